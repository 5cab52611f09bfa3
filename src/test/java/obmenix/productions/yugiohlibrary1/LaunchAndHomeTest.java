/*
 * Robolectric tests of the app's first screens, each starting from a fresh launch whose Intent
 * must name MainActivity before Host.start turns it into the live home activity kept in home. A
 * test presses a home button or options menu item, then reads back the Intent the shadow recorded
 * as next started, or the toast or dialog that appeared. clickAndFollow joins a click to that
 * read, and firstText pulls the leading text out of a started screen's layout.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import obmenix.productions.calculatorhelpers.ChooseMatchType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 5: launch, the home menu, its options menu, About and Change log. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {

	/**
	 * Set anew by launch before every test, so no test sees screens or dialogs left by another.
	 */
	private MainActivity home;

	@Before
	public void launch() throws Exception {
		Intent next = Host.launch();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		home = (MainActivity) Host.start(next);
	}

	@Test
	public void launchCopiesTheCardDatabaseForTheHomeMenu() {
		// Reads the file at Host's directory and name, so the check covers what the launch left
		// there; one row in cards is enough to pass.
		File copied = new File(Host.DB_DIR, Host.DB_NAME);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(copied.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try {
			assertTrue(DatabaseUtils.queryNumEntries(db, "cards") > 0);
		} finally {
			// Closed in finally so a failed count does not leave the database open.
			db.close();
		}
	}

	@Test
	public void loadingScreenAnswersBackAndMenuWithItsNotice() throws Exception {
		// Built on its own, LoadingScreen is already finishing once setup returns, yet it must
		// still answer keys.
		LoadingScreen loading = Robolectric.buildActivity(LoadingScreen.class).setup().get();
		assertTrue(loading.isFinishing());
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			// Reset per key so the latest toast can only come from this key press.
			ShadowToast.reset();
			assertFalse(loading.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			assertEquals("Still loading screen", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		assertEquals(Search_MenuChoice.class.getName(), clickAndFollow(R.id.bSearchLib).getComponent().getClassName());
		// The search click also starts button1_sound, whose shadow must report STARTED straight
		// after.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(home.button1_sound).getState());
		assertEquals(ChooseMatchType.class.getName(), clickAndFollow(R.id.bCalculator).getComponent().getClassName());
		assertEquals(Banlist.class.getName(), clickAndFollow(R.id.bBanlist).getComponent().getClassName());
		assertEquals(ChangeLog.class.getName(), clickAndFollow(R.id.bChangeLog).getComponent().getClassName());
		// Donate starts no app screen, only an ACTION_VIEW Intent whose data must be that exact
		// URI.
		Intent donate = clickAndFollow(R.id.bDonatePP);
		assertEquals(Intent.ACTION_VIEW, donate.getAction());
		assertEquals(Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"), donate.getData());
	}

	@Test
	public void aboutAndChangeLogShowTheirText() throws Exception {
		shadowOf(home).clickMenuItem(R.id.aboutus);
		Activity about = Host.start(shadowOf(home).getNextStartedActivity());
		assertTrue(firstText(about).startsWith("About this app"));
		Activity log = Host.start(clickAndFollow(R.id.bChangeLog));
		assertTrue(firstText(log).startsWith("Change log"));
	}

	@Test
	public void exitAsksFirstAndOnlyExitFinishes() {
		shadowOf(home).clickMenuItem(R.id.exit);
		AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit?", shadowOf(asked).getTitle().toString());
		// The positive button is labelled No, so pressing it must leave home running.
		asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs work the click posted before the finishing check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No", asked.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertFalse(home.isFinishing());

		// A second request builds a new dialog, so the latest one is read again.
		shadowOf(home).clickMenuItem(R.id.exit);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", again.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	/**
	 * Each call consumes the recorded Intent, so the result belongs only to this click, and is
	 * null when the click started nothing.
	 */
	private Intent clickAndFollow(int button) {
		home.findViewById(button).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	/**
	 * Descends through first children until a TextView appears, e.g. two levels for content
	 * holding a layout holding a TextView; every view on the way must be a ViewGroup with a child.
	 */
	private static String firstText(Activity screen) {
		ViewGroup content = screen.findViewById(android.R.id.content);
		View view = content.getChildAt(0);
		while (!(view instanceof TextView)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return ((TextView) view).getText().toString();
	}
}
