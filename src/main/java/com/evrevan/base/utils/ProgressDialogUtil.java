/*
 * One static field holds the dialog, so showing it for a second activity closes the first
 * activity's dialog, and a stop call from any screen closes whichever dialog is open.
 */
package com.evrevan.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.evrevan.base.R;

/**
 * The one loading dialog shown during requests.
 */
public class ProgressDialogUtil {

    private static Dialog waitDialog;

    /**
     * Shows only on a live activity; any dialog still open from before is closed first.
     */
    public static void showWaitDialog(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A repeat call for the same activity while its dialog shows does nothing, so overlapping
        // requests share one dialog.
        if (waitDialog != null && waitDialog.isShowing() && waitDialog.getOwnerActivity() == activity) {
            return;
        }
        stopWaitDialog();
        waitDialog = new Dialog(activity, R.style.translucent_dialog);
        waitDialog.setOwnerActivity(activity);
        waitDialog.setContentView(R.layout.base_dialog_wait);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
    }

    public static void stopWaitDialog() {
        if (waitDialog != null) {
            Activity owner = waitDialog.getOwnerActivity();
            // Dismiss is skipped when the owner is gone or destroyed, but the field is still
            // cleared, so the next show creates a new dialog.
            if (waitDialog.isShowing() && owner != null && !owner.isDestroyed()) {
                waitDialog.dismiss();
            }
            waitDialog = null;
        }
    }
}
