/*
 * Opens LocationDetails straight from the home screen, with no interstitial step, building the
 * intent from the application context.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class LocationButtonListener
    implements android.view.View.OnClickListener
{

    final Yuth_HomeActivity activity;

    LocationButtonListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity.getApplicationContext(), LocationDetails.class));
    }
}
