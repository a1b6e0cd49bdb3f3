/*
 * Feeds the contacts screen's list, inflating contact_row views and caching their child views in a
 * ViewHolder kept as the row's tag. The row count comes from the list passed to the constructor.
 * Each row's values, however, are read by position from the static
 * Yuth_All_ContactsActivity.contacts, where each entry is a HashMap with the keys "icon", "name",
 * "state", "no" and "operator". ContactLoadTask passes that same static list in, which keeps the
 * count and the content in step.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListAdapter extends BaseAdapter
{

    final Yuth_All_ContactsActivity activity;
    private LayoutInflater inflater;
    private ArrayList items;

    public ContactListAdapter(Yuth_All_ContactsActivity yuth_all_contactsactivity, Context context, ArrayList arraylist)
    {
        activity = yuth_all_contactsactivity;
        items = arraylist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The id is the position itself, so ids are not stable when the list contents change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ViewHolder viewholder = null;
        // A null view means a new row must be built; otherwise the recycled row's ViewHolder is
        // taken from its tag, which avoids repeated findViewById calls.
        if(view == null)
        {
            try
            {
                // With a null parent, layout params from the row XML's root are not applied
                // against the list.
                view = inflater.inflate(R.layout.contact_row, null);
                viewholder = new ViewHolder(this);
                viewholder.badgeView = (ImageView)view.findViewById(R.id.contact_badge);
                viewholder.iconView = (ImageView)view.findViewById(R.id.contact_icon);
                viewholder.nameView = (TextView)view.findViewById(R.id.contact_name);
                viewholder.extraView = (TextView)view.findViewById(R.id.contact_extra);
                viewholder.stateView = (TextView)view.findViewById(R.id.contact_state);
                viewholder.numberView = (TextView)view.findViewById(R.id.contact_number);
                viewholder.operatorView = (TextView)view.findViewById(R.id.contact_operator);
                view.setTag(viewholder);
            }
            catch(Exception exception) { }
        }
        else
        {
            viewholder = (ViewHolder)view.getTag();
        }
        // A missing key, a value of the wrong type or a null holder stops this row's binding
        // silently; views set before the failure keep their values and the row is still returned.
        try
        {
            // The "icon" value is an Integer drawable resource id, which is resolved through the
            // activity's resources.
            viewholder.iconView.setImageDrawable(activity.getResources().getDrawable(((Integer)((HashMap)Yuth_All_ContactsActivity.contacts.get(i)).get("icon")).intValue()));
            viewholder.nameView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(i)).get("name").toString());
            // extraView and badgeView are always hidden.
            viewholder.extraView.setVisibility(View.GONE);
            viewholder.badgeView.setVisibility(View.GONE);
            viewholder.stateView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(i)).get("state").toString());
            viewholder.numberView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(i)).get("no").toString());
            viewholder.operatorView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(i)).get("operator").toString());
        }
        catch(Exception exception) { }
        return view;
    }
}
