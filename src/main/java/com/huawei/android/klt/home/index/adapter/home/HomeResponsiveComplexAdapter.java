/*
 * Binds one identification entry as a long card sized to the grid's middle span. The cell width
 * follows availableWidth and the MIDDLE grid rate. The long card's aspect ratio and size are
 * scaled between the SMALL and MIDDLE rates, so it lines up with the small cards in other rows. A
 * click goes through HomeResourceType.jumpMore and is tracked only when that call returns true.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveComplexBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.common.lib.base.home.R;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;

import org.jetbrains.annotations.NotNull;

public class HomeResponsiveComplexAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * Pixel width that the cards share. It must be set above zero, or bindItem returns without
     * binding.
     */
    public float availableWidth;

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_responsive_complex;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int position, int dataPosition) {
        if (availableWidth <= 0) {
            return;
        }
        HomeListItemResponsiveComplexBinding binding = HomeListItemResponsiveComplexBinding.bind(holder.rootView);
        // 计算卡片宽度
        float cardWidth = (availableWidth - LayoutDimens.getPaddingPx() * 2 + LayoutDimens.getMarginPx()) /
                (LayoutDimens.getColumnCount() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
        // 设置卡片间距
        binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);
        ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        layoutParams.width = (int) cardWidth;
        binding.contentLayout.setLayoutParams(layoutParams);
        HomeResourceType type = HomeResourceType.IDENTIFICATION;
        // The default card ratio is multiplied by the MIDDLE/SMALL rate ratio, and the size is
        // scaled by the inverse. This lets a card spanning more columns keep its height in line
        // with small cards.
        float longCardRatio = (HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate()
                / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());
        LongCardBinder.bind(binding.longCardView,
                CardSpacing.ofWidth(1),
                CardSize.defaultSize()
                        .getRatio()
                        * (longCardRatio),
                data,
                type,
                data.cover,
                CardSize.ofWidth(HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate()
                        / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate()),
                HomeResourceType.getTagStatus(context, type, data));
        binding.longCardView.getRoot().setOnClickListener((v) -> {
            if (HomeResourceType.jumpMore(context, v, type, data, position)) {
                // Unlike the other responsive adapters, this click uses a literal tracking code
                // instead of a TrackingPoints entry.
                EventTracker2.getInstance().trackClick("010461", v);
            }
        });
    }

    public void setAvailableWidth(float availableWidth) {
        this.availableWidth = availableWidth;
    }
}
