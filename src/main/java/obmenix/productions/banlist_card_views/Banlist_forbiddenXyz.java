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

/**
 * Lists the forbidden card names from banlistcard_details_forbidden.forbiddenXYZCardNames under an
 * Xyz monsters header. Tapping a name reads that card's details from the database and opens
 * Card_View with them.
 */
public class Banlist_forbiddenXyz extends Activity implements AdapterView.OnItemClickListener {
    
	 //instantiate databases
    CarddbAdapter yugiohDB = new CarddbAdapter(this);
    
	//create ListView variables
	ListView forbiddenXyzListView;
	//instantiate an arrayadapter to add items to listview
	ArrayAdapter<String> listAdapter;
    
    
    banlistcard_details_forbidden Forbidden_banlistDetailsMngr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banlist_cardsview_forbidden_xyz);
		
		forbiddenXyzListView = (ListView) findViewById(R.id.lvforbiddenXyzCardlistView);
		
		//ArrayList to store cardname strings that will be added to the listview
				ArrayList <String> forbiddenXyzList = new ArrayList<String>();
				// The names are copied into an ArrayList because Arrays.asList is fixed-size, and
				// ArrayAdapter's add or remove would throw on it.
				forbiddenXyzList.addAll(Arrays.asList(banlistcard_details_forbidden.forbiddenXYZCardNames));
				
				//list pairs data from arraylist, which contains cardname strings
				listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, forbiddenXyzList);
				
				View xyz_header = View.inflate(Banlist_forbiddenXyz.this, R.layout.banlist_header_xyzmonsters, null);
				// The header is added before setAdapter because older Android versions refuse
				// addHeaderView once an adapter is set. The header takes position 0, so card rows
				// start at position 1.
				forbiddenXyzListView.addHeaderView(xyz_header);
				
				//add the arrayAdapter to the listview
				forbiddenXyzListView.setAdapter(listAdapter);
				//call this to make the rows clickable of listview
				forbiddenXyzListView.setOnItemClickListener(this);
	}

	/**
	 * The position includes the header, and arg0 still returns the matching name because the list
	 * wraps the adapter. The header row has no data and yields null. Every failure, database
	 * errors included, is caught and shown as a toast instead of being thrown.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) throws SQLException{
		 try {
	    		
	    		// The connection must be open before the count and all the getters below.
	    		yugiohDB.open2();
			 
		        //gets the card name at chosen position. will be used to query the database
				final String viewpositionName = (String) arg0.getItemAtPosition(position);
			 
				//count number of cards in table before querying the card details
				int numcard = (int) yugiohDB.Countcards();
				final String passedName = viewpositionName;
				
				// With an empty table nothing happens and no message is shown. A null from
				// getCardName would throw on the case-insensitive comparison and end up in the
				// catch.
				if (numcard>0){
				
				//------------------------------------------------------------------
				//retrieve the card names from the returned fetch values 
				//---------------------------------------------------------------------
					//get  the data from sqlite db only when the card with correct name exists
	            	String returnedCardName = yugiohDB.getCardName(passedName);
	            	
	            	//proceed only if the returned name matches the selected name
	            	 if (returnedCardName.equalsIgnoreCase(passedName)) {
	            		 // Each getter does its own lookup by the same name, so all of them must
	            		 // run before the database is closed below.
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
	            		
	            		 
	            		 //convert the ints to strings
	            		 String returnedLevelStr = String.valueOf(returnedLevel);
	            		 String returnedRankStr = String.valueOf(returnedRank);
	            		 String returnedAtkStr = String.valueOf(returnedAtk);
	            		 String returnedDefStr = String.valueOf(returnedDef);
	            		 String returnedsetNumStr = String.valueOf(returnedsetNum);
	            		 String returnedCardpassStr = String.valueOf(returnedCardpass);
	            		 
	            		 
	            		// database close
	  			   		    yugiohDB.MyDatabaseClose();
	  			   		    
	  			   		    //create a bundle object and add the card details 
		  				   Bundle card_details = new Bundle();
		  				   // Every value is sent as a string, ints included, so Card_View must
		  				   // read these exact keys with getString.
		  				   card_details.putString("name", returnedCardName);
		  				   card_details.putString("type", returnedType);
		  				   card_details.putString("attribute", returnedAttribute);
		  				   card_details.putString("summonrequ", returnedSummonRequirements);
		  				   card_details.putString("description", returnedDescription);
		  				   card_details.putString("spellspeed", returnedSpellSpeed);
		  				   
		  				   //send level and rank stars as strings instead
		  				   card_details.putString("level", returnedLevelStr);
		  				   card_details.putString("rank", returnedRankStr);
		  				   
		  				   card_details.putString("atk", returnedAtkStr);
		  				   card_details.putString("def", returnedDefStr);
		  				   
		  				   card_details.putString("setinit", returnedsetInit);
		  				   card_details.putString("setnumber", returnedsetNumStr);
		  				   card_details.putString("cardpass", returnedCardpassStr);
		  				   card_details.putString("rarity", returnedCardRarity);
		  				   card_details.putString("legality", returnedCardLegality);
		  				   
		  				   //pass this to Card_View to tell it what color scheme to use
		  				card_details.putString("layoutBackgroundColor", "Xyz");
	  			    
	  			   //move on to the Card_view class
	     	 	   Intent Card_view = new Intent(this, Card_View.class);
	  		       // Card_View reads these keys, including layoutBackgroundColor set to "Xyz" for
	  		       // its colour scheme. Renaming a key or value here breaks that screen.
	  		       Card_view.putExtras(card_details);
	  		       startActivity(Card_view); 
	            		 
	            	 }
	           //NO RESULTS IN DATABASE
	            	 else {
	            			 // This runs when the stored name differs from the tapped one by more
	            			 // than case. The database is closed on this path too.
	            			 Toast noResult = Toast.makeText(this, "Card Details could not be loaded.", Toast.LENGTH_LONG);
	            			 noResult.show();
	            			 yugiohDB.MyDatabaseClose();
	            	 } 
				}
				else // An empty card table loads nothing, but the database is still closed.
					yugiohDB.MyDatabaseClose();
				
			}
			catch (Exception e) {
				// e.toString() shows the exception class and message to the user.
				Toast existsmsg = Toast.makeText(Banlist_forbiddenXyz.this, e.toString(), Toast.LENGTH_LONG);
				existsmsg.show();
			}
		
	}

}
