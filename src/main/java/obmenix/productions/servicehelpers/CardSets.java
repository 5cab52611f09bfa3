/*
 * Holds one fixed list of set names per series as public constants; each array has a single entry.
 */
package obmenix.productions.servicehelpers;

public class CardSets 
{
	public static final String[] sets_zexal =
	{
		"Lord of the Tachyon Galaxy"
	};
	
	public static final String[] sets_5d = 
	{
		"Extreme Victory"
	};
	
	public static final String[] sets_gx = 
	{
		"Light of Destruction"
	};
	
	public static final String[] sets_yugi = 
	{
		"Flaming Eternity"
	};
}
