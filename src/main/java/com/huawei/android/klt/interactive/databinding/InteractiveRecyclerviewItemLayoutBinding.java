/*
 * getRoot hands back the ConstraintLayout held in the public, non-final rootView field; this class
 * never inflates, looks up or assigns that view.
 */
package com.huawei.android.klt.interactive.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InteractiveRecyclerviewItemLayoutBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
