/*
 * Binding whose root is a NotifyCardItemView held in a public, non-final field; getRoot simply
 * returns it, and no code here sets it.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.task.widget.NotifyCardItemView;

public final class CenterListItemNotifyCardBinding implements ViewBinding {
    @NonNull
    public NotifyCardItemView rootView;

    @Override
    @NonNull
    public NotifyCardItemView getRoot() {
        return rootView;
    }
}
