/*
 * Implements PlayerManager by delegating to one KltExoVideoPlayer. prepare must come first: it
 * builds the player, attaches the view and listener, sets the source and starts preparing without
 * blocking. Until then, and after release, every call does nothing or returns 0, false or null.
 * changeSource swaps the source on the same player instead of building a new one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerView;

import com.huawei.android.klt.widget.mydownload.player.KltExoVideoPlayer;

/**
 * The video manager's player on media3's ExoPlayer (KltExoVideoPlayer): the player is made on the
 * main thread once the source is set, and shows in the current view's PlayerView.
 */
public class ExoPlayerManager implements PlayerManager {
    private KltExoVideoPlayer videoPlayer;

    @Override
    public void prepare(Context context, String url, int contentType, PlayerView playerView,
                        MediaStatusListener listener) {
        videoPlayer = new KltExoVideoPlayer(context);
        videoPlayer.setPlayerView(playerView);
        videoPlayer.setMediaStatusListener(listener);
        // A null url becomes an empty Uri, since Uri.parse throws on null.
        videoPlayer.setDataSource(Uri.parse(url == null ? "" : url), contentType);
        videoPlayer.prepareAsync();
    }

    @Override
    public void changeSource(String url, int contentType) {
        if (videoPlayer != null) {
            videoPlayer.setDataSource(Uri.parse(url == null ? "" : url), contentType);
            videoPlayer.restorePlayback();
        }
    }

    @Override
    public void start() {
        if (videoPlayer != null) {
            videoPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (videoPlayer != null) {
            videoPlayer.seekTo(position);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (videoPlayer != null) {
            videoPlayer.setSpeed(speed);
        }
    }

    @Override
    public boolean isPlaying() {
        return videoPlayer != null && videoPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return videoPlayer == null ? 0 : videoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoPlayer == null ? 0 : videoPlayer.getDuration();
    }

    @Override
    public void release() {
        if (videoPlayer != null) {
            videoPlayer.release();
            // Cleared after release, so later calls fall into the null branches and a second
            // release does nothing.
            videoPlayer = null;
        }
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        // Null before prepare and after release.
        return videoPlayer == null ? null : videoPlayer.getPlayer();
    }
}
