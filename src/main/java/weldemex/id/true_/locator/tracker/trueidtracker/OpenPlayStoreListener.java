package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" of the start screen's dialog: opens the item's page in the Play Store.
 */
class OpenPlayStoreListener implements DialogInterface.OnClickListener {

	final ItemClickListener parent;
	private final int position;

	OpenPlayStoreListener(ItemClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ContactInfo item = (ContactInfo) parent.adapter.items.get(position);
		parent.adapter.activity.startActivity(
				new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getNumber())));
	}
}
