/*
 * Writes the outgoing switch's current state and commits at once; OutgoingCallReceiver's toast is
 * skipped only when this key holds false.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;

/**
 * Stores whether outgoing calls show their location, under "outChecked".
 */
class OutgoingSwitchListener implements View.OnClickListener {

	final Yuth_SettingActivity activity;

	OutgoingSwitchListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.editor.putBoolean("outChecked", activity.outgoingSwitch.isChecked());
		activity.editor.commit();
	}
}
