/*
 * Robolectric tests of the location screen. Each test starts with location permissions granted and
 * a last known GPS fix at 28.61, 77.21 on the shadow LocationManager. They check three things: the
 * map marks that fix once and the details dialog reports it; with both providers off, the screen
 * offers location settings and marks the fix when the user returns; and a Play services
 * availability error shows its dialog while the screen stays open.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Kept as a field so tests can switch providers on and off after the setup below.
     */
    private ShadowLocationManager locations;

    @Before
    public void phoneHasALocation() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Only the GPS provider gets a last known fix; the network provider has none.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static void assertMarkedHere(LocationDetails details) {
        // There must be exactly one marker, matching the fix to within 1e-9 in each coordinate.
        assertEquals(1, details.map.getMarkers().size());
        LatLng marker = details.map.getMarkers().get(0).getPosition();
        assertEquals(28.61, marker.latitude, 1e-9);
        assertEquals(77.21, marker.longitude, 1e-9);
    }

    @Test
    public void mapMarksTheLastKnownLocationAndDetailsTellIt() {
        LocationDetails details = AppRun.fromHome(R.id.btn_location, LocationDetails.class);
        assertMarkedHere(details);
        details.findViewById(R.id.btn_details).performClick();
        String text = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // Only the start of the message is checked, so further lines may follow.
        assertTrue(text, text.startsWith("Latitude: 28.61\nLongitude: 77.21"));
        details.findViewById(R.id.btn_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void locationOffOffersTheSettingsAndLooksAgainOnReturn() {
        // Both providers are off, so the screen has no fix to show when it opens.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationDetails details = AppRun.fromHome(R.id.btn_location, LocationDetails.class);
        // With no provider on, the map is never set up; the screen shows a dialog offering to turn
        // location on instead.
        assertEquals(null, details.map);
        AppRun.click(DialogInterface.BUTTON_POSITIVE);
        android.content.Intent settings = shadowOf(details).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The screen looks again on any result, even CANCELED. With GPS now on, it marks the fix.
        shadowOf(details).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertMarkedHere(details);
    }

    @Test
    public void playServicesErrorShowsItsDialogAndClosingItKeepsTheScreen() {
        // Setting this static field makes the availability check report 2 in this test. The
        // finally block restores 0 so later tests in the same run see the usual value.
        com.google.android.gms.common.GooglePlayServicesUtil.availability = 2;
        try {
            LocationDetails details = AppRun.fromHome(R.id.btn_location, LocationDetails.class);
            ErrorDialogFragment error = (ErrorDialogFragment) details.getSupportFragmentManager()
                    .findFragmentByTag("errordialog");
            // The error code must reach the dialog fragment under the argument key dialog_error.
            assertEquals(2, error.getArguments().getInt("dialog_error"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Google Play services error 2",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss(); // its onDismiss calls details.onDialogDismissed()
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            // Closing the error dialog must leave the screen open and the map still marking the
            // fix.
            assertFalse(details.isFinishing());
            assertMarkedHere(details);
        } finally {
            com.google.android.gms.common.GooglePlayServicesUtil.availability = 0;
        }
    }
}
