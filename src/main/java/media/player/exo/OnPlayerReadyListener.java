/*
 * Callback whose single method receives a PlayerManager, returning nothing.
 */
package media.player.exo;

public interface OnPlayerReadyListener {
    void onReady(PlayerManager manager);
}
