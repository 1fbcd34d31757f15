/*
 * Binds a view that must be a ConstraintLayout. bind checks the view and casts it, then the
 * constructor stores it as the final root, and no child views are looked up.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LiveRoomTopTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LiveRoomTopTipsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomTopTipsBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException that names rootView. A non-null
        // view of another type fails on the cast below with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LiveRoomTopTipsBinding((ConstraintLayout) rootView);
    }
}
