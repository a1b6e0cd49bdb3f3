/*
 * Holds one list row's views, found once per inflated row and kept as the row's tag for reuse.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    ImageView icon;
    TextView title;
    LinearLayout container;
}
