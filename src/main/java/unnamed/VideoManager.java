/*
 * Contract of the manager that the player views share. A view registers through setCurrentPlayer
 * or setListener and then receives the PlayerListener events. The page drives the single player
 * through prepare, start, pause, seekTo and setSpeed. Times are in ms, while the play position is
 * an int.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * The one player the video views share, as they use it: the view playing through it (the current
 * player), the video it prepares, play, pause, seek and speed, and its state. Times in ms.
 */
public interface VideoManager {
    PlayerListener getCurrentPlayer();

    void setCurrentPlayer(PlayerListener player);

    /** The other view of the same video (the full-screen copy while it shows). */
    PlayerListener getLastPlayer();

    void setLastPlayer(PlayerListener player);

    /** The view that plays through the manager from now on (null: none). */
    void setListener(PlayerListener listener);

    /** The view told when the video plays on after its own view has gone (null: none). */
    void setPlayCallback(PlayerListener callback);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    /** A seek asked for before the video was ready: it is made once it is. */
    long getSeekPosition();

    void setSeekPosition(long seekPosition);

    long getPlaybackOffset();

    void setPlaybackOffset(long playbackOffset);

    void prepare(String url, int contentType);

    /** Another address of the same video (another definition): it plays on from where it was. */
    void changeSource(String url, int contentType);

    void start();

    void pause();

    void seekTo(long position);

    void setSpeed(float speed);

    boolean isPlaying();

    /** Prepared and not playing. */
    boolean isPaused();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    /**
     * Returns the media3 Player itself, for callers that need more than this interface offers.
     */
    Player getPlayer();

    /**
     * onScreenOff and onScreenOn tell the manager that the display has turned off or on.
     */
    void onScreenOff();

    void onScreenOn();
}
