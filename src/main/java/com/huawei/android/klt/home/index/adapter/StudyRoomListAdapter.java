/*
 * Binds study room task cards, choosing each row's views by item.type: 1 goes to the map binder, 3
 * to exam, 4 to course and 5 to certification. convert sets the title, cover and calendar
 * visibility, calls the type binder, then styles the calendar button. Each binder shows or hides
 * the views the other types use, since holders are recycled between types, and wires card and
 * button clicks. Most clicks are throttled, record a tracking event and open a page through
 * KltRouteUtils. Team and calendar taps go to host listeners, and one adapter-wide calendarAdded
 * flag sets every row's calendar style.
 */
package com.huawei.android.klt.home.index.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.data.bean.StudyRoomBean.DataBean.LearningTaskData;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.resources.DrawableRes2;
import app.resources.DrawableResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import app.home.helper.ImageLoaderHelper;
import app.home.helper.LearnHomeUtils;
import app.progress.DrawableHolder;
import app.progress.ProgressAnimation;
import klt.route.KltRouteUtils;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class StudyRoomListAdapter extends BaseQuickAdapter<LearningTaskData, BaseViewHolder> {

    /**
     * Receives team taps from exam and course rows. It is set through setTeamListener, which
     * ignores null.
     */
    public OnTeamListener teamListener;
    /**
     * Receives calendar taps with the item's data index. It is set through setCalendarListener,
     * which ignores null.
     */
    public OnCalendarListener calendarListener;
    /**
     * A single flag for all rows, so every bound row shows the same added or not-added calendar
     * style.
     */
    public boolean calendarAdded = false;

    public StudyRoomListAdapter() {
        super(LayoutIds.home_list_item_study_room);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LearningTaskData item) {
        // A null item leaves the recycled row as it was last bound.
        if (item == null) {
            return;
        }
        int businessType = item.type;
        // Only exam (3) and course (4) rows show the team area, so only they get a team click
        // handler.
        if (businessType == 3 || businessType == 4) {
            bindTeamButton(helper, item);
        }

        helper.setText(ViewIds.tv_title, item.taskName);

        // Certification rows (5) skip this load because bindCover loads their cover with its own
        // fallback.
        if (businessType != 5) {
            // The type placeholder also serves as the error image. The request is resized to 300
            // by 170 dp, converted to pixels for this context.
            int cover = getCoverPlaceholder(businessType);
            ImageLoaderHelper.loadImageResizedWithError((ImageView) helper.getView(ViewIds.iv_cover), item.image,
                    cover, cover, DensityUtils.dpToPx(getContext(), 300.0F), DensityUtils.dpToPx(getContext(), 170.0F));
        }

        // Reset on each bind because bindCertifiedItem can hide the button on a holder later
        // reused by another type.
        helper.setVisible(ViewIds.ll_add_calendar, true);
        // Types other than 1, 3, 4 and 5 get only the title, cover and calendar binding.
        if (businessType == 4) {
            bindCourseItem(helper, item);
        } else if (businessType == 3) {
            bindExamItem(helper, item);
        } else if (businessType == 1) {
            bindMapItem(helper, item);
        } else if (businessType == 5) {
            bindCertifiedItem(helper, item);
        }

        // 日历按钮状态
        bindCalendar(helper, item);
    }

    /**
     * Type 1 gets the map cover, 3 the exam cover and 4 the course cover. Any other value, 5
     * included, falls to the common placeholder.
     */
    public final int getCoverPlaceholder(int businessType) {
        switch (businessType) {
            case 1:
                return DrawableResources.common_cover_type_map;
            case 3:
                return DrawableResources.common_cover_type_exam;
            case 4:
                return DrawableResources.common_cover_type_course;
            default:
                return DrawableRes2.common_placeholder;
        }
    }

    /**
     * 考试
     */
    public final void bindExamItem(@NotNull BaseViewHolder helper, LearningTaskData item) {
        helper.setText(ViewIds.tv_tag, getContext().getString(StringResources.exam_tag));

        // Hides the certification, course progress and map views that another type may have shown
        // on this holder, and shows the team area.
        helper.setGone(ViewIds.tv_continue_certified, true);
        helper.setGone(ViewIds.iv_certified_cover, true);
        helper.setGone(ViewIds.tv_progress, true);
        helper.setGone(ViewIds.progress_course, true);
        helper.setGone(ViewIds.tv_progress_map, true);
        helper.setGone(ViewIds.iv_map_tag, true);
        helper.setVisible(ViewIds.ll_team_study, true);
        helper.setGone(ViewIds.tv_go_to_study, true);

        helper.setText(ViewIds.tv_right_btn, getContext().getString(StringResources.home_label_start_exam));

        // Exam deadlines include the time of day, while map, course and certification rows show
        // only the day.
        String timeStr = String.format(getContext().getString(StringResources.center_deal_line),
                DateUtils.extractDayAndTime(item.endTime));
        helper.setText(ViewIds.tv_time, timeStr);

        // findView returns null when the layout lacks the view, so each listener is set only when
        // the view is found.
        View card = helper.findView(ViewIds.sh_card);
        if (card != null) {
            // The card and the button open the same exam page but record different tracking
            // points.
            card.setOnClickListener(v -> onCardExamClick(item, v));
        }

        TextView btn = helper.findView(ViewIds.tv_right_btn);
        if (btn != null) {
            btn.setOnClickListener(v -> onStartExamClick(item, v));
        }
    }

    private void onCardExamClick(LearningTaskData item, View view) {
        // Drops taps that ClickThrottle reports as too fast, so a double tap opens one page.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        KltRouteUtils.openExamInfo(getContext(), item.relationId);

        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyResourceCoverClick.first, view);
    }

    private void onStartExamClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        KltRouteUtils.openExamInfo(getContext(), item.relationId);

        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyStartExam.first, view);
    }

    /**
     * 地图
     */
    public final void bindMapItem(@NotNull BaseViewHolder helper, LearningTaskData item) {
        // Shows the map tag, the go-to-study button and the map progress text, and hides the team,
        // course progress and certification views.
        helper.setVisible(ViewIds.iv_map_tag, true);
        helper.setVisible(ViewIds.tv_go_to_study, true);

        helper.setGone(ViewIds.tv_continue_certified, true);
        helper.setGone(ViewIds.iv_certified_cover, true);
        helper.setGone(ViewIds.ll_team_study, true);
        helper.setVisible(ViewIds.tv_progress, false);
        helper.setVisible(ViewIds.progress_course, false);
        helper.setVisible(ViewIds.tv_progress_map, true);

        helper.setVisible(ViewIds.ll_add_calendar, true);

        // mapType 为 2 时显示百分比进度，其他地图显示完成数/总数
        if (item.mapType == 2) {
            // An empty stepPercentInt skips setting the text.
            if (!TextUtils.isEmpty(item.stepPercentInt)) {
                helper.setText(ViewIds.tv_progress_map, String.format(
                        getContext().getString(StringResources.home_study_room_course_progress), item.stepPercentInt));
            }
        } else {
            // Joins the prefix string, completed count, "/", step count and suffix, then parses
            // the result as HTML. For example, 3 of 10 steps gives prefix + 3/10 + suffix.
            helper.setText(ViewIds.tv_progress_map, Html.fromHtml(getContext().getString(
                    StringResources.center_my_task_map_level) + item.complishedCount + "/" + item.stepCount
                    + getContext().getString(StringResources.center_my_task_map_level_point)));
        }

        // The tag reads the learning-map label, " | ", then the mode name that LearnHomeUtils
        // derives from mapType.
        String mode = LearnHomeUtils.getMivoVexModeName(getContext(), item.mapType);
        helper.setText(ViewIds.tv_tag, getContext().getString(StringResources.home_learning_map) + " | " + mode);

        String timeStr =
                String.format(getContext().getString(StringResources.center_deal_line), DateUtils.extractDay(item.endTime));
        helper.setText(ViewIds.tv_time, timeStr);

        TextView btn = helper.findView(ViewIds.tv_go_to_study);
        if (btn != null) {
            btn.setOnClickListener(v -> onMapStudyClick(item, v));
        }

        View card = helper.findView(ViewIds.sh_card);
        if (card != null) {
            card.setOnClickListener(v -> onMapCardClick(item, v));
        }
    }

    /**
     * Records the tracking event before routing. The button and card handlers differ only in their
     * tracking point.
     */
    private void onMapStudyClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyContinueStudy.first, view);

        KltRouteUtils.openMap(getContext(), item.relationId, item.mapType);
    }

    private void onMapCardClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyResourceCoverClick.first, view);

        KltRouteUtils.openMap(getContext(), item.relationId, item.mapType);
    }

    /**
     * 课程
     */
    public final void bindCourseItem(@NotNull BaseViewHolder helper, LearningTaskData item) {
        // Course rows show the progress bar and its text, and hide the map, certification and
        // go-to-study views.
        helper.setGone(ViewIds.iv_map_tag, true);
        helper.setGone(ViewIds.tv_continue_certified, true);
        helper.setGone(ViewIds.iv_certified_cover, true);
        helper.setVisible(ViewIds.ll_team_study, true);
        helper.setGone(ViewIds.tv_go_to_study, true);
        helper.setGone(ViewIds.tv_progress_map, true);
        helper.setVisible(ViewIds.tv_progress, true);
        helper.setVisible(ViewIds.progress_course, true);
        helper.setText(ViewIds.tv_tag, getContext().getString(StringResources.course_tag));
        helper.setText(ViewIds.tv_right_btn, getContext().getString(StringResources.course_status_resume_to_learn));

        String timeStr = String.format(getContext().getString(StringResources.center_course_end_date),
                DateUtils.extractDay(item.endTime));
        helper.setText(ViewIds.tv_time, timeStr);

        // A null progress leaves the bar and the progress text untouched. Otherwise bindProgress
        // parses and animates it.
        final ProgressBar coursePb = helper.itemView.findViewById(ViewIds.progress_course);
        final String progress = item.progress;
        if (progress != null) {
            bindProgress(helper, coursePb, progress);
        }

        TextView btn = helper.findView(ViewIds.tv_right_btn);
        if (btn != null) {
            btn.setOnClickListener(v -> onCourseStudyClick(item, v));
        }

        View card = helper.findView(ViewIds.sh_card);
        if (card != null) {
            card.setOnClickListener(v -> onCourseCardClick(item, v));
        }
    }

    private void onCourseCardClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyResourceCoverClick.first, view);

        // Passes empty strings for two arguments. The card and the button open the same course
        // detail and differ only in tracking point.
        KltRouteUtils.openCourseDetail(getContext(), item.courseResourceId, item.applicationType, item.applicationId, "",
                item.relationId, "");
    }

    private void onCourseStudyClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyContinueStudy.first, view);

        KltRouteUtils.openCourseDetail(getContext(), item.courseResourceId, item.applicationType, item.applicationId, "",
                item.relationId, "");
    }

    /**
     * 资格认证培训
     */
    public final void bindCertifiedItem(BaseViewHolder helper, LearningTaskData item) {
        // Hides the map, team and progress views and shows the continue button and certified cover
        // before bindCover runs.
        helper.setGone(ViewIds.iv_map_tag, true);
        helper.setGone(ViewIds.tv_go_to_study, true);
        helper.setGone(ViewIds.ll_team_study, true);
        helper.setVisible(ViewIds.tv_progress, false);
        helper.setVisible(ViewIds.progress_course, false);
        helper.setVisible(ViewIds.tv_progress_map, false);
        helper.setVisible(ViewIds.tv_continue_certified, true);
        helper.setVisible(ViewIds.iv_certified_cover, true);

        bindCover(helper, item);

        helper.setText(ViewIds.tv_tag, getContext().getString(StringResources.home_complex_approve_title));

        // An applicationType of 1 or a missing endTime counts as no deadline, so the calendar
        // button is hidden here.
        if (item.applicationType == 1 || TextUtils.isEmpty(item.endTime)) {
            helper.setGone(ViewIds.ll_add_calendar, true);
        }

        // For example, applicationType 2 with an endTime shows its day. applicationType 1 shows
        // the course_forever string even when endTime is set.
        String dueDate = item.applicationType != 1 && !TextUtils.isEmpty(item.endTime)
                ? DateUtils.extractDay(item.endTime)
                : getContext().getString(StringResources.course_forever);
        String timeStr = String.format(getContext().getString(StringResources.center_deal_line), dueDate);
        helper.setText(ViewIds.tv_time, timeStr);

        TextView btn = helper.findView(ViewIds.tv_continue_certified);
        if (btn != null) {
            btn.setOnClickListener(v -> onCertifiedContinueClick(item, v));
        }

        View card = helper.findView(ViewIds.sh_card);
        if (card != null) {
            card.setOnClickListener(v -> onCertifiedCardClick(item, v));
        }
    }

    /**
     * 继续认证
     */
    private void onCertifiedContinueClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyContinueAuth.first, view);

        KltRouteUtils.openCertificationDetail(getContext(), item.relationId);
    }

    /**
     * 卡片的认证
     */
    private void onCertifiedCardClick(LearningTaskData item, View view) {
        // Unlike the other card handlers, this one records the same continue-auth point as the
        // continue button.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // 埋点
        EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyContinueAuth.first, view);

        KltRouteUtils.openCertificationDetail(getContext(), item.relationId);
    }

    /**
     * 设置封面
     */
    public final void bindCover(BaseViewHolder helper, LearningTaskData item) {
        // Hides the certified cover view again, then loads into iv_cover.
        helper.setGone(ViewIds.iv_certified_cover, true);
        if (!TextUtils.isEmpty(item.image)) {
            // The image field may hold comma-separated URLs, and only a single entry is loaded.
            // For example, "a.jpg" loads, while "a.jpg,b.jpg" falls through to the resource image.
            String[] image = item.image.split(",");
            if (image.length == 1 && StringUtils.isNotNullString(image[0])) {
                ImageView cover = helper.getView(ViewIds.iv_cover);
                int errorDrawable = DrawableRes2.home_complex_card_bg;
                // Uses the same 300 by 170 dp resize as the other covers, with the card background
                // as both placeholder and error image.
                ImageLoaderHelper.loadImageResizedWithError(cover, image[0], errorDrawable, errorDrawable,
                        DensityUtils.dpToPx(getContext(), 300.0F), DensityUtils.dpToPx(getContext(), 170.0F));
                return;
            }
        }
        // Reached when image is empty, has several entries, or its single entry fails
        // StringUtils.isNotNullString.
        ImageLoaderHelper.loadResourceImage(helper.getView(ViewIds.iv_cover),
                DrawableResources.common_cover_type_certification, DrawableRes2.home_complex_card_bg);
    }

    /**
     * 绑定添加日历按钮，状态
     */
    public final void bindCalendar(@NotNull BaseViewHolder helper, LearningTaskData item) {
        // btnLayout and ivCalendar may be null. updateCalendarButton styles them only when both
        // are found.
        ShapeLinearLayout btnLayout = helper.findView(ViewIds.ll_add_calendar);
        TextView tvCalendar = helper.findView(ViewIds.tv_calendar);
        ImageView ivCalendar = helper.findView(ViewIds.iv_add_calendar);
        if (tvCalendar != null) {
            updateCalendarButton(btnLayout, tvCalendar, ivCalendar);
        }
        if (tvCalendar != null) {
            // Only the text view gets the click listener.
            tvCalendar.setOnClickListener(v -> onCalendarClick(item, v));
        }
    }

    private void onCalendarClick(LearningTaskData item, View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // With no listener set, the tap is dropped after the throttle check.
        if (calendarListener != null) {
            // Passes the item's index in the data list, found by getItemPosition(item).
            calendarListener.onCalendarClick(getItemPosition(item));
        }
    }

    public void setTeamListener(OnTeamListener listener) {
        // A null argument is ignored, so the previous listener stays in place.
        if (null != listener) {
            this.teamListener = listener;
        }
    }

    /**
     * 绑定按钮文字和颜色
     */
    public final void updateCalendarButton(ShapeLinearLayout btnLayout, TextView tvCalendar, ImageView ivCalendar) {
        // The added style uses grey text, a light grey fill and the added icon. The other style
        // uses blue text, the same blue at alpha 0x19 as fill, and the normal icon.
        if (calendarAdded) {
            tvCalendar.setText(getContext().getString(StringResources.home_study_room_add_calendar_2));
            tvCalendar.setTextColor(Color.parseColor("#999999"));
            if (btnLayout != null && ivCalendar != null) {
                btnLayout.setFillColor(Color.parseColor("#EEEEEE"));
                ivCalendar.setImageResource(DrawableRes2.home_study_add_calendar);
            }
        } else {
            tvCalendar.setText(getContext().getString(StringResources.home_study_room_add_calendar));
            tvCalendar.setTextColor(Color.parseColor("#0D94FF"));
            if (btnLayout != null && ivCalendar != null) {
                btnLayout.setFillColor(Color.parseColor("#190D94FF"));
                ivCalendar.setImageResource(DrawableRes2.home_study_add_calendar_normal);
            }
        }
    }

    /**
     * 更新日历按钮状态
     */
    public void setCalendarAdded(boolean added, int position) {
        // The flag covers every row, but only the given row is refreshed. Other rows pick up the
        // new style when next rebound.
        this.calendarAdded = added;
        // A position at or beyond getItemCount is not refreshed.
        if (position < getItemCount()) {
            // 刷新单个item
            notifyItemChanged(position);
        }
    }

    public void setCalendarListener(OnCalendarListener listener) {
        if (null != listener) {
            this.calendarListener = listener;
        }
    }

    public final void bindTeamButton(@NotNull BaseViewHolder helper, LearningTaskData item) {
        // Team taps are not throttled, and tracking fires only when a listener is set.
        TextView team = helper.findView(ViewIds.tv_team);
        if (team != null) {
            team.setOnClickListener(view -> onTeamClick(item, team, view));
        }
    }

    private void onTeamClick(LearningTaskData item, TextView team, View v) {
        if (teamListener != null) {
            teamListener.onTeamClick(item);
            // 埋点 - 小组学习
            EventTracker2.getInstance().trackClick(TrackingPoints.selfStudyGroupStudy.first, team);
        }
    }

    public final void bindProgress(@NotNull BaseViewHolder holder, ProgressBar coursePb, String progress) {
        // Integer.parseInt throws NumberFormatException, which is an IllegalArgumentException, for
        // text such as "45.5" or "". The exception is logged and the bar and text keep their old
        // state.
        try {
            int progressInt = Integer.parseInt(progress);
            // Zero removes the progress drawable and sets the bar to 0 without animation, and the
            // text turns grey.
            if (progressInt == 0) {
                coursePb.setProgressDrawableTiled(null);
                coursePb.setProgress(0);
            } else {
                // Picks the drawable by band: up to 50 low (negatives included), 51 to 99 middle,
                // 100 and above full. For example, "75" takes the middle drawable and animates to
                // 75 over 500 ms.
                if (progressInt <= 50) {
                    coursePb.setProgressDrawableTiled(DrawableHolder.getInstance().getLowProgressDrawable(getContext()));
                } else if (progressInt < 100) {
                    coursePb.setProgressDrawableTiled(DrawableHolder.getInstance().getMiddleProgressDrawable(getContext()));
                } else {
                    coursePb.setProgressDrawableTiled(DrawableHolder.getInstance().getFullProgressDrawable(getContext()));
                }

                Animation animation = new ProgressAnimation(coursePb, progressInt);
                animation.setDuration(500L);
                coursePb.startAnimation(animation);
            }
            // The text shows the raw string, so "075" appears as 075 while the bar animates to 75.
            holder.setText(ViewIds.tv_progress, String.format(
                    getContext().getString(StringResources.home_study_room_course_progress), progress));

            if (progressInt == 0) {
                holder.setTextColor(ViewIds.tv_progress, Color.parseColor("#999999"));
            } else {
                holder.setTextColor(ViewIds.tv_progress, Color.parseColor("#FFFFFF"));
            }
        } catch (IllegalArgumentException e) {
            LogTool.i("StudyRoomListAdapter", e.getMessage());
        }
    }

    /**
     * Implemented by the host to handle team taps on exam and course rows.
     */
    public interface OnTeamListener {

        /**
         * 小组学习
         *
         * @param item
         */
        void onTeamClick(LearningTaskData item);
    }

    /**
     * Implemented by the host. It receives the tapped item's index in the data list, found by
     * getItemPosition.
     */
    public interface OnCalendarListener {

        /**
         * 添加日历
         *
         * @param position
         */
        void onCalendarClick(int position);
    }
}
