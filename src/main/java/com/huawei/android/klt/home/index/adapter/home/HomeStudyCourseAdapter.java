/*
 * Shows learning-progress cards in a responsive list and opens the course, trainee-course, exam or
 * map page that matches each item's type code when its card is tapped. bindItem does nothing until
 * setItemWidth has supplied a positive width. Once it has, bindItem sizes each card from the
 * layout grid dimensions, binds the card view and attaches a tap listener. A tap goes through
 * onItemClick, which drops items with an empty type, and then to dispatchStudyClick. Each open
 * method there drops repeated taps, records a tracking click and then starts navigation.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.StudyCourseBean;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveStudyBinding;
import com.huawei.android.klt.home.index.ui.home.widget.responsive.HomeResponsivePortalUtil;

import app.analytics.EventTracker2;
import d.g.a.b.j1.j.layout.LayoutDimens;
import app.util.ClickUtils;
import app.resources.LayoutIds;
import app.resources.TrackingPoints;
import app.home.helper.LearnHomeUtils;
import app.home.responsive.card.CardSize;
import app.home.responsive.card.MyLearningCardBinder2;
import klt.route.KltRouteUtils;

public class HomeStudyCourseAdapter extends HomeBaseAdapter<StudyCourseBean.StudyContent> {
    /**
     * Width available to the whole list, written only by setItemWidth; while it is zero or less,
     * bindItem leaves every item unsized, unbound and unclickable.
     */
    public float itemWidth;

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_responsive_study;
    }

    /**
     * TextUtils.isEmpty also returns true for null, so a missing type is dropped here; a switch on
     * a null string in dispatchStudyClick would throw NullPointerException.
     */
    private void onItemClick(StudyCourseBean.StudyContent data, Context context, View v) {
        if (TextUtils.isEmpty(data.type)) {
            return;
        }
        dispatchStudyClick(context, data, v);
    }

    /**
     * Type codes map as "1" course, "3" trainee course, "2" exam, "4" map; any other code matches
     * no case, so nothing is tracked or opened. Callers that skip onItemClick must not pass a null
     * type.
     */
    public final void dispatchStudyClick(Context context, StudyCourseBean.StudyContent data, View v) {
        switch (data.type) {
            case "1": // 课程
                openCourseDetail(context, data, v);
                break;
            case "3": // 研训
                openTraineeCourse(context, data, v);
                break;
            case "2": // 考试
                openExamDetail(context, data, v);
                break;
            case "4": // 地图
                openMapDetail(context, data, v);
                break;
        }
    }

    @Override
    public void bindItem(Context context, @NonNull ViewHolder holder, StudyCourseBean.StudyContent data, int pos, int viewType) {

        // Without a known width the card size cannot be computed, so the holder is returned as
        // inflated.
        if (itemWidth <= 0) {
            return;
        }
        final HomeListItemResponsiveStudyBinding studyBinding = HomeListItemResponsiveStudyBinding.bind(holder.rootView);
        float itemWidth = this.itemWidth;
        // Number of small cards that fit across the grid: the column count divided by the SMALL
        // rate, kept as a float so a fraction is not rounded away.
        float maxColumn = ((float) LayoutDimens.getColumnCount()) / HomeResponsivePortalUtil.KLTPortalCardGridCountRate.SMALL.getRate();
        // Width per card: itemWidth minus padding on both sides plus one margin, shared across
        // maxColumn cards. Each card gets that margin back as right padding in the next step.
        // Example: 1000 wide, padding 24, margin 12, maxColumn 4 gives (1000 - 48 + 12) / 4 = 241,
        // which leaves 229 for the card after its 12 of padding.
        float width = (itemWidth - 2 * LayoutDimens.getPaddingPx() + LayoutDimens.getMarginPx()) / maxColumn;

        studyBinding.contentLayout.setPadding(0, 0, LayoutDimens.getMarginPx(), 0);

        // 修改item宽
        ViewGroup.LayoutParams lp = studyBinding.contentLayout.getLayoutParams();
        // The cast drops the fractional part, so 241.75 becomes 241 pixels.
        lp.width = (int) width;
        studyBinding.contentLayout.setLayoutParams(lp);

        MyLearningCardBinder2.bindMyLearningCard(studyBinding.myLearningCardView, CardSize.ofWidth(1.0F), data);

        // click
        studyBinding.myLearningCardView.getRoot().setOnClickListener(v -> {
            onItemClick(data, context, v);
        });
    }

    /**
     * 打开课程详情页
     *
     * @param data 数据
     * @param v    v
     */
    public final void openTraineeCourse(Context context, StudyCourseBean.StudyContent data, View v) {
        // Repeated taps are dropped before tracking, so neither a second event nor a second page
        // is produced. Only data.id is passed here, and every other argument is an empty string.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.myLearningCardClick.first, v);
        LearnHomeUtils.openCourseDetail(context, "", data.id, "", "", "", "", "");
    }

    /**
     * 打开课程详情页
     *
     * @param content 数据
     * @param v       v
     */
    public final void openCourseDetail(Context context, StudyCourseBean.StudyContent content, View v) {
        // Same early return as the other handlers: a fast repeat tap records nothing and opens
        // nothing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.myLearningCardClick.first, v);
        try {
            // An applicationType of "0" takes classId and uuid; any other value uses applicationId
            // for both ids. A null applicationType throws here, and the catch turns that into a
            // log entry with no navigation, after the click has already been tracked.
            String classId = content.applicationType.equals("0") ? content.classId : content.applicationId;
            String courseId = content.applicationType.equals("0") ? content.uuid : content.applicationId;
            LearnHomeUtils.openCourseDetail(context, "2", courseId,
                classId, content.id, content.applicationType, content.status,
                content.applicationRelationId);
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so a failing tap ends silently.
            LogTool.logError(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 打开考试详情页
     *
     * @param content 数据
     * @param v       v
     */
    public final void openExamDetail(Context context, StudyCourseBean.StudyContent content, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.myLearningCardClick.first, v);
        // Only examId is passed, and this call is not wrapped in a try block, unlike the course
        // and map handlers.
        KltRouteUtils.openExamInfo(context, content.examId);
    }

    /**
     * 打开地图详情页
     *
     * @param content 数据
     * @param v       v
     */
    public final void openMapDetail(Context context, StudyCourseBean.StudyContent content, View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick(TrackingPoints.myLearningCardClick.first, v);
        try {
            // Any exception from opening the map is logged and swallowed.
            KltRouteUtils.openMap(context, content.mapId, content.mapType);
        } catch (Exception e) {
            LogTool.logError(HomeCourseAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Setting the width does not rebind anything; items bound earlier with a width of zero or less
     * stay unsized until they are bound again.
     */
    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }
}
