/*
 * Builds the settings screen: it starts the StartApp SDK, loads a banner ad, then fills two
 * switches and a position spinner from the default shared preferences. Both switches default to on
 * when their keys are absent. Separate listener objects, each given this activity, handle switch
 * clicks and spinner changes; preferences, editor and spinnerPosition are package-private, so
 * classes in this package can reach them. Any exception during setup is caught and ignored, which
 * leaves every later step undone.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Yuth_SettingActivity extends ActionBarActivity
{

    private ToggleButton toggleButton;
    private TextView label;
    private Button secondButton;
    private Button button;
    private boolean outChecked;
    private boolean inChecked;

    private boolean flagI;

    Context context;

    DatabaseHelper dbHelper;
    OutgoingCallReceiver outgoingReceiver;
    IncomingCallReceiver incomingReceiver;

    Switch incomingSwitch, outgoingSwitch;

    int count;
    boolean adShown = false;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed()
    {
        // The normal back handling runs first, then a StartApp ad is loaded and given the back
        // press.
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    Boolean boolT, boolW, boolX;

    String[] positions = {"TOP", "CENTER", "BOTTOM"};
    Spinner positionSpinner;

    private void loadBannerAd()
    {
        AdView mAdView = (AdView)findViewById(R.id.adView2);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // StartApp is initialised with the developer id from string resources, and its splash ad
        // is then turned off.
        StartAppSDK.init(this, getString(R.string.start_app_dev_id), true);
        StartAppAd.disableSplash();

        try
        {
            loadBannerAd();

            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            editor = preferences.edit();

            incomingSwitch = (Switch) findViewById(R.id.incoming_switch);
            outgoingSwitch = (Switch) findViewById(R.id.outgoing_switch);

            inChecked = preferences.getBoolean("inChecked", true);
            outChecked = preferences.getBoolean("outChecked", true);

            positionSpinner = (Spinner) findViewById(R.id.position_spinner);
            // The position is stored as a string, so it is parsed here; a non-numeric value throws
            // and skips the rest of the try block, leaving the spinner without an adapter and both
            // switches without listeners.
            spinnerPosition = Integer.parseInt(preferences.getString("pos", "0"));

            incomingSwitch.setChecked(inChecked);
            outgoingSwitch.setChecked(outChecked);

            AdapterFactory adapterFactory = new AdapterFactory();
            positionSpinner.setAdapter(adapterFactory.createCenteredAdapter(positions, getApplicationContext()));

            positionSpinner.setOnItemSelectedListener(new PositionSelectedListener(this));

            // This runs after the adapter is set because the index points into the positions
            // array: a stored "2" selects BOTTOM.
            positionSpinner.setSelection(spinnerPosition);

            incomingSwitch.setOnClickListener(new IncomingSwitchListener(this));
            outgoingSwitch.setOnClickListener(new OutgoingSwitchListener(this));

        }
        catch (Exception e)
        {
        }

    }

    int spinnerPosition;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    Boolean boolValue;
    List list;
    String text;
}
