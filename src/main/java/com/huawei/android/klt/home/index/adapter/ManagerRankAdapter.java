/*
 * Renders a manager's ranking list in two modes. Department mode shows each department's finished
 * and assigned task counts. Otherwise each row shows a resource with its type tag, learner count,
 * completion rate, and either the days remaining or a final status. Rank numbers come from the
 * layout position, counting up when ascending and down from rankTotal otherwise, so setDeptMode,
 * setAscending and setRankTotal must be called before rows are bound. Row clicks all go to the
 * single listener given at construction.
 */
package com.huawei.android.klt.home.index.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.home.data.bean.HomeManageRankBean;

import app.pageload.spans.SpanBuilder;
import app.resources.DrawableRes2;
import app.ui.ids.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

public class ManagerRankAdapter extends BaseQuickAdapter<HomeManageRankBean.HomeManageRankItem, BaseViewHolder> {

    /**
     * When true, rows show department task progress instead of resource details.
     */
    public boolean deptMode;
    public boolean ascending;
    public View.OnClickListener itemClickListener;
    /**
     * Read only when ascending is false, as the number the first row counts down from.
     */
    public int rankTotal;

    public ManagerRankAdapter(View.OnClickListener itemClickListener) {
        super(LayoutIds.home_item_manage_rank);
        this.itemClickListener = itemClickListener;
    }

    private void onItemClicked(View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(view);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeManageRankBean.HomeManageRankItem item) {
        // The listener receives only the row view, not the item.
        helper.itemView.setOnClickListener(this::onItemClicked);
        int position = helper.getLayoutPosition();
        // Ascending, position 0 is rank 1. Descending with rankTotal 20, position 0 is rank 20 and
        // position 19 is rank 1.
        int rank = ascending ? (position + 1) : (rankTotal - position);
        bindRankView(helper.getView(ViewIds.iv_rank_icon), helper.getView(ViewIds.tv_rank_num), rank);
        if (deptMode) {
            // In department mode the type tag is always hidden.
            helper.getView(ViewIds.tv_type).setVisibility(View.GONE);
            ((TextView) helper.getView(ViewIds.tv_title)).setText(item.deptName);
            // 数据设置
            helper.getView(ViewIds.tv_dept_desc).setVisibility(View.VISIBLE);
            helper.getView(ViewIds.tv_task_desc).setVisibility(View.GONE);

            // Builds "label: finished/assigned task" with only the finished count in blue. For
            // non-Chinese languages a space goes after the colon and before "task". For example, 3
            // finished of 5 gives "…: 3/5 task".
            SpannableStringBuilder spannableStringBuilder = SpanBuilder.concat(SpanBuilder.SpanPart.of(getContext().getString(StringResources.home_managers_cumulative_assigned) + "：" + (LanguageUtils.isChinese() ? "" : " ")).setForegroundColor(Color.parseColor("#333333")),
                    SpanBuilder.SpanPart.of(String.valueOf(item.finishedDeptCount)).setForegroundColor(Color.parseColor("#1672F6")),
                    SpanBuilder.SpanPart.of("/").setForegroundColor(Color.parseColor("#333333")),
                    SpanBuilder.SpanPart.of(String.valueOf(item.assignDeptCount)).setForegroundColor(Color.parseColor("#333333")),
                    SpanBuilder.SpanPart.of((LanguageUtils.isChinese() ? "" : " ") + getContext().getString(StringResources.home_managers_task)).setForegroundColor(Color.parseColor("#333333")));


            ((TextView) helper.getView(ViewIds.tv_dept_desc)).setText(spannableStringBuilder);

            // The days-remaining counter is never shown in department mode.
            helper.getView(ViewIds.layout_task_day_remaining).setVisibility(View.GONE);
            // Completed when the finished count reaches the assigned count. This includes 0 of 0,
            // when nothing was assigned.
            if (item.finishedDeptCount >= item.assignDeptCount) {
                helper.getView(ViewIds.layout_task_incomplete_num).setVisibility(View.GONE);
                // 展示已完成
                helper.getView(ViewIds.layout_status).setVisibility(View.VISIBLE);
                bindStatusView(helper.getView(ViewIds.layout_status), helper.getView(ViewIds.tv_status), true);
            } else {
                // The unfinished count is capped for display: 1200 shows "999+".
                helper.getView(ViewIds.layout_task_incomplete_num).setVisibility(View.VISIBLE);
                helper.getView(ViewIds.layout_status).setVisibility(View.GONE);
                ((TextView) helper.getView(ViewIds.tv_task_complete_num)).setText(item.unfinishedTaskNum <= 999 ? String.valueOf(item.unfinishedTaskNum) : "999+");
            }
        } else {
            // Made visible first, then hidden again below when the resource type has no label.
            helper.getView(ViewIds.tv_type).setVisibility(View.VISIBLE);
            // A type that maps to 0 has no label, so the tag is hidden.
            if (getResourceTypeStringRes(item.resourceType) == 0) {
                ((TextView) helper.getView(ViewIds.tv_type)).setVisibility(View.GONE);
            } else {
                ((TextView) helper.getView(ViewIds.tv_type)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(ViewIds.tv_type)).setText(getResourceTypeStringRes(item.resourceType));
            }
            ((TextView) helper.getView(ViewIds.tv_title)).setText(item.resourceName);
            helper.getView(ViewIds.tv_dept_desc).setVisibility(View.GONE);
            helper.getView(ViewIds.tv_task_desc).setVisibility(View.VISIBLE);
            SpanBuilder.SpanPart leadingPart;
            SpanBuilder.SpanPart trailingPart;
            // Chinese puts the "Completed" label before the rate, and other languages put it
            // after, as in "85% Completed". finishedRate is shown as given, followed by a literal
            // percent sign.
            if (LanguageUtils.isChinese()) {
                leadingPart = SpanBuilder.SpanPart.of(getContext().getString(StringResources.home_managers_Completed) + " ").setForegroundColor(Color.parseColor("#666666"));
                trailingPart = SpanBuilder.SpanPart.of(String.format("%s%%", item.finishedRate)).setForegroundColor(Color.parseColor("#5291FF"));
            } else {
                leadingPart = SpanBuilder.SpanPart.of(String.format("%s%%", item.finishedRate)).setForegroundColor(Color.parseColor("#5291FF"));
                trailingPart = SpanBuilder.SpanPart.of(" " + getContext().getString(StringResources.home_managers_Completed)).setForegroundColor(Color.parseColor("#666666"));
            }
            // The final text reads "assigned-count | " followed by the rate part in language
            // order, with a light gray separator.
            SpannableStringBuilder spannableStringBuilder = SpanBuilder.concat(SpanBuilder.SpanPart.of(getContext().getString(StringResources.home_managers_assigned_num, item.learnersCount)).setForegroundColor(Color.parseColor("#666666")),
                    SpanBuilder.SpanPart.of(" | ").setForegroundColor(Color.parseColor("#D8D8D8")),
                    leadingPart, trailingPart);
            ((TextView) helper.getView(ViewIds.tv_task_desc)).setText(spannableStringBuilder);

            // The unfinished-count badge belongs to department mode only.
            helper.getView(ViewIds.layout_task_incomplete_num).setVisibility(View.GONE);
            // The countdown shows only while days remain and some learners are unfinished.
            // Otherwise a status badge replaces it.
            if (item.daysRemaining > 0 && item.learnersCount > item.finishedCount) {
                helper.getView(ViewIds.layout_status).setVisibility(View.GONE);
                helper.getView(ViewIds.layout_task_day_remaining).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(ViewIds.tv_task_day_remaining)).setText(item.daysRemaining <= 999 ?
                        String.valueOf(item.daysRemaining) : "999+");
            } else {
                // 展示已结束、 已完成
                helper.getView(ViewIds.layout_status).setVisibility(View.VISIBLE);
                helper.getView(ViewIds.layout_task_day_remaining).setVisibility(View.GONE);
                // If every learner has finished, the row shows completed even when no days remain.
                if (item.learnersCount <= item.finishedCount) {
                    bindStatusView(helper.getView(ViewIds.layout_status), helper.getView(ViewIds.tv_status), true);
                } else {
                    bindStatusView(helper.getView(ViewIds.layout_status), helper.getView(ViewIds.tv_status), false);
                    // The ended badge is hidden again when resourceType is "2" or daysRemaining
                    // equals Integer.MIN_VALUE.
                    helper.getView(ViewIds.layout_status).setVisibility((TextUtils.equals(item.resourceType, "2") || item.daysRemaining == Integer.MIN_VALUE) ? View.GONE : View.VISIBLE);

                }
            }
        }
    }

    /**
     * Codes "1" to "5", "7" and "10" map to labels. Any other code, including null or "6", returns
     * 0, which convert treats as no tag.
     */
    public final int getResourceTypeStringRes(String resourceType) {
        if (TextUtils.equals(resourceType, "1")) {
            return StringResources.home_learning_map;
        } else if (TextUtils.equals(resourceType, "2")) {
            return StringResources.center_degree_study;
        } else if (TextUtils.equals(resourceType, "3")) {
            return StringResources.exam_tag;
        } else if (TextUtils.equals(resourceType, "4")) {
            return StringResources.course_tag;
        } else if (TextUtils.equals(resourceType, "5")) {
            return StringResources.home_complex_approve_title;
        } else if (TextUtils.equals(resourceType, "7")) {
            return StringResources.center_tab_operation;
        } else if (TextUtils.equals(resourceType, "10")) {
            return StringResources.complex_tag;
        } else {
            return 0;
        }
    }


    public void setDeptMode(boolean deptMode) {
        this.deptMode = deptMode;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    public void setRankTotal(int rankTotal) {
        this.rankTotal = rankTotal;
    }

    /**
     * Ranks of 3 or less show an icon. Ranks 1 and 2 get their own icons, and every other rank
     * that reaches this branch gets the third icon.
     */
    public final void bindRankView(ImageView imageView, TextView textView, int rank) {
        // 展示排名前3名图标 || 数字排名
        if (rank <= 3) {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            if (rank == 1) {
                imageView.setImageResource(DrawableRes2.home_rank_top1);
            } else if (rank == 2) {
                imageView.setImageResource(DrawableRes2.home_rank_top2);
            } else {
                imageView.setImageResource(DrawableRes2.home_rank_top3);
            }
        } else {
            imageView.setVisibility(View.GONE);
            // 数字排名
            textView.setVisibility(View.VISIBLE);
            // Numbers above 999 are capped: rank 1000 shows "999+".
            textView.setText(rank > 999 ? "999+" : String.valueOf(rank));
        }
    }


    /**
     * Finished rows get the completed background and green text. Other rows get the ended
     * background and gray text.
     */
    public final void bindStatusView(View layoutStatus, TextView textView, boolean isFinished) {
        layoutStatus.setBackgroundResource(isFinished ? DrawableRes2.common_task_status_completed : DrawableRes2.common_task_status_over);

        textView.setTextColor(Color.parseColor(isFinished ? "#52C41A" : "#B5B5B5"));

        textView.setText(isFinished ? StringResources.home_managers_task_status_completed : StringResources.home_managers_task_status_ended);
    }
}
