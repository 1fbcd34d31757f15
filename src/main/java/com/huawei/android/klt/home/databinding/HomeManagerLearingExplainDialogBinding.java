/*
 * Binds the home_manager_learing_explain_dialog layout to a LocalShadowLayout root and its
 * required FrameLayout header. It looks up the same layout_header id as the department explain
 * dialog binding but inflates a different layout. The inflate methods inflate and then call bind,
 * and bind either returns both views or throws, naming the missing header id.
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

public final class HomeManagerLearingExplainDialogBinding implements ViewBinding {

    @NonNull
    public final LocalShadowLayout rootView;

    @NonNull
    public final FrameLayout layoutHeader;

    public HomeManagerLearingExplainDialogBinding(@NonNull LocalShadowLayout localShadowLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = localShadowLayout;
        this.layoutHeader = frameLayout;
    }

    @NonNull
    public static HomeManagerLearingExplainDialogBinding bind(@NonNull View view) {
        int i = ViewIds.layout_header;
        FrameLayout frameLayout = view.findViewById(i);
        if (frameLayout != null) {
            // The root must be a LocalShadowLayout; with any other root type this cast throws
            // ClassCastException after the header has been found.
            return new HomeManagerLearingExplainDialogBinding((LocalShadowLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomeManagerLearingExplainDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HomeManagerLearingExplainDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false the view stays detached and viewGroup only shapes its LayoutParams; with z
        // true it is added to viewGroup before bind checks for the header.
        View inflate = layoutInflater.inflate(LayoutIds.home_manager_learing_explain_dialog, viewGroup, false);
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
