/*
 * Main menu: each button opens another screen, or the donation page in a browser, and the options
 * menu offers an about screen and an exit prompt. Button clicks and the exit dialog's buttons both
 * come back to this class through its two onClick overloads, which switch on view id or dialog
 * button.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import obmenix.productions.calculatorhelpers.ChooseMatchType;

public class MainActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener {

	Button search_library, calculator, changelog, banlist, donate, viewimagem;
	TextView main_msg;
	
	//Media:
	MediaPlayer button1_sound;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Hide the title bar
		setContentView(R.layout.activity_main);
		
		//Finds these buttons or elements with certain ID's
		search_library = (Button) findViewById(R.id.bSearchLib);
		calculator = (Button) findViewById(R.id.bCalculator);
		
		banlist = (Button) findViewById(R.id.bBanlist);
		changelog = (Button) findViewById(R.id.bChangeLog);
		
		donate = (Button) findViewById(R.id.bDonatePP);
		
		main_msg = (TextView) findViewById(R.id.tMainMsg);
		
		//Assigns a "Listener"
		search_library.setOnClickListener(this);
		// Five buttons, search through donate, share this listener, and onClick(View) tells them
		// apart by id.
		calculator.setOnClickListener(this);
		
		banlist.setOnClickListener(this);
		changelog.setOnClickListener(this);
		
		donate.setOnClickListener(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item) {
		switch(item.getItemId()){
		case R.id.aboutus:
			Intent m = new Intent(this,AboutApp.class);
			startActivity(m);
			break;
		case R.id.exit:
			// Opens the exit confirmation; the two false flags select the branch that shows it.
			ExitAppDialogBox(false,false);
			break;
		}
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		// Only the back key gets the default result; every other key returns false.
		if( keyCode == KeyEvent.KEYCODE_BACK){
			return super.onKeyDown(keyCode, event);
		}
		else
			return false;			
	}

	@Override
	public void onClick(View arg0) {
		switch(arg0.getId()){
		case R.id.bCalculator:
			Intent choosematchtype = new Intent(this,ChooseMatchType.class);
			startActivity(choosematchtype);
			break;
		case R.id.bSearchLib:
			// Plays the click sound before opening the search menu; a new player is created on
			// every click and released once it has played.
			button1_sound = MediaPlayer.create(this,R.raw.buttonclick1);
			button1_sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			button1_sound.start();
			Intent searchLib = new Intent(this,Search_MenuChoice.class);
			startActivity(searchLib);
			break;
		case R.id.bBanlist:
			//Just go to the banlist
			Intent banlist = new Intent(this,Banlist.class);
			startActivity(banlist);
			break;
		case R.id.bChangeLog:
			//Just go to the change log
			Intent changelog = new Intent(this,ChangeLog.class);
			startActivity(changelog);
			break;
		case R.id.bDonatePP:
			//Link everything in a paypal link:
			String paypalLink = "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID";
        		
        	// ACTION_VIEW hands the link to whatever app on the device handles the URL, usually
        	// the browser.
        	Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( paypalLink ) );
        	startActivity( browse );
			break;
		}		
	}
	
	//This quits the application
	public void ExitAppDialogBox(boolean beingshown, boolean exit){
		// A new dialog is built on each call. Its positive button is labelled "No" and its
		// negative "Exit", so onClick(DialogInterface, int) treats negative as exit.
		// setCancelable(false) keeps the back key from closing it without a choice.
		AlertDialog exitApp = new AlertDialog.Builder(this)
		.setMessage("Are you sure you want to exit?")
		.setIcon(R.drawable.ic_launcher)
		.setTitle("Exit?")
		.setPositiveButton("No", this)
		.setNegativeButton("Exit", this)
		.setCancelable(false)
		.create();
		if(beingshown == false){
			exitApp.show();
		}
		else if(beingshown == true && exit == false){
			exitApp.dismiss();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch(which){
		case DialogInterface.BUTTON_NEGATIVE:
			// Exit ends this activity through finish.
			finish();
			break;
		case DialogInterface.BUTTON_POSITIVE:
			// "No" calls ExitAppDialogBox with beingshown set to true.
			ExitAppDialogBox(true,false); //Just want it to dismiss
			break;
		}
	}
}
