/*
 * Lets the user search card names by typed text, narrowed by a series spinner and a card-set
 * spinner, and opens a detail screen for a tapped name. Each keystroke and each spinner selection
 * opens the shared CarddbAdapter with open2, fills the results ListView from a query, and closes
 * it with MyDatabaseClose. Choosing a series reloads the set spinner's entries from a string-array
 * resource, and choosing a set lists that set's names, or the series' names when the set is
 * cleared. A tap on a result reads every field of that card, builds a Bundle of strings plus a
 * background key, and starts Card_View.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import obmenix.productions.servicehelpers.CardSets;
import obmenix.productions.servicehelpers.CarddbAdapter;

import java.util.ArrayList;

public class SearchMode_Simple extends Activity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * Search Mode for simple search
	 */
	CarddbAdapter yugiohDB = new CarddbAdapter(this);
	EditText search_entry;
	/**
	 * entry_value keeps the latest search text and is rewritten by the text watcher before every
	 * query.
	 */
	String entry_value, CardSeriesChoiceStr, CardSubSetSeriesChoiceStr;
	/**
	 * Replaced with a new adapter on every query rather than updated in place.
	 */
	ArrayAdapter<String> listAdapter;
	ListView search_results;
	Spinner spCardSeriesChoice, spCardSubSetSeriesChoice;
	CardSets CardSetsHelper = new CardSets();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchmode_simple);
		
		spCardSeriesChoice = (Spinner)findViewById(R.id.spSimpleCardSetSeries);
		spCardSubSetSeriesChoice = (Spinner)findViewById(R.id.spSimpleCardSubSetSeries);
		// Both spinners report to onItemSelected, which tells them apart by view id.
		spCardSeriesChoice.setOnItemSelectedListener(this);
		spCardSubSetSeriesChoice.setOnItemSelectedListener(this);
		this.search_entry=(EditText)findViewById(R.id.etSearchEntry);
		// Every edit reruns the whole query from scratch; only afterTextChanged does work.
		this.search_entry.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// The labels "Set Series Clear" and "Card Set Clear" mean no filter. The four
				// branches below cover every pairing of cleared and chosen, and each cleared
				// filter is passed on as the literal string "null".
				String selectedCardSeries = spCardSeriesChoice.getSelectedItem().toString();
				String selectedCardSet = spCardSubSetSeriesChoice.getSelectedItem().toString();
				ArrayList<String> returnedCardNames_list = new ArrayList<String>();
				// The list view is looked up again on each keystroke before it is used.
				search_results = (ListView)findViewById(R.id.lvSearchResults);
				
				entry_value = search_entry.getText().toString();
				// If user wants to use the full seriesDB
				if (selectedCardSeries.equalsIgnoreCase("Set Series Clear") && selectedCardSet.equalsIgnoreCase("Card Set Clear"))
				{
					yugiohDB.open2();
					
					// For example, text "Dark" with both spinners cleared calls
					// getAllSimilarCardNamesByUserEntry("Dark","null","null"), while series "GX"
					// with the set cleared makes the series-only branch call it with
					// ("Dark","GX","null").
					returnedCardNames_list.addAll(yugiohDB.getAllSimilarCardNamesByUserEntry(entry_value,"null","null"));
					// A fresh adapter over this query's names replaces the old one, so an empty
					// result leaves the list empty.
					listAdapter = new ArrayAdapter(SearchMode_Simple.this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					// The names were already copied into the ArrayList, so the database can be
					// closed as soon as the adapter is set.
					yugiohDB.MyDatabaseClose();
				}
				else 
				// If user chose only a card set
				if (selectedCardSeries.equalsIgnoreCase("Set Series Clear") && !selectedCardSet.equalsIgnoreCase("Card Set Clear"))
				{	yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllSimilarCardNamesByUserEntry(entry_value,"null",selectedCardSet));
					listAdapter = new ArrayAdapter(SearchMode_Simple.this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else  
				// If user chose only a series
				if(!selectedCardSeries.equalsIgnoreCase("Set Series Clear") && selectedCardSet.equalsIgnoreCase("Card Set Clear"))
				{	yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllSimilarCardNamesByUserEntry(entry_value,selectedCardSeries,"null"));
					listAdapter = new ArrayAdapter(SearchMode_Simple.this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else 
				// If user chose both a series and a card set
				if (!selectedCardSeries.equalsIgnoreCase("Set Series Clear") && !selectedCardSet.equalsIgnoreCase("Card Set Clear"))
				{	yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllSimilarCardNamesByUserEntry(entry_value,selectedCardSeries,selectedCardSet));
					listAdapter = new ArrayAdapter(SearchMode_Simple.this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
		});
		
	}
	
	/**
	 * Listener for the ListView
	 */
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		// Only taps on the results list are handled; any other id leaves the switch with no
		// effect.
		switch (av.getId())
		{
		case R.id.lvSearchResults:
			try {
				yugiohDB.open2();
				
				// The tapped row's text is the key for every field lookup below.
				String viewpositionName = (String)av.getItemAtPosition(position);
				// The card count is narrowed to int, and a count of zero skips the lookup
				// entirely.
				int numcard = (int)yugiohDB.Countcards();
				String passedName = viewpositionName;
				if (numcard > 0)
				{
					// The tapped name is looked up again, and details load only when the returned
					// name equals it ignoring case; otherwise a "could not be loaded" toast is
					// shown.
					String returnedCardName = yugiohDB.getCardName(passedName);
					if (returnedCardName.equalsIgnoreCase(passedName))
					{
						String returnedType = yugiohDB.getCardType(passedName), 
							   returnedAttribute = yugiohDB.getCardAttribute(passedName), 
							   returnedSummonRequirements = yugiohDB.getCardSummonRequ(passedName),
							   returnedDescription = yugiohDB.getCardDescription(passedName),
							   returnedSpellSpeed = yugiohDB.getCardSpellSpeed(passedName);
					
						int returnedLevel = yugiohDB.getCardlevelStars(passedName), 
						   returnedRank = yugiohDB.getCardrankStars(passedName), 
						   returnedAtk = yugiohDB.getCardAtk(passedName), 
						   returnedDef = yugiohDB.getCardDef(passedName);
					
						String returnedsetInit = yugiohDB.getCardsetInit(passedName);
						int returnedsetNum = yugiohDB.getCardsetNum(passedName),
						   returnedCardpass = yugiohDB.getCardpass(passedName);
						String returnedCardRarity = yugiohDB.getCardRarity(passedName),
						   returnedCardLegality = yugiohDB.getLegality(passedName);
					
						// Converting the int values to strings to be put in the bundle
						String returnedLevelStr = String.valueOf(returnedLevel), 
						   returnedRankStr = String.valueOf(returnedRank),
						   returnedAtkStr = String.valueOf(returnedAtk), 
						   returnedDefStr = String.valueOf(returnedDef),
						   returnedsetNumStr = String.valueOf(returnedsetNum), 
						   returnedCardpassStr = String.valueOf(returnedCardpass);
					
						// Closing the DB as we got our info.
						yugiohDB.MyDatabaseClose();
					
						// Every value goes in as a string under a literal key, and
						// "layoutBackgroundColor" is added below from the type text.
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
						
						// The checks below are ordered and the first match wins. "Synchro",
						// "Fusion" and "Xyz" come before "Ritual" and "Spell Card". The exact
						// "Ritual Spell Card" is tested before the broader "Ritual", so it gets
						// "S" rather than "R". Types that match none of these get "EM" if the type
						// holds "Effect" or the description holds "Special Summon" or "Add", and
						// "NM" otherwise. A null type or description reads as "null" here, so the
						// null check further down still shows its message.
						String returnedTypeStr = String.valueOf(returnedType);
						// Worked cases: type "Effect Monster" passes none of the first six tests
						// and gets "EM", while "Normal Monster" with a description holding neither
						// phrase gets "NM". contains is case-sensitive, so a lower-case "add" does
						// not count.
						String returnedDescriptionStr = String.valueOf(returnedDescription);
						
						// What layout background to use for the view
						if (returnedTypeStr.contains("Synchro"))
							card_details.putString("layoutBackgroundColor", "Synchro");
						else
						if (returnedTypeStr.contains("Fusion"))
							card_details.putString("layoutBackgroundColor", "F");
						else
						if (returnedTypeStr.contains("Xyz"))
							card_details.putString("layoutBackgroundColor", "Xyz");
						else
						if (returnedTypeStr.contentEquals("Ritual Spell Card"))
							card_details.putString("layoutBackgroundColor", "S");
						else
			
						if (returnedTypeStr.contains("Ritual"))
							card_details.putString("layoutBackgroundColor", "R");
						else
						if (returnedTypeStr.contains("Spell Card"))
							card_details.putString("layoutBackgroundColor", "S");
						else
						if (returnedTypeStr.contains("Trap Card"))
							card_details.putString("layoutBackgroundColor", "T");
						else
						if (returnedTypeStr.contains("Effect") || returnedDescriptionStr.contains("Special Summon") || returnedDescriptionStr.contains("Add"))
							card_details.putString("layoutBackgroundColor", "EM");
						else
						if (returnedTypeStr != null)
							card_details.putString("layoutBackgroundColor", "NM");
				
						Intent Card_view;
						// The screen opens only when every string field is non-null. The int
						// fields are not checked because String.valueOf of an int is never null,
						// and if any listed field is null a toast is shown instead.
						if (returnedCardName != null && returnedType != null && returnedAttribute != null && returnedSummonRequirements != null && returnedDescription != null && returnedSpellSpeed != null && returnedsetInit != null && returnedCardRarity != null)
						{
							Card_view = new Intent(this, Card_View.class);
							Card_view.putExtras(card_details);
							startActivity(Card_view);
						}
						else 
						{
							Toast fieldIsnull = Toast.makeText(this, "A field in the database is null, sorry. I cannot load these card details.", Toast.LENGTH_LONG);
							fieldIsnull.show();
						}
					}
					else 
					{
						Toast noResult = Toast.makeText(this,"Card Details could not be loaded.", Toast.LENGTH_LONG);
						noResult.show();
						// The database is still open on this path, so it is closed here after the
						// toast.
						yugiohDB.MyDatabaseClose();
					}
				}
				else // An empty card table loads nothing, but the database is still closed.
					yugiohDB.MyDatabaseClose();
            } catch (Exception e) {
			// The toast shows e.toString(), which gives the exception class and its message.
			Toast existsmsg = Toast.makeText(this, e.toString(), Toast.LENGTH_LONG);
			existsmsg.show();
			}
			break;
		}
	}
	
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		search_results = (ListView)findViewById(R.id.lvSearchResults);
		// The results list gets its click listener only here, so taps on results do nothing until
		// a spinner has fired a selection.
		search_results.setOnItemClickListener(this);
		
		/**
		 * Uses the spinner's AdapterView parameter to determine interactions
		 */
		switch(parent.getId())
		{
		
		case R.id.spSimpleCardSetSeries:
			
			String selectedCardSeries = (String)parent.getItemAtPosition(position);
			// The list is declared in the first case and only reassigned in the second, because
			// all cases share one switch scope; selectedCardSeries is reused the same way.
			ArrayList<String> returnedCardNames_list = new ArrayList<String>();
			
			// Each known series, compared ignoring case, loads its own set list into the second
			// spinner. Any other value, including the series clear label, gets the Zexal list.
			if (selectedCardSeries.equalsIgnoreCase("Zexal"))
			{
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
						R.array.cardSubSetsZEXAL,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCardSubSetSeriesChoice.setAdapter(adapter);
			}
			else 
			if (selectedCardSeries.equalsIgnoreCase("5D"))
			{
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
						R.array.cardSubSets5D,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCardSubSetSeriesChoice.setAdapter(adapter);
			}
			else 
			if (selectedCardSeries.equalsIgnoreCase("GX"))
			{
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
						R.array.cardSubSetsGX,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCardSubSetSeriesChoice.setAdapter(adapter);
			}
			else 
			if (selectedCardSeries.equalsIgnoreCase("YUGI"))
			{
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
						R.array.cardSubSetsYUGI,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCardSubSetSeriesChoice.setAdapter(adapter);
			}
			else 
			{
				ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, 
						R.array.cardSubSetsZEXAL,
						android.R.layout.simple_spinner_item);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spCardSubSetSeriesChoice.setAdapter(adapter);
			}
			
			break;
		
		case R.id.spSimpleCardSubSetSeries:
			
			String selectedCardSet = (String)parent.getItemAtPosition(position);
			returnedCardNames_list = new ArrayList<String>();
			search_results = (ListView)findViewById(R.id.lvSearchResults);
			
			// A cleared set falls back to the chosen series. The four known series list their
			// names by series, and anything else, such as the series clear label, lists every card
			// name.
			if (selectedCardSet.equalsIgnoreCase("Card Set Clear"))
			{
				selectedCardSeries = spCardSeriesChoice.getSelectedItem().toString();
				
				if (selectedCardSeries.equalsIgnoreCase("Zexal"))
				{
					yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllCardNamesbySeries("Zexal"));
					listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else 
				if (selectedCardSeries.equalsIgnoreCase("5D"))
				{
					yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllCardNamesbySeries("5D"));
					listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else 
				if (selectedCardSeries.equalsIgnoreCase("GX"))
				{
					yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllCardNamesbySeries("GX"));
					listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else 
				if (selectedCardSeries.equalsIgnoreCase("YUGI"))
				{
					yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllCardNamesbySeries("YUGI"));
					listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
				else 
				{
					yugiohDB.open2();
					returnedCardNames_list.addAll(yugiohDB.getAllCardNames());
					listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
					search_results.setAdapter(listAdapter);
					
					yugiohDB.MyDatabaseClose();
				}
			}
			else 
			{
				yugiohDB.open2();
				// With a set chosen, names come from getAllSimilarCardNames with empty search text
				// and that set, so both the typed text and the series are ignored.
				returnedCardNames_list.addAll(yugiohDB.getAllSimilarCardNames("",selectedCardSet));
				listAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, returnedCardNames_list);
				search_results.setAdapter(listAdapter);

				yugiohDB.MyDatabaseClose();
			}
			break;
		}
		
	}
	
	/**
	 * With no selection the list keeps whatever it last showed.
	 */
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
}
