/*
 * Handles the home screen's contacts button. Once the user has accepted the Notes dialog, which is
 * stored as "inContactDialog", it goes straight to the permission check and the contacts screen.
 * Until then it shows the Notes dialog with NotesAcceptListener and NotesDeclineListener attached.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Build;
import android.view.View;

class NotesClickListener
    implements android.view.View.OnClickListener
{

    final Yuth_HomeActivity activity;

    NotesClickListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        // The saved flag defaults to false and is copied into the activity's permissionsPending
        // field.
        activity.permissionsPending = activity.preferences.getBoolean("inContactDialog", false);
        if(activity.permissionsPending)
        {
            // Below API 23 no runtime check is made; from 23 the screen opens only if
            // checkContactsPermission returns true.
            if(Build.VERSION.SDK_INT < 23)
            {
                activity.openContactsOrAd();
            }
            else if(activity.checkContactsPermission())
            {
                activity.openContactsOrAd();
            }
        }
        else if(!activity.permissionsPending)
        {
            // The dialog uses the MyTransparentDialog style, and its body text comes from
            // R.string.notes_text.
            new android.support.v7.app.AlertDialog.Builder(activity, R.style.MyTransparentDialog).setTitle("Notes").setMessage(activity.getResources().getString(R.string.notes_text)).setPositiveButton("Ok", new NotesAcceptListener(this)).setNegativeButton("Cancel", new NotesDeclineListener(this)).show();
        }
    }
}
