/*
 * Exposes a ConstraintLayout root for a download list item through getRoot, reading the public,
 * non-final rootView field.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 我的下载列表项
 *
 */
public final class HostItemMyDownloadBinding implements ViewBinding{
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
