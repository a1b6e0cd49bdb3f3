/*
 * Caches the two text views of an ISD result row so IsdCodeAdapter can refill a recycled row
 * without calling findViewById.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.widget.TextView;

class IsdItemHolder {
	TextView isdView;
	TextView countryView;
	final IsdCodeAdapter adapter;

	IsdItemHolder(final IsdCodeAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
