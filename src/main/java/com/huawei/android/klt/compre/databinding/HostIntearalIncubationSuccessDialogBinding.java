/*
 * Holds typed references to the views of the host_intearal_incubation_success_dialog layout, whose
 * root is a RelativeLayout returned by getRoot. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a view that is already
 * inflated. bind looks up five children by id in a fixed order and stops at the first one that is
 * absent, throwing an exception with that id's resource name. Otherwise it builds the binding with
 * every field set.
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

public final class HostIntearalIncubationSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancels;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final LinearLayout llIncubationSuccess;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvHasReachedHighestLevel;

    /**
     * The arguments come in a different order from the fields: the close ImageView is second,
     * although btnCancels is the first field declared, so call sites must follow this parameter
     * list.
     */
    public HostIntearalIncubationSuccessDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.closeButton = imageView;
        this.btnCancels = textView;
        this.llContent = relativeLayout2;
        this.llIncubationSuccess = linearLayout;
        this.tvHasReachedHighestLevel = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so the exception at the end names exactly the child
        // that was missing. For example, if btnCancels is found but ll_content is not, i still
        // equals ViewIds.ll_content and the later ids are never looked up. closeButton is read
        // from ViewIds.bntClos.
        int i = ViewIds.bntClos;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.btnCancels;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                i = ViewIds.ll_content;
                RelativeLayout relativeLayout = view.findViewById(i);
                if (relativeLayout != null) {
                    i = ViewIds.llIncubationSuccess;
                    LinearLayout linearLayout = view.findViewById(i);
                    if (linearLayout != null) {
                        i = ViewIds.tvHasReachedHighestLevel;
                        TextView textView2 = view.findViewById(i);
                        if (textView2 != null) {
                            // The root view itself is cast, so bind throws ClassCastException when
                            // it is given a view that is not a RelativeLayout.
                            return new HostIntearalIncubationSuccessDialogBinding((RelativeLayout) view, imageView, textView, relativeLayout, linearLayout, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that inflate returns the new layout and not the parent,
        // which bind needs as its root. The parent only supplies layout params here, and attaching
        // is done by hand when z is true.
        View inflate = layoutInflater.inflate(LayoutIds2.host_intearal_incubation_success_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
