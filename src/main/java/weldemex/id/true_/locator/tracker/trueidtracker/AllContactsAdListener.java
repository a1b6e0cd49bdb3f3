/*
 * Opens the contact call screen once the contacts screen's interstitial ad is closed. A failed ad
 * load does nothing here; ContactClickListener opens that screen itself when no ad is loaded.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;

class AllContactsAdListener extends com.google.android.gms.ads.AdListener
{

    final Yuth_All_ContactsActivity activity;

    AllContactsAdListener(Yuth_All_ContactsActivity yuth_all_contactsactivity)
    {
        activity = yuth_all_contactsactivity;
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
    }

    @Override
    public void onAdClosed()
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_Contact_CallActivity.class));
    }
}
