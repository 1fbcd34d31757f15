/*
 * Keeps a public, assignable ConstraintLayout and hands it back from getRoot; nothing here sets
 * it, so it starts null.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoActivityShotJumpBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
