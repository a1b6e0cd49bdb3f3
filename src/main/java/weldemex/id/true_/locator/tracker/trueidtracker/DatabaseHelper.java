package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The places imported from mobile.xls, each a name and its dialling code (ISD, STD or a number's
 * leading digits), in one table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "locations";
	private static final String TABLE = "location";
	/** A number without a country code is dialled at home. */
	private static final String HOME_ISD_CODE = "91";

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (name TEXT, code INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addEntry(LocationEntry entry) {
		ContentValues values = new ContentValues();
		values.put("name", entry.name);
		values.put("code", entry.code);
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE, null, values);
		db.close();
	}

	private String[] distinct(String column) {
		List<String> values = new ArrayList<String>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT " + column + " FROM " + TABLE + " ORDER BY " + column, null);
		while (cursor.moveToNext())
			values.add(cursor.getString(0));
		cursor.close();
		return values.toArray(new String[values.size()]);
	}

	private List<LocationEntry> find(String column, String value) {
		List<LocationEntry> entries = new ArrayList<LocationEntry>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT name, code FROM " + TABLE + " WHERE " + column + " = ?",
				new String[] { value });
		while (cursor.moveToNext())
			entries.add(new LocationEntry(cursor.getString(0), cursor.getInt(1)));
		cursor.close();
		return entries;
	}

	public String[] getIsdCodes() {
		return distinct("code");
	}

	public String[] getStdCodes() {
		return getIsdCodes();
	}

	public String[] getCountryNames() {
		return distinct("name");
	}

	public String[] getCityNames() {
		return getCountryNames();
	}

	public List findByStdCode(String code) {
		return find("code", code);
	}

	public List findEntriesByIsd(String code) {
		return findByStdCode(code);
	}

	public List getCityCodes(String name) {
		return find("name", name);
	}

	public List getCountryCodes(String name) {
		return getCityCodes(name);
	}

	/**
	 * The place and the country of a phone number, each null where the data has none. A number
	 * that starts with + carries its country code (none is found for an unknown one); any other is
	 * a home number, whose leading 0s are dropped. The place is the longest run of 4 to 2 leading digits that the data holds.
	 */
	String[] lookUpNumber(String number) {
		String digits = number.replaceAll("[^0-9+]", "");
		List countries = null;
		if (digits.startsWith("+")) {
			for (int length = 1; length <= 3 && length < digits.length(); length++) {
				List found = findEntriesByIsd(digits.substring(1, length + 1));
				if (found.size() > 0) {
					countries = found;
					digits = digits.substring(length + 1);
					break;
				}
			}
		} else {
			countries = findEntriesByIsd(HOME_ISD_CODE);
			digits = digits.replaceFirst("^0+", "");
		}
		String place = null;
		for (int length = Math.min(4, digits.length()); length >= 2 && place == null; length--) {
			List found = findByStdCode(digits.substring(0, length));
			if (found.size() > 0)
				place = ((LocationEntry) found.get(0)).getAreaName();
		}
		String country = countries == null || countries.isEmpty() ? null : ((LocationEntry) countries.get(0)).getCountry();
		return new String[] { place, country };
	}
}
