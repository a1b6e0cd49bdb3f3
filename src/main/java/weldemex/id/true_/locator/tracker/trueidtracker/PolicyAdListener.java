/*
 * Ad listener for Activity_Policy that ignores load failures and finishes the activity once the ad
 * closes.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

class PolicyAdListener extends com.google.android.gms.ads.AdListener {

	final Activity_Policy activity;

	PolicyAdListener(Activity_Policy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{

	}

	@Override
	public void onAdClosed()
	{
		activity.finish();
	}
}
