/*
 * Binds the generic modify screen: an editable content field, a count text, a submit text, a
 * content container and a KltTitleBar under a LinearLayout root. inflate builds the tree and calls
 * bind. bind checks each of the five ids in order and reports the first one that resolves to no
 * view. A returned instance therefore holds all five children.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityModifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etModifyContent;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvModifyNum;

    @NonNull
    public final TextView tvModifySubmit;

    @NonNull
    public final RelativeLayout viewContent;

    /**
     * Keeps the references as given; only bind checks that each view exists before this runs.
     */
    public MeActivityModifyBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etModifyContent, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvModifyNum, @NonNull TextView tvModifySubmit,
        @NonNull RelativeLayout viewContent) {
        this.rootView = rootView;
        this.etModifyContent = etModifyContent;
        this.titleBar = titleBar;
        this.tvModifyNum = tvModifyNum;
        this.tvModifySubmit = tvModifySubmit;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, and the parent
        // still supplies layout params. Attaching is done separately below.
        View root = inflater.inflate(LayoutRes.me_activity_modify, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityModifyBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // With et_modify_content found and title_bar missing, id stays at title_bar when the
            // break happens. tv_modify_num, tv_modify_submit and view_content are then never
            // looked up.
            id = ViewIds.et_modify_content;
            EditText etModifyContent = rootView.findViewById(id);
            if (etModifyContent == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_num;
            TextView tvModifyNum = rootView.findViewById(id);
            if (tvModifyNum == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_submit;
            TextView tvModifySubmit = rootView.findViewById(id);
            if (tvModifySubmit == null) {
                break missingId;
            }

            id = ViewIds.view_content;
            // findViewById returns the first match in a depth-first search of the root's subtree,
            // so a duplicate view_content id binds only one of them.
            RelativeLayout viewContent = rootView.findViewById(id);
            if (viewContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new MeActivityModifyBinding((LinearLayout) rootView, etModifyContent, titleBar,
                tvModifyNum, tvModifySubmit, viewContent);
        }
        // Reached only by a break, so id is the first missing view; its resource name becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
