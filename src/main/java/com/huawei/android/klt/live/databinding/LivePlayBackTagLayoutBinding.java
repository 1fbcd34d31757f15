/*
 * Holds a single root view with no child lookups. bind only checks that the given view is not null
 * and wraps it, and getRoot returns it unchanged.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LivePlayBackTagLayoutBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LivePlayBackTagLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePlayBackTagLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here at once, with the parameter name as the message, instead of being
        // stored.
        if (rootView != null) {
            return new LivePlayBackTagLayoutBinding(rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
