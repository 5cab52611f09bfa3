/*
 * Walks the ban list from the home menu. Each of its three category tabs must list the expected
 * categories and open one screen per row. Each of those screens must list its cards below a header
 * row and open a details screen with the card's name, legality and colour tag. TABS drives both
 * walks: each tab entry holds its list id, category names, legality text and screens, and each
 * screen entry holds its class, card names, colour tag and header text.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import obmenix.productions.banlist_card_views.Banlist_forbiddenEM;
import obmenix.productions.banlist_card_views.Banlist_forbiddenF;
import obmenix.productions.banlist_card_views.Banlist_forbiddenS;
import obmenix.productions.banlist_card_views.Banlist_forbiddenSync;
import obmenix.productions.banlist_card_views.Banlist_forbiddenT;
import obmenix.productions.banlist_card_views.Banlist_forbiddenXyz;
import obmenix.productions.banlist_card_views.Banlist_limitedEM;
import obmenix.productions.banlist_card_views.Banlist_limitedNM;
import obmenix.productions.banlist_card_views.Banlist_limitedR;
import obmenix.productions.banlist_card_views.Banlist_limitedS;
import obmenix.productions.banlist_card_views.Banlist_limitedSync;
import obmenix.productions.banlist_card_views.Banlist_limitedT;
import obmenix.productions.banlist_card_views.Banlist_semiLimitedEM;
import obmenix.productions.banlist_card_views.Banlist_semiLimitedS;
import obmenix.productions.banlist_card_views.Banlist_semiLimitedSync;
import obmenix.productions.banlist_card_views.Banlist_semiLimitedT;
import obmenix.productions.servicehelpers.banlistcard_details_forbidden;
import obmenix.productions.servicehelpers.banlistcard_details_limited;
import obmenix.productions.servicehelpers.banlistcard_details_semilimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: the ban list's category tabs and its 16 card-list screens. */
@RunWith(RobolectricTestRunner.class)
public class BanlistTest {

	/** Each tab's list, the screens its rows open in order, their card names and colour tag. */
	private static final Object[][] TABS = {
		{R.id.lvforbiddenCategories, banlistcard_details_forbidden.forbiddenCategories, "Forbidden", new Object[][] {
			{Banlist_forbiddenEM.class, banlistcard_details_forbidden.forbiddenEMCardNames, "EM", "Effect Monsters"},
			{Banlist_forbiddenF.class, banlistcard_details_forbidden.forbiddenFCardNames, "F", "Fusion Monsters"},
			{Banlist_forbiddenSync.class, banlistcard_details_forbidden.forbiddenSyncCardNames, "Synchro", "Synchro Monsters"},
			{Banlist_forbiddenXyz.class, banlistcard_details_forbidden.forbiddenXYZCardNames, "Xyz", "Xyz Monsters"},
			{Banlist_forbiddenS.class, banlistcard_details_forbidden.forbiddenSCardNames, "S", "Spell Cards"},
			{Banlist_forbiddenT.class, banlistcard_details_forbidden.forbiddenTCardNames, "T", "Trap Cards"}}},
		{R.id.lvlimitedCategories, banlistcard_details_limited.limitedCategories, "Limited", new Object[][] {
			{Banlist_limitedNM.class, banlistcard_details_limited.limNM, "NM", "Normal Monsters"},
			{Banlist_limitedEM.class, banlistcard_details_limited.limEM, "EM", "Effect Monsters"},
			{Banlist_limitedR.class, banlistcard_details_limited.limR, "R", "Ritual Monsters"},
			{Banlist_limitedSync.class, banlistcard_details_limited.limSync, "Synchro", "Synchro Monsters"},
			{Banlist_limitedS.class, banlistcard_details_limited.limS, "S", "Spell Cards"},
			{Banlist_limitedT.class, banlistcard_details_limited.limT, "T", "Trap Cards"}}},
		{R.id.lvsemiLimitedCategories, banlistcard_details_semilimited.semiLimitedCategories, "Semi-Limited", new Object[][] {
			{Banlist_semiLimitedEM.class, banlistcard_details_semilimited.semiEM, "EM", "Effect Monsters"},
			{Banlist_semiLimitedSync.class, banlistcard_details_semilimited.semiSync, "Synchro", "Synchro Monsters"},
			{Banlist_semiLimitedS.class, banlistcard_details_semilimited.semiS, "S", "Spell Cards"},
			{Banlist_semiLimitedT.class, banlistcard_details_semilimited.semiT, "T", "Trap Cards"}}},
	};

	/**
	 * The ban list screen reached in the setup from the home menu's ban list button.
	 */
	private Banlist banlist;

	@Before
	public void openBanlist() throws Exception {
		MainActivity home = (MainActivity) Host.start(Host.launch());
		home.findViewById(R.id.bBanlist).performClick();
		banlist = (Banlist) Host.start(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void eachCategoryOpensItsScreen() throws Exception {
		for (Object[] tab : TABS) {
			// Category rows start at position 0, since these lists have no header.
			ListView categories = banlist.findViewById((Integer) tab[0]);
			assertEquals(Arrays.asList((String[]) tab[1]), items(categories.getAdapter(), 0));
			Object[][] screens = (Object[][]) tab[3];
			// Tapping row i must start screens[i], so the order in TABS is the order on screen.
			for (int row = 0; row < screens.length; row++) {
				tap(categories, row);
				Intent opened = shadowOf(banlist).getNextStartedActivity();
				assertEquals(((Class<?>) screens[row][0]).getName(), opened.getComponent().getClassName());
			}
		}
	}

	@Test
	public void everyListedCardOpensItsDetails() throws Exception {
		for (Object[] tab : TABS) {
			for (Object[] screen : (Object[][]) tab[3]) {
				// Each list screen is built straight from its class; it needs no extras from the
				// ban list.
				Activity list = Host.start(new Intent(banlist, (Class<?>) screen[0]));
				ListView cards = listOf(list);
				String[] names = (String[]) screen[1];
				// Row 0 is a header showing the card type, such as Trap Cards, and it is skipped
				// when names are compared.
				assertEquals(screen[3], ((TextView) cards.getAdapter().getView(0, null, cards)).getText().toString());
				assertEquals(Arrays.asList(names), items(cards.getAdapter(), 1));
				// Card rows are 1-based, so row 1 opens names[0]; the legality comes from the tab
				// and the colour tag from the screen.
				for (int row = 1; row <= names.length; row++) {
					tap(cards, row);
					Intent details = shadowOf(list).getNextStartedActivity();
					assertEquals(names[row - 1], details.getStringExtra("name"));
					assertEquals(tab[2], details.getStringExtra("legality"));
					assertEquals(screen[2], details.getStringExtra("layoutBackgroundColor"));
				}
			}
		}
	}

	@Test
	public void headerRowOnlyToasts() throws Exception {
		Activity list = Host.start(new Intent(banlist, Banlist_forbiddenT.class));
		ListView cards = listOf(list);
		// Position 0 has no card behind it, so the screen only toasts and starts nothing.
		tap(cards, 0);
		assertEquals("Card Details could not be loaded.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void whatsNewMenuShowsItsDialog() {
		shadowOf(banlist).clickMenuItem(R.id.iBanlistWhatsNew);
		AlertDialog whatsNew = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(whatsNew.isShowing());
		assertEquals("Whats new/changed!", shadowOf(whatsNew).getTitle().toString());
	}

	private static ListView listOf(Activity screen) {
		// The list is taken as the first child of the content view, since the tests find it by no
		// id.
		return (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void tap(ListView list, int position) {
		// Passes the row's own view, and the position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static List<String> items(ListAdapter adapter, int from) {
		List<String> names = new ArrayList<String>();
		// Starting at from lets callers skip the header row.
		for (int i = from; i < adapter.getCount(); i++) {
			names.add((String) adapter.getItem(i));
		}
		return names;
	}
}
