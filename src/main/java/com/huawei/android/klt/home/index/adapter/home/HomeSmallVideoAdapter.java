/*
 * Binds home-page content entries to small-video cards with a fixed 152 by 224 dp size, filling
 * name, cover, duration, like count and view count through SmallVideoCard's chained setters. A tap
 * first passes a fast-click guard, then logs a tracking event and navigates through the router to
 * a video portal route whose query carries the tapped position and the entry's identifiers. Any
 * exception while building or opening that route is logged with the class name and not rethrown.
 * The constructor stores the limited flag on the base class, and getDataSize reports a constant 4.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.SmallVideoCard;

import app.analytics.EventTracker2;
import app.route.RouterHolder;
import app.util.ClickUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;

public class HomeSmallVideoAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    public HomeSmallVideoAdapter(boolean limited) {
        this.limited = limited;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_small_video_list_item;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, int position, int itemType) {
        // Card width and height are written onto the existing LayoutParams in pixels converted
        // from dp, on every bind.
        holder.getView(ViewIds.small_video_card_view).getLayoutParams().width = dpToPx(context, 152f);
        holder.getView(ViewIds.small_video_card_view).getLayoutParams().height = dpToPx(context, 224f);
        SmallVideoCard cardView = holder.getView(ViewIds.small_video_card_view);
        cardView.setContent(contentsBean.name)
            .setCoverImage(contentsBean.cover)
            .setDuration(contentsBean.duration)
            .setLoveCount(contentsBean.likeCount)
            .setPlayCount(contentsBean.viewCount);
        cardView.setOnClickListener(view -> onItemClick(context, position, contentsBean, view));
    }

    /**
     * videoType is 1 only when updateType equals the fixed string in the code, and 2 otherwise,
     * including when it is null. Other query values are concatenated as they are, so a null field
     * becomes the text "null".
     */
    private void onItemClick(Context context, int position, HomePageBean.DataBean.PageDetailsBean.ContentsBean contentsBean, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.shortVideoCardClick.first, view);
        try {
            String shortVideoUrl = "ui://klt.video/VideoPortalToStartActivity?"
                + "page=" + position + "&"
                + "videoId=" + contentsBean.id + "&"
                + "pageDetailsUuid=" + contentsBean.pageDetailsUuid + "&"
                + "cardId=" + contentsBean.cardId + "&"
                + "videoType=" + (TextUtils.equals(contentsBean.updateType, "手动更新") ? 1 : 2) + "&"
                + "orderBy=" + contentsBean.orderBy;
            RouterHolder.getInstance().navigate(context, shortVideoUrl);
        } catch (Exception e) {
            LogTool.infoWithTag(this.getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Returns 4 regardless of how many entries are bound.
     */
    @Override
    public int getDataSize() {
        return 4;
    }
}
