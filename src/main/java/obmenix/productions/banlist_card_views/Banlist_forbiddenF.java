/*
 * Lists the forbidden fusion-monster names from a static array in banlistcard_details_forbidden
 * under a fusion header, and opens Card_View for a tapped row. onCreate copies the names into an
 * ArrayAdapter, adds the header before the adapter and registers the activity as the click
 * listener. A tap opens the CarddbAdapter and checks that the table has rows and that a lookup by
 * the tapped name returns that name. It then reads all fields, closes the database and hands them
 * on as string extras; any exception becomes a toast.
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

public class Banlist_forbiddenF extends Activity implements AdapterView.OnItemClickListener {
    banlistcard_details_forbidden Forbidden_banlistDetailsMngr;
    ArrayAdapter<String> listAdapter;
    ListView forbiddenFListView;
    /**
     * A single adapter for the activity, opened at the start of each tap and closed again on every
     * normal branch.
     */
    CarddbAdapter yugiohDB = new CarddbAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banlist_cardsview_forbidden_f);
        forbiddenFListView = (ListView)findViewById(R.id.lvforbiddenFCardlistView);
        //retrieve forbidden card names to populate listview
        final ArrayList<String> forbiddenFList;
        forbiddenFList = new ArrayList<>();
        // The static array is wrapped by Arrays.asList and copied into a new ArrayList, so the
        // adapter never works on the shared array directly.
        forbiddenFList.addAll( Arrays.asList(banlistcard_details_forbidden.forbiddenFCardNames) );

        listAdapter = new ArrayAdapter<>(Banlist_forbiddenF.this, android.R.layout.simple_list_item_1, forbiddenFList);
        // No parent is given since addHeaderView attaches the view; adding it before setAdapter
        // matters because older Android versions throw when a header follows an adapter.
        View fusion_header = View.inflate(this, R.layout.banlist_header_fusionmonsters, null);

        // Add header views to the ListView.
        forbiddenFListView.addHeaderView(fusion_header);
        //set the ListView adapter with the populated forbidden card list
        forbiddenFListView.setAdapter(listAdapter);
        forbiddenFListView.setOnItemClickListener(this);
    }
    /**
     * Finds the tapped card in the database and starts Card_View with its fields; the declared
     * SQLException is an unchecked type, so callers need not handle it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws SQLException
    {
        try {
            yugiohDB.open2();
            // The ListView, not listAdapter, is asked for the item so the header offset is
            // applied: position 1 is the first fusion name, position 0 the header.
            String viewpositionName = (String) parent.getItemAtPosition(position);
            int numcard = (int) yugiohDB.Countcards();
            if(numcard > 0) {
                String passedName;
                passedName = viewpositionName;
                String returnedCardName = yugiohDB.getCardName(passedName);
                // Comparison ignores case, so a stored name differing only in capitals still
                // counts as found; otherwise the failure toast is shown.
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
                    // Each int becomes a string because all extras are sent with putString; a
                    // defence of 2000 is sent as "2000".
                    String returnedLevelStr = String.valueOf(returnedLevel);
                    String returnedRankStr = String.valueOf(returnedRank);
                    String returnedAtkStr = String.valueOf(returnedAtk);
                    String returnedDefStr = String.valueOf(returnedDef);
                    String returnedsetNumStr = String.valueOf(returnedsetNum);
                    String returnedCardpassStr = String.valueOf(returnedCardpass);
                    // The database is shut after the final read, before the Bundle is filled and
                    // the next activity launched.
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
                    // All banlist screens share these keys and are told apart by this tag, which
                    // the fusion list sets to "F".
                    card_details.putString("layoutBackgroundColor", "F");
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
            // Anything thrown, including a failed open2 or a null name from getCardName, is
            // reported through its exception text in a long toast, keeping the list usable.
            Toast existsmsg = Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
            existsmsg.show();
        }
    }
}
