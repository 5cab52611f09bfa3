/*
 * Settings screen for a two-player duel that collects both player names and a starting life-point
 * amount, then opens the duel screen with them. onCreate binds the views, checks the 8000 button
 * and sends every click to onClick. onClick keeps one amount checked, stores it in ChosenLP, and
 * on Start checks the names before launching. ChosenLP outlives screen recreation through
 * onSaveInstanceState.
 */
package obmenix.productions.calculatorhelpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import obmenix.productions.yugiohlibrary1.R;

public class Match1v1Settings extends Activity implements View.OnClickListener
{
	EditText Player1Name;
	EditText Player2Name;
	
	RadioButton LPAmount16k;
	RadioButton LPAmount8k;
	RadioButton LPAmount4k;
	RadioButton LPAmount2k;
	
	Button Start1v1Duel;
	
	String ChosenPlayer1Name;
	String ChosenPlayer2Name;
	
	/**
	 * Kept as text and handed on as a string; the initial "8000" matches the 8k button checked in
	 * onCreate.
	 */
	String ChosenLP = "8000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator1v1matchsettings);
		
		Start1v1Duel = (Button) findViewById(R.id.bStart1v1Duel);
		
		Player1Name = (EditText) findViewById(R.id.etChosenPlayer1Name);
		Player2Name = (EditText) findViewById(R.id.etChosenPlayer2Name);
		
		LPAmount16k = (RadioButton) findViewById(R.id.rbLpAmount16k);
		LPAmount8k = (RadioButton) findViewById(R.id.rbLpAmount8k);
		LPAmount4k = (RadioButton) findViewById(R.id.rbLpAmount4k);
		LPAmount2k = (RadioButton) findViewById(R.id.rbLpAmount2k);
		
		Start1v1Duel.setOnClickListener(this);
		
		// This default must agree with ChosenLP's initial value, or the screen would show one
		// amount and send another.
		LPAmount16k.setChecked(false);
		LPAmount8k.setChecked(true);
		LPAmount4k.setChecked(false);
		LPAmount2k.setChecked(false);
		
		LPAmount16k.setOnClickListener(this);
		LPAmount8k.setOnClickListener(this);
		LPAmount4k.setOnClickListener(this);
		LPAmount2k.setOnClickListener(this);
		
		// A recreated screen (after a rotation) gets its radio buttons' checked state back, so the
		// amount they stand for comes back with them.
		if (savedInstanceState != null)
			ChosenLP = savedInstanceState.getString("chosenLP", ChosenLP);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Stored under the same key that onCreate reads back, so the chosen amount survives a
		// rotation.
		outState.putString("chosenLP", ChosenLP);
	}

	@Override
	public void onClick(View arg0) 
	{
		switch(arg0.getId())
		{
			case R.id.rbLpAmount16k:
			{
				// Each amount case unchecks the other three so only one stays checked; tapping 4k,
				// for example, clears 16k, 8k and 2k and sets ChosenLP to "4000".
				LPAmount8k.setChecked(false);
				LPAmount4k.setChecked(false);
				LPAmount2k.setChecked(false);
				
				ChosenLP = "16000";
				
				break;
			}
			case R.id.rbLpAmount8k:
			{
				LPAmount16k.setChecked(false);
				LPAmount4k.setChecked(false);
				LPAmount2k.setChecked(false);
				
				ChosenLP = "8000";
				
				break;
			}
			case R.id.rbLpAmount4k:
			{
				LPAmount16k.setChecked(false);
				LPAmount8k.setChecked(false);
				LPAmount2k.setChecked(false);
				
				ChosenLP = "4000";
				
				break;
			}
			case R.id.rbLpAmount2k:
			{
				LPAmount16k.setChecked(false);
				LPAmount8k.setChecked(false);
				LPAmount4k.setChecked(false);
				
				ChosenLP = "2000";
				
				break;
			}
			case R.id.bStart1v1Duel:
			{
				ChosenPlayer1Name = Player1Name.getText().toString();
				ChosenPlayer2Name = Player2Name.getText().toString();			
				
				// Player 1 is checked first, so with both names empty only its message shows. A
				// name of only spaces has nonzero length and passes.
				if (ChosenPlayer1Name.length() == 0)
				{
					Toast Conditionsmsg1 = Toast.makeText(this, "Please choose a name for Player 1.", Toast.LENGTH_LONG);
					Conditionsmsg1.show();
				}
				else if (ChosenPlayer2Name.length() == 0)
				{
					Toast Conditionsmsg2 = Toast.makeText(this, "Please choose a name for Player 2", Toast.LENGTH_LONG);
					Conditionsmsg2.show();
				}
				else
				{
					// These keys are the names the launched screen receives its settings under.
					Bundle SettingsB = new Bundle();
					
					SettingsB.putString("player1Name", ChosenPlayer1Name);
					SettingsB.putString("player2Name", ChosenPlayer2Name);
					SettingsB.putString("chosenLP", ChosenLP);
					
					Intent Match1v1 = new Intent(this, Match1v1Duel_TabTest.class);
					Match1v1.putExtras(SettingsB);
							
					startActivity(Match1v1);
				}
				
				break;
			}
		}
	}
}
