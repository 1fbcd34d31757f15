/*
 * Follows the single-root binding pattern but is typed to ClassFirstCardView, so getRoot returns
 * the card view without a cast by the caller.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.ClassFirstCardView;

public final class HomeListItemClassFirstBinding implements ViewBinding {
    @NonNull
    public ClassFirstCardView rootView;

    @Override
    @NonNull
    public ClassFirstCardView getRoot() {
        return this.rootView;
    }
}
