/*
 * Shows a breadcrumb trail of group names, one string per row, using the items and context fields
 * inherited from BaseRecyclerAdapter. Every row except the last shows a trailing arrow, so the
 * final crumb reads as the current level.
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

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

import java.util.List;

public class GroupCrumbAdapter extends BaseRecyclerAdapter<String, GroupCrumbAdapter.CrumbViewHolder> {
    public GroupCrumbAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(@NonNull CrumbViewHolder holder, int position) {
        String name = items.get(position);
        holder.nameView.setText(name);
        // Only the last position hides the arrow. When crumbs are appended, the previous last row
        // must be rebound, for example through notifyDataSetChanged, or it keeps its hidden arrow.
        if (position == (items.size() - 1)) {
            holder.moreView.setVisibility(View.GONE);
        } else {
            holder.moreView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public CrumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_group_crumb_view, parent, false);
        return new CrumbViewHolder(view);
    }

    public static class CrumbViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ImageView moreView;

        public CrumbViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.tvName);
            moreView = itemView.findViewById(ViewIds.iv_more);
        }
    }

}
