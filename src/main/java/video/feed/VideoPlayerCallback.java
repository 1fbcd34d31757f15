/*
 * Player callback that only stores the small-video play fragment given to its constructor and
 * overrides none of the interface's methods.
 */
package video.feed;

import com.huawei.android.klt.video.home.SmallVideoPagePlayFragment;
import com.huawei.android.klt.widget.player.IjkVideoView;

/**
 * 小视频的播放器回调监听
 */
public final class VideoPlayerCallback implements IjkVideoView.PlayerCallback {
    public final SmallVideoPagePlayFragment fragment;

    public VideoPlayerCallback(SmallVideoPagePlayFragment fragment) {
        this.fragment = fragment;
    }
}
