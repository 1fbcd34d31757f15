/*
 * Generic RecyclerView adapter that holds a list and an optional click listener; onBindViewHolder
 * attaches the click handler and then hands each item to the subclass's bindItem.
 */
package com.huawei.android.klt.me.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Subclasses must still supply onCreateViewHolder as well as bindItem.
 */
public abstract class BaseRvAdapter<T, H extends BaseRvViewHolder> extends RecyclerView.Adapter<H> {
    public Context context;
    public List<T> items;

    public OnItemClickListener itemClickListener;

    public BaseRvAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(H holder, final int position) {
        // The handler is attached only if the listener is non-null at bind time, so assign
        // itemClickListener before the list is bound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
        }

        T item = items.get(position);
        bindItem(holder, item, position);

    }

    public abstract void bindItem(H holder, T item, int position);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }


}
