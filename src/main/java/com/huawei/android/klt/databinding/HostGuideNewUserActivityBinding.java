package com.huawei.android.klt.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host guide new user activity layout view binding. */
public final class HostGuideNewUserActivityBinding implements ViewBinding {
    /**
     * Nothing here assigns this field, so getRoot returns null until a caller sets rootView.
     */
    @NonNull
    public ScrollView rootView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
