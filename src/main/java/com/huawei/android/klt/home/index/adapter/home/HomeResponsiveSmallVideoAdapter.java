/*
 * Lays out short video items as fixed-width cells whose width is derived from a total width
 * supplied through setCardWidth. Until that width is positive, bindItem returns before touching
 * the views. After that it sizes the content layout, binds the item as a short video through
 * ShortVideoListBinder and tracks clicks that jumpMore accepts.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveSmallVideoBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.home.responsive.card.ShortVideoListBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 响应式小视频列表Adapter
 */
public class HomeResponsiveSmallVideoAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * 卡片种总宽度
     */
    public float cardWidth;

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_small_video;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int position, int viewType) {
        // Guards against binding before setCardWidth has run, since the field starts at zero.
        if (cardWidth <= 0) {
            return;
        }

        HomeListItemResponsiveSmallVideoBinding binding = HomeListItemResponsiveSmallVideoBinding.bind(holder.rootView);

        // Removes both side paddings and adds back one margin so the remainder divides evenly into
        // cells that each carry a trailing margin; with width 1000, padding 24, margin 12 and a
        // divisor of 4, each cell is (1000 - 48 + 12) / 4 = 241.
        float calcCardWidth = (cardWidth - (LayoutDimens.getPaddingPx() * 2) + LayoutDimens.getMarginPx()) / (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());

        // 处理间距
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) calcCardWidth;
        binding.contentLayout.setLayoutParams(layoutParams);

        // The type is fixed here whatever data.type holds.
        HomeResourceType homeResourceType = HomeResourceType.SHORT_VIDEO;
        ShortVideoListBinder.bindShortVideoList(binding.shortVideoCardListItem, data, homeResourceType);
        binding.shortVideoCardListItem.getRoot().setOnClickListener(v -> {
            boolean jumpMore = HomeResourceType.jumpMore(context, v, homeResourceType, data, position);
            if (jumpMore) {
                EventTracker2.getInstance().trackClick(TrackingPoints.shortVideoCardClick.first, v);
            }
        });
    }

    /**
     * 设置卡片宽度
     */
    public void setCardWidth(float width) {
        // Only stores the value and does not refresh the list, so items already bound keep their
        // old width until they are rebound.
        this.cardWidth = width;
    }
}
