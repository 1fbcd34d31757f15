package lib.vendor.mobile.learning.exam.ui.dialog;

/**
 * Told when the exam detail page's notice is confirmed.
 */
public interface DialogCallback {
    void onConfirm();
}
