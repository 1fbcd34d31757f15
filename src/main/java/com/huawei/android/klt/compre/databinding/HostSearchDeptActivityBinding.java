/*
 * Binds a ConstraintLayout-rooted layout and exposes nine of its child views as final typed
 * fields. An instance is created in one of two ways: inflate builds the layout from
 * LayoutIds2.host_search_dept_activity and then calls bind, or a caller calls bind directly on a
 * view that is already inflated. bind resolves every required child by id in a fixed order and
 * constructs the binding only when all nine are found. Otherwise it throws before any object
 * exists, so a binding obtained through bind holds a non-null view in each field.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostSearchDeptActivityBinding implements ViewBinding {

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView selectedText;

    @NonNull
    public final TextView selectNumText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout deptView;

    @NonNull
    public final RelativeLayout selectView;

    /**
     * Stores the views as given without checking them; only bind ties the fields to successful
     * lookups in one hierarchy.
     */
    public HostSearchDeptActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
        @NonNull FrameLayout frameLayout, @NonNull LinearLayout searchBar, @NonNull KltTitleBar titleBar,
        @NonNull TextView selectedText, @NonNull TextView selectNumText, @NonNull TextView tipText,
        @NonNull LinearLayout deptView, @NonNull RelativeLayout selectView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.frameLayout = frameLayout;
        this.searchBar = searchBar;
        this.titleBar = titleBar;
        this.selectedText = selectedText;
        this.selectNumText = selectNumText;
        this.tipText = tipText;
        this.deptView = deptView;
        this.selectView = selectView;
    }

    @NonNull
    public static HostSearchDeptActivityBinding bind(@NonNull View rootView) {
        // Starts at -1 but is reassigned before every lookup, so any path reaching the throw
        // carries the id of the first view that was not found.
        int id = -1;

        View rootView1 = rootView;

        // Lookups run in this order: btn_confirm, framelayout, ll_search_bar, title_bar,
        // tv_select_already, tv_select_num, tv_tip, view_dept, view_select. Each nested check runs
        // only after the previous view was found, so the first missing id ends the search.
        id = ViewIds.btn_confirm;

        TextView confirmButton = rootView1.findViewById(id);

        if (confirmButton != null) {

            id = ViewIds.framelayout;

            FrameLayout frameLayout = rootView1.findViewById(id);

            if (frameLayout != null) {

                id = ViewIds.ll_search_bar;

                LinearLayout searchBar = rootView1.findViewById(id);

                if (searchBar != null) {

                    id = ViewIds.title_bar;

                    KltTitleBar titleBar = rootView1.findViewById(id);

                    if (titleBar != null) {

                        id = ViewIds.tv_select_already;

                        TextView selectedText = rootView1.findViewById(id);

                        if (selectedText != null) {

                            id = ViewIds.tv_select_num;

                            TextView selectNumText = rootView1.findViewById(id);

                            if (selectNumText != null) {

                                id = ViewIds.tv_tip;

                                TextView tipText = rootView1.findViewById(id);

                                if (tipText != null) {

                                    id = ViewIds.view_dept;

                                    LinearLayout deptView = rootView1.findViewById(id);

                                    if (deptView != null) {

                                        id = ViewIds.view_select;

                                        RelativeLayout selectView = rootView1.findViewById(id);

                                        if (selectView != null) {

                                            // The root is cast to ConstraintLayout, so bind needs
                                            // a root of that type; any other root type raises
                                            // ClassCastException here even when all children
                                            // exist.
                                            return new HostSearchDeptActivityBinding((ConstraintLayout)rootView1,
                                                confirmButton, frameLayout, searchBar, titleBar, selectedText,
                                                selectNumText, tipText, deptView, selectView);

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached when a lookup returned null. For example, if view_dept is absent, the earlier
        // seven lookups succeeded and id still holds view_dept, so the message names that
        // resource.
        String resName = rootView1.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HostSearchDeptActivityBinding inflate(@NonNull LayoutInflater inflater) {

        // Convenience overload that builds a detached hierarchy with no parent, leaving the caller
        // to attach getRoot itself.
        return inflate(inflater, null, false);

    }

    @NonNull
    public static HostSearchDeptActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {

        // Passing parent with false lets the inflater take layout parameters from parent without
        // attaching, so bind runs on the new root. When attachToParent is true, parent must not be
        // null because addView is then called on it.
        View root = inflater.inflate(LayoutIds2.host_search_dept_activity, parent, false);

        if (attachToParent) {

            parent.addView(root);

        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return rootView;

    }

}
