/*
 * Binds a layout whose ConstraintLayout root contains a title bar and a FrameLayout, and requires
 * both by ID. inflate creates the tree and hands it to bind. bind casts the root first, then
 * throws a NullPointerException naming the first missing child.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.ViewIds;
import app.resources.LayoutIds;

/**
 * root and content are the same ConstraintLayout, since bind passes rootView for both.
 */
public final class HomeSortActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final FrameLayout webFragment;

    public HomeSortActivityBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content, @NonNull KltTitleBar titleBar, @NonNull FrameLayout webFragment) {
        this.root = root;
        this.content = content;
        this.titleBar = titleBar;
        this.webFragment = webFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static HomeSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSortActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.home_sort_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSortActivityBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = ViewIds.title_bar;
        KltTitleBar titleBar = rootView.findViewById(id);
        if (titleBar != null) {
            id = ViewIds.web_fragment;
            FrameLayout webFragment = rootView.findViewById(id);
            if (webFragment != null) {
                return new HomeSortActivityBinding((ConstraintLayout) rootView, constraintLayout, titleBar, webFragment);
            }
        }
        // If title_bar is missing, id still holds ViewIds.title_bar and web_fragment is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
