/*
 * Loads the activity's items off the main thread, copies them into shuffledItems in random order
 * and tells the activity's handler when it is done. The fields it writes are read later by the
 * handler, through the message it sends.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleTask extends AsyncTask {

    final StartActivity activity;

    ShuffleTask(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills the list by rejection: a random index is drawn and redrawn while it is already in
     * usedIndexes, until every index has been used once. For 3 items the draws might be 2, 2, 0,
     * 2, 1, which gives items 2, 0, 1. The number of draws needed grows as the list fills.
     */
    protected Void shuffleItems(Void[] arr) {
        try {

            // Loading runs here, on the background thread.
            this.activity.loadItems();
            // Shuffle the elements in the ArrayList
            if (this.activity.items.size() > 0) {
                Random rnd = new Random();
                this.activity.shuffledItems = new ArrayList<>(this.activity.items.size());
                this.activity.usedIndexes = new ArrayList<>(this.activity.items.size());
                int i = 0;
                while (i < activity.items.size()) {
                    int randomIndex = rnd.nextInt(this.activity.items.size());
                    if (this.activity.usedIndexes.contains(randomIndex))
                        continue;
                    this.activity.usedIndexes.add(randomIndex);
                    ContactInfo item = (ContactInfo) this.activity.items.get(randomIndex);
                    this.activity.shuffledItems.add(item);
                    i++;
                }
            }

            // Code 0 is sent even when there are no items, and shuffledItems is then left as it
            // was.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0));

        } catch (Exception e) {
            // Any failure sends code 99, which ResultHandler ignores.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(99));
        }

        return null;
    }

    /**
     * Only forwards to the superclass, so nothing happens on the main thread after the work ends.
     */
    protected void finishShuffle(Void param2Void) {
        super.onPostExecute(param2Void);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return shuffleItems((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishShuffle((Void) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
