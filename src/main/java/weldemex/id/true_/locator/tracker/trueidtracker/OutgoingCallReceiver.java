package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows where an outgoing call goes, while the outgoing switch of the settings is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

	android.widget.Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		toast = IncomingCallReceiver.makeLocationToast(context, "outChecked",
				intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
		if (toast != null)
			new Thread(new LongToastRunnable(this)).start();
	}
}
