package app.live.pusher;

import com.huawei.android.klt.live.data.bean.LinkInUser;

/**
 * Callbacks for changes in a linked-in user's video, audio or presence.
 */
public interface LinkInUserListener {
    void onVideoToggled(LinkInUser user);

    void onAudioToggled(LinkInUser user);

    void onUserJoined(LinkInUser user);

    void onUserLeft(LinkInUser user);
}
