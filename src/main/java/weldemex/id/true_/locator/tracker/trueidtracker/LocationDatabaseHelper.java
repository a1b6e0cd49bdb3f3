/*
 * SQLiteOpenHelper for the database named LocationDatabase.dbName at version 1. onCreate creates
 * no tables, and onUpgrade only logs a warning and calls onCreate, so an upgrade leaves the
 * existing tables unchanged.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class LocationDatabaseHelper extends SQLiteOpenHelper {

	Context context = null;

	public LocationDatabaseHelper(Context context) {
		super(context, LocationDatabase.dbName, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w("DBHelper", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
		onCreate(db);
	}
}
