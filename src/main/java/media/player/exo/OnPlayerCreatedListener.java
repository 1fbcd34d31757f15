/*
 * Callback whose single method receives a PlayerManager.
 */
package media.player.exo;

public interface OnPlayerCreatedListener {
    void onCreated(PlayerManager mgr);
}
