/*
 * Dialog button listener that dismisses the AlertDialog given to its constructor, not the
 * DialogInterface that onClick receives.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	private final AlertDialog dialog;
	final ExitActivity activity;

	DismissDialogListener(final ExitActivity activity, final AlertDialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {
		// The clicked dialog and the button code in arg0 and arg1 are ignored.
		dialog.dismiss();
	}

}
