/*
 * getRoot returns the LinearLayout stored in the public, non-final rootView field; whatever is
 * assigned there is returned.
 */
package com.huawei.android.klt.home.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeListItemStudyRoomBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

}
