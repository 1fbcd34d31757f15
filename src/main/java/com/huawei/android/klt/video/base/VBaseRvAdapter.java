/*
 * Holds the row data and the row-tap listener, binding rows through a chain a subclass can hook at
 * either level. onBindViewHolder wires the tap, then calls bindItem, which by default calls
 * onBindData. Subclasses override one of those two and keep the list changes going through clear
 * and addAll, which notify the RecyclerView.
 */
package com.huawei.android.klt.video.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the video part's list adapters: it keeps the rows' data, binds each row through bindItem
 * (by default onBindData) and reports a tap on a row to the item click listener.
 */
public abstract class VBaseRvAdapter<T, VH extends VBaseRvViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    /**
     * Never null after construction. The caller's list is kept by reference, not copied, so edits
     * made to it from outside show up only after a notify.
     */
    public List<T> items;
    public OnItemClickListener onItemClickListener;

    /**
     * A null list starts empty.
     */
    public VBaseRvAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<T> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
        // clearData and addData below are plain aliases of clear and addAll.
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    public void addAll(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        // Notifies even when data is null, redrawing the unchanged list.
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        addAll(data);
    }

    /**
     * An adapter made without a context takes its list's.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (context == null) {
            context = recyclerView.getContext();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The listener is set again on every bind and reads the position when the tap happens, so
        // a row that moved since binding reports its current position. During a layout change
        // getAdapterPosition can give NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        bindItem(holder, items.get(position), position);
    }

    public void bindItem(@NonNull VH holder, T item, int position) {
        onBindData(holder, item, position);
    }

    /**
     * Takes the base holder type rather than VH, so an override casts to its own holder.
     */
    public void onBindData(VBaseRvViewHolder holder, T item, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
