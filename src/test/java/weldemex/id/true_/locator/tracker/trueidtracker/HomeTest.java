/*
 * Robolectric tests of the home screen and of the contacts and number-search screens it opens. A
 * contacts ContentProvider registered under the ContactsContract authority answers every query
 * with rows the test sets, so the contacts list shows known names and numbers. Tests grant
 * permissions on the shadow application before home starts so its checks pass. To test denial,
 * they leave permissions ungranted and call onRequestPermissionsResult directly. Started screens
 * are read from the shadow's started-activity queue, and dialogs are answered through
 * AppRun.click.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The phone's contacts: a name and a number each. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so a test can set the rows before Robolectric creates the provider. The default
         * is empty, which means no contacts.
         */
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever the caller projects, so each row must have one
            // value per projected column, in the same order. Selection, arguments and sort order
            // are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows)
                cursor.addRow(row);
            return cursor;
        }

        /**
         * Only query is used by these tests. The other operations change nothing and return null
         * or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void grant(String... permissions) {
        // After this grant, checkSelfPermission reports GRANTED in any activity started later in
        // the same test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static Yuth_All_ContactsActivity openContacts(String[]... contacts) {
        // The rows are set before the provider is registered, so its first query already returns
        // them.
        Contacts.rows = contacts;
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        grant(Manifest.permission.READ_CONTACTS);
        Yuth_HomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_contacts).performClick();
        // The first contacts click shows a notes dialog. Its positive button accepts the notes and
        // lets the contacts screen start.
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        return AppRun.next(home, Yuth_All_ContactsActivity.class);
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsShowEachNumbersPlaceAndACallDialsIt() {
        // Four numbers in different forms: a +91 prefix, a +1 prefix, a leading-zero STD code, and
        // a +999 prefix that matches nothing.
        Yuth_All_ContactsActivity contacts = openContacts(new String[] { "Asha", "+91 98765 43210" },
                new String[] { "Ben", "+1 212 555 0100" }, new String[] { "Ravi", "022 2345 6789" },
                new String[] { "Zoe", "+999 555 0100" });
        ListView list = contacts.contactListView;
        assertEquals(4, list.getAdapter().getCount());
        // Expected name, state and country for each row, in provider order. The +999 number
        // matches no code, so both its state and its country read Unknown.
        String[][] expected = { { "Asha", "PUNJAB", "INDIA" }, { "Ben", "NEW YORK", "USA" }, { "Ravi", "MUMBAI", "INDIA" },
                { "Zoe", "Unknown", "Unknown" } };
        for (int i = 0; i < 4; i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected[i][0], text(row, 0x7f0b00c1));
            assertEquals(expected[i][1], text(row, 0x7f0b00c3));
            assertEquals(expected[i][2], text(row, 0x7f0b00c5));
        }

        // Clicks the second row, Ben, with position and id both 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Yuth_Contact_CallActivity call = AppRun.next(contacts, Yuth_Contact_CallActivity.class);
        assertEquals("Ben", ((TextView) call.findViewById(R.id.nameView)).getText().toString());
        assertEquals("NEW YORK", ((TextView) call.findViewById(R.id.stateView)).getText().toString());
        call.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The call URI keeps the number exactly as stored, with its plus sign and spaces.
        assertEquals("tel:+1 212 555 0100", dial.getDataString());
    }

    @Test
    public void noContactsSaysSo() {
        Yuth_All_ContactsActivity contacts = openContacts();
        assertEquals("NO CONTACTS EXISTS.", contacts.statusText.getText().toString());
    }

    @Test
    public void notesShowUntilAcceptedThenContactsOpenDirectly() {
        grant(Manifest.permission.READ_CONTACTS);
        Yuth_HomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_contacts).performClick();
        // The message of the latest dialog is read through the platform's message view id.
        TextView notes = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(0x7f0c0046), notes.getText().toString());
        AppRun.click(DialogInterface.BUTTON_NEGATIVE);
        // Declining the notes starts nothing, so the next click must show the notes again.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.btn_contacts).performClick();
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(shadowOf(home).getNextStartedActivity());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.btn_contacts).performClick();
        // A third click shows no new dialog: once accepted, the notes stay hidden and the contacts
        // screen starts at once.
        assertEquals(shown, ShadowDialog.getLatestDialog());
        assertEquals(Yuth_All_ContactsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        // Location is granted so that the search button opens its screen instead of asking for
        // permission. Contacts is left out because it shows notes first.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Yuth_HomeActivity home = AppRun.home();
        Object[][] buttons = { { R.id.btn_search, Yuth_Search_CallActivity.class },
                { R.id.btn_isd, Yuth_ISDCodeActivity.class }, { R.id.btn_std, Yuth_STDCodeActivity.class },
                { R.id.btn_location, LocationDetails.class }, { R.id.btn_system_info, Yuth_System_Info_Activity.class },
                { R.id.btn_settings, Yuth_SettingActivity.class } };
        // The started-activity queue is read after each click, so each assertion sees only the
        // start caused by that click.
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aDeniedPermissionExplainsAndAsksAgain() {
        // No location permission is granted here, so the search click requests it and starts
        // nothing.
        Yuth_HomeActivity home = AppRun.home();
        home.findViewById(R.id.btn_search).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        Object firstRequest = shadowOf(home).getLastRequestedPermission();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // Request code 3 is LOCATION_REQUEST. The test plays the system's answer by calling the
        // callback with two denials.
        home.onRequestPermissionsResult(3, asked, new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        // Retry must send a new request, seen as a different last-request object, with the same
        // code 3.
        assertNotSame(firstRequest, shadowOf(home).getLastRequestedPermission());
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestCode);

        // The grant is made before the second answer so the real permission state matches the
        // reported one. With both granted, the search screen starts.
        grant(asked);
        home.onRequestPermissionsResult(3, asked, new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
        assertEquals(Yuth_Search_CallActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsThePlaceOfANumbersLeadingDigits() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Yuth_Search_CallActivity search = AppRun.fromHome(R.id.btn_search, Yuth_Search_CallActivity.class);
        String[] countries = search.getResources().getStringArray(R.array.countries);
        // Each case is country, number, expected text. USA and PAKISTAN use 3 digits (212, 992)
        // and INDIA uses 4 (9876). 2125550100 under INDIA looks up 2125 and finds nothing.
        String[][] cases = { { "USA", "2125550100", "NEW YORK" }, { "PAKISTAN", "9921234567", "ABBOTTABAD" },
                { "INDIA", "9876543210", "PUNJAB" }, { "INDIA", "2125550100", "No location found for this number." } };
        for (String[] c : cases) {
            search.countrySpinner.setSelection(java.util.Arrays.asList(countries).indexOf(c[0]));
            // Idling the looper lets the spinner deliver its selection callback before the search
            // runs.
            ShadowLooper.idleMainLooper();
            search.numberInput.setText(c[1]);
            search.findViewById(R.id.searchButton).performClick();
            assertEquals(c[2], search.resultText.getText().toString());
        }
        TextView shown = (TextView) search.countrySpinner.getSelectedView();
        TextView row = (TextView) search.countrySpinner.getAdapter().getDropDownView(0, null, search.countrySpinner);
        // Both the selected item and the drop-down rows must use black text.
        assertEquals(Color.BLACK, shown.getCurrentTextColor());
        assertEquals(Color.BLACK, row.getCurrentTextColor());
        assertEquals("First 4 or 10 digits.", search.numberInput.getHint().toString());
        // Input of only spaces trims to empty and must set an error.
        search.numberInput.setText("  ");
        search.findViewById(R.id.searchButton).performClick();
        assertNotNull(search.numberInput.getError());
    }
}
