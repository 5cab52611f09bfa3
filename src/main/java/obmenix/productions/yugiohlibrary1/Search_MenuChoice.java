/*
 * Offers two search buttons: the simple one starts SearchMode_Simple, and the advanced one shows a
 * notice dialog that cannot be cancelled, whose OK button goes to this activity's empty dialog
 * listener.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Search_MenuChoice extends Activity implements View.OnClickListener, android.content.DialogInterface.OnClickListener {
	Button AdvanceMode, SimpleMode;
	String card_name_entry_value, description_entry_value, ChosenCardType, ChosenAttribute, ChosenMonsterType, ChosenMonsterSubType, ChosenSubType;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_modechoice);
		
		AdvanceMode = (Button)findViewById(R.id.bAdvanceMode); 
		SimpleMode = (Button)findViewById(R.id.bSimpleMode);
		
		AdvanceMode.setOnClickListener(this);
		SimpleMode.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.bSimpleMode:
			Intent simpleMode = new Intent(this, SearchMode_Simple.class);
			startActivity(simpleMode);
			break;
			
		case R.id.bAdvanceMode:
			// Passing false is what makes the dialog show, while true would build it without
			// showing it.
			AdvanceUnderDevDialogBox(false);
		}
	}
	
	public void AdvanceUnderDevDialogBox(boolean showOption)
	{
		AlertDialog whatsnew = new AlertDialog.Builder(this)
		.setMessage("The Advance Search mode of the library is currently underdevelopment."
				   +"\n\nPlease check out the Simple Search mode for now. You can also check out the banlist and/or calculator.")
		.setIcon(R.drawable.ic_launcher)
		.setTitle("Advance Search")
		.setPositiveButton("OK", this)
		.setCancelable(false)
		.create();
		if (!showOption)
		{
			whatsnew.show();
		}
	}

	/**
	 * The body is empty; an AlertDialog button dismisses the dialog on its own.
	 */
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
