/*
 * Wraps an inflated watch-list layout in an object holding typed references to its
 * ConstraintLayout root, a close ImageView and a LiveWatcherListContent, so callers skip repeated
 * view lookups. Both inflate overloads lead into bind, which does the lookups and builds the
 * instance. The one-argument overload inflates with no parent. The fields are final and set once
 * in the constructor, so a binding stays tied to the view tree it was built from.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveWatcherListContent;

import app.animation.LayoutResources;
import app.animation.ViewIds;

/**
 * A view binding class for the live_full_screen_watch_list_layout resource file.
 */
public final class LiveFullScreenWatchListLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LiveWatcherListContent watcherListContent;

    /**
     * Arguments must already be non-null views from the same tree; bind checks this before calling
     * here.
     */
    public LiveFullScreenWatchListLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView closeButton,
        @NonNull LiveWatcherListContent watcherListContent) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.watcherListContent = watcherListContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveFullScreenWatchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFullScreenWatchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
        // layout parameters while keeping the attach step separate; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutResources.live_full_screen_watch_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFullScreenWatchListLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing id is reported.
        int id;
        // A break from this labelled block skips the constructor call and lands on the error path,
        // with id still holding the lookup that failed.
        missingId:
        {
            id = ViewIds.liveWatchListClose;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = ViewIds.watchListContent;
            LiveWatcherListContent watcherListContent = rootView.findViewById(id);
            if (watcherListContent == null) {
                break missingId;
            }

            return new LiveFullScreenWatchListLayoutBinding((ConstraintLayout) rootView, closeButton,
                watcherListContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
