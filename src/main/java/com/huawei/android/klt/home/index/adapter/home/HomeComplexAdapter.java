/*
 * Binds certification items into ResourceCardView cards in one of two modes chosen at
 * construction. In full-width mode every item gets a card stretched to the parent's width.
 * Otherwise at most four cards are shown, each 320 dp wide. A tap opens the certification details
 * and records a click event whose tracking id depends on the mode.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.analytics.EventTracker2;
import app.home.helper.LearnHomeUtils;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;
import app.util.DensityUtils;
import klt.route.KltRouteUtils;

public class HomeComplexAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    /**
     * Controls the card width, the row cap in getDataSize and the tracking id sent on click.
     */
    public boolean fullWidth;

    public HomeComplexAdapter(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    private void onCardClick(Context context, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, View v) {
        if (ClickUtils.isFastClick()) return;
        // Navigation runs before tracking inside the try. If opening the details throws, the click
        // is not tracked and only the exception message is logged.
        try {
            KltRouteUtils.openCertificationDetail(context, item.id);
            EventTracker2.getInstance()
                    .trackClick(fullWidth ?
                            "01046201" :
                            "010461", v);
        } catch (Exception e) {
            LogTool.infoWithTag(this.getClass().getSimpleName(), e.getMessage());
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.complex_card_view;
    }

    @Override
    public int getDataSize() {
        // Full-width mode returns the list size, which removes the cap: 10 items give 10 rows,
        // while compact mode gives 4.
        return fullWidth ? getItems().size() : 4;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        ResourceCardView cardView = holder.getView(ViewIds.complexCardView);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // MATCH_PARENT fills the list width, and the compact width is converted from 320 dp to
        // pixels before being applied.
        layoutParams.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtils.dp2px(320);
        cardView.setLayoutParams(layoutParams);

        // The name is parsed as HTML so markup in it renders as formatting. The cover is set
        // together with a bundled drawable resource, and LearnHomeUtils formats the view count
        // before it goes into the count string.
        cardView.setCardBgColor(position)
                .setHeadVisible(false)
                .setTitle(Html.fromHtml(item.name))
                .setCoverWithResource(item.cover, DrawableRes2.home_complex_card_cover)
                .setStatus(context.getString(StringResources.home_complex_approve_title))
                .setViewCount(context.getString(StringResources.home_complex_approve_count, LearnHomeUtils.formatPeopleCount(item.viewCount)));

        cardView.setOnClickListener(v -> onCardClick(context, item, v));
    }
}
