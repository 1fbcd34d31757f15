/*
 * Keeps the rows of a RecyclerView adapter in its own ArrayList. The constructor copies the given
 * list, addItems appends more rows, and replaceItems swaps the contents. Each change ends with
 * notifyDataSetChanged, so every visible row rebinds; subclasses supply the view holders and
 * binding.
 */
package com.huawei.android.klt.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * baseAdapter 对分页对基础封装
 *
 * @param <T> 数据item类型
 * @param <VH> viewHolder 继承{@link RecyclerView.ViewHolder}
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> items;
    public Context context;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        // This is a separate list, so later changes to the caller's list do not reach the adapter;
        // a null list gives an empty adapter.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 添加多个items
     *
     * @param newItems newItems
     */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }

        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 替换items
     */
    public void replaceItems(List<T> newItems) {
        // A null list keeps the current items but still rebinds every row.
        if (newItems != null) {
            items.clear();
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }
}
