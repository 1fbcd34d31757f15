/*
 * Fills a list of class cards from search results. Each row's ClassCardView gets its cover, title
 * and participant count, and a status label chosen from the record's status string. A click,
 * unless rejected by the fast-click guard, records a tracking event and then routes to the class
 * detail page for that record's id.
 */
package com.huawei.android.klt.home.index.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.home.data.bean.SearchBean;
import com.huawei.android.klt.home.index.ui.home.widget.ClassCardView;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import klt.route.KltRouteUtils;

import org.jetbrains.annotations.NotNull;

public class AllClassesAdapter extends BaseQuickAdapter<SearchBean.SearchDataBean, BaseViewHolder> {
    public AllClassesAdapter() {
        super(LayoutIds.home_list_item_class);
    }

    /**
     * A rejected fast click skips both the tracking event and the navigation, so the two always
     * happen together.
     */
    private void onItemClick(SearchBean.SearchDataBean searchDataBean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassCardClick.first, view);
        KltRouteUtils.openClassInfo(getContext(), searchDataBean.id);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, SearchBean.SearchDataBean searchDataBean) {
        ClassCardView classCardView = (ClassCardView) baseViewHolder.getView(ViewIds.card_class);
        // Rows are recycled, so living is reset to false on every bind. Only the publishing case
        // turns it back on; without the reset, a reused card could keep showing as live.
        classCardView.expandToFullWidth();
        classCardView.setLiving(false);
        classCardView.setTitleLines(false).setCoverImage(searchDataBean.imageUrl).setTitle(searchDataBean.name).setViewCount(searchDataBean.participant);
        // Any status other than the three listed, null included, leaves state at -1, so no status
        // label is set.
        int state = -1;
        // Java's switch on a String throws NullPointerException for null, so a null status is
        // mapped to the empty string first, and that matches no case.
        switch (searchDataBean.status == null ? "" : searchDataBean.status) {
            case "finished":
                state = 0;
                break;
            case "published":
                state = 1;
                break;
            case "publishing":
                state = 2;
                break;
        }
        // For example, status "publishing" gives state 2: the card is marked living and its status
        // is drawn on a background color. "published" gives state 1, with the text color taken
        // from a resource, and "finished" gives state 0.
        switch (state) {
            case 0:
                classCardView.setStatusWithTextColor(-1, getContext().getString(StringResources.home_class_status_ended));
                break;
            case 1:
                classCardView.setStatusWithTextColor(ContextCompat.getColor(getContext(), ColorIds.host_white), getContext().getString(StringResources.home_class_status_unstart));
                break;
            case 2:
                classCardView.setLiving(true);
                classCardView.setStatus(-1, ContextCompat.getColor(getContext(), ColorIds.classes_opening_bg), getContext().getString(StringResources.home_class_status_ongoing));
                break;
        }
        // The listener is replaced on every bind so that it captures the record now shown in this
        // recycled row.
        classCardView.setOnClickListener(view -> onItemClick(searchDataBean, view));
    }
}
