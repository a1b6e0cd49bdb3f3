/*
 * Places a phone call to the number shown in the call screen's numberView and shows a short toast
 * if building or starting the call throws.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallButtonListener
    implements android.view.View.OnClickListener
{

    final Yuth_Contact_CallActivity activity;

    CallButtonListener(Yuth_Contact_CallActivity yuth_contact_callactivity)
    {
        activity = yuth_contact_callactivity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Intent intent = new Intent("android.intent.action.CALL");
            // Only leading and trailing spaces are trimmed, so " 98765 43210 " becomes "tel:98765
            // 43210" with the inner space kept.
            intent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(intent);
        }
        catch(Exception exception)
        {
            // Every exception from the block above, such as a denied call permission, ends here
            // with the same generic message.
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
