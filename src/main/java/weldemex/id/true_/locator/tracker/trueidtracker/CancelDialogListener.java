/*
 * Closes the dialog when its button is pressed. The item dialog uses it as the "No" button, and it
 * keeps the listener that built it.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

   final ItemClickListener parent;

   CancelDialogListener(ItemClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
