/*
 * Generic RecyclerView adapter base that holds the context, the data list by reference and an
 * optional click listener, and leaves filling each row to subclasses through bindItem, which
 * onBindViewHolder calls after wiring the click.
 */
package com.huawei.android.klt.center.base;

import android.content.Context;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用RecyclerView适配器
 */
public abstract class BaseRvAdapter<T, H extends BaseRvViewHolder> extends RecyclerView.Adapter<H> {
    public Context context;
    public List<T> items;
    public OnItemClickListener listener;

    public BaseRvAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        // Out-of-range positions are skipped so items.get cannot throw; the row is then not
        // rebound.
        if (position >= items.size() || position < 0) {
            return;
        }
        if (listener != null) {
            // The click reports the position given at bind time.
            holder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });
        }

        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * item数据填充
     */
    public abstract void bindItem(H holder, T data, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
