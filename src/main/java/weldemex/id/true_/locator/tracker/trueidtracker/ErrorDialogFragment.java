package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends android.support.v4.app.ax {

    @Override
    public Dialog c(Bundle savedInstanceState) {
        final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;
        int errorCode = n().getInt("dialog_error");
        return com.google.android.gms.common.f.a(
                errorCode,
                r(),
                REQUEST_CODE_RECOVER_PLAY_SERVICES);
    }

    /**
     * The object returned by r() must be a LocationDetails, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((LocationDetails) r()).onDialogDismissed();
    }
}
