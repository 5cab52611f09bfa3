/*
 * Copies a prebuilt SQLite card database from the app's assets into a database directory, then
 * answers card-name searches and single-field lookups against it. checkDataBase probes the copied
 * file, CreateDatabaseFolder makes its directory, and createDatabase copies or replaces it through
 * copyDataBase. Two separate sets of handles exist. open1 opens through the helper and feeds
 * dropDB and the insert methods through ourDatabaseW. open2 opens the copied file directly and
 * feeds Countcards and every query through myDatabaseW. Each set has its own close method, so the
 * open call has to match the methods that will be used.
 */
package obmenix.productions.servicehelpers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CarddbAdapter extends Activity {
	
	/**
	 * Name the helper and getDatabasePath use; DB_NAME names both the asset file and the copied
	 * file under DB_PATH.
	 */
	private static final String DATABASE_NAME = "yugiohdb";
    private static final String DATABASE_TABLE_CARDS = "cards";
    private static final int DATABASE_VERSION = 1;
    
    /**
     * Column names of the cards table; dropDB's CREATE TABLE and both insert methods build on
     * these constants.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CARDNAME = "card_name";
    public static final String KEY_CARDTYPE = "card_type";
    public static final String KEY_ATTRIBUTETYPE = "attribute_type";
    public static final String KEY_SUMMONREQUIREMENTS = "summon_material_requirements";
    public static final String KEY_CARD_DESCRIPTION = "description";
    public static final String KEY_SPELLSPEED = "spell_speed";
    public static final String KEY_LEVELSTARS = "level_stars";
    public static final String KEY_RANKSTARS = "rank_stars";
    public static final String KEY_ATK_STAT = "atk_points";
    public static final String KEY_DEF_STAT = "def_points";
    public static final String KEY_SETINITIALS = "setini";
    public static final String KEY_SETNUMBER = "set_number";
    public static final String KEY_CARDNUMBERPASS = "card_number";
    public static final String KEY_RARITY = "rarity";
    public static final String KEY_LEGALITY = "legal_state";
    public static final String KEY_CARDEDITION = "card_edition";
    
    /**
     * Column of the sets table; the set searches below spell this name out as a literal.
     */
    public static final String KEY_FULLSETNAME = "full_set_name";

    /**
     * DB_PATH ends with a separator so DB_PATH + DB_NAME forms the file path; DB_PATH2 is the same
     * directory without it, given to File for mkdirs.
     */
    private static String DB_PATH = "data/data/obmenix.productions.yugiohlibrary1/databases/";
    private static String DB_PATH2 = "data/data/obmenix.productions.yugiohlibrary1/databases";
    private static String DB_NAME ="yugiohdb";
	
    /**
     * Helper-side handles, set by open1 and used by dropDB, CreateCard and createDBCard; they stay
     * null until open1 runs.
     */
    private final Context ourContext; 
	private DbHelper ourHelper;
	private SQLiteDatabase ourDatabaseR;
	private SQLiteDatabase ourDatabaseW;
	
	/**
	 * Direct handles on DB_PATH + DB_NAME, set by open2; Countcards and all lookups read through
	 * myDatabaseW.
	 */
	private SQLiteDatabase myDatabaseR;
	private SQLiteDatabase myDatabaseW;
	
    /**
     * Version 1 with empty onCreate and onUpgrade, so the helper never creates or migrates tables;
     * the schema comes from the copied file or from dropDB.
     */
    private static class DbHelper extends SQLiteOpenHelper
	{
      public DbHelper(Context context)
      {
          super(context, DATABASE_NAME, null, DATABASE_VERSION);
      }
      

      @Override
      public void onCreate(SQLiteDatabase db)
      {
     }           

      @Override
     public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
     {
      }
  }
    
    /**
     * Only stores the context; no database is opened until open1 or open2.
     */
    public CarddbAdapter(Context c)
	{
		ourContext = c;
	}

	/**
	 * Empties the cards table by dropping and recreating it on the open1 handle, so open1 must
	 * have run first; all rows are lost.
	 */
	public void dropDB()
	{
		ourDatabaseW.execSQL("DROP TABLE IF EXISTS "+ DATABASE_TABLE_CARDS);
	    
		// setini defaults to '' and legal_state to 'Unknown', which is what rows get when an
		// insert leaves them out; other text columns are NOT NULL with no default.
		ourDatabaseW.execSQL("CREATE TABLE "+ DATABASE_TABLE_CARDS + " ("+
                KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "+ 
                KEY_CARDNAME + " TEXT NOT NULL, " +
                KEY_CARDTYPE + " TEXT NOT NULL, " +
                KEY_ATTRIBUTETYPE + " TEXT NOT NULL, " +
                KEY_SUMMONREQUIREMENTS + " TEXT NOT NULL, " +
                KEY_CARD_DESCRIPTION + " TEXT NOT NULL, " +
                KEY_SPELLSPEED + " TEXT NOT NULL, " +
                KEY_LEVELSTARS + " INTEGER, " +
                KEY_RANKSTARS + " INTEGER, " +
                KEY_ATK_STAT + " INTEGER, " +
                KEY_DEF_STAT + " INTEGER, " +
                KEY_SETINITIALS + " TEXT NOT NULL DEFAULT '', " +
                KEY_SETNUMBER + " TEXT NOT NULL, " +
                KEY_CARDNUMBERPASS + " INTEGER," +
                KEY_RARITY + " TEXT NOT NULL, " +
                KEY_LEGALITY + " TEXT NOT NULL DEFAULT 'Unknown'" + ");");
		
	}
	
	/**
	 * Copying fails if the target directory is missing, so this runs before createDatabase. When a
	 * database already opens, it does nothing.
	 */
	public void CreateDatabaseFolder() throws IOException
	{

    	boolean dbExist = checkDataBase();
    	 
    	if(!dbExist)
    	{ 
    		// This runs only when checkDataBase found no openable database. mkdirs creates the
    		// directory when it is missing, and the toasts only report whether it exists
    		// afterwards.
    		File mydir = new File(DB_PATH2);
    		mydir.mkdirs(); //Creating the database dir
            if (mydir.exists()) 
            { //check the existence of directory
            	Toast dirMsg = Toast.makeText(ourContext, "Database directory created", Toast.LENGTH_LONG);
        		dirMsg.show();
            }
            else
            {
            	Toast dirMsg = Toast.makeText(ourContext, "Database not created", Toast.LENGTH_LONG);
        		dirMsg.show();
            }
    	}
	}
	
	  /**
	   * Deletes the existing file and copies the asset again when a database opens; otherwise it
	   * copies for the first time.
	   */
	  public void createDatabase() throws IOException
	    {
	    	 
	    	boolean dbExist = checkDataBase();
	    	 
	    	if(dbExist)
	    	{
	    		// replace the existing database with the bundled copy
	    		File dbfile = ourContext.getDatabasePath(DATABASE_NAME);
	    		// When the delete fails, the old file stays and only a log line is written; no
	    		// copy is made and no exception is raised.
	    		if(dbfile.delete()) //returns true upon succeeding.
	    		copyDataBase();
	    		else Log.println(1, "nope", "Cannot update db.");

	    	}
	    	else
	    	{ 

	    		try 
	    		{
	    			copyDataBase();

	    		} 
	    		catch (IOException e)
	    		{ 
	    			// Only the first-copy branch turns an IOException into an Error; in the
	    			// replace branch it propagates as the declared IOException.
	    			throw new Error(e.toString());
	    		}
	    	}
	    }
	    /**
	     * Check if the database already exist to avoid re-copying the file each time you open the application.
	     * @return true if it exists, false if it doesn't
	     */
	    public boolean checkDataBase()
	    {
	    	// Any SQLiteException from the open is swallowed, so a missing or unopenable file
	    	// leaves checkDB null and gives false.
	    	SQLiteDatabase checkDB = null;
	    	try{
	    		String myPath = DB_PATH + DB_NAME;
	    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	    	}
	    	catch(SQLiteException e)
	    	{ 
	    	}
	    	if(checkDB != null)
	    	{ 
	    		// The probe handle is closed at once; only whether the open succeeded is kept.
	    		checkDB.close();
	    	}
	 
	    	return checkDB != null;
	    }
	 
	    /**
	     * Copies your database from your local assets-folder to the just created empty database in the
	     * system folder, from where it can be accessed and handled.
	     * This is done by transfering bytestream.
	     * */
	    private void copyDataBase() throws IOException
	    {
	    	// Path to the just created empty db
	    	String ourFileName = DB_PATH + DB_NAME;
	    	
	    	//Open your local db as the input stream and the empty db as the output stream. Both
	    	//are closed when the copy ends, also when a read or write fails.
	    	try (InputStream myInput = ourContext.getAssets().open(DB_NAME);
	    			OutputStream myOutput = new FileOutputStream(ourFileName))
	    	{
	    		//transfer bytes from the inputfile to the outputfile
	    		byte[] buffer = new byte[1024];
	    		// FileOutputStream truncates any existing file, so the copy always starts from
	    		// empty.
	    		int length;
	    		// Copies in chunks of up to 1024 bytes; for a 2500-byte asset the reads return
	    		// 1024, 1024 and 452, then -1 ends the loop.
	    		while ((length = myInput.read(buffer))>0)
	    		{
	    			myOutput.write(buffer, 0, length);
	    		}
	    		myOutput.flush();
	    	}
	 
	    }
	
	    /**
	     * Writable and readable handles both come from the same helper; close() releases them
	     * through the helper.
	     */
	    public CarddbAdapter open1() throws SQLException
		{
			ourHelper = new DbHelper(ourContext);
			ourDatabaseW = ourHelper.getWritableDatabase();
			ourDatabaseR = ourHelper.getReadableDatabase();
			return this;
		}
	    
	    /**
	     * Opens the copied file twice, read-only and read-write. It throws if the file is absent,
	     * so createDatabase must have succeeded.
	     */
	    public CarddbAdapter open2() throws SQLException 
	    {
	    	    String myPath = DB_PATH + DB_NAME;
	            myDatabaseR = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);            
	            myDatabaseW = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
	            return this;
	    	    
	    }
	    
	    /**
	     * Opens nothing and returns this.
	     */
	    public CarddbAdapter open3() throws SQLException
	    {
	    	return this;
	    }
	    
	    /**
	     * Closes only what open1 opened; the open2 handles need MyDatabaseClose.
	     */
	    public void close()
		{
			ourHelper.close();
		}
	    
	    /**
	     * Closes the open2 handles; later queries on them will fail until open2 runs again.
	     */
	    public void MyDatabaseClose()
	    {
	    	myDatabaseW.close();
	    	myDatabaseR.close();
	    }
	
	    /**
	     * Builds one row from the arguments without setini or legal_state, so these take the
	     * column defaults '' and 'Unknown'. Needs open1.
	     */
	    public long CreateCard(String card_name, String card_type, String attributeType, String summonRequirements, String card_description, String spellSpeed, int levelStars, int rankStars, int atk_stat, int def_stat,
	    		String setnumber, int cardNumberPass, String cardRarity)
		{
			ContentValues ch = new ContentValues();
			ch.put(KEY_CARDNAME, card_name);
			ch.put(KEY_CARDTYPE, card_type);
			ch.put(KEY_ATTRIBUTETYPE, attributeType);
			ch.put(KEY_SUMMONREQUIREMENTS, summonRequirements);
			ch.put(KEY_CARD_DESCRIPTION, card_description);
			ch.put(KEY_SPELLSPEED, spellSpeed);
			ch.put(KEY_LEVELSTARS, levelStars);
			ch.put(KEY_RANKSTARS, rankStars);
			ch.put(KEY_ATK_STAT, atk_stat);
			ch.put(KEY_DEF_STAT, def_stat);
			ch.put(KEY_SETNUMBER, setnumber);
			ch.put(KEY_CARDNUMBERPASS, cardNumberPass);
			ch.put(KEY_RARITY, cardRarity);
			
			// Returns the new row id, or -1 if the insert fails, for example when a NOT NULL text
			// argument is null.
			return ourDatabaseW.insert(DATABASE_TABLE_CARDS, null, ch);
		}
	 
	    /**
	     * Same as CreateCard but reads the fields from a card object and also stores its set
	     * initials.
	     */
	    public long createDBCard(YugiohCard cd)
		{			
			ContentValues ch = new ContentValues();
			ch.put(KEY_CARDNAME, cd.name);
			ch.put(KEY_CARDTYPE, cd.type);
			ch.put(KEY_ATTRIBUTETYPE, cd.attributeType);
			ch.put(KEY_SUMMONREQUIREMENTS, cd.summonRequirements);
			ch.put(KEY_CARD_DESCRIPTION, cd.description);
			ch.put(KEY_SPELLSPEED, cd.spellSpeed);
			ch.put(KEY_LEVELSTARS, cd.levelStars);
			ch.put(KEY_RANKSTARS, cd.rankStars);
			ch.put(KEY_ATK_STAT, cd.atk_stat);
			ch.put(KEY_DEF_STAT, cd.def_stat);
			ch.put(KEY_SETINITIALS, cd.setinit);
			ch.put(KEY_SETNUMBER, cd.setNumber);
			ch.put(KEY_CARDNUMBERPASS, cd.cardnumberPass);
			ch.put(KEY_RARITY, cd.rarity);
			
			return ourDatabaseW.insert(DATABASE_TABLE_CARDS, null, ch);
		}

	    /**
	     * Counts rows of the cards table through the open2 handle.
	     */
	    public long Countcards()
		{
			long cardCount = DatabaseUtils.queryNumEntries(myDatabaseW, DATABASE_TABLE_CARDS);

            // A negative count is replaced by 51 before returning.
            if (cardCount < 0)
            {
                cardCount = 51;
            }

			return cardCount;
		}
	
	    /**
	     * Two-step search: finds set initials whose full set name contains passedSetName, then
	     * returns distinct card names containing passedName within that set, sorted ascending.
	     */
	    public ArrayList<String> getAllSimilarCardNames(String passedName, String passedSetName)
		{			
            // Single-entry list returned for every empty outcome, so callers get a message line
            // instead of an empty list.
            ArrayList<String> NoResults = new ArrayList<String>(); NoResults.add("No results. Type/filter something else.");
			ArrayList<String> returnedSimilarNames = new ArrayList<String>();
			
			String sql_query_cardSet = "SELECT set_ini FROM sets WHERE full_set_name like ?";
			// Wrapping in % makes a substring match; "Dragon" becomes "%Dragon%", and SQLite LIKE
			// ignores ASCII case.
			Cursor c_cardset = myDatabaseW.rawQuery(sql_query_cardSet, new String[] { "%"+passedSetName+"%" });
			c_cardset.moveToFirst();
			
			// Only the first matching set is used, so a broad set name that fits several sets
			// searches only one of them.
			if(c_cardset.getCount() > 0)
			{
				String returnedCardSet = c_cardset.getString(c_cardset.getColumnIndex("set_ini")); 
				
				String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE card_name like ? AND setini like ? ORDER BY card_name ASC";
				// setini is also matched as a substring, so initials contained in longer initials
				// match those rows too.
				Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { "%"+passedName+"%", "%"+returnedCardSet+"%" });
				c_cardNames.moveToFirst();
						
				if(c_cardNames != null)
				{
					// Do-while because moveToFirst already positioned the cursor; with zero rows
					// the first pass reaches the else branch and returns NoResults.
					do
					{
						if(c_cardNames.getCount() > 0)
						{
							String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
							returnedSimilarNames.add(returnedName);							
						}
						else
						{
							return NoResults;
						}
				
					} while (c_cardNames.moveToNext());
			
					return returnedSimilarNames;
				}
			}
			
            return NoResults;
		}
	    
	    /**
	     * Chooses one of four queries from which filters are set; an unset filter is passed as the
	     * text "null" (any case). Both filter arguments must be non-null, since equalsIgnoreCase
	     * is called on them.
	     */
	    public ArrayList<String> getAllSimilarCardNamesByUserEntry(String passedName, String passedSeriesName, String passedSetName)
	   		{			
	               ArrayList<String> NoResults = new ArrayList<String>(); NoResults.add("No results. Type/filter something else.");
	   			   ArrayList<String> returnedSimilarNames = new ArrayList<String>();
	   			
	   			// No filters: only the name substring is matched.
	   			if(passedSetName.equalsIgnoreCase("null") && passedSeriesName.equalsIgnoreCase("null"))
	   			{
	   			 
	   			String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE card_name like ? ORDER BY card_name ASC";
	   			Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { "%"+passedName+"%" });
	   			c_cardNames.moveToFirst();
	   						
	   			if(c_cardNames != null)
	   			{
	   				do
	   				{
	   					if(c_cardNames.getCount() > 0)
	   					{
	   						String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
	   						returnedSimilarNames.add(returnedName);							
	   					}
	   					else
	   					{
	   						return NoResults;
	   					}
	   				
	   				} while (c_cardNames.moveToNext());
	   			
	   				return returnedSimilarNames;
	   			}
	   			}
	  			else if (passedSetName.equalsIgnoreCase("null") && !passedSeriesName.equalsIgnoreCase("null"))
	  			{
	  				ArrayList<String> returnedAllCardNames = new ArrayList<String>();
	  					
	  				// Series only: the series must equal passedSeriesName exactly, unlike the
	  				// substring series match of the last branch.
	  				String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE card_name like ? AND series_name=? ORDER BY card_name ASC";
	  				Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { "%"+passedName+"%", passedSeriesName });
	  				c_cardNames.moveToFirst();
	  						
	  				if(c_cardNames != null)
	  				{
	  					do
	  					{
	  						if(c_cardNames.getCount() > 0)
	  						{
	  							String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
	  							returnedAllCardNames.add(returnedName);							
	  						}
	  						else
	  						{
	  							return NoResults;
	  						}
	  				
	  					} while (c_cardNames.moveToNext());
	  			
	  					return returnedAllCardNames;
	  				}	
	  			}
	  			else if (!passedSetName.equalsIgnoreCase("null") && passedSeriesName.equalsIgnoreCase("null"))
	               {
	   			// Set only: same two-step lookup as getAllSimilarCardNames.
	   			String sql_query_cardSet = "SELECT set_ini FROM sets WHERE full_set_name like ?";
	   			Cursor c_cardset = myDatabaseW.rawQuery(sql_query_cardSet, new String[] { "%"+passedSetName+"%" });
	   			c_cardset.moveToFirst();
	   			
	   			if(c_cardset.getCount() > 0)
	   			{
	   				String returnedCardSet = c_cardset.getString(c_cardset.getColumnIndex("set_ini")); 
	   				
	   				String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE card_name like ? AND setini like ? ORDER BY card_name ASC";
	   				Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { "%"+passedName+"%", "%"+returnedCardSet+"%" });
	   				c_cardNames.moveToFirst();
	   						
	   				if(c_cardNames != null)
	   				{
	   					do
	   					{
	   						if(c_cardNames.getCount() > 0)
	   						{
	   							String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
	   							returnedSimilarNames.add(returnedName);							
	   						}
	   						else
	   						{
	   							return NoResults;
	   						}
	   				
	   					} while (c_cardNames.moveToNext());
	   			
	   					return returnedSimilarNames;
	   				}
	   			}
	               }
	               else if (!passedSetName.equalsIgnoreCase("null") && !passedSeriesName.equalsIgnoreCase("null"))
	               {	   
	  			String sql_query_cardSet = "SELECT set_ini FROM sets WHERE full_set_name like ?";
	  			Cursor c_cardset = myDatabaseW.rawQuery(sql_query_cardSet, new String[] { "%"+passedSetName+"%" });
	  			c_cardset.moveToFirst();
	  			
	  			if(c_cardset.getCount() > 0)
	  			{
	  				String returnedCardSet = c_cardset.getString(c_cardset.getColumnIndex("set_ini")); 
	  				
	  				// Set and series: name, set initials and series are all substring matches.
	  				String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE card_name like ? AND setini like ? AND series_name like ? ORDER BY card_name ASC";
	  				Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { "%"+passedName+"%", "%"+returnedCardSet+"%", "%"+passedSeriesName+"%" });
	  				c_cardNames.moveToFirst();
	  						
	  				if(c_cardNames != null)
	  				{
	  					do
	  					{
	  						if(c_cardNames.getCount() > 0)
	  						{
	  							String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
	  							returnedSimilarNames.add(returnedName);							
	  						}
	  						else
	  						{
	  							return NoResults;
	  						}
	  				
	  					} while (c_cardNames.moveToNext());
	  			
	  					return returnedSimilarNames;
	  				}
	  			}
	               }
	   			
	               // Reached when a set name matches no row in sets, since the four branches cover
	               // every combination of the two filters.
	               return NoResults;
	   		}
	
	/**
	 * Returns every distinct card name with no ORDER BY, so the order is whatever SQLite yields.
	 */
	public ArrayList<String> getAllCardNames()
	{
        // The "cursor is null" list is returned only if the cursor check fails; an empty table
        // gives the "No similar cards found." list instead.
        ArrayList<String> NoResults = new ArrayList<String>(); NoResults.add("cursor is null");
        ArrayList<String> NoResults2 = new ArrayList<String>(); NoResults2.add("No similar cards found.");
		ArrayList<String> returnedAllCardNames = new ArrayList<String>();
			
		String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards";
		Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, null);
		c_cardNames.moveToFirst();
				
		if(c_cardNames != null)
		{
			do
			{
				if(c_cardNames.getCount() > 0)
				{
					String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
					returnedAllCardNames.add(returnedName);							
				}
				else
				{
                    NoResults = NoResults2;//No similar cards found.

					return NoResults;
				}
		
			} while (c_cardNames.moveToNext());
	
			return returnedAllCardNames;
		}
		
            return NoResults;
	}
	
	/**
	 * Like getAllCardNames but limited to rows whose series_name equals series_name exactly.
	 */
	public ArrayList<String> getAllCardNamesbySeries(String series_name)
	{
        ArrayList<String> NoResults = new ArrayList<String>(); NoResults.add("cursor is null");
        ArrayList<String> NoResults2 = new ArrayList<String>(); NoResults2.add("No similar cards found.");
		ArrayList<String> returnedAllCardNames = new ArrayList<String>();
			
		String sqlquery_cardNames = "SELECT DISTINCT card_name FROM cards WHERE series_name=?";
		Cursor c_cardNames = myDatabaseW.rawQuery(sqlquery_cardNames, new String[] { String.valueOf(series_name) });
		c_cardNames.moveToFirst();

		if(c_cardNames != null)
		{
			do
			{
				if(c_cardNames.getCount() > 0)
				{
					String returnedName = c_cardNames.getString(c_cardNames.getColumnIndex("card_name"));
					returnedAllCardNames.add(returnedName);							
				}
				else
				{
                    NoResults = NoResults2;//No similar cards found.

					return NoResults;
				}
		
			} while (c_cardNames.moveToNext());
	
			return returnedAllCardNames;
		}
		
            return NoResults;
	}
	
    /**
     * Exact-match lookup. It returns the stored name when a row has it and "Nope" when none does,
     * so it works as an existence check.
     */
    public String getCardName(String passedName) throws SQLException
	{
		String sqlquery = "SELECT DISTINCT card_name FROM cards WHERE card_name=?";
        Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
		c.moveToFirst();
		
		if(c != null)
		{
			if(c.getCount() > 0)
			{
				String returnedName= c.getString(c.getColumnIndex(KEY_CARDNAME));
				return returnedName;
			}
			else
				return "Nope";
			
		}
	else
			return "Don'tExists";
	}

/**
 * Each single-field getter below follows one pattern: an exact card_name match, the first distinct
 * value of its column, "Nope" when no row matches. When a card has several rows with different
 * values, which value comes first is not fixed.
 */
public String getCardType(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT card_type FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedType= c.getString(c.getColumnIndex(KEY_CARDTYPE));
			return returnedType;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

public String getCardAttribute(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT attribute_type FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedAttribute= c.getString(c.getColumnIndex(KEY_ATTRIBUTETYPE));
			return returnedAttribute;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

public String getCardSummonRequ(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT summon_material_requirements FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedSummonRequ= c.getString(c.getColumnIndex(KEY_SUMMONREQUIREMENTS));
			return returnedSummonRequ;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

public String getCardDescription(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT description FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedDescription= c.getString(c.getColumnIndex(KEY_CARD_DESCRIPTION));
			return returnedDescription;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

public String getCardSpellSpeed(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT spell_speed FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedSpellSpeed= c.getString(c.getColumnIndex(KEY_SPELLSPEED));
			return returnedSpellSpeed;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

/**
 * Integer getters follow the same pattern but return 50 when no row matches and 51 on the
 * cursor-null branch, so callers must tell these apart from real values.
 */
public int getCardlevelStars(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT level_stars FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedLevel= c.getInt(c.getColumnIndex(KEY_LEVELSTARS));
			return returnedLevel;
		}
		else
			return 50;
		
	}
else
		return 51;

}

public int getCardrankStars(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT rank_stars FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedRank= c.getInt(c.getColumnIndex(KEY_RANKSTARS));
			return returnedRank;
		}
		else
			return 50;
		
	}
else
		return 51;

}

public int getCardAtk(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT atk_points FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedAtk= c.getInt(c.getColumnIndex(KEY_ATK_STAT));
			return returnedAtk;
		}
		else
			return 50;
		
	}
else
		return 51;

}

public int getCardDef(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT def_points FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedDef= c.getInt(c.getColumnIndex(KEY_DEF_STAT));
			return returnedDef;
		}
		else
			return 50;
		
	}
else
		return 51;

}

/**
 * Returns the set initials of the first distinct row; rows inserted by CreateCard hold the default
 * ''.
 */
public String getCardsetInit(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT setini FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedSetInit= c.getString(c.getColumnIndex(KEY_SETINITIALS));
			return returnedSetInit;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

/**
 * set_number is a TEXT column read with getInt, so the value comes back as an integer.
 */
public int getCardsetNum(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT set_number FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedSetNum= c.getInt(c.getColumnIndex(KEY_SETNUMBER));
			return returnedSetNum;
		}
		else
			return 50;
		
	}
else
		return 51;

}

/**
 * Returns the stored card number, with 50 and 51 as the same no-row and cursor-null results as the
 * other integer getters.
 */
public int getCardpass(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT card_number FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			int returnedCardpass= c.getInt(c.getColumnIndex(KEY_CARDNUMBERPASS));
			return returnedCardpass;
		}
		else
			return 50;
		
	}
else
		return 51;

}

public String getCardRarity(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT rarity FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedRarity= c.getString(c.getColumnIndex(KEY_RARITY));
			return returnedRarity;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";
}

/**
 * Rows inserted by either insert method never set legal_state, so they return the default
 * 'Unknown'.
 */
public String getLegality(String passedName) throws SQLException
{
	String sqlquery = "SELECT DISTINCT legal_state FROM cards WHERE card_name=?";
    Cursor c = myDatabaseW.rawQuery(sqlquery, new String[] { String.valueOf(passedName) });
	c.moveToFirst();
	
	if(c != null)
	{
		if(c.getCount() > 0)
		{
			String returnedLegality= c.getString(c.getColumnIndex(KEY_LEGALITY));
			return returnedLegality;
		}
		else
			return "Nope";
		
	}
else
		return "Don'tExists";

}
}
