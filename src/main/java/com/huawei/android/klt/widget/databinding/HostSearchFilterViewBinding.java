/*
 * Binds a layout holding a CardView, a SimpleStateView and a KltJsWebview. bind looks each one up
 * by ID in that order and passes them, with the root, to the constructor, which keeps them in
 * public final fields.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltJsWebview;

import app.host.res.ViewIds;

public final class HostSearchFilterViewBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View rootView;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final KltJsWebview webView;

    public HostSearchFilterViewBinding(@NonNull View view, @NonNull CardView cardView, @NonNull SimpleStateView simpleStateView, @NonNull KltJsWebview kltJsWebview) {
        this.rootView = view;
        this.cardView = cardView;
        this.stateView = simpleStateView;
        this.webView = kltJsWebview;
    }

    /**
     * The root is stored as a plain View without a cast, so any root type is accepted. Only the
     * three children are checked, and the first missing one stops the lookups and is named in the
     * exception.
     */
    @NonNull
    public static HostSearchFilterViewBinding bind(@NonNull View view) {
        int i = ViewIds.cardView;
        CardView cardView = view.findViewById(i);
        if (cardView != null) {
            i = ViewIds.stateView;
            SimpleStateView simpleStateView = view.findViewById(i);
            if (simpleStateView != null) {
                i = ViewIds.webView;
                KltJsWebview kltJsWebview = view.findViewById(i);
                if (kltJsWebview != null) {
                    return new HostSearchFilterViewBinding(view, cardView, simpleStateView, kltJsWebview);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
