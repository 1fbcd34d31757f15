/*
 * Binds the comment fragment layout: a FrameLayout root that holds a FrameLayout container and a
 * SimpleStateView. inflate creates the view from its layout resource, adds it to a parent if
 * asked, and then calls bind. bind finds both children in order and throws, naming the first
 * absent id, if either is missing.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.LayoutIds;
import app.home.res.generated.values.ViewIds;

import com.huawei.android.klt.widget.loading.SimpleStateView;

public final class FragmentCourseCommentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final SimpleStateView emptyStateView;
    @NonNull
    public final FrameLayout rootLayout;

    public FragmentCourseCommentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull SimpleStateView simpleStateView) {
        this.rootLayout = rootView;
        this.contentView = frameLayout;
        this.emptyStateView = simpleStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path reports the lookup that failed;
        // if container_view is found but empty_view is not, for example, the message names
        // empty_view.
        int id = ViewIds.container_view;
        FrameLayout containerView = rootView.findViewById(id);
        if (containerView != null) {
            id = ViewIds.empty_view;
            SimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView != null) {
                // The root is cast only after both children are found, so a wrong root type
                // surfaces here, after the lookups, as ClassCastException.
                return new FragmentCourseCommentBinding((FrameLayout) rootView, containerView, simpleStateView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed here is always false; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View commentView = inflater.inflate(LayoutIds.fragment_course_comment, parent, false);
        if (attachToParent) {
            parent.addView(commentView);
        }
        return bind(commentView);
    }
}
