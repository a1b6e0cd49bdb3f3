/*
 * Wires the back and details buttons, loads an interstitial, reports a Play services problem
 * through ErrorDialogFragment, then calls findLocation. findLocation either offers the location
 * settings or reads a last known fix and requests the map through MapReadyCallback. A return from
 * another activity re-runs findLocation only when its request code matches and settingsOpened is
 * set. handleDetailsClick turns the stored location into text.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import java.io.IOException;
import java.util.List;

/**
 * The phone's last known location, marked on the map and told in words by the details button.
 */
public class LocationDetails extends AppCompatActivity {

	/**
	 * Compared with the returned request code in onActivityResult; only a match, together with
	 * settingsOpened, triggers a retry.
	 */
	int requestCode = 1;
	/**
	 * Cleared before the retry, so one return runs findLocation once until the flag is set again.
	 */
	boolean settingsOpened;
	GoogleMap map;
	Location location;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
		findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
		findViewById(R.id.btn_details).setOnClickListener(new DetailsClickListener(this));
		interstitialAd = Yuth_HomeActivity.loadInterstitial(this, new DetailsAdListener(this));
		int availability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		// 0 is ConnectionResult.SUCCESS; any other code is passed to the dialog under
		// "dialog_error", and findLocation still runs afterwards.
		if (availability != 0) {
			ErrorDialogFragment dialog = new ErrorDialogFragment();
			Bundle arguments = new Bundle();
			arguments.putInt("dialog_error", availability);
			dialog.setArguments(arguments);
			dialog.show(getSupportFragmentManager(), "errordialog");
		}
		findLocation();
	}

	/** Takes the last known location and marks it; when location is off, offers the settings. */
	void findLocation() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			new AlertDialog.Builder(this).setTitle("Location is off")
					.setMessage("Turn on location to find where you are.")
					.setPositiveButton("Settings", new LocationSettingsListener(this))
					.setNegativeButton("Cancel", new LocationCancelDialogListener(this)).show();
			// Returning leaves location as it was; the next attempt comes through
			// onActivityResult.
			return;
		}
		try {
			// GPS is preferred; the network fix is read only when GPS has none. Both can be null
			// when no fix was recorded, and then no map is requested.
			location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location == null)
				location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (SecurityException e) {
			// Without the location permission there is no location to show.
		}
		// The map is not ready when this returns; it is handed to MapReadyCallback later.
		if (location != null)
			((MapView) findViewById(R.id.map)).getMapAsync(new MapReadyCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == this.requestCode && settingsOpened) {
			settingsOpened = false;
			findLocation();
		}
	}

	void handleDetailsClick() {
		String details = "Your location is not known yet.";
		if (location != null) {
			// For a fix at 12.5, 77.6 the text starts "Latitude: 12.5" and "Longitude: 77.6" on
			// two lines; without a fix the default sentence stays.
			details = "Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude();
			try {
				// At most one address is asked for; a null or empty list, or an IOException,
				// leaves only the coordinates.
				List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(),
						location.getLongitude(), 1);
				if (addresses != null && !addresses.isEmpty())
					details += "\nAddress: " + addresses.get(0).getAddressLine(0);
			} catch (IOException e) {
				// No address to add.
			}
		}
		new AlertDialog.Builder(this).setTitle("Location details").setMessage(details)
				.setPositiveButton("Ok", null).show();
	}

	/** Called when the Play-services error dialog closes; the screen carries on without it. */
	void onDialogDismissed() {
	}

	@Override
	public void onBackPressed() {
		// Same rule as on the policy screen: without a loaded ad, back finishes directly.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
			finish();
	}
}
