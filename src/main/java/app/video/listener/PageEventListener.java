package app.video.listener;

/**
 * 页面事件监听
 */
public interface PageEventListener {
    /**
     * 空数据重试
     */
    void onRetry();

    /**
     * 小标签切换
     *
     * @param isMyVideo 是否是我的视频
     * @param tabIndex  tab index
     */
    void onTabChanged(boolean isMyVideo, int tabIndex);

    /**
     * 页面选中
     *
     * @param position page position
     */
    void onPageSelected(int position, boolean isRefreshOp);
}
