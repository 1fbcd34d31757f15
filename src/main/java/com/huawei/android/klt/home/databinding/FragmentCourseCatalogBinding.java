/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no child lookups. inflate
 * builds the view from the layout resource, attaches it to the parent if asked, and then delegates
 * to bind.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.LayoutIds;

public final class FragmentCourseCatalogBinding implements ViewBinding {
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final RecyclerView rootLayout;

    public FragmentCourseCatalogBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.rootLayout = root;
        this.contentView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentCourseCatalogBinding bind(@NonNull View view) {
        // Checks for null despite the annotation; the cast after it requires the view to be a
        // RecyclerView.
        if (view != null) {
            RecyclerView recycleCatalog = (RecyclerView) view;
            // The single view serves as both rootLayout and contentView.
            return new FragmentCourseCatalogBinding(recycleCatalog, recycleCatalog);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false still gives the view layout params from
        // parent. Attaching is done by addView below, so parent must be non-null when
        // attachToParent is true.
        View courseCatalogView = inflater.inflate(LayoutIds.fragment_course_catalog, parent, false);
        if (attachToParent) {
            parent.addView(courseCatalogView);
        }
        return bind(courseCatalogView);
    }
}
