/*
 * Renders one assigned-task row. bindData reads an AssignTaskBean and fills in the title, progress
 * text, a progress bar or status dot, a type label, a validity line and the dividers, then sets a
 * click handler. The bean's numeric type drives each step: 1 is a learning map and 10 a learning
 * task, and the switches map other codes to degree study, exam, course, certification, class,
 * training and operation. A click opens a detail screen chosen by the same type and records a
 * click event. initView must run first, because every helper reads the view fields and the stored
 * context.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.analytics.EventTracker2;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.res.ViewIds;
import app.center.cancel.CenterTextUtils;
import app.center.open.OpenHelper;
import app.util.DateUtils;
import klt.route.KltRouteUtils;
import d.g.a.b.c2.span.WeakDrawableSpan;

/**
 * 任务item的单独view
 */
public class TaskItemView extends ConstraintLayout {

    public Context context;

    public ShapeTextView typeView;
    public TextView progressView;
    public TextView titleView;
    public TextView timeView;

    /**
     * 点位视图
     */
    public View pointView;

    /**
     * 进度条
     */
    public ProgressBar progressBar;

    /**
     * 底部分割线
     */
    public View bottomDivider;

    /**
     * 最后一条分割线
     */
    public View endDivider;

    public TaskItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TaskItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutIds.center_item_my_task_view, this);
        typeView = view.findViewById(ViewIds.tv_item_type);
        progressView = view.findViewById(ViewIds.tv_item_progress);
        titleView = view.findViewById(ViewIds.tv_item_title);
        timeView = view.findViewById(ViewIds.tv_item_time);
        pointView = view.findViewById(ViewIds.view_item_point);
        progressBar = view.findViewById(ViewIds.pb_item_progress);
        bottomDivider = view.findViewById(ViewIds.view_bottom_divider);
        endDivider = view.findViewById(ViewIds.view_end_divider);
    }

    /**
     * Each call sets every part of the row again, so a reused row keeps nothing from its previous
     * bean. isEnd chooses which of the two dividers shows.
     */
    public void bindData(AssignTaskBean bean, boolean isEnd) {
        // 标题
        titleView.setText(bean.taskName);

        // 进度文本
        progressView.setText(getStatusDisplay(bean));

        // 显示进度条 或 状态点位
        if (isProgressType(bean.type)) {
            pointView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            // Max is set before progress, so the progress is not clamped to an older, smaller max.
            progressBar.setMax(getProgressMax(bean));
            // Example: for type 10 with progress "3/5", max becomes 5 and progress 3. For a
            // percentage map (type 1, mapType 2), max is 100 and progress is stepPercentInt.
            progressBar.setProgress(getProgressValue(bean));
        } else {
            pointView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }

        // 标签类型
        typeView.setText(buildTypeSpan(bean));

        // 显示有效期
        timeView.setText(getTimeText(bean));

        if (isEnd) {
            // 最后一条显示底部位置的分割线
            endDivider.setVisibility(VISIBLE);
            bottomDivider.setVisibility(GONE);
        } else {
            endDivider.setVisibility(GONE);
            bottomDivider.setVisibility(VISIBLE);
        }

        // Each bind replaces the previous listener with one that captures this bean, so a click
        // opens the latest bound task.
        setOnClickListener(view -> this.onItemClicked(bean, view));
    }

    /**
     * 是否属于需要进度条的类型
     * 1-学习地图 10-学习任务 其他不用
     */
    public final boolean isProgressType(int type) {
        return type == 1 || type == 10;
    }

    /**
     * 获取进度条当前值
     */
    public final int getProgressValue(AssignTaskBean bean) {
        // A map with mapType 2 reports progress as a percentage, which pairs with the fixed
        // maximum of 100 in getProgressMax.
        if (bean.type == 1 && bean.mapType == 2) {
            return bean.stepPercentInt;
        }

        if (bean.type == 10) {
            return parseProgressPart(bean.progress, 0);
        }

        // Other maps count completed steps, with negative counts clamped to 0; stepCount is the
        // matching maximum.
        return Math.max(bean.complishedCount, 0);
    }

    /**
     * 获取进度条最大值
     */
    public final int getProgressMax(AssignTaskBean bean) {
        if (bean.type == 1 && bean.mapType == 2) {
            return 100;
        }

        if (bean.type == 10) {
            return parseProgressPart(bean.progress, 1);
        }

        return bean.stepCount;
    }

    /**
     * 解析当前任务进度值
     */
    public final int parseProgressPart(String progress, int index) {
        // The text is expected as "done/total", where index 0 is the done part and index 1 the
        // total. Empty text, or text without a slash, gives 0. A non-numeric part such as "a/5"
        // makes parseInt throw; this is logged and also gives 0.
        if (TextUtils.isEmpty(progress)) {
            return 0;
        }

        if (!progress.contains("/")) {
            return 0;
        }

        try {
            String[] progressValue = progress.split("/");
            // For input such as "5/", split drops the trailing empty part and leaves one element,
            // so asking for index 1 gives 0.
            if (progressValue.length > index) {
                return Integer.parseInt(progressValue[index]);
            }
        } catch (Exception e) {
            LogTool.e("TaskItemView", e.getMessage(), e);
        }
        return 0;
    }

    /**
     * 获取进度文本
     */
    public final String getStatusDisplay(AssignTaskBean bean) {
        // Types 3, 4, 5 and 7 show finished or unfinished from status. Type 2 always shows
        // unfinished, and any unlisted type falls through to the in-progress text.
        switch (bean.type) {
            case 1:
                return getMapProgressText(bean);
            case 2:
                return context.getString(StringRes2.center_tab_un_finish);
            case 3:
            case 4:
            case 5:
            case 7:
                // 考试、课程、认证、作业
                return getStatusText(bean.status);
            case 10:
                return formatProgress(bean.progress);
        }

        return context.getString(StringRes2.center_tab_processing);
    }

    public final String formatProgress(String progress) {
        if (!TextUtils.isEmpty(progress)) {
            return String.format(context.getString(StringRes2.center_progress_learning_task), progress);
        }
        // Missing progress is shown as "0/0", so the placeholder is never left empty.
        return String.format(context.getString(StringRes2.center_progress_learning_task), "0/0");
    }

    /**
     * 获取学习地图进度文本
     */
    public final String getMapProgressText(AssignTaskBean bean) {
        if (bean.mapType == 2) {
            // Percentage maps insert stepPercentInt. Level maps insert completed and total steps,
            // for example 2 and "5", and fall back to 0 and "0" when stepCount is not positive.
            return String.format(context.getString(StringRes2.center_task_map_progress), bean.stepPercentInt);
        }
        if (bean.stepCount > 0) {
            return String.format(context.getString(StringRes2.center_map_level), bean.complishedCount, bean.stepCount + "");
        }
        return String.format(context.getString(StringRes2.center_map_level), 0, "0");
    }

    /**
     * 获取考试、课程、认证、作业状态
     */
    public final String getStatusText(int status) {
        // Status 1 means finished; every other value, including 0 and negatives, reads as
        // unfinished.
        if (status == 1) {
            return context.getString(StringRes2.center_tab_finish);
        } else {
            return context.getString(StringRes2.center_tab_un_finish);
        }
    }

    public final String getTimeText(AssignTaskBean bean) {
        // endTime is formatted once, before the switch, with an input and an output pattern that
        // keep only the date; types 2 and 5 do not use it.
        String endTime = CenterTextUtils.formatLocalTime(bean.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        switch (bean.type) {
            case 1:
                return context.getString(StringRes2.center_map_time_tip) + endTime;
            case 2:
                // Degree study shows a fixed no-expiry text and ignores endTime.
                return context.getString(StringRes2.center_valid_time_forever);
            case 3:
                return context.getString(StringRes2.center_map_value_time_tip) + endTime;
            case 4:
                return String.format(context.getString(StringRes2.center_course_end_date), endTime);
            case 8:
                return String.format(context.getString(StringRes2.center_class_end_date), endTime);
            case 9:
                return String.format(context.getString(StringRes2.center_tab_training_time), endTime);
            case 10:
                return String.format(context.getString(StringRes2.center_training_end_time), endTime);
            case 5:
                return getValidTimeText(bean);
            case 7:
                return String.format(context.getString(StringRes2.center_end_date), endTime);
            default:
                return context.getString(StringRes2.center_map_time_tip) + endTime;
        }
    }

    /**
     * 岗位认证任务有效期展示
     */
    public final String getValidTimeText(AssignTaskBean bean) {
        // Without an end date, a certificationTime of -1 shows the permanent text; any other value
        // is shown as the validity period.
        if (TextUtils.isEmpty(bean.endTime)) {
            if (bean.certificationTime == -1) {
                return context.getString(StringRes2.center_complex_perpetual);
            }

            return context.getString(StringRes2.center_complex_valid_time, bean.certificationTime);
        }

        int diffDays = DateUtils.daysBetween(DateUtils.parseDateMillis(bean.nowTime), DateUtils.parseDateMillis(bean.endTime));
        // Example: with certificationTime 30 and 10 days until endTime, 10 < 30, so the concrete
        // end date is shown; with 40 days left, the 30-day period is shown. A value of -1 always
        // shows the end date here.
        if (diffDays < bean.certificationTime || bean.certificationTime == -1) {
            String endDate = DateUtils.formatDate(bean.endTime, "yyyy-MM-dd");
            return context.getString(StringRes2.center_complex_valid_time_end, endDate);
        }

        return context.getString(StringRes2.center_complex_valid_time, bean.certificationTime);
    }

    /**
     * 返回当前任务对应type信息
     */
    public String getTypeName(AssignTaskBean bean) {
        switch (bean.type) {
            case 1:
                return getMapTypeName(bean.mapType);
            case 2:
                return context.getString(StringRes2.center_degree_study);
            case 3:
                return context.getString(StringRes2.center_tab_exam);
            case 4:
                return context.getString(StringRes2.center_tab_course);
            case 5:
                return context.getString(StringRes2.center_tab_approve);
            case 8:
                return context.getString(StringRes2.center_tab_class);
            case 9:
                return context.getString(StringRes2.center_tab_training);
            case 7:
                return context.getString(StringRes2.center_tab_operation);
            case 10:
                return context.getString(StringRes2.center_complex_type3);
        }
        // Unlisted types give an empty label.
        return "";
    }

    /**
     * 获取学习地图标签文本
     */
    public String getMapTypeName(int mapType) {
        if (mapType == 2) {
            // The label joins the map label and the subtype name with " | "; the second subtype
            // name is used only for mapType 2.
            return context.getString(StringRes2.center_label_study_map) + " | " + context.getString(StringRes2.center_map_type2);
        }
        return context.getString(StringRes2.center_label_study_map) + " | " + context.getString(StringRes2.center_map_type1);
    }

    /**
     * 构建标签类型spanned，学习地图在首位的空格处显示图标
     */
    public final SpannableString buildTypeSpan(AssignTaskBean bean) {
        if (bean.type == 1) {
            // The leading space is a placeholder that the icon span covers, so the icon appears in
            // front of the label text.
            SpannableString spannableString = new SpannableString(" " + getTypeName(bean));
            Drawable courseMivoVex = ContextCompat.getDrawable(context, DrawableResources.center_learning_map_icon);
            if (courseMivoVex != null) {
                // Bounds must be set before the span can draw, and intrinsic size keeps the icon
                // at its natural dimensions. If the drawable cannot be loaded, the label keeps a
                // plain leading space.
                courseMivoVex.setBounds(0, 0, courseMivoVex.getIntrinsicWidth(), courseMivoVex.getIntrinsicHeight());
                WeakDrawableSpan span = new WeakDrawableSpan(courseMivoVex);
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        return new SpannableString(getTypeName(bean));
    }

    /**
     * 点击item处理
     *
     * @param bean 当前item的数据
     * @param view 当前视图
     */
    private void onItemClicked(AssignTaskBean bean, View view) {
        this.routeToDetail(bean);
        // The detail screen is opened first, then the click is tracked with a fixed event id and
        // the clicked view.
        EventTracker2.getInstance().trackClick("051244", view);
    }

    /**
     * 跳转到详情页
     */
    public final void routeToDetail(AssignTaskBean bean) {
        // Each listed case opens its screen and returns at once; any other type code falls through
        // to the log line below, and nothing opens.
        switch (bean.type) {
            case 1: {//学习地图
                KltRouteUtils.openMap(context, bean.relationId, bean.mapType);
                return;
            }
            case 2: {//学位学习
                KltRouteUtils.openDegreeDetail(context, bean.positionId, bean.relationId);
                return;
            }
            case 3: {//考试
                KltRouteUtils.openExamInfo(context, bean.relationId);
                return;
            }
            case 4: {//课程
                // A course opens with its resource id, application type, application id and
                // relation id; the two remaining string arguments are passed empty.
                KltRouteUtils.openCourseDetail(context, bean.courseResourceId, bean.applicationType, bean.applicationId, "", bean.relationId, "");
                return;
            }
            case 5: {//岗位认证
                KltRouteUtils.openCertification(context, bean.relationId);
                return;
            }
            case 8: {//班级任务
                KltRouteUtils.openClassInfoWithTabAndRole(context, bean.relationId, "", "trainee");
                return;
            }
            case 9: {//培训任务
                KltRouteUtils.openStudentTraining(context, bean.relationId, SchoolManager.getInstance().getSchoolId());
                return;
            }
            case 10: {//学习任务
                KltRouteUtils.openLearningTask(context, SchoolManager.getInstance().getSchoolId(), bean.relationId);
                return;
            }
            case 7: {//运营任务
                // Operation tasks open homework and pass whether status equals 1.
                OpenHelper.openHomework(context, bean.relationId, bean.status == 1);
                return;
            }
        }


        LogTool.log("routeToDetail-功能建设中!");
    }

    /**
     * 设置分割线显示或隐藏
     */
    public void setDividerVisible(boolean isVisible, boolean isEnd) {
        // isEnd chooses which divider the visibility applies to; the other divider is left as it
        // is.
        if (isEnd) {
            setEndDividerVisible(isVisible);
        } else {
            setBottomDividerVisible(isVisible);
        }
    }

    /**
     * 设置底部分割线是否可见
     */
    public final void setBottomDividerVisible(boolean isVisible) {
        // The divider is null only if the layout lacks its id, and then the call does nothing.
        if (bottomDivider == null) {
            return;
        }

        bottomDivider.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public final void setEndDividerVisible(boolean isVisible) {
        if (endDivider == null) {
            return;
        }

        endDivider.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
