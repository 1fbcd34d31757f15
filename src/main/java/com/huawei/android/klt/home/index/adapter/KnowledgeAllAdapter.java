/*
 * Binds knowledge search results into knowledge cards for a HomeBaseAdapter section and opens the
 * knowledge detail page when a card is tapped. getLayoutRes and getDataSize tell the base class
 * which layout to inflate and how many rows this section adds. The base class calls bindItem with
 * a local and a total position.
 */
package com.huawei.android.klt.home.index.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.home.index.adapter.home.HomeBaseAdapter;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;

import app.util.ClickUtils;
import app.route.RouterHolder;
import app.resources.ColorIds;
import app.ui.ids.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.analytics.EventTracker2;

public class KnowledgeAllAdapter extends HomeBaseAdapter<SearchBean.SearchDataBean> {

    public KnowledgeAllAdapter(int viewType, String label) {
        super();
        // viewType and label are fields of HomeBaseAdapter. They are set from the constructor
        // arguments.
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_knowledge;
    }

    @Override
    public int getDataSize() {
        // The row count equals the item count, so an empty list adds no rows.
        return getItems().size();
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, SearchBean.SearchDataBean item, int subLocalPosition, int totalPosition) {
        KnowledgeCardView cardView = (KnowledgeCardView) holder.getView(ViewIds.card_knowledge);
        // The card's content is posted to run after the current pass, while the click listener
        // below is attached straight away. The section-local position picks the card's background
        // color.
        cardView.post(() -> {
            cardView.setBackgroundColor2(subLocalPosition)
                    .setDefaultStatus(ContextCompat.getColor(context, ColorIds.host_white),
                            context.getString(StringResources.home_category_knowledge))
                    .setTitle(item.name)
                    .setCover(item.coverUrl)
                    .setHeadViewCount(item.viewCount)
                    .setAvatar(item.avatar)
                    .setViewCount(item.viewCount)
                    .setAuthor(item.author);
        });
        cardView.setOnClickListener(view -> openDetail(context, item, view));
    }

    private void openDetail(Context context, SearchBean.SearchDataBean item, View view) {
        // Taps arriving too soon after a previous one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Any exception from tracking or navigation is logged under the class name and not
        // rethrown, so a failed tap simply does nothing.
        try {
            EventTracker2.getInstance().trackClick(TrackingPoints.boutiqueKnowledgeMoreDetailClick.first, view);
            // The detail route carries the item's id as the IdKey query value.
            RouterHolder.getInstance().navigate(context, "ui://klt.knowledge" + "/findDetail?IdKey=" + item.id);
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }
}
