/*
 * Robolectric tests of card search: before each test a fresh home screen is launched, its search
 * button clicked and the started Search_MenuChoice kept in menu. Simple-search tests open
 * SearchMode_Simple from that menu, then drive it through small helpers that set the entry text,
 * pick spinner entries by label and tap list rows, reading list and spinner contents back as
 * strings through items. Expected names, sets and counts come from the card database, which
 * cardCount queries directly through CarddbAdapter.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import obmenix.productions.servicehelpers.CarddbAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 to 13: the search menu, simple search, the advanced criteria screen and exact lookup. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * The single row the result list holds when nothing matches; it is still a row, so tapping it
	 * must be handled.
	 */
	private static final String NO_RESULTS = "No results. Type/filter something else.";

	private Search_MenuChoice menu;

	@Before
	public void openSearchMenu() throws Exception {
		MainActivity home = (MainActivity) Host.start(Host.launch());
		home.findViewById(R.id.bSearchLib).performClick();
		menu = (Search_MenuChoice) Host.start(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void advanceModeOnlyShowsItsNotice() {
		menu.findViewById(R.id.bAdvanceMode).performClick();
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Advance Search", shadowOf(notice).getTitle().toString());
		// Advance mode only shows the dialog; no screen may be started.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void simpleSearchFiltersByNameSeriesAndSet() throws Exception {
		SearchMode_Simple search = openSimpleSearch();
		// With an empty entry and no filter the list holds every card, counted straight from the
		// database.
		assertEquals(cardCount(), results(search).size());

		// Matching ignores case: the mixed-case query finds both Galaxy-Eyes cards.
		type(search, "GALAXY-eyes");
		assertEquals(Arrays.asList("Neo Galaxy-Eyes Photon Dragon", "Number 107: Galaxy-Eyes Tachyon Dragon"), results(search));

		// Picking GX leaves Card Set Clear plus one set, and four cards; later text filters work
		// inside that choice, so dragon leaves only Judgment Dragon although Neo Galaxy-Eyes
		// Photon Dragon also holds the word.
		select(search, R.id.spSimpleCardSetSeries, "GX");
		assertEquals(Arrays.asList("Card Set Clear", "Light of Destruction"), entries(search, R.id.spSimpleCardSubSetSeries));
		assertEquals(Arrays.asList("Honest", "Judgment Dragon", "Charge of the Light Brigade", "Necroface"), results(search));
		type(search, "dragon");
		assertEquals(Arrays.asList("Judgment Dragon"), results(search));

		// With a set chosen, the same four cards come back in alphabetical order.
		select(search, R.id.spSimpleCardSubSetSeries, "Light of Destruction");
		assertEquals(Arrays.asList("Charge of the Light Brigade", "Honest", "Judgment Dragon", "Necroface"), results(search));
		type(search, "ho");
		assertEquals(Arrays.asList("Honest"), results(search));
		// No match gives the single NO_RESULTS row; tapping it must toast an error and start
		// nothing.
		type(search, "zzz");
		assertEquals(Arrays.asList(NO_RESULTS), results(search));
		tap(search, 0);
		assertEquals("Card Details could not be loaded.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void eachSeriesOffersItsOwnSets() throws Exception {
		SearchMode_Simple search = openSimpleSearch();
		// Each pair is a series label and the only set its sub-set spinner offers after Card Set
		// Clear; Set Series Clear gives the same two entries as Zexal.
		String[][] expected = {
				{"Zexal", "Lord of the Tachyon Galaxy"}, {"5D", "Extreme Victory"},
				{"YUGI", "Flaming Eternity"}, {"Set Series Clear", "Lord of the Tachyon Galaxy"}};
		for (String[] series : expected) {
			select(search, R.id.spSimpleCardSetSeries, series[0]);
			assertEquals(Arrays.asList("Card Set Clear", series[1]), entries(search, R.id.spSimpleCardSubSetSeries));
		}
	}

	@Test
	public void tappedResultOpensCardViewWithItsTypeColour() throws Exception {
		SearchMode_Simple search = openSimpleSearch();
		String[][] colours = {
				{"Neo Galaxy-Eyes Photon Dragon", "Xyz"}, {"T.G. Hyper Librarian", "Synchro"},
				{"Fire Formation - Tenki", "S"}, {"Honest", "EM"}};
		for (String[] card : colours) {
			// Typing the full name leaves that card as row 0 before the tap.
			type(search, card[0]);
			tap(search, 0);
			Intent opened = shadowOf(search).getNextStartedActivity();
			assertEquals(Card_View.class.getName(), opened.getComponent().getClassName());
			assertEquals(card[0], opened.getStringExtra("name"));
			assertEquals(card[1], opened.getStringExtra("layoutBackgroundColor"));
		}
		// The Intents above were consumed, so a fresh one is made for Honest and started to check
		// the details screen.
		Activity details = Host.start(withExtrasOf(search, "Honest"));
		assertEquals("Honest", ((TextView) details.findViewById(R.id.tvCardName)).getText().toString());
		assertEquals("1100", ((TextView) details.findViewById(R.id.tvAtk)).getText().toString());
	}

	@Test
	public void advanceCriteriaSpinnersAreFilled() {
		// Built directly rather than through the menu, since only its spinners are checked.
		SearchMode_Advance advance = Robolectric.buildActivity(SearchMode_Advance.class).setup().get();
		int[][] spinners = {
				{R.id.spCardTypesCrit, R.array.cardTypes}, {R.id.spCardSubTypesCrit, R.array.cardSubTypes},
				{R.id.spMonsterTypesCrit, R.array.monsterTypes}, {R.id.spMonsterSubTypesCrit, R.array.monsterSubTypes},
				{R.id.spAttributeTypesCrit, R.array.AttributeTypes}};
		for (int[] spinner : spinners) {
			// Each spinner must list exactly its string array resource, in the same order.
			assertEquals(Arrays.asList(advance.getResources().getStringArray(spinner[1])), entries(advance, spinner[0]));
		}
	}

	@Test
	public void exactNameLookupFindsOnlyTheExactName() {
		Search_Card lookup = Robolectric.buildActivity(Search_Card.class).setup().get();
		assertEquals("yugioh_db has been opened and closed.", ShadowToast.getTextOfLatestToast());
		EditText entry = lookup.findViewById(R.id.etSearchentry);
		TextView label = lookup.findViewById(R.id.tvETchange);
		// The label mirrors whatever is typed, so it is blanked before the search to show the
		// search itself writes the name.
		entry.setText("Honest");
		assertEquals("Honest", label.getText().toString());

		label.setText("");
		lookup.findViewById(R.id.bSearch).performClick();
		assertEquals("Honest", label.getText().toString());

		// The lookup is case-sensitive: the lowercase name finds nothing.
		entry.setText("honest");
		lookup.findViewById(R.id.bSearch).performClick();
		assertEquals("No search results found", ShadowToast.getTextOfLatestToast());
	}

	private SearchMode_Simple openSimpleSearch() throws Exception {
		menu.findViewById(R.id.bSimpleMode).performClick();
		SearchMode_Simple search = (SearchMode_Simple) Host.start(shadowOf(menu).getNextStartedActivity());
		// Idled so work the screen posted while starting has run before its list is read.
		shadowOf(Looper.getMainLooper()).idle();
		return search;
	}

	/**
	 * Needed because each tap's Intent can be read only once.
	 */
	private Intent withExtrasOf(SearchMode_Simple search, String name) {
		type(search, name);
		tap(search, 0);
		return shadowOf(search).getNextStartedActivity();
	}

	private static int cardCount() {
		CarddbAdapter db = new CarddbAdapter(RuntimeEnvironment.getApplication());
		// open2 must come before Countcards, and MyDatabaseClose follows so the adapter is not
		// left open.
		db.open2();
		int count = (int) db.Countcards();
		db.MyDatabaseClose();
		return count;
	}

	private static void type(SearchMode_Simple search, String text) {
		((EditText) search.findViewById(R.id.etSearchEntry)).setText(text);
	}

	private static void select(Activity screen, int spinnerId, String entry) {
		Spinner spinner = screen.findViewById(spinnerId);
		// The label must be present, as indexOf gives -1 otherwise; idling lets the posted
		// selection callback run before the test reads the screen.
		spinner.setSelection(entries(screen, spinnerId).indexOf(entry));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(SearchMode_Simple search, int position) {
		ListView list = search.findViewById(R.id.lvSearchResults);
		// No row view is passed, and position doubles as the row id.
		list.performItemClick(null, position, position);
	}

	private static List<String> results(SearchMode_Simple search) {
		return items(((ListView) search.findViewById(R.id.lvSearchResults)).getAdapter());
	}

	private static List<String> entries(Activity screen, int spinnerId) {
		return items(((Spinner) screen.findViewById(spinnerId)).getAdapter());
	}

	private static List<String> items(Adapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// String.valueOf turns any item type into text, and a null item into "null".
			items.add(String.valueOf(adapter.getItem(i)));
		}
		return items;
	}
}
