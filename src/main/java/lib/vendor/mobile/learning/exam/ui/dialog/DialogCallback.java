/*
 * DialogHelper.showConfirm forwards its listener's confirm and cancel to these two methods.
 */
package lib.vendor.mobile.learning.exam.ui.dialog;

/**
 * Told whether the exam detail page's notice was confirmed or turned down.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
