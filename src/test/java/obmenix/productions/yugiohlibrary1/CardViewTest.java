/*
 * Checks how Card_View turns intent extras into text and colour. One test reaches it from a ban
 * list screen. The others build it from the intent made by card, which carries a full set of
 * extras as strings, and change one extra at a time. The text and background helpers read back
 * what the screen shows.
 */
package obmenix.productions.yugiohlibrary1;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obmenix.productions.banlist_card_views.Banlist_limitedEM;
import obmenix.productions.servicehelpers.banlistcard_details_limited;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the card detail screen and its display rules. */
@RunWith(RobolectricTestRunner.class)
public class CardViewTest {

	@Test
	public void banlistCardShowsItsDetails() throws Exception {
		Host.launch();
		Banlist_limitedEM list = (Banlist_limitedEM) Host.start(new Intent(RuntimeEnvironment.getApplication(), Banlist_limitedEM.class));
		ListView cards = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
		// Card rows follow a header row, so the card's index in limEM is raised by one.
		int row = Arrays.asList(banlistcard_details_limited.limEM).indexOf("Chaos Sorcerer") + 1;
		cards.performItemClick(null, row, row);
		Card_View card = (Card_View) Host.start(shadowOf(list).getNextStartedActivity());
		assertEquals("Chaos Sorcerer", text(card, R.id.tvCardName));
		assertEquals("Spellcaster/Effect Monster", text(card, R.id.tvCardtype));
		assertEquals("DARK", text(card, R.id.tvAttribute_symbol));
		assertEquals("Level 6", text(card, R.id.tvLevelOrRank));
		assertEquals("2300", text(card, R.id.tvAtk));
		assertEquals("2000", text(card, R.id.tvDef));
		assertEquals("IOC-29", text(card, R.id.tvSet));
		assertEquals("09596126", text(card, R.id.tvcardNumberpass));
		assertEquals("Legality: Limited", text(card, R.id.tvLegality));
		// The limEM screen sends the EM tag, which colours the screen #FF8B53.
		assertEquals(Color.parseColor("#FF8B53"), background(card));
	}

	@Test
	public void levelOrRankShowsOnlyOneOfThem() {
		// With level 0 and rank 3 the screen shows Rank 3; with both at 0, as for a spell, the
		// line is blank.
		assertEquals("Rank 3", text(show(card("0", "3", "1000", "1000", "Monster")), R.id.tvLevelOrRank));
		assertEquals("", text(show(card("0", "0", "0", "0", "Spell")), R.id.tvLevelOrRank));
	}

	@Test
	public void statsShowQuestionMarksAndHideForSpellsAndTraps() {
		// An attack of 9999 shows as ?, while the defence of 2000 shows as given.
		Card_View unknown = show(card("10", "0", "9999", "2000", "DARK"));
		assertEquals("?", text(unknown, R.id.tvAtk));
		assertEquals("2000", text(unknown, R.id.tvDef));
		// The attribute trap, in lower case, blanks all four stat views.
		Card_View trap = show(card("0", "0", "0", "0", "trap"));
		for (int stat : new int[] {R.id.tvAtkDef, R.id.tvSlash, R.id.tvAtk, R.id.tvDef}) {
			assertEquals("", text(trap, stat));
		}
	}

	@Test
	public void missingTextsShowTheirPlaceholders() {
		Intent bare = card("4", "0", "100", "100", "DARK");
		// The string null blanks the summon line, NULL or an empty description shows No Effect.,
		// and a missing rarity or legality shows Unknown.
		bare.putExtra("summonrequ", "null").putExtra("description", "NULL").removeExtra("rarity");
		bare.removeExtra("legality");
		Card_View shown = show(bare);
		assertEquals("", text(shown, R.id.tvSummonrequirements));
		assertEquals("No Effect.", text(shown, R.id.tvCardDescription));
		assertEquals("Rarity: Unknown", text(shown, R.id.tvcardRarity));
		assertEquals("Legality: Unknown", text(shown, R.id.tvLegality));
		assertEquals("No Effect.", text(show(card("4", "0", "100", "100", "DARK").putExtra("description", "")), R.id.tvCardDescription));
	}

	@Test
	public void passesArePaddedToEightDigits() {
		// Five- and six-digit passes get leading zeros up to eight digits; the four-digit pass
		// 1234 stays as it is.
		String[][] passes = {{"12345", "00012345"}, {"123456", "00123456"}, {"1234", "1234"}};
		for (String[] pass : passes) {
			assertEquals(pass[1], text(show(card("4", "0", "1", "1", "DARK").putExtra("cardpass", pass[0])), R.id.tvcardNumberpass));
		}
	}

	@Test
	public void backgroundFollowsTheColourTag() {
		String[][] colours = {{"NM", "#FDE68A"}, {"Synchro", "#CCCCCC"}, {"Xyz", "#FFFFFF"},
				{"F", "#a086b7"}, {"R", "#9DB5CC"}, {"S", "#1d9e74"}, {"T", "#BC5A84"}};
		for (String[] colour : colours) {
			Card_View shown = show(card("4", "0", "1", "1", "DARK").putExtra("layoutBackgroundColor", colour[0]));
			// The tag is the failure message, so a wrong colour names its tag.
			assertEquals(colour[0], Color.parseColor(colour[1]), background(shown));
		}
	}

	/**
	 * Every value travels as a string, level and stats included; tests change single extras with
	 * putExtra or removeExtra.
	 */
	private static Intent card(String level, String rank, String atk, String def, String attribute) {
		return new Intent(RuntimeEnvironment.getApplication(), Card_View.class)
				.putExtra("layoutBackgroundColor", "EM").putExtra("name", "Test Card").putExtra("type", "Test/Effect Monster")
				.putExtra("attribute", attribute).putExtra("summonrequ", "NULL").putExtra("description", "Does a thing.")
				.putExtra("spellspeed", "NULL").putExtra("level", level).putExtra("rank", rank).putExtra("atk", atk)
				.putExtra("def", def).putExtra("setinit", "TEST").putExtra("setnumber", "1").putExtra("cardpass", "12345678")
				.putExtra("rarity", "Common").putExtra("legality", "Unlimited");
	}

	private static Card_View show(Intent intent) {
		// Builds the screen straight from the intent, without Host.launch.
		return Robolectric.buildActivity(Card_View.class, intent).setup().get();
	}

	private static String text(Card_View card, int id) {
		return ((TextView) card.findViewById(id)).getText().toString();
	}

	private static int background(Card_View card) {
		// The colour is read from the root view's background, which the screen sets from the tag.
		return ((ColorDrawable) card.findViewById(R.id.layoutCardView).getRootView().getBackground()).getColor();
	}
}
