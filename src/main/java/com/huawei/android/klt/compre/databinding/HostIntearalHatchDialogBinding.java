/*
 * Binds the LayoutIds2.host_intearal_hatch_dialog layout under a RelativeLayout root. inflate
 * creates the layout and passes it to bind. bind looks up six views in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. If all are found, the
 * constructor stores them in public final fields.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

/**
 * Unlike the other two bindings here, getRoot returns a RelativeLayout, and callers that need the
 * root type rely on that.
 */
public final class HostIntearalHatchDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bntClos;

    @NonNull
    public final TextView btnCancels;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvNumberPoints;

    public HostIntearalHatchDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bntClos, @NonNull TextView btnCancels, @NonNull TextView btnOk, @NonNull LinearLayout llContent, @NonNull TextView tvHint, @NonNull TextView tvNumberPoints) {
        this.rootView = rootView;
        this.bntClos = bntClos;
        this.btnCancels = btnCancels;
        this.btnOk = btnOk;
        this.llContent = llContent;
        this.tvHint = tvHint;
        this.tvNumberPoints = tvNumberPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalHatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalHatchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // root is attached only by the addView below, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds2.host_intearal_hatch_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostIntearalHatchDialogBinding bind(@NonNull View rootView) {
        // Uses the same ViewIds.bntClos constant as the grade dialog binding. That causes no
        // clash, because each bind searches only its own root.
        int id = ViewIds.bntClos;
        ImageView bntClos = rootView.findViewById(id);
        if (bntClos != null) {
            id = ViewIds.btnCancels;
            // btnCancels and btnOk are TextViews, so the layout must declare them on TextView or a
            // subclass, or the assignment throws ClassCastException.
            TextView btnCancels = rootView.findViewById(id);
            if (btnCancels != null) {
                id = ViewIds.btnOk;
                TextView btnOk = rootView.findViewById(id);
                if (btnOk != null) {
                    // The field llContent comes from the snake_case constant ViewIds.ll_content.
                    id = ViewIds.ll_content;
                    LinearLayout llContent = rootView.findViewById(id);
                    if (llContent != null) {
                        id = ViewIds.tvHint;
                        TextView tvHint = rootView.findViewById(id);
                        if (tvHint != null) {
                            id = ViewIds.tvNumberPoints;
                            TextView tvNumberPoints = rootView.findViewById(id);
                            if (tvNumberPoints != null) {
                                // The root is cast to RelativeLayout only after all six lookups
                                // succeed. A different root class throws ClassCastException here.
                                return new HostIntearalHatchDialogBinding((RelativeLayout) rootView, bntClos, btnCancels, btnOk, llContent, tvHint, tvNumberPoints);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID not found, in lookup order. For example, if btnOk and tvHint are
        // both absent, only btnOk is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
