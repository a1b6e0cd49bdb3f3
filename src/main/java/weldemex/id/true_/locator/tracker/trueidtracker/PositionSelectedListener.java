/*
 * The index is saved as a string because makeLocationToast reads "pos" with getString and parses
 * it into GRAVITIES, where 0, 1 and 2 mean top, centre and bottom.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen toast position's index, as a String, under "pos".
 */
class PositionSelectedListener implements AdapterView.OnItemSelectedListener {

	final Yuth_SettingActivity activity;

	PositionSelectedListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.editor.putString("pos", String.valueOf(position));
		activity.editor.commit();
	}

	/**
	 * No selection leaves the stored position unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
