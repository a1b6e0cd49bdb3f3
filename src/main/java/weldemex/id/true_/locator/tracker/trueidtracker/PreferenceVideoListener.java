/*
 * Video callback for the StartApp SDK that keeps a Yuth_SettingActivity reference but does nothing
 * when a video completes.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import com.startapp.android.publish.adsCommon.VideoListener;

class PreferenceVideoListener implements VideoListener {


	final Yuth_SettingActivity preferenceClass;

	PreferenceVideoListener(Yuth_SettingActivity preferenceClass) {
		this.preferenceClass = preferenceClass;
	}

	@Override
	public void onVideoCompleted()
	{

	}
}
