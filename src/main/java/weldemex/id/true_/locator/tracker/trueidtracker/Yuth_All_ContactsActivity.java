/*
 * Sets up the status text, the list and its click and long-click listeners, loads an interstitial
 * and starts ContactLoadTask. fetchContacts reads every phone number sorted by display name, looks
 * each one up with DatabaseHelper.lookUpNumber and appends one map per number to the static
 * contacts list.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The phone's contacts, each with the place and the country that its number belongs to.
 */
public class Yuth_All_ContactsActivity extends AppCompatActivity {

	/**
	 * Static, and fetchContacts never clears it, so rows outlive this activity and a later fetch
	 * appends after them.
	 */
	static ArrayList contacts = new ArrayList();
	static int selectedPosition;
	static int clickCount;
	String resultMessage;
	ProgressDialog progressDialog;
	TextView statusText;
	ListView contactListView;
	Context context;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts);
		context = this;
		statusText = (TextView) findViewById(R.id.statusText);
		contactListView = (ListView) findViewById(R.id.list);
		contactListView.setOnItemClickListener(new ContactClickListener(this));
		contactListView.setOnItemLongClickListener(new ContactLongClickListener(this));
		interstitialAd = Yuth_HomeActivity.loadInterstitial(this, new AllContactsAdListener(this));
		new ContactLoadTask(this).execute(new String[0]);
	}

	void fetchContacts() {
		// One helper serves all rows and is closed only after the cursor.
		DatabaseHelper database = new DatabaseHelper(this);
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME + " ASC");
		// One row per phone number, so a contact with two numbers gives two rows.
		while (cursor.moveToNext()) {
			String number = cursor.getString(1);
			// For "080 1234", lookUpNumber drops the leading 0 and tries the codes 8012, 801 and
			// 80 in turn; a place or country it cannot find becomes "Unknown" below.
			String[] found = database.lookUpNumber(number);
			HashMap contact = new HashMap();
			contact.put("icon", R.drawable.contact_icon);
			contact.put("name", cursor.getString(0));
			contact.put("no", number);
			contact.put("state", found[0] == null ? "Unknown" : found[0]);
			// The "operator" key holds the country found for the number.
			contact.put("operator", found[1] == null ? "Unknown" : found[1]);
			contacts.add(contact);
		}
		cursor.close();
		database.close();
		// The count covers the whole static list, including rows from earlier fetches.
		resultMessage = contacts.size() + " contacts";
	}
}
