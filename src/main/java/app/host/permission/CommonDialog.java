/*
 * Adds nothing to ConfirmDialog; it gives the permission flows a type of their own for their
 * title-less confirm dialogs.
 */
package app.host.permission;

import android.content.Context;

import app.host.dialog.ConfirmDialog;

/**
 * The dialog the permission flows show: why a permission is needed, or that it was refused and can
 * be given in the settings.
 */
public class CommonDialog extends ConfirmDialog {
    public CommonDialog(Context context) {
        super(context);
    }
}
