/*
 * Binds a layout with a CardView, a SimpleStateView and a KltJsWebview, found by id under an
 * untyped root view. bind looks them up in nested order and returns a binding only when all three
 * exist; otherwise it throws, naming the first missing id.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.ViewIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltJsWebview;

public final class HomeSearchFilterViewBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final KltJsWebview webView;

    /**
     * The root is stored as a plain View, and the three children follow in a fixed positional
     * order.
     */
    public HomeSearchFilterViewBinding(@NonNull View rootView, @NonNull CardView cardView, @NonNull SimpleStateView simpleStateView, @NonNull KltJsWebview kltJsWebview) {
        this.rootLayout = rootView;
        this.cardView = cardView;
        this.stateView = simpleStateView;
        this.webView = kltJsWebview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HomeSearchFilterViewBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup so the throw below reports the lookup that returned
        // null; if cardView and stateView are found, for example, the message names webView.
        int id = ViewIds.cardView;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = ViewIds.stateView;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView != null) {
                id = ViewIds.webView;
                KltJsWebview kltJsWebview = rootView.findViewById(id);
                if (kltJsWebview != null) {
                    // rootView is passed without a cast, so any root view type is accepted.
                    return new HomeSearchFilterViewBinding(rootView, cardView, simpleStateView, kltJsWebview);
                }
            }
        }
        // Reached only when a lookup fails; getResourceName throws Resources.NotFoundException if
        // the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
