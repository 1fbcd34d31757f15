/*
 * Binds TaskItemInfoDto items to task rows: it loads the item image, writes the name after a
 * rounded tag for its resource type, and shows the bonus points. Course items show a percentage
 * label and a progress bar, while other types show an in-progress label instead. The finished and
 * unfinished panels swap according to isFinish(). The divider is hidden on the last row, and the
 * tvLifeLearning view is gone when the list holds exactly one item.
 */
package com.huawei.android.klt.compre.points.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.compre.points.model.TaskItemInfoDto;

import app.host.resourceids.DrawableIds;
import app.host.resourceids.ViewIds;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.StringResources;
import app.image.ImageLoaderHub;
import d.g.a.b.c2.span.TagSpan;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 任务清单的列表展示
 */
public class PointsTaskListAdapter extends BaseQuickAdapter<TaskItemInfoDto, BaseViewHolder> {

    public PointsTaskListAdapter(ArrayList<TaskItemInfoDto> data) {
        super(LayoutIds2.host_recyclerview_item_intearal_task_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TaskItemInfoDto item) {
        // A null imageUrl is passed as an empty path, so the load call still runs with the
        // placeholder set.
        ImageLoaderHub.getInstance().fromPath(item.imageUrl == null ? "" : item.imageUrl)
                .placeholder(DrawableIds.common_placeholder).withContext(getContext())
                .into(helper.getView(ViewIds.imageView));
        // The tag text comes from getResourceTypeName, so an unknown type gives an empty tag.
        bindTaskName(item.resourceName, helper.getView(ViewIds.tvName), getResourceTypeName(helper.itemView.getContext(), item.resourceType));

        helper.setText(ViewIds.tvGoldCoins, "+" + item.bonusPoint);

        if ("course".equals(item.resourceType)) {
            helper.setVisible(ViewIds.tvSchedule, true);
            helper.setVisible(ViewIds.uploadProgressBar, true);
            helper.setVisible(ViewIds.tvTaskInProgress, false);
            // A literal percent sign is appended after the formatted template; with progress 40,
            // the template filled with 40 is followed by "%".
            helper.setText(ViewIds.tvSchedule, String.format(getContext().getString(StringResources.host_intearal_schedule), item.progress) + "%");
            ((ProgressBar) helper.getView(ViewIds.uploadProgressBar)).setProgress(item.progress);
        } else {
            // Non-course items hide both progress views and show the in-progress label instead.
            helper.setVisible(ViewIds.tvSchedule, false);
            helper.setVisible(ViewIds.uploadProgressBar, false);
            helper.setVisible(ViewIds.tvTaskInProgress, true);
        }

        // setGone with true hides the view, so rlUndone shows only while unfinished and rlFinish
        // only once finished.
        helper.setGone(ViewIds.rlUndone, item.isFinish());
        helper.setGone(ViewIds.rlFinish, !item.isFinish());

        helper.setText(ViewIds.tvEarnPoints, String.format(getContext().getString(StringResources.host_intearal_earn_points), item.bonusPoint));

        // Only the last position loses its divider; with 3 items, the row at position 2 has none.
        helper.setVisible(ViewIds.viewWire, helper.getLayoutPosition() != getData().size() - 1);

        // Gone only when the list has exactly one item, shown otherwise.
        helper.setGone(ViewIds.tvLifeLearning, getData().size() == 1 ? false : true);
    }

    /**
     * Maps the four known type keys to localized labels; null or any other value gives an empty
     * string, and comparing against the constant first keeps a null input from throwing.
     */
    public final String getResourceTypeName(Context context, String resourceType) {
        if ("course".equals(resourceType)) {
            return context.getString(StringResources.host_intearal_course);
        } else if ("class".equals(resourceType)) {
            return context.getString(StringResources.host_intearal_class);
        } else if ("exam".equals(resourceType)) {
            return context.getString(StringResources.host_intearal_exam);
        } else if ("homework".equals(resourceType)) {
            return context.getString(StringResources.host_intearal_jobs);
        }
        return "";
    }

    //绑定任务名称及类型标签
    public final void bindTaskName(String text, TextView viewById, String envName) {
        // The tag span covers the whole type label, which is set as the text before the name is
        // appended, so the tag always comes before the name.
        SpannableString courseSpannableString = new SpannableString(envName);
        // The corner radius 8 and text size 10 are in whatever units TagSpan uses.
        TagSpan courseSubTypeTag = new TagSpan(envName).setCornerRadius(8);
        courseSubTypeTag.setBackgroundColor(Color.parseColor("#1A0D94FF"));
        courseSubTypeTag.setBorderColor(Color.parseColor("#1A0D94FF"));
        courseSubTypeTag.setTextSize(10);
        courseSubTypeTag.setTextColor(Color.parseColor("#0D94FF"));
        courseSpannableString.setSpan(courseSubTypeTag, 0, courseSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With a null view nothing is set; with a null name only the tag is shown.
        if (viewById != null) {
            viewById.setText(courseSpannableString);
            if (text != null) {
                viewById.append(text);
            }
        }
    }
}
