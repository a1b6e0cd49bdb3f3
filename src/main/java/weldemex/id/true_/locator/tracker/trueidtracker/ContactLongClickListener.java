/*
 * Stores the long-pressed row position in the static Yuth_All_ContactsActivity.selectedPosition
 * and returns false, leaving the long press unconsumed so the list's default long-press handling
 * still runs.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
    final Yuth_All_ContactsActivity activity;

    ContactLongClickListener(Yuth_All_ContactsActivity yuth_all_contactsactivity) {
        activity = yuth_all_contactsactivity;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        Yuth_All_ContactsActivity.selectedPosition = i;
        return false;
    }
}
