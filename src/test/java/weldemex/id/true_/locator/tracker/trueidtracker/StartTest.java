/*
 * Robolectric tests of launch and of the start, policy, exit and home screens. The "isOlddata2"
 * flag in the "myPrefs" preferences decides the splash's path. Unset, the first run imports the
 * workbook and sets the flag. Set, the import is skipped and the database stays empty. App lists
 * are compared by name through names(). Their rows open a dialog whose positive button starts a
 * Play Store view of the app.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunImportsTheWorkbookAndOpensTheStartScreen() {
        AppRun.start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0);
        assertTrue(prefs.getBoolean("isOlddata2", false));
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The import must yield 23 country names.
        assertEquals(23, database.getCountryNames().length);
    }

    @Test
    public void laterRunSkipsTheImportAndOpensTheStartScreenAfterItsWait() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).edit()
                .putBoolean("isOlddata2", true).commit();
        Yuth_SplashActivity splash = Robolectric.buildActivity(Yuth_SplashActivity.class).setup().get();
        // Nothing starts at once; after 5.5 s of real time, more than the splash waits, the next
        // started activity must be StartActivity.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Thread.sleep(5500);
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With the import skipped, no country names exist.
        assertEquals(0, new DatabaseHelper(splash).getCountryNames().length);
    }

    /**
     * Sorted names of the adapter's items, each cast to ContactInfo, so the checks don't depend on
     * list order.
     */
    private static List<String> names(ListAdapter adapter) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            names.add(((ContactInfo) adapter.getItem(i)).getName());
        Collections.sort(names);
        return names;
    }

    @Test
    public void startScreenListsEachAppOnceAndOpensItInThePlayStore() {
        StartActivity start = AppRun.start();
        ListView list = (ListView) start.findViewById(R.id.list);
        assertEquals(Arrays.asList("Area Code Book", "Call Timer", "Caller Notes"), names(list.getAdapter()));

        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.nav_title_view);
        String name = row.getText().toString();
        ((android.view.View) row.getParent()).performClick();
        AppRun.click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());

        ((android.view.View) row.getParent()).performClick();
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        String expected = null;
        for (String app : start.getResources().getStringArray(R.array.more_apps))
            if (app.startsWith(name + "|"))
                expected = "market://details?id=" + app.substring(name.length() + 1);
        assertEquals(expected, market.getDataString());
    }

    @Test
    public void policyButtonShowsThePolicyAndBackCloses() {
        StartActivity start = AppRun.start();
        start.findViewById(R.id.btn_policy).performClick();
        Activity_Policy policy = AppRun.next(start, Activity_Policy.class);
        assertEquals(policy.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(R.id.policyText)).getText().toString());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void homeBackOpensTheExitScreenWhoseHomeButtonReturnsHome() {
        Yuth_HomeActivity home = AppRun.home();
        // Back on home finishes it and opens ExitActivity, which lists the same apps.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        ExitActivity exit = AppRun.next(home, ExitActivity.class);
        ListView list = (ListView) exit.findViewById(R.id.list);
        assertEquals(Arrays.asList("Area Code Book", "Call Timer", "Caller Notes"), names(list.getAdapter()));

        list.getAdapter().getView(1, null, list).findViewById(R.id.list_item_container).performClick();
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(exit).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        // Back on the exit screen asks in a dialog: negative keeps it open, positive finishes it.
        exit.onBackPressed();
        AppRun.click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(exit.isFinishing());
        exit.onBackPressed();
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(exit.isFinishing());

        // The home button still opens the home screen after the exit screen has been told to
        // finish.
        exit.findViewById(R.id.btn_home).performClick();
        AppRun.next(exit, Yuth_HomeActivity.class);
    }
}
