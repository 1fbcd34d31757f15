/*
 * A plain view holder with no fields of its own, used as the holder type BaseRvAdapter binds.
 */
package com.huawei.android.klt.knowledge.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder the knowledge part's BaseRvAdapter binds.
 */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {
    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }
}
