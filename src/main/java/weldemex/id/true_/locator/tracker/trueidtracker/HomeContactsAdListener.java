/*
 * Opens the all-contacts screen when an interstitial on the home screen is closed, then calls
 * reloadAds on the activity; opening and load-failure events are ignored.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;

class HomeContactsAdListener extends com.google.android.gms.ads.AdListener
{

    final Yuth_HomeActivity activity;

    HomeContactsAdListener(Yuth_HomeActivity yuth_homeactivity)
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_All_ContactsActivity.class));
        activity.reloadAds();
    }
}
