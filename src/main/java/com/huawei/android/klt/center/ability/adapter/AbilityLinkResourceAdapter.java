/*
 * Binds ability study resources (course, exam, knowledge, live and link items) into recycled list
 * rows and routes taps on them. bindItem loads the cover, resets every optional badge and the
 * deadline text, then hands the row to one type-specific bind method that sets a tagged title
 * prefix and the progress and status views. The item title is appended after that tag, and a tap
 * opens the matching page and posts a refresh event. dataList is the list shared with the base
 * adapter; setData refills it in place.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.AilityStudyBean;
import com.huawei.android.klt.center.databinding.CenterResourceItemWithoutElectiveBinding;
import com.huawei.android.klt.center.router.CenterRouter;
import app.center.common.OnLinkClickListener;
import app.center.cancel.CenterTextUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.eventbus.EventBusData;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.analytics.EventTracker2;
import d.g.a.b.c2.span.TagSpan;

import java.util.ArrayList;
import java.util.List;

public class AbilityLinkResourceAdapter extends BaseRvAdapter<AilityStudyBean.DataBean.ListBean, AbilityLinkResourceAdapter.ResourceViewHolder> {
    /**
     * Holds the same list object given to the base adapter; getItemCount and setData work on this
     * reference.
     */
    public Context context;
    public List<AilityStudyBean.DataBean.ListBean> dataList;
    /**
     * May be null; only link clicks use it, and they check for null first.
     */
    public OnLinkClickListener listener;

    public AbilityLinkResourceAdapter(Context context, List<AilityStudyBean.DataBean.ListBean> dataList, OnLinkClickListener listener) {
        super(context, dataList);
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(ResourceViewHolder holder, final AilityStudyBean.DataBean.ListBean bean, int position) {
        // Link items always get the fixed link cover, even if they carry a coverUrl.
        if (bean.isLink()) {
            ImageRequest request = ImageLoaderHub.getInstance().loadResource(R.drawable.common_cover_type_link);
            request.placeholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.withContext(context);
            request.into(holder.binding.cover);
        } else {
            // A null coverUrl is replaced by an empty string so the loader is never handed null.
            ImageRequest request = ImageLoaderHub.getInstance().loadUrl(bean.coverUrl == null ? "" : bean.coverUrl);
            request.placeholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.withContext(context);
            request.into(holder.binding.cover);
        }
        // Rows are recycled, so every badge is hidden here before the type-specific bind runs;
        // without this a row last used for a live or exam item would keep its badges. Only
        // bindExam overwrites the default "valid forever" deadline.
        holder.binding.notStart.setVisibility(View.GONE);
        holder.binding.seal.setVisibility(View.GONE);
        holder.binding.liveTime.setVisibility(View.GONE);
        holder.binding.statusLiving.setVisibility(View.GONE);
        holder.binding.statusNotStart.setVisibility(View.GONE);
        holder.binding.deadline.setVisibility(View.VISIBLE);
        holder.binding.deadline.setText(context.getResources().getString(R.string.center_valid_time_forever));
        // Checks run in this order and the first match wins; a bean matching no type keeps only
        // the reset state and gets no tag.
        if (bean.isCourse()) {
            bindCourse(holder, bean);
        } else if (bean.isExam()) {
            bindExam(holder, bean);
        } else if (bean.isKnowledge()) {
            bindKnowledge(holder, bean);
        } else if (bean.isLive()) {
            bindLive(holder, bean);
        } else if (bean.isLink()) {
            bindLink(holder, bean);
        }
        // Appended rather than set, so the title follows the tag span the bind method just placed,
        // e.g. "[Course]Title".
        holder.binding.title.append(bean.title);
        // Knowledge items have no route here, so tapping one only posts the refresh event. Only
        // course taps are tracked.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (bean.isCourse()) {
                CenterRouter.openCourse(context, bean.id);
                EventTracker2.getInstance().trackClick("0512010101", v);
            } else if (bean.isExam()) {
                CenterRouter.openExam(context, bean.id);
            } else if (bean.isLive()) {
                CenterRouter.openLive(context, bean.id, bean.hasReplay, bean.coverUrl);
            } else if (bean.isLink()) {
                // The listener hears about the link id before the link page is opened.
                if (listener != null) {
                    listener.onLinkClick(bean.id);
                }
                CenterRouter.openLink(context, bean.link);
            }
            // lets the ability page reload its items after a resource was opened
            EventBusHelper.post(new EventBusData("action_refresh_ability_item"));
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    @NonNull
    public ResourceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.center_resource_item_without_elective, viewGroup, false);
        return new ResourceViewHolder(v);
    }

    public class ResourceViewHolder extends BaseRvViewHolder {
        public CenterResourceItemWithoutElectiveBinding binding;

        public ResourceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every later bindItem.
            binding = CenterResourceItemWithoutElectiveBinding.bind(itemView);
        }
    }

    /**
     * Status 1 shows the finished text. Any other status shows the progress value with negatives
     * clamped to 0, so a progress of -1 is displayed as 0.
     */
    public final void bindCourse(ResourceViewHolder holder, AilityStudyBean.DataBean.ListBean bean) {
        holder.binding.title.setText(buildHighlightText(context, context.getString(R.string.center_tab_course)));
        if (bean.status == 1) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            int progress = bean.progress;
            holder.binding.notStart.setVisibility(View.GONE);
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.progress.setText(String.format(context.getString(R.string.center_course_progress), Math.max(progress, 0)));
        }
    }

    /**
     * All three live views are made visible first, then narrowed by state in this order: replay,
     * living, not started, otherwise all hidden. Progress is shown in every case.
     */
    public final void bindLive(ResourceViewHolder holder, AilityStudyBean.DataBean.ListBean bean) {
        holder.binding.liveTime.setVisibility(View.VISIBLE);
        holder.binding.statusLiving.setVisibility(View.VISIBLE);
        holder.binding.statusNotStart.setVisibility(View.VISIBLE);
        holder.binding.progress.setVisibility(View.VISIBLE);
        holder.binding.progress.setText(String.format(context.getString(R.string.center_course_progress), Math.max(bean.progress, 0)));
        // The tag reads as replay when hasReplay is set, otherwise as live.
        int titleId = (bean.hasReplay) ? R.string.center_back_play : R.string.center_live;
        holder.binding.title.setText(buildHighlightText(context, context.getString(titleId)));
        if (bean.hasReplay) {
            holder.binding.statusLiving.setVisibility(View.GONE);
            holder.binding.statusNotStart.setVisibility(View.GONE);
            holder.binding.liveTime.setVisibility(View.VISIBLE);
            holder.binding.liveTime.setText(CenterTextUtils.formatDurationText(context, bean.replayDuration));
        } else if (bean.isLiving()) {
            holder.binding.statusLiving.setVisibility(View.VISIBLE);
            holder.binding.statusNotStart.setVisibility(View.GONE);
            holder.binding.liveTime.setVisibility(View.VISIBLE);
            holder.binding.liveTime.setText(String.format(context.getResources().getString(R.string.center_live_living_time), CenterTextUtils.formatDurationText(context, bean.liveDuration)));
        } else if (bean.isLiveNotStart()) {
            holder.binding.statusLiving.setVisibility(View.GONE);
            holder.binding.statusNotStart.setVisibility(View.VISIBLE);
            holder.binding.liveTime.setVisibility(View.VISIBLE);
            // startDate is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and reformatted to month,
            // day, hour and minute only.
            holder.binding.liveTime.setText(String.format(context.getResources().getString(R.string.center_live_start_time), CenterTextUtils.formatLocalTime(bean.startDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")));
        } else {
            holder.binding.statusLiving.setVisibility(View.GONE);
            holder.binding.statusNotStart.setVisibility(View.GONE);
            holder.binding.liveTime.setVisibility(View.GONE);
        }
    }


    /**
     * The deadline depends on dateStatus: 2 shows the exam-ended text, 0 shows the start date, and
     * any other value shows the end date. Both dates are cut to "yyyy-MM-dd".
     */
    public final void bindExam(ResourceViewHolder holder, AilityStudyBean.DataBean.ListBean bean) {
        holder.binding.title.setText(buildHighlightText(context, context.getString(R.string.center_tab_exam)));
        holder.binding.progress.setVisibility(View.VISIBLE);
        if (2 == bean.dateStatus) {
            holder.binding.deadline.setText(context.getResources().getString(R.string.center_exam_end));
        } else {
            if (bean.dateStatus == 0)
                holder.binding.deadline.setText(String.format(context.getString(R.string.center_start_date), CenterTextUtils.formatLocalTime(bean.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
            else
                holder.binding.deadline.setText(String.format(context.getString(R.string.center_deal_line), CenterTextUtils.formatLocalTime(bean.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        }

        // examStatus 2 shows the scoring text in orange; otherwise the score is shown in grey. The
        // colour is set in both branches because a recycled row may carry the other one.
        if (2 == bean.examStatus) {
            holder.binding.progress.setText(context.getResources().getString(R.string.center_exam_scoring));
            holder.binding.progress.setTextColor(Color.parseColor("#FA6010"));
        } else {
            holder.binding.progress.setText(String.format(context.getString(R.string.center_exam_points), CenterTextUtils.formatScore(context, bean.score)));
            holder.binding.progress.setTextColor(Color.parseColor("#999999"));
        }
        // The seal appears only when the exam is not being scored and the score is numeric.
        if (2 != bean.examStatus && CenterTextUtils.isNumeric(bean.score)) {
            holder.binding.seal.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seal.setVisibility(View.GONE);
        }
        // The seal image is chosen even when the seal is hidden. pass 0 gives the fail mark and
        // any other value gives the pass mark.
        if (bean.pass == 0) {
            holder.binding.seal.setImageResource(R.drawable.common_fail_line);
        } else {
            holder.binding.seal.setImageResource(R.drawable.common_pass_line);
        }
    }


    /**
     * Same rules as bindCourse, only with the link tag.
     */
    public final void bindLink(ResourceViewHolder holder, AilityStudyBean.DataBean.ListBean bean) {
        holder.binding.title.setText(buildHighlightText(context, context.getString(R.string.center_link)));
        if (bean.status == 1) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            int progress = bean.progress;
            holder.binding.notStart.setVisibility(View.GONE);
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.progress.setText(String.format(context.getString(R.string.center_course_progress), Math.max(progress, 0)));
        }
    }

    /**
     * Status 1 hides the not-started badge and shows the finished text. Any other status shows the
     * badge and hides progress entirely.
     */
    public final void bindKnowledge(ResourceViewHolder holder, AilityStudyBean.DataBean.ListBean bean) {
        holder.binding.title.setText(buildHighlightText(context, context.getString(R.string.center_tab_knowledge)));
        if (bean.status == 1) {
            holder.binding.notStart.setVisibility(View.GONE);
        } else {
            holder.binding.notStart.setVisibility(View.VISIBLE);
        }
        if (bean.status == 1) {
            holder.binding.progress.setVisibility(View.VISIBLE);
            holder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            holder.binding.progress.setVisibility(View.GONE);
        }
    }

    // wraps the resource type label in a rounded, tinted tag
    public final SpannableString buildHighlightText(Context context, String tag) {
        // A null or empty tag gives an empty string with no span, so the appended title shows
        // without a tag.
        if (TextUtils.isEmpty(tag)) {
            return new SpannableString("");
        }
        SpannableString s = new SpannableString(tag);
        TagSpan bg = new TagSpan(tag);
        bg.setCornerRadius(8);
        bg.setBackgroundColor(Color.parseColor("#1A0D94FF"));
        bg.setBorderColor(Color.parseColor("#1A0D94FF"));
        bg.setTextSize(10);
        bg.setTextColor(Color.parseColor("#0D94FF"));
        // The span covers the whole tag. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such
        // as the title in bindItem, from being drawn inside the tag.
        s.setSpan(bg, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
    /**
     * Clears and refills the shared list in place, so the caller's list changes too. It sends no
     * change notification, so rows update only after the caller notifies the adapter.
     */
    public void setData(List<AilityStudyBean.DataBean.ListBean> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (!dataList.isEmpty()) {
            dataList.clear();
        }
        dataList.addAll(list);
    }
}
