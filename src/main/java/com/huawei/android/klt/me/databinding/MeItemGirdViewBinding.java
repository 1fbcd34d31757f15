/*
 * Exposes a MyGridView as a binding root. The class assigns nothing itself, so gridView must be
 * set before getRoot returns a view.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.me.widget.entrance.MyGridView;

public final class MeItemGirdViewBinding implements ViewBinding {
    @NonNull
    public MyGridView gridView;

    @Override
    @NonNull
    public MyGridView getRoot() {
        return gridView;
    }

}
