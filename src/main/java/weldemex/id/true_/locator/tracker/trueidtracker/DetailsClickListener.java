/*
 * Click handler that passes every click to LocationDetails.handleDetailsClick, whichever view was
 * clicked.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

class DetailsClickListener implements View.OnClickListener {

	final LocationDetails details;

	DetailsClickListener(LocationDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v)
	{
		details.handleDetailsClick();
	}
}
