/*
 * Binds each page content item into a long card inside a grid, sizing the card from the small and
 * middle grid rates in HomeResponsivePortalUtil. bindItem reads the span count from the
 * RecyclerView given at construction to set each cell's padding. It then resolves the resource
 * type from the item and passes type, tag, cover and size to LongCardBinder. A click opens the
 * item through HomeResourceType.jumpMore and is tracked only when that call returns true.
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

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;
import app.home.responsive.card.Tag;

/**
 * 响应式资源列表Adapter
 */
public class HomeResponsiveResourceAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * Read on every bind for its GridLayoutManager span count; a null view or a non-grid layout
     * skips the padding step entirely.
     */
    public final RecyclerView recyclerView;

    public HomeResponsiveResourceAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_resource;
    }

    /**
     * Scales the default card aspect ratio by the middle-to-small rate quotient, the inverse of
     * the width fraction passed to CardSize at bind time.
     */
    public final float getCardRatio() {
        // 大卡占 中卡/小卡 列数的比例
        return CardSize.defaultSize().getRatio() * (HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int position, int viewType) {
        HomeListItemResponsiveResourceBinding binding = HomeListItemResponsiveResourceBinding.bind(holder.rootView);

        // 处理间距
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int columnCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            // True for every position in the final row: with 7 items and 3 columns, 6 / 3 * 3 is
            // 6, so only position 6 loses its bottom padding.
            boolean isLast = (getItemCount() - 1) / columnCount * columnCount <= position;
            binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), isLast ? 0 : LayoutDimens.getMarginPx());
        }

        HomeResourceType homeResourceType = HomeResourceType.getType(data.type);

        Tag tag = HomeResourceType.getTagStatus(context, homeResourceType, data);
        LongCardBinder.bind(
                binding.longCard,
                CardSpacing.ofWidth(-1).setPercentWidth(false),
                getCardRatio(),
                data,
                homeResourceType,
                HomeResourceType.getCover(homeResourceType, data),
                CardSize.ofWidth(HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate()),
                tag);

        binding.longCard.getRoot().setOnClickListener(v -> {
            // Tracking fires only when jumpMore returns true, so clicks it declines are not
            // counted.
            boolean jumpMore = HomeResourceType.jumpMore(context, v, homeResourceType, data, position);
            if (jumpMore) {
                EventTracker2.getInstance().trackClick(TrackingPoints.learnResourceCardClick.first, v);
            }
        });
    }
}
