/*
 * Adapter for spinners built on the platform's simple_spinner_item. Drop-down rows are centered on
 * white, and the closed view is left-aligned with 10 px of left padding. Both use the
 * colorTextBlack resource, and each row must be a TextView for the casts to work.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class SpinnerAdapter extends ArrayAdapter {

   final AdapterFactory owner;

   SpinnerAdapter(AdapterFactory owner, Context context, int resource, String[] elements) {
      super(context, resource, elements);
      this.owner = owner;
   }

   /**
    * Drop-down rows get centered text, a white background and the resource color.
    */
   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      View v = super.getDropDownView(position, convertView, parent);
      ((TextView) v).setGravity(Gravity.CENTER);
      ((TextView) v).setBackgroundColor(Color.WHITE);
      ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.colorTextBlack));
      return v;
   }

   /**
    * The closed view is not centered, unlike the drop-down rows. It gets only the text color and a
    * 10 px left padding, which also replaces the layout's other padding with 0.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View v = super.getView(position, convertView, parent);
      ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.colorTextBlack));
      ((TextView) v).setPadding(10, 0, 0, 0);
      return v;
   }
}
