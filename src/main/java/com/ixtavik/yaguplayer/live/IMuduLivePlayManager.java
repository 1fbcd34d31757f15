/*
 * Contract for a live player that a caller drives with a listener for events, an optional
 * controller and a render view. Streams start from a url string or from a Uri with request
 * headers.
 */
package com.ixtavik.yaguplayer.live;

import android.net.Uri;
import android.view.View;

import com.ixtavik.yaguplayer.live.widget.media.IMuduLiveController;

import java.util.Map;

/**
 * A live player: plays a stream into its render view. Control calls return 1221 on success or a
 * negative error code.
 */
public interface IMuduLivePlayManager {
    void bindMediaController(IMuduLiveController mediaController);

    void destroy();

    void bindRenderView();

    int getCurrentPosition();

    int getDuration();

    int getPlayableDuration();

    float getRate();

    View getRenderView();

    Object getTag();

    boolean isError();

    boolean isInPlaybackState();

    boolean isPaused();

    boolean isPlaying();

    int pause();

    int pauseAudio();

    int pauseVideo();

    int resume();

    int resumeAudio();

    int resumeVideo();

    void seekTo(int seekPosition);

    int setAspectRatio(int aspectRatio);

    void setLiveListener(MuduLiveListener liveListener);

    void setRate(float rate);

    /**
     * Rotation is a MuduLiveConstant.RenderRotation, so only quarter turns can be requested.
     */
    int setRenderRotation(MuduLiveConstant.RenderRotation rotation);

    void setTag(Object tag);

    int setVolume(int volume);

    /**
     * The int return only carries a status code; the bitmap itself goes to the listener's
     * onSnapShotComplete.
     */
    int snapShot();

    int start();

    int startPlay(Uri source, Map<String, String> headers);

    int startPlay(String url);

    int stopPlay();
}
