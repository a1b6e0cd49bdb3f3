package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app as a person would: from its launcher activity, screen to screen. */
final class AppRun {

    private AppRun() {
    }

    /** The first run: the splash imports the workbook and opens the start screen. */
    static StartActivity start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Yuth_SplashActivity splash = Robolectric.buildActivity(Yuth_SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return next(splash, StartActivity.class);
    }

    static Yuth_HomeActivity home() {
        StartActivity start = start();
        start.findViewById(R.id.btn_start).performClick();
        Yuth_HomeActivity home = next(start, Yuth_HomeActivity.class);
        shadowOf(home).clearNextStartedActivities(); // the permission request of its start
        return home;
    }

    /** Home's button with that id, and the screen that it opens. */
    static <T extends Activity> T fromHome(int button, Class<T> type) {
        Yuth_HomeActivity home = home();
        home.findViewById(button).performClick();
        return next(home, type);
    }

    /** The screen that `from` started last, which must be a `type`, brought up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The tab of a tabbed screen that is a `type`. */
    static <T extends Fragment> T tab(AppCompatActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Clicks a button of the dialog shown last. */
    static void click(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog)
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        else
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }
}
