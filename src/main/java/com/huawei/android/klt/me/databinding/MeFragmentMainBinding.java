/*
 * Binds the me_fragment_main layout, which needs a single view: a ViewPagerFixed under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind either returns
 * a binding holding both views or throws, naming the missing id.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeFragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPagerFixed viewPager;

    public MeFragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params without attaching,
        // so root is the layout's top view.
        View root = inflater.inflate(LayoutRes.me_fragment_main, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The pager stored in viewPager is found under the view_content id, not a pager-named
            // id, so that id must stay in the layout.
            id = ViewIds.view_content;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MeFragmentMainBinding((ConstraintLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
