package weldemex.id.true_.locator.tracker.trueidtracker;

import com.startapp.android.publish.adsCommon.VideoListener;

class PreferenceVideoListener implements VideoListener {


	final PreferenceClass preferenceClass;

	PreferenceVideoListener(PreferenceClass preferenceClass) {
		this.preferenceClass = preferenceClass;
	}

	/**
	 * Nothing happens when the video finishes.
	 */
	@Override
	public void onVideoCompleted()
	{

	}
}
