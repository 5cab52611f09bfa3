/*
 * Holds the limited part of the banlist as static string arrays. limitedCategories gives the rows
 * of Banlist's Limited tab, and the remaining arrays list card names per group, sorted
 * alphabetically. Unlike the forbidden set, it has a plain "Monster" category and a
 * "Monster/Ritual" one.
 */
package obmenix.productions.servicehelpers;

public class banlistcard_details_limited {

	/**
	 * Slot order picks the activity in Banlist: slot 0 "Monster" opens Banlist_limitedNM and slot
	 * 2 "Monster/Ritual" opens Banlist_limitedR, so reordering changes which list a row opens.
	 */
	public static final String[] limitedCategories = new String[] {
		"Monster", "Monster/Effect", "Monster/Ritual", "Monster/Synchro", "Spell", "Trap"
	};

	public static final String[] limNM = new String[] {
		"Left Arm of the Forbidden One", "Left Leg of the Forbidden One", "Right Arm of the Forbidden One", "Right Leg of the Forbidden One"
	};

	public static final String[] limEM = new String[] {
		"Black Luster Soldier - Envoy of the Beginning", "Blackwing - Gale the Whirlwind", "Chaos Sorcerer", "Dandylion", "Dark Armed Dragon",
		"Elemental HERO Stratos", "Exodia the Forbidden One", "Gladiator Beast Bestiari", "Gorz the Emissary of Darkness", "Honest",
		"Inzektor Dragonfly", "Inzektor Hornet", "Lonefire Blossom", "Mezuki", "Morphing Jar", "Necroface", "Neo-Spacian Grand Mole",
		"Night Assailant", "Plaguespreader Zombie", "Red-Eyes Darkness Metal Dragon", "T.G. Striker", "Wind-Up Magician"
	};

	public static final String[] limR = new String[] {
		"Evigishki Gustkraken"
	};

	public static final String[] limSync = new String[] {
		"Formula Synchron", "Legendary Six Samurai - Shi En", "T.G. Hyper Librarian"
	};

	/**
	 * One Day of Peace appears here and is marked new in Banlist's what's-new text, which is kept
	 * separately from this array.
	 */
	public static final String[] limS = new String[] {
		"Allure of Darkness", "Black Whirlwind", "Book of Moon", "Burial from a Different Dimension", "Card Destruction",
		"Charge of the Light Brigade", "Dark Hole", "Foolish Burial", "Gateway of the Six", "Heavy Storm", "Infernity Launcher",
		"Limiter Removal", "Mind Control", "Monster Gate", "Monster Reborn", "One Day of Peace", "One for One", "Pot of Avarice",
		"Primal Seed", "Reinforcement of the Army", "Scapegoat"
	};

	public static final String[] limT = new String[] {
		"Ceasefire", "Magical Explosion", "Return from the Different Dimension", "Solemn Judgment", "Solemn Warning", "The Transmigration Prophecy",
		"Ultimate Offering", "Wall of Revealing Light"
	};

}
