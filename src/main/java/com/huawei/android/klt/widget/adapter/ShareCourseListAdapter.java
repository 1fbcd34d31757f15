/*
 * Shows a fixed list of chapter names as single-line grey rows built in code, with no layout file.
 * The names are copied once in the constructor, and nothing changes them afterwards.
 */
package com.huawei.android.klt.widget.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分享卡片上的章节列表：每行一个章节名，单行显示，过长省略
 */
public class ShareCourseListAdapter extends RecyclerView.Adapter<ShareCourseListAdapter.ViewHolder> {
    public final List<String> names = new ArrayList<>();

    public ShareCourseListAdapter(List<String> names) {
        if (names != null) {
            // A null list leaves the adapter empty, so it shows zero rows.
            this.names.addAll(names);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            nameView = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The TextView itself is the row, so the ViewHolder keeps it under a typed field and needs
        // no lookup.
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(Color.parseColor("#666666"));
        // Converts 4dp to pixels by truncating; at density 2.75 that is 11px top and bottom.
        int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
