/*
 * Supplies the shared RecyclerView adapter behaviour for home-page sections: a synchronized item
 * list, insertion, replacement and removal with matching change notifications, and a row count
 * that can be capped. Subclasses give a layout through getLayoutRes and fill each row in bindItem.
 * onCreateViewHolder inflates that layout, and onBindViewHolder looks up the item for the position
 * and passes it to bindItem only when one exists. Every position reports the same viewType, and
 * adapters compare equal by viewType alone. The nested ViewHolder offers helpers for finding views
 * and setting text, colour, visibility and clicks that skip ids with no matching view.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class HomeBaseAdapter<T> extends RecyclerView.Adapter<HomeBaseAdapter.ViewHolder> {
    public int viewType;
    /**
     * The constructor wraps this in Collections.synchronizedList, so single calls such as add or
     * get are synchronized. Compound steps such as contains followed by indexOf are not atomic.
     */
    public List<T> items;
    public OnItemClickListener clickListener;
    public String label;
    /**
     * When true, getItemCount caps the row count at getDataSize. The base getDataSize returns the
     * full list size, so the cap only has an effect in subclasses that override it.
     */
    public boolean limited = true;

    public HomeBaseAdapter() {
        items = Collections.synchronizedList(new ArrayList<>());
    }

    public int dpToPx(Context context, float size) {
        return DensityUtils.dip2px(context, size);
    }

    public void addItem(@Nullable T item) {
        if (item != null) {
            items.add(item);
            // The new item is last, so its position is size minus one. With 3 items, adding one
            // gives size 4 and notifies one insertion at 3.
            notifyItemRangeInserted(items.size() - 1, 1);
        }
    }

    public void addItems(@Nullable List<T> items) {
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
            // The parameter shadows the field, so the field is reached through this. The start is
            // the new size minus the added count: 3 existing plus 2 added gives size 5, so the
            // range is 2 rows starting at 3.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        HomeBaseAdapter<?> that = (HomeBaseAdapter<?>) obj;
        // Items, label and listener are ignored, so two adapters of the same class with the same
        // viewType are equal. hashCode hashes the same single field to stay consistent.
        return viewType == that.viewType;
    }

    public String getLabel() {
        return label;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing. On an empty list realsize is -1,
        // so every position returns null.
        int realsize = items.size() - 1;
        if (realsize < 0 || position > realsize || position < 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        int realSize = items == null ? 0 : items.size();
        if (!isLimited()) {
            return realSize;
        } else {
            // Example: 7 items with a getDataSize of 4 give 4 rows, and 2 items give 2.
            return Math.min(realSize, getDataSize());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is reported for every position, so all rows of one adapter use the single
        // layout from getLayoutRes.
        return viewType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(viewType);
    }

    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    public abstract int getLayoutRes();

    public abstract void bindItem(Context context, @NonNull ViewHolder holder, T item, int position, int itemViewType);

    public boolean isLimited() {
        return limited;
    }

    public void replaceItem(T newItem) {
        // Matching uses the equals of T, so the new object replaces the first element equal to it.
        // An item with no equal element is ignored.
        if (items != null && items.contains(newItem)) {
            int index = items.indexOf(newItem);
            items.set(index, newItem);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions without an item, such as when the row count exceeds the list, are left
        // unbound.
        if (getItem(position) == null) {
            return;
        }
        bindItem(holder.rootView.getContext(), holder, getItem(position), position, getItemViewType(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutRes(), parent, false));
    }

    public void removeItem(T newItem) {
        if (items != null && items.contains(newItem)) {
            // The index is taken before removal so the notification carries the position the item
            // had.
            int index = items.indexOf(newItem);
            items.remove(newItem);
            if (index >= 0) {
                notifyItemRemoved(index);
            }
        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void submitList(@Nullable List<T> list) {
        // The elements of the given list are copied into the internal list, so later changes to
        // the caller's list do not reach the adapter.
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String itemInfoId, Map<String, Object> data);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

        public final void bindClick(int id, View.OnClickListener listener) {
            View v = getView(id);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }

        public final void setText2(int id, String string) {
            View v = getView(id);
            // Ids that resolve to no view, or to a view that is not a TextView, are ignored.
            // setTextColor2 behaves the same way.
            if (v instanceof TextView) {
                ((TextView) v).setText(string);
            }
        }

        public final void setTextColor2(int id, int color) {
            View v = getView(id);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(color);
            }
        }

        public final void setVisible(int id, boolean isVisible) {
            View v = getView(id);
            if (v != null) {
                // Hidden views use GONE, so they give up their layout space.
                v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        }

        public final <F extends View> F getView(int id) {
            // The return type is inferred at the call site, so a wrong expected type fails with a
            // ClassCastException where the result is assigned.
            return rootView.findViewById(id);
        }
    }
}
