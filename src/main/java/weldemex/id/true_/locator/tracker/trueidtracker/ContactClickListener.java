/*
 * Handles a tap on a contact row. It stores the tapped position and increments a click counter as
 * static fields on Yuth_All_ContactsActivity. If an interstitial ad is loaded it shows the ad, and
 * AllContactsAdListener opens the call screen when the ad closes; otherwise it opens the call
 * screen right away.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener
    implements AdapterView.OnItemClickListener
{

    final Yuth_All_ContactsActivity activity;

    ContactClickListener(Yuth_All_ContactsActivity yuth_all_contactsactivity)
    {
        activity = yuth_all_contactsactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Any exception, for example from a null interstitialAd, is swallowed, and the tap then
        // has no effect.
        try
        {
            // The Intents carry no extras, so the chosen position reaches the next screen only
            // through this static field.
            Yuth_All_ContactsActivity.selectedPosition = i;
            Yuth_All_ContactsActivity.clickCount++;
            // Only when isLoaded() is false is the call screen started directly here.
            if(activity.interstitialAd.isLoaded())
            {
                activity.interstitialAd.show();
            }
            else
            {
                activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_Contact_CallActivity.class));
            }
        }
        catch(Exception exception)
        {
        }
    }
}
