/*
 * Binds the create-link screen's layout to typed fields: inflate builds the tree from
 * LayoutIds.activity_create_link and hands its root to bind, which finds nine required child views
 * by id and passes them with the root to the constructor. Every field is final and set once, so a
 * binding stays tied to the one tree it was made from. If a child is missing, or the root is not a
 * ConstraintLayout, bind throws rather than return a partial binding.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityCreateLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etLinkDetail;

    @NonNull
    public final EditText etLinkName;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvLinkDetail;

    @NonNull
    public final TextView tvLinkName;

    @NonNull
    public final TextView tvModifyNum;

    @NonNull
    public final ShapeRelativeLayout viewLinkContent;

    @NonNull
    public final ShapeRelativeLayout viewLinkName;

    /**
     * Stores the views as given, with no checks; only bind guarantees they are non-null, so direct
     * callers must keep that rule themselves.
     */
    public ActivityCreateLinkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etLinkDetail,
        @NonNull EditText etLinkName, @NonNull KltTitleBar titleBar, @NonNull TextView tvConfirm,
        @NonNull TextView tvLinkDetail, @NonNull TextView tvLinkName, @NonNull TextView tvModifyNum,
        @NonNull ShapeRelativeLayout viewLinkContent, @NonNull ShapeRelativeLayout viewLinkName) {
        this.rootView = rootView;
        this.etLinkDetail = etLinkDetail;
        this.etLinkName = etLinkName;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvLinkDetail = tvLinkDetail;
        this.tvLinkName = tvLinkName;
        this.tvModifyNum = tvModifyNum;
        this.viewLinkContent = viewLinkContent;
        this.viewLinkName = viewLinkName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ActivityCreateLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is always false here; the parent only supplies layout params for the root, and
        // the flag below decides whether to attach.
        View root = inflater.inflate(LayoutIds.activity_create_link, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, so if both et_link_name and tv_confirm are absent, the error
     * names et_link_name, the first one checked.
     */
    @NonNull
    public static ActivityCreateLinkBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        missingId:
        {
            id = ViewIds.et_link_detail;
            EditText etLinkDetail = rootView.findViewById(id);
            if (etLinkDetail == null) {
                break missingId;
            }

            id = ViewIds.et_link_name;
            EditText etLinkName = rootView.findViewById(id);
            if (etLinkName == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_link_detail;
            TextView tvLinkDetail = rootView.findViewById(id);
            if (tvLinkDetail == null) {
                break missingId;
            }

            id = ViewIds.tv_link_name;
            TextView tvLinkName = rootView.findViewById(id);
            if (tvLinkName == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_num;
            TextView tvModifyNum = rootView.findViewById(id);
            if (tvModifyNum == null) {
                break missingId;
            }

            id = ViewIds.view_link_content;
            ShapeRelativeLayout viewLinkContent = rootView.findViewById(id);
            if (viewLinkContent == null) {
                break missingId;
            }

            id = ViewIds.view_link_name;
            ShapeRelativeLayout viewLinkName = rootView.findViewById(id);
            if (viewLinkName == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityCreateLinkBinding((ConstraintLayout) rootView, etLinkDetail, etLinkName, titleBar,
                tvConfirm, tvLinkDetail, tvLinkName, tvModifyNum, viewLinkContent, viewLinkName);
        }
        // Turns the numeric id into its full resource name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps any binding with a null field from escaping.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
