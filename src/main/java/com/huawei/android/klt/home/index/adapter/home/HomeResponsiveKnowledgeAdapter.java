/*
 * Binds knowledge items into a grid, choosing an image long card when the item has a cover URL and
 * a text-only long card when it does not. It reads the span count from the supplied RecyclerView's
 * GridLayoutManager and uses it to drop the bottom gap on the last row. Both card variants share
 * one cover ratio from getCoverRatio. A click that navigates successfully is tracked under the
 * boutique knowledge point.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveKnowledgeBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;
import app.home.responsive.card.Tag;
import app.home.responsive.card.TextLongCardBinder;
import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import d.g.a.b.j1.j.layout.LayoutDimens;

import org.jetbrains.annotations.NotNull;

/**
 * 知识精品
 */
public class HomeResponsiveKnowledgeAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Read on every bind for its layout manager. It may be null, in which case the row-aware
     * padding is skipped.
     */
    public final RecyclerView recyclerView;

    public HomeResponsiveKnowledgeAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_knowledge;
    }

    /**
     * Scales the default card ratio by LARGE rate / SMALL rate. The card width passed in bindItem
     * uses the inverse fraction, SMALL / LARGE.
     */
    public final float getCoverRatio() {
        return HomeResponsivePortalUtil.KLTPortalCardGridCountRate.LARGE.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() * CardSize.defaultSize().getRatio();
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int state) {
        HomeListItemResponsiveKnowledgeBinding binding = HomeListItemResponsiveKnowledgeBinding.bind(holder.itemView);
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            // The left side is the index of the first item in the last row. With 7 items and 3
            // spans, 6 / 3 * 3 = 6, so only position 6 loses its bottom padding. With 6 items, it
            // is 5 / 3 * 3 = 3, so positions 3 to 5 do.
            boolean isLastRow = (getItemCount() - 1) / spanCount * spanCount <= position;
            // If there is no grid manager, this block is skipped and the container keeps whatever
            // padding it had, including from a previous bind.
            binding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), isLastRow ? 0 : LayoutDimens.getMarginPx());
        }
        HomeResourceType type = HomeResourceType.KNOWLEDGE;
        Tag tagStatus = HomeResourceType.getTagStatus(context, type, item);
        // Exactly one of the two cards is made visible in each branch, because a recycled holder
        // may still show the variant chosen for its previous item.
        if (!TextUtils.isEmpty(item.coverUrl)) {
            binding.longCardView.getRoot().setVisibility(View.VISIBLE);
            binding.textLongCardView.getRoot().setVisibility(View.GONE);
            // The card width is the SMALL / LARGE fraction, matching the LARGE / SMALL factor
            // inside getCoverRatio.
            LongCardBinder.bind(binding.longCardView, CardSpacing.fromWidth(1).setPercentWidth(true),
                    getCoverRatio(), item, type, item.coverUrl,
                    CardSize.ofWidth(HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.LARGE.getRate()),
                    tagStatus);
        } else {
            binding.longCardView.getRoot().setVisibility(View.GONE);
            binding.textLongCardView.getRoot().setVisibility(View.VISIBLE);
            // The text card takes the name, avatar, author and count straight from the item
            // instead of a cover.
            TextLongCardBinder.bindTextLongCard(binding.textLongCardView, CardSpacing.fromWidth(1).setPercentWidth(true),
                    getCoverRatio(), tagStatus, item.name, true, item.avatar, item.author, HomeResourceType.getCount(context, type, item));
        }
        // The listener is set on the whole content container, not just the visible card, so both
        // variants share it.
        binding.contentLayout.setOnClickListener(v -> {
            boolean success = HomeResourceType.jumpMore(context, v, type, item, position);
            if (success) {
                EventTracker2.getInstance().trackClick(TrackingPoints.boutiqueKnowledgeCardClick.first, v);
            }
        });
    }
}
