/*
 * Contract for one player's whole life. prepare builds the player for a URL and content type,
 * binds it to the PlayerView and reports to the MediaStatusListener. The other calls drive that
 * player until release, and getPlayer exposes the underlying SimpleExoPlayer.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * One prepared player under the video manager: it is made for one video and released with it.
 */
public interface PlayerManager {
    void prepare(Context context, String url, int contentType, PlayerView playerView, MediaStatusListener listener);

    void changeSource(String url, int contentType);

    void start();

    void pause();

    void seekTo(long position);

    void setSpeed(float speed);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void release();

    SimpleExoPlayer getPlayer();
}
