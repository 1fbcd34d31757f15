/*
 * Binding for a note-list item whose ConstraintLayout root lives in a public field that only
 * callers assign; getRoot returns it unchanged.
 */
package com.huawei.android.klt.me.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MeItemNoteListBinding implements ViewBinding {
    @NonNull

    public ConstraintLayout rootLayout;
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
