/*
 * No button of the store prompt: closes the dialog it was clicked in, using the DialogInterface
 * passed to onClick.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;

class ItemDismissListener implements DialogInterface.OnClickListener {
	final ExitItemClickListener itemListener;

	ItemDismissListener(final ExitItemClickListener itemListener) {
		super();
		this.itemListener = itemListener;
	}

	@Override
	public void onClick(final DialogInterface dialogInterface, final int which) {
		dialogInterface.dismiss();

	}
}
