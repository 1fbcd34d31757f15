/*
 * Binds class entries into compact ClassCardView cards for a home section, showing at most four
 * because getDataSize returns 4 and the inherited limited flag stays true. Each bind sets the
 * cover, title and participant count and maps the status string to a label and colours. It also
 * installs a click handler that tracks the tap and opens the class details.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ClassCardView;

import app.analytics.EventTracker2;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;
import klt.route.KltRouteUtils;

public class HomeClassAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public int getDataSize() {
        // With limited left at its default of true, 9 classes show 4 cards and 3 classes show 3.
        return 4;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_class;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        ClassCardView cardView = holder.getView(ViewIds.card_class);
        cardView.setCompactWidth();
        // Reset before the status switch so a recycled holder drops its live state unless the item
        // is publishing.
        cardView.setLiving(false);
        cardView.setTitleLines(false)
                .setCoverImage(item.imageUrl)
                .setTitle(item.name)
                .setViewCount(item.participant);

        // For any other status, including null, the status label is not updated, so a recycled
        // holder can keep its previous status.
        switch (item.status == null ? "" : item.status) {
            case "published":
                cardView.setStatusWithTextColor(ContextCompat.getColor(context, ColorIds.host_white), context.getString(StringResources.home_class_status_unstart));
                break;
            case "publishing":
                // Only this status marks the card as live and gives the label a separate
                // background colour.
                cardView.setLiving(true);
                cardView.setStatus(Color.WHITE, ContextCompat.getColor(context, ColorIds.classes_opening_bg), context.getString(StringResources.home_class_status_ongoing));
                break;
            case "finished":
                cardView.setStatusWithTextColor(Color.WHITE, context.getString(StringResources.home_class_status_ended));
                break;
        }

        //to detail
        cardView.setOnClickListener(v -> {
            // Rapid repeat taps are dropped before tracking and navigation.
            if (ClickUtils.isFastClick()) return;
            EventTracker2.getInstance().trackClick(TrackingPoints.onlineClassCardClick.first, v);
            KltRouteUtils.openClassInfo(context, item.id);
        });
    }
}
