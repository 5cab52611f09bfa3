/*
 * Splash screen that prepares the card database and then hands off at once to the main menu.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import obmenix.productions.servicehelpers.CarddbAdapter;

public class LoadingScreen extends Activity {
	
	//SQLite Fields
	CarddbAdapter yugiohDB = new CarddbAdapter(this);
	SQLiteDatabase db = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainloadingscreen);
		
		// The adapter is opened and closed before createDatabase runs; any exception is only
		// toasted, and the main menu still starts.
		try {
			yugiohDB.open1();
			yugiohDB.close();
			yugiohDB.createDatabase();		
		}
		catch(Exception e){
			String error = e.toString();
			Toast tError = Toast.makeText(this, error, Toast.LENGTH_LONG);
			tError.show();			
		}
		
		//Create the Intent to the Main Activity Class:
		Intent mainIntent = new Intent(this,MainActivity.class);
		startActivity(mainIntent);
		// finish removes this screen, so going back from the main menu does not return here.
		finish(); //Destroy this class
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		// Back, Home and Menu each only show a toast, and false is returned after the default
		// handling has run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Toast no_back = Toast.makeText(this, "Still loading screen", Toast.LENGTH_LONG);
			no_back.show();
		}
		else if(keyCode == KeyEvent.KEYCODE_HOME)
		{
			Toast no_home = Toast.makeText(this, "Still loading screen", Toast.LENGTH_LONG);
			no_home.show();
		}
		else if(keyCode == KeyEvent.KEYCODE_MENU)
		{
			Toast no_menu = Toast.makeText(this, "Still loading screen", Toast.LENGTH_LONG);
			no_menu.show();
		}
		return false;
	}

}
