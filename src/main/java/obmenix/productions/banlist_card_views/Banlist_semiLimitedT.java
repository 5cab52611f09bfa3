/*
 * Displays the semi-limited trap names from banlistcard_details_semilimited.semiT under the
 * banlist_header_traps header, and opens Card_View for the tapped name. onCreate fills the list
 * and makes this activity the click listener. A click opens the card database and checks that it
 * has cards. It then verifies that the stored name matches the tapped one, reads every field by
 * that name, closes the database and sends the fields as strings. If the names differ or an
 * exception is raised, a toast is shown instead.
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
import obmenix.productions.servicehelpers.banlistcard_details_semilimited;
import obmenix.productions.yugiohlibrary1.Card_View;
import obmenix.productions.yugiohlibrary1.R;

import java.util.ArrayList;
import java.util.Arrays;

public class Banlist_semiLimitedT extends Activity implements AdapterView.OnItemClickListener{

    ArrayAdapter<String> listAdapter;
	ListView semiLimitedTListView;
	/**
	 * Made together with the activity object, before onCreate, with the activity as its context;
	 * every click uses this same helper.
	 */
	CarddbAdapter yugiohDB = new CarddbAdapter(this);
	banlistcard_details_semilimited semiLimited_banlistDetailsMngr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banlist_cardsview_semilimited_t);
		
		semiLimitedTListView=(ListView) findViewById(R.id.lvsemiLimitedTCardlistView);
		
		//Set list view header with selected type name
		ArrayList<String> semiLimitedTList = new ArrayList<String>();
		// The names are copied out of the fixed-size Arrays.asList view of the static array into
		// an ArrayList, in array order.
		semiLimitedTList.addAll( Arrays.asList(banlistcard_details_semilimited.semiT) );
		listAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1  ,semiLimitedTList);
		View trap_header = View.inflate(this, R.layout.banlist_header_traps, null);	
		// Position 0 belongs to this header, so the first trap name is position 1, and
		// getItemAtPosition(1) gives semiT[0]. The header goes in before setAdapter, as older
		// ListView versions require.
		semiLimitedTListView.addHeaderView(trap_header);
		semiLimitedTListView.setAdapter(listAdapter);
		semiLimitedTListView.setOnItemClickListener(this);
		
	}
	
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) throws SQLException {
		try{
			// Must be opened before the card count and the per-field queries below.
			yugiohDB.open2();
			String viewpositionName = (String) adapterView.getItemAtPosition(position);
			
			int numcard=(int) yugiohDB.Countcards();
			String passedName = viewpositionName;
			
			if (numcard>0)
			{
				//Get card information from clicked card
				String returnedCardName = yugiohDB.getCardName(passedName);	
				
				// The comparison ignores case, so a row "abc" still matches a stored "ABC"; a
				// different name goes to the toast branch.
				if ( returnedCardName.equalsIgnoreCase( passedName ) )
				{	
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
				
					// The bundle holds only strings, so the integers are turned into text first: a
					// set number of 12 becomes "12".
					String returnedLevelStr = String.valueOf( returnedLevel );
					String returnedRankStr = String.valueOf( returnedRank );
					String returnedAtkStr = String.valueOf( returnedAtk );
					String returnedDefStr = String.valueOf( returnedDef );
					String returnedsetNumStr = String.valueOf( returnedsetNum);
					String returnedCardpassStr = String.valueOf( returnedCardpass);
					// Closed once the last field is read and before the next screen starts.
					yugiohDB.MyDatabaseClose();
				

					// Pass information to bundle,to send to new activity
					Bundle card_details=new Bundle();
			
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
					// The fixed tag "T" identifies this listing, sent under the
					// layoutBackgroundColor key.
					card_details.putString("layoutBackgroundColor", "T");					
			
					// reference the activity class in an intent
					Intent Card_view;
					Card_view = new Intent(this,Card_View.class);
			
					// transport bundle with Intent
					Card_view.putExtras(card_details);
					startActivity(Card_view);			
				}
				else
				{
					Toast noResult = Toast.makeText(this, "Card Details could not be loaded.", Toast.LENGTH_LONG);
					noResult.show();
					yugiohDB.MyDatabaseClose();
				}		
			} //emptyList
			else // An empty card table loads nothing, but the database is still closed.
				yugiohDB.MyDatabaseClose();
		} //try
		catch (Exception e) 
		{
		    // Lookup errors surface as a toast with the exception text instead of leaving the
		    // click handler.
		    Toast existsmsg =Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
		    existsmsg.show();
		}
	}
}
