/*
 * Callback given a PlayerManager and integer error code, returning a boolean.
 */
package media.player.exo;

public interface OnPlayerErrorFilter {
    boolean onErrorFilter(PlayerManager playMgr, int errorCode);
}
