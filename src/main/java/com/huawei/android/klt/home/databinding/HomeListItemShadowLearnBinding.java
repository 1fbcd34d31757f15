/*
 * getRoot hands back the LearnCircleCardView held in the public, non-final rootView field, so
 * whatever is assigned there becomes the root.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.LearnCircleCardView;

public final class HomeListItemShadowLearnBinding implements ViewBinding {
    @NonNull
    public LearnCircleCardView rootView;

    @Override
    public @NonNull LearnCircleCardView getRoot() {
        return rootView;
    }

}
