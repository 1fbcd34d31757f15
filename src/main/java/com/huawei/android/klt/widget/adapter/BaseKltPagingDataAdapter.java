/*
 * Shows a paged list in a RecyclerView in which every row is inflated from one layout and filled
 * by a pluggable binder. Subclasses set layoutId and itemBinder, and list changes are diffed off
 * the main thread by object identity.
 */
package com.huawei.android.klt.widget.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 泛型T代表item的类型，V代表ViewBinding
 */
public class BaseKltPagingDataAdapter<T, V extends ViewBinding>
    extends PagedListAdapter<T, BaseKltPagingDataAdapter.ViewHolder> {

    /**
     * Must be set before the first onCreateViewHolder, because every view type inflates it.
     */
    public int layoutId;
    public ItemBinder<T> itemBinder;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Without a binder, rows keep their inflated layout unbound. With placeholders enabled,
        // getItem can pass null to the binder.
        if (itemBinder != null) {
            T item = getItem(position);
            itemBinder.bindItem(holder, position, item);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    protected BaseKltPagingDataAdapter() {
        // List updates are diffed with ItemCallback, which compares item references.
        super(new AsyncDifferConfig.Builder<T>(new ItemCallback<T>()).build());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
        }
    }

    /**
     * Because items are compared by identity, replacing an item with an equal but new object is
     * seen as a removal plus an insertion, not an update.
     */
    public static class ItemCallback<S> extends DiffUtil.ItemCallback<S> {
        @Override
        public boolean areItemsTheSame(@NonNull S oldItem, @NonNull S newItem) {
            return oldItem == newItem;
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull S oldItem, @NonNull S newItem) {
            return oldItem == newItem;
        }
    }

    public interface ItemBinder<I> {
        void bindItem(ViewHolder viewHolder, int position, I item);
    }
}
