/*
 * Shows battery status and the time since boot. onCreateView inflates the layout, takes a snapshot
 * of the sticky battery intent, finds the views and calls updateBatteryInfo, and onResume calls it
 * again. Each getter reads one extra from batteryIntent and turns it into display text. The
 * getters need onCreateView to have run first, because batteryIntent is null until then.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BatteryFragment extends Fragment {

    /**
     * Uptime units in milliseconds, each built from the one below. A day is 24·60·60·1000 =
     * 86,400,000, which fits in an int and widens to long when compared with elapsedRealtime.
     */
    private static final int SECOND_MS = 1000;
    private static final int MINUTE_MS = 60 * SECOND_MS;
    private static final int HOUR_MS = 60 * MINUTE_MS;
    private static final int DAY_MS = 24 * HOUR_MS;
    ProgressBar batteryBar;
    TextView temperatureView;
    TextView healthView;
    TextView pluggedView;
    TextView technologyView;
    TextView voltageView;
    TextView levelView;
    Intent batteryIntent;
    TextView uptimeView;
    Button batteryButton;
    View rootView;
    public String model, manufacturer;

    public BatteryFragment() {
    }

    /**
     * Splits elapsedRealtime, the time since boot including deep sleep, into days, hours, minutes
     * and seconds by repeated division and remainder. For example, 90,061,000 ms gives "1 days 1
     * hours 1 min. 1 sec.".
     */
    private String formatUptime() {
        long millis = SystemClock.elapsedRealtime();
        StringBuffer text = new StringBuffer("");
        // The comparisons are strict, so a unit appears only when more than one of it is left.
        // Exactly 60,000 ms skips "min." and prints "60 sec.", and anything under one second gives
        // an empty string.
        if (millis > DAY_MS) {
            text.append(millis / DAY_MS).append(" days ");
            millis %= DAY_MS;
        }
        if (millis > HOUR_MS) {
            text.append(millis / HOUR_MS).append(" hours ");
            millis %= HOUR_MS;
        }
        if (millis > MINUTE_MS) {
            text.append(millis / MINUTE_MS).append(" min. ");
            millis %= MINUTE_MS;
        }
        if (millis > SECOND_MS) {
            text.append(millis / SECOND_MS).append(" sec.");
            millis %= SECOND_MS;
        }
        return text.toString();
    }

    /**
     * Refreshes the text each time the fragment comes back to the foreground, but it reads the
     * same intent snapshot taken in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateBatteryInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.battery_container, container, false);

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // With a null receiver, registerReceiver registers nothing and returns the current sticky
        // ACTION_BATTERY_CHANGED intent. This is the only value batteryIntent is ever given.
        batteryIntent = getActivity().registerReceiver(null, ifilter);

        levelView = (TextView) rootView.findViewById(R.id.levelView);
        pluggedView = (TextView) rootView.findViewById(R.id.pluggedView);
        technologyView = (TextView) rootView.findViewById(R.id.technologyView);
        voltageView = (TextView) rootView.findViewById(R.id.voltageView);
        temperatureView = (TextView) rootView.findViewById(R.id.temperatureView);
        healthView = (TextView) rootView.findViewById(R.id.healthView);
        batteryBar = (ProgressBar) rootView.findViewById(R.id.batteryBar);
        uptimeView = (TextView) rootView.findViewById(R.id.uptimeView);

        // The views must be found before this call, or every null check in updateBatteryInfo skips
        // its view.
        updateBatteryInfo();

        return rootView;
    }

    /**
     * Each view is filled only if it is non-null, so a call made before onCreateView has found the
     * views leaves them untouched.
     */
    public void updateBatteryInfo() {
        // This check also guards getLevelPercent, which moves batteryBar as a side effect.
        if (levelView != null)
            levelView.setText(String.valueOf(getLevelPercent()));
        if (pluggedView != null)
            pluggedView.setText(getPluggedText());
        if (technologyView != null)
            technologyView.setText(getTechnology());
        if (voltageView != null)
            voltageView.setText(getVoltageText());
        if (temperatureView != null)
            temperatureView.setText(getTemperatureText());
        if (healthView != null)
            healthView.setText(getHealthText());
        if (uptimeView != null)
            uptimeView.setText(formatUptime());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public String getTemperatureText() {
        // The extra is in tenths of a degree, so 285 becomes 28.5. A missing extra gives -1, which
        // becomes -0.1.
        float temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10.0f;
        return String.valueOf(temperature) + " *C";
    }

    public String getHealthText() {
        // A missing extra defaults to BATTERY_HEALTH_UNKNOWN. That value, and any value not listed
        // below, keeps the "Unknown" text.
        int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        String healthString = "Unknown";
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            healthString = "Good";
        } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            healthString = "Over Heat";
        } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
            healthString = "Dead";
        } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            healthString = "Over Voltage";
        } else if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
            healthString = "Unspecified Failure";
        }
        return healthString;
    }

    public String getPluggedText() {
        // A missing extra gives -1, which matches none of the three sources, so the result is "NOT
        // Charging".
        int chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        boolean wirelessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;

        String status = "NOT Charging";
        if (acCharge)
            status = "AC Charging";
        else if (usbCharge)
            status = "USB Charging";
        else if (wirelessCharge)
            status = "WIRELESS Charging";

        return status;
    }

    public float getLevelPercent() {
        // 50 is returned if either level or scale is missing, and the bar is left unchanged.
        float result = 50.0f;
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if (level != -1 && scale != -1) {
            // The raw level is passed, not the computed percentage.
            batteryBar.setProgress(level);
            // The cast to float keeps the fraction, so level 45 with scale 200 gives 22.5 rather
            // than 0.
            result = (level / (float)scale) * 100.0f;
        }

        return result;
    }

    public String getTechnology() {
        // The technology is read through getExtras as a String, not with getIntExtra.
        return batteryIntent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
    }

    public String getVoltageText() {
        // The raw integer voltage is shown as is, and "-1" appears when the extra is missing.
        return String.valueOf(batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
    }
}
