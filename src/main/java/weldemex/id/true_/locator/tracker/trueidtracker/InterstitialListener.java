package weldemex.id.true_.locator.tracker.trueidtracker;

/**
 * Opens the start screen when the splash's interstitial closes.
 */
class InterstitialListener extends com.google.android.gms.ads.AdListener {

	final Yuth_SplashActivity activity;

	InterstitialListener(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.openStartActivity();
	}
}
