/*
 * A ConfirmDialog subclass with no behaviour of its own; all its behaviour comes from
 * ConfirmDialog.
 */
package app.client.mobile.learning.exam.dialog;

import android.content.Context;

import app.host.dialog.ConfirmDialog;

/**
 * The answering screen's notice with one button (the screen-switch warning).
 */
public class ExamTipsDialog extends ConfirmDialog {
    /**
     * Only passes the context to ConfirmDialog.
     */
    public ExamTipsDialog(Context context) {
        super(context);
    }
}
