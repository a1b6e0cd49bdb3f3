/*
 * Sets up the shared image loader and handler, then starts ExitShuffleTask, which reads the apps
 * through StartActivity.readMoreApps into appList and stores a shuffled copy before messaging
 * ExitHandler. showAppList binds a given list to ExitItemAdapter, which reuses this activity's
 * imageLoader and viewHolder fields. Back asks before leaving.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The exit screen: the "more apps" list in random order, the way back home, and on back the
 * question whether to leave.
 */
public class ExitActivity extends AppCompatActivity {

	ExitViewHolder viewHolder;
	ImageLoader imageLoader;
	ArrayList<ContactInfo> appList = new ArrayList<ContactInfo>();
	ArrayList<ContactInfo> shuffledAppList = new ArrayList<ContactInfo>();
	ArrayList<Integer> usedIndexes = new ArrayList<Integer>();
	ExitHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		imageLoader = ImageLoader.getInstance();
		// The loader is initialised here, before any row is bound, because ExitItemAdapter calls
		// displayImage on this same instance.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		// The handler must exist before the task starts, since both its success and failure paths
		// send their message to it.
		handler = new ExitHandler(this);
		findViewById(R.id.btn_home).setOnClickListener(new ExitHomeClickListener(this));
		new ExitShuffleTask(this).execute();
	}

	void loadAppList() {
		appList = StartActivity.readMoreApps(this);
	}

	void showAppList(ArrayList<ContactInfo> list) {
		((ListView) findViewById(R.id.list)).setAdapter(new ExitItemAdapter(this, this, R.layout.exit_app_item, list));
	}

	@Override
	public void onBackPressed() {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Exit")
				.setMessage("Do you want to exit?").create();
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
				// finishAffinity closes this activity together with the activities below it in the
				// task that share its affinity.
				finishAffinity();
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissDialogListener(this, dialog));
		dialog.show();
	}
}
