/*
 * Callback that receives whether the user has a compulsory position task.
 */
package app.permission;

public interface PositionTaskCallback {
    void onResult(boolean result);
}
