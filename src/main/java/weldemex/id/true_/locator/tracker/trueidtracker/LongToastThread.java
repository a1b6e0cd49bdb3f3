/*
 * Shows the receiver's toast again five times, 1850 ms apart, to keep it on screen longer than one
 * toast lasts. On any exception it logs the error, cancels the toast and stops.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.util.Log;

class LongToastThread extends Thread {
	final IncomingCallReceiver receiver;

	LongToastThread(final IncomingCallReceiver receiver) {
		super();
		this.receiver = receiver;
	}

	@Override
	public void run() {

		// a shown round only counts while the toast exists
		for (int i = 0; i < 5;)
			try {
				if (receiver.toast != null) {
					receiver.toast.show();
					sleep(1850);				
					i++;
				}
			} catch (final Exception e) {
				Log.e("LongToast", "", e);

				receiver.toast.cancel();
				break;
			}

	}
}
