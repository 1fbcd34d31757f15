package app.banner.listener;

/**
 * Click callback for a banner page, given the item data and its position.
 */
public interface BannerItemListener<T> {
    /**
     * 点击事件
     *
     * @param data     数据
     * @param position 当前位置
     */
    void onItemClick(T data, int position);
}
