package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;

class SecondPermissionDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final Yuth_HomeActivity activity;

    SecondPermissionDialogListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. Only the positive button goes on to
        // checkPhonePermissions.
        switch(i)
        {
        case -2: 
        default:
            return;

        case -1: 
            activity.checkPhonePermissions();
            break;
        }
    }
}
