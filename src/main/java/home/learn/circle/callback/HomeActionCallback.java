/*
 * Single-method callback with no arguments or result, used to signal that an action happened.
 */
package home.learn.circle.callback;

public interface HomeActionCallback {
    void onAction();
}
