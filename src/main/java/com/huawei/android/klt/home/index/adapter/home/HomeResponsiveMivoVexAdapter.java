/*
 * Binds STUDY_MAP items into big vertical cards laid out in a grid. Padding for each item depends
 * on whether it sits in the grid's last row. The span count comes from the RecyclerView passed to
 * the constructor, and only a GridLayoutManager triggers the row check. Title, cover, tag, middle
 * text and count are all resolved through HomeResourceType. Clicks are tracked under the learning
 * map point when navigation succeeds.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveMivoVexBinding;

import app.home.responsive.card.BigVerticalCardBinder;
import app.home.responsive.card.CardSize;
import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import d.g.a.b.j1.j.layout.LayoutDimens;

import org.jetbrains.annotations.NotNull;

/**
 * 学习地图
 */
public class HomeResponsiveMivoVexAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Used only to look up the current layout manager and span count on each bind. A null value
     * turns off the last-row padding logic.
     */
    public final RecyclerView recyclerView;


    public HomeResponsiveMivoVexAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_learning_map;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int state) {
        HomeListItemResponsiveMivoVexBinding binding = HomeListItemResponsiveMivoVexBinding.bind(holder.itemView);
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            // Finds the first index of the last row by flooring (itemCount - 1) to a multiple of
            // spanCount. For example, 5 items and 2 spans give 4 / 2 * 2 = 4, so only position 4
            // is treated as last-row.
            boolean isLastRow = (getItemCount() - 1) / spanCount * spanCount <= position;
            // Unlike the knowledge and package adapters, the padding goes on the root view here.
            // Last-row items get no bottom gap; all others get one margin below and to the right.
            binding.getRoot().setPadding(0, 0, LayoutDimens.getMarginPx(), isLastRow ? 0 : LayoutDimens.getMarginPx());
        }
        HomeResourceType type = HomeResourceType.STUDY_MAP;
        // The empty string and the two trailing false flags are passed as fixed values for every
        // map item. The boolean before the middle text is true here.
        BigVerticalCardBinder.bind(binding.bigVerticalCardListItem, CardSize.fromWidth(1), type,
                HomeResourceType.getTagStatus(context, type, item),
                HomeResourceType.getCover(type, item), "",
                HomeResourceType.getTitle(type, item),
                true,
                HomeResourceType.getMiddleText(context, type, item),
                HomeResourceType.getCount(context, type, item),
                false, false);
        binding.bigVerticalCardListItem.getRoot().setOnClickListener(v -> {
            // jumpMore's result gates the tracking call, so failed navigations are not logged.
            if (HomeResourceType.jumpMore(context, v, type, item, position)) {
                EventTracker2.getInstance().trackClick(TrackingPoints.learnMapCardClick.first, v);
            }
        });
    }
}
