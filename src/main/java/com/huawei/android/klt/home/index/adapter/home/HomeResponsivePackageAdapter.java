/*
 * Binds product pack items into long cards arranged in a grid. The bottom padding is removed for
 * the last row, using the span count of the RecyclerView's GridLayoutManager. Each card gets its
 * cover ratio from getCoverRatio and a width fraction that is its inverse rate ratio. A click that
 * jumpMore reports as handled is tracked under the goods package point.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveResourceBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;
import app.home.responsive.card.Tag;
import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import d.g.a.b.j1.j.layout.LayoutDimens;

import org.jetbrains.annotations.NotNull;

/**
 * 资源包列表
 */
public class HomeResponsivePackageAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Supplied at construction and consulted on every bind for its span count. When it is null or
     * not a grid, padding is left unchanged.
     */
    public final RecyclerView recyclerView;

    public HomeResponsivePackageAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_resource;
    }

    /**
     * Default ratio scaled by MIDDLE rate / SMALL rate. This differs from the knowledge adapter,
     * which uses LARGE.
     */
    public final float getCoverRatio() {
        return HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() * CardSize.defaultSize().getRatio();
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int state) {
        HomeListItemResponsiveResourceBinding binding = HomeListItemResponsiveResourceBinding.bind(holder.itemView);
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            // The first position of the last row is (itemCount - 1) floored to a multiple of
            // spanCount. With 10 items and 4 spans, 9 / 4 * 4 = 8, so positions 8 and 9 get no
            // bottom padding.
            boolean isLastRow = (getItemCount() - 1) / spanCount * spanCount <= position;
            binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), isLastRow ? 0 : LayoutDimens.getMarginPx());
        }
        HomeResourceType type = HomeResourceType.PRODUCT_PACK;
        Tag tagStatus = HomeResourceType.getTagStatus(context, type, item);
        // Unlike the knowledge cards, the spacing is built with ofWidth(-1) and percent width
        // turned off. The width fraction is SMALL / MIDDLE, the inverse of the ratio multiplier.
        LongCardBinder.bind(binding.longCard, CardSpacing.ofWidth(-1).setPercentWidth(false),
                getCoverRatio(), item, type, HomeResourceType.getCover(type, item),
                CardSize.ofWidth(HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate()),
                tagStatus);
        // The listener sits on the long card's root, so the container padding area around it does
        // not respond to clicks.
        binding.longCard.getRoot().setOnClickListener(v -> {
            boolean success = HomeResourceType.jumpMore(context, v, type, item, position);
            if (success) {
                EventTracker2.getInstance().trackClick(TrackingPoints.goodsPackageCardClick.first, v);
            }
        });
    }
}
