/*
 * Plain ViewHolder that BaseRvAdapter requires as the bound for its holder type.
 */
package com.huawei.android.klt.center.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用RecyclerView ViewHolder
 */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {
    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }
}
