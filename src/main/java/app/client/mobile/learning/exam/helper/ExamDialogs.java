/*
 * Confirmation and notice dialogs for the answering screen, all built on ConfirmDialog.
 * Confirmations call the ConfirmListener's onConfirm or onCancel, then close the dialog. Every
 * method first checks whether the activity is destroyed and shows nothing if it is.
 */
package app.client.mobile.learning.exam.helper;

import android.content.Context;
import android.text.Html;

import app.common.SystemUtil;
import app.exam.dialog.listener.ConfirmListener;
import app.host.dialog.ConfirmDialog;
import app.res.strings.StringRes2;

/**
 * The answering screen's dialogs: a question to confirm or think again, and a notice.
 */
public final class ExamDialogs {
    private ExamDialogs() {
    }

    public static void showConfirmDialog(Context context, String title, String message, ConfirmListener listener) {
        show(context, title, message, listener);
    }

    /** A confirmation whose warning line is HTML (a coloured part). */
    public static void showRichConfirmDialog(Context context, String title, String message, String warningHtml,
        ConfirmListener listener) {
        // The added newline puts the HTML warning on its own line under the message.
        ConfirmDialog dialog = show(context, title, message + "\n", listener);
        // dialog is null when the activity was already destroyed and nothing was shown.
        if (dialog != null) {
            // The HTML is added to the message view after show, keeping its styled spans.
            dialog.getMessageView().append(Html.fromHtml(warningHtml));
        }
    }

    public static void showMessageDialog(Context context, String title, String message) {
        // Showing a dialog for a destroyed activity is skipped entirely.
        if (SystemUtil.isActivityDestroyed(context)) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // The single button only closes the dialog and calls no listener.
        dialog.setConfirmButton(context.getString(StringRes2.exam_learn_confirm_button), (d, which) -> dialog.dismiss());
        dialog.show();
    }

    private static ConfirmDialog show(Context context, String title, String message, ConfirmListener listener) {
        if (SystemUtil.isActivityDestroyed(context)) {
            return null;
        }
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // The listener runs before the dialog closes, so it may open another dialog or leave the
        // screen.
        dialog.setPositiveButton(context.getString(StringRes2.exam_learn_confirm_button), (d, which) -> {
            listener.onConfirm();
            dialog.dismiss();
        });
        // The think-again button calls onCancel, then closes the dialog.
        dialog.setNegativeButton(context.getString(StringRes2.exam_learn_think_again_button), (d, which) -> {
            listener.onCancel();
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }
}
