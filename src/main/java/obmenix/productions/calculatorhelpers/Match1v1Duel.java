/*
 * Keeps a two-player life-point tally for one duel at a time. The names and starting amount arrive
 * as intent extras, and each total lives only as text in its TextView. Every button click parses
 * the selected player's text, applies a fixed or typed amount, and writes the result back. Only
 * the steps that can lower a total then call CheckForWinner. Once either total is zero or below,
 * it reports the winner and makes every control except the next-duel button unclickable. The
 * next-duel button and the reset menu item both restore the starting amounts and re-enable those
 * controls.
 */
package obmenix.productions.calculatorhelpers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import obmenix.productions.yugiohlibrary1.R;

public class Match1v1Duel extends Activity implements View.OnClickListener {
	
	/**
	 * Set once from the launching intent. ChosenLPAmount is also the text both resets write back,
	 * so it must be a string Integer.parseInt accepts, or the first arithmetic click throws
	 * NumberFormatException.
	 */
	String ChosenPlayer1Name;
	String ChosenPlayer2Name;
	String ChosenLPAmount;
	String CurrentPlayer1LP;
	String CurrentPlayer2LP;
	
	RadioButton rbPlayer1;
	RadioButton rbPlayer2;
	
	RadioGroup PlayerChosenCheck;
	
	TextView Player1LP;
	TextView Player2LP;
	
	EditText CustomLP;
	
	Button bAdd50;
	Button bAdd100;
	Button bAdd500;
	Button bAdd1k;
	Button bAdd2k;
	Button bAdd4k;
	
	Button bSub50;
	Button bSub100;
	Button bSub500;
	Button bSub1k;
	Button bSub2k;
	Button bSub4k;
	
	Button bHalfLP;
	
	Button bSubtractLP;
	Button bAddLP;
	
	Button bNextDuel;
	
	/**
	 * Scratch ints for a single click. TempLPHolder and etLPHolder are zeroed after each use, and
	 * the two player holders are overwritten on every CheckForWinner call, so none carries a value
	 * from one click to the next.
	 */
	int TempLPHolder, etLPHolder, TempPlayer1LPHolder, TempPlayer2LPHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator1v1match);
		
		// Reads the three strings the caller put in the intent. getExtras() returns null when the
		// intent has no extras, so this screen must be started with them.
		ChosenPlayer1Name = getIntent().getExtras().getString("player1Name");
		ChosenPlayer2Name = getIntent().getExtras().getString("player2Name");
		ChosenLPAmount = getIntent().getExtras().getString("chosenLP");
		
		bNextDuel = (Button) findViewById(R.id.bNextDuel);
		
		Player1LP = (TextView) findViewById(R.id.tvPlayer1LP);
		Player2LP = (TextView) findViewById(R.id.tvPlayer2LP);
		
		rbPlayer1 = (RadioButton) findViewById(R.id.rbPlayer1);
		rbPlayer2 = (RadioButton) findViewById(R.id.rbPlayer2);
		
		// Player 1 starts as the target of every amount button; the click handler keeps a single
		// player of the pair checked.
		rbPlayer1.setChecked(true);
		rbPlayer2.setChecked(false);
		
		rbPlayer1.setOnClickListener(this);
		rbPlayer2.setOnClickListener(this);
		
		bAdd50 = (Button) findViewById(R.id.bAdd50);
		bAdd100 = (Button) findViewById(R.id.bAdd100);
		bAdd500 = (Button) findViewById(R.id.bAdd500);
		bAdd1k = (Button) findViewById(R.id.bAdd1k);
		bAdd2k = (Button) findViewById(R.id.bAdd2k);
		bAdd4k = (Button) findViewById(R.id.bAdd4k);
		
		bSub50 = (Button) findViewById(R.id.bSub50);
		bSub100 = (Button) findViewById(R.id.bSub100);
		bSub500 = (Button) findViewById(R.id.bSub500);
		bSub1k = (Button) findViewById(R.id.bSub1k);
		bSub2k = (Button) findViewById(R.id.bSub2k);
		bSub4k = (Button) findViewById(R.id.bSub4k);
		
		bHalfLP = (Button) findViewById(R.id.bHalfLP);
		
		bAddLP = (Button) findViewById(R.id.bAddLP);
		bSubtractLP = (Button) findViewById(R.id.bSubtractLP);
		
		CustomLP = (EditText) findViewById(R.id.etCustomLP);
		
		// Every listener is this activity, so each id registered here needs a matching case in
		// onClick.
		bAdd50.setOnClickListener(this);
		bAdd100.setOnClickListener(this);
		bAdd500.setOnClickListener(this);
		bAdd1k.setOnClickListener(this);
		bAdd2k.setOnClickListener(this);
		bAdd4k.setOnClickListener(this);
		
		bSub50.setOnClickListener(this);
		bSub100.setOnClickListener(this);
		bSub500.setOnClickListener(this);
		bSub1k.setOnClickListener(this);
		bSub2k.setOnClickListener(this);
		bSub4k.setOnClickListener(this);
		
		bAddLP.setOnClickListener(this);
		bSubtractLP.setOnClickListener(this);
		
		bNextDuel.setOnClickListener(this);
		
		bHalfLP.setOnClickListener(this);
		
		// Both totals start at the same chosen amount, e.g. "8000" gives 8000 each. From here on,
		// these TextViews are the only place the totals are stored.
		Player1LP.setText(ChosenLPAmount);
		Player2LP.setText(ChosenLPAmount);
		
		rbPlayer1.setText(ChosenPlayer1Name);
		rbPlayer2.setText(ChosenPlayer2Name);
		
		CurrentPlayer1LP = Player1LP.getText().toString();
		CurrentPlayer2LP = Player2LP.getText().toString();
		
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Inflates the calculator options menu; its reset item is handled in
		// onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.main_calculator_options, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Only the reset item has a case; any other item falls through, and the method returns
		// false either way.
		switch(item.getItemId()){
		
		// This is the same reset as NextDuel. Totals go back to the chosen starting amount.
		case R.id.iresetAll:
			Player1LP.setText(ChosenLPAmount);
			Player2LP.setText(ChosenLPAmount);
			rbPlayer1.setClickable(true);
			rbPlayer2.setClickable(true);
			rbPlayer1.setChecked(true);
			rbPlayer2.setChecked(false);
			bAdd50.setClickable(true);
			bAdd100.setClickable(true);
			bAdd500.setClickable(true);
			bAdd1k.setClickable(true);
			bAdd2k.setClickable(true);
			bAdd4k.setClickable(true);
			bSub50.setClickable(true);
			bSub100.setClickable(true);
			bSub500.setClickable(true);
			bSub1k.setClickable(true);
			bSub2k.setClickable(true);
			bSub4k.setClickable(true);
			bSubtractLP.setClickable(true);
			bAddLP.setClickable(true);
			bHalfLP.setClickable(true);
			CustomLP.setClickable(true);
			// Clearing the typed amount means the next custom add or subtract needs fresh input.
			CustomLP.setText("");
			break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		
		// The arithmetic cases all share one shape: parse the checked player's text, apply the
		// amount, write it back, then zero the scratch field.
		switch(v.getId()){
		
		case R.id.rbPlayer1:
			// Clicking a radio button checks it, so the handler only clears the other one to keep
			// a single target player.
			rbPlayer2.setChecked(false);
			break;
		
		case R.id.rbPlayer2:
			rbPlayer1.setChecked(false);
			break;
			
		// Adding never lowers a total, so the add cases skip CheckForWinner; a total above zero
		// stays above zero. Example: Player 1 at 8000 becomes 8050. If neither radio button were
		// checked, the click would change nothing.
		case R.id.bAdd50:
			if(rbPlayer1.isChecked()){
			TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+50;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+50;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			
			break;
		
		case R.id.bAdd100:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+100;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+100;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			break;
			
		case R.id.bAdd500:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+500;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+500;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			break;
			
		case R.id.bAdd1k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+1000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+1000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			break;
			
		case R.id.bAdd2k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+2000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+2000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			break;
			
		case R.id.bAdd4k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder+4000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder+4000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
			
			}
			
			break;
		
		// Subtraction can end the duel, so each branch calls CheckForWinner after the new total is
		// on screen. Example: Player 2 at 30 drops to -20, which is at or below zero, so Player 1
		// is declared the winner.
		case R.id.bSub50:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-50;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
			
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-50;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			
			}
			
			break;
			
		case R.id.bSub100:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-100;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-100;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			
			}
			
			break;
			
		case R.id.bSub500:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-500;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-500;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
	
			}
			
			break;
			
		case R.id.bSub1k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-1000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-1000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
	
			}
			
			break;
			
		case R.id.bSub2k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-2000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-2000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
	
			}
			
			break;
			
		case R.id.bSub4k:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				TempLPHolder = TempLPHolder-4000;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder-4000;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
	
			}
			
			break;
			
		case R.id.bHalfLP:
			if(rbPlayer1.isChecked()){
				TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
				// Integer division truncates, so odd totals round down: 8000 becomes 4000, 4001
				// becomes 2000, and 1 becomes 0, which CheckForWinner counts as a loss.
				TempLPHolder = TempLPHolder/2;
				Player1LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			} else if(rbPlayer2.isChecked()){
				TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
				TempLPHolder = TempLPHolder/2;
				Player2LP.setText(String.valueOf(TempLPHolder));
				TempLPHolder = 0;
				CheckForWinner();
				
			}
			
			break;
			
		case R.id.bSubtractLP:
			// An empty field only shows a prompt dialog and changes no total. Any text that is not
			// a plain int, such as a lone minus sign or a value beyond int range, makes
			// Integer.parseInt throw NumberFormatException.
			if(CustomLP.getText().length()==0){
				Dialog enterLP = new Dialog(this);
				TextView enterLPmsg = new TextView(this);
				enterLP.setTitle("No input detected!");
				enterLPmsg.setTextColor(Color.CYAN);
				enterLPmsg.setText("Please enter an amount of Life Points to Subtract");
				enterLP.setContentView(enterLPmsg);
				enterLP.show();
			} else {
				if(rbPlayer1.isChecked()){
					TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
					// The typed amount is read fresh on each click and the field is left as is, so
					// the same amount can be applied again. Example: 8000 with 1500 typed gives
					// 6500.
					etLPHolder = Integer.parseInt(CustomLP.getText().toString());
					TempLPHolder = TempLPHolder-etLPHolder;
					Player1LP.setText(String.valueOf(TempLPHolder));
					TempLPHolder = 0;
					etLPHolder = 0;
					CheckForWinner();
				} else if(rbPlayer2.isChecked()){
					TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
					etLPHolder = Integer.parseInt(CustomLP.getText().toString());
					TempLPHolder = TempLPHolder-etLPHolder;
					Player2LP.setText(String.valueOf(TempLPHolder));
					TempLPHolder = 0;
					etLPHolder = 0;
					CheckForWinner();
				}
			}
			
			break;
			
		case R.id.bAddLP:
			// Same empty-input prompt as for subtracting, worded for adding.
			if(CustomLP.getText().length()==0){
				Dialog enterLP = new Dialog(this);
				TextView enterLPmsg = new TextView(this);
				enterLP.setTitle("No input detected!");
				enterLPmsg.setTextColor(Color.CYAN);
				enterLPmsg.setText("Please enter an amount of Life Points to Add");
				enterLP.setContentView(enterLPmsg);
				enterLP.show();
			} else {
				// No CheckForWinner call here, matching the fixed add buttons.
				if(rbPlayer1.isChecked()){
					TempLPHolder = Integer.parseInt(Player1LP.getText().toString());
					etLPHolder = Integer.parseInt(CustomLP.getText().toString());
					TempLPHolder = TempLPHolder+etLPHolder;
					Player1LP.setText(String.valueOf(TempLPHolder));
					TempLPHolder = 0;
					etLPHolder = 0;
				} else if(rbPlayer2.isChecked()){
					TempLPHolder = Integer.parseInt(Player2LP.getText().toString());
					etLPHolder = Integer.parseInt(CustomLP.getText().toString());
					TempLPHolder = TempLPHolder+etLPHolder;
					Player2LP.setText(String.valueOf(TempLPHolder));
					TempLPHolder = 0;
					etLPHolder = 0;
				}
			}
			
			break;
			
		// Starts a fresh duel at the chosen starting amount each and makes every control clickable
		// again. This button is never made unclickable, so it is always the way out of a finished duel.
		case R.id.bNextDuel:
			Player1LP.setText(ChosenLPAmount);
			Player2LP.setText(ChosenLPAmount);
			rbPlayer1.setClickable(true);
			rbPlayer2.setClickable(true);
			rbPlayer1.setChecked(true);
			rbPlayer2.setChecked(false);
			bAdd50.setClickable(true);
			bAdd100.setClickable(true);
			bAdd500.setClickable(true);
			bAdd1k.setClickable(true);
			bAdd2k.setClickable(true);
			bAdd4k.setClickable(true);
			bSub50.setClickable(true);
			bSub100.setClickable(true);
			bSub500.setClickable(true);
			bSub1k.setClickable(true);
			bSub2k.setClickable(true);
			bSub4k.setClickable(true);
			bSubtractLP.setClickable(true);
			bAddLP.setClickable(true);
			bHalfLP.setClickable(true);
			CustomLP.setClickable(true);
			CustomLP.setText("");
			break;
			
		}
		
		
	}
	
	/**
	 * Reads both totals back from their TextViews, so it must run after the new value is written.
	 * Player 1 is tested first, so a total of zero or below there names Player 2 the winner. The
	 * else-if names Player 1 the winner only while player 1 is still above zero.
	 */
	public void CheckForWinner(){
		TempPlayer1LPHolder = Integer.parseInt(Player1LP.getText().toString());
		TempPlayer2LPHolder = Integer.parseInt(Player2LP.getText().toString());
		
		if(TempPlayer1LPHolder<=0){
			// Every control wired in onCreate except bNextDuel is made unclickable, and the typed
			// amount is cleared. The winner text uses the fixed labels Player 1 and Player 2, not
			// the names shown on the radio buttons.
			rbPlayer1.setClickable(false);
			rbPlayer2.setClickable(false);
			bAdd50.setClickable(false);
			bAdd100.setClickable(false);
			bAdd500.setClickable(false);
			bAdd1k.setClickable(false);
			bAdd2k.setClickable(false);
			bAdd4k.setClickable(false);
			bSub50.setClickable(false);
			bSub100.setClickable(false);
			bSub500.setClickable(false);
			bSub1k.setClickable(false);
			bSub2k.setClickable(false);
			bSub4k.setClickable(false);
			bSubtractLP.setClickable(false);
			bAddLP.setClickable(false);
			bHalfLP.setClickable(false);
			CustomLP.setClickable(false);
			CustomLP.setText("");
			
			// A new dialog is built for each game over; it only reports the result and holds no
			// reset logic.
			Dialog GameOver = new Dialog(this);
			GameOver.setTitle("Game Over: There is a winner!");
			TextView tv = new TextView(this);
			tv.setText("Player 2 has won, hurray! Congraulations\n\nNOTE: Since the game is over, all buttons except NextDuel have been disabled. Please click NextDuel to start the next duel.");
			tv.setTextColor(Color.CYAN);
			GameOver.setContentView(tv);
			GameOver.show();
			
		} else if(TempPlayer2LPHolder<=0){
			// Mirrors the branch above with the roles swapped: player 2 at zero or below means
			// Player 1 wins.
			rbPlayer1.setClickable(false);
			rbPlayer2.setClickable(false);
			bAdd50.setClickable(false);
			bAdd100.setClickable(false);
			bAdd500.setClickable(false);
			bAdd1k.setClickable(false);
			bAdd2k.setClickable(false);
			bAdd4k.setClickable(false);
			bSub50.setClickable(false);
			bSub100.setClickable(false);
			bSub500.setClickable(false);
			bSub1k.setClickable(false);
			bSub2k.setClickable(false);
			bSub4k.setClickable(false);
			bSubtractLP.setClickable(false);
			bAddLP.setClickable(false);
			bHalfLP.setClickable(false);
			CustomLP.setClickable(false);
			CustomLP.setText("");
			
			Dialog GameOver = new Dialog(this);
			GameOver.setTitle("Game Over: There is a winner!");
			TextView tv = new TextView(this);
			tv.setText("Player 1 has won, hurray! Congraulations\n\nNOTE: Since the game is over, all buttons except NextDuel have been disabled. Please click NextDuel to start the next duel.");
			tv.setTextColor(Color.CYAN);
			GameOver.setContentView(tv);
			GameOver.show();
			
		}
		
		
	}
	
	

}
