/*
 * Binds recommended-study entries to a list row and opens the matching destination when a row is
 * tapped. bindItem loads the cover, resets the optional views and sets a default
 * permanent-validity deadline. It then hands off to one per-type binder (course, exam, knowledge,
 * live or link), which puts a tag badge from styleTitle into the title and sets the progress and
 * deadline views. The entry's own title is appended after that binder runs, and each tap posts a
 * refresh event before routing by type. The rows come from the items list, which appendItems,
 * clearItems and replaceItems change in place.
 */
package com.huawei.android.klt.center.ability.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import shared.klt.android.base.center.R;
import shared.klt.android.base.center.common.OnResourceClickListener;
import app.center.cancel.CenterTextUtils;
import com.huawei.android.klt.center.router.CenterRouter;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.analytics.EventTracker2;
import d.g.a.b.c2.span.TagSpan;

import com.huawei.android.klt.center.base.BaseRvAdapter;
import com.huawei.android.klt.center.base.BaseRvViewHolder;
import com.huawei.android.klt.center.bean.RecommendStudyBean;
import com.huawei.android.klt.center.databinding.CenterResourceItemWithoutElectiveBinding;
import com.huawei.android.klt.core.eventbus.EventBusData;

import java.util.List;

/**
 * 推荐学习adapter
 */
public class RecommendStudyAdapter extends BaseRvAdapter<RecommendStudyBean.DataBean.ListBean, RecommendStudyAdapter.ResourceItemHolder> {
    /**
     * Holds the very list object given to the constructor, so appendItems and clearItems also
     * change the caller's list; getItemCount treats null as empty.
     */
    public List<RecommendStudyBean.DataBean.ListBean> items;

    public Context context;
    /**
     * Only link taps read it, and a null value just skips the callback.
     */
    public OnResourceClickListener listener;

    public RecommendStudyAdapter(Context context, List<RecommendStudyBean.DataBean.ListBean> items, OnResourceClickListener listener) {
        super(context, items);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Adds every element to the end and then redraws all rows; both this list and items must be
     * non-null, since addAll is called on one with the other.
     */
    public void appendItems(List<RecommendStudyBean.DataBean.ListBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the view, so a redraw must follow; replaceItems gets one
     * from appendItems.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }


    @Override
    public int getItemCount() {

        return null == items ? 0 : items.size();
    }

    /**
     * Wraps the whole string in one TagSpan drawn as a rounded, tinted badge with small text. A
     * null or empty title gives an empty SpannableString, so no badge is drawn. The context
     * argument is not read.
     */
    public final SpannableString styleTitle(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            return new SpannableString("");
        }

        SpannableString span = new SpannableString(title);
        TagSpan mSpan = new TagSpan(title);
        mSpan.setCornerRadius(8);
        mSpan.setBackgroundColor(Color.parseColor("#1A0D94FF"));
        mSpan.setBorderColor(Color.parseColor("#1A0D94FF"));
        mSpan.setTextSize(10);
        mSpan.setTextColor(Color.parseColor("#0D94FF"));
        span.setSpan(mSpan, 0, title.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void bindItem(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item,
        int position) {
        // Link entries always show the bundled link cover; other types load coverUrl, with null
        // mapped to an empty URL so the placeholder is shown.
        if (item.isLink()) {
            ImageRequest request = ImageLoaderHub.getInstance().loadResource(R.drawable.common_cover_type_link);
            request.setPlaceholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.setContext(context);
            request.into(itemHolder.binding.cover);
        } else {
            String coverUrl = item.coverUrl == null ? "" : item.coverUrl;
            ImageRequest request = ImageLoaderHub.getInstance().loadUrl(coverUrl);
            request.setPlaceholder(R.drawable.common_placeholder);
            request.centerCrop();
            request.setContext(context);
            request.into(itemHolder.binding.cover);
        }
        // Rows are recycled, so every optional view is reset here before the per-type binder shows
        // what it needs; without this, a live row's badges could stay on a course row that reuses
        // the holder.
        itemHolder.binding.liveTime.setVisibility(View.GONE);
        itemHolder.binding.statusLiving.setVisibility(View.GONE);
        itemHolder.binding.statusNotStart.setVisibility(View.GONE);
        itemHolder.binding.deadline.setVisibility(View.VISIBLE);
        itemHolder.binding.seal.setVisibility(View.GONE);
        itemHolder.binding.notStart.setVisibility(View.GONE);
        // 有效期展示为永久
        itemHolder.binding.deadline.setText(context.getResources().getString(R.string.center_valid_time_forever));
        // Exactly one binder runs, checked in this order; an entry of none of these types gets no
        // tag badge and keeps the reset state and default deadline.
        if (item.isCourse()) {
            bindCourse(itemHolder, item);
        } else if (item.isExam()) {
            bindExam(itemHolder, item);
        } else if (item.isKnowledge()) {
            bindKnowledge(itemHolder, item);
        } else if (item.isLive()) {
            bindLive(itemHolder, item);
        } else if (item.isLink()) {
            bindLink(itemHolder, item);
        }
        // The binder has just replaced the title text with the tag badge, so append places the
        // real title right after the badge; appending before the binder ran would lose the title.
        if (!TextUtils.isEmpty(item.title)) {
            itemHolder.binding.title.append(item.title);
        }
        itemHolder.binding.getRoot().setOnClickListener(v -> {
            // Posted on every tap, before the type check, so knowledge entries, which open nothing
            // here, still send it.
            EventBusHelper.post(new EventBusData("action_refresh_recommend_study"));

            if (null == item) {
                return;
            }
            if (item.isCourse()) {
                openCourse(item, v);
            } else if (item.isExam()) {
                openExam(item);
            } else if(item.isLink()){
                // Link taps notify the listener with the entry id before the link opens.
                if((null!=listener)) {
                    listener.onResourceClick(item.id);
                }
                CenterRouter.openLink(context,item.link);
            } else if (item.isLive()) {
                CenterRouter.openLive(context, item.id, item.hasReplay, item.coverUrl);
            }
        });
    }

    @NonNull
    @Override
    public ResourceItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View myItemPointView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.center_resource_item_without_elective, parent, false);
        return new ResourceItemHolder(myItemPointView);
    }

    /**
     * Opens the course by id and records a click under a fixed tracking code on the tapped view;
     * course taps are the only ones tracked here.
     */
    public final void openCourse(RecommendStudyBean.DataBean.ListBean item, View view) {
        CenterRouter.openCourse(context, item.id);
        EventTracker2.getInstance().trackClick("05120201", view);
    }

    public final void openExam(RecommendStudyBean.DataBean.ListBean item) {
        CenterRouter.openExam(context, item.id);
    }

    public final void bindCourse(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item) {
        itemHolder.binding.title.setText(styleTitle(context, context.getString(R.string.center_tab_course)));
        itemHolder.binding.progress.setVisibility(View.VISIBLE);
        itemHolder.binding.progress.setTextColor(Color.parseColor("#999999"));
        // Status 1 shows the finished text; any other status formats the integer progress into the
        // progress string.
        if (item.status == 1) {
            itemHolder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            int progress = item.progress;
            itemHolder.binding.progress.setText(String.format(context.getString(R.string.center_course_progress), progress));
        }
    }

    public final void bindExam(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item) {
        itemHolder.binding.title.setText(styleTitle(context, context.getString(R.string.center_tab_exam)));
        itemHolder.binding.progress.setVisibility(View.VISIBLE);
        // dateStatus 2 shows the exam-ended text, 0 shows the start date, and any other value
        // shows the end date; both dates are read with a date-time pattern and shown with day
        // precision only.
        int dateStatus = item.dateStatus;
        if (2 == dateStatus) {
            itemHolder.binding.deadline.setText(context.getResources().getString(R.string.center_exam_end));
        } else if (dateStatus == 0) {
            itemHolder.binding.deadline.setText(String.format(context.getString(R.string.center_start_date), CenterTextUtils.formatLocalTime(item.startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        } else {
            itemHolder.binding.deadline.setText(String.format(context.getString(R.string.center_deal_line), CenterTextUtils.formatLocalTime(item.endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        }
        // examStatus 2 shows the scoring text in an accent colour; otherwise the formatted score
        // goes into the points string in grey.
        if (2 == item.examStatus) {
            itemHolder.binding.progress.setText(context.getResources().getString(R.string.center_exam_scoring));
            itemHolder.binding.progress.setTextColor(Color.parseColor("#FA6010"));
        } else {
            itemHolder.binding.progress.setText(String.format(context.getString(R.string.center_exam_points), CenterTextUtils.formatScore(context, item.score)));
            itemHolder.binding.progress.setTextColor(Color.parseColor("#999999"));
        }
        // The seal shows only for a numeric score outside the scoring state: examStatus 1 with
        // score "80" shows it, while examStatus 2 or a non-numeric score hides it.
        if (2 != item.examStatus && CenterTextUtils.isNumeric(item.score)) {
            itemHolder.binding.seal.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.seal.setVisibility(View.GONE);
        }

        // The image is set even when the seal is hidden: pass 0 selects the fail drawable and any
        // other value the pass drawable.
        final int pass = item.pass;
        if (0 == pass) {
            itemHolder.binding.seal.setImageResource(R.drawable.common_fail_line);
        } else {
            itemHolder.binding.seal.setImageResource(R.drawable.common_pass_line);
        }
    }

    public final void bindKnowledge(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item) {
        itemHolder.binding.title.setText(styleTitle(context, context.getString(R.string.center_tab_knowledge)));
        itemHolder.binding.progress.setTextColor(Color.parseColor("#999999"));
        // Status 1 hides the not-started marker and shows the finished text; any other status
        // shows the marker and hides progress entirely.
        if (item.status == 1) {
            itemHolder.binding.notStart.setVisibility(View.GONE);
        } else {
            itemHolder.binding.notStart.setVisibility(View.VISIBLE);
        }
        if (item.status == 1) {
            itemHolder.binding.progress.setVisibility(View.VISIBLE);
            itemHolder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            itemHolder.binding.progress.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the same progress rule as bindCourse: status 1 shows the finished text, otherwise the
     * progress number.
     */
    public final void bindLink(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item) {
        itemHolder.binding.title.setText(styleTitle(context, context.getString(R.string.center_link)));
        itemHolder.binding.progress.setVisibility(View.VISIBLE);
        itemHolder.binding.progress.setTextColor(Color.parseColor("#999999"));
        if (item.status == 1) {
            itemHolder.binding.progress.setText(context.getString(R.string.center_tab_finish));
        } else {
            int progress = item.progress;
            itemHolder.binding.progress.setText(String.format(context.getString(R.string.center_course_progress), progress));
        }
    }

    public final void bindLive(ResourceItemHolder itemHolder, RecommendStudyBean.DataBean.ListBean item) {
        // All three live views start visible, then the branches below hide the ones each state
        // does not use.
        itemHolder.binding.liveTime.setVisibility(View.VISIBLE);
        itemHolder.binding.statusLiving.setVisibility(View.VISIBLE);
        itemHolder.binding.statusNotStart.setVisibility(View.VISIBLE);
        itemHolder.binding.progress.setVisibility(View.VISIBLE);


        // The tag reads replay when hasReplay is set and live otherwise; progress always uses the
        // course progress format.
        itemHolder.binding.title.setText(styleTitle(context, item.hasReplay ? context.getString(R.string.center_back_play) : context.getString(R.string.center_live)));
        itemHolder.binding.progress.setText(String.format(context.getResources().getString(R.string.center_course_progress), item.progress));
        // hasReplay is checked first, so a replayable entry shows its replay duration even if it
        // also reports living or not started; with none of the three states, all live views are
        // hidden.
        if (item.hasReplay) {
            itemHolder.binding.statusLiving.setVisibility(View.GONE);
            itemHolder.binding.statusNotStart.setVisibility(View.GONE);
            itemHolder.binding.liveTime.setVisibility(View.VISIBLE);
            itemHolder.binding.liveTime.setText(CenterTextUtils.formatDurationText(context, item.replayDuration));
        } else if (item.isLiving()) {
            itemHolder.binding.statusLiving.setVisibility(View.VISIBLE);
            itemHolder.binding.statusNotStart.setVisibility(View.GONE);
            itemHolder.binding.liveTime.setVisibility(View.VISIBLE);
            itemHolder.binding.liveTime.setText(String.format(context.getResources().getString(R.string.center_live_living_time), CenterTextUtils.formatDurationText(context, item.liveDuration)));

        } else if (item.isLiveNotStart()) {
            itemHolder.binding.statusLiving.setVisibility(View.GONE);
            itemHolder.binding.statusNotStart.setVisibility(View.VISIBLE);
            itemHolder.binding.liveTime.setVisibility(View.VISIBLE);
            itemHolder.binding.liveTime.setText(String.format(context.getResources().getString(R.string.center_live_start_time), CenterTextUtils.formatLocalTime(item.startDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")));

        } else {
            itemHolder.binding.statusLiving.setVisibility(View.GONE);
            itemHolder.binding.statusNotStart.setVisibility(View.GONE);
            itemHolder.binding.liveTime.setVisibility(View.GONE);
        }


    }

    /**
     * Binds the row layout once, when the holder is created, so each bind reuses the generated
     * view references.
     */
    public class ResourceItemHolder extends BaseRvViewHolder {
        public CenterResourceItemWithoutElectiveBinding binding;

        public ResourceItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = CenterResourceItemWithoutElectiveBinding.bind(itemView);
        }

    }

    /**
     * Clears and then appends, and the append triggers the redraw; the argument must be a
     * different list object from items, because it would be emptied before its contents are
     * copied.
     */
    public void replaceItems(List<RecommendStudyBean.DataBean.ListBean> items) {
        clearItems();
        appendItems(items);
    }
}
