/*
 * Lists groups, each with a checkbox for choosing a single group and a row click that opens the
 * group's children. The choice is kept in selectedGroup and compared by reference. Each checkbox
 * tap toggles the choice, reports through GroupCallback.onComplete whether anything is now
 * selected, and redraws every row, which clears the other checkboxes and locks drilling in while a
 * choice stands. A row click passes its group to GroupCallback.onGroupLoaded.
 */
package com.huawei.android.klt.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.base.BaseRecyclerAdapter;
import com.huawei.android.klt.core.login.bean.GroupBean;

import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;
import app.tracking.callback.GroupCallback;

import java.util.List;

public class GroupListAdapter extends BaseRecyclerAdapter<GroupBean, GroupListAdapter.GroupViewHolder> {

    /**
     * Null means nothing is selected; matching is by identity, so an equal but distinct GroupBean
     * instance does not count as selected.
     */
    public GroupBean selectedGroup;

    public GroupCallback listener;

    public GroupListAdapter(Context context, List<GroupBean> items) {
        super(context, items);
    }

    public GroupBean getSelectedGroup() {
        return selectedGroup;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        GroupBean item = items.get(position);
        if (selectedGroup == item) {
            holder.checkBox.setImageResource(DrawableIds.common_checkbox_small_checked);
        } else {
            holder.checkBox.setImageResource(DrawableIds.common_checkbox_small_normal);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected group clears the choice and tapping any other group
                // replaces it; for example, with A selected, tapping B leaves B as the only
                // checked row after the refresh.
                if (selectedGroup == item) {
                    selectedGroup = null;
                    holder.checkBox.setImageResource(DrawableIds.common_checkbox_small_normal);
                } else {
                    selectedGroup = item;
                    holder.checkBox.setImageResource(DrawableIds.common_checkbox_small_checked);
                }

                if (listener != null) {
                    listener.onComplete(selectedGroup != null);
                }

                // A full refresh is needed because changing the selection affects the old row's
                // checkbox and also the arrow and enabled state of every row.
                notifyDataSetChanged();
            }
        });

        holder.nameView.setText(item.getName());
        // Drilling in is allowed only for groups that have children and only while no group is
        // selected; a disabled item view does not deliver the row click set below.
        if (item.hasChildren() && selectedGroup == null) {
            holder.arrowView.setImageResource(DrawableIds.common_arrow_right_dark);
            holder.itemView.setEnabled(true);
        } else {
            holder.arrowView.setImageResource(DrawableIds.common_arrow_right_dark_disable);
            holder.itemView.setEnabled(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGroupLoaded(item);
                }
            }
        });
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_group_item_view, parent, false);
        return new GroupViewHolder(view);
    }

    public void setListener(GroupCallback listener) {
        this.listener = listener;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;

        public TextView nameView;

        public ImageView arrowView;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(ViewIds.iv_box);
            nameView = itemView.findViewById(ViewIds.tv_name);
            arrowView = itemView.findViewById(ViewIds.iv_more);
        }
    }
}
