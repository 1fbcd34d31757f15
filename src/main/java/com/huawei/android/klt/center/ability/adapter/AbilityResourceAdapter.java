/*
 * Adapter for the resource cards shown inside an expanded ability row. Each bind stores the
 * holder's card view in the cardView field, sets the title and hides the status icon. It then
 * passes the item to the bind method for its type, which fills the tag, cover, time and progress
 * texts on that stored card. A click, after a fast-click check, routes by type: course details,
 * exam info, a link URL that is also reported to the optional link listener, or a live room.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.AbilityResourceBean;
import com.huawei.android.klt.center.databinding.CenterAbilityRecommendationItemBinding;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.center.common.OnLinkClickListener;
import app.center.cancel.CenterTextUtils;
import app.center.open.OpenHelper;
import klt.route.KltRouteUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 面向能力-资源adapter
 *
 */
public class AbilityResourceAdapter extends RecyclerView.Adapter<AbilityResourceAdapter.ResourceViewHolder> {
    public List<AbilityResourceBean.DataBean.ListBean> items;
    public final Context context;
    /**
     * Points at the card of the most recently bound holder. The bind methods write to it, so they
     * must run only after onBindViewHolder has set it.
     */
    public CourseExamCardView cardView;
    /**
     * Receives the id of a clicked link before the URL opens; it may stay null.
     */
    public OnLinkClickListener linkListener;

    public AbilityResourceAdapter(Context context) {
        this.context = context;
    }

    /**
     * 绑定examItem
     *
     * @param item   ResourceItem
     */
    public final void bindExam(AbilityResourceBean.DataBean.ListBean item) {
        cardView.setTagName(context.getString(StringRes2.center_tab_exam));
        cardView.setCoverByType(item.coverUrl, 3, false);
        // dateStatus picks the time line: 2 shows the end text, 0 a start date, and any other
        // value a deadline. Both dates are converted from a date-time pattern to a date-only one.
        if (2 == item.dateStatus) {
            // 已结束
            cardView.setTimeText(context.getResources().getString(StringRes2.center_exam_end));
        } else if (item.dateStatus == 0) {
            // 即将开始
            cardView.setTimeText(String.format(context.getString(StringRes2.center_start_date), CenterTextUtils.formatLocalTime(item.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        } else {
            // 截止时间
            cardView.setTimeText(String.format(context.getString(StringRes2.center_deal_line), CenterTextUtils.formatLocalTime(item.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        }

        if (2 == item.examStatus) {
            // 批改中...显示文字
            cardView.setProgressText(context.getResources().getString(StringRes2.center_exam_scoring));
        } else {
            // 显示分数正常显示
            cardView.setProgressText(String.format(context.getString(StringRes2.center_exam_points), CenterTextUtils.formatScore(context, item.score)));
        }
        // 显示考试状态
        int pass = item.pass;
        // The icon is shown only when examStatus is not 2 and score is numeric. Its image is still
        // set either way: pass 0 gives the fail image and any other value the pass image.
        if (2 != item.examStatus && CenterTextUtils.isNumeric(item.score)) {
            cardView.setStatusImgVisibility(View.VISIBLE);
        } else {
            cardView.setStatusImgVisibility(View.GONE);
        }
        if (0 == pass) {
            cardView.setStatusResource(DrawableResources.common_fail_line);
        } else {
            cardView.setStatusResource(DrawableResources.common_pass_line);
        }
    }

    /**
     * 绑定linkItem
     *
     * @param item   ResourceItem
     */
    public final void bindLink(AbilityResourceBean.DataBean.ListBean item) {
        // 设置标签
        cardView.setTagName(context.getString(StringRes2.center_link));
        // Every link shows the same fixed time text.
        cardView.setTimeText(context.getString(StringRes2.center_valid_time_forever));
        cardView.setCoverByType(item.coverUrl, 7, false);
        // 设置进度
        if (item.status == 1) {
            // status 1 shows the finished text; any other status shows the progress value through
            // a format string.
            cardView.setProgressText(context.getString(StringRes2.center_tab_finish));
        } else {
            cardView.setProgressText(String.format(context.getString(StringRes2.center_course_progress), item.progress));
        }
    }

    /**
     * 绑定courseItem
     *
     * @param item   ResourceItem
     */
    public final void bindCourse(AbilityResourceBean.DataBean.ListBean item) {
        // 设置封面和标签
        cardView.setCoverByType(item.coverUrl, 4, false);
        cardView.setTagName(context.getString(StringRes2.center_tab_course));

        // 显示时间和进度
        if (!TextUtils.isEmpty(item.endDate)) {
            // With an end date, the card shows it in date-only form; an empty one gives the same
            // fixed text that links use.
            cardView.setTimeText(String.format(context.getString(StringRes2.center_end_date), CenterTextUtils.formatLocalTime(item.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        } else {
            cardView.setTimeText(context.getString(StringRes2.center_valid_time_forever));
        }
        cardView.setCardProgressVisibility(View.VISIBLE);
        // 设置进度
        if (item.status == 1) {
            cardView.setProgressText(context.getString(StringRes2.center_tab_finish));
        } else {
            cardView.setProgressText(String.format(context.getString(StringRes2.center_course_progress), item.progress));
        }
    }

    /**
     * 绑定liveItem
     *
     * @param item   ResourceItem
     */
    public final void bindLive(AbilityResourceBean.DataBean.ListBean item) {
        cardView.setCoverByType(item.coverUrl, 5, false);
        // hasReplay decides the tag and is also checked first for the time text, ahead of the
        // living and not-started checks; a live with none of these gets the fixed text.
        cardView.setTagName(item.hasReplay ? context.getString(StringRes2.center_back_play) : context.getString(StringRes2.center_live));
        cardView.setProgressText(String.format(context.getResources().getString(StringRes2.center_course_progress), item.progress));

        if (item.hasReplay) {
            cardView.setTimeText(CenterTextUtils.formatDurationText(context, item.replayDuration));
        } else if (item.isLiving()) {
            cardView.setTimeText(String.format(context.getResources().getString(StringRes2.center_live_living_time), CenterTextUtils.formatDurationText(context, item.liveDuration)));
        } else if (item.isLiveNotStart()) {
            // The start time is shortened to month, day, hour and minute.
            cardView.setTimeText(String.format(context.getResources().getString(StringRes2.center_live_start_time), CenterTextUtils.formatLocalTime(item.startDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")));
        } else {
            // 直播结束，并无回放时间
            cardView.setTimeText(context.getString(StringRes2.center_valid_time_forever));
        }
    }

    private void onItemClick(AbilityResourceBean.DataBean.ListBean item, View view) {
        // Rapid repeat clicks are dropped before any navigation.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        handleItemClick(item, view);
    }

    /**
     * 添加items
     *
     * @param newList newList
     */
    public void appendItems(List<AbilityResourceBean.DataBean.ListBean> newList) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // A null newList changes nothing and skips the rebind.
        if (newList != null) {
            items.addAll(newList);
            notifyDataSetChanged();
        }
    }

    public final void handleItemClick(AbilityResourceBean.DataBean.ListBean item, View view) {
        // Checks run course, exam, link, live, and the first match wins; an item of none of these
        // types opens nothing.
        if (item.isCourse()) {
            // 课程
            openCourse(item, view);
        } else if (item.isExam()) {
            // 考试
            KltRouteUtils.openExamInfo(context, item.id);
        } else if (item.isLink()) {
            // 链接
            if (linkListener != null) {
                // The listener gets the id first; the URL opens whether or not a listener is set.
                linkListener.onLinkClick(item.id);
            }
            OpenHelper.openUrl(context, item.link);
        } else if (item.isLive()) {
            // 直播
            OpenHelper.openLive(context, item.id, item.hasReplay, item.coverUrl);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ResourceViewHolder holder, int position) {
        // The field now refers to this holder's card, which the bind methods below write to.
        cardView = holder.binding.cardView;
        final AbilityResourceBean.DataBean.ListBean item = items.get(position);
        cardView.setTitleText(item.title);
        // Holders are reused, so the status icon is hidden first; any other card field that a
        // branch leaves alone keeps its value from the item bound there before.
        cardView.setStatusImgVisibility(View.GONE);
        // Type checks here run course, exam, live, link; an item of none of these types gets only
        // its title and a click handler.
        if (item.isCourse()) {
            bindCourse(item);
        } else if (item.isExam()) {
            bindExam(item);
        } else if (item.isLive()) {
            bindLive(item);
        } else if (item.isLink()) {
            bindLink(item);
        }
        // A new listener is set on each bind, so a recycled holder opens the item it shows now.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public int getItemCount() {
        // Zero until setItems or appendItems first creates the list.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.center_ability_recommendation_item, parent, false);
        return new ResourceViewHolder(layoutView);
    }

    /**
     * 打开课程或跳转详情页
     */
    public final void openCourse(AbilityResourceBean.DataBean.ListBean item, View view) {
        // With an applicationType, the resource-aware route needs it parsed as an int, so a
        // non-numeric value throws NumberFormatException; otherwise the detail page opens by id.
        // The click is tracked in both cases.
        if (!TextUtils.isEmpty(item.applicationType)) {
            KltRouteUtils.openCourseDetailByResource(context, item.applicationId, Integer.parseInt(item.applicationType), item.courseResourceId, item.courseStatus, item.associationId, "");
        } else {
            OpenHelper.openCourseDetail(context, item.id);
        }
        EventTracker2.getInstance().trackClick("05120201", view);
    }

    /**
     * 设置items
     *
     * @param newList newList
     */
    public void setItems(List<AbilityResourceBean.DataBean.ListBean> newList) {
        // Reuses the one list object, clearing it before refilling it.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        if (newList != null) {
            items.addAll(newList);
            notifyDataSetChanged();
        }
    }

    public void setLinkListener(OnLinkClickListener listener) {
        // The list adapter sets this on each bind of the expanded row.
        linkListener = listener;
    }

    public static class ResourceViewHolder extends BaseRvViewHolder {
        public CenterAbilityRecommendationItemBinding binding;

        public ResourceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per holder and supplies the card view that onBindViewHolder
            // stores.
            binding = CenterAbilityRecommendationItemBinding.bind(itemView);
        }
    }
}
