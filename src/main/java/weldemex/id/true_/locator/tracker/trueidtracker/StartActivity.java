package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The start screen: the "more apps" list in random order, the way on to the home screen and the
 * privacy policy.
 */
public class StartActivity extends AppCompatActivity {

	ArrayList<ContactInfo> items = new ArrayList<ContactInfo>();
	ArrayList<ContactInfo> shuffledItems = new ArrayList<ContactInfo>();
	ArrayList<Integer> usedIndexes = new ArrayList<Integer>();
	ResultHandler handler;
	ImageLoader imageLoader;
	ItemViewHolder viewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		handler = new ResultHandler(this);
		findViewById(R.id.btn_start).setOnClickListener(new HomeClickListener(this));
		findViewById(R.id.btn_policy).setOnClickListener(new PolicyClickListener(this));
		new ShuffleTask(this).execute(new Void[0]);
	}

	/**
	 * The bundled "more apps": each a name, the package it has in the Play Store (kept as the
	 * number) and its icon (kept as the operator).
	 */
	static ArrayList<ContactInfo> readMoreApps(Context context) {
		ArrayList<ContactInfo> apps = new ArrayList<ContactInfo>();
		for (String app : context.getResources().getStringArray(R.array.more_apps)) {
			String[] parts = app.split("\\|");
			ContactInfo info = new ContactInfo();
			info.setName(parts[0]);
			info.setNumber(parts[1]);
			info.setOperator("drawable://" + R.drawable.app_icon);
			apps.add(info);
		}
		return apps;
	}

	void loadItems() {
		items = readMoreApps(this);
	}

	void showItems(ArrayList<ContactInfo> list) {
		((ListView) findViewById(R.id.list)).setAdapter(new ItemAdapter(this, this, R.layout.more_app_item, list));
	}
}
