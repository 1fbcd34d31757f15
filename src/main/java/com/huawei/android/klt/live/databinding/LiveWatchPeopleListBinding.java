/*
 * Wraps a watch people list panel: a ConstraintLayout with a close icon and a
 * LiveWatcherListContent widget. The inflate overloads build the layout from its resource and pass
 * the result to bind, which finds both children by ID and throws a NullPointerException naming the
 * first one that is missing.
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

import app.animation.LayoutResources;
import app.animation.ViewIds;

import com.huawei.android.klt.live.ui.livewidget.LiveWatcherListContent;

public final class LiveWatchPeopleListBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LiveWatcherListContent content;
    @NonNull
    public final ConstraintLayout rootView;

    public LiveWatchPeopleListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView closeIcon, @NonNull LiveWatcherListContent liveWatcherListContent) {
        this.rootView = constraintLayout;
        this.closeIcon = closeIcon;
        this.content = liveWatcherListContent;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveWatchPeopleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater drops the layout params from the root's XML, and the view
        // is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LiveWatchPeopleListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the inflated view itself;
        // viewGroup, when given, only supplies layout params. A true attachToParent needs a
        // non-null viewGroup, since addView is then called on it.
        View inflate = layoutInflater.inflate(LayoutResources.live_watch_people_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LiveWatchPeopleListBinding bind(@NonNull View view) {
        int id = ViewIds.liveWatchListClose;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.watchListContent;
            LiveWatcherListContent liveWatcherListContent = view.findViewById(id);
            if (liveWatcherListContent != null) {
                // Built only after both lookups succeed; the root must be a ConstraintLayout or
                // the cast throws.
                return new LiveWatchPeopleListBinding((ConstraintLayout) view, imageView, liveWatcherListContent);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
