/*
 * Shows each string of the array in a TextView row, centered and black, with drop-down rows also
 * on a white background. The casts require the row layout's root view to be a TextView.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredAdapter extends ArrayAdapter {

   final AdapterFactory owner;

   CenteredAdapter(AdapterFactory owner, Context context, int layout, String[] elements) {
      super(context, layout, elements);
      this.owner = owner;
   }

   /**
    * The superclass inflates or reuses the row and sets its text, and the style is then applied on
    * top. A recycled row keeps the same white background and black text.
    */
   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      View v = super.getDropDownView(position, convertView, parent);
      ((TextView) v).setGravity(Gravity.CENTER);
      ((TextView) v).setBackgroundColor(Color.WHITE);
      ((TextView) v).setTextColor(Color.BLACK);
      return v;
   }

   /**
    * The closed spinner row is centered and black but keeps the layout's own background, unlike
    * the drop-down rows.
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View v = super.getView(position, convertView, parent);
      ((TextView) v).setGravity(Gravity.CENTER);
      ((TextView) v).setTextColor(Color.BLACK);
      return v;
   }

}
