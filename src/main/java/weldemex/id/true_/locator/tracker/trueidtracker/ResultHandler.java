/*
 * Receives the message ShuffleTask sends when it finishes and shows the shuffled list on the
 * thread the handler runs on.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {

   final StartActivity activity;

   ResultHandler(StartActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         // Message 0 means the shuffle ended normally. The list is shown only if it has items, and
         // the error code 99 and any other code fall through and do nothing.
         case 0:
            if (this.activity.shuffledItems.size() > 0) {
               this.activity.showItems(this.activity.shuffledItems);
               break;
            }
            break;
      }
   }
}
