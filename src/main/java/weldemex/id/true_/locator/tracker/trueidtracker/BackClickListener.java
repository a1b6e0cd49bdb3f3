/*
 * Click handler that routes every click on its view to the held LocationDetails' back-press
 * handling.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final LocationDetails details;

	BackClickListener(LocationDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v)
	{
		details.onBackPressed();
	}
}
