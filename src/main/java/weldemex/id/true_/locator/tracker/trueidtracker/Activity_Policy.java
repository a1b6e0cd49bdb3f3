/*
 * Shows the policy layout and keeps the interstitial that Yuth_HomeActivity.loadInterstitial
 * returns, built with a PolicyAdListener for this screen.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The privacy policy; back goes through the interstitial when one is ready.
 */
public class Activity_Policy extends AppCompatActivity {

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy);
		interstitialAd = Yuth_HomeActivity.loadInterstitial(this, new PolicyAdListener(this));
	}

	@Override
	public void onBackPressed() {
		// While no ad has loaded, back finishes at once; once an ad shows, this method does not
		// call finish itself.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
			finish();
	}
}
