/*
 * Shows the country search screen. It inflates the country layout, loads country names from
 * DatabaseHelper into the autocomplete box, and wires the search button to
 * CountrySearchClickListener. That listener reads the views set here and writes database, results
 * and cycleIndex back onto this fragment. showError puts a red message on the input when a name
 * has no match.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment
{

    AutoCompleteTextView countryInput;
    String countryNames[];
    Context context;
    /**
     * Starts at 3, and each search click advances it through 0, 1, 2, 3 and back to 0, so the
     * first click sets it to 0.
     */
    int cycleIndex;
    TextView countryLabel;
    DatabaseHelper database;
    String isdCodes[];
    RelativeLayout resultLayout;
    List results;
    TextView resultText;
    ArrayList countryList;
    Button searchButton;
    private static final String COUNTRY_KEY = "country";
    private static final String ISD_KEY = "isdcodeval";

    public CountryFragment()
    {
        cycleIndex = 3;
        countryList = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        context = getActivity().getApplicationContext();
        View view = layoutinflater.inflate(R.layout.country, viewgroup, false);
        try
        {
            searchButton = (Button)view.findViewById(R.id.country_go);
            resultLayout = (RelativeLayout)view.findViewById(R.id.result_area);
            countryLabel = (TextView)view.findViewById(R.id.country_label);
            resultText = (TextView)view.findViewById(R.id.country_code);
            countryInput = (AutoCompleteTextView)view.findViewById(R.id.country_input);
        }
        catch(Exception exception) { }
        try
        {
            database = new DatabaseHelper(context);
            // Unlike CityFragment, a failure here shows no toast and leaves countryNames as it was
            // before the call.
            countryNames = database.getCountryNames();
        }
        catch(Exception exception1) { }
        // The autocomplete box filters the country names as the user types and draws each
        // suggestion with text_row.
        countryInput.setAdapter(new ArrayAdapter(context, R.layout.text_row, countryNames));
        searchButton.setOnClickListener(new CountrySearchClickListener(this));
        return view;
    }

    /**
     * Sets s as a full-length red error on countryInput only when flag is true; exceptions, such
     * as those from a null s, are swallowed.
     */
    protected void showError(boolean flag, String s)
    {
        try
        {
            ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(s);
            spannablestringbuilder.setSpan(foregroundcolorspan, 0, s.length(), 0);
            if(flag)
            {
                countryInput.setError(spannablestringbuilder);
            }
        }
        catch(Exception exception) { }
    }
}
