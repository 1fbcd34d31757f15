/*
 * Binds the views of the live simple-state layout, which has a FrameLayout root holding a back
 * button and a SimpleStateView. inflate creates the layout and passes its root to bind. bind looks
 * up each required child by id and builds the binding, or throws if a child is missing. Callers
 * then reach the children through the public fields.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.android.klt.widget.loading.SimpleStateView;

import unnamed.LiveIds;
import unnamed.LiveLayouts;

public final class LiveSimpleStateViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SimpleStateView loadingView;

    public LiveSimpleStateViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull
    SimpleStateView loadingView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loadingView = loadingView;
    }

    @NonNull
    public static LiveSimpleStateViewLayoutBinding bind(@NonNull View rootView) {
        // id is reused for each lookup, so the exception names the id of the first view that is
        // not found; the back button is checked before the loading view.
        int id = LiveIds.btn_back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = LiveIds.loadingView;
            SimpleStateView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // The cast throws ClassCastException unless the layout's root is a FrameLayout.
                return new LiveSimpleStateViewLayoutBinding((FrameLayout)rootView, backButton, loadingView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveSimpleStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
        // The parent only supplies layout params here; addView does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LiveLayouts.live_simple_state_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
