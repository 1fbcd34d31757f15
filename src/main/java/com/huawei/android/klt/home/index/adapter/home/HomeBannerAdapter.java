/*
 * Shows the home page banner carousel as a single list row that puts every content item into one
 * Banner view. bindItem waits for a positive available width and sizes the gallery effect and
 * indicator from the responsive layout dimensions. It then installs a HomeBannerImageAdapter over
 * the item list and adds the bound Banner to a shared list. startBanner, stopBanner and
 * destroyBanner act on that list through BannerUtils. destroyBanner also sets the list to null, so
 * the next bind starts a new one.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.huawei.android.klt.home.data.bean.HomePageBean.DataBean.PageDetailsBean.ContentsBean;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.OsUtils;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;
import app.banner.util.BannerUtils;

import java.util.LinkedList;
import java.util.List;

public class HomeBannerAdapter extends HomeBaseAdapter<ContentsBean> {

    /**
     * Set by setAvailableWidth; a value of zero or less makes bindItem skip binding.
     */
    public float availableWidth;

    // 当前页面中的banner控件，用于滚动和停止
    public List<Banner> banners = null;

    public boolean autoPlay = true;

    public int bannerStyle;

    public HomeBannerAdapter(int viewType, String label, int bannerStyle) {
        this.viewType = viewType;
        this.label = label;
        this.bannerStyle = bannerStyle;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_banner;
    }

    /**
     * Always reports one row, because the whole item list goes into the single banner.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * 开始Banner滚动
     */
    public void startBanner() {
        BannerUtils.startBanners(banners);
    }

    /**
     * 停止Banner滚动
     */
    public void stopBanner() {
        BannerUtils.stopBanners(banners);
    }

    /**
     * 销毁Banner资源
     */
    public void destroyBanner() {
        BannerUtils.destroyBanners(banners);
        banners = null;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, ContentsBean item, int pos, int size) {
        if (availableWidth <= 0) {
            return;
        }

        float sizeDp = LayoutDimens.calcSpanWidth(availableWidth, ResponsiveLayoutHelper.isSmallScreen() ? 4.0F : 8.0F);
        int sizeMargin = LayoutDimens.getMarginDp();

        int iv_cover = ViewIds.banner;
        int marginSizePx = LayoutDimens.getMarginPx();
        // The banner height is the available width minus the span width, which uses 4 columns on
        // small screens and 8 otherwise, minus three margins, then converted with pxToDp. Example:
        // 1000 - 200 - 3 * 24 = 728 before the conversion.
        int bannerHeight = DensityUtils.pxToDp(availableWidth - sizeDp - marginSizePx * 3);

        Banner banner = holder.rootView.findViewById(iv_cover);

        // 关闭ViewPager2内部RecyclerView的嵌套滚动
        ViewGroup viewGroup = banner.getViewPager2();
        // Only RecyclerView children of the ViewPager2 have nested scrolling turned off; other
        // children are left as they are.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof RecyclerView) {
                childView.setNestedScrollingEnabled(false);
            }
        }

        HomeBannerImageAdapter bannerAdapter = new HomeBannerImageAdapter(context, getItems());

        // On large screens the indicator gets gravity 2 and a right margin of the banner height in
        // px plus the padding. Otherwise it gets gravity 1 and no side margin. The bottom margin
        // is 26 dp in both cases.
        banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(context)).setIndicatorGravity(ResponsiveLayoutHelper.isLargeScreen() ? 2 : 1).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, ResponsiveLayoutHelper.isLargeScreen() ? (DensityUtils.dpToPx(bannerHeight) + LayoutDimens.getPaddingPx()) : 0, DensityUtils.dpToPx(26.0F))).setBannerGalleryEffect(sizeMargin, bannerHeight, LayoutDimens.getMarginDp() / 2, 1.0F);
        // autoPlay is switched off when size is 0 and bannerStyle is 2; nothing in this class sets
        // it back to true.
        if (autoPlay && size == 0 && bannerStyle == 2) {
            autoPlay = false;
        }

        // 轮播图点击
        bannerAdapter.setOnBannerListener((data, position) -> {
            // Fast repeated taps are dropped before tracking and before opening the item's related
            // link.
            if (ClickUtils.isFastClick()) {
                return;
            }

            EventTracker2.getInstance().trackClick(TrackingPoints.bannerCardClick.first, holder.rootView);
            LearnHomeUtils.openUrlInternal(context, data.relatedLink, true);
        });

        // 将启动的控件加入集合中，以便后续启动和停止
        if (banners == null) {
            // The list is created lazily, so it is null before the first bind and after
            // destroyBanner.
            banners = new LinkedList<>();
        }
        banners.add(banner);
    }

    /**
     * Creates one page per content item and loads each page's image at a fixed size.
     */
    public static class HomeBannerImageAdapter extends BannerAdapter<ContentsBean, BaseViewHolder> {
        public Context context;

        public HomeBannerImageAdapter(Context context, List<ContentsBean> mDatas) {
            super(mDatas);
            this.context = context;
        }

        @Override
        public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // The view is inflated without a parent, so the layout params are set by hand to fill
            // the page.
            View view = LayoutInflater.from(context).inflate(LayoutIds.home_banner_item, null);
            ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindView(BaseViewHolder holder, ContentsBean data, int pos, int size) {
            // The image request size depends only on OsUtils.isIdeaHubDevice: 656 by 232 dp when
            // it is true, otherwise 320 by 116 dp, converted to px.
            int viewWidth = DensityUtils.dpToPx(context, OsUtils.isIdeaHubDevice() ? 656.0F : 320.0F);
            int viewHeight = DensityUtils.dpToPx(context, OsUtils.isIdeaHubDevice() ? 232.0F : 116.0F);

            ImageView ivBanner = holder.getView(ViewIds.banner_image);
            ImageLoaderHelper.loadImageResizedWithError(ivBanner, data.imageUrl, DrawableRes2.common_placeholder, DrawableRes2.common_load_failed, viewWidth, viewHeight);

            // Records a banner click tracking event for the tapped page view.
            holder.itemView.setOnClickListener(v -> EventTracker2.getInstance().trackClick(TrackingPoints.bannerCardClick.first, v));
        }
    }

    /**
     * 设置可用宽度
     */
    public void setAvailableWidth(float availableWidth) {
        this.availableWidth = availableWidth;
    }
}
