/*
 * Holds the semi-limited part of the banlist. semiLimitedCategories gives the four rows of
 * Banlist's Semi-Limited tab, which Banlist matches by slot, and the other arrays list card names
 * per group in alphabetical order.
 */
package obmenix.productions.servicehelpers;

public class banlistcard_details_semilimited {

	/**
	 * Only four slots, 0 to 3, each tied in Banlist to one activity.
	 */
	public static final String[] semiLimitedCategories = new String[] {
		"Monster/Effect", "Monster/Synchro", "Spell", "Trap"
	};

	public static final String[] semiEM = new String[] {
		"Archlord Kristya", "Card Trooper", "Debris Dragon", "Destiny HERO - Malicious", "Reborn Tengu", "Rescue Rabbit",
		"Summoner Monk", "The Agent of Mystery - Earth", "Thunder King Rai-Oh", "Tour Guide From the Underworld", "Tragoedia", "Tsukuyomi"
	};

	public static final String[] semiSync = new String[] {
		"Dewloren, Tiger King of the Ice Barrier"
	};

	public static final String[] semiS = new String[] {
		"A Hero Lives", "Advanced Ritual Art", "Chain Strike", "E - Emergency Call", "Hieratic Seal of Convocation",
		"Magical Stone Excavation", "Pot of Duality", "Reasoning", "Royal Tribute"
	};

	public static final String[] semiT = new String[] {
		"Bottomless Trap Hole", "Mirror Force", "Ojama Trio", "Torrential Tribute"
	};

}
