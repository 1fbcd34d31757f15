/*
 * Binds live playback items into small vertical cards whose width is derived from a host-supplied
 * total width. bindItem returns immediately until setCardWidth has stored a positive value. After
 * sizing the exam item layout's container, it binds the card as PLAYBACK. On click, it calls
 * jumpMore and sends the live room tracking event only when that call returns true.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveExamBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.home.responsive.card.CardSize;
import app.home.responsive.card.SmallVerticalCardBinder;
import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import d.g.a.b.j1.j.layout.LayoutDimens;

import org.jetbrains.annotations.NotNull;

/**
 * 直播回放列表
 */
public class HomeResponsiveLiveBackAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Shared row width in pixels. It starts at 0, which blocks binding until setCardWidth is
     * called.
     */
    public float cardWidth;

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_exam;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int state) {
        if (cardWidth <= 0) return;
        HomeListItemResponsiveExamBinding binding = HomeListItemResponsiveExamBinding.bind(holder.itemView);
        // Subtracts both side paddings and adds one margin, so that the spans with their per-card
        // right margin add up to the row. For example, 720 - 2*20 + 10 = 690.
        float smallWidthPx = cardWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        float smallSpanCount = LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate();
        // With, say, 6 columns and a SMALL rate of 2, this is 690 / 3 = 230 px per card before the
        // int cast.
        float smallWidth = smallWidthPx / smallSpanCount;
        // This right padding is the gap between neighbouring cards, and it is the reason one
        // margin was added to the width above.
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) smallWidth;
        binding.contentLayout.setLayoutParams(layoutParams);
        // Selects the playback cover and card content through HomeResourceType.
        HomeResourceType type = HomeResourceType.PLAYBACK;
        SmallVerticalCardBinder.bindSmallVerticalList(binding.smallVerticalCardListItem, type, item,
                CardSize.ofWidth(1), HomeResourceType.getCover(type, item));
        binding.smallVerticalCardListItem.getRoot().setOnClickListener(v -> {
            boolean success = HomeResourceType.jumpMore(context, v, type, item, position);
            if (success) {
                // 直播回放点击
                EventTracker2.getInstance().trackClick(TrackingPoints.liveRoomCardClick.first, v);
            }
        });
    }

    /**
     * Stores the value without rebinding. Items already bound keep their old width until they are
     * bound again.
     */
    public void setCardWidth(float cardWidth) {
        this.cardWidth = cardWidth;
    }
}
