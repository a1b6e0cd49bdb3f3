/*
 * Runs the launch screen: it records the platform version, starts loading an AdMob interstitial
 * and bumps a counter in the default preferences. The "isOlddata2" flag in the private "myPrefs"
 * file then picks the branch. When it is true, a DelayedStartTask runs after five seconds;
 * otherwise an ImportDataTask is executed. loadSheetData turns the bundled mobile.xls into
 * LocationEntry records, and openStartActivity clears adShown, opens StartActivity and closes the
 * splash.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class Yuth_SplashActivity extends Activity {

	ProgressDialog progressDialog;
	DatabaseHelper dbHelper;
	static int pos;
	SharedPreferences settingsPrefs;
	public static double version;

	InterstitialAd interstitialAd;
	private void setupInterstitial()
	{
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
		// adShown is set before the load request, so it stays true from the request until
		// openStartActivity clears it.
		adShown = true;
		interstitialAd.setAdListener(new InterstitialListener(this));

		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	boolean adShown = false;

	protected void openStartActivity()
	{
		adShown = false;
		Intent intent = new Intent(this, StartActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try
		{
			// Any v or V is removed and the first three characters are kept, so "4.4.2" becomes
			// 4.4. A shorter string makes substring throw, and the catch leaves version at its
			// previous value.
			version = Double.parseDouble(android.os.Build.VERSION.RELEASE.replace("v", "").replace("V", "").substring(0, 3));
		}catch (Exception e)
		{

		}
		setContentView(R.layout.splash);

		setupInterstitial();

		try
		{
			settingsPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			pos = settingsPrefs.getInt("pos", 0);
			SharedPreferences.Editor editor = settingsPrefs.edit();
			// The int under "pos" is read and pos + 1 is written under the separate key "posi":
			// with nothing stored, pos is 0 and posi becomes 1.
			editor.putInt("posi", pos + 1);
			editor.commit();

		}
		catch (Exception e3)
		{
		}

		try
		{
			prefs = getBaseContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

			isOldData = prefs.getBoolean("isOlddata2", false);

			PackageInfo packageInfo = null;
			try
			{
				packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}

			if (isOldData)
			{
				// A new Timer is made on each launch, and it runs the task once after 5000 ms.
				new Timer().schedule(new DelayedStartTask(this), 5000L);
			}
			else
			{
				try
				{
					// If the package lookup failed, packageInfo is null, this line throws, and the
					// inner catch skips the import.
					packageName = packageInfo.packageName;
					dbHelper = new DatabaseHelper(this);

					ImportDataTask importTask = new ImportDataTask(this);
					importTask.execute(new String[0]);
				}
				catch (Exception e)
				{
				}
			}
		}
		catch (Exception e)
		{
		}
	}

	boolean isOldData;

	public void loadSheetData()
	{
		int rows;
		int columns;

		Sheet sheet = null;
		Workbook workbook = null;
		InputStream xlsStream = null;
		try
		{
			assets = getAssets();
		}
		catch (Exception e1)
		{
			Log.e("Exception", e1.getMessage());
		}

		try
		{

			xlsStream = assets.open("mobile.xls");
			workbook = Workbook.getWorkbook(xlsStream);

			// jxl numbers sheets from zero, so this reads the workbook's second sheet.
			sheet = workbook.getSheet(1);
			rows = sheet.getRows();
			columns = sheet.getColumns();

			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + columns);

			// Row 0 is skipped; each later row holds a text value and a number in the next column
			Cell cell;
			// The outer loop runs only for c = 0, so column c + 1 is column 1. A sheet reporting 4
			// rows yields three entries, from rows 1, 2 and 3.
			for (int c = 0; c < 1; c++)
			{
				for (int r = 1; r < rows; r++)
				{
					cell = sheet.getCell(c, r);
					String content = cell.getContents();
					content = content.trim();

					cell = sheet.getCell(c + 1, r);

					// A non-numeric cell throws here, and the outer catch ends the whole import.
					// Rows before it have already been passed to addEntry.
					int code = Integer.parseInt(cell.getContents().trim());
					DatabaseHelper helper = new DatabaseHelper(this);
					helper.addEntry(new LocationEntry(content, code));
					Log.d("Inserted: ", content + "  " + code);
				}
			}
		}
		catch (Exception e1)
		{
		}
		finally
		{
			// The workbook and the stream are each closed, whatever happened, but only if they
			// were opened.
			if (workbook != null)
				workbook.close();
			try
			{
				if (xlsStream != null)
					xlsStream.close();
			}
			catch (IOException e)
			{
			}
		}
	}

	AssetManager assets;
	SharedPreferences prefs;

	public boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// Connected if any network reports the CONNECTED state
		if (cm != null)
		{
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null)
			{
				for (NetworkInfo anInfo : info)
				{
					if (anInfo.getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
			}
		}
		// Reached when the service or its network list is null, or when no entry is connected.
		return false;
	}

	public static String packageName;
	static Boolean sharedFlag;
}
