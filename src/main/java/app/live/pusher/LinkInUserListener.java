package app.live.pusher;

import com.huawei.android.klt.live.data.bean.LinkInUser;

/**
 * Callbacks for a linked-in user's stream: pulled, lost, failed to pull, or broken.
 */
public interface LinkInUserListener {
    void onConnected(LinkInUser user);

    void onPullException(LinkInUser user);

    void onDisconnected(LinkInUser user);

    void onPullFailed(LinkInUser user);
}
