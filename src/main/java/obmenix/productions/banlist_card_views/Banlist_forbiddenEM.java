/*
 * Lists the forbidden effect-monster names from a static array in banlistcard_details_forbidden
 * under a header, and opens Card_View for a tapped row. onCreate copies the names into an
 * ArrayAdapter, adds the header before the adapter and makes the activity its own click listener.
 * Each tap opens the CarddbAdapter and checks that the card table has rows and that a lookup by
 * the tapped name returns that name. It then reads every field, closes the database and passes the
 * values to Card_View as string extras, turning any exception into a toast.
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

public class Banlist_forbiddenEM extends Activity implements AdapterView.OnItemClickListener {
    banlistcard_details_forbidden Forbidden_banlistDetailsMngr;
    ArrayAdapter<String> listAdapter;
    ListView forbiddenEMListView;
    /**
     * One adapter serves the whole activity; each tap opens it afresh and every normal branch
     * closes it again.
     */
    CarddbAdapter yugiohDB = new CarddbAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banlist_cardsview_forbidden_em);
        forbiddenEMListView = (ListView)findViewById(R.id.lvforbiddenEMCardlistView);
        //retrieve forbidden card names to populate listview
        final ArrayList<String> forbiddenEMList;
        forbiddenEMList = new ArrayList<>();
        // Arrays.asList is only a fixed-size view of the shared static array, so its entries are
        // copied into a new ArrayList that the adapter can own.
        forbiddenEMList.addAll( Arrays.asList(banlistcard_details_forbidden.forbiddenEMCardNames) );

        listAdapter = new ArrayAdapter<>(Banlist_forbiddenEM.this, android.R.layout.simple_list_item_1, forbiddenEMList);
        // Inflated without a parent because addHeaderView attaches it, and it is added before
        // setAdapter since older Android versions throw if a header comes after the adapter.
        View effectMon_header = View.inflate(this, R.layout.banlist_header_effectmonsters, null);

        // Add header views to the ListView.
        forbiddenEMListView.addHeaderView(effectMon_header);
        //set the ListView adapter with the populated forbidden card list
        forbiddenEMListView.setAdapter(listAdapter);
        forbiddenEMListView.setOnItemClickListener(this);

    }
    /**
     * Looks up the tapped card by name and starts Card_View with its data;
     * android.database.SQLException is unchecked, so the throws clause puts no duty on callers.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws SQLException
    {
        try {
            yugiohDB.open2();
            // Asking the ListView rather than listAdapter accounts for the header, so position 1
            // yields the first array entry and position 0 is the header itself.
            String viewpositionName = (String) parent.getItemAtPosition(position);
            int numcard = (int) yugiohDB.Countcards();
            if(numcard > 0) {
                String passedName;
                passedName = viewpositionName;
                String returnedCardName = yugiohDB.getCardName(passedName);
                // The match ignores case, so a stored name that differs from the list entry only
                // in letter case still loads; any other result gets the failure toast.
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
                    // Every value travels as a string extra, so numbers are converted; for example
                    // an attack of 2500 is sent as "2500".
                    String returnedLevelStr = String.valueOf(returnedLevel);
                    String returnedRankStr = String.valueOf(returnedRank);
                    String returnedAtkStr = String.valueOf(returnedAtk);
                    String returnedDefStr = String.valueOf(returnedDef);
                    String returnedsetNumStr = String.valueOf(returnedsetNum);
                    String returnedCardpassStr = String.valueOf(returnedCardpass);
                    // Closed once the last field is read, so building the Bundle and starting the
                    // next activity happen with the database already shut.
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
                    // The banlist screens send the same keys and differ in this tag, which the
                    // effect-monster list sets to "EM".
                    card_details.putString("layoutBackgroundColor", "EM");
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
            // Any failure, such as one from open2 or a null name from getCardName, shows its
            // exception text in a long toast instead of ending the activity.
            Toast existsmsg = Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
            existsmsg.show();
        }
    }
}
