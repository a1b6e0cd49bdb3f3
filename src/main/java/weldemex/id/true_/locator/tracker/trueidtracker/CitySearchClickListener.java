/*
 * Looks up the dialling code for the city typed into CityFragment and shows it with the city name,
 * or marks the input with an error when no row matches.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

import java.util.List;

class CitySearchClickListener
    implements android.view.View.OnClickListener
{

    final CityFragment fragment;

    CitySearchClickListener(CityFragment cityfragment)
    {
        fragment = cityfragment;
    }

    @Override
    public void onClick(View view)
    {
        // The result area is hidden first so an earlier result does not stay visible after a
        // failed search.
        fragment.resultLayout.setVisibility(View.GONE);
        String s = fragment.cityInput.getText().toString().trim();
        // A new DatabaseHelper is built on every click and replaces the one on the fragment.
        fragment.database = new DatabaseHelper(fragment.context);
        fragment.results = fragment.database.getCityCodes(s);
        if(fragment.results.size() > 0)
        {
            for(LocationEntry locationentry : (List<LocationEntry>)fragment.results)
            {
                fragment.cityLabel.setText(s);
                // With several matches each pass overwrites the same views, so the last entry
                // wins; a "0" is prefixed, so code 22 shows as "022".
                fragment.resultText.setText("0" + locationentry.code);
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }

        } else
        {
            fragment.showError(true, "Invalid City name.");
        }
    }
}
