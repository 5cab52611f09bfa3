/*
 * Lists the forbidden spell names from a static array in banlistcard_details_forbidden under a
 * spell header, and opens Card_View for whichever row is tapped. onCreate copies the names into an
 * ArrayAdapter, adds the header before setting the adapter and makes the activity the click
 * listener. On a tap it opens the CarddbAdapter and checks that the table has rows and that a
 * lookup by the tapped name returns that name. It then reads every field, closes the database and
 * sends them as string extras, with any exception shown as a toast.
 */
package obmenix.productions.banlist_card_views;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import obmenix.productions.servicehelpers.CarddbAdapter;
import obmenix.productions.servicehelpers.banlistcard_details_forbidden;
import obmenix.productions.yugiohlibrary1.Card_View;
import obmenix.productions.yugiohlibrary1.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Banlist_forbiddenS extends Activity implements AdapterView.OnItemClickListener {
    banlistcard_details_forbidden Forbidden_banlistDetailsMngr;
    ArrayAdapter<String> listAdapter;
    ListView forbiddenSListView;
    /**
     * One adapter per activity; every tap opens it and every normal branch closes it, so nothing
     * stays open between taps.
     */
    CarddbAdapter yugiohDB = new CarddbAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banlist_cardsview_forbidden_s);
        forbiddenSListView = (ListView)findViewById(R.id.lvforbiddenSCardlistView);
        //retrieve forbidden card names to populate listview
        final ArrayList<String> forbiddenSList;
        forbiddenSList = new ArrayList<>();
        // The names are copied out of the Arrays.asList view into a fresh ArrayList, keeping the
        // shared static array apart from what the adapter holds.
        forbiddenSList.addAll( Arrays.asList(banlistcard_details_forbidden.forbiddenSCardNames) );

        listAdapter = new ArrayAdapter<>(Banlist_forbiddenS.this, android.R.layout.simple_list_item_1, forbiddenSList);
        // Inflated with a null parent because addHeaderView attaches it; it goes in before
        // setAdapter, as older Android versions throw when a header is added afterwards.
        View spell_header = View.inflate(this, R.layout.banlist_header_spells, null);

        // Add header views to the ListView.
        forbiddenSListView.addHeaderView(spell_header);
        //set the ListView adapter with the populated forbidden card list
        forbiddenSListView.setAdapter(listAdapter);
        forbiddenSListView.setOnItemClickListener(this);
    }
    /**
     * Reads the tapped card's fields from the database and launches Card_View with them;
     * SQLException here is unchecked, so the throws clause binds no caller.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws SQLException
    {
        try {
            yugiohDB.open2();
            // Querying the ListView itself applies the header offset, so position 1 returns the
            // first spell name and position 0 the header.
            String viewpositionName = (String) parent.getItemAtPosition(position);
            int numcard = (int) yugiohDB.Countcards();
            if(numcard > 0) {
                String passedName;
                passedName = viewpositionName;
                String returnedCardName = yugiohDB.getCardName(passedName);
                // A case-insensitive match is enough to treat the card as found; a different name
                // leads to the failure toast.
                if (returnedCardName.equalsIgnoreCase(passedName)) {
                    String returnedType = yugiohDB.getCardType(passedName);
                    String returnedAttribute = yugiohDB.getCardAttribute(passedName);
                    String returnedSummonRequirements = yugiohDB.getCardSummonRequ(passedName);
                    String returnedDescription = yugiohDB.getCardDescription(passedName);
                    String returnedSpellSpeed = yugiohDB.getCardSpellSpeed(passedName);
                    int returnedLevel = yugiohDB.getCardlevelStars(passedName);
                    int returnedRank = yugiohDB.getCardrankStars(passedName);
                    int returnedAtk = yugiohDB.getCardAtk(passedName);
                    int returnedDef = yugiohDB.getCardDef(passedName);
                    String returnedsetInit = yugiohDB.getCardsetInit(passedName);
                    int returnedsetNum = yugiohDB.getCardsetNum(passedName);
                    int returnedCardpass = yugiohDB.getCardpass(passedName);
                    String returnedCardRarity = yugiohDB.getCardRarity(passedName);
                    String returnedCardLegality = yugiohDB.getLegality(passedName);
                    // Numbers are turned into strings because every extra is a string; a rank of 0
                    // is sent as "0".
                    String returnedLevelStr = String.valueOf(returnedLevel);
                    String returnedRankStr = String.valueOf(returnedRank);
                    String returnedAtkStr = String.valueOf(returnedAtk);
                    String returnedDefStr = String.valueOf(returnedDef);
                    String returnedsetNumStr = String.valueOf(returnedsetNum);
                    String returnedCardpassStr = String.valueOf(returnedCardpass);
                    // The database is closed right after the last read, ahead of building the
                    // Bundle and starting Card_View.
                    yugiohDB.MyDatabaseClose();
                    //Create new intent to display a new activity that views the selected card properly
                    Bundle card_details = new Bundle();
                    card_details.putString("name", returnedCardName);
                    card_details.putString("type", returnedType);
                    card_details.putString("attribute", returnedAttribute);
                    card_details.putString("summonrequ", returnedSummonRequirements);
                    card_details.putString("description", returnedDescription);
                    card_details.putString("spellspeed", returnedSpellSpeed);
                    card_details.putString("level", returnedLevelStr);
                    card_details.putString("rank", returnedRankStr);
                    card_details.putString("atk", returnedAtkStr);
                    card_details.putString("def", returnedDefStr);
                    card_details.putString("setinit", returnedsetInit);
                    card_details.putString("setnumber", returnedsetNumStr);
                    card_details.putString("cardpass", returnedCardpassStr);
                    card_details.putString("rarity", returnedCardRarity);
                    card_details.putString("legality", returnedCardLegality);
                    // Banlist screens share one set of keys and differ in this tag; the spell list
                    // sets it to "S".
                    card_details.putString("layoutBackgroundColor", "S");
                    //pass selected card to new activity to be viewed
                    Intent Card_view = new Intent(this, Card_View.class);
                    Card_view.putExtras(card_details);
                    startActivity(Card_view);
                } else {
                    //Could not load the card details
                    Toast noResult = Toast.makeText(this, "Card Details could not be loaded.", Toast.LENGTH_LONG);
                    noResult.show();
                    yugiohDB.MyDatabaseClose();
                }
            }
            else // An empty card table loads nothing, but the database is still closed.
                yugiohDB.MyDatabaseClose();
        }catch (Exception e)
        {
            // Any exception, such as a failed open2 or a null name from getCardName, has its text
            // shown in a long toast rather than closing the screen.
            Toast existsmsg = Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
            existsmsg.show();
        }
    }
}
