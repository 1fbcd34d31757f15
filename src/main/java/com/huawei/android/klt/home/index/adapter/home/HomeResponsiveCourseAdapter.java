/*
 * Binds one course entry as a small vertical card in a grid-sized cell, for use in a horizontal
 * list. It matches the class card adapter except for the resource type, the tracking point and the
 * lack of bottom padding. availableWidth must be set above zero first, or the cell is left
 * unbound.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveExamBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.common.lib.base.home.R;
import app.resources.TrackingPoints;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.SmallVerticalCardBinder;

import org.jetbrains.annotations.NotNull;

public class HomeResponsiveCourseAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * Pixel width shared by the cards. A value of zero or less skips binding.
     */
    public float availableWidth;

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_responsive_exam;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int position, int dataPosition) {
        if (availableWidth <= 0) {
            return;
        }
        HomeListItemResponsiveExamBinding binding = HomeListItemResponsiveExamBinding.bind(holder.rootView);
        // 计算卡片宽度
        float cardWidth = (availableWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx()) /
                (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());
        // 设置卡片间距
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) cardWidth;
        binding.contentLayout.setLayoutParams(layoutParams);

        HomeResourceType type = HomeResourceType.COURSE;
        SmallVerticalCardBinder.bindSmallVerticalList(binding.smallVerticalCardListItem,
                type,
                data,
                CardSize.ofWidth(1),
                HomeResourceType.getCover(type, data));
        // Navigation goes through jumpMore with the list position. The premium-course click is
        // tracked only when jumpMore returns true.
        binding.smallVerticalCardListItem.getRoot().setOnClickListener((v) -> {
            if (HomeResourceType.jumpMore(context, v, type, data, position)) {
                EventTracker2.getInstance().trackClick(TrackingPoints.premiumCourseCardClick.first, v);
            }
        });
    }

    public void setAvailableWidth(float availableWidth) {
        this.availableWidth = availableWidth;
    }
}
