/*
 * Callback that receives a single yes-or-no answer, such as a switch state.
 */
package app.permission;

public interface SwitchCallback {
    void onSwitchResult(boolean result);
}
