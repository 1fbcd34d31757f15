/*
 * Callback with no arguments and no result, fired for one action.
 */
package app.listener;

public interface ActionListener {
    void onAction();
}
