/*
 * Minimal binding exposing only a ConstraintLayout root for a wide chat tip. rootView is public,
 * mutable and assigned nowhere here, so callers must set it before getRoot is useful.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutChatItemTipWiderBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
