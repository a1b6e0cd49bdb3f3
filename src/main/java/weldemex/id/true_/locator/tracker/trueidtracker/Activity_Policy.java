package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The privacy policy; back goes through the interstitial when one is ready.
 */
public class Activity_Policy extends AppCompatActivity {

	com.google.android.gms.ads.i interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy);
		interstitialAd = Yuth_HomeActivity.loadInterstitial(this, new PolicyAdListener(this));
	}

	@Override
	public void onBackPressed() {
		if (interstitialAd.d())
			interstitialAd.g();
		else
			finish();
	}
}
