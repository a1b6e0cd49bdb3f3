/*
 * Robolectric tests of the system-info screen, the settings screen and the toast that names a
 * caller's place. The settings screen and the call handling both read the default shared
 * preferences under "inChecked", "outChecked" and "pos". The settings test reads these values back
 * after changing the screen's widgets. The call test writes them directly and checks how the toast
 * follows.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The test application's default preferences, the store the screens are checked against, so a
     * write here reaches the app.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void systemInfoShowsTheBatteryAndTheMemory() throws Exception {
        // The info screen reads this sticky battery state: level 45 of scale 50 shows as 45/50*100
        // = "90.0", and a temperature in tenths of a degree, 305, shows as "30.5 *C".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        Yuth_System_Info_Activity info = AppRun.fromHome(R.id.btn_system_info, Yuth_System_Info_Activity.class);
        assertEquals(2, ((ViewPager) info.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("90.0", text(info, R.id.levelView));
        assertEquals("AC Charging", text(info, R.id.pluggedView));
        assertEquals("30.5 *C", text(info, R.id.temperatureView));
        assertEquals("Good", text(info, R.id.healthView));

        // Takes a line such as "MemFree: 123456 kB", strips every non-digit to get 123456, then
        // times 1024 gives bytes to compare with the fragment's freeMemory.
        long memFree = 0;
        BufferedReader meminfo = new BufferedReader(new FileReader("/proc/meminfo"));
        for (String line; (line = meminfo.readLine()) != null;)
            if (line.startsWith("MemFree:"))
                memFree = Long.parseLong(line.replaceAll("\\D", "")) * 1024;
        meminfo.close();
        MemoryFragment memory = AppRun.tab(info, MemoryFragment.class);
        assertEquals(memory.formatBytesValue(memory.totalMemory), text(info, R.id.memTotalView));
        // free RAM is MemFree, not swap: the two reads may differ a little
        assertEquals(1.0, memory.freeMemory / (double) memFree, 0.25);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void settingsShowAndStoreTheSwitchesAndThePosition() {
        // "outChecked" is left absent yet the outgoing switch must show on, so a missing key reads
        // as on; "pos" "2" must select the third spinner item, BOTTOM.
        prefs().edit().putBoolean("inChecked", false).putString("pos", "2").commit();
        Yuth_SettingActivity settings = AppRun.fromHome(R.id.btn_settings, Yuth_SettingActivity.class);
        assertFalse(settings.incomingSwitch.isChecked());
        assertTrue(settings.outgoingSwitch.isChecked());
        assertEquals("BOTTOM", settings.positionSpinner.getSelectedItem());

        settings.incomingSwitch.performClick();
        settings.outgoingSwitch.performClick();
        settings.positionSpinner.setSelection(0);
        // Spinner selection is reported through a posted message, so the main looper is idled
        // before the stored values are read.
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("inChecked", false));
        assertFalse(prefs().getBoolean("outChecked", true));
        assertEquals("0", prefs().getString("pos", null));
    }

    /**
     * Polls up to 40 times 50 ms, about 2 s, since the toast may not exist right after the looper
     * idles; null when none appears, which the last check of the call test needs.
     */
    private static Toast awaitToast() throws InterruptedException {
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++)
            Thread.sleep(50);
        return ShadowToast.getLatestToast();
    }

    @Test
    public void callsShowTheirPlaceAtTheChosenPositionWhileSwitchedOn() throws Exception {
        // As StartTest shows, AppRun.start runs the first launch and imports the workbook, before
        // any call is looked up.
        AppRun.start();
        Context context = RuntimeEnvironment.getApplication();
        // "pos" "0" must give Gravity.TOP here, and "2" later gives Gravity.BOTTOM.
        prefs().edit().putString("pos", "0").commit();
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+1 212 555 0100"));
        ShadowLooper.idleMainLooper();
        Toast toast = awaitToast();
        assertEquals("NEW YORK, USA", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP, toast.getGravity());

        // Clearing the shadow toasts lets the next awaitToast see only the toast for the next
        // call.
        ShadowToast.reset();
        prefs().edit().putString("pos", "2").commit();
        context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "09876543210"));
        ShadowLooper.idleMainLooper();
        toast = awaitToast();
        assertEquals("PUNJAB, INDIA", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.BOTTOM, toast.getGravity());

        ShadowToast.reset();
        // With both switches off, neither call direction may raise a toast within the wait.
        prefs().edit().putBoolean("inChecked", false).putBoolean("outChecked", false).commit();
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+1 212 555 0100"));
        context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "09876543210"));
        ShadowLooper.idleMainLooper();
        assertNull(awaitToast());
    }
}
