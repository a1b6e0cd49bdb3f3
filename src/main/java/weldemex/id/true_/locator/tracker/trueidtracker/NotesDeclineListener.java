/*
 * Handles the negative button of the Notes dialog: it shows a short refusal toast and dismisses
 * the dialog. It writes no preference, so the Notes dialog appears again on the next tap.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.widget.Toast;

class NotesDeclineListener
    implements android.content.DialogInterface.OnClickListener
{

    final NotesClickListener notesListener;

    NotesDeclineListener(NotesClickListener notesclicklistener)
    {
        notesListener = notesclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        Toast.makeText(notesListener.activity.getApplicationContext(), "Sorry ,You are not use this function!", Toast.LENGTH_SHORT).show();
        dialoginterface.dismiss();
    }
}
