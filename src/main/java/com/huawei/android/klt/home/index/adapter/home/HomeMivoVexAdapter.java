/*
 * Binds learning map cards showing the map mode name as the status, the image as cover, the start
 * and end days joined by "~", the title and the member count. The limited flag given to the
 * constructor picks which tracking point a tap records, and every tap that passes the fast-click
 * guard opens the map by its id and map type.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.MivoVexCardView;

import app.analytics.EventTracker2;
import app.util.ClickUtils;
import app.util.DateUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

public class HomeMivoVexAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public HomeMivoVexAdapter(int viewType, String label, boolean showReservation) {
        this.viewType = viewType;
        this.label = label;
        this.limited = showReservation;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_learning_map;
    }

    @Override
    public int getDataSize() {
        // A fixed value of 2, regardless of how many maps were loaded.
        return 2;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder,
        HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int relativePosition, int itemType) {
        MivoVexCardView cardView = (MivoVexCardView) holder.getView(ViewIds.learning_card_View);
        // Reservation is always off for these cards, and the date range goes into the user-name
        // slot of the card view.
        cardView.setReservation(false)
            .setLiveStatus(LearnHomeUtils.getMivoVexModeName(context, data.mapType))
            .setCover(data.image)
            .setUserName(DateUtils.extractDay(data.startTime) + "~" + DateUtils.extractDay(data.endTime))
            .setTitle(data.name)
            .setViewCount(data.memberCount);
        cardView.setOnClickListener(v -> onCardClick(context, data, v));
    }

    private void onCardClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean data, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (limited) {
            EventTracker2.getInstance().trackClick(TrackingPoints.learnMapCardClick.first, view);
        } else {
            EventTracker2.getInstance().trackClick(TrackingPoints.learnMapMoreCardClick.first, view);
        }
        KltRouteUtils.openMap(context, data.id, data.mapType);
    }
}
