/*
 * Click listener that leaves the exit screen and opens Yuth_HomeActivity.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements View.OnClickListener {
	final ExitActivity activity;

	ExitHomeClickListener(final ExitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		final Intent intent = new Intent(activity, Yuth_HomeActivity.class);
		activity.startActivity(intent);
		// Finishing removes the exit activity from the back stack, so Back on the home screen does
		// not return here.
		activity.finish();
	}

}
