/*
 * Wraps a loading view root assigned from outside to rootLayout. getRoot returns that field, and
 * the class never sets it itself.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.KltLoadingView;

public final class HostSubLoadingBinding implements ViewBinding {
    @NonNull
    public KltLoadingView rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public KltLoadingView getRoot() {
        return this.rootLayout;
    }
}
