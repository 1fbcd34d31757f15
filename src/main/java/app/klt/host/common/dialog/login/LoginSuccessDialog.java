/*
 * Shows a one-button AlertDialog with the login tip string; each call to show builds a new dialog.
 */
package app.klt.host.common.dialog.login;

import android.app.Activity;
import android.app.AlertDialog;

import app.ui.ids.StringIds;

/**
 * Tells the user the code was accepted; closes on its button.
 */
public class LoginSuccessDialog {

    public final Activity activity;

    public LoginSuccessDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Skipped when there is no activity or it is finishing, since a dialog cannot be attached
        // to a window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(StringIds.host_klt_login_tips)
                .setPositiveButton(StringIds.host_confirm, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
