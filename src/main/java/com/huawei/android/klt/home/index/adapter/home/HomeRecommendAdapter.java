/*
 * Binds recommended-content cards, choosing a card view by the item's string type code and wiring
 * each card's tap to the matching detail route. The layout holds three card views: course and exam
 * share ResourceCardView, video and series share RecommendVideoCard, and knowledge uses
 * KnowledgeCardView. Each tap handler drops fast repeat taps, sends the same recommend-card
 * tracking event and then navigates, logging any exception instead of rethrowing it.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.index.ui.home.widget.KnowledgeCardView;
import com.huawei.android.klt.home.index.ui.home.widget.RecommendVideoCard;
import com.huawei.android.klt.home.index.ui.home.widget.ResourceCardView;

import app.util.ClickUtils;
import app.route.RouterHolder;
import lib.shared.app.base.home.R;
import app.resources.TrackingPoints;
import app.analytics.EventTracker2;
import app.home.helper.LearnHomeUtils;
import klt.route.KltRouteUtils;

/**
 * 优秀的课程和考试adapter
 */
public class HomeRecommendAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean.ContentsBean> {

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.home_list_item_recommend;
    }

    /**
     * Opens the video portal for the item id with isFirstIdVideos=true.
     */
    private void openVideoDetail(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, view);
        try {
            RouterHolder.getInstance().openUri(ctx, "ui://klt.video/VideoPortalToStartActivity?videoId="
                    + itemData.id + "&isFirstIdVideos=true");
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    /**
     * Opens the series page with the item id as seriesId and authorId as userId.
     */
    private void openSeriesPage(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, view);
        try {
            RouterHolder.getInstance().openUri(ctx,
                    "ui://klt.video/SeriesActivity?seriesId=" + itemData.id + "&userId=" + itemData.authorId
                            + "&isRequestSeries=true");
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    private void openExam(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, view);
        try {
            KltRouteUtils.openExamInfo(ctx, itemData.id);
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    private void openKnowledgeDetail(Context ctx,
                                     HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData,
                                     View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, view);
        try {
            RouterHolder.getInstance().openUri(ctx, "ui://klt.knowledge/findDetail?IdKey=" + itemData.id);
        } catch (Exception e) {
            LogTool.infoWithTag(getClass().getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void bindItem(
            Context ctx,
            @NonNull ViewHolder holder,
            HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData,
            int itemPosition, int adapterPosition) {
        ResourceCardView resourceCardView = holder.getView(R.id.resource_card);
        KnowledgeCardView knowledgeCardView = holder.getView(R.id.card_knowledge);
        RecommendVideoCard videoCardView = holder.getView(R.id.card_video);
        // Holders are reused, so all three cards are hidden before one is shown again.
        resourceCardView.setVisible(false);
        knowledgeCardView.setVisible(false);
        videoCardView.setVisible(false);

        // 1 课程，2 考试，3 知识，6 视频，7 系列
        switch (itemData.type) {
            case "1":
                bindCourseCard(ctx, itemData, itemPosition, resourceCardView);
                break;
            case "2":
                bindExamCard(ctx, itemData, itemPosition, resourceCardView);
                break;
            case "3":
                bindKnowledgeCard(ctx, itemData, itemPosition, knowledgeCardView);
                break;
            case "6":
                bindVideoCard(ctx, itemData, itemPosition, videoCardView);
                break;
            case "7":
                bindSeriesCard(ctx, itemData, itemPosition, videoCardView);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the course card with a course tag. The background color is chosen by item position,
     * and existMember controls whether the status tag is visible. The tap opens the course detail
     * with class type "1" and an empty fourth argument, the same call the ranking adapter uses.
     */
    public final void bindCourseCard(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int itemPosition,
                                ResourceCardView resourceCardView) {
        resourceCardView.setVisible(true);
        resourceCardView.setCardBgColor(itemPosition)
                .setHeadVisible(false)
                .setStatus(ctx.getString(R.string.course_tag))
                .setDefaultCover(itemData.imageUrl)
                .setTitleText(itemData.name)
                .setStudyOrPurchasedCount(itemData.viewCount, itemData.purchaseCount, false)
                .setStatusVisible(itemData.existMember);

        resourceCardView.setOnClickListener((view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }

            EventTracker2.getInstance().trackClick(TrackingPoints.recommendCardClick.first, view);
            try {
                String classType = "1"; // 1: 课程

                LearnHomeUtils.openCourseDetail(
                        ctx,
                        classType,
                        itemData.id,
                        "",
                        itemData.courseResourceId,
                        itemData.applicationType,
                        itemData.status,
                        itemData.applicationRelationId);
            } catch (Exception e) {
                LogTool.infoWithTag(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
            }
        }));

    }

    /**
     * Shows the exam card. The name is parsed as HTML, the department appears as author, and
     * viewCount is shown as the tested count.
     */
    public final void bindExamCard(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int position,
                              ResourceCardView resourceCardView) {
        resourceCardView.setVisible(true);
        resourceCardView.setCardBgColor(position)
                .setHeadVisible(false)
                .setStatus(ctx.getString(R.string.home_label_exams))
                .setDefaultCover(itemData.imageUrl)
                .setAuthorText(itemData.deptName)
                .setTitle(Html.fromHtml(itemData.name))
                .setTestedCount(itemData.viewCount);

        resourceCardView.setOnClickListener((view -> {
            openExam(ctx, itemData, view);
        }));
    }

    /**
     * Shows the knowledge card; viewCount fills both the body count and the head count.
     */
    public final void bindKnowledgeCard(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int position,
                                   KnowledgeCardView knowledgeCardView) {
        knowledgeCardView.setVisible(true);
        knowledgeCardView.setDefaultStatus(ContextCompat.getColor(ctx, R.color.host_white), ctx.getString(R.string.home_category_knowledge))
                .setTitle(itemData.name)
                .setBackgroundColor2(position)
                .setViewCount(itemData.viewCount)
                .setHeadViewCount(itemData.viewCount)
                .setCover(itemData.imageUrl)
                .setAvatar(itemData.avatar)
                .setAuthor(itemData.author);

        knowledgeCardView.setOnClickListener((view -> {
            openKnowledgeDetail(ctx, itemData, view);
        }));
    }

    /**
     * Video and series cards differ only in the boolean passed to setDuration and setCounts and in
     * their tap target. likeCount is turned into a string by concatenation.
     */
    public final void bindVideoCard(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int position,
                               RecommendVideoCard videoCardView) {
        videoCardView.setBgColor(position)
                .setContent(itemData.name)
                .setCover(itemData.imageUrl)
                .setDuration(itemData.duration, true)
                .setCounts(itemData.viewCount, itemData.likeCount + "", true)
                .setVisible(true);
        videoCardView.setOnClickListener((view -> {
            openVideoDetail(ctx, itemData, view);
        }));

    }

    public final void bindSeriesCard(Context ctx, HomePageBean.DataBean.PageDetailsBean.ContentsBean itemData, int position,
                                RecommendVideoCard videoCardView) {
        videoCardView.setBgColor(position)
                .setContent(itemData.name)
                .setCover(itemData.imageUrl)
                .setDuration(itemData.duration, false)
                .setCounts(itemData.viewCount, itemData.likeCount + "", false)
                .setVisible(true);

        videoCardView.setOnClickListener((view -> {
            openSeriesPage(ctx, itemData, view);
        }));
    }
}
