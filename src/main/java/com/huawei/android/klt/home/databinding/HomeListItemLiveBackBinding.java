/*
 * Holds a LiveBackCardView as the binding root; getRoot returns the public field typed as that
 * card, whatever value it currently holds.
 */
package com.huawei.android.klt.home.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.home.widget.LiveBackCardView;

public final class HomeListItemLiveBackBinding implements ViewBinding {
    @NonNull
    public LiveBackCardView rootView;

    @Override
    @NonNull
    public LiveBackCardView getRoot() {
        return this.rootView;
    }
}
