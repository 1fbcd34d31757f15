/*
 * Binds the home_manager_department_explain_dialog layout, whose root is a LocalShadowLayout
 * holding one required FrameLayout with id layout_header. Both inflate methods inflate the layout
 * and pass it to bind. bind looks up the header and throws with its resource name when it is
 * absent; otherwise it returns a binding that holds the root and the header.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.LocalShadowLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeManagerDepartmentExplainDialogBinding implements ViewBinding {

    @NonNull
    public final LocalShadowLayout rootView;

    @NonNull
    public final FrameLayout layoutHeader;

    public HomeManagerDepartmentExplainDialogBinding(@NonNull LocalShadowLayout localShadowLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = localShadowLayout;
        this.layoutHeader = frameLayout;
    }

    @NonNull
    public static HomeManagerDepartmentExplainDialogBinding bind(@NonNull View view) {
        int i = ViewIds.layout_header;
        FrameLayout frameLayout = view.findViewById(i);
        if (frameLayout != null) {
            // Casting the root to LocalShadowLayout means a layout with another root type fails
            // with ClassCastException, not with the missing-view message.
            return new HomeManagerDepartmentExplainDialogBinding((LocalShadowLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomeManagerDepartmentExplainDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomeManagerDepartmentExplainDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies LayoutParams here; the view is added to it only when z is true,
        // and that add happens before bind runs.
        View inflate = layoutInflater.inflate(LayoutIds.home_manager_department_explain_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LocalShadowLayout getRoot() {
        return this.rootView;
    }
}
