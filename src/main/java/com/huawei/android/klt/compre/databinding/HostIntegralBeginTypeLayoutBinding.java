/*
 * Wraps a ConstraintLayout-rooted layout holding one ImageView and one TextView and gives typed
 * access to both. inflate builds the layout from LayoutIds2.host_integral_begin_type_layout and
 * hands the new root to bind. bind finds the two children by id and throws if either is absent.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostIntegralBeginTypeLayoutBinding implements ViewBinding {

    /**
     * Found under ViewIds.ivType; textView likewise comes from ViewIds.tvType.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public HostIntegralBeginTypeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.textView = textView;
    }

    @NonNull
    public static HostIntegralBeginTypeLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so a missing tvType makes the thrown message name tvType
        // rather than ivType.
        int id = -1;

        View rootView1 = rootView;

        id = ViewIds.ivType;

        ImageView iconImage = rootView1.findViewById(id);

        if (iconImage != null) {

            id = ViewIds.tvType;

            TextView textView = rootView1.findViewById(id);

            if (textView != null) {

                // The cast requires the root to be a ConstraintLayout.
                return new HostIntegralBeginTypeLayoutBinding((ConstraintLayout)rootView1, iconImage, textView);

            }

        }

        String resName = rootView1.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @NonNull
    public static HostIntegralBeginTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {

        // Inflated unattached so that bind sees the new root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds2.host_integral_begin_type_layout, parent, false);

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
