/*
 * Gives typed access to a FrameLayout holding a KltJsWebview and a SimpleStateView, which is
 * either inflated from its layout or bound to an existing view. Both inflate overloads end in
 * bind, which finds the two children by id and throws if either is absent.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltJsWebview;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeWebCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltJsWebview webView;

    /**
     * The parameters come in the order web view then loading view, which differs from the order
     * the fields are declared in.
     */
    public HomeWebCardBinding(@NonNull FrameLayout frameLayout, @NonNull KltJsWebview kltJsWebview, @NonNull SimpleStateView simpleStateView) {
        this.rootView = frameLayout;
        this.webView = kltJsWebview;
        this.loadingView = simpleStateView;
    }

    @NonNull
    public static HomeWebCardBinding bind(@NonNull View view) {
        // id holds the last id looked up, so the exception names the first missing child. If the
        // web view is absent, the loading view is never searched for.
        int id = ViewIds.home_web_card;
        KltJsWebview kltJsWebview = view.findViewById(id);
        if (kltJsWebview != null) {
            id = ViewIds.loadingView;
            SimpleStateView simpleStateView = view.findViewById(id);
            if (simpleStateView != null) {
                // The root passed in must be a FrameLayout, or this cast throws
                // ClassCastException.
                return new HomeWebCardBinding((FrameLayout) view, kltJsWebview, simpleStateView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeWebCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomeWebCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached, and the parent, if given, only supplies layout
        // params. Attaching is then done by hand, so attachToParent true needs a non-null
        // viewGroup.
        View view = layoutInflater.inflate(LayoutIds.home_web_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
