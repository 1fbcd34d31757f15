/*
 * Shows assigned tasks as fixed-width cards, sizing each from the screen width and the column
 * count, and padding only the first and last card so the row lines up with the page edges. Binding
 * sets the card data, a click handler that routes exam tasks (type 3) or live tasks (type 6) with
 * a tracking event, and the width and margins. The list is held by reference and replaced
 * wholesale through setAssignTasks.
 */
package com.huawei.android.klt.center.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.center.task.widget.NotifyCardItemView;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.util.DisplayUtils;
import app.analytics.EventTracker2;
import klt.route.KltRouteUtils;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

import java.util.List;

public class NotifyCardAdapter extends RecyclerView.Adapter<NotifyCardAdapter.NotifyViewHolder> {
    public List<AssignTaskBean> assignTasks;
    public Context context;

    public NotifyCardAdapter(Context context, List<AssignTaskBean> assignTasks) {
        this.context = context;
        this.assignTasks = assignTasks;
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyViewHolder holder, int position) {
        AssignTaskBean assignTaskBean = assignTasks.get(position);
        // Skipped rows keep whatever data, listener and layout params the recycled view already
        // had.
        if (context == null || assignTaskBean == null) {
            return;
        }
        holder.cardView.setData(assignTaskBean);
        holder.cardView.setOnClickListener(v -> onCardClick(assignTaskBean, v));
        // The cast relies on the parent's layout params supporting margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        layoutParams.width = getCardWidth();
        // Only the first card gets left padding and only the last gets right padding; a single
        // card gets both.
        layoutParams.leftMargin = position == 0 ? LayoutDimens.getPaddingPx() : 0;
        layoutParams.rightMargin = isLastPosition(position) ? LayoutDimens.getPaddingPx() : 0;
        holder.cardView.setLayoutParams(layoutParams);
    }

    public final int getCardWidth() {
        // 列间距大小
        int margin = LayoutDimens.getMarginPx();
        // 左右内边距大小
        int padding = LayoutDimens.getPaddingPx();
        // 由屏幕尺寸决定的加上间距后等分成的列数
        int column = ResponsiveLayoutHelper.isLargeScreen() ? 3 : ResponsiveLayoutHelper.isMediumScreen() ? 2 : 1;
        // Screen width minus the gaps between columns and both side paddings, divided by the
        // column count. For example, 1080 px, margin 24, padding 48 and 2 columns give (1080 - 24
        // - 96) / 2 = 480, rounded down by integer division.
        return (DisplayUtils.getScreenWidth(context) - margin * (column - 1) - padding * 2) / column;
    }

    public final boolean isLastPosition(int position) {
        // An absent or empty list also counts as the last position.
        if (assignTasks == null || assignTasks.size() < 1 || assignTasks.size() - 1 == position) {
            return true;
        }
        return false;
    }

    private void onCardClick(AssignTaskBean task, View v) {
        // Other task types do nothing on tap.
        if (task.type == 3) {
            KltRouteUtils.openExamInfo(context, task.relationId);
            EventTracker2.getInstance().trackClick("051239", v);
        } else if (task.type == 6) {
            KltRouteUtils.openLiveViewer(context, "", task.relationId);
            EventTracker2.getInstance().trackClick("051240", v);
        }
    }

    @Override
    public int getItemCount() {
        if (assignTasks == null) {
            return 0;
        }
        return assignTasks.size();
    }

    @NonNull
    @Override
    public NotifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.center_list_item_notify_card, parent, false);
        return new NotifyViewHolder(itemView);
    }

    public void setAssignTasks(List<AssignTaskBean> assignTasks) {
        // Keeps the caller's list itself, so later changes to it show on the next notify.
        this.assignTasks = assignTasks;
        notifyDataSetChanged();
    }

    public static class NotifyViewHolder extends RecyclerView.ViewHolder {
        public NotifyCardItemView cardView;

        public NotifyViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(ViewIds.view_notify_card);
        }
    }
}
