/*
 * Looks up where a number belongs. The country chosen in the spinner decides how many leading
 * digits form the STD code, and the first match from DatabaseHelper.findByStdCode is shown by its
 * area name. A lookup runs only when the search button is clicked.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Finds the place of a number from its leading digits: 3 for USA, CANADA and PAKISTAN, else 4.
 */
public class Yuth_Search_CallActivity extends AppCompatActivity {

	EditText numberInput;
	Spinner countrySpinner;
	TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		numberInput = (EditText) findViewById(R.id.numberInput);
		resultText = (TextView) findViewById(R.id.resultText);
		countrySpinner = (Spinner) findViewById(R.id.country_spinner);
		countrySpinner.setAdapter(new AdapterFactory().createSpinnerAdapter(
				getResources().getStringArray(R.array.countries), this));
		countrySpinner.setOnItemSelectedListener(new CountrySelectListener(this));
		findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				search();
			}
		});
	}

	void search() {
		String number = numberInput.getText().toString().trim();
		// The input is trimmed first, so input made only of spaces counts as empty and gets the
		// error.
		if (number.length() == 0) {
			numberInput.setError("Enter a number.");
			return;
		}
		String country = countrySpinner.getSelectedItem().toString();
		// Country names are matched exactly, case included. For example, USA with 2125550100
		// searches 212, and INDIA with 9876543210 searches 9876.
		int digits = "USA".equals(country) || "CANADA".equals(country) || "PAKISTAN".equals(country) ? 3 : 4;
		// Math.min keeps substring in range for short input: "98" under a 4-digit country searches
		// "98". A new DatabaseHelper is created on every search.
		List found = new DatabaseHelper(this).findByStdCode(number.substring(0, Math.min(digits, number.length())));
		// Only the first match is shown. The raw List entry is cast to LocationEntry.
		resultText.setText(found.isEmpty() ? "No location found for this number."
				: ((LocationEntry) found.get(0)).getAreaName());
	}
}
