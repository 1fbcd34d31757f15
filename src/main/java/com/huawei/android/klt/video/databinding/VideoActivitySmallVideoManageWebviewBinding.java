/*
 * Holds a public, non-final LinearLayout as the binding root; getRoot returns it as last assigned,
 * initially null.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoActivitySmallVideoManageWebviewBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
