/*
 * Adapts a list of items to rows that all inflate from one layout id, with a single BindListener
 * filling each row. Data enters through submitList, which replaces the list, or addItems, which
 * appends to it; each sends the matching notify call. The getters return the adapter's own list,
 * so any direct change to it needs a manual notify.
 */
package com.huawei.android.klt.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用单布局列表适配器：每项用同一布局，由 {@link BindListener} 绑定数据。
 *
 * @param <T> 数据类型
 */
public class BaseKltAdapter<T> extends RecyclerView.Adapter<BaseKltAdapter.ViewHolder> {
    @LayoutRes
    public final int layoutId;
    public final BindListener<T> bindListener;
    /**
     * The adapter owns this list. submitList copies the caller's elements into it, so later
     * changes to the caller's list are not seen.
     */
    public final List<T> items = new ArrayList<>();

    /**
     * 数据绑定回调
     */
    public interface BindListener<T> {
        void onBind(BaseKltAdapter adapter, ViewHolder holder, int position, T data);
    }

    /**
     * 与 {@link BindListener} 相同，部分调用方使用此名称。
     */
    public interface ItemBinder<T> extends BindListener<T> {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        /**
         * rootView and view both point at the inflated row; the two names are kept for callers
         * using either.
         */
        public final View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            view = itemView;
        }
    }

    public BaseKltAdapter(@LayoutRes int layoutId, BindListener<T> bindListener) {
        this.layoutId = layoutId;
        this.bindListener = bindListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no listener, rows stay exactly as inflated.
        if (bindListener != null) {
            bindListener.onBind(this, holder, position, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 替换全部数据并刷新
     */
    public void submitList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新新增部分
     */
    public void addItems(List<T> list) {
        // A null or empty list returns early, so no zero-size insert is announced.
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        // Announces only the new tail. Example: 5 items plus 3 gives an insert of 3 at position 5,
        // and existing rows are not rebound.
        notifyItemRangeInserted(start, list.size());
    }

    public void appendData(List<T> list) {
        addItems(list);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * 返回适配器持有的数据列表（可直接修改，之后需刷新）
     */
    public List<T> getItems() {
        return items;
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }
}
