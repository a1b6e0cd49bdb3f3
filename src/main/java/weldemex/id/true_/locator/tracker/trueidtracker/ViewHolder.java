/*
 * Caches a contact row's child views so ContactListAdapter can rebind a recycled row without
 * calling findViewById again; it also holds the adapter that created it.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{

    final ContactListAdapter adapter;
    ImageView badgeView;
    ImageView iconView;
    TextView nameView;
    TextView extraView;
    TextView stateView;
    TextView numberView;
    TextView operatorView;

    ViewHolder(ContactListAdapter contactlistadapter)
    {
        adapter = contactlistadapter;
    }
}
