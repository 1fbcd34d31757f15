/*
 * Supplies the pages of a task banner. Each page shows a task's resource title and type label, a
 * progress bar coloured by completion rate, and the completed and incomplete counts. The counts
 * use a condensed bold font loaded from assets when the adapter is built. Views are inflated
 * without a parent, so onCreateHolder sets their size itself.
 */
package com.huawei.android.klt.interactive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.huawei.android.klt.interactive.beans.IntearalTaskInfoBean;
import com.huawei.android.klt.widget.progress.CustomizeProgressBarView;

import app.resource.drawable.ViewIds;
import app.lib.shared.base.interactive.LayoutIds;
import app.resource.drawable.StringResourceIds;

import java.util.List;

/**
 * Adapter for the task list.
 */
public class InteractiveTaskListAdapter extends BannerAdapter<IntearalTaskInfoBean, BaseViewHolder> {
    public Typeface typeface;
    public Context context;

    public InteractiveTaskListAdapter(Context context, List<IntearalTaskInfoBean> datas) {
        super(datas);
        this.context = context;
        // The font is loaded from assets on every construction, and InteractiveTaskBannerAdapter
        // builds a new instance on each bind.
        typeface = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.ttf");
    }

    @Override
    public void onBindView(BaseViewHolder holder, IntearalTaskInfoBean data, int position, int size) {
        holder.setText(ViewIds.tvResourceTitle, data.resourceTitle);
        String label = getResourceLabel(holder.itemView.getContext(), data.resourceType);
        // An empty label, meaning any type other than exam or course, hides both the label and the
        // title.
        if (TextUtils.isEmpty(label)) {
            holder.setGone(ViewIds.tvLabel, true);
            holder.setGone(ViewIds.tvResourceTitle, true);
        } else {
            holder.setGone(ViewIds.tvLabel, false);
            holder.setGone(ViewIds.tvResourceTitle, false);
            holder.setText(ViewIds.tvLabel, label);
        }
        CustomizeProgressBarView progressBar = (CustomizeProgressBarView) holder.getView(ViewIds.uploadProgressBar);
        // There are three colour bands: up to 50, above 50 and below 100, and 100 or more; a rate
        // of 75 gets the middle colour.
        if (data.completionRate <= 50) {
            progressBar.setScheduleColor(Color.parseColor("#FFF66F6A"));
        } else if (data.completionRate > 50 && data.completionRate < 100) {
            progressBar.setScheduleColor(Color.parseColor("#FFFAC20A"));
        } else {
            progressBar.setScheduleColor(Color.parseColor("#FF4DCEA6"));
        }
        progressBar.setProgress(data.completionRate);
        holder.setText(ViewIds.tvShouldCompletedNum, String.valueOf(data.completed));
        holder.setText(ViewIds.tvUndoneNum, String.valueOf(data.incomplete));
        TextView completedText = (TextView) holder.getView(ViewIds.tvShouldCompletedNum);
        TextView undoneText = (TextView) holder.getView(ViewIds.tvUndoneNum);
        completedText.setTypeface(typeface);
        undoneText.setTypeface(typeface);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout root's own size parameters, so MATCH_PARENT
        // on both axes is set explicitly to fill the banner page.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.interactive_task_recyclerview_item_layout, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(itemView);
    }

    /**
     * Compares exact strings; null or any other type returns an empty string.
     */
    public final String getResourceLabel(Context context, String resourceType) {
        if ("exam".equals(resourceType)) {
            return context.getString(StringResourceIds.interactive_exam);
        }
        if ("course".equals(resourceType)) {
            return context.getString(StringResourceIds.interactive_course);
        }
        return "";
    }
}
