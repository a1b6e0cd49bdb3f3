/*
 * Updates the number field's hint on Yuth_Search_CallActivity when a country is chosen, and clears
 * any earlier error on that field.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final Yuth_Search_CallActivity activity;

    CountrySelectListener(Yuth_Search_CallActivity yuth_search_callactivity)
    {
        activity = yuth_search_callactivity;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        String s = adapterview.getItemAtPosition(i).toString();
        // The match is exact and case-sensitive, so only "USA", "CANADA" and "PAKISTAN" get the
        // 3-digit hint; every other item, including "usa", gets the 4-digit one.
        if("USA".equals(s) || "CANADA".equals(s) || "PAKISTAN".equals(s))
        {
            activity.numberInput.setError(null);
            activity.numberInput.setHint("First 3 or 10 digits.");
        } else
        {
            activity.numberInput.setError(null);
            activity.numberInput.setHint("First 4 or 10 digits.");
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterview)
    {
    }
}
