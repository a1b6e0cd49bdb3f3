// Stand-in for Google Play services (not rebuilt here): whether Play services are available, and
// the error dialog for a Play-services error code, a plain alert that says which error it was.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

    /** The answer to "are Play services available?": 0 is available; only a test sets an error code. */
    public static int availability = 0;

    public static int isGooglePlayServicesAvailable(Context context) {
        return availability;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .create();
    }
}
