/*
 * Shows a city search screen. It inflates the city layout, fills the autocomplete box with city
 * names from DatabaseHelper, and hands the search button to CitySearchClickListener. That listener
 * reads the views and context assigned here and writes database and results back onto this
 * fragment. It calls showError when a name has no match. onCreateView has to run before any click,
 * because the listener relies on the fields it sets.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityFragment extends Fragment
{

    private static final String CITY_KEY = "cityval";
    private static final String ISD_CODE_KEY = "isdcodeval";
    AdView adView;
    AutoCompleteTextView cityInput;
    String cities[];
    TextView cityLabel;
    public Context context;
    DatabaseHelper database;
    int pageIndex;
    List results;
    TextView resultText;
    RelativeLayout resultLayout;
    Button searchButton;

    public CityFragment()
    {
        pageIndex = 3;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The application context goes into the public context field so the click listener can
        // open its own DatabaseHelper later.
        context = getActivity().getApplicationContext();
        View view = layoutinflater.inflate(R.layout.city, viewgroup, false);
        try
        {
            searchButton = (Button)view.findViewById(R.id.city_go);
            resultLayout = (RelativeLayout)view.findViewById(R.id.result_area);
            cityLabel = (TextView)view.findViewById(R.id.city_label);
            resultText = (TextView)view.findViewById(R.id.city_code);
            cityInput = (AutoCompleteTextView)view.findViewById(R.id.city_input);
        }
        catch(Exception exception) { }
        try
        {
            // On failure a toast is shown and cities is left empty, so the adapter has no suggestions.
            database = new DatabaseHelper(context);
            cities = database.getCityNames();
        }
        catch(Exception exception1)
        {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
            cities = new String[0];
        }
        // The AutoCompleteTextView filters these city names as the user types and draws each
        // suggestion with the text_row layout.
        cityInput.setAdapter(new ArrayAdapter(context, R.layout.text_row, cities));
        // The listener keeps this fragment and works directly on its package-private fields
        // instead of receiving values.
        searchButton.setOnClickListener(new CitySearchClickListener(this));
        return view;
    }

    /**
     * Shows s as a red error on the city input only when flag is true; when flag is false the span
     * is built but nothing is shown. Exceptions, such as those from a null s, are ignored.
     */
    protected void showError(boolean flag, String s)
    {
        try
        {
            ForegroundColorSpan foregroundcolorspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(s);
            // The span runs from 0 to s.length(), so every character is coloured; the flags
            // argument 0 sets no span flags.
            spannablestringbuilder.setSpan(foregroundcolorspan, 0, s.length(), 0);
            if(flag)
            {
                cityInput.setError(spannablestringbuilder);
            }
        }
        catch(Exception exception) { }
    }
}
