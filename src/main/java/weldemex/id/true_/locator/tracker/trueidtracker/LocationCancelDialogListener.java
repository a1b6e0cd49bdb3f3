/*
 * Dialog button listener that cancels the clicked dialog; unlike dismiss, cancel also fires the
 * dialog's cancel listener if one is set.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;

class LocationCancelDialogListener implements DialogInterface.OnClickListener {
	final LocationDetails activity;

	LocationCancelDialogListener(final LocationDetails activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}

}
