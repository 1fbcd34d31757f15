/*
 * Binds exam items into small vertical cards of a computed width. The host must call setCardWidth
 * with a positive value before items bind. Until then, bindItem returns at once and leaves
 * recycled views unchanged. Each bind sizes the item container from the shared layout dimensions,
 * then fills the card through SmallVerticalCardBinder. It also attaches a click handler that
 * records a tracking event only when navigation reports success.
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
 * 试卷列表
 */
public class HomeResponsiveExamAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Total pixel width that the row of small cards shares. Zero or negative means it has not been
     * supplied yet, and binding is skipped.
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
        // One margin is added back because every card carries its own right-hand margin as
        // padding. For example, cardWidth 1000, padding 24 and margin 12 give 1000 - 48 + 12 =
        // 964.
        float smallWidthPx = cardWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        float smallSpanCount = LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate();
        // Continuing the example, a column count of 12 and a SMALL rate of 3 give 4 spans, so each
        // card is 964 / 4 = 241 px. The int cast below drops any fractional pixel.
        float smallWidth = smallWidthPx / smallSpanCount;
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) smallWidth;
        binding.contentLayout.setLayoutParams(layoutParams);
        HomeResourceType type = HomeResourceType.EXAM;
        SmallVerticalCardBinder.bindSmallVerticalList(binding.smallVerticalCardListItem, type, item,
                CardSize.ofWidth(1), HomeResourceType.getCover(type, item));
        binding.smallVerticalCardListItem.getRoot().setOnClickListener(v -> {
            // The tracking call waits on jumpMore's result, so clicks that do not lead anywhere
            // are not counted.
            boolean success = HomeResourceType.jumpMore(context, v, type, item, position);
            if (success) {
                EventTracker2.getInstance().trackClick(TrackingPoints.hotExamCardClick.first, v);
            }
        });
    }

    public void setCardWidth(float cardWidth) {
        this.cardWidth = cardWidth;
    }
}
