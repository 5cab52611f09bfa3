/*
 * Checks CarddbAdapter against the bundled card database. Writes go through open1 and close, reads
 * through open2 and MyDatabaseClose, and each test pairs them so no connection stays open into the
 * next test. Lookups return fixed values when nothing matches, and createDatabase puts the bundled
 * copy back over any added rows.
 */
package obmenix.productions.servicehelpers;

import android.content.Context;
import android.database.DatabaseUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obmenix.productions.yugiohlibrary1.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 18 and the database rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CarddbAdapterTest {

	private CarddbAdapter db;

	@Before
	public void launch() throws Exception {
		// Launching first links DB_PATH to this test's database folder and runs the launch screen
		// before the adapter is built.
		Host.launch();
		Context context = RuntimeEnvironment.getApplication();
		db = new CarddbAdapter(context);
	}

	@Test
	public void addedCardsAreFoundAgainByName() {
		db.open1();
		long row = db.CreateCard("Test Dragon", "Dragon/Normal Monster", "LIGHT", "NULL", "A test card.", "NULL",
				4, 0, 1800, 1200, "17", 12345678, "Common");
		YugiohCard card = new YugiohCard();
		card.YugiohCard();
		card.name("Test Knight");
		card.setInit("LODT");
		long row2 = db.createDBCard(card);
		db.close();
		// Row ids grow with each insert, so the second card's id is above the first.
		assertTrue(row >= 0 && row2 > row);

		db.open2();
		assertEquals("Test Dragon", db.getCardName("Test Dragon"));
		// The set number is stored from the string 17 and read back as the int 17.
		assertEquals(17, db.getCardsetNum("Test Dragon"));
		assertEquals("LODT", db.getCardsetInit("Test Knight"));
		db.MyDatabaseClose();

		db.open1();
		// Both insert methods still succeed after dropDB.
		db.dropDB();
		row = db.CreateCard("Test Dragon", "Dragon/Normal Monster", "LIGHT", "NULL", "A test card.", "NULL",
				4, 0, 1800, 1200, "17", 12345678, "Common");
		row2 = db.createDBCard(card);
		db.close();
		assertTrue(row >= 0 && row2 > row);
	}

	@Test
	public void lookupsAnswerTheirNoMatchValues() {
		db.open2();
		// The no-match answers are Nope for text lookups and 50 for attack.
		assertEquals("Nope", db.getCardName("No Such Card"));
		assertEquals("Nope", db.getLegality("No Such Card"));
		assertEquals(50, db.getCardAtk("No Such Card"));
		db.MyDatabaseClose();
	}

	@Test
	public void searchQueriesMatchTheSeriesExactlyAndTheSetByPartOfItsName() {
		db.open2();
		// The string null turns a filter off. The series must match exactly, so tenki in zexal
		// finds nothing, while the set Eternity is matched by part of its name.
		assertEquals(Arrays.asList("No results. Type/filter something else."), db.getAllSimilarCardNamesByUserEntry("tenki", "zexal", "null"));
		assertEquals(Arrays.asList("Rescue Cat", "Sacred Phoenix of Nephthys", "Wall of Revealing Light"),
				db.getAllSimilarCardNamesByUserEntry("re", "null", "Eternity"));
		assertEquals(Arrays.asList("No similar cards found."), db.getAllCardNamesbySeries("5d"));
		assertEquals(Arrays.asList("No results. Type/filter something else."), db.getAllSimilarCardNames("", "No Such Set"));
		// An unknown set gives the no-results line whether the series filter is off or set.
		assertEquals(Arrays.asList("No results. Type/filter something else."), db.getAllSimilarCardNamesByUserEntry("re", "null", "No Such Set"));
		assertEquals(Arrays.asList("No results. Type/filter something else."), db.getAllSimilarCardNamesByUserEntry("re", "YUGI", "No Such Set"));
		db.MyDatabaseClose();
	}

	@Test
	public void createDatabaseReplacesAddedRowsWithTheBundledCopy() throws Exception {
		db.open1();
		db.CreateCard("Test Dragon", "Dragon/Normal Monster", "LIGHT", "NULL", "A test card.", "NULL",
				4, 0, 1800, 1200, "17", 12345678, "Common");
		db.close();
		db.open2();
		assertEquals("Test Dragon", db.getCardName("Test Dragon"));
		db.MyDatabaseClose();
		// createDatabase restores the bundled copy, so the Test Dragon row added above is gone.
		db.createDatabase();
		db.open2();
		assertEquals("Nope", db.getCardName("Test Dragon"));
		db.MyDatabaseClose();
	}

	@Test
	public void databaseFolderAndHelperPrepareTheDatabaseWhenItIsMissing() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Removing the database file makes the folder and helper paths run as on a first start.
		context.getDatabasePath("yugiohdb").delete();
		db.CreateDatabaseFolder();
		assertEquals("Database directory created", ShadowToast.getTextOfLatestToast());

		DataBaseHelper1 helper = new DataBaseHelper1(context).open();
		helper.openDataBase();
		// The helper's copy holds a non-empty cards table.
		assertTrue(DatabaseUtils.queryNumEntries(helper.mDataBase, "cards") > 0);
		helper.close();
	}
}
