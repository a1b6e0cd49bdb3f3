/*
 * Shows the activity's searchInterstitial if it is loaded; otherwise it opens the STD code screen
 * directly, so that screen is still reached when no ad is ready.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class StdCodeButtonListener
    implements android.view.View.OnClickListener
{

    final Yuth_HomeActivity activity;

    StdCodeButtonListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.searchInterstitial.isLoaded())
            activity.searchInterstitial.show();
        else
            activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_STDCodeActivity.class));
    }
}
