/*
 * Exposes a LinearLayout root as a ViewBinding; the public rootLayout is assigned by callers, and
 * getRoot returns whatever it currently holds.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoItemThumbLayoutBinding implements ViewBinding {



    @NonNull
    public LinearLayout rootLayout;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }


}
