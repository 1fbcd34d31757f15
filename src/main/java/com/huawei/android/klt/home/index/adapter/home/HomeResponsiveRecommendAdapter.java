/*
 * Binds recommended items of mixed types. Each item's type is mapped through getRecommendType, and
 * that picks one of three cards sharing one item layout. Short videos get a big vertical card with
 * a formatted duration. Knowledge items without a recommend cover get a text long card. Everything
 * else gets an image long card. appendContents extends both the page details' content list and the
 * adapter's items, so the two stay in step when more recommendations load. Clicks go through
 * jumpMoreRecommend and are tracked under the recommend point on success.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveRecommendBinding;
import com.huawei.android.klt.home.index.ui.home.widget.RecommendVideoCard;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.home.responsive.card.BigVerticalCardBinder;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;
import app.home.responsive.card.TextLongCardBinder;
import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import d.g.a.b.j1.j.layout.LayoutDimens;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 推荐列表
 */
public class HomeResponsiveRecommendAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    /**
     * Page section whose content list mirrors the adapter items. May be null, and then
     * appendContents ignores new data entirely.
     */
    public final HomePageBean.DataBean.PageDetailsBean pageDetails;

    public HomeResponsiveRecommendAdapter(HomePageBean.DataBean.PageDetailsBean pageDetails) {
        this.pageDetails = pageDetails;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_recommend;
    }

    /**
     * Appends to the model list first, then to the adapter. Both calls are skipped together when
     * pageDetails is null, so the adapter never holds items the section lacks.
     */
    public void appendContents(List<HomePageBean.DataBean.PageDetailsBean.ContentsBean> changeList) {
        if (pageDetails != null) {
            pageDetails.getContents().addAll(changeList);
            addItems(changeList);
        }
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int state) {
        HomeListItemResponsiveRecommendBinding binding = HomeListItemResponsiveRecommendBinding.bind(holder.itemView);
        // Every item gets both right and bottom margins, since no last-row check is made here,
        // unlike the grid adapters.
        binding.getRoot().setPadding(0, 0, LayoutDimens.getMarginPx(), LayoutDimens.getMarginPx());
        // Resolved from the item's raw type field, and every branch and the click handler use this
        // mapped type rather than item.type.
        HomeResourceType recommendType = HomeResourceType.getRecommendType(item.type);

        // Same value as the knowledge adapter's cover ratio: LARGE / SMALL times the default
        // ratio. The card width below is its inverse, SMALL / LARGE.
        float coverRatio = HomeResponsivePortalUtil.KLTPortalCardGridCountRate.LARGE.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() * CardSize.defaultSize().getRatio();
        float cardSize = HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate() / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.LARGE.getRate();
        // Each branch shows exactly one of the three cards and hides the other two, so a recycled
        // holder never shows a card left over from a different item type.
        if (recommendType == HomeResourceType.SHORT_VIDEO) {
            binding.bigVerticalCard.getRoot().setVisibility(View.VISIBLE);
            binding.textLongCard.getRoot().setVisibility(View.GONE);
            binding.longCard.getRoot().setVisibility(View.GONE);
            // Only this branch passes a formatted duration, taken from item.duration. The middle
            // text is empty and its flag is false.
            BigVerticalCardBinder.bind(binding.bigVerticalCard, CardSize.fromWidth(1), recommendType,
                    HomeResourceType.getRecommendTagStatus(context, recommendType, item),
                    HomeResourceType.getRecommendCover(recommendType, item),
                    RecommendVideoCard.formatDuration(item.duration),
                    HomeResourceType.getTitle(recommendType, item),
                    false,
                    "",
                    HomeResourceType.getCount(context, recommendType, item),
                    false, false);
        } else if (recommendType == HomeResourceType.KNOWLEDGE && TextUtils.isEmpty(HomeResourceType.getRecommendCover(recommendType, item))) {
            binding.bigVerticalCard.getRoot().setVisibility(View.GONE);
            binding.textLongCard.getRoot().setVisibility(View.VISIBLE);
            binding.longCard.getRoot().setVisibility(View.GONE);
            // The text card uses getAvatar and getMiddleText for the recommend type, rather than
            // reading the fields directly as the knowledge adapter does.
            TextLongCardBinder.bindTextLongCard(binding.textLongCard, CardSpacing.fromWidth(1),
                    coverRatio, HomeResourceType.getRecommendTagStatus(context, recommendType, item),
                    HomeResourceType.getTitle(recommendType, item), true,
                    HomeResourceType.getAvatar(recommendType, item),
                    HomeResourceType.getMiddleText(context, recommendType, item),
                    HomeResourceType.getCount(context, recommendType, item));
        } else {
            binding.bigVerticalCard.getRoot().setVisibility(View.GONE);
            binding.textLongCard.getRoot().setVisibility(View.GONE);
            binding.longCard.getRoot().setVisibility(View.VISIBLE);
            // Covers every other recommend type, plus knowledge items that have a cover.
            LongCardBinder.bind(binding.longCard, CardSpacing.fromWidth(1), coverRatio,
                    item, recommendType,
                    HomeResourceType.getRecommendCover(recommendType, item),
                    CardSize.ofWidth(cardSize),
                    HomeResourceType.getRecommendTagStatus(context, recommendType, item));
        }
        binding.getRoot().setOnClickListener(v -> {
            // Unlike the other adapters, no position is passed to the jump call.
            boolean success = HomeResourceType.jumpMoreRecommend(context, v, recommendType, item);
            if (success) {
                EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, v);
            }
        });
    }
}
