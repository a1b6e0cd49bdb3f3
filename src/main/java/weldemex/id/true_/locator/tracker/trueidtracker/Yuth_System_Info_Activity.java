/*
 * Shows a two-tab system information screen. After setting the layout and the action bar colour
 * and title, it loads a banner and an AdMob interstitial. It then fills a ViewPager with a battery
 * fragment and a memory fragment and links tabs to the pager. Back shows the interstitial when it
 * has loaded, and SystemInfoAdListener is attached to that ad.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Yuth_System_Info_Activity extends AppCompatActivity
{

	InterstitialAd interstitialAd;


	private void loadAds()
	{
		AdView mAdView = (AdView)findViewById(R.id.adView2);
		mAdView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
		interstitialAd.setAdListener(new SystemInfoAdListener(this));

		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onBackPressed()
	{
		// If the interstitial has not finished loading, back closes the screen at once.
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actiity_info);

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary)));

		getSupportActionBar().setTitle("System Information");

		// This must follow setContentView because it looks up the banner view, and it sets
		// interstitialAd, which onBackPressed reads.
		loadAds();

		ViewPager mPager = (ViewPager) findViewById(R.id.pager);
		SystemInfoPagerAdapter mPagerAdapter = new SystemInfoPagerAdapter(this, getSupportFragmentManager());
		mPagerAdapter.addFragment(new BatteryFragment(), "System Info 1");
		mPagerAdapter.addFragment(new MemoryFragment(), "System Info 2");
		mPager.setAdapter(mPagerAdapter);

		TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
		// Tabs are built from the pager's adapter, so the adapter is set before this call.
		tabLayout.setupWithViewPager(mPager);
	}

}
