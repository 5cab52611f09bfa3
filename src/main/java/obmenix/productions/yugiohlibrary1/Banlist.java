/*
 * Builds a three-tab screen (Forbidden, Limited, Semi-Limited), each tab holding a ListView filled
 * from the category array of the matching banlistcard_details class. When a row is tapped,
 * onItemClick uses the id of the tapped list to pick a branch, finds which slot of that same array
 * the row's String came from, and starts the activity tied to that slot. The options menu has one
 * handled item, which opens a fixed what's-new dialog whose OK button calls back into this
 * activity. The view references set in onCreate must exist before onItemClick runs.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;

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

import java.util.ArrayList;
import java.util.Arrays;

//in this class we look at the main categories of tcg banlist
public class Banlist extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
		DialogInterface.OnClickListener {
	banlistcard_details_forbidden Forbidden_banlistDetailsMngr;
	banlistcard_details_limited Limited_banlistDetailsMngr;
	banlistcard_details_semilimited semiLimited_banlistDetailsMngr;
	/**
	 * Reassigned for each of the three lists in onCreate, so afterwards it refers only to the
	 * semi-limited adapter; each ListView keeps the adapter it was given.
	 */
	ArrayAdapter<String> listAdapter;
	ListView forbiddenCategoriesListView;
	ListView limitedCategoriesListView;
	ListView semiLimitedCategoriesListView;
	TabHost th; 
	String banlist_packagePath = "obmenix.productions.banlist_card_views.";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banlist_categories);
		
		th = (TabHost)findViewById(R.id.tabhost1);
		// setup() must run before addTab because this TabHost comes from findViewById rather than
		// a TabActivity.
		th.setup();
		
		// Each tab's content is an existing view of the layout (tab11, tab21, tab31); the tag
		// strings only identify the tabs.
		TabHost.TabSpec specs = th.newTabSpec("tag1.1");
		specs.setContent(R.id.tab11);
		specs.setIndicator("Forbidden");
		th.addTab(specs);
		
		specs = th.newTabSpec("tag2.1");
		specs.setContent(R.id.tab21);
		specs.setIndicator("Limited");
		th.addTab(specs);
		
		specs = th.newTabSpec("tag3.1");
		specs.setContent(R.id.tab31);
		specs.setIndicator("Semi-Limited");
		th.addTab(specs);
		
		th.setCurrentTab(0);
		// Clicks on the TabHost itself go to the empty onClick(View); switching tabs is done by
		// the tab widget.
		th.setOnClickListener(this);
		// display forbidden categories first
		forbiddenCategoriesListView = (ListView) findViewById(R.id.lvforbiddenCategories);
		ArrayList<String> forbiddenCategoriesList = new ArrayList<String>();
		// The list holds the same String objects as the array, not copies, and onItemClick relies
		// on this when it compares with ==.
		forbiddenCategoriesList.addAll(Arrays.asList(banlistcard_details_forbidden.forbiddenCategories));
		listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, forbiddenCategoriesList);
		forbiddenCategoriesListView.setAdapter(listAdapter);
		
		// display limited categories second
		limitedCategoriesListView = (ListView) findViewById(R.id.lvlimitedCategories);
		ArrayList<String> limitedCategoriesList = new ArrayList<String>();
		limitedCategoriesList.addAll(Arrays.asList(banlistcard_details_limited.limitedCategories));
		listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, limitedCategoriesList);
		limitedCategoriesListView.setAdapter(listAdapter);
		
		// display semi-limited categories third
		semiLimitedCategoriesListView = (ListView) findViewById(R.id.lvsemiLimitedCategories);
		ArrayList<String> semiLimitedCategoriesList = new ArrayList<String>();
		semiLimitedCategoriesList.addAll(Arrays.asList(banlistcard_details_semilimited.semiLimitedCategories));
		listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, semiLimitedCategoriesList);
		semiLimitedCategoriesListView.setAdapter(listAdapter);
		
		// One listener serves all three lists; onItemClick tells them apart by the id of the
		// parent view.
		forbiddenCategoriesListView.setOnItemClickListener(this);
		limitedCategoriesListView.setOnItemClickListener(this);
		semiLimitedCategoriesListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// parent is the ListView that was tapped, so its id selects the tab's branch.
		switch (parent.getId()) {
		case R.id.lvforbiddenCategories:
			
			String forbidden_item = (String) forbiddenCategoriesListView.getItemAtPosition(position);
			// == compares references, and it matches because getItemAtPosition returns the very
			// element taken from forbiddenCategories. For example, tapping position 2 yields the
			// object in forbiddenCategories[2], "Monster/Synchro", and opens
			// Banlist_forbiddenSync. Activities are tied to slots, not text, so moving "Spell" to
			// another slot would open whatever activity that slot's branch starts.
			if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[0] ) {
				Intent forbiddenEMList = new Intent(this, Banlist_forbiddenEM.class);
				startActivity(forbiddenEMList);
			}
			else if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[1] ) {
				Intent forbiddenFList = new Intent(this, Banlist_forbiddenF.class);
				startActivity(forbiddenFList);
			}
			else if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[2] ) {
				Intent forbiddenSyncList = new Intent(this, Banlist_forbiddenSync.class);
				startActivity(forbiddenSyncList);
			}
			else if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[3] ) {
				Intent forbiddenXyzList = new Intent(this, Banlist_forbiddenXyz.class);
				startActivity(forbiddenXyzList);
			}
			else if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[4] ) {
				Intent forbiddenSList = new Intent(this, Banlist_forbiddenS.class);
				startActivity(forbiddenSList);
			}
			else if(forbidden_item == banlistcard_details_forbidden.forbiddenCategories[5] ) {
				Intent forbiddenTList = new Intent(this, Banlist_forbiddenT.class);
				startActivity(forbiddenTList);
			}
			
			break;
		case R.id.lvlimitedCategories:
			
			String Limited_item = (String) limitedCategoriesListView.getItemAtPosition(position);
			// Here slot 0 is the plain "Monster" entry and opens Banlist_limitedNM; slots differ
			// from the forbidden array, so each branch follows its own class's order.
			if(Limited_item == banlistcard_details_limited.limitedCategories[0]) {
				Intent limitedNMList = new Intent(this, Banlist_limitedNM.class);
				startActivity(limitedNMList);
			}
			else if(Limited_item== banlistcard_details_limited.limitedCategories[1]) {
				Intent limitedEMList = new Intent(this, Banlist_limitedEM.class);
				startActivity(limitedEMList);
			}
			else if(Limited_item == banlistcard_details_limited.limitedCategories[2]) {
				Intent limitedRList = new Intent(this, Banlist_limitedR.class);
				startActivity(limitedRList);
			}
			else if(Limited_item == banlistcard_details_limited.limitedCategories[3]) {
				Intent limitedSyncList = new Intent(this, Banlist_limitedSync.class);
				startActivity(limitedSyncList);
			}
			else if(Limited_item == banlistcard_details_limited.limitedCategories[4]) {
				Intent limitedSList = new Intent(this, Banlist_limitedS.class);
				startActivity(limitedSList);
			}
			else if(Limited_item == banlistcard_details_limited.limitedCategories[5]) {
				Intent limitedTList = new Intent(this, Banlist_limitedT.class);
				startActivity(limitedTList);
			}
			
			
			break;
		case R.id.lvsemiLimitedCategories:
			
			String semiLimited_item = (String) semiLimitedCategoriesListView.getItemAtPosition(position);
			// The semi-limited array has four slots (Effect, Synchro, Spell, Trap); a row that
			// matches no branch starts nothing.
			if(semiLimited_item == banlistcard_details_semilimited.semiLimitedCategories[0]) {
				Intent semiLimitedEMList = new Intent(this, Banlist_semiLimitedEM.class);
				startActivity(semiLimitedEMList);
			}
			else if(semiLimited_item == banlistcard_details_semilimited.semiLimitedCategories[1]) {
				Intent semiLimitedSyncList = new Intent(this, Banlist_semiLimitedSync.class);
				startActivity(semiLimitedSyncList);
			}
			else if(semiLimited_item == banlistcard_details_semilimited.semiLimitedCategories[2]) {
				Intent semiLimitedSList = new Intent(this, Banlist_semiLimitedS.class);
				startActivity(semiLimitedSList);
			}
			else if(semiLimited_item == banlistcard_details_semilimited.semiLimitedCategories[3]) {
				Intent semiLimitedTList = new Intent(this, Banlist_semiLimitedT.class);
				startActivity(semiLimitedTList);
			}
			
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		// The menu items come from main_menu_banlist, and returning true lets the menu be shown.
		super.onCreateOptionsMenu(menu);
		
		MenuInflater i = getMenuInflater();
		i.inflate(R.menu.main_menu_banlist, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.iBanlistWhatsNew:
			// false asks whatsnewDialogBox to show a new dialog.
			whatsnewDialogBox(false);
			break;
		default:
			break;
		}
		// Returns false even for the handled item, which lets normal menu processing continue.
		return false;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the what's-new dialog registers this activity as its button listener, and it has
		// only an OK (positive) button, so this runs when OK is pressed.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
			whatsnewDialogBox(true);
			break;
		default:
			break;
		}
	}
	public void whatsnewDialogBox(boolean beingShown) {
		// Each call builds a new dialog. The message is fixed text kept apart from the
		// banlistcard_details arrays, so a change to those lists is not reflected here.
		// setCancelable(false) stops the back key from closing it, which leaves the OK button.
		AlertDialog whatsnew = new AlertDialog.Builder(this)
		.setMessage("\t\tForbidden:" +
				"\n*Sangan - Was Limited" +
				"\n*Wind-Up Carrier Zenmaity - Was Limited\n\n" +
				
				"\t\tLimited:" +
				"\n*Evigishki Gustkraken - New" +
				"\n*One Day of Peace - New" +
				"\n*Solemn Warning - Was Semi-Limited\n\n" +
				
				"\t\tSemi-Limited:" +
				"\n*Thunder King Rai-Oh - New" +
				"\n*Tsukuyomi - Was Limited" +
				"\n*Advanced Ritual Art - Was Limited\n\n" +
				
				"\t\tNo longer on list:" +
				"\n*Blackwing - Kalut the Moon Shadow - Was Semi-Limited" +
				"\n*Lumina, Lightsworn Summoner - Was Semi-Limited" +
				"\n*Spore - Was Limited" +
				"\n*Shien's Smoke Signal - Was Semi-Limited" +
				"\n*Mind Crush - Was Semi-Limited")
		.setIcon(R.drawable.ic_launcher)
		.setTitle("Whats new/changed!")
		.setPositiveButton("OK", this).setCancelable(false).create();
			// false shows this new dialog; true calls dismiss on this new, never-shown instance,
			// since no dialog is kept in a field that could reach an earlier one.
			if(beingShown == false) {
				whatsnew.show();
			}else if (beingShown == true) {
				whatsnew.dismiss();
			}
		
	}
	
}
