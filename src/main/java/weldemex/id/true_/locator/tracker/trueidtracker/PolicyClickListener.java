/*
 * Opens Activity_Policy when its view is clicked, using an intent built from the application
 * context and started from the held activity.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class PolicyClickListener implements View.OnClickListener {

    final StartActivity activity;

    PolicyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        Intent resultIntent = new Intent(this.activity.getApplicationContext(), Activity_Policy.class);
        this.activity.startActivity(resultIntent);
    }
}
