/*
 * Wraps the bundled SQLite file named by dbName: databaseExists checks for it in the databases
 * folder, copyDatabase copies the asset of the same name to that path, and getSymbols reads the
 * symbol column of the Scrip table. open gets a writable database from LocationDatabaseHelper and
 * must run before getSymbols or close. Failures while copying or querying are rethrown as Error,
 * which ordinary Exception handlers do not catch.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocationDatabase {

	private SQLiteDatabase database;
	Context context;
	private LocationDatabaseHelper dbHelper;
	private static final int DB_VERSION = 1;
	/**
	 * The same name serves as the asset name, the file name here, and the SQLite name in
	 * LocationDatabaseHelper.
	 */
	static String dbName = "findmobilenumberlocation";

	String databasePath = "/data/data/weldemex.id.true.locator.tracker.trueidtracker/databases/";

	LocationDatabase(Context context) {
		this.context = context;
		dbHelper = new LocationDatabaseHelper(context);
	}

	public boolean databaseExists() {
		final File dbFile = new File(databasePath + LocationDatabase.dbName); 
		return dbFile.exists();
	}

	public void copyDatabase() {

		// Opening first makes the helper create the database file, which the copy then overwrites;
		// the handle is closed once the bytes are written.
		open();

		try {
			AssetManager manager = context.getAssets();
			InputStream inputStream = manager.open(dbName);

			OutputStream outputStream = new FileOutputStream(databasePath
					+ dbName);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the stream, which ends the loop; each chunk holds up
			// to 1024 bytes, so a 2500-byte asset is written as 1024, 1024 and 452.
			while ((length = inputStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, length);
			}
			if (database.isOpen()) {
				database.close();
			}
			// Close the streams
			outputStream.flush();
			outputStream.close();
			inputStream.close();

		} catch (FileNotFoundException e) {
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException e) {
			throw new Error("io exception " + e.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	public LocationDatabase open()
	{
		database = dbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * open must run first, or database is null.
	 */
	public String[] getSymbols() {
		
		// The capacity is fixed at 1326: slots past the row count stay null, and a 1327th row
		// throws ArrayIndexOutOfBoundsException, which the SQLiteException catch does not handle.
		String[] str = new String[1326];
		int i = 0;
		try {
		Cursor cursor;
		// company_name is selected but only symbol is read.
		cursor = database.rawQuery("select symbol,company_name from Scrip",
				null);
	
			if (cursor.moveToFirst()) {
				do {
					str[i] = cursor.getString(cursor.getColumnIndex("symbol"));
					i++;
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (SQLiteException e) {
			throw new Error(" *** ERROR in cursor *** "+e.getMessage());
		}
		
		
		
		return str;

	}

	public void close() {

		try {
			// If open never ran, this throws NullPointerException, which is caught and printed.
			database.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
