/*
 * Handles the positive button of the Notes dialog. It saves "inContactDialog" as true so
 * NotesClickListener skips the dialog on later taps. It then opens contacts right away below API
 * 23, or after checkContactsPermission passes, and dismisses the dialog.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.os.Build;

class NotesAcceptListener
    implements android.content.DialogInterface.OnClickListener
{

    final NotesClickListener notesListener;

    NotesAcceptListener(NotesClickListener notesclicklistener)
    {
        notesListener = notesclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        notesListener.activity.preferencesEditor.putBoolean("inContactDialog", true);
        // commit writes synchronously, so the flag is stored before the permission check or screen
        // change that follows.
        notesListener.activity.preferencesEditor.commit();
        if(Build.VERSION.SDK_INT < 23)
        {
            notesListener.activity.openContactsOrAd();
        }
        else if(notesListener.activity.checkContactsPermission())
        {
            notesListener.activity.openContactsOrAd();
        }
        dialoginterface.dismiss();
    }
}
