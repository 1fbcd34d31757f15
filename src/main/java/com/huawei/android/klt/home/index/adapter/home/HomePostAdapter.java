/*
 * Binds knowledge resource cards with a status label, title, view counts, cover and author, and
 * opens a resource's detail page when its card is tapped. A label appears only when
 * postValueLabels holds an entry for the item's resourceType. The moduleId sent with the detail
 * request comes from the shadow adapter's first plate item when a shadow adapter is set, otherwise
 * from pageDetails.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.analytics.EventTracker2;
import klt.route.KltRouteUtils;
import app.util.ClickUtils;
import app.resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;

import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean;
import com.huawei.android.klt.home.data.bean.PostType;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;

import java.util.List;

public class HomePostAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {
    public final boolean isPrimary;
    public HomePageBean.DataBean.PageDetailsBean pageDetails;
    public List<PostValueLabelBean> postValueLabels;
    public HomeShadowAdapter shadowAdapter;

    /**
     * limited is a field of the base adapter; isPrimary decides which click tracking point is
     * used.
     */
    public HomePostAdapter(boolean primary, boolean limited) {
        this.isPrimary = primary;
        this.limited = limited;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_knowledge;
    }

    @Override
    public void bindItem(Context ctx, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int pos, int adapterPos) {
        KnowledgeCardView card = (KnowledgeCardView) holder.getView(ViewIds.card_knowledge);
        int textColor = ContextCompat.getColor(ctx, ColorIds.host_white);
        // These defaults stay in effect when no label matches, so the card shows no status text.
        int statusBgColor = Color.parseColor("#00000000");
        String statusText = null;

        // A match swaps in the card's translucentWhite background and the title of the PostType
        // found for the label's value.
        PostValueLabelBean find = PostValueLabelBean.findBean(postValueLabels, itemData.resourceType);
        if (find != null) {
            statusBgColor = card.translucentWhite;
            statusText = PostType.findType(find.value).getTitle();
        }

        card.setStatus(textColor, statusBgColor, statusText)
                .setTitle(itemData.name)
                .setBackgroundColor2(pos)
                .setViewCount(itemData.viewCount)
                .setHeadViewCount(itemData.viewCount)
                .setCover(itemData.cover)
                .setAvatar(itemData.avatar)
                .setAuthor(itemData.author);

        card.setOnClickListener(view -> onCardClicked(itemData, view));
    }

    private void onCardClicked(HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, View trackView) {
        // Taps that ClickUtils reports as too fast are dropped before any tracking or navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (isPrimary) {
            EventTracker2.getInstance().trackClick(TrackingPoints.postCardClick.first, trackView);
        } else {
            EventTracker2.getInstance().trackClick(TrackingPoints.cardClick.first, trackView);
        }

        HomePageBean.DataBean.PageDetailsBean page = pageDetails;
        if (shadowAdapter != null) {
            // The shadow adapter's first plate item wins over pageDetails; if neither yields a
            // page, moduleId is sent as null.
            page = shadowAdapter.getFirstPlateItem().first;
        }
        String moduleId = page == null ? null : page.moduleId;

        KltRouteUtils.openResourceDetail(trackView.getContext(), itemData.id, moduleId);
    }

    @Override
    public int getDataSize() {
        // Always reports 3, however many items the data holds.
        return 3;
    }

    public void setShadowAdapter(HomeShadowAdapter shadowAdapter) {
        this.shadowAdapter = shadowAdapter;
    }

    public void setPageDetails(HomePageBean.DataBean.PageDetailsBean pageDetails) {
        this.pageDetails = pageDetails;
    }

    public void setPostValueLabels(List<PostValueLabelBean> postValueLabels) {
        this.postValueLabels = postValueLabels;
    }
}
