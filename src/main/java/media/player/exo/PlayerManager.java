/*
 * Drives one playback session through an ExoMediaPlayer and turns its state, size and error
 * callbacks into PlayerManagerListener events. load checks the url, context, listener and network.
 * initPlayer then builds a fresh player, hands it the stored settings, starts it and seeks to
 * savedPosition. ready becomes true once READY arrives with playWhenReady; it gates seekTo and
 * resume and is cleared on completion, on error and on a successful release. canRetry allows one
 * automatic reload after a key-size error.
 */
package media.player.exo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.Window;

import androidx.media3.common.Player;

import com.huawei.android.klt.widget.player.ExoMediaPlayer;

import app.util.NetworkUtils;

public class PlayerManager implements ExoMediaPlayer.PlayerListener {
    public int displayType;
    public String url;
    public Context context;
    public PlayerManagerListener listener;
    public float speed = 1;
    public SurfaceHolder surfaceHolder;
    public boolean ready;
    /**
     * Created lazily by getInstance; the constructor is public, so other instances can also exist.
     */
    public static PlayerManager instance;
    public ExoMediaPlayer player;
    /**
     * Last known position in ms: set by setResumePosition, accepted seeks and errors, and zeroed
     * on completion or reset.
     */
    public int position;
    public Handler handler;
    /**
     * initPlayer seeks here after starting; only setResumePosition changes it.
     */
    public int savedPosition;
    public String cookie;
    public Window window;
    public boolean canRetry = true;

    public PlayerManager(Context context) {
        this.displayType = 2;
        this.context = context;
        handler = new Handler();
    }

    /**
     * The context from the first call is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static synchronized PlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerManager(context);
        }
        return instance;
    }

    @Override
    public void onPlayStateChanged(boolean playWhenReady, int playbackState) {
        if (listener != null && player != null) {
            StringBuilder sb = new StringBuilder().append("playWhenReady=").append(playWhenReady).append(", ").append("playbackState=");
            // READY always reports onStopped; only with playWhenReady does it mark ready and
            // report the duration and onStart. ENDED counts as completion only after such a READY,
            // then resets position and releases the player.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    sb.append("buffering");
                    listener.onBuffering();
                    break;
                case Player.STATE_READY:
                    sb.append("ready");
                    listener.onStopped();
                    if (playWhenReady) {
                        ready = true;
                        listener.onDurationChanged((int) player.getDuration());
                        listener.onStart();
                    }
                    break;
                case Player.STATE_ENDED:
                    sb.append("ended");
                    if (ready) {
                        ready = false;
                        position = 0;
                        listener.onCompleted();
                        // Releasing here makes isIdle true, so a later resume reloads from
                        // savedPosition.
                        releasePlayer();
                    }
                    break;
                case Player.STATE_IDLE:
                    sb.append("idle");
                    break;
                default:
                    sb.append("unknown");
                    break;
            }
        }
    }

    @Override
    public void onVideoSizeChanged2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (listener != null && player != null) {
            // Display aspect is width times pixel ratio over height, e.g. 1440x1080 with ratio
            // 1.333 gives 1.777; a zero dimension yields 1.
            listener.onSizeChanged(width, height, (width != 0 && height != 0) ?
                width * pixelWidthHeightRatio / height : 1);
        }
    }

    public int getPosition() {
        if (player != null) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        if (player != null) {
            return (int) player.getDuration();
        }
        return 0;
    }

    public final void retryLoad() {
        load();
    }

    public boolean isIdle() {
        return player == null;
    }

    public boolean isPlaying() {
        // Even a query re-enables the automatic retry.
        canRetry = true;
        if (player != null) {
            return player.isPlayWhenReady();
        }
        return false;
    }

    public void reset() {
        position = 0;
        releasePlayer();
    }

    public void pause3() {
        canRetry = true;
        if (player != null && player.isPlayWhenReady()) {
            player.pause2();
        }
        if (listener != null) {
            listener.onPause();
        }
    }

    public void resume() {
        canRetry = true;
        // Without a ready player this reloads from scratch; a paused ready player is started, and
        // a playing one only repeats onStart.
        if (player == null || !ready) {
            retryLoad();
        } else if (!player.isPlayWhenReady()) {
            start3();
        } else if (listener != null) {
            listener.onStart();
        }
    }

    public void start3() {
        canRetry = true;
        if (player != null && !player.isPlayWhenReady()) {
            player.start2();
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            // Exceptions from stopping or releasing are swallowed, and the finally block still
            // drops the reference so the manager reads as idle.
            try {
                player.stop2();
                player.release();
                ready = false;
            } catch (Exception e) {
            } finally {
                player = null;
            }
        }
    }

    public void seekTo(int p) {
        // Ignored until playback has become ready.
        if (player == null || !ready) {
            return;
        }
        long curPos = player.getCurrentPosition();
        long targetPos = p;
        // 如果差的超过2000毫秒,我们认为拖动有效
        if (Math.abs(curPos - targetPos) > 2 * 1000) {
            position = p;
            player.seekTo(targetPos);
            if (!player.isPlayWhenReady()) {
                start3();
            }
        }
    }

    @Override
    public void onError(String error) {
        if (listener != null && player != null) {
            // Saves the position at failure. The authorization message maps to code 1, the
            // key-size message triggers one reload, and anything else maps to -1.
            position = (int) player.getCurrentPosition();
            listener.onStopped();
            if ("java.security.InvalidKeyException: play is not authorized.".equals(error)) {
                listener.onError2(error, 1);
            } else if (error.contains("java.security.InvalidKeyException: Unsupported key size: 54 bytes") && canRetry) {
                load();
                // Set after load, because load itself sets canRetry to true; a second key-size
                // error then goes to onError2.
                canRetry = false;
            } else {
                listener.onError2(error, -1);
            }
            ready = false;
        }
    }

    public void setListener(PlayerManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Sets both positions, so the next initPlayer seeks here.
     */
    public void setResumePosition(int position) {
        this.position = position;
        savedPosition = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // Without a player the speed is only stored, and initPlayer applies it later.
        if (player == null) {
            return;
        }
        player.setPlaybackSpeed(speed);
    }

    public final void load() {
        canRetry = true;
        try {
            // Returns silently without a url, context or listener. With no network it reports
            // onError2 with -1 instead of building a player, and any exception becomes onError2
            // with its message and -1.
            if (TextUtils.isEmpty(url) || context == null) {
                return;
            }
            if (listener == null) {
                return;
            }
            listener.onBuffering();
            if (!NetworkUtils.isConnected()) {
                listener.onError2("isNetworkConnected false", -1);
                return;
            }
            initPlayer();
        } catch (Exception e) {
            listener.onError2(e.getMessage(), -1);
        }
    }

    /**
     * Replaces any current player, passes it the window, the surface (for displayType 2 only),
     * display type, url, cookie and speed, then reports onPrepare, starts and seeks to
     * savedPosition. Needs listener to be non-null, which load checks.
     */
    public final void initPlayer() {
        if (player != null) {
            releasePlayer();
        }
        player = new ExoMediaPlayer(context);
        player.setWindow(window);
        if (displayType == 2) {
            player.setSurfaceHolder(surfaceHolder);
        }
        player.setState(displayType);
        player.setListener(this);
        player.setSource(url, cookie);
        player.setPlaybackSpeed(speed);
        listener.onPrepare();
        player.start2();
        player.seekTo(savedPosition);
    }

    /**
     * onError2 carries 1 for the authorization error and -1 otherwise.
     */
    public interface PlayerManagerListener {
        void onBuffering();

        void onPrepare();

        void onStart();

        void onPause();

        void onStopped();

        void onCompleted();

        void onDurationChanged(int duration);

        void onSizeChanged(int width, int height, float videoAspectRatio);

        void onError2(String error, int errorExt);
    }
}
