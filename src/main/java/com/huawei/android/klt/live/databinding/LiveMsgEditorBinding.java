/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns the public, reassignable
 * rootLayout field, which is null until some caller sets it.
 */
package com.huawei.android.klt.live.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LiveMsgEditorBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
