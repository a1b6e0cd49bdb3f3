/*
 * Holds a row's icon, title and click container so ExitItemAdapter can reuse them when the row is
 * recycled.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ExitViewHolder {
	ImageView icon;
	TextView title;
	RelativeLayout container;
}
