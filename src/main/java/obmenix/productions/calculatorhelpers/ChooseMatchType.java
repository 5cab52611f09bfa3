/*
 * Shows the match-type menu and routes its three buttons through one click handler. The 1v1 button
 * opens a new activity. The 2v2 and 4v4 buttons only pop up a dialog saying that mode is still
 * being built, and the user stays on this screen.
 */
package obmenix.productions.calculatorhelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import obmenix.productions.yugiohlibrary1.R;

public class ChooseMatchType extends Activity implements View.OnClickListener {
	
	/**
	 * These fields are filled in onCreate before the listeners are attached. findViewById returns
	 * null for an id the layout lacks, and the setOnClickListener calls would then throw.
	 */
	Button Match1v1Settings;
	Button Match2v2Settings;
	Button Match4v4Settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator_matchtype_menu);
		
		Match1v1Settings = (Button) findViewById(R.id.bMatch1v1Settings);
		Match2v2Settings = (Button) findViewById(R.id.bMatch2v2Settings);
		Match4v4Settings = (Button) findViewById(R.id.bMatch4v4Settings);
		
		Match1v1Settings.setOnClickListener(this);
		Match2v2Settings.setOnClickListener(this);
		Match4v4Settings.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		// Buttons are told apart by view id, so each button registered in onCreate needs a case
		// here; an id with no case does nothing.
		switch(v.getId()){
		
		case R.id.bMatch1v1Settings:
			// Match1v1Settings.class names the activity class, not the Button field of the same
			// name, because a class literal always takes a type name.
			Intent intent = new Intent(this, Match1v1Settings.class);
			startActivity(intent);
			break;
			
		case R.id.bMatch2v2Settings:
			// The dialog carries only a plain TextView with no buttons or listeners, so showing it
			// changes no state in this activity.
			Dialog match2v2underdevmsg = new Dialog(this);
			match2v2underdevmsg.setTitle("2v2 - Underdevelopment");
			TextView tvMatch2v2msg = new TextView(this);
			tvMatch2v2msg.setText("This type of match is still undervelopment, sorry.\n\nPlease choose the 1v1 match type for now.");
			tvMatch2v2msg.setTextColor(Color.CYAN);
			match2v2underdevmsg.setContentView(tvMatch2v2msg);
			match2v2underdevmsg.show();
			
			break;
		
		case R.id.bMatch4v4Settings:
			Dialog match4v4underdevmsg = new Dialog(this);
			match4v4underdevmsg.setTitle("4v4 - Underdevelopment");
			TextView tvMatch4v4msg = new TextView(this);
			tvMatch4v4msg.setText("This type of match is still undervelopment, sorry.\n\nPlease choose the 1v1 match type for now.");
			tvMatch4v4msg.setTextColor(Color.CYAN);
			match4v4underdevmsg.setContentView(tvMatch4v4msg);
			match4v4underdevmsg.show();
			
			break;
		}
		
	}

}
