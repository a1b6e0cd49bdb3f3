/*
 * Below API 23 this opens the search flow right away. From API 23, when runtime permissions apply,
 * it does so only if checkLocationPermissions returns true; otherwise the click does nothing more
 * here.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Build;
import android.view.View;

class HomePermissionClickListener
    implements android.view.View.OnClickListener
{

    final Yuth_HomeActivity activity;

    HomePermissionClickListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(Build.VERSION.SDK_INT < 23)
        {
            activity.openSearchOrAd();
        }
        else if(activity.checkLocationPermissions())
        {
            activity.openSearchOrAd();
        }
    }
}
