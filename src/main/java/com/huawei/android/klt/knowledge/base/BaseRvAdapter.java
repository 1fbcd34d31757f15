/*
 * Keeps a mutable item list and one click listener shared by all rows. Subclasses draw rows in
 * onBindViewHolder2, which runs after the row's click handler is set.
 */
package com.huawei.android.klt.knowledge.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items: each row reports its taps to the item click listener with its
 * position, then is bound by onBindViewHolder2.
 */
public abstract class BaseRvAdapter<T, H extends BaseRvViewHolder> extends RecyclerView.Adapter<H> {
    public Context context;
    public List<T> items;
    public OnItemClickListener listener;

    public BaseRvAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty ArrayList. A list passed in is kept as it is, not copied,
        // so later changes by the caller show in the adapter.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<T> getItems() {
        return items;
    }

    public void clearItems() {
        // Clears without notifying; the list view refreshes on the next addItems call.
        items.clear();
    }

    /**
     * Appends the items and shows them.
     */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        // Refreshes the whole list even when newItems is null.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        if (listener != null) {
            // The position is read at tap time rather than at bind time, so a moved row reports
            // where it is now. It is -1 (NO_POSITION) if the row has left the adapter. A listener
            // set after binding reaches only rows bound later.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        }
        onBindViewHolder2(holder, position);
    }

    public void onBindViewHolder2(H holder, int position) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
