package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.Intent;
import android.view.View;

class IsdCodeButtonListener
    implements android.view.View.OnClickListener
{

    final Yuth_HomeActivity activity;

    IsdCodeButtonListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(View view)
    {
        // When isLoaded() is false, the ISD code screen opens directly with no ad step.
        if(activity.codeInterstitial.isLoaded())
            activity.codeInterstitial.show();
        else
            activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_ISDCodeActivity.class));
    }
}
