/*
 * Callback with a single onIdle method taking no arguments.
 */
package media.player.exo;

public interface OnPlayerIdleListener {
    void onIdle();
}
