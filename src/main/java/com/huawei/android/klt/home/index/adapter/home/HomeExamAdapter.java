/*
 * Binds exam items into HotExamCardView cards. A limited flag from the constructor chooses compact
 * cards capped at four rows or full-width cards showing the whole list. Each card shows the exam
 * label, cover, title and participant count. A tap is tracked and then opens the exam details,
 * with navigation errors logged.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.HotExamCardView;

import app.analytics.EventTracker2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;
import klt.route.KltRouteUtils;

public class HomeExamAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public HomeExamAdapter(boolean limited) {
        super();
        this.limited = limited;
    }

    private void onExamClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, View v) {
        if (ClickUtils.isFastClick()) return;
        EventTracker2.getInstance().trackClick(TrackingPoints.hotExamCardClick.first, v);
        try {
            // Only navigation is inside the try; the tracking call above runs first.
            KltRouteUtils.openExamInfo(context, item.id);
        } catch (Exception e) {
            LogTool.infoWithTag(this.getClass().getSimpleName(), e.getMessage());
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_exam_list_item;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        HotExamCardView cardView = holder.getView(ViewIds.hot_exam_card_view);
        if (limited) {
            cardView.setCompactWidth();
        } else {
            cardView.expandToFullWidth();
        }

        cardView.setStatus(context.getString(StringResources.home_label_exams))
                .setCoverImage(item.imageUrl)
                .setTitle(item.name != null ? item.name : "")
                .setViewCount(item.participant);

        cardView.setOnClickListener(v -> onExamClick(context, item, v));
    }

    @Override
    public int getDataSize() {
        // Example: with limited true, 6 exams give 4 cards; with limited false, all 6 are shown.
        return 4;
    }
}
