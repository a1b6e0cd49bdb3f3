/*
 * On a row tap, shows an AlertDialog in the MyTheme style that asks whether to open the item in
 * Google Play Store, with Yes handled by PlayStoreOpenListener and No by ItemDismissListener.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.AlertDialog;
import android.view.View;

class ExitItemClickListener implements View.OnClickListener {
	private final int position;
	final ExitItemAdapter adapter;

	ExitItemClickListener(final ExitItemAdapter adapter, final int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				adapter.activity, R.style.MyTheme);
		// The item is read by position from the adapter's list at click time, so the list must
		// still hold that index.
		builder.setTitle(adapter.items.get(position).getName())
				.setMessage(
						"Do you want to open " + adapter.items.get(position).getName()
								+ " in Google Play Store?")
				.setPositiveButton("Yes", new PlayStoreOpenListener(this, position))
				.setNegativeButton("No", new ItemDismissListener(this)).show();

	}

}
