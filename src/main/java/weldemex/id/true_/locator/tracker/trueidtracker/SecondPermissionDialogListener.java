/*
 * Handles the buttons of a Yuth_HomeActivity dialog; agreeing leads to the phone permission check,
 * and nothing is done with any result of that check here.
 */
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
        // Only the positive button goes on to
        // checkPhonePermissions.
        switch(i)
        {
        // The negative case falls through to default, so Cancel and any button not listed return
        // without calling anything.
        case DialogInterface.BUTTON_NEGATIVE:
        default:
            return;

        case DialogInterface.BUTTON_POSITIVE:
            activity.checkPhonePermissions();
            break;
        }
    }
}
