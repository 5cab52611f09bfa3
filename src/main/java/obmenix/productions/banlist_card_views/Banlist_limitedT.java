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
import obmenix.productions.servicehelpers.banlistcard_details_limited;
import obmenix.productions.yugiohlibrary1.Card_View;
import obmenix.productions.yugiohlibrary1.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the limited trap names from banlistcard_details_limited.limT under a trap header. Tapping
 * a name loads that card from CarddbAdapter and opens Card_View with its details.
 */
public class Banlist_limitedT extends Activity implements AdapterView.OnItemClickListener {

	ListView limitedTListView;
	ArrayAdapter<String> listAdapter;
	/**
	 * One database adapter per activity instance. It is opened and closed again on each tap rather
	 * than held open.
	 */
	CarddbAdapter yugiohDB = new CarddbAdapter(this);
	banlistcard_details_limited Limited_banlistDetailsMngr;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banlist_cardsview_limited_t);
     
        limitedTListView = (ListView) findViewById(R.id.lvlimitedTCardlistView);
		
		// Copy the limited card names into a list for the adapter
		ArrayList<String> limitedTList = new ArrayList<String>();
		// Arrays.asList returns a fixed-size view, so the names are copied into an ArrayList the
		// adapter can change without throwing.
		limitedTList.addAll(Arrays.asList(banlistcard_details_limited.limT));
		
		listAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, limitedTList);
		
		View trap_header = View.inflate(this, R.layout.banlist_header_traps, null);
    	// The header is added before setAdapter, which older Android versions require. Click
    	// positions count the header row.
    	limitedTListView.addHeaderView(trap_header);
    	
    	// getItemAtPosition reads through the list's header-wrapping adapter, so clicked positions
    	// need no manual offset.
    	limitedTListView.setAdapter(listAdapter);
		limitedTListView.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) throws SQLException {
		
		// android.database.SQLException is unchecked, so the throws clause is allowed here. Any
		// failure inside is shown as a toast instead of reaching the framework.
		try
		{
			//Open the DB
			yugiohDB.open2();
			
			// Retrieve item that was clicked on from the ListView
			String viewpositionName = (String) parent.getItemAtPosition(position);
			
			//Make sure DB has cards...otherwise no need to query
			int numcard = (int) yugiohDB.Countcards();
    		String passedName = viewpositionName;
			
    		//if we have at least one card (record) then query the database
    		if (numcard > 0)
    		{
    			//We know the record should exist within our database since we are displaying it in the ListView
				String returnedCardName = yugiohDB.getCardName(passedName);
				
				//Did the query return the record's name and not an empty string?
				if (returnedCardName.equalsIgnoreCase(passedName))
				{
					//grab the rest of the record
					String returnedType = yugiohDB.getCardType(passedName);
					// Each getter runs its own lookup keyed by the displayed name. The names in
					// limT must therefore match database names, ignoring case.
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
					
					// All extras travel as Strings, so DEF 0 is sent as "0" and must be read back
					// with getString.
					String returnedLevelStr = String.valueOf(returnedLevel);
					String returnedRankStr = String.valueOf(returnedRank);
					String returnedAtkStr = String.valueOf(returnedAtk);
					String returnedDefStr = String.valueOf(returnedDef);
					String returnedsetNumStr = String.valueOf(returnedsetNum);
					String returnedCardpassStr = String.valueOf(returnedCardpass);
					
					// Every database read is done above this point.
					yugiohDB.MyDatabaseClose();
					
					//Process results and pass those to the next activity/activities, for display
					Bundle card_details = new Bundle();

				 	//set values in order to pass info to the new Activity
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
				 	// "T" marks this trap list. The other limited lists send "R", "S" and
				 	// "Synchro" under the same key.
				 	card_details.putString("layoutBackgroundColor", "T");
				 	
				 	//Lastly, the activity to be launched needs a class in order to find it
				 	Intent Card_view = new Intent(this, Card_View.class);
				 	Card_view.putExtras(card_details); // transfer bundled data to next activity
				 	startActivity(Card_view);
				    
				}
				else //if the current card can't be loaded, let user know about it
				{
					CharSequence text = "Card Details could not be loaded.";
					int duration = Toast.LENGTH_LONG;
					Toast theCard  = Toast.makeText(this, text, duration);
					theCard.show();
					yugiohDB.MyDatabaseClose();
				}
    			
    		}    //end of if (numcard > 0) block
    		else // An empty card table loads nothing, but the database is still closed.
    			yugiohDB.MyDatabaseClose();

		}
		catch(Exception e)
		{
			// e.toString() shows the exception class name followed by its message.
			Toast existsmsg = Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
    		existsmsg.show();
    		
		}

	}

}
