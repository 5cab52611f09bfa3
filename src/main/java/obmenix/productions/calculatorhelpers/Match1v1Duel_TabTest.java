/*
 * Tracks two players' life points during a duel on two tabs: a "Simple" tab with a numeric keypad
 * and an "Advance" tab with preset steps and a typed amount. Both tabs show the same totals. Life
 * points exist only as the text of four TextViews. Each click handler parses the checked player's
 * text, changes it, and writes the result to both tabs. Subtraction and halving then call
 * CheckForWinner, which disables the controls and shows a winner dialog once a total drops to zero
 * or below. NextDuel and the Reset All menu item restore the starting total from the launching
 * intent and re-enable everything. The options menu also rolls a die, flips a coin or opens
 * MainActivity.
 */
package obmenix.productions.calculatorhelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import obmenix.productions.yugiohlibrary1.MainActivity;
import obmenix.productions.yugiohlibrary1.R;

import java.util.Random;

/**
 * Implements View.OnClickListener so every button, radio button and the TabHost registered in
 * onCreate reports to the single onClick below, which switches on the clicked view's id.
 */
public class Match1v1Duel_TabTest extends Activity implements View.OnClickListener {

	// Define Tab
	TabHost th;
	
	// Define Button Click
	Button bSimpleNum0, bSimpleNum00, bSimpleNum000, bSimpleNum1, bSimpleNum2, bSimpleNum3, bSimpleNum4, bSimpleNum5, bSimpleNum6, bSimpleNum7, bSimpleNum8, bSimpleNum9;
	/**
	 * Halve, subtract and add act on whichever player is checked. Subtract and add take their
	 * amount from tvSimpleTempLPHolder, the keypad entry, and clear resets that entry to "0".
	 */
	Button bSimpleHalfLP, bSimpleSubtractLP, bSimpleAddLP, bSimpleClearTempLP;
	
	// Define Our other Buttons
	Button 
	bAdvanceNextDuel, 
	bAdvanceAdd50, bAdvanceAdd100, bAdvanceAdd500, bAdvanceAdd1k, bAdvanceAdd2k, bAdvanceAdd4k, 
	bAdvanceSub50, bAdvanceSub100, bAdvanceSub500, bAdvanceSub1k, bAdvanceSub2k, bAdvanceSub4k,
	bAdvanceHalfLP, bAdvanceSubtractLP, bAdvanceAddLP,
	bSimpleNextDuel;
	
	// Radio Buttons
	RadioButton rbAdvancePlayer1, rbAdvancePlayer2;
	/**
	 * One player pair per tab. onClick copies each radio click onto the other tab's pair, so the
	 * checked player on one tab is the checked player on the other.
	 */
	RadioButton rbSimplePlayer1, rbSimplePlayer2;
	
	
	// TextViews
	TextView SimplePlayer1LP, SimplePlayer2LP, tvSimpleTempLPHolder;
	
	/**
	 * The Advance tab's copies of the two totals. Every handler writes the same value here and to
	 * SimplePlayer1LP or SimplePlayer2LP, and CheckForWinner reads all four copies.
	 */
	TextView AdvancePlayer1LP, AdvancePlayer2LP;
	
	/**
	 * Free-form amount for the Advance tab's custom add and subtract. It is read with
	 * Integer.parseInt, so text that is not an int, including a number above 2147483647, throws
	 * NumberFormatException.
	 */
	EditText AdvanceCustomLP;
	

	// Our Player Names strings...
	 String ChosenPlayer1Name, ChosenPlayer2Name, ChosenLPAmount;

	 // Player LP Holders
	 int 
	 SimpleTempLPHolder,
	 SimpleTempPlayer1LPHolder, SimpleTempPlayer2LPHolder,
	 AdvanceTempLPHolder,
	 AdvanceTempPlayer1LPHolder, AdvanceTempPlayer2LPHolder,
	 AdvanceetLPHolder;
	
	 // LP Holders...
	 String newLPvalueHolderAsString;
	 /**
	  * The int holders are scratch values. A handler loads one from a TextView, computes, writes
	  * the text back and usually resets it to 0, so no total survives between clicks except as
	  * view text. newLPvalueHolderAsString holds the keypad entry, possibly with "00" appended.
	  */
	 int newLPvalueHolderAsInt;
	
	// Dice/ Random numbers
	private Random randomDie = new Random();
	
	// Simulate a coin flip
	private Random coinFlip = new Random();
	
	
	
	
	/**
	 * Builds the two tabs, reads the player names and starting total from the intent extras, binds
	 * every widget and registers this activity as its click listener. It then fills both tabs with
	 * the starting total and the player names. Every id looked up here must exist in the layout,
	 * since each view is used right after findViewById.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator1v1match_multicalc);

		// Get our Tabhost control
		th = (TabHost)findViewById(R.id.CalcTabhost);
		// Setup Our tabhost
		th.setup();
		
		// Declare Our Tab Host
		TabHost.TabSpec specs = th.newTabSpec("tag1.2");
		
		// Tab One
		specs.setContent(R.id.tabCalc1v1Simple);
		specs.setIndicator("Simple");
		th.addTab(specs);
		
		// Tab Two
		specs = th.newTabSpec("tag2.2");
		// A second TabSpec with its own tag holds the Advance content, so the two tabs are
		// distinct entries in the TabHost.
		specs.setContent(R.id.tabCalc1v1Advance);
		specs.setIndicator("Advance");
		th.addTab(specs);
		
		// Index 0 is the Simple tab, because it was added first.
		th.setCurrentTab(0);
		// The TabHost's id has no case in onClick's switch, so a click on it passes through
		// without effect.
		th.setOnClickListener(this);
		
		
		// Receive Player Names and starting LP from the intent
		ChosenPlayer1Name = getIntent().getExtras().getString("player1Name");
		ChosenPlayer2Name = getIntent().getExtras().getString("player2Name");
		// ChosenLPAmount is shown as is and later re-read with Integer.parseInt on every change.
		// The launching intent must therefore carry extras with a decimal integer string under
		// "chosenLP".
		ChosenLPAmount = getIntent().getExtras().getString("chosenLP");
		
		
		// Get Widgets
		
		// TextViews
		SimplePlayer1LP = (TextView)findViewById(R.id.tvSimplePlayer1LP);
		SimplePlayer2LP = (TextView)findViewById(R.id.tvSimplePlayer2LP);
		
		
		// Simple Radio Buttons
		rbSimplePlayer1 = (RadioButton)findViewById(R.id.rbSimplePlayer1);
		rbSimplePlayer2 = (RadioButton)findViewById(R.id.rbSimplePlayer2);
		
		
		// Player 1 starts checked on this tab, matching the Advance pair set the same way below,
		// so the mirrored selection begins in agreement.
		rbSimplePlayer1.setChecked(true);
		rbSimplePlayer2.setChecked(false);
		

		// Radio clicks go through onClick so each selection can be copied onto the Advance tab's
		// pair.
		rbSimplePlayer1.setOnClickListener(this);
		rbSimplePlayer2.setOnClickListener(this);
		
		// TextView
		tvSimpleTempLPHolder = (TextView)findViewById(R.id.tvSimpleTempLP);
		
		// Clear Temp LP
		bSimpleClearTempLP = (Button)findViewById(R.id.bSimpleResetTempLP);
		
		// Simple Buttons
		bSimpleNum0 = (Button)findViewById(R.id.bSimpleNum0);
		bSimpleNum00 = (Button)findViewById(R.id.bSimpleNum00);
		bSimpleNum000 = (Button)findViewById(R.id.bSimpleNum000);
		
		bSimpleNum1 = (Button)findViewById(R.id.bSimpleNum1);
		bSimpleNum2 = (Button)findViewById(R.id.bSimpleNum2);
		bSimpleNum3 = (Button)findViewById(R.id.bSimpleNum3);
		
		bSimpleNum4 = (Button)findViewById(R.id.bSimpleNum4);
		bSimpleNum5 = (Button)findViewById(R.id.bSimpleNum5);
		bSimpleNum6 = (Button)findViewById(R.id.bSimpleNum6);
		
		bSimpleNum7 = (Button)findViewById(R.id.bSimpleNum7);
		bSimpleNum8 = (Button)findViewById(R.id.bSimpleNum8);
		bSimpleNum9 = (Button)findViewById(R.id.bSimpleNum9);
		
		bSimpleHalfLP = (Button)findViewById(R.id.bSimpleHalfLP);
		bSimpleSubtractLP = (Button)findViewById(R.id.bSimpleSubtractLP);
		bSimpleAddLP = (Button)findViewById(R.id.bSimpleAddLP);
		
		// NextDuel is the one Simple control that CheckForWinner leaves clickable, so a finished
		// duel can always be restarted from here.
		bSimpleNextDuel = (Button)findViewById(R.id.bSimpleNextDuel);
		
		
		// Set OnclickViews for Simple
		bSimpleNum0.setOnClickListener(this);
		bSimpleNum00.setOnClickListener(this);
		bSimpleNum000.setOnClickListener(this);
		
		bSimpleNum1.setOnClickListener(this);
		bSimpleNum2.setOnClickListener(this);
		bSimpleNum3.setOnClickListener(this);
		
		bSimpleNum4.setOnClickListener(this);
		bSimpleNum5.setOnClickListener(this);
		bSimpleNum6.setOnClickListener(this);
		
		bSimpleNum7.setOnClickListener(this);
		bSimpleNum8.setOnClickListener(this);
		bSimpleNum9.setOnClickListener(this);
		
		bSimpleHalfLP.setOnClickListener(this);
		bSimpleSubtractLP.setOnClickListener(this);
		bSimpleAddLP.setOnClickListener(this);
		
		bSimpleNextDuel.setOnClickListener(this);
		// The clear button must be registered too; without it the keypad entry could only be reset
		// by add, subtract or a new duel.
		bSimpleClearTempLP.setOnClickListener(this);
						
		
		// Set Player's Life points
		SimplePlayer1LP.setText(ChosenLPAmount);
		// From here on these texts are the only store of each player's total on the Simple tab.
		SimplePlayer2LP.setText(ChosenLPAmount);
		
		// Set RadioButton Text
		rbSimplePlayer1.setText(ChosenPlayer1Name);
		// The radio buttons carry the player names; CheckForWinner names the winner from the same
		// two strings.
		rbSimplePlayer2.setText(ChosenPlayer2Name);
		
		
		// Get Widgets
		
		// Advance Buttons
		bAdvanceNextDuel = (Button)findViewById(R.id.bAdvanceNextDuel);
		
		// TextViews
		AdvancePlayer1LP = (TextView)findViewById(R.id.tvAdvancePlayer1LP);
		AdvancePlayer2LP = (TextView)findViewById(R.id.tvAdvancePlayer2LP);
		
		
		// Radio Buttons
		rbAdvancePlayer1 = (RadioButton)findViewById(R.id.rbAdvancePlayer1);
		rbAdvancePlayer2 = (RadioButton)findViewById(R.id.rbAdvancePlayer2);
		
		rbAdvancePlayer1.setChecked(true);
		rbAdvancePlayer2.setChecked(false);
		
		rbAdvancePlayer1.setOnClickListener(this);
		rbAdvancePlayer2.setOnClickListener(this);
		
		
		
		// Advance Buttons
		bAdvanceAdd50 = (Button)findViewById(R.id.bAdvanceAdd50);
		bAdvanceAdd100 = (Button)findViewById(R.id.bAdvanceAdd100);
		bAdvanceAdd500 = (Button)findViewById(R.id.bAdvanceAdd500);
		
		bAdvanceAdd1k = (Button)findViewById(R.id.bAdvanceAdd1k);
		bAdvanceAdd2k = (Button)findViewById(R.id.bAdvanceAdd2k);
		bAdvanceAdd4k = (Button)findViewById(R.id.bAdvanceAdd4k);
		
		bAdvanceSub50 = (Button)findViewById(R.id.bAdvanceSub50);
		bAdvanceSub100 = (Button)findViewById(R.id.bAdvanceSub100);
		bAdvanceSub500 = (Button)findViewById(R.id.bAdvanceSub500);
		
		bAdvanceSub1k = (Button)findViewById(R.id.bAdvanceSub1k);
		bAdvanceSub2k = (Button)findViewById(R.id.bAdvanceSub2k);
		bAdvanceSub4k = (Button)findViewById(R.id.bAdvanceSub4k);
		
		bAdvanceHalfLP = (Button)findViewById(R.id.bAdvanceHalfLP);
		bAdvanceSubtractLP = (Button)findViewById(R.id.bAdvanceSubtractLP);
		bAdvanceAddLP = (Button)findViewById(R.id.bAdvanceAddLP);
		
		// The custom-amount field is read only by the Advance add and subtract cases, and emptied
		// by the reset blocks and CheckForWinner.
		AdvanceCustomLP = (EditText)findViewById(R.id.etAdvanceCustomLP);
		
		
		
		
		
		// Set OnClickListeners for Advance
		bAdvanceAdd50.setOnClickListener(this);
		bAdvanceAdd100.setOnClickListener(this);
		bAdvanceAdd500.setOnClickListener(this);
		
		bAdvanceAdd1k.setOnClickListener(this);
		bAdvanceAdd2k.setOnClickListener(this);
		bAdvanceAdd4k.setOnClickListener(this);
		
		bAdvanceSub50.setOnClickListener(this);
		bAdvanceSub100.setOnClickListener(this);
		bAdvanceSub500.setOnClickListener(this);
		
		bAdvanceSub1k.setOnClickListener(this);
		bAdvanceSub2k.setOnClickListener(this);
		bAdvanceSub4k.setOnClickListener(this);
		
		bAdvanceHalfLP.setOnClickListener(this);
		bAdvanceSubtractLP.setOnClickListener(this);
		bAdvanceAddLP.setOnClickListener(this);
		
		// Advance NextDuel runs the same reset as the Simple one, so either tab can start the next
		// duel.
		bAdvanceNextDuel.setOnClickListener(this);
		
		
		
				
		// Set Text
		AdvancePlayer1LP.setText(ChosenLPAmount);
		// Both tabs start equal. That matters because Advance handlers read only the Advance copy
		// and Simple add/subtract read only the Simple copy, yet each writes its result to both.
		AdvancePlayer2LP.setText(ChosenLPAmount);
		
		// Set RadioButton Text
		rbAdvancePlayer1.setText(ChosenPlayer1Name);
		rbAdvancePlayer2.setText(ChosenPlayer2Name);
		
	}

	/**
	 * Dispatches on the clicked view's id. A break nested inside an if leaves the whole switch,
	 * not just the if. That is how a player 1 branch skips the player 2 check, while the player 2
	 * branch relies on the case's closing break. If neither radio button of a tab is checked, that
	 * tab's life-point cases change nothing.
	 */
	@Override
	public void onClick(View arg0) {
		// Ids without a case here, such as the TabHost, fall through the switch untouched.
		switch(arg0.getId()){
		
		// Clicking a RadioButton already checks it, so this case clears player 2 on both tabs and
		// checks player 1 on the Advance tab to keep both tabs in step.
		case R.id.rbSimplePlayer1:
		rbAdvancePlayer2.setChecked(false);
		rbSimplePlayer2.setChecked(false);
		rbAdvancePlayer1.setChecked(true);
		break;
		
		// Mirror of the player 1 case: clears player 1 on both tabs and checks player 2 on the
		// Advance tab.
		case R.id.rbSimplePlayer2:
		rbAdvancePlayer1.setChecked(false);
		rbSimplePlayer1.setChecked(false);
		rbAdvancePlayer2.setChecked(true);
		break;
		
		// "0" is the empty-entry marker: digit keys replace it and add/subtract refuse it.
		case R.id.bSimpleResetTempLP:
		tvSimpleTempLPHolder.setText("0");
		break;
		
		
		// Each digit key follows the same rules. The entry is capped at 4 characters; an entry of
		// "0" is replaced by the digit; otherwise the digit is appended. Examples: "0" then 7
		// gives "7", "12" then 7 gives "127", "1234" then 7 stays "1234".
		case R.id.bSimpleNum7:
			// The entry is parsed before any length check, so its text, including whatever the
			// layout sets initially, must parse as an int even when the key ends up ignored.
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
										
					tvSimpleTempLPHolder.setText("7");
					// This break leaves the switch at once, skipping the append in the else
					// branch.
					break;
				}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "7");
					}
				}
			break;
		
		// Same entry rules as the 7 key, appending 8.
		case R.id.bSimpleNum8:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("8");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "8");
					}
				}
				
			
			break;
			
		// Same entry rules as the 7 key, appending 9.
		case R.id.bSimpleNum9:
			
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("9");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "9");
					}
				}
				
			
			break;
		
		// The 0 key leaves "0" unchanged and otherwise appends, e.g. "25" becomes "250" and "999"
		// becomes "9990".
		case R.id.bSimpleNum0:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					// A leading zero is not added
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "0");
					}
				}
				
			
			break;
			
		// Same entry rules as the 7 key, appending 4.
		case R.id.bSimpleNum4:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("4");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "4");
					}
				}
				
			
			break;
		
		// Same entry rules as the 7 key, appending 5.
		case R.id.bSimpleNum5:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("5");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "5");
					}
				}
				
			
			break;
			
		// Same entry rules as the 7 key, appending 6.
		case R.id.bSimpleNum6:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("6");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "6");
					}
				}
				
			
			break;
		
		// "00" is accepted only for an entry of length 1 or 2 that is not "0", which keeps the
		// result within 4 digits: "5" becomes "500" and "12" becomes "1200", while "123" and "0"
		// stay as they are.
		case R.id.bSimpleNum00:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4 && tvSimpleTempLPHolder.length() != 3) && (tvSimpleTempLPHolder.length() != 1 || SimpleTempLPHolder != 0)){
				
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "00");
				}
				
			
			break;
			
		// Same entry rules as the 7 key, appending 1.
		case R.id.bSimpleNum1:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("1");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "1");
					}
				}
				
			
			break;
		
		// Same entry rules as the 7 key, appending 2.
		case R.id.bSimpleNum2:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("2");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "2");
					}
				}
			
			break;
			
		// Same entry rules as the 7 key, appending 3.
		case R.id.bSimpleNum3:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4)){
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
					
					tvSimpleTempLPHolder.setText("3");
					break;
					}else{
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "3");
					}
				}
				
			
			break;
		
		
		// "000" is accepted only for a single non-zero digit, so "7" becomes "7000" and any longer
		// entry or "0" is left alone.
		case R.id.bSimpleNum000:
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			if ((tvSimpleTempLPHolder.length() != 4 && tvSimpleTempLPHolder.length() != 2 && tvSimpleTempLPHolder.length() != 3 && tvSimpleTempLPHolder.length() != 4) && (tvSimpleTempLPHolder.length() != 1 || SimpleTempLPHolder != 0)){
				
					tvSimpleTempLPHolder.setText(String.valueOf(SimpleTempLPHolder) + "000");
				}
				
			
			break;
		
		
		// Halves the checked player's Simple and Advance copies separately with integer division,
		// so an odd total such as 4001 becomes 2000. CheckForWinner follows, so halving a total of
		// 1 gives 0 and ends the duel.
		case R.id.bSimpleHalfLP:
			if (rbSimplePlayer1.isChecked() == true){
				// Simple
				SimpleTempLPHolder = Integer.parseInt(SimplePlayer1LP.getText().toString());
				SimpleTempLPHolder /= 2;
				// Advance
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				AdvanceTempLPHolder /= 2;
				
				// Set Text
				SimplePlayer1LP.setText(String.valueOf(SimpleTempLPHolder));
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				
				
				// Scratch values go back to 0 once the texts hold the result.
				SimpleTempLPHolder = 0;
				AdvanceTempLPHolder = 0;
				
				
				CheckForWinner();
				
				break;
			}
		// Reached only when player 1 is not checked, because player 1's branch breaks out of the
		// switch.
		if (rbSimplePlayer2.isChecked() == true){
			// Simple
			SimpleTempLPHolder = Integer.parseInt(SimplePlayer2LP.getText().toString());
			SimpleTempLPHolder /= 2;
			// Advance
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			AdvanceTempLPHolder /= 2;
			
			// Set Text
			SimplePlayer2LP.setText(String.valueOf(SimpleTempLPHolder));
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			
			SimpleTempLPHolder = 0;
			AdvanceTempLPHolder = 0;
			
			
			CheckForWinner();
			
		}
			
			
			
			break;
		
		
		// An entry of "0" means nothing was typed, so only a toast is shown. A one- or two-digit
		// entry is treated as hundreds by appending "00": "8" subtracts 800 and "15" subtracts
		// 1500. Three- and four-digit entries such as "350" or "2000" are used as typed.
		case R.id.bSimpleSubtractLP:
			newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString();
			newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			
			// If the user hasn't entered an input
			if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
				Toast TempLPHolderEmpty = Toast.makeText(Match1v1Duel_TabTest.this, "Please enter an amount of life points to subtract.", Toast.LENGTH_LONG);
				TempLPHolderEmpty.show();
				
				break;
			} else{
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder >= 0){
			
					newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString() + "00";
				
				}else{
				
					if(tvSimpleTempLPHolder.length() == 2 && SimpleTempLPHolder >= 0){
					newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString() + "00";
					}
				
				}
			}
					
					// Player 1
					if(rbSimplePlayer1.isChecked() == true){
							// Reads player 1's Simple copy and subtracts the entry. The result,
							// e.g. 8000 - 1500 = 6500, goes to both tabs. Totals may go negative,
							// such as "-700", which parseInt reads back correctly on the next
							// click.
							SimpleTempPlayer1LPHolder = Integer.parseInt(SimplePlayer1LP.getText().toString());		
							newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
							// Simple
							SimpleTempLPHolder = SimpleTempPlayer1LPHolder - newLPvalueHolderAsInt;
							// Advance
							
							
							SimplePlayer1LP.setText(String.valueOf(SimpleTempLPHolder));
							AdvancePlayer1LP.setText(String.valueOf(SimpleTempLPHolder));
							
							
							
							
							
							
							SimpleTempPlayer1LPHolder = 0;
							SimpleTempLPHolder = 0;
							// Returning the entry to "0" puts the keypad back in its empty state,
							// so the next digit replaces it rather than appending.
							tvSimpleTempLPHolder.setText("0");
							// Check for a winner
							CheckForWinner();
							// Leaves the switch so the player 2 branch is not applied as well.
							break;
							}
						
							
					// Player 2
					if(rbSimplePlayer2.isChecked() == true){
						// Same steps as player 1, on player 2's Simple copy.
						SimpleTempPlayer2LPHolder = Integer.parseInt(SimplePlayer2LP.getText().toString());		
						newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
						// Simple
						SimpleTempLPHolder = SimpleTempPlayer2LPHolder - newLPvalueHolderAsInt;
						// Advance
						
						SimplePlayer2LP.setText(String.valueOf(SimpleTempLPHolder));
						AdvancePlayer2LP.setText(String.valueOf(SimpleTempLPHolder));
						
						
						
						
						SimpleTempPlayer2LPHolder = 0;
						SimpleTempLPHolder = 0;
						tvSimpleTempLPHolder.setText("0");
						
						// Check for a winner
						CheckForWinner();
						}
					
					
					
				break;
			
			
		// Uses the same empty check and hundreds rule as subtract, so "3" adds 300 and "250" adds
		// 250. No CheckForWinner call follows an addition.
		case R.id.bSimpleAddLP:
			newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString();
			newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
			SimpleTempLPHolder = Integer.parseInt(tvSimpleTempLPHolder.getText().toString());
			
			// If the user hasn't entered an input
			if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder == 0){
				Toast TempLPHolderEmpty = Toast.makeText(Match1v1Duel_TabTest.this, "Please enter an amount of life points to add.", Toast.LENGTH_LONG);
				TempLPHolderEmpty.show();
				
				break;
			} else{
				if(tvSimpleTempLPHolder.length() == 1 && SimpleTempLPHolder >= 0){
			
					newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString() + "00";
				
				}else{
				
					if(tvSimpleTempLPHolder.length() == 2 && SimpleTempLPHolder >= 0){
					newLPvalueHolderAsString = tvSimpleTempLPHolder.getText().toString() + "00";
					}
				
				}
			}
					
					// Player 1
					if(rbSimplePlayer1.isChecked() == true){
							SimpleTempPlayer1LPHolder = Integer.parseInt(SimplePlayer1LP.getText().toString());		
							newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
							// Simple
							SimpleTempLPHolder = SimpleTempPlayer1LPHolder + newLPvalueHolderAsInt;
							// Advance
							
							
							SimplePlayer1LP.setText(String.valueOf(SimpleTempLPHolder));
							AdvancePlayer1LP.setText(String.valueOf(SimpleTempLPHolder));
							
							SimpleTempPlayer1LPHolder = 0;
							SimpleTempLPHolder = 0;
							tvSimpleTempLPHolder.setText("0");
							
							// Leaves the switch so player 2 is not also credited.
							break;
							}
						
							
					// Player 2
					if(rbSimplePlayer2.isChecked() == true){
						SimpleTempPlayer2LPHolder = Integer.parseInt(SimplePlayer2LP.getText().toString());		
						newLPvalueHolderAsInt = Integer.parseInt(newLPvalueHolderAsString);
						// Simple
						SimpleTempLPHolder = SimpleTempPlayer2LPHolder + newLPvalueHolderAsInt;
						// Advance
						
						SimplePlayer2LP.setText(String.valueOf(SimpleTempLPHolder));
						AdvancePlayer2LP.setText(String.valueOf(SimpleTempLPHolder));
						
						SimpleTempPlayer2LPHolder = 0;
						SimpleTempLPHolder = 0;
						tvSimpleTempLPHolder.setText("0");
						
						
						}
					
					
					
				break;
			
		
		// Undoes CheckForWinner's lock by making every control clickable again, then restores both
		// players on both tabs to ChosenLPAmount and empties both amount entries. The checked
		// player is left as it was. The same block appears in the Advance NextDuel case and the
		// Reset All menu item, so a control added to CheckForWinner's disable list must be
		// re-enabled in all three.
		case R.id.bSimpleNextDuel:
			rbAdvancePlayer1.setClickable(true);
			rbAdvancePlayer2.setClickable(true);
			bAdvanceAdd50.setClickable(true);
			bAdvanceAdd100.setClickable(true);
			bAdvanceAdd500.setClickable(true);
			bAdvanceAdd1k.setClickable(true);
			bAdvanceAdd2k.setClickable(true);
			bAdvanceAdd4k.setClickable(true);
			bAdvanceSub50.setClickable(true);
			bAdvanceSub100.setClickable(true);
			bAdvanceSub500.setClickable(true);
			bAdvanceSub1k.setClickable(true);
			bAdvanceSub2k.setClickable(true);
			bAdvanceSub4k.setClickable(true);
			
			bAdvanceSubtractLP.setClickable(true);
			bAdvanceAddLP.setClickable(true);
			bAdvanceHalfLP.setClickable(true);
			
			AdvanceCustomLP.setClickable(true);
			// Empties the custom amount so the next custom add or subtract needs a fresh entry.
			AdvanceCustomLP.setText("");
			
			AdvancePlayer1LP.setText(ChosenLPAmount);
			AdvancePlayer2LP.setText(ChosenLPAmount);
			
			
			bSimpleNum0.setClickable(true);
			bSimpleNum00.setClickable(true);
			bSimpleNum000.setClickable(true);
			
			bSimpleNum1.setClickable(true);
			bSimpleNum2.setClickable(true);
			bSimpleNum3.setClickable(true);
			
			bSimpleNum4.setClickable(true);
			bSimpleNum5.setClickable(true);
			bSimpleNum6.setClickable(true);
			
			bSimpleNum7.setClickable(true);
			bSimpleNum8.setClickable(true);
			bSimpleNum9.setClickable(true);
			
			bSimpleHalfLP.setClickable(true);
			bSimpleSubtractLP.setClickable(true);
			bSimpleAddLP.setClickable(true);
			bSimpleClearTempLP.setClickable(true);
			
			
			rbSimplePlayer1.setClickable(true);
			rbSimplePlayer2.setClickable(true);
			
			// The keypad entry goes back to the "0" empty marker.
			tvSimpleTempLPHolder.setText("0");
			SimplePlayer1LP.setText(ChosenLPAmount);
			SimplePlayer2LP.setText(ChosenLPAmount);
			
		break;


		
			
		
		// Mirrors the selection back onto the Simple tab, as the Simple radio cases do for the
		// Advance tab.
		case R.id.rbAdvancePlayer1:
			rbAdvancePlayer2.setChecked(false);
			rbSimplePlayer2.setChecked(false);
			rbSimplePlayer1.setChecked(true);
			break;
			
		// Player 2 counterpart: clears player 1 on both tabs and checks player 2 on the Simple
		// tab.
		case R.id.rbAdvancePlayer2:
			rbAdvancePlayer1.setChecked(false);
			rbSimplePlayer1.setChecked(false);
			rbSimplePlayer2.setChecked(true);
			break;
		
		
		
		// Preset step. Adds 50 to the checked player's Advance copy and writes the result to both
		// tabs, e.g. 8000 becomes 8050. The other Add cases differ only in the step; none calls
		// CheckForWinner.
		case R.id.bAdvanceAdd50:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 50;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		// Runs only when player 1 is unchecked, because player 1's branch breaks out of the
		// switch.
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 50;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}
		
		
		
		break;
		
		case R.id.bAdvanceAdd100:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 100;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 100;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}
			break;
			
			
		case R.id.bAdvanceAdd500:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 500;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 500;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}
			break;
			
		case R.id.bAdvanceAdd1k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 1000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 1000;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}
			break;
		
			
			
		case R.id.bAdvanceAdd2k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 2000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 2000;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}
			break;
			
		
		case R.id.bAdvanceAdd4k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder += 4000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder += 4000;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
		}	
			
			break;
		
		
		// Preset subtraction with the same shape, followed by CheckForWinner. For example, player
		// 1 at 40 minus 50 becomes -10, which ends the duel in player 2's favour. The other Sub
		// cases differ only in the step.
		case R.id.bAdvanceSub50:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 50;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				
				CheckForWinner();
				
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder -= 50;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			
			
			
			CheckForWinner();
		}
			
			
			
			break;
		
			
			
		case R.id.bAdvanceSub100:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 100;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				// Check for a winner
				CheckForWinner();
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder -= 100;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			
			// Check for a winner
			CheckForWinner();
		}
			break;
			
			
		case R.id.bAdvanceSub500:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 500;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder -= 500;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			
			
			
			CheckForWinner();
			
		}
			break;
			
		case R.id.bAdvanceSub1k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 1000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
				break;
			}
			
			if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder -= 1000;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			
			
			
			CheckForWinner();
			
		}
			break;
			
		case R.id.bAdvanceSub2k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 2000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
				break;
			}
			
			if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceTempLPHolder -= 2000;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			
			
			
			CheckForWinner();}
			break;
			
		case R.id.bAdvanceSub4k:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder -= 4000;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
				break;
			}
			if(rbAdvancePlayer2.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
				
				AdvanceTempLPHolder -= 4000;
				
				AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
		}
			
			
			break;
			
			
		// Unlike the Simple halve, this reads only the Advance copy and writes its half to both
		// tabs, e.g. 4001 becomes 2000 on both.
		case R.id.bAdvanceHalfLP:
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceTempLPHolder /= 2;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
				break;
			}
			if(rbAdvancePlayer2.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
				
				AdvanceTempLPHolder /= 2;
				
				AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				
				CheckForWinner();
		}
			
			
			break;
		
		// An empty field shows a dialog and stops. Otherwise the typed amount is used as is,
		// without the Simple tab's hundreds rule, so "350" takes 8000 to 7650. Text that is not an
		// int makes parseInt throw.
		case R.id.bAdvanceSubtractLP:
			if(AdvanceCustomLP.getText().length() == 0){
				Dialog enterLP = new Dialog(this);
				TextView enterLPmsg = new TextView(this);
				enterLP.setTitle("No input detected!");
				enterLPmsg.setTextColor(Color.CYAN);
				
				enterLPmsg.setText("Please enter an amount of Life Points to Subtract");
				enterLP.setContentView(enterLPmsg);
				
				enterLP.show();
				
				break;
			}else{
			
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				// AdvanceetLPHolder holds the typed amount for this click only and is reset to 0
				// after use.
				AdvanceetLPHolder = Integer.parseInt(AdvanceCustomLP.getText().toString());
				
				AdvanceTempLPHolder -= AdvanceetLPHolder;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				AdvanceetLPHolder = 0;
				
				
				
				CheckForWinner();
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceetLPHolder = Integer.parseInt(AdvanceCustomLP.getText().toString());
			
			AdvanceTempLPHolder -= AdvanceetLPHolder;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			AdvanceetLPHolder = 0;
			
			
			
			CheckForWinner();
		}
		
			
			// This break inside the else ends the case; without it control would fall into the
			// bAdvanceAddLP case and apply the amount again as an addition.
			break;
			}
			
			
		// Same flow as the custom subtract, but it adds the amount and does not call
		// CheckForWinner.
		case R.id.bAdvanceAddLP:
			if(AdvanceCustomLP.getText().length() == 0){
				Dialog enterLP = new Dialog(this);
				TextView enterLPmsg = new TextView(this);
				enterLP.setTitle("No input detected!");
				enterLPmsg.setTextColor(Color.CYAN);
				
				enterLPmsg.setText("Please enter an amount of Life Points to Add");
				enterLP.setContentView(enterLPmsg);
				
				enterLP.show();
				
				break;
			}else{
			
			if(rbAdvancePlayer1.isChecked() == true){
				AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
				
				AdvanceetLPHolder = Integer.parseInt(AdvanceCustomLP.getText().toString());
				
				AdvanceTempLPHolder += AdvanceetLPHolder;
				
				AdvancePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				SimplePlayer1LP.setText(String.valueOf(AdvanceTempLPHolder));
				AdvanceTempLPHolder = 0;
				AdvanceetLPHolder = 0;
				break;
			}
		if(rbAdvancePlayer2.isChecked() == true){
			AdvanceTempLPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
			
			AdvanceetLPHolder = Integer.parseInt(AdvanceCustomLP.getText().toString());
			
			AdvanceTempLPHolder += AdvanceetLPHolder;
			
			AdvancePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			SimplePlayer2LP.setText(String.valueOf(AdvanceTempLPHolder));
			AdvanceTempLPHolder = 0;
			AdvanceetLPHolder = 0;
		}
		
		
		
			}
			break;
					
			
			
		
		// Same reset as the Simple NextDuel case: re-enables every control, restores
		// ChosenLPAmount on both tabs and empties both amount entries.
		case R.id.bAdvanceNextDuel:
			rbAdvancePlayer1.setClickable(true);
			rbAdvancePlayer2.setClickable(true);
			bAdvanceAdd50.setClickable(true);
			bAdvanceAdd100.setClickable(true);
			bAdvanceAdd500.setClickable(true);
			bAdvanceAdd1k.setClickable(true);
			bAdvanceAdd2k.setClickable(true);
			bAdvanceAdd4k.setClickable(true);
			bAdvanceSub50.setClickable(true);
			bAdvanceSub100.setClickable(true);
			bAdvanceSub500.setClickable(true);
			bAdvanceSub1k.setClickable(true);
			bAdvanceSub2k.setClickable(true);
			bAdvanceSub4k.setClickable(true);
			
			bAdvanceSubtractLP.setClickable(true);
			bAdvanceAddLP.setClickable(true);
			bAdvanceHalfLP.setClickable(true);
			
			AdvanceCustomLP.setClickable(true);
			AdvanceCustomLP.setText("");
			
			AdvancePlayer1LP.setText(ChosenLPAmount);
			AdvancePlayer2LP.setText(ChosenLPAmount);
			
			
			bSimpleNum0.setClickable(true);
			bSimpleNum00.setClickable(true);
			bSimpleNum000.setClickable(true);
			
			bSimpleNum1.setClickable(true);
			bSimpleNum2.setClickable(true);
			bSimpleNum3.setClickable(true);
			
			bSimpleNum4.setClickable(true);
			bSimpleNum5.setClickable(true);
			bSimpleNum6.setClickable(true);
			
			bSimpleNum7.setClickable(true);
			bSimpleNum8.setClickable(true);
			bSimpleNum9.setClickable(true);
			
			bSimpleHalfLP.setClickable(true);
			bSimpleSubtractLP.setClickable(true);
			bSimpleAddLP.setClickable(true);
			bSimpleClearTempLP.setClickable(true);
			
			
			rbSimplePlayer1.setClickable(true);
			rbSimplePlayer2.setClickable(true);
			
			tvSimpleTempLPHolder.setText("0");
			SimplePlayer1LP.setText(ChosenLPAmount);
			SimplePlayer2LP.setText(ChosenLPAmount);
			
			break;
			
		
		
		}

	}
	
	
	  // create options menu for this activity
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
				
		MenuInflater inflater = getMenuInflater();
		// The inflated menu supplies the item ids handled in onOptionsItemSelected: die roll, coin
		// flip, reset all and home.
		inflater.inflate(R.menu.main_calculator_options, menu);
		return true;
	}

	  @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// The result of the superclass call is ignored; this method's own return value is
			// fixed below.
			super.onOptionsItemSelected(item);
			switch(item.getItemId()){
			
			case R.id.iRollDice:
				randomDice();
				break;
			case R.id.iCoinFlip:
				FlipCoin();
				break;
				
			// Reset All runs the same restore as both NextDuel cases, so it can also unlock the
			// controls after a finished duel.
			case R.id.iresetAll:
				rbAdvancePlayer1.setClickable(true);
				rbAdvancePlayer2.setClickable(true);
				bAdvanceAdd50.setClickable(true);
				bAdvanceAdd100.setClickable(true);
				bAdvanceAdd500.setClickable(true);
				bAdvanceAdd1k.setClickable(true);
				bAdvanceAdd2k.setClickable(true);
				bAdvanceAdd4k.setClickable(true);
				bAdvanceSub50.setClickable(true);
				bAdvanceSub100.setClickable(true);
				bAdvanceSub500.setClickable(true);
				bAdvanceSub1k.setClickable(true);
				bAdvanceSub2k.setClickable(true);
				bAdvanceSub4k.setClickable(true);
				
				bAdvanceSubtractLP.setClickable(true);
				bAdvanceAddLP.setClickable(true);
				bAdvanceHalfLP.setClickable(true);
				
				AdvanceCustomLP.setClickable(true);
				AdvanceCustomLP.setText("");
				
				AdvancePlayer1LP.setText(ChosenLPAmount);
				AdvancePlayer2LP.setText(ChosenLPAmount);
				
				
				bSimpleNum0.setClickable(true);
				bSimpleNum00.setClickable(true);
				bSimpleNum000.setClickable(true);
				
				bSimpleNum1.setClickable(true);
				bSimpleNum2.setClickable(true);
				bSimpleNum3.setClickable(true);
				
				bSimpleNum4.setClickable(true);
				bSimpleNum5.setClickable(true);
				bSimpleNum6.setClickable(true);
				
				bSimpleNum7.setClickable(true);
				bSimpleNum8.setClickable(true);
				bSimpleNum9.setClickable(true);
				
				bSimpleHalfLP.setClickable(true);
				bSimpleSubtractLP.setClickable(true);
				bSimpleAddLP.setClickable(true);
				bSimpleClearTempLP.setClickable(true);
				
				
				rbSimplePlayer1.setClickable(true);
				rbSimplePlayer2.setClickable(true);
				
				tvSimpleTempLPHolder.setText("0");
				SimplePlayer1LP.setText(ChosenLPAmount);
				SimplePlayer2LP.setText(ChosenLPAmount);
				break;
				
				
		
			case R.id.ihomeMenu:
				// Starts MainActivity with an explicit intent; finish() is not called here.
				Intent homeMenu = new Intent(Match1v1Duel_TabTest.this, MainActivity.class);
				startActivity(homeMenu);
				break;

				}
			// Returns false for every item, including the ones handled above.
			return false;
		}
			
			
			
	/**
	 * Called after every subtraction and halving. Reads all four copies, which must hold int text.
	 * Player 1 counts as alive only when both of its copies are above zero; it then wins if either
	 * of player 2's copies is at or below zero. If player 1 is not alive, player 2 is declared the
	 * winner without checking player 2's total. Examples: 2000 vs -300 means player 1 wins; 0 vs
	 * 500 or 0 vs 0 means player 2 wins; both above zero changes nothing. A win disables every
	 * control except the two NextDuel buttons via setClickable(false), clears both entries and
	 * shows a dialog naming the winner.
	 */
	public void CheckForWinner(){
		
		// Get our radio button strings
		rbSimplePlayer1.toString();
		rbSimplePlayer2.toString();
		
		// Get player LP as text
		
		AdvanceTempPlayer1LPHolder = Integer.parseInt(AdvancePlayer1LP.getText().toString());
		// Each of these texts was last written with String.valueOf of an int or with
		// ChosenLPAmount, so parsing them here matches how every handler stores totals.
		AdvanceTempPlayer2LPHolder = Integer.parseInt(AdvancePlayer2LP.getText().toString());
		SimpleTempPlayer1LPHolder = Integer.parseInt(SimplePlayer1LP.getText().toString());
		SimpleTempPlayer2LPHolder = Integer.parseInt(SimplePlayer2LP.getText().toString());
		
		// Player 1 still has life points
		if((AdvanceTempPlayer1LPHolder > 0 && SimpleTempPlayer1LPHolder > 0)){
				
				// Player 2 is out of life points, Player 1 wins
				if(AdvanceTempPlayer2LPHolder <= 0 || SimpleTempPlayer2LPHolder <= 0){
				
				
			rbAdvancePlayer1.setClickable(false);
			rbAdvancePlayer2.setClickable(false);
			bAdvanceAdd50.setClickable(false);
			bAdvanceAdd100.setClickable(false);
			bAdvanceAdd500.setClickable(false);
			bAdvanceAdd1k.setClickable(false);
			bAdvanceAdd2k.setClickable(false);
			bAdvanceAdd4k.setClickable(false);
			bAdvanceSub50.setClickable(false);
			bAdvanceSub100.setClickable(false);
			bAdvanceSub500.setClickable(false);
			bAdvanceSub1k.setClickable(false);
			bAdvanceSub2k.setClickable(false);
			bAdvanceSub4k.setClickable(false);
			
			bAdvanceSubtractLP.setClickable(false);
			bAdvanceAddLP.setClickable(false);
			bAdvanceHalfLP.setClickable(false);
			
			AdvanceCustomLP.setClickable(false);
			AdvanceCustomLP.setText("");
			
			
			bSimpleNum0.setClickable(false);
			bSimpleNum00.setClickable(false);
			bSimpleNum000.setClickable(false);
			
			bSimpleNum1.setClickable(false);
			bSimpleNum2.setClickable(false);
			bSimpleNum3.setClickable(false);
			
			bSimpleNum4.setClickable(false);
			bSimpleNum5.setClickable(false);
			bSimpleNum6.setClickable(false);
			
			bSimpleNum7.setClickable(false);
			bSimpleNum8.setClickable(false);
			bSimpleNum9.setClickable(false);
			
			bSimpleHalfLP.setClickable(false);
			bSimpleSubtractLP.setClickable(false);
			bSimpleAddLP.setClickable(false);
			bSimpleClearTempLP.setClickable(false);
			
			
			rbSimplePlayer1.setClickable(false);
			rbSimplePlayer2.setClickable(false);
			
			// The keypad entry is cleared so a new duel starts from the "0" empty marker.
			tvSimpleTempLPHolder.setText("0");
			
			// The dialog's content is a plain TextView built in code, with the winner's name taken
			// from the intent extras read in onCreate.
			Dialog GameOver = new Dialog(Match1v1Duel_TabTest.this);
			GameOver.setTitle("Game Over: There is a winner!");
			TextView tv = new TextView(Match1v1Duel_TabTest.this);
			tv.setText(ChosenPlayer1Name + " has won, hurray! Congraulations" + 
			"\n\nNOTE: Since the game is over, all buttons except NextDuel have been disabled. Please click NextDuel to start the next duel.");
			tv.setTextColor(Color.CYAN);
			GameOver.setContentView(tv);
			
			GameOver.show();
		
			
		}
	}else{
			
			// Player 1 is out of life points, Player 2 wins
			
			rbAdvancePlayer1.setClickable(false);
			// Reached whenever player 1 has a copy at or below zero; the same lock as the player 1
			// branch is applied before announcing player 2.
			rbAdvancePlayer2.setClickable(false);
			bAdvanceAdd50.setClickable(false);
			bAdvanceAdd100.setClickable(false);
			bAdvanceAdd500.setClickable(false);
			bAdvanceAdd1k.setClickable(false);
			bAdvanceAdd2k.setClickable(false);
			bAdvanceAdd4k.setClickable(false);
			bAdvanceSub50.setClickable(false);
			bAdvanceSub100.setClickable(false);
			bAdvanceSub500.setClickable(false);
			bAdvanceSub1k.setClickable(false);
			bAdvanceSub2k.setClickable(false);
			bAdvanceSub4k.setClickable(false);
			
			bAdvanceSubtractLP.setClickable(false);
			bAdvanceAddLP.setClickable(false);
			bAdvanceHalfLP.setClickable(false);
			
			AdvanceCustomLP.setClickable(false);
			AdvanceCustomLP.setText("");
			
			
			bSimpleNum0.setClickable(false);
			bSimpleNum00.setClickable(false);
			bSimpleNum000.setClickable(false);
			
			bSimpleNum1.setClickable(false);
			bSimpleNum2.setClickable(false);
			bSimpleNum3.setClickable(false);
			
			bSimpleNum4.setClickable(false);
			bSimpleNum5.setClickable(false);
			bSimpleNum6.setClickable(false);
			
			bSimpleNum7.setClickable(false);
			bSimpleNum8.setClickable(false);
			bSimpleNum9.setClickable(false);
			
			bSimpleHalfLP.setClickable(false);
			bSimpleSubtractLP.setClickable(false);
			bSimpleAddLP.setClickable(false);
			bSimpleClearTempLP.setClickable(false);
			
			
			rbSimplePlayer1.setClickable(false);
			rbSimplePlayer2.setClickable(false);
			
			tvSimpleTempLPHolder.setText("0");
			
			// Same dialog as the player 1 win, naming player 2.
			Dialog GameOver = new Dialog(Match1v1Duel_TabTest.this);
			GameOver.setTitle("Game Over: There is a winner!");
			TextView tv = new TextView(Match1v1Duel_TabTest.this);
			tv.setText(ChosenPlayer2Name + " has won, hurray! Congraulations" + 
			"\n\nNOTE: Since the game is over, all buttons except NextDuel have been disabled. Please click NextDuel to start the next duel.");
			tv.setTextColor(Color.CYAN);
			GameOver.setContentView(tv);
			
			GameOver.show();
			
		}
	}
			
			// Rolling a die
			public void randomDice(){
			
				// Define what we want to show
				int randDie = randomDie.nextInt(6);
					
				// nextInt(6) yields 0 to 5 and adding 1 maps that to 1 to 6, so a draw of 3 shows
				// "You rolled a 4".
				String randomDieResult = String.valueOf(randDie+1);
				
				if(randomDieResult.contains("0")){
					// We want to show that user rolled a 1
					Toast rolled1 = Toast.makeText(this, "You rolled a 1", Toast.LENGTH_SHORT);
					rolled1.show();
				}else{
					Toast randomDiemsg = Toast.makeText(this, "You rolled a " + randomDieResult, Toast.LENGTH_SHORT);
					randomDiemsg.show();
				}

}
			

			// Simulate a coin flip
			public void FlipCoin(){
				
				// nextInt(2) yields 0 or 1: 0 shows "Heads" and 1 shows "Tails". The coin uses its
				// own Random, separate from the die.
				int randFlip = coinFlip.nextInt(2);
				
				// if our randFlip returns a value of 0
				
				if(randFlip == 0){
					// we want to show that the user flipped heads
					Toast flippedHEADSmsg = Toast.makeText(this, "Heads", Toast.LENGTH_SHORT);
					flippedHEADSmsg.show();
					
					
				}else if(randFlip == 1){
					Toast flippedTAILSmsg = Toast.makeText(this, "Tails", Toast.LENGTH_SHORT);
					flippedTAILSmsg.show();
					
					
				}
				
			}
}
