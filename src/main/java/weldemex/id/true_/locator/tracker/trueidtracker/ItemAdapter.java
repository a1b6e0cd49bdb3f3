package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Row adapter over ContactInfo items for StartActivity. The current row's holder goes into
 * activity.viewHolder, not into a local.
 */
class ItemAdapter extends ArrayAdapter {

   Context context;
   int layoutRes;
   /**
    * The constructor replaces this empty list with the one it is given, which is the same list
    * handed to the superclass.
    */
   ArrayList items = new ArrayList();

   final StartActivity activity;

   public ItemAdapter(StartActivity activity, Context context, int layoutRes, ArrayList items) {
      super(context, layoutRes, items);
      this.activity = activity;
      this.layoutRes = layoutRes;
      this.context = context;
      this.items = items;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         // The context must be an Activity, because the cast is the only way this code reaches a
         // layout inflater.
         convertView = ((Activity) context).getLayoutInflater().inflate(layoutRes, parent, false);

         // Create a new ViewHolder object and store references to the views
         this.activity.viewHolder = new ItemViewHolder();
         this.activity.viewHolder.icon = (ImageView) convertView.findViewById(R.id.nav_image_view);
         this.activity.viewHolder.title = (TextView) convertView.findViewById(R.id.nav_title_view);
         this.activity.viewHolder.container = (LinearLayout) convertView.findViewById(R.id.nav_container);

         // Attach the ViewHolder to the view
         convertView.setTag(this.activity.viewHolder);
      } else {
         // Reuse the existing ViewHolder object
         this.activity.viewHolder = (ItemViewHolder) convertView.getTag();
      }

      // Get the current item from the list of items
      ContactInfo item = (ContactInfo) items.get(position);

      // getOperator() is passed to the activity's image loader as the source for the row icon.
      this.activity.imageLoader.displayImage(item.getOperator(), this.activity.viewHolder.icon);

      // Bind the data to the views
      this.activity.viewHolder.title.setText(item.getName());

      // Set a click listener on the container view
      // listen for item click events, and display a dialog when the user clicks on an item
      this.activity.viewHolder.container.setOnClickListener(new ItemClickListener(this, position));

      return convertView;
   }
}
