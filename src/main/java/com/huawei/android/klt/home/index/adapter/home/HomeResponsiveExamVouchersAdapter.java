/*
 * Binds exam-coupon items into small vertical cards, reusing the exam item layout and its width
 * arithmetic. setCardWidth must supply a positive width first, otherwise bindItem does nothing for
 * the item. For each item, it sizes the container as a fraction of that width and binds the card
 * with the EXAM_COUPON type. It then tracks a click under the exam card point only after jumpMore
 * succeeds.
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
 * 试卷劵
 */
public class HomeResponsiveExamVouchersAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Width in pixels available to the cards. While it is zero or below, bindItem exits before
     * touching the view.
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
        // The row width minus both outer paddings, plus one margin that offsets the right-hand
        // margin padding given to each card. For example, 800 - 2*16 + 8 = 776.
        float smallWidthPx = cardWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx();
        float smallSpanCount = LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate();
        // The row is divided into column count / SMALL rate slots. With 8 columns and rate 2, each
        // card is 776 / 4 = 194 px wide.
        float smallWidth = smallWidthPx / smallSpanCount;
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) smallWidth;
        binding.contentLayout.setLayoutParams(layoutParams);
        // Besides the tracking point, this type is all that separates the binding from the plain
        // exam adapter.
        HomeResourceType type = HomeResourceType.EXAM_COUPON;
        SmallVerticalCardBinder.bindSmallVerticalList(binding.smallVerticalCardListItem, type, item,
                CardSize.ofWidth(1), HomeResourceType.getCover(type, item));
        binding.smallVerticalCardListItem.getRoot().setOnClickListener(v -> {
            // No tracking event is recorded when jumpMore returns false.
            boolean success = HomeResourceType.jumpMore(context, v, type, item, position);
            if (success) {
                EventTracker2.getInstance().trackClick(TrackingPoints.examCardClick.first, v);
            }

        });
    }

    public void setCardWidth(float cardWidth) {
        this.cardWidth = cardWidth;
    }
}
