package app.video.listener;

import android.view.View;
import android.widget.ImageView;

import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

/**
 * 视频操作监听
 */
public interface VideoActionListener {
    /**
     * 点赞状态变化
     * @param isAddAnim 是否播放累加动画
     * @param likeCountText like count text
     */
    void onLikeStateChanged(boolean isAddAnim, View likeCountText);

    /**
     * 关注作者
     */
    void onFollow();

    /**
     * 页面刷新列表
     */
    void onRefresh();

    /**
     * 页面加载更多
     */
    void onLoadMore();

    /**
     * item分享
     *
     * @param videoId video id
     * @param title   title
     * @param coverUrl cover url
     */
    void onShare(String videoId, String title, String coverUrl);

    /**
     * item 更多操作
     *
     * @param item      click item
     * @param titleView item title view
     */
    void onItemMenuClick(SmallVideoDataDto item, View titleView);

    /**
     * 报错消息
     *
     * @param msg error msg
     */
    void onError(String msg);

    /**
     * 数据为空
     */
    void onEmpty();

    /**
     * 加载中
     *
     * @param isLoading is loading
     */
    void onLoadingChanged(boolean isLoading);

    /**
     * item cover
     *
     * @param item     data
     * @param coverImg cover view
     */
    void onCoverLoaded(SmallVideoDataDto item, ImageView coverImg);

    /**
     * item 编辑
     *
     * @param item data
     */
    void onItemEdit(SmallVideoDataDto item);

    /**
     * item 删除
     *
     * @param item data
     */
    void onItemDelete(SmallVideoDataDto item);
}
