package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity and prints what the start screen shows. Not part of
 * the test run: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    private static void print(View view) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                print(list.getAdapter().getView(i, null, list));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }

    @Test
    public void launch() {
        StartActivity start = AppRun.start();
        System.out.println("Yuth_SplashActivity opened " + start.getClass().getSimpleName() + ", which shows:");
        print(start.findViewById(android.R.id.content));
    }
}
