package weldemex.id.true_.locator.tracker.trueidtracker;

/**
 * Finishes the system info screen when its interstitial closes.
 */
class SystemInfoAdListener extends com.google.android.gms.ads.AdListener {

	final Yuth_System_Info_Activity activity;

	SystemInfoAdListener(Yuth_System_Info_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.finish();
	}
}
