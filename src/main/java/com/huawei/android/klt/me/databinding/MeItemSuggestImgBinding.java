/*
 * getRoot returns the public RelativeLayout field rootLayout, which this class never assigns;
 * callers must set it directly.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeItemSuggestImgBinding implements ViewBinding {
    @NonNull

    public RelativeLayout rootLayout;
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

}
