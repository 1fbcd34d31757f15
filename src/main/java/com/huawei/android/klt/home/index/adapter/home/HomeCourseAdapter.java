/*
 * Binds premium course items into CourseCardView cards. The limited flag given to the constructor
 * chooses between compact cards capped at four rows and full-width cards with no cap, and it is
 * also passed to the price layout. A tap is tracked first, then opens the course details through
 * LearnHomeUtils, logging any exception that call throws.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.CourseCardView;

import app.analytics.EventTracker2;
import app.home.helper.LearnHomeUtils;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.util.ClickUtils;

public class HomeCourseAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public int getDataSize() {
        // Applies only while limited is true; with limited false, getItemCount returns the whole
        // list size.
        return 4;
    }

    public HomeCourseAdapter(boolean limited) {
        super();
        // Overrides the base default of true, so the same flag governs both width and row count.
        this.limited = limited;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_course;
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean.ContentsBean item, int position, int itemViewType) {
        CourseCardView cardView = holder.getView(ViewIds.course_card_view);
        if (limited) {
            cardView.setCompactWidth();
        } else {
            cardView.expandToFullWidth();
        }
        // existMember decides whether the course tag label is visible, and the card background is
        // chosen from the row position.
        cardView
                .setPriceLayout(item.price, item.actualPrice, limited)
                .setStatusWithTextColor(Color.WHITE, context.getString(StringResources.course_tag))
                .setCoverImage(item.imageUrl)
                .setTitle(item.name)
                .setCardBackground(position)
                .setViewCount(item.participant, item.purchaseCount, LearnHomeUtils.isPositive(item.price))
                .setPurchasedCount(item.purchaseCount)
                .setStatusVisible(item.existMember);

        //to detail
        cardView.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            // Tracking happens before navigation and outside the try, so the tap is recorded even
            // if opening the details fails.
            EventTracker2.getInstance().trackClick(TrackingPoints.premiumCourseCardClick.first, v);
            try {
                LearnHomeUtils.openCourseDetail(context, "1", item.id, "", item.courseResourceId, item.applicationType, item.status, item.applicationRelationId);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        });
    }
}
