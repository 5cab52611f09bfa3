package obmenix.productions.servicehelpers;

/**
 * Plain holder for one card's data. All fields are public, so the setters are optional.
 */
public class YugiohCard {
	public String name;// main name of card
	public String type;// monster, spell, trap
	public String attributeType;// dark light water fire wind earth Divine
	public String summonRequirements;
	public String description;// desc of what the card does
	public String spellSpeed;// omg is it spell or quick +?
	/**
	 * Range 1 - 12 is not checked; 0 means unset.
	 */
	public int levelStars;// 1 - 12
	public int rankStars;// 1 - 12
	public int atk_stat;// attack stat of card
	public int def_stat;// defense stat of card
	public String setinit;// ex) YS11
	public int setNumber;// ex) 11
	/**
	 * Stored as int, so "001" becomes 1. Leading zeros have to be re-added when displayed.
	 */
	public int cardnumberPass;// ex) 001
	public String rarity;// regular, super,ultra etc.

	/**
	 * Declared void, so this is an ordinary method that resets every field to empty or zero when
	 * called.
	 */
	public void YugiohCard() {

		name = "";
		type = "";
		attributeType = "";
		summonRequirements = "";
		description = "";
		spellSpeed = "";
		levelStars = 0;
		rankStars = 0;
		atk_stat = 0;
		def_stat = 0;
		setinit = "";
		setNumber = 0;
		cardnumberPass = 0;
		rarity = "";
	}

	public void name(String nameString) {
		name = nameString;
	}

	public void setType(String typeString) {
		type = typeString;
	}

	public void setAttributeType(String attributeString) {
		attributeType = attributeString;
	}

	public void setSummonRequirements(String summonString) {
		summonRequirements = summonString;
	}

	public void setDescription(String descriptionString) {
		description = descriptionString;
	}

	public void setSpellSpeed(String spellSpeedString) {
		spellSpeed = spellSpeedString;
	}

	public void setLevelStars(int levelInt) {
		levelStars = levelInt;
	}

	public void setRankStars(int rankInt) {
		rankStars = rankInt;
	}

	public void setAtkStat(int atkInt) {
		atk_stat = atkInt;
	}

	public void setDefStat(int defInt) {
		def_stat = defInt;
	}

	public void setInit(String setiniString) {
		setinit = setiniString;
	}

	/**
	 * Shares its name with the field setNumber, which Java allows.
	 */
	public void setNumber(int setnumberInt) {
		setNumber = setnumberInt;
	}

	public void setCardNumberPass(int cardpassInt) {
		cardnumberPass = cardpassInt;
	}

	public void setCardRarity(String cardRarityString) {
		rarity = cardRarityString;
	}
}
