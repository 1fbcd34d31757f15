/*
 * Thin wrappers over ExamDialogs. showTips shows a message dialog. showConfirm adapts ExamDialogs'
 * ConfirmListener to this package's DialogCallback, so exam code needs only DialogCallback.
 */
package lib.vendor.mobile.learning.exam.helper;

import android.content.Context;

import app.client.mobile.learning.exam.helper.ExamDialogs;
import app.exam.dialog.listener.ConfirmListener;
import lib.vendor.mobile.learning.exam.ui.dialog.DialogCallback;

/**
 * The exam detail page's dialogs: a notice, and a notice to confirm before the exam starts.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showTips(Context context, String title, String message) {
        ExamDialogs.showMessageDialog(context, title, message);
    }

    public static void showConfirm(Context context, String title, String message, DialogCallback callback) {
        // Each listener method forwards to the callback only when the dialog reports that outcome.
        // A null callback therefore fails at that moment, not here.
        ExamDialogs.showConfirmDialog(context, title, message, new ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.onConfirm();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }
}
