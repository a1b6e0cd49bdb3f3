package weldemex.id.true_.locator.tracker.trueidtracker;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	final ExitActivity activity;

	ExitHandler(final ExitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		// ExitShuffleTask posts 0 after shuffling. Other codes, such as the 99 it sends on failure,
		// do nothing here.
		switch (msg.what) {
		case 0:

			if (activity.shuffledAppList.size() > 0)
				activity.showAppList(activity.shuffledAppList);
			break;

		}
	}

}
