/*
 * Opens Yuth_HomeActivity when its view is clicked. The intent is built from the application
 * context but started from the activity it holds.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {

    final StartActivity activity;

    HomeClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        Intent resultIntent = new Intent(this.activity.getApplicationContext(), Yuth_HomeActivity.class);
        this.activity.startActivity(resultIntent);
    }
}
