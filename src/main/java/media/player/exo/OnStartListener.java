/*
 * Callback with a single onStart method taking no arguments.
 */
package media.player.exo;

public interface OnStartListener {
    void onStart();
}
