/*
 * A card that shows the user's assigned-task summary: three counts, a list of task rows, a
 * "finished" panel, and a separate alliance section. initView inflates the layout and wires click
 * handlers that open filtered task lists and record click events. It then hides the card until
 * setData decides what to show. setData works out visibility from the assigned and available task
 * data, then copies the tasks into assignTasks and calls bindTasks to rebuild the rows. While the
 * view is attached, a breakpoint listener runs bindTasks again, so the row layout follows changes
 * in screen width.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.center.bean.AssignTaskData;
import com.huawei.android.klt.center.bean.AvailableTaskData;
import com.huawei.android.klt.center.widget.TaskItemView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.analytics.EventTracker2;
import lib.app.core.base.center.CenterIds;
import lib.app.core.base.center.CenterLayouts;
import lib.app.core.base.center.CenterStrings;
import app.center.open.OpenHelper;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.j.layout.LayoutDimens;
import klt.route.KltRouteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务卡片
 *
 */
public class NewTaskCardView extends LinearLayout {
    public Context context;

    public View rootView;

    public TextView moreView;

    // 包括已完成和未开始
    public View myTaskLayout;

    public View allianceTaskLayout;

    public View allianceToLearnLayout;

    public TaskCountView assignCountView;

    public TaskCountView unfinishedCountView;

    public TaskCountView expireCountView;

    public LinearLayout taskGroup;

    public ShapeLinearLayout rootShapeLayout;

    public ConstraintLayout finishedLayout;

    public ShapeTextView taskButton;

    /**
     * Kept so bindTasks can rebuild the rows when a breakpoint changes. It stays null until
     * setData reaches the task list, and bindTasks does nothing until then.
     */
    public List<AssignTaskBean> assignTasks;

    /**
     * Non-null only while registered. registerListener checks it to avoid adding a second
     * listener.
     */
    public ResponsiveLayoutHelper.BreakpointListener breakpointListener;

    public NewTaskCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Inflating with this view as the root returns this view, so rootView is the card itself
        // and hiding it hides the whole card.
        rootView = LinearLayout.inflate(context, CenterLayouts.center_card_view_my_task, this);
        moreView = rootView.findViewById(CenterIds.tv_more);
        myTaskLayout = rootView.findViewById(CenterIds.layout_my_task);
        allianceTaskLayout = rootView.findViewById(CenterIds.layout_alliance_task);
        allianceToLearnLayout = rootView.findViewById(CenterIds.layout_alliance_to_learn);
        assignCountView = rootView.findViewById(CenterIds.group_task_assign);
        unfinishedCountView = rootView.findViewById(CenterIds.group_task_not_finish);
        expireCountView = rootView.findViewById(CenterIds.group_task_close_deadline);
        taskGroup = rootView.findViewById(CenterIds.ll_task_group);
        rootShapeLayout = rootView.findViewById(CenterIds.sll_root_view);
        finishedLayout = rootView.findViewById(CenterIds.rl_finish_view);
        taskButton = rootView.findViewById(CenterIds.tv_task_btn);

        allianceToLearnLayout.setOnClickListener(v -> {
            OpenHelper.openUnionSchool(v.getContext());
        });
        moreView.setOnClickListener(v -> onMoreClick(v));
        assignCountView.setOnClickListener(v -> onMyTaskClick(v));
        unfinishedCountView.setOnClickListener(v -> onNotFinishedClick(v));
        expireCountView.setOnClickListener(v -> onExpireClick(v));
        taskButton.setOnClickListener(v -> onHomeClick(v));

        // The card starts hidden, and only setData can make it visible.
        rootView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the rows from scratch on each call, so it is safe to call again from the breakpoint
     * listener.
     */
    public final void bindTasks() {
        if (assignTasks == null) {
            return;
        }
        if (taskGroup.getChildCount() > 0) {
            taskGroup.removeAllViews();
        }
        // 宽屏时横向平分排列
        boolean isWide = !ResponsiveLayoutHelper.isSmallScreen();
        taskGroup.setOrientation(isWide ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // One params instance is shared by every wide-mode child. Zero width with weight 1 gives
        // each child an equal share of the row. In narrow mode the rows keep their own params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F);
        for (int i = 0; i < assignTasks.size(); i++) {
            TaskItemView itemView = new TaskItemView(context);
            itemView.bindData(assignTasks.get(i), isWide);
            if (isWide) {
                itemView.setLayoutParams(params);
            }
            // Every row except the last shows a divider.
            boolean isDrawLine = (i != assignTasks.size() - 1);
            itemView.setDividerVisible(isDrawLine, isWide);
            taskGroup.addView(itemView);
        }
        // Pads wide mode with empty weighted views so that a task never takes more than one third
        // of the row. For example, with 1 task the loop runs for i = 3 and 2 and adds two spacers.
        // With 3 or more tasks no spacer is added.
        if (isWide && assignTasks.size() < 3) {
            for (int i = 3; i > assignTasks.size(); i--) {
                View view = new View(context);
                view.setLayoutParams(params);
                taskGroup.addView(view);
            }
        }
    }

    public void setData(AssignTaskData data, AvailableTaskData availableData) {
        boolean isAllFinished = false;
        boolean isNoData = false;
        if (data == null) {
            // 未学课程和新任务都不显示，即为空
            isNoData = true;
        } else {
            // The tasks count as all finished only when there is at least one task and none is
            // unfinished. For example, allCnt 5 with unfinishedCnt 0 is finished, while allCnt 0
            // is not.
            if (data.getAllCnt() == 0 || data.getUnfinishedCnt() != 0) {
                isAllFinished = false;
            } else {
                isAllFinished = true;
            }
            // A card that is not finished and has an empty task list has nothing of its own to
            // show.
            if (!isAllFinished && data.getTasks().isEmpty()) {
                isNoData = true;
            }
        }
        boolean isNoAvailableData = availableData == null || !availableData.hasTask();

        // The card is hidden only when both the assigned and the available data have nothing to
        // show.
        if (isNoData && isNoAvailableData) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
            // Margins are reapplied each time the card is shown, using the current padding size.
            updateMargins();
        }
        if (!isNoAvailableData) {
            allianceTaskLayout.setVisibility(View.VISIBLE);
        } else {
            allianceTaskLayout.setVisibility(View.GONE);
        }
        // With no assigned data, only the alliance section can be visible.
        if (data == null) {
            moreView.setVisibility(View.GONE);
            myTaskLayout.setVisibility(View.GONE);
            return;
        } else {
            moreView.setVisibility(View.VISIBLE);
            myTaskLayout.setVisibility(View.VISIBLE);
        }
        // 如果学习完成
        if (isAllFinished) {
            rootShapeLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
            return;
        }
        // 如果未开始
        if (data.getTasks().isEmpty()) {
            moreView.setVisibility(View.GONE);
            myTaskLayout.setVisibility(View.GONE);
            return;
        }
        // Resets a finished state left over from an earlier call.
        rootShapeLayout.setVisibility(View.VISIBLE);
        finishedLayout.setVisibility(View.GONE);

        // 正在进行中
        assignCountView.setCountInfo(data.getAllCnt(), "#000000",
            context.getResources().getString(CenterStrings.center_assigning_task));
        // 未学完
        unfinishedCountView.setCountInfo(data.getUnfinishedCnt(), "#FF8F1F",
            context.getResources().getString(CenterStrings.center_tab_un_finish));
        // 即将到期
        expireCountView.setCountInfo(data.getToExpireCnt(), "#FF3B30",
            context.getResources().getString(CenterStrings.center_study_task_expire));
        // The same list is reused, so a later breakpoint rebind draws the latest tasks.
        if (assignTasks == null) {
            assignTasks = new ArrayList<>();
        } else {
            assignTasks.clear();
        }
        assignTasks.addAll(data.getTasks());
        bindTasks();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerListener();
    }

    /**
     * The listener field is cleared here, so that attaching again registers a fresh listener.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (breakpointListener != null) {
            ResponsiveLayoutHelper.removeListener(breakpointListener);
            breakpointListener = null;
        }
    }

    public final void registerListener() {
        if (breakpointListener != null) {
            return;
        }
        ResponsiveLayoutHelper.addViewListener(this, breakpointListener = () -> {
            bindTasks();
        });
    }

    public final void updateMargins() {
        if (rootView == null) {
            return;
        }
        // The cast needs the parent to supply MarginLayoutParams. Both side margins get the same
        // padding value.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        params.leftMargin = LayoutDimens.getPaddingPx();
        params.rightMargin = LayoutDimens.getPaddingPx();
        rootView.setLayoutParams(params);
    }

    private void onMoreClick(View view) {
        // Each click handler opens the ordered task list with its own pair of filter arguments,
        // and records the click under its own event code.
        KltRouteUtils.openOrderTasksWithFilter(context, -1, -1);
        EventTracker2.getInstance().trackClick("051245", view);
    }

    private void onMyTaskClick(View view) {
        KltRouteUtils.openOrderTasksWithFilter(context, 2, -1);
        EventTracker2.getInstance().trackClick("051241", view);
    }

    private void onNotFinishedClick(View view) {
        KltRouteUtils.openOrderTasksWithFilter(context, 0, -1);
        EventTracker2.getInstance().trackClick("051242", view);
    }

    private void onExpireClick(View view) {
        KltRouteUtils.openOrderTasksWithFilter(context, -1, 2);
        EventTracker2.getInstance().trackClick("051243", view);
    }

    private void onHomeClick(View view) {
        // 跳转到首页中
        OpenHelper.openUri(getContext(), "ui://klt.home");
        EventTracker2.getInstance().trackClick("051249", view);
    }
}
