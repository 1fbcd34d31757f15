package app.banner.listener;

import androidx.annotation.Px;

/**
 * Page callbacks mirroring a pager's scroll, select and scroll-state events; offsets are fractions
 * and pixels.
 */
public interface BannerPageListener {

    /**
     * 页面滚动回调
     *
     * @param position             页面索引
     * @param positionOffset       页面偏移百分比
     * @param positionOffsetPixels 页面偏移量
     */
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    /**
     * 页面切换回调
     *
     * @param position 页面索引
     */
    void onPageSelected(int position);

    /**
     * 页面滑动状态
     *
     * @param state 页面滑动状态
     */
    void onPageScrollStateChanged(int state);
}
