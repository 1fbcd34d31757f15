/*
 * Exposes a ConstraintLayout root for a message-list item; with no constructor or bind, rootLayout
 * is set only by direct assignment.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MeItemMsgListBinding implements ViewBinding {
    @NonNull

    public ConstraintLayout rootLayout;
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
