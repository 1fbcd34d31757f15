/*
 * Holds one public, non-final LinearLayout root that getRoot returns directly; nothing here
 * assigns it, so callers set rootView first.
 */
package com.huawei.android.klt.live.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LivePopReplayXindeListItemBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
