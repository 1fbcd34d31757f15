/*
 * Binds the suggestion screen's layout. The inflate methods build the tree from the
 * host_suggestion_activity resource and pass it to bind. bind collects the title bar, scroll view,
 * submit row and submit text, and wraps the included detail section in its own nested binding. The
 * constructor stores these references once, and a missing view aborts binding with an exception
 * naming its ID.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostSuggestionActivityBinding implements ViewBinding {
    @NonNull
    public final HostSuggestionViewActivityBinding detailBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout suggestSubmitLayout;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final ShapeTextView suggestSubmitText;

    public HostSuggestionActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HostSuggestionViewActivityBinding hostSuggestionViewActivityBinding, @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView nestedScrollView, @NonNull KltTitleBar titleBar, @NonNull ShapeTextView shapeTextView) {
        this.rootLayout = constraintLayout;
        this.detailBinding = hostSuggestionViewActivityBinding;
        this.suggestSubmitLayout = relativeLayout;
        this.scrollView = nestedScrollView;
        this.titleBar = titleBar;
        this.suggestSubmitText = shapeTextView;
    }

    @NonNull
    public static HostSuggestionActivityBinding bind(@NonNull View view) {
        // The detail section is first fetched as a plain View so its subtree can be handed to a
        // separate binding class.
        int i = ViewIds.layout_detail;
        View detailView = view.findViewById(i);
        if (detailView != null) {
            // The nested bind runs before the remaining sibling lookups and works only within the
            // detail subtree.
            HostSuggestionViewActivityBinding bind = HostSuggestionViewActivityBinding.bind(detailView);
            i = ViewIds.layout_suggest_submit;
            RelativeLayout relativeLayout = view.findViewById(i);
            if (relativeLayout != null) {
                i = ViewIds.scroll_view;
                NestedScrollView nestedScrollView = view.findViewById(i);
                if (nestedScrollView != null) {
                    i = ViewIds.title_bar;
                    KltTitleBar titleBar = view.findViewById(i);
                    if (titleBar != null) {
                        i = ViewIds.tv_suggest_submit;
                        ShapeTextView shapeTextView = view.findViewById(i);
                        if (shapeTextView != null) {
                            // The root is cast directly, so a root of a different type throws
                            // ClassCastException here.
                            return new HostSuggestionActivityBinding((ConstraintLayout) view, bind, relativeLayout, nestedScrollView, titleBar, shapeTextView);
                        }
                    }
                }
            }
        }
        // i holds the last ID tried, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HostSuggestionActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater cannot build LayoutParams from the root's layout
        // attributes. Those attributes take effect only when the view is later added to a parent
        // with suitable params.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HostSuggestionActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create matching
        // LayoutParams while leaving the add to this method. viewGroup must be non-null whenever
        // attachToParent is true, because addView is then called on it.
        View inflate = layoutInflater.inflate(LayoutRes.host_suggestion_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding happens after attaching, so if a view is missing the exception is thrown with
        // the view already added to the parent.
        return bind(inflate);
    }
}
