/*
 * Stores a LinearLayout root and returns it from getRoot with no checks; the field is null until a
 * caller sets it.
 */
package com.huawei.android.klt.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Host member custom field layout view binding. */
public final class HostMemberCustomFieldBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
