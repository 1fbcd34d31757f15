/*
 * Returns the RelativeLayout stored in the public root field from getRoot; no inflation or child
 * lookup takes place here.
 */
package com.huawei.android.klt.compre.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostRecyclerviewItemIntearalTaskLayoutBinding implements ViewBinding {

    @NonNull
    public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {

        return root;
    }
}
