/*
 * Opens the system location settings screen and sets settingsOpened on the activity once it has
 * been launched.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsListener implements DialogInterface.OnClickListener {
	final LocationDetails activity;

	LocationSettingsListener(final LocationDetails activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		final Intent intent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		// Launching with the activity's requestCode lets the activity match the result by that
		// code.
		activity.startActivityForResult(intent, activity.requestCode); // startActivityForResult
		// on Location settings
		// intent

		activity.settingsOpened = true;

	}

}
