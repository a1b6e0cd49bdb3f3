/*
 * Writes the incoming switch's current state and commits at once; makeLocationToast reads this key
 * and treats a missing value as on.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

/**
 * Stores whether incoming calls show their location, under "inChecked".
 */
class IncomingSwitchListener implements View.OnClickListener {

	final Yuth_SettingActivity activity;

	IncomingSwitchListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.editor.putBoolean("inChecked", activity.incomingSwitch.isChecked());
		activity.editor.commit();
	}
}
