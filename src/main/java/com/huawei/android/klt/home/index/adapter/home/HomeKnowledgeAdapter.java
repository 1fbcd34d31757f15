/*
 * Binds knowledge content cards: each card gets a white status label with the knowledge category
 * text, the title, a background chosen by position, view counts, cover, author avatar and name. A
 * tap that doesn't come too soon after a previous one logs a click event and routes to the
 * knowledge detail page for that item's id.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;

public class HomeKnowledgeAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_knowledge;
    }

    @Override
    public int getDataSize() {
        // A fixed value of 3, independent of how many contents were loaded.
        return 3;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder,
        HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int relativePosition, int itemType) {
        KnowledgeCardView cardView = (KnowledgeCardView) holder.getView(ViewIds.card_knowledge);
        cardView.setDefaultStatus(ContextCompat.getColor(context, ColorIds.host_white),
                context.getString(StringResources.home_category_knowledge))
                .setTitle(data.name)
                .setBackgroundColor2(relativePosition)
                .setViewCount(data.viewCount)
                .setHeadViewCount(data.viewCount)
                .setCover(data.coverUrl)
                .setAvatar(data.avatar)
                .setAuthor(data.author);
        cardView.setOnClickListener(v -> onCardClick(context, data, v));
    }

    private void onCardClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Any exception while tracking or navigating is caught and logged under the class name, so
        // a failed route is not thrown out of the click handler.
        try {
            EventTracker2.getInstance().trackClick(TrackingPoints.boutiqueKnowledgeCardClick.first, v);
            String url = "ui://klt.knowledge/findDetail?IdKey=" + data.id;
            RouterHolder.getInstance().navigate(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }
}
