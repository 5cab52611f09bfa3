/*
 * Shows one card's details, all passed in as string extras of the launching intent, and lets the
 * options menu open the card's image. onCreate reads every extra and parses level, rank, ATK, DEF
 * and card pass as integers before filling any view. It then picks a background colour from the
 * colour key and formats the level or rank line, the ATK/DEF fields and a zero-padded card pass.
 * The image menu item reads the set initials and number again from the same intent.
 */
package obmenix.productions.yugiohlibrary1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class Card_View extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_card);
		
		Bundle extras = getIntent().getExtras();
		String layoutBackgroundcolor = extras.getString("layoutBackgroundColor");
		String card_name = extras.getString("name");
		String card_type = extras.getString("type");
		String attribute = extras.getString("attribute");
		String summonrequirements = extras.getString("summonrequ");
		String description = extras.getString("description");
		extras.getString("spellspeed");
		String levels = extras.getString("level");
		String ranks = extras.getString("rank");
		String atk_stat = extras.getString("atk");
		String def_stat = extras.getString("def");
		String setInitials = extras.getString("setinit");
		String setNumber = extras.getString("setnumber");
		String cardPass = extras.getString("cardpass");
		
		String cardRarity = extras.getString("rarity");
		String cardLegality = extras.getString("legality");
		
		// These parses run before any view is filled, so a missing or non-numeric level, rank, ATK
		// or DEF extra throws NumberFormatException and the screen never shows; Spell and Trap
		// cards must still carry numbers here.
		int levelsNUM = Integer.parseInt(levels);
		int ranksNUM = Integer.parseInt(ranks);
		
		int atkNUM = Integer.parseInt(atk_stat);
		int defNUM = Integer.parseInt(def_stat);
		
		// The card pass must be numeric
		Integer.parseInt(cardPass);
		
		TextView tvCardName = (TextView) findViewById(R.id.tvCardName);
		TextView tvCardType = (TextView) findViewById(R.id.tvCardtype);
		TextView tvAttribute = (TextView) findViewById(R.id.tvAttribute_symbol);
		
		TextView tvSummonRequ = (TextView) findViewById(R.id.tvSummonrequirements);
		
		TextView tvDescription = (TextView) findViewById(R.id.tvCardDescription);
		
		TextView tvLevelorRank = (TextView) findViewById(R.id.tvLevelOrRank); 
		
		TextView tvAtkDefprefix = (TextView) findViewById(R.id.tvAtkDef);
		TextView tvAtkDefslash = (TextView) findViewById(R.id.tvSlash);
		TextView tvAtk = (TextView) findViewById(R.id.tvAtk);
		TextView tvDef = (TextView) findViewById(R.id.tvDef);
		
		TextView tvSet = (TextView) findViewById(R.id.tvSet);
		
		TextView tvCardPass = (TextView) findViewById(R.id.tvcardNumberpass);
		
		TextView tvCardRarity = (TextView) findViewById(R.id.tvcardRarity);
		
		TextView tvCardLegality = (TextView) findViewById(R.id.tvLegality);
		
		String RaritytextPlacer = "Rarity: ";
		String LegalitytextPlacer = "Legality: ";

		//Change View_Card Background Depending on card Attribute:
		
		View cardLayout = findViewById(R.id.layoutCardView);
		View root = cardLayout.getRootView();
		
		// Each check is a substring test taken in order, and the first hit wins, so the longer
		// keys come first: "Synchro" also contains "S" and would otherwise get that colour. A key
		// that matches none of them leaves the layout's own background.
		if( layoutBackgroundcolor.contains("EM") ){
			root.setBackgroundColor(Color.parseColor("#FF8B53"));
		}
		else if( layoutBackgroundcolor.contains("NM") ){
			root.setBackgroundColor(Color.parseColor("#FDE68A"));
		}
		else if( layoutBackgroundcolor.contains("Synchro") ){
			root.setBackgroundColor(Color.parseColor("#CCCCCC"));
		}
		else if( layoutBackgroundcolor.contains("Xyz") ){
			root.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		else if( layoutBackgroundcolor.contains("F") ){
			root.setBackgroundColor(Color.parseColor("#a086b7"));
		}
		else if( layoutBackgroundcolor.contains("R") ){
			root.setBackgroundColor(Color.parseColor("#9DB5CC"));
		}
		else if( layoutBackgroundcolor.contains("S") ){ //Green Background
			root.setBackgroundColor(Color.parseColor("#1d9e74"));
		}
		else if( layoutBackgroundcolor.contains("T") ){
			root.setBackgroundColor(Color.parseColor("#BC5A84"));
		}
		
		tvCardName.setText(card_name);
		tvCardType.setText(card_type);
		tvAttribute.setText(attribute);
		
		// The literal text "NULL", in any case, means no summon requirement and is shown blank.
		if( !summonrequirements.equalsIgnoreCase("NULL") )
		{
			tvSummonRequ.setText(summonrequirements);
		}
		else
		{
			tvSummonRequ.setText("");
		}
		
		/* Level or Rank (INTs) */
		if( levelsNUM > 0 && levelsNUM < 13 )
		{
			// A level from 1 to 12 shows only with a rank of 0, so level 4 and rank 0 give "Level
			// 4"; the rank branch mirrors this. Level 13 with rank 2 falls to the rank branch and
			// shows blank, while level 13 with rank 0 matches no branch and keeps the layout's
			// text.
			if( ranksNUM == 0 )
			{
				tvLevelorRank.setText("Level " + levels);
			}
			else
			{
				//Set it to blank
				tvLevelorRank.setText("");
			}
		}
		else if( ranksNUM > 0 && ranksNUM < 13 )
		{
			if( levelsNUM == 0 )
			{
				tvLevelorRank.setText("Rank " + ranks);
			}
			else
			{
				//Set it to blank
				tvLevelorRank.setText("");
			}
		}
		else if ( levelsNUM == 0 && ranksNUM == 0 )
		{
			tvLevelorRank.setText("");
		}
	
		
		// An empty description and the text "NULL" both show "No Effect.".
		if( description.length() == 0 || description.equalsIgnoreCase("NULL") )
		{
			tvDescription.setText("No Effect.");	
		}
		else
		{
			tvDescription.setText(description);
		}
		
		
		//If it's a Spell or Trap card set the Attack and Defense stats text boxes to blank:
		if( attribute.equalsIgnoreCase("Spell") || attribute.equalsIgnoreCase("Trap") )
		{
			//Set these to blank
			tvAtkDefprefix.setText("");
			tvAtkDefslash.setText("");
			tvAtk.setText("");
			tvDef.setText("");
		}
		else
		{
			// 9999 in either stat shows as "?", so ATK 9999 and DEF 1200 give "?" and "1200".
			// Otherwise the raw strings are shown, and the prefix and slash keep their layout
			// text.
			if( atkNUM == 9999 || defNUM == 9999 )
			{
				if( atkNUM == 9999 )
				{
					tvAtk.setText("?");
				}
				else
				{
					tvAtk.setText(atk_stat);
				}
				
				if( defNUM == 9999 )
				{
					tvDef.setText("?");
				}
				else
				{
					tvDef.setText(def_stat);
				}
			}
			else //Otherwise just go normally
			{
				tvAtk.setText(atk_stat);
				tvDef.setText(def_stat);				
			}
		}
		
		tvSet.setText(setInitials + "-" + setNumber);
		
		// Passes of 5 to 7 characters are left-padded with zeros to 8, so "12345" becomes
		// "00012345"; any other length shows as given.
		if( cardPass.length() == 5 )
		{
			tvCardPass.setText("000" + cardPass);
		}
		else if( cardPass.length() == 6 )
		{
			tvCardPass.setText("00" + cardPass);
		}
		else if( cardPass.length() == 7 )
		{
			tvCardPass.setText("0" + cardPass);
		}
		else
		{
			tvCardPass.setText(cardPass);
		}
		
		// Rarity and legality are never parsed, so an absent extra is read as null and shown as
		// "Unknown".
		if( cardRarity == null )
		{
			tvCardRarity.setText(RaritytextPlacer + "Unknown");
		}
		else
		{
			tvCardRarity.setText(RaritytextPlacer + cardRarity);
		}
		
		if( cardLegality == null)
		{
			tvCardLegality.setText(LegalitytextPlacer + "Unknown");
		}
		else
		{
			tvCardLegality.setText(LegalitytextPlacer + cardLegality);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning true makes the inflated menu, which holds the image item, visible.
		getMenuInflater().inflate(R.menu.card_view_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.iViewImage:
			// ImageViewer finds the image by the shown card's set initials and set number.
			Intent viewImage = new Intent(this, ImageViewer.class);
			viewImage.putExtra("image_setinitials", getIntent().getExtras().getString("setinit"));
			viewImage.putExtra("image_setnumber", getIntent().getExtras().getString("setnumber"));
			startActivity(viewImage);
			break;
		}
		// False is returned even after the image activity has started.
		return false;
	}
}
