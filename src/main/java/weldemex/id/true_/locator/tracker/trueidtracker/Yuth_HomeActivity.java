/*
 * Home screen that wires each button to a listener, loads one interstitial ad per gated action,
 * and asks for runtime permissions. Contacts, number search and settings each show their ad when
 * it has loaded; otherwise they start their screen at once. All permission checks go through
 * checkPermissions. onRequestPermissionsResult sends each answer, by request code, either to
 * opening a screen or to a rationale dialog. On start the activity asks for the phone permissions.
 * On API 23 and up it also offers a dialog for write-settings access.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: a button for each of the app's screens, and the runtime permissions they need.
 */
public class Yuth_HomeActivity extends AppCompatActivity {

	/**
	 * onRequestPermissionsResult tells the three permission groups apart only by these codes, so
	 * the codes must stay distinct.
	 */
	private static final int CONTACTS_REQUEST = 1;
	private static final int PHONE_REQUEST = 2;
	private static final int LOCATION_REQUEST = 3;

	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	boolean permissionsPending;
	/**
	 * One interstitial per gated action. reloadAds replaces all five together.
	 */
	InterstitialAd contactsInterstitial;
	InterstitialAd numberSearchInterstitial;
	InterstitialAd codeInterstitial;
	InterstitialAd searchInterstitial;
	InterstitialAd settingsInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		// The ads are created before any click listener is attached, so the settings click below
		// never reads a null field.
		reloadAds();

		findViewById(R.id.btn_contacts).setOnClickListener(new NotesClickListener(this));
		findViewById(R.id.btn_search).setOnClickListener(new HomePermissionClickListener(this));
		findViewById(R.id.btn_isd).setOnClickListener(new IsdCodeButtonListener(this));
		findViewById(R.id.btn_std).setOnClickListener(new StdCodeButtonListener(this));
		findViewById(R.id.btn_location).setOnClickListener(new LocationButtonListener(this));
		findViewById(R.id.btn_system_info).setOnClickListener(new SystemInfoButtonListener(this));
		findViewById(R.id.btn_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// isLoaded is false while the ad is still loading or after loading failed, and
				// then the screen opens directly. When the ad is shown, this click starts no
				// activity itself.
				if (settingsInterstitial.isLoaded())
					settingsInterstitial.show();
				else
					startActivity(new Intent(Yuth_HomeActivity.this, Yuth_SettingActivity.class));
			}
		});

		// The result is not used here. A denial comes back through onRequestPermissionsResult with
		// PHONE_REQUEST.
		checkPhonePermissions();
		// Settings.System.canWrite exists only from API 23, so the version test must come first.
		// Cancel has no listener and just closes the dialog.
		if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
			new AlertDialog.Builder(this).setTitle("Permission")
					.setMessage("Allow this app to modify system settings?")
					.setPositiveButton("Allow", new WriteSettingsDialogListener(this))
					.setNegativeButton("Cancel", null).show();
		}
	}

	/** A new interstitial that reports to the listener, already loading. */
	static InterstitialAd loadInterstitial(Context context, AdListener listener) {
		InterstitialAd interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getString(R.string.admob_interstitial_id));
		interstitial.setAdListener(listener);
		// Loading runs asynchronously, so callers check isLoaded before they call show.
		interstitial.loadAd(new AdRequest.Builder().build());
		return interstitial;
	}

	/**
	 * Creates a new, loading interstitial for each of the five slots, and gives each its own
	 * listener bound to this activity.
	 */
	void reloadAds() {
		contactsInterstitial = loadInterstitial(this, new HomeContactsAdListener(this));
		numberSearchInterstitial = loadInterstitial(this, new HomeSearchAdListener(this));
		codeInterstitial = loadInterstitial(this, new HomeIsdCodeAdListener(this));
		searchInterstitial = loadInterstitial(this, new HomeStdCodeAdListener(this));
		settingsInterstitial = loadInterstitial(this, new HomeSettingsAdListener(this));
	}

	/**
	 * Checking isLoaded first means show is never called on an ad that is not ready. In that case
	 * the contacts list opens instead.
	 */
	void openContactsOrAd() {
		if (contactsInterstitial.isLoaded())
			contactsInterstitial.show();
		else
			startActivity(new Intent(getApplicationContext(), Yuth_All_ContactsActivity.class));
	}

	void openSearchOrAd() {
		if (numberSearchInterstitial.isLoaded())
			numberSearchInterstitial.show();
		else
			startActivity(new Intent(getApplicationContext(), Yuth_Search_CallActivity.class));
	}

	/** True when all are granted; else asks for the missing ones. */
	private boolean checkPermissions(int requestCode, String... permissions) {
		// Only permissions not yet granted are collected, so the system dialog asks just for
		// those. For example, with fine location granted and coarse location not, only coarse
		// location is requested.
		List<String> missing = new ArrayList<String>();
		for (String permission : permissions)
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
				missing.add(permission);
		if (missing.isEmpty())
			return true;
		ActivityCompat.requestPermissions(this, missing.toArray(new String[missing.size()]), requestCode);
		// false means a request is now pending. The action the caller wanted resumes in
		// onRequestPermissionsResult once the user answers.
		return false;
	}

	boolean checkContactsPermission() {
		return checkPermissions(CONTACTS_REQUEST, Manifest.permission.READ_CONTACTS);
	}

	boolean checkPhonePermissions() {
		return checkPermissions(PHONE_REQUEST, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
	}

	boolean checkLocationPermissions() {
		return checkPermissions(LOCATION_REQUEST, Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result, which Android gives when the request is interrupted, counts as denied.
		// Otherwise every entry must be GRANTED; {GRANTED, DENIED} gives false.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults)
			granted &= result == PackageManager.PERMISSION_GRANTED;
		if (requestCode == CONTACTS_REQUEST) {
			if (granted)
				openContactsOrAd();
			else
				showRationale("Contacts are needed to show them with their locations.",
						new FirstPermissionDialogListener(this));
		} else if (requestCode == PHONE_REQUEST) {
			// The phone permissions open no screen, so a grant needs nothing further and only a
			// denial is handled.
			if (!granted)
				showRationale("The phone state is needed to show the location of your calls.",
						new SecondPermissionDialogListener(this));
		} else if (requestCode == LOCATION_REQUEST) {
			if (granted)
				openSearchOrAd();
			else
				showRationale("Location is needed to search numbers.", new ThirdPermissionDialogListener(this));
		}
	}

	/**
	 * Retry and Cancel both report to the same listener. The listener can tell them apart only by
	 * the button index passed to its onClick.
	 */
	private void showRationale(String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setTitle("Permission needed").setMessage(message)
				.setPositiveButton("Retry", listener).setNegativeButton("Cancel", listener).show();
	}

	void requestWriteSettings() {
		// The package: URI opens the write-settings page for this app itself.
		startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
	}

	@Override
	public void onBackPressed() {
		// finish removes home from the back stack, so leaving ExitActivity does not return to this
		// screen.
		startActivity(new Intent(this, ExitActivity.class));
		finish();
	}
}
