package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * First run: imports the bundled workbook behind a progress dialog, marks the data as imported
 * and opens the start screen.
 */
class ImportDataTask extends AsyncTask<String, Void, Void> {

	final Yuth_SplashActivity activity;

	ImportDataTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Loading data...");
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(String... params) {
		activity.loadSheetData();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		activity.prefs.edit().putBoolean("isOlddata2", true).commit();
		activity.openStartActivity();
	}
}
