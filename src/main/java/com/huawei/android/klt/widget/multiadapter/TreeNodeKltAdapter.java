package com.huawei.android.klt.widget.multiadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding goes through bindItem with the typed node at that position. items may be null, and then
 * the adapter reports no rows.
 * items holds the top nodes; nodes the rows shown: each top node, and the children of an expanded
 * node under it, down to levelCount levels.
 */
public class TreeNodeKltAdapter<T extends Node> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items;
    public List<T> nodes = new ArrayList<>();
    public int levelCount;

    public TreeNodeKltAdapter(int levelCount) {
        this.levelCount = levelCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindNode(holder, nodes.get(position), getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        return items != null ? nodes.size() : 0;
    }

    public void bindNode(@NonNull RecyclerView.ViewHolder holder, T node, int viewType, int position) {
        bindItem(holder, node, viewType, position);
    }

    public void bindItem(@NonNull RecyclerView.ViewHolder holder, T node, int viewType, int position){
    }

    /**
     * Every node of the tree, shown or not, each before its children.
     */
    public List<T> getData() {
        List<T> all = new ArrayList<>();
        if (items != null) {
            collect(items, all, false, 1);
        }
        return all;
    }

    public void addData(List<T> data) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(data);
        refreshNodes();
    }

    public void clearData() {
        if (items != null) {
            items.clear();
        }
        refreshNodes();
    }

    public void notifyDataChanged() {
        refreshNodes();
    }

    public int getNodeCount() {
        return nodes.size();
    }

    /**
     * Expands the node at the row position, or collapses it when it shows its children.
     */
    public void toggleNode(int position) {
        if (position < 0 || position >= nodes.size()) {
            return;
        }
        T node = nodes.get(position);
        node.setExpand(!node.isExpand());
        refreshNodes();
    }

    public void refreshNodes() {
        nodes.clear();
        if (items != null) {
            collect(items, nodes, true, 1);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void collect(List<T> list, List<T> out, boolean shownOnly, int level) {
        for (T node : list) {
            out.add(node);
            List<T> children = node.getChildren();
            if (children != null && level < levelCount && (!shownOnly || node.isExpand())) {
                collect(children, out, shownOnly, level + 1);
            }
        }
    }
}
