package com.huawei.android.klt.widget.multiadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.Node;

import java.util.List;

/**
 * Binding goes through bindItem with the typed node at that position. items may be null, and then
 * the adapter reports no rows.
 */
public class TreeNodeKltAdapter<T extends Node> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, items.get(position), getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void bindItem(@NonNull RecyclerView.ViewHolder holder, T node, int viewType, int position){
    }
}
