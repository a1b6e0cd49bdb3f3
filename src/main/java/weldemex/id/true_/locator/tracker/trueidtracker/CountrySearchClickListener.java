/*
 * Looks up the ISD code for the country typed into CountryFragment and shows it with the country
 * name, or marks the input with "Invalid Country name." when nothing matches. Any exception ends
 * the click silently.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

import java.util.List;

class CountrySearchClickListener
    implements android.view.View.OnClickListener
{

    final CountryFragment fragment;

    CountrySearchClickListener(CountryFragment countryfragment)
    {
        fragment = countryfragment;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            fragment.resultLayout.setVisibility(View.GONE);
            // The counter wraps from 4 back to 0, so it cycles through 0 to 3 across clicks; for
            // example, 3 becomes 0.
            fragment.cycleIndex++;
            if(fragment.cycleIndex == 4)
                fragment.cycleIndex = 0;
            String s = fragment.countryInput.getText().toString().trim();
            // Every click opens a new DatabaseHelper and replaces the fragment's.
            fragment.database = new DatabaseHelper(fragment.context);
            fragment.results = fragment.database.getCountryCodes(s);
            if(fragment.results.size() > 0)
            {
                for(LocationEntry locationentry : (List<LocationEntry>)fragment.results)
                {
                    fragment.countryLabel.setText(s);
                    // Each match overwrites the same views, so the last entry wins; the code is
                    // shown as is, without the "0" prefix the city search adds.
                    fragment.resultText.setText(String.valueOf(locationentry.code));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }

            } else
            {
                fragment.showError(true, "Invalid Country name.");
            }
        }
        catch(Exception exception) { }
    }
}
