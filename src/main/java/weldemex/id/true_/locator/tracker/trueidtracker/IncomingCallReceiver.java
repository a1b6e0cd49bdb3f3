package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows where a ringing call comes from, while the incoming switch of the settings is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

	/** The toast positions of the settings, by their stored index. */
	private static final int[] GRAVITIES = { Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM };

	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			toast = makeLocationToast(context, "inChecked",
					intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
			if (toast != null)
				new LongToastThread(this).start();
		}
	}

	/**
	 * A toast with the place and the country of the number, at the position of the settings; null
	 * when the switch is off or the data knows neither.
	 */
	static Toast makeLocationToast(Context context, String switchKey, String number) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		if (number == null || !preferences.getBoolean(switchKey, true))
			return null;
		DatabaseHelper database = new DatabaseHelper(context);
		String[] found = database.lookUpNumber(number);
		database.close();
		if (found[0] == null && found[1] == null)
			return null;
		String text = found[0] == null ? found[1] : found[1] == null ? found[0] : found[0] + ", " + found[1];
		Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.setGravity(GRAVITIES[Integer.parseInt(preferences.getString("pos", "0"))], 0, 0);
		return toast;
	}
}
