package app.banner.listener;

import com.youth.banner.listener.OnBannerListener;

/**
 * Click callback for a banner page, given the item data and its position; the banner library
 * reports a page's click to it as an OnBannerListener.
 */
public interface BannerItemListener<T> extends OnBannerListener<T> {
    @Override
    default void OnBannerClick(T data, int position) {
        onItemClick(data, position);
    }

    /**
     * 点击事件
     *
     * @param data     数据
     * @param position 当前位置
     */
    void onItemClick(T data, int position);
}
