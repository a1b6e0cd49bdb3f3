/*
 * Opens the settings screen when an interstitial on the home screen is closed, then calls
 * reloadAds. Unlike the other ad listeners, it builds the intent from the activity, not the
 * application context.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;

class HomeSettingsAdListener extends com.google.android.gms.ads.AdListener
{

    final Yuth_HomeActivity activity;

    HomeSettingsAdListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onAdOpened()
    {
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    @Override
    public void onAdClosed()
    {
        activity.startActivity(new Intent(activity, Yuth_SettingActivity.class));
        activity.reloadAds();
    }
}
