/*
 * Exposes a RelativeLayout as the ViewBinding root; getRoot hands back the mutable public rootView
 * field unchanged, so callers assign it first.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostDownloadDialogBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
