/*
 * Builds and shows a two-button ConfirmDialog with a caller-given message and localized confirm
 * and think-again labels, then routes the tap to a ConfirmListener. In both buttons the listener
 * method runs first and the dialog is dismissed after it.
 */
package app.exam.dialog;

import android.content.Context;

import app.common.SystemUtil;
import app.host.dialog.ConfirmDialog;
import app.exam.ColorRes;
import app.res.strings.StringRes2;
import app.exam.dialog.listener.ConfirmListener;

public class ExamDialogHelper {

    public static void showConfirmDialog(Context context, String title, ConfirmListener listener){
        // A destroyed activity gets no dialog, so neither listener method is ever called.
        if (SystemUtil.isActivityDestroyed(context)) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setStyle(8);
        confirmDialog.setMessage(title);
        // Each handler closes over confirmDialog, so the dialog that was tapped is the one
        // dismissed.
        confirmDialog.setPositiveButton(context.getResources().getString(StringRes2.exam_learn_confirm_button), (dialog, which) -> {
            listener.onConfirm();
            confirmDialog.dismiss();
        });
        confirmDialog.setNegativeButton(context.getResources().getString(StringRes2.exam_learn_think_again_button), (dialog, which) -> {
            listener.onCancel();
            confirmDialog.dismiss();
        });
        confirmDialog.setButtonColor(context.getResources().getColor(ColorRes.host_select_press));
        confirmDialog.show();
    }
}
