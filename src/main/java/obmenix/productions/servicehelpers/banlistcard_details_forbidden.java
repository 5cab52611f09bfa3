/*
 * Holds the forbidden part of the banlist as static constants. forbiddenCategories supplies the
 * rows of the Forbidden tab in Banlist, which maps each row by its array slot to a card-list
 * activity. The other arrays hold card names grouped per category, each kept in alphabetical
 * order. Nothing here is computed or changed at run time, and the class is read only through its
 * static fields.
 */
package obmenix.productions.servicehelpers;

public class banlistcard_details_forbidden {

	/**
	 * These single-value fields are static final constants, so they belong to the class and cannot
	 * hold the details of any one card.
	 */
	public static final String card_name = "";

	public static final int rankstars = 0; 
	public static final int levelstars = 0; 

	public static final String set_number = "";

	public static final String attributeSymbol = ""; 
	public static final int atk_stat = 0; 
	public static final int def_stat = 0; 
	public static final String card_type = ""; 
	public static final String card_description = ""; 
	public static final int cardnumpass = 0; 

	public static final String spellspeed = "";

	public static final String Summonrequirements = "";
	/**
	 * Order matters: Banlist opens a different activity for each slot, 0 through 5, so moving an
	 * entry changes which list a row opens.
	 */
	public static final String[] forbiddenCategories = new String[] {
		"Monster/Effect", "Monster/Fusion", "Monster/Synchro", "Monster/Xyz", "Spell", "Trap"
	};
	// forbiddenCategories

	public static final String[] forbiddenEMCardNames = new String[] {
		"Chaos Emperor Dragon - Envoy of the End", "Cyber Jar", "Cyber-Stein", "Dark Magician of Chaos",
		"Destiny HERO - Disk Commander", "Fiber Jar", "Fishborg Blaster", "Glow-Up Bulb", "Magical Scientist",
		"Magician of Faith", "Makyura the Destructor", "Mind Master", "Rescue Cat", "Sangan", "Sinister Serpent",
		"Substitoad", "Tribe-Infecting Virus", "Victory Dragon", "Witch of the Black Forest", "Yata-Garasu"
	};
	// forbiddenEMCardNames

	public static final String[] forbiddenFCardNames = new String[] {
		"Thousand-Eyes Restrict"
	};
	// forbiddenFCardNames

	public static final String[] forbiddenSyncCardNames = new String[] {
		"Brionac, Dragon of the Ice Barrier", "Dark Strike Fighter", "Goyo Guardian", "Trishula, Dragon of the Ice Barrier"
	};
	// forbiddenSyncCardNames

	public static final String[] forbiddenXYZCardNames = new String[] {
		"Wind-Up Carrier Zenmaity"
	};
	// forbiddenXYZCardNames

	public static final String[] forbiddenSCardNames = new String[] {
		"Brain Control", "Butterfly Dagger - Elma", "Card of Safe Return", "Change of Heart", "Cold Wave", "Confiscation",
		"Delinquent Duo", "Dimension Fusion", "Future Fusion", "Giant Trunade", "Graceful Charity", "Harpie's Feather Duster",
		"Last Will", "Mass Driver", "Metamorphosis", "Mirage of Nightmare", "Painful Choice", "Pot of Greed", "Premature Burial",
		"Raigeki", "Snatch Steal", "Temple of the Kings", "The Forceful Sentry"
	};
	// forbiddenSCardNames

	public static final String[] forbiddenTCardNames = new String[] {
		"Crush Card Virus", "Exchange of the Spirit", "Imperial Order", "Last Turn", "Ring of Destruction", "Royal Oppression",
		"Time Seal", "Trap Dustshoot"
	};
	// forbiddenTCardNames
}
