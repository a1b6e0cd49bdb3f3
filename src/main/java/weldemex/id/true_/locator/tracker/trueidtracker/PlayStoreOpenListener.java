/*
 * Handles "Yes" in the exit screen's dialog by opening the Play Store page of the list item at the
 * stored position; the item's number holds its package name.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" of the exit screen's dialog: opens the item's page in the Play Store.
 */
class PlayStoreOpenListener implements DialogInterface.OnClickListener {

	final ExitItemClickListener itemListener;
	private final int position;

	PlayStoreOpenListener(ExitItemClickListener itemListener, int position) {
		this.itemListener = itemListener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The item is read from the adapter's list at click time, so the position must still index
		// that list then.
		ContactInfo item = itemListener.adapter.items.get(position);
		itemListener.adapter.activity.startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getNumber())));
	}
}
