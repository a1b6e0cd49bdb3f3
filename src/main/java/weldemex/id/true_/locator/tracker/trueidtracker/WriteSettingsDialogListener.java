/*
 * Every button of this dialog, whatever its index, asks the activity to request write-settings
 * access. This happens only on API 23 or later, and only while Settings.System.canWrite says the
 * app lacks that access; otherwise the click does nothing.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.content.DialogInterface;
import android.os.Build;
import android.provider.Settings;

class WriteSettingsDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final Yuth_HomeActivity activity;

    WriteSettingsDialogListener(Yuth_HomeActivity yuth_homeactivity)
    {
        activity = yuth_homeactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        if(Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity))
        {
            activity.requestWriteSettings();
        }
    }
}
