/*
 * Shows the Google Play services error dialog for an error code passed in the fragment's
 * arguments, and reports dismissal back to the hosting LocationDetails. The dialog is built with
 * request code 1001, so any recovery result comes back to the activity under that code.
 */
package weldemex.id.true_.locator.tracker.trueidtracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.GooglePlayServicesUtil;

public class ErrorDialogFragment extends android.support.v4.app.DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;
        // getArguments() must not be null, so the fragment needs a Bundle set before it is shown;
        // a Bundle without "dialog_error" yields 0.
        int errorCode = getArguments().getInt("dialog_error");
        return GooglePlayServicesUtil.getErrorDialog(
                errorCode,
                getActivity(),
                REQUEST_CODE_RECOVER_PLAY_SERVICES);
    }

    /**
     * The object returned by getActivity() must be a LocationDetails, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((LocationDetails) getActivity()).onDialogDismissed();
    }
}
