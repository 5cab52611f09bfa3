/*
 * Drives the life-point calculator through its screens as a user would. The setup taps from the
 * home menu through the match-type menu and the 1v1 settings into the tabbed duel screen, with two
 * named players at 4000 life points each. Most tests then press buttons on that one duel screen
 * through the click and text helpers and read the totals back on both tabs, which share one total
 * per player. Robolectric only records the intents a screen starts, so each hop passes the
 * recorded intent to Host.start to build the next screen. Winner dialogs are read through
 * winnerText and dialogText.
 */
package obmenix.productions.calculatorhelpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obmenix.productions.yugiohlibrary1.Host;
import obmenix.productions.yugiohlibrary1.MainActivity;
import obmenix.productions.yugiohlibrary1.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14 to 17: match type menu, 1v1 settings and the two duel counters. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	/**
	 * The tabbed duel screen built by the setup, with 4000 life points per player; the helpers
	 * below act on it.
	 */
	private Match1v1Duel_TabTest duel;

	@Before
	public void startDuelFromHomeMenu() throws Exception {
		MainActivity home = (MainActivity) Host.start(Host.launch());
		home.findViewById(R.id.bCalculator).performClick();
		// getNextStartedActivity takes the intent off the recorded queue, so each hand-over is
		// read only once.
		Activity matchType = Host.start(shadowOf(home).getNextStartedActivity());
		matchType.findViewById(R.id.bMatch1v1Settings).performClick();
		Activity settings = Host.start(shadowOf(matchType).getNextStartedActivity());
		type(settings, R.id.etChosenPlayer1Name, "Yugi");
		type(settings, R.id.etChosenPlayer2Name, "Kaiba");
		// Picks 4000 over the default 8000 that the settings test confirms.
		settings.findViewById(R.id.rbLpAmount4k).performClick();
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		duel = (Match1v1Duel_TabTest) Host.start(shadowOf(settings).getNextStartedActivity());
	}

	@Test
	public void otherMatchTypesShowTheirNotice() {
		// Built straight from its class, since the 2v2 and 4v4 buttons only show a notice dialog
		// and start no screen.
		ChooseMatchType menu = Robolectric.buildActivity(ChooseMatchType.class).setup().get();
		menu.findViewById(R.id.bMatch2v2Settings).performClick();
		assertEquals("2v2 - Underdevelopment", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		menu.findViewById(R.id.bMatch4v4Settings).performClick();
		assertEquals("4v4 - Underdevelopment", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void settingsNeedBothNamesAndSendTheChosenAmount() {
		ActivityController<Match1v1Settings> screen = Robolectric.buildActivity(Match1v1Settings.class).setup();
		Match1v1Settings settings = screen.get();
		// With both names empty only the player 1 toast shows; the player 2 check is reached once
		// a first name is typed.
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		assertEquals("Please choose a name for Player 1.", ShadowToast.getTextOfLatestToast());
		type(settings, R.id.etChosenPlayer1Name, "Yugi");
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		assertEquals("Please choose a name for Player 2", ShadowToast.getTextOfLatestToast());
		// Neither rejected press started a screen, so the queue is still empty here.
		assertNull(shadowOf(settings).getNextStartedActivity());

		type(settings, R.id.etChosenPlayer2Name, "Kaiba");
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		Bundle sent = shadowOf(settings).getNextStartedActivity().getExtras();
		// No amount button has been pressed yet, so 8000 is the default.
		assertEquals("8000", sent.getString("chosenLP"));
		settings.findViewById(R.id.rbLpAmount16k).performClick();
		// The amount options act as one radio group: choosing 16000 unchecks 8000.
		assertFalse(settings.LPAmount8k.isChecked());
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		sent = shadowOf(settings).getNextStartedActivity().getExtras();
		assertEquals("Yugi", sent.getString("player1Name"));
		assertEquals("Kaiba", sent.getString("player2Name"));
		assertEquals("16000", sent.getString("chosenLP"));

		// Recreating the screen checks that the chosen 16000 survives a configuration change and
		// is still the amount sent.
		settings = screen.recreate().get();
		assertTrue(settings.LPAmount16k.isChecked());
		settings.findViewById(R.id.bStart1v1Duel).performClick();
		assertEquals("16000", shadowOf(settings).getNextStartedActivity().getStringExtra("chosenLP"));
	}

	@Test
	public void duelStartsWithTheSettingsOnBothTabs() {
		assertEquals("Yugi", text(R.id.rbSimplePlayer1));
		assertEquals("Kaiba", text(R.id.rbAdvancePlayer2));
		assertEquals("4000", text(R.id.tvSimplePlayer1LP));
		assertEquals("4000", text(R.id.tvAdvancePlayer2LP));
	}

	@Test
	public void digitPadBuildsTheEntryWithinItsLimits() {
		// The entry starts empty: 00 on an empty entry shows 0, and 0 after a lone 0 adds nothing,
		// so leading zeros never build up.
		click(R.id.bSimpleNum00);
		assertEquals("0", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleNum0);
		assertEquals("0", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleNum7);
		click(R.id.bSimpleNum000);
		assertEquals("7000", text(R.id.tvSimpleTempLP));
		// The entry holds at most four digits: 7000 is full, so 1 is ignored.
		click(R.id.bSimpleNum1);
		assertEquals("7000", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleResetTempLP);
		click(R.id.bSimpleNum1);
		click(R.id.bSimpleNum2);
		// 000 after 12 would make five digits, so it is refused whole and the entry stays 12,
		// while 00 still fits and gives 1200.
		click(R.id.bSimpleNum000);
		assertEquals("12", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleNum00);
		assertEquals("1200", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleResetTempLP);
		// Of the six digits typed, only the first four are kept, giving 3456.
		for (int digit : new int[] {R.id.bSimpleNum3, R.id.bSimpleNum4, R.id.bSimpleNum5, R.id.bSimpleNum6, R.id.bSimpleNum8, R.id.bSimpleNum9}) {
			click(digit);
		}
		assertEquals("3456", text(R.id.tvSimpleTempLP));
	}

	@Test
	public void simpleAmountsOfOneOrTwoDigitsCountInHundreds() {
		click(R.id.bSimpleSubtractLP);
		assertEquals("Please enter an amount of life points to subtract.", ShadowToast.getTextOfLatestToast());
		// One or two typed digits count as hundreds: 5 takes 500, so 4000 becomes 3500 on both
		// tabs and the entry returns to 0; then 12 adds 1200 for 4700.
		click(R.id.bSimpleNum5);
		click(R.id.bSimpleSubtractLP);
		assertEquals("3500", text(R.id.tvSimplePlayer1LP));
		assertEquals("3500", text(R.id.tvAdvancePlayer1LP));
		assertEquals("0", text(R.id.tvSimpleTempLP));
		click(R.id.bSimpleNum1);
		click(R.id.bSimpleNum2);
		click(R.id.bSimpleAddLP);
		assertEquals("4700", text(R.id.tvSimplePlayer1LP));
		// Picking player 2 on the simple tab also picks player 2 on the advance tab and unchecks
		// player 1.
		click(R.id.rbSimplePlayer2);
		assertTrue(duel.rbAdvancePlayer2.isChecked());
		assertFalse(duel.rbSimplePlayer1.isChecked());
		// Three digits count as typed: 750 takes 4000 to 3250, and halving gives 1625.
		click(R.id.bSimpleNum7);
		click(R.id.bSimpleNum5);
		click(R.id.bSimpleNum0);
		click(R.id.bSimpleSubtractLP);
		assertEquals("3250", text(R.id.tvAdvancePlayer2LP));
		click(R.id.bSimpleHalfLP);
		assertEquals("1625", text(R.id.tvSimplePlayer2LP));
		assertEquals("1625", text(R.id.tvAdvancePlayer2LP));
	}

	@Test
	public void advanceTabPresetsCustomAmountsAndNoInput() {
		// Preset buttons change the selected player 1 at once: 4000 + 1000 - 50 = 4950.
		click(R.id.bAdvanceAdd1k);
		click(R.id.bAdvanceSub50);
		assertEquals("4950", text(R.id.tvSimplePlayer1LP));
		click(R.id.bAdvanceAddLP);
		assertEquals("No input detected!", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		// A typed custom amount counts as written, not in hundreds: 4950 - 450 = 4500, then
		// halving gives 2250.
		type(duel, R.id.etAdvanceCustomLP, "450");
		click(R.id.bAdvanceSubtractLP);
		assertEquals("4500", text(R.id.tvAdvancePlayer1LP));
		click(R.id.bAdvanceHalfLP);
		assertEquals("2250", text(R.id.tvSimplePlayer1LP));
	}

	@Test
	public void reachingZeroNamesTheWinnerUntilNextDuel() {
		// Taking all 4000 from player 2 brings them to 0. That names player 1 the winner and
		// disables the buttons until next duel resets both totals to 4000.
		click(R.id.rbAdvancePlayer2);
		click(R.id.bAdvanceSub4k);
		assertTrue(winnerText().startsWith("Yugi has won"));
		assertFalse(duel.bAdvanceSub50.isClickable());
		click(R.id.bSimpleNextDuel);
		assertEquals("4000", text(R.id.tvAdvancePlayer2LP));
		assertTrue(duel.bAdvanceSub50.isClickable());

		click(R.id.rbSimplePlayer1);
		// On the simple tab 40 counts as 4000, enough to end the duel for player 1; the advance
		// tab's next duel button resets the same way.
		click(R.id.bSimpleNum4);
		click(R.id.bSimpleNum0);
		click(R.id.bSimpleSubtractLP);
		assertEquals("0", text(R.id.tvSimplePlayer1LP));
		assertTrue(winnerText().startsWith("Kaiba has won"));
		click(R.id.bAdvanceNextDuel);
		assertEquals("4000", text(R.id.tvSimplePlayer1LP));
	}

	@Test
	public void menuRollsFlipsResetsAndGoesHome() {
		shadowOf(duel).clickMenuItem(R.id.iRollDice);
		// Dice and coin results are random, so only their form is checked.
		assertTrue(ShadowToast.getTextOfLatestToast().matches("You rolled a [1-6]"));
		shadowOf(duel).clickMenuItem(R.id.iCoinFlip);
		assertTrue(ShadowToast.getTextOfLatestToast().matches("Heads|Tails"));
		// Reset all undoes the 500 taken from player 1 and restores the starting 4000.
		click(R.id.bAdvanceSub500);
		shadowOf(duel).clickMenuItem(R.id.iresetAll);
		assertEquals("4000", text(R.id.tvSimplePlayer1LP));
		shadowOf(duel).clickMenuItem(R.id.ihomeMenu);
		assertEquals(MainActivity.class.getName(), shadowOf(duel).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void singleScreenCounterCountsTheSameWay() throws Exception {
		// The single-screen counter takes its settings from intent extras alone, here 2000 life
		// points.
		Intent intent = new Intent(duel, Match1v1Duel.class)
				.putExtra("player1Name", "Yugi").putExtra("player2Name", "Kaiba").putExtra("chosenLP", "2000");
		Match1v1Duel single = (Match1v1Duel) Host.start(intent);
		// Player 1 is selected first: 2000 + 500 = 2500, halved to 1250.
		single.findViewById(R.id.bAdd500).performClick();
		single.findViewById(R.id.bHalfLP).performClick();
		assertEquals("1250", single.Player1LP.getText().toString());
		single.findViewById(R.id.bSubtractLP).performClick();
		assertEquals("No input detected!", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		single.findViewById(R.id.rbPlayer2).performClick();
		assertFalse(single.rbPlayer1.isChecked());
		// Taking player 2's whole 2000 ends the duel with the winner text naming Player 1, and the
		// buttons stay disabled until reset all restores 2000.
		single.CustomLP.setText("2000");
		single.findViewById(R.id.bSubtractLP).performClick();
		assertTrue(dialogText(ShadowDialog.getLatestDialog()).startsWith("Player 1 has won"));
		assertFalse(single.bSub50.isClickable());
		shadowOf(single).clickMenuItem(R.id.iresetAll);
		assertEquals("2000", single.Player2LP.getText().toString());
		assertTrue(single.bSub50.isClickable());
		// Player 2 is still selected, so the 500 goes to them, and next duel puts their total back
		// at the chosen 2000.
		single.findViewById(R.id.bAdd500).performClick();
		single.findViewById(R.id.bNextDuel).performClick();
		assertEquals("2000", single.Player2LP.getText().toString());
	}

	private void click(int id) {
		duel.findViewById(id).performClick();
	}

	private String text(int id) {
		return ((TextView) duel.findViewById(id)).getText().toString();
	}

	private String winnerText() {
		// The title is checked first, so a missing or different dialog fails here rather than in
		// the text check.
		Dialog shown = ShadowDialog.getLatestDialog();
		assertEquals("Game Over: There is a winner!", shadowOf(shown).getTitle().toString());
		return dialogText(shown);
	}

	private static String dialogText(Dialog dialog) {
		// The message is read as the first child of the dialog's content view, so these dialogs
		// must keep that layout.
		ViewGroup content = dialog.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	/**
	 * Sets the text directly, which fills a field without a keyboard; the screens read it on their
	 * next button press.
	 */
	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}
}
