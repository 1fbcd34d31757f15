/*
 * Implements ViewBinding for a ConstraintLayout root kept in a public, non-final field, which
 * getRoot returns unchanged; nothing here inflates or looks up views.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoSeriesMainTitleLayoutBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
