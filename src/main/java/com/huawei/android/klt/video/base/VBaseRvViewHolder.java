/*
 * Adds nothing to RecyclerView.ViewHolder; it is the row type that VBaseRvAdapter's VH bound
 * requires.
 */
package com.huawei.android.klt.video.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the video part's list rows.
 */
public class VBaseRvViewHolder extends RecyclerView.ViewHolder {
    public VBaseRvViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
