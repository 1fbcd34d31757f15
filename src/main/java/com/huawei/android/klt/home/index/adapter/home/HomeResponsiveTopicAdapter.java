/*
 * Binds topic items into long cards in a grid, computing card width and height from the total
 * width set through setCardWidth and the middle and small grid rates. Padding depends on the
 * column position, read from the RecyclerView's GridLayoutManager. The computed sizes and a
 * derived size ratio go to LongCardBinder, and clicks accepted by jumpMore are tracked as topic
 * card clicks.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.home.constants.HomeResourceType;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveTopicBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.CardSpacing;
import app.home.responsive.card.LongCardBinder;
import app.home.responsive.card.Tag;

import org.jetbrains.annotations.NotNull;

/**
 * 响应式专题列表Adapter
 */
public class HomeResponsiveTopicAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public final RecyclerView recyclerView;

    /**
     * 卡片种总宽度
     */
    public float cardWidth;

    public HomeResponsiveTopicAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_topic;
    }

    @Override
    public void bindItem(Context context, @NonNull @NotNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int position, int viewType) {
        HomeListItemResponsiveTopicBinding binding = HomeListItemResponsiveTopicBinding.bind(holder.rootView);

        // 处理间距
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int columnCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            // Tests for the last column, not the last row: with 3 columns, positions 2, 5 and 8
            // get no bottom padding.
            boolean isLast = (position + 1) % columnCount == 0;
            // Padding goes on the item root here, whereas the resource and small video adapters
            // pad an inner content layout.
            binding.rootView.setPadding(0, 0, LayoutDimens.getMarginPx(), isLast ? 0 : LayoutDimens.getMarginPx());
        }
        HomeResourceType homeResourceType = HomeResourceType.getType(data.type);
        Tag tag = HomeResourceType.getTagStatus(context, homeResourceType, data);

        // cardWidth starts at zero and is not checked here, so binding before setCardWidth
        // computes both sizes from zero.
        float cardCalcWidth = LayoutDimens.calcSpanWidth(cardWidth, HomeResponsivePortalUtil.KLTPortalCardGridCountRate.MIDDLE.getRate());
        float cardCalcHeight = LayoutDimens.calcSpanWidth(cardWidth, HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate());

        float ratio = CardSize.defaultSize().getRatio();
        // Divides the width by the height scaled back through the default ratio, rounding the
        // height up first; for width 300, height 149.6 and ratio 1.5 this is 300 / (150 / 1.5) =
        // 3.
        float cardSize = cardCalcWidth / ((float) Math.ceil(cardCalcHeight) / ratio);

        LongCardBinder.bind(
                binding.longCard,
                CardSpacing.ofWidth(cardCalcWidth).setPercentWidth(false),
                cardSize,
                data,
                homeResourceType,
                HomeResourceType.getCover(homeResourceType, data),
                CardSize.ofWidth(cardCalcHeight).setAutoWidth(false),
                tag);

        binding.longCard.getRoot().setOnClickListener(v -> {
            boolean jumpMore = HomeResourceType.jumpMore(context, v, homeResourceType, data, position);
            if (jumpMore) {
                EventTracker2.getInstance().trackClick(TrackingPoints.topicCardClick.first, v);
            }
        });
    }

    /**
     * 设置卡片宽度
     */
    public void setCardWidth(float width) {
        // Only stores the value; it must be set before items bind, or the adapter refreshed
        // afterwards.
        this.cardWidth = width;
    }
}
