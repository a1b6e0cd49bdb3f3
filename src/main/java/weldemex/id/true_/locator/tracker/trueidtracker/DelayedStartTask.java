package weldemex.id.true_.locator.tracker.trueidtracker;

import java.util.TimerTask;

/**
 * Opens the start screen once the splash's wait is over.
 */
class DelayedStartTask extends TimerTask {

	final Yuth_SplashActivity activity;

	DelayedStartTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openStartActivity();
	}
}
