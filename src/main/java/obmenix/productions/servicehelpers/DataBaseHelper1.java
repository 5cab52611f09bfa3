package obmenix.productions.servicehelpers;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Activity subclass, but used only through the Context passed to the constructor. Every instance
 * shares the static mContext, so the most recently constructed one decides which Context DbHelper
 * and copyDataBase use.
 */
public class DataBaseHelper1 extends Activity {

	private static String TAG = "DataBaseHelper";
	public static String DB_PATH = "data/data/obmenix.productions.yugiohlibrary1/databases/";
	public static String DB_NAME = "yugiohdb";
	/**
	 * Differs from DB_NAME only in letter case. It names DbHelper's own file, which only records
	 * the version, so that the helper never holds open the DB_NAME file that it copies the asset to.
	 */
	public static String DB_NAME2 = "yugiohDB";
	public static final int DATABASE_VERSION = 1;
	public static Context mContext;
	public SQLiteDatabase mDataBase;
	public static Context HelperContext;
	public DbHelper ourHelper;
	private SQLiteDatabase ourDatabaseW;
	private SQLiteDatabase ourDatabaseR;
	public DataBaseHelper1(Context context) {
		mContext = context;
	}
	/**
	 * Opens through SQLiteOpenHelper. On a first open this runs onCreate, which copies the bundled
	 * asset into place. A failed copy throws SQLException, and the next open tries again.
	 */
	public DataBaseHelper1 open() throws SQLException {
		
		ourHelper = new DbHelper(mContext);
		ourDatabaseR = ourHelper.getReadableDatabase();
		return this;
	}
	
	/**
	 * Opens the file directly, bypassing DbHelper. CREATE_IF_NECESSARY makes an empty database if
	 * the file is absent, so true does not mean the asset was copied.
	 */
	public boolean openDataBase() throws SQLException {
		
		String myPath = DB_PATH +DB_NAME;
		mDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.CREATE_IF_NECESSARY);
		return mDataBase != null;
	}
	public synchronized void close() {
		if (mDataBase != null)
			mDataBase.close();
		if (ourHelper != null)
			ourHelper.close();
	}
	/**
	 * Static nested class, so it can reach mContext only because that field is static.
	 */
	private static class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context)

		{
			super(context, DB_NAME2, null, DATABASE_VERSION);

		}

		/**
		 * Runs only when the helper's file has no schema version yet. An IOException is logged and
		 * thrown on as SQLException, so the version is not recorded and open() fails.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

			try {

				copyDataBase();
				Log.e(TAG, "database created");
				
				
			} catch (IOException mIOException) {
				Log.e(TAG, mIOException.toString());
				throw new SQLException(mIOException.toString());

			}
		}

		/**
		 * Runs when DATABASE_VERSION is raised above the stored version. Raising it makes every
		 * install recopy the asset over its current file; a failed copy fails open() as above.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			try {
				copyDataBase();
				Log.e(TAG, "database updated");

			} catch (IOException mIOException) {
				Log.e(TAG, mIOException.toString());
				throw new SQLException(mIOException.toString());

			}
		}

		private void copyDataBase() throws IOException {

			String outFileName = DB_PATH + DB_NAME ;
			// Open your local db as the input stream and the empty db as the output stream. Both
			// are closed when the copy ends, also when a read or write fails.
			try (InputStream mInput = mContext.getAssets().open(DB_NAME);
					OutputStream mOutput = new FileOutputStream(outFileName)) {
				// transfer bytes from the inputfile to the outputfile
				byte[] mBuffer = new byte[1024];
				int mLength;
				// read returns -1 at end of stream, which ends the loop. A 5000-byte asset takes four
				// full 1024-byte writes plus one of 904.
				while ((mLength = mInput.read(mBuffer)) > 0) {
					mOutput.write(mBuffer, 0, mLength);
				}
				mOutput.flush();
			}
		}

	}

}
