package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;

class FirstPermissionDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final Yuth_HomeActivity activity;

    FirstPermissionDialogListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. Only the positive button goes on to
        // checkContactsPermission.
        switch(i)
        {
        case -2: 
        default:
            return;

        case -1: 
            activity.checkContactsPermission();
            break;
        }
    }
}
