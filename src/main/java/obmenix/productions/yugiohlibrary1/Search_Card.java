/*
 * Looks up one card by its exact typed name and shows it in a text view. On creation a separate
 * adapter is opened with open1 and closed at once, and a toast reports either success or the
 * exception text. Typing copies the entry into the text view, and the search button opens the
 * shared adapter with open2, asks getCardName for the typed text, and closes it.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import obmenix.productions.servicehelpers.CarddbAdapter;

public class Search_Card extends Activity implements View.OnClickListener {

	EditText card_entry;
	TextView et_change;
	Button search_card;
	String value;
	CarddbAdapter yugiohDB = new CarddbAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		boolean didItWork = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchcards);
		
		try {
			 // This local adapter shadows the field, so the field stays unopened until a search.
			 CarddbAdapter yugiohDB = new CarddbAdapter(this);
             yugiohDB.open1();
             yugiohDB.close();
	    } catch (Exception e) {
	          didItWork = false;
	          String error = e.toString();
	          Toast t = Toast.makeText(this, error, Toast.LENGTH_LONG);
	          t.show();
	    } finally {
	          // finally runs on both paths, but didItWork is false after any exception, so only
	          // one of the two toasts appears.
	          if (didItWork) {
	               Toast t = Toast.makeText(this, "yugioh_db has been opened and " +
	              "closed.", Toast.LENGTH_LONG);
	               t.show();
	          
	          }
	    
	    }
		
		card_entry = (EditText) findViewById(R.id.etSearchentry);
		et_change = (TextView) findViewById(R.id.tvETchange);
		search_card = (Button)findViewById(R.id.bSearch);
		search_card.setOnClickListener(this);
		card_entry.addTextChangedListener(new TextWatcher() {
			         
            public void afterTextChanged(Editable s) {
                    // value keeps the latest text, and the text view mirrors every edit.
                    value = card_entry.getText().toString();
                    et_change.setText(value);
            }
            
            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
            

            }
            
            public void onTextChanged(CharSequence s, int start, int before,
                int count) {
            

            }
            
     });
		
	}

	public void onClick(View v) {
		switch (v.getId())
		{
			case R.id.bSearch:
				String s = card_entry.getText().toString();
				yugiohDB.open2();
				
				String returnedCardName = yugiohDB.getCardName(s);
				yugiohDB.MyDatabaseClose();
				// equals is exact and case-sensitive, so a returned name that differs even in
				// case, or a null, counts as no result.
				if (s.equals(returnedCardName))
				{
					et_change.setText(returnedCardName);
				}
				else
				{
					Toast noResults = Toast.makeText(this, "No search results found", Toast.LENGTH_LONG);
					noResults.show();
				}
				
				break;
		
		}
		
	}
	
  
}
