/*
 * Receives the outcome of a two-button confirmation: confirm or cancel.
 */
package app.exam.dialog.listener;

public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
