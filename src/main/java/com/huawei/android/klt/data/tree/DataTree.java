/*
 * Generic tree node holding one fixed data value, a parent link and a mutable list of children.
 * Creating a node with a non-null parent appends it to that parent's children, so building
 * top-down links both directions.
 */
package com.huawei.android.klt.data.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tree - data structure
 *
 * @param <T> data type
 */
public class DataTree<T> implements Serializable {
    private static final long serialVersionUID = 8027341485281649268L;

    public final ArrayList<DataTree<T>> children = new ArrayList<>();

    public final T data;

    public DataTree<T> parent;

    public DataTree(DataTree<T> parent, T data) {
        this.parent = parent;
        this.data = data;

        // A null parent makes this node a root, added to no list.
        if (parent != null) {
            parent.getChildTrees().add(this);
        }
    }

    /**
     * Returns the live list, so additions made through it change this node's children directly.
     */
    public List<DataTree<T>> getChildTrees() {
        return children;
    }

    public T getData() {
        return data;
    }

    public DataTree<T> getParent() {
        return parent;
    }

    /**
     * Changes only this node's parent reference; neither the old nor the new parent's child list
     * is updated.
     */
    public void setParent(DataTree<T> parent) {
        this.parent = parent;
    }
}
