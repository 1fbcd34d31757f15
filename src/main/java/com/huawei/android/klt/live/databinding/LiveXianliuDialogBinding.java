/*
 * ViewBinding whose only content is a mutable rootView field. It has no bind method, so getRoot
 * returns null until something assigns rootView.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LiveXianliuDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
