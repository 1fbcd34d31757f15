/*
 * Minimal view holder that BaseRvAdapter requires as the bound type for its holders.
 */
package com.huawei.android.klt.me.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }
}
