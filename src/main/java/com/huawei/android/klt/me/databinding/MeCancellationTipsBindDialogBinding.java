/*
 * Holds only a LinearLayout root in a public, non-final field with no inflate or bind, so getRoot
 * returns whatever was assigned and null until then.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeCancellationTipsBindDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
