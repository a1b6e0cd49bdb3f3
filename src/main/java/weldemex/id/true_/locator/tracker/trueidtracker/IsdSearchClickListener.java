/*
 * Runs an ISD search when Go is clicked. It hides and clears the previous results, shows an error
 * for blank input, queries DatabaseHelper.findEntriesByIsd, and turns each LocationEntry into a
 * row map holding the country and the typed code. A fresh IsdCodeAdapter is set over the
 * fragment's resultRows on each search, and any exception shows a short toast.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class IsdSearchClickListener implements android.view.View.OnClickListener {
	final IsdCodeFragment fragment;

	IsdSearchClickListener(final IsdCodeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		try {

			fragment.searchCount++;

			fragment.resultLayout.setVisibility(View.GONE);
			fragment.resultRows.clear();
			// Trimmed, so input made only of spaces counts as empty.
			final String input = fragment.isdInput.getText().toString().trim();

			if (input.length() <= 0)
				fragment.showError(true, "Enter any ISD code.");
			else {
				fragment.dbAccess = new DatabaseHelper(fragment.appContext);
				fragment.countries = fragment.dbAccess.findEntriesByIsd(input);

				if (fragment.countries.size() == 0)
					fragment.showError(true, "Invalid ISD code.");

				else {
					for (Iterator it = fragment.countries.iterator(); it.hasNext();) {
						final Map map = new HashMap();
						final LocationEntry entry =  (LocationEntry) it.next();
						
						map.put("country", entry.getCountry());

						// The row stores the typed input rather than a code read from the entry,
						// so every row of one search shows the same code.
						map.put("isdcodeval", input);
						fragment.resultRows.add(map);

						fragment.resultLayout.setVisibility(View.VISIBLE);
					}

					
					fragment.resultList.setAdapter(new IsdCodeAdapter(fragment, fragment.appContext,
							fragment.resultRows));
				}
			}

		} catch (final Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();		
		}

	}
	
}
