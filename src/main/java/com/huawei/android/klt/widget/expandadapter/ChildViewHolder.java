/*
 * Plain holder for child rows, with public slots for the bound child item and its adapter, neither
 * set here.
 */
package com.huawei.android.klt.widget.expandadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {
    public C childData;
    public ExpandableRecyclerAdapter adapter;

    public ChildViewHolder(@NonNull View view) {
        super(view);
    }
}
