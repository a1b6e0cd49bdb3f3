/*
 * Shows one contact from the list and position that Yuth_All_ContactsActivity holds in static
 * fields, and sets the call button to a CallButtonListener built with this activity. Both fields
 * must be set before this screen starts.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The contact chosen in the contacts list, with a button that calls it.
 */
public class Yuth_Contact_CallActivity extends AppCompatActivity {

	TextView numberView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_call);
		// The raw HashMap must hold the keys "no", "name", "state" and "operator". A missing key
		// gives null, and the toString call on it throws.
		HashMap contact = (HashMap) Yuth_All_ContactsActivity.contacts.get(Yuth_All_ContactsActivity.selectedPosition);
		numberView = (TextView) findViewById(R.id.numberView);
		numberView.setText(contact.get("no").toString());
		((TextView) findViewById(R.id.nameView)).setText(contact.get("name").toString());
		((TextView) findViewById(R.id.stateView)).setText(contact.get("state").toString());
		((TextView) findViewById(R.id.operatorView)).setText(contact.get("operator").toString());
		findViewById(R.id.btn_call).setOnClickListener(new CallButtonListener(this));
	}
}
