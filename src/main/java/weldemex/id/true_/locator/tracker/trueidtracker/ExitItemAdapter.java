/*
 * Builds each exit-screen row from a ContactInfo: the image at getOperator() goes into the icon,
 * getName() becomes the title, and the row container gets a click handler that opens the store
 * prompt for that position. Row views are recycled through ExitViewHolder tags. The holder in use
 * is kept in the activity's shared viewHolder field, so it refers to the current row only during
 * one getView call.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

class ExitItemAdapter extends ArrayAdapter<ContactInfo> {
	Context context;
	int layoutResId;
	final ExitActivity activity;
	ArrayList<ContactInfo> items = new ArrayList<ContactInfo>();			
	

	public ExitItemAdapter(final ExitActivity activity , final Context context, final int layoutResourceId, final ArrayList<ContactInfo> items) {
		super(context, layoutResourceId, items);
		this.activity = activity;
		layoutResId = layoutResourceId;
		this.context = context;
		this.items = items;
		
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		View row = convertView;
		

		if (row == null) {
			// The context must be an Activity, or this cast throws ClassCastException.
			final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			activity.viewHolder = new ExitViewHolder();
			activity.viewHolder.icon = (ImageView) row.findViewById(R.id.img_icon1);
			activity.viewHolder.title = (TextView) row.findViewById(R.id.txt_title);
			activity.viewHolder.container = (RelativeLayout) row.findViewById(R.id.list_item_container);
			// The tag lets a recycled row reuse its looked-up views without calling findViewById
			// again.
			row.setTag(activity.viewHolder);
		} else {
			activity.viewHolder = (ExitViewHolder) row.getTag();						
		}
		final ContactInfo item = items.get(position);
		
		activity.imageLoader.displayImage(item.getOperator(), activity.viewHolder.icon);
				
		activity.viewHolder.title.setText(item.getName());
		activity.viewHolder.title.setTextSize(18);	
		// A new listener is set on every bind because a recycled row's container would otherwise
		// keep the position of the item it showed before.
		activity.viewHolder.container.setOnClickListener(new ExitItemClickListener(this,
				position));

	

		return row;

	}

}
