/*
 * Callback interface with one no-argument onDismiss notification.
 */
package app.web.bridge;

public interface DismissListener{
    void onDismiss();
}
