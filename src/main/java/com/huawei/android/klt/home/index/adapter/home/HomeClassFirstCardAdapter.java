/*
 * Renders a single featured class card: getDataSize returns 1, so with the inherited limited flag
 * only the first class in the list is shown. bindItem fills the cover, title and participant
 * count. For a non-empty status it then sets the status label, a live marker and a date line: the
 * end date for finished or publishing, the start date for published. The click handler tracks the
 * tap and opens the class details on the trainee tab.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ClassFirstCardView;

import app.analytics.EventTracker2;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;
import app.util.DateTimeUtils;
import klt.route.KltRouteUtils;

public class HomeClassFirstCardAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public int getDataSize() {
        return 1;
    }

    /**
     * The viewType passed here is returned for every position and drives equals and hashCode in
     * the base class.
     */
    public HomeClassFirstCardAdapter(int viewType, String label) {
        super();
        this.viewType = viewType;
        this.label = label;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_class_first;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        ClassFirstCardView cardView = holder.getView(ViewIds.card_first_class);

        cardView.setViewCount(item.participant);
        cardView.setReservationVisible(false)
                .setCoverImage(item.imageUrl)
                .setTitle(item.name);
        // Stays empty for an unrecognised status, so the user-name line is then set to an empty
        // string.
        String label = "";
        // When status is null or empty this whole block is skipped, so the status text, live
        // marker and date line keep whatever the recycled view last showed.
        if (!TextUtils.isEmpty(item.status)) {
            switch (item.status) {
                case "finished":
                    cardView.setStatusText(context.getString(StringResources.home_class_status_ended));
                    // The ISO end date is reformatted as year-month-day and inserted into the
                    // end-time string resource.
                    label = context.getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(item.endTime, "yyyy-MM-dd"));
                    break;
                case "publishing":
                    cardView.setStatus(ContextCompat.getColor(context, ColorIds.classes_opening_bg), context.getString(StringResources.home_class_status_ongoing));
                    label = context.getString(StringResources.course_end_time, DateTimeUtils.formatIsoDate(item.endTime, "yyyy-MM-dd"));
                    break;
                case "published":
                    cardView.setStatusText(context.getString(StringResources.home_class_status_unstart));
                    label = context.getString(StringResources.course_start_time, DateTimeUtils.formatIsoDate(item.startTime, "yyyy-MM-dd"));
                    break;
                default:
                    break;
            }
            // Computed after the switch, so any status other than publishing turns the live marker
            // off.
            cardView.setLiving(item.status.equals("publishing"));
            cardView.setUserName(label);
        }

        //to detail
        cardView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassCardClick.first, v);
            KltRouteUtils.openClassInfoWithTab(context, item.id, "trainee");
        });
    }
}
