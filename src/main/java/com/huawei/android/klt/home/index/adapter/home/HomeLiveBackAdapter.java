/*
 * Binds replay cards for ended lives, each showing a white ended status, cover, title and a
 * formatted replay view count, at compact width when limited is true and full width otherwise.
 * limited starts false and isLimited reports it. A tap that passes the fast-click guard opens a
 * global live through its watch URL, or else reports the id and cover to clickListener and routes
 * to the in-app live page as a replay.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.LiveBackCardView;

import app.route.RouterHolder;
import app.util.ClickUtils;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HomeLiveBackAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public HomeLiveBackAdapter() {
        this.limited = false;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_live_back;
    }

    @Override
    public int getDataSize() {
        // A fixed value of 4, regardless of how many replays were loaded.
        return 4;
    }

    @Override
    public boolean isLimited() {
        return this.limited;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder,
        HomePageBean.DataBean.PageDetailsBean.ContentsBean data, int relativePosition, int itemType) {
        LiveBackCardView cardView = (LiveBackCardView) holder.getView(ViewIds.live_back_card_View);
        if (limited) {
            cardView.setCompactWidth();
        } else {
            cardView.expandToFullWidth();
        }
        cardView.setStatusWithColor(Color.WHITE, context.getString(StringResources.center_live_status_ended))
            .setCover(data.cover)
            .setTitle(data.name)
            .setViewCount(context.getString(StringResources.home_card_seen_count,
                LearnHomeUtils.formatPeopleCount(data.replayViewCount)));
        cardView.setOnClickListener(v -> onCardClick(data, context, itemType, v));
    }

    private void onCardClick(HomePageBean.DataBean.PageDetailsBean.ContentsBean data, Context context,
        int itemType, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Global lives return here, so clickListener is not told about them.
        if (data.isGlobalLive()) {
            KltRouteUtils.openRelativeUrl(context, data.watchUrl);
            return;
        }
        if (clickListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", data.id);
            map.put("cover", data.cover);
            clickListener.onItemClick(v, itemType, label, map);
        }
        try {
            // A null cover is sent as an empty string and the URL always carries rePlay=1;
            // encoding or routing exceptions are caught and logged under the class name.
            String cover = data.cover == null ? "" : data.cover;
            String encodeCover = URLEncoder.encode(cover, "UTF-8");
            String url = "ui://klt.live/LiveMainActivity?id=" + data.id + "&rePlay=1&cover=" + encodeCover;
            RouterHolder.getInstance().navigate(context, url);
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }
}
