/*
 * Forwards share-menu events for one small video to the small-video play fragment. Each instance
 * captures a fragment, one video's data and its list item view at construction. Indexed events are
 * passed on to the fragment's onAction together with that data and view.
 */
package video.feed;

import android.view.View;

import com.huawei.android.klt.video.home.SmallVideoPagePlayFragment;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import app.share.ShareMenuListener;
import app.share.ShareMenuListenerDefaults;

/**
 * 将菜单事件转交给小视频播放页处理
 */
public final class SmallVideoItemListener implements ShareMenuListener {
    public final SmallVideoPagePlayFragment fragment;
    public final SmallVideoDataDto data;
    public final View itemView;

    public SmallVideoItemListener(SmallVideoPagePlayFragment fragment, SmallVideoDataDto data, View itemView) {
        this.fragment = fragment;
        this.data = data;
        this.itemView = itemView;
    }

    @Override
    public void onShareItemClick(View view, int i) {
        // Clicks are not handled here; this listener, the view and the index are passed to the
        // shared default handler.
        ShareMenuListenerDefaults.onShareItemEventDefault(this, view, i);
    }

    @Override
    public final void onShareItemEvent(int i) {
        fragment.onAction(data, itemView, i);
    }
}
