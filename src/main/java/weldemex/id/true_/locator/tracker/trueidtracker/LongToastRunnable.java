package weldemex.id.true_.locator.tracker.trueidtracker;

import android.util.Log;

class LongToastRunnable implements Runnable {

	final OutgoingCallReceiver receiver;

	LongToastRunnable(OutgoingCallReceiver receiver) {
		this.receiver = receiver;
	}

	// Shows the toast several times in a row to keep it on screen longer
	@Override
	public void run()
	{
		// Calls show at most three times. Any exception cancels the toast and ends the loop early.
		int count = 0;
		while (count < 3)
		{
			try
			{
				receiver.toast.show();
				count++;
			}
			catch (Exception e)
			{
				Log.e("LongToast", "", e);
				receiver.toast.cancel();
				break;
			}
		}
	}
}
