/*
 * Screen for looking up an area by STD code. onCreateView finds the views, loads every known code
 * from DatabaseHelper as autocomplete suggestions and wires the search button to
 * SearchClickListener. That listener reads and writes this fragment's fields directly and reports
 * problems through showError.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class StdCodeFragment extends Fragment {
    public Context appContext;
    AutoCompleteTextView searchInput;
    RelativeLayout resultLayout;
    TextView stdLabel;
    TextView resultName;
    Button searchButton;
    SharedPreferences prefs;
    DatabaseHelper database;
    String[] stdCodes;
    /**
     * Holds the results of the last search, set by SearchClickListener.
     */
    List matches;
    int clickCount = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept for the database helper and the suggestion adapter.
        appContext = getActivity().getApplicationContext();

        View rootView = inflater.inflate(R.layout.activity_number_to_name, container, false);

        // Lookup failures are ignored here, but a null searchInput or searchButton would then fail
        // below, outside this try.
        try {

            searchButton = (Button) rootView.findViewById(R.id.searchButton);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.outputTable);
            resultName = (TextView) rootView.findViewById(R.id.outputNumberText);
            stdLabel = (TextView) rootView.findViewById(R.id.outputNumberLabel);
            searchInput = (AutoCompleteTextView) rootView.findViewById(R.id.inputNumber);
        } catch (Exception e) {
        }

        try{
            database = new DatabaseHelper(appContext);
            // If opening the database or loading the codes throws, a toast says so and stdCodes
            // is left empty.
            stdCodes = database.getStdCodes();
        }catch(Exception e){
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
            stdCodes = new String[0];
        }


        // Suggestions come from stdCodes, so when the load fails the empty array gives no
        // suggestions while typed searches still run.
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this.appContext, R.layout.spinner_item_3, stdCodes);
        searchInput.setAdapter(spinnerArrayAdapter);

        // The listener gets the whole fragment because it works on its views and fields directly.
        searchButton.setOnClickListener(new SearchClickListener(this));

        return rootView;
    }

    /**
     * Shows text as the input field's error, colored red across its whole length. Nothing is shown
     * when status is false, and any exception is ignored.
     */
    protected void showError(boolean status, String text) {
        try {
            // Red foreground color
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

            // Build the error text in that color
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
            ssbuilder.setSpan(fgcspan, 0, text.length(), 0);

            if (status) {
                searchInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }
}
