/*
 * Background task that reloads the activity's app list, copies it into shuffledAppList in random
 * order, and then posts message 0 to the activity's handler so the UI thread can show the result.
 * Any exception posts 99 instead. It writes the activity's appList, shuffledAppList and
 * usedIndexes fields directly from the worker thread, and nothing here synchronizes them.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ExitShuffleTask extends AsyncTask<Void, Void, Void> {
	final ExitActivity activity;

	ExitShuffleTask(final ExitActivity activity) {
		super();
		this.activity = activity;
	}

	protected Void loadShuffledList(final Void... params) {
		try {

			activity.loadAppList();
			// On an empty list, shuffledAppList keeps its previous value, but message 0 is still
			// sent.
			if (activity.appList.size() > 0) {
				final Random random = new Random();
				activity.shuffledAppList = new ArrayList<ContactInfo>(activity.appList.size());			
				activity.usedIndexes = new ArrayList<Integer>(activity.appList.size());
				// pick every index exactly once, in random order
				for (int i = 0; i < activity.appList.size();) {
					// Draws repeat until an unused index comes up; for example, with 3 items, a
					// draw of 1 when 1 is already used is skipped without advancing i.
					final int k = random.nextInt(activity.appList.size());
					if (activity.usedIndexes.contains(k))
						continue;
					activity.usedIndexes.add(k);
					final ContactInfo contactInfo = activity.appList.get(k);
					activity.shuffledAppList.add(contactInfo);
					i++;
				}
			}
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (final Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}

		return null;

	}

	protected void handleResult(Void result) {
		// The base onPostExecute does nothing; the list reaches the UI through the handler message
		// instead.
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(final Void... params) {
		return loadShuffledList(params);
	}

	@Override
	protected void onPostExecute(final Void result) {
		handleResult(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
