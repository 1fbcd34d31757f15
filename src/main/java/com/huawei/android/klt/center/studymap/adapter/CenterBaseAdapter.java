/*
 * Generic RecyclerView adapter base that keeps its items in a synchronized list and inflates one
 * subclass-chosen layout for every row. Each non-null item is passed to the subclass's bindItem.
 * When limitEnabled is true, getItemCount caps the row count at getDataSize, so a subclass can
 * show fewer rows than it holds by overriding that method. submitList replaces the whole list and
 * redraws every row, while appendItems adds to the end and announces only the inserted range.
 * Every position reports the same itemViewType, and that field alone decides adapter equality.
 */
package com.huawei.android.klt.center.studymap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class CenterBaseAdapter<T> extends RecyclerView.Adapter<CenterBaseAdapter.ViewHolder> {

    /**
     * Wrapped by Collections.synchronizedList in the constructor; the null checks elsewhere only
     * come into play if this public field is reassigned to null.
     */
    public List<T> items;

    // 是否开启数据长度控制 默认开启
    public boolean limitEnabled = true;

    // 所有条目共用的视图类型
    public int itemViewType;

    public CenterBaseAdapter() {
        this.items = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * 获取资源布局
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 绑定数据
     *
     * @param item      数据
     * @param posititon 下标
     */
    public abstract void bindItem(Context context, @NonNull ViewHolder holder, T item, int posititon,
        int viewType);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself; viewType is ignored and
        // every row gets the getLayoutId layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem returns null for out-of-range positions, and such rows are skipped, so bindItem
        // never receives a null item.
        T item = getItem(position);
        if (item == null) {
            return;
        }
        bindItem(holder.rootView.getContext(), holder, getItem(position), position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        if (!isLimitEnabled()) {
            return size;
        }
        // Example: 10 items with getDataSize overridden to return 3 shows 3 rows; 2 items with the
        // same override shows 2.
        return Math.min(size, getDataSize());
    }

    /**
     * 获取数据长度 对于某些情况 比如列表需要限定显示长度的情况 重写此方法可以做到业务和具体的数据分离
     *
     * @return size
     */
    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    public void submitList(@Nullable List<T> list) {
        if (items == null) {
            return;
        }
        // Clearing first means a null or empty list leaves the adapter empty rather than
        // unchanged.
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }

        notifyDataSetChanged();
    }

    public void appendItems(@Nullable List<T> list) {
        if (items == null) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            // The start index is the old size: with 5 items and 3 appended, the range (5, 3) is
            // announced.
            notifyItemRangeInserted(items.size() - list.size(), list.size());
        }
    }

    public boolean isLimitEnabled() {
        return limitEnabled;
    }

    public T getItem(int position) {
        int indexMax = items.size() - 1;
        // Returns null instead of throwing for an empty list or any index outside 0..size-1.
        if (indexMax < 0 || position > indexMax || position < 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CenterBaseAdapter<?> that = (CenterBaseAdapter<?>) o;
        // Adapters of the same concrete class are equal whenever itemViewType matches, whatever
        // items they hold; hashCode uses the same field to stay consistent.
        return itemViewType == that.itemViewType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemViewType);
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
        }

        /**
         * The generic return lets callers assign the found view to any View subtype without
         * writing a cast.
         */
        public final <F extends View> F getView(int id) {
            return rootView.findViewById(id);
        }
    }
}
