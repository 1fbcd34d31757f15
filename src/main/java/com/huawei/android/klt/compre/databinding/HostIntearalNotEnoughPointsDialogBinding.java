/*
 * Binds the views of the host_intearal_not_enough_points_dialog layout under a RelativeLayout
 * root: a close ImageView, two TextView buttons and a LinearLayout content area. Both inflate
 * overloads inflate the layout detached and then pass it to bind. bind checks the four children in
 * a fixed order. The first child that is not found aborts with a NullPointerException naming its
 * resource, so a returned binding never holds a null field.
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

public final class HostIntearalNotEnoughPointsDialogBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancels;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The parameter order is close image, cancel text, ok text, then content. btnCancels and btnOk
     * share a type, so swapping them at a call site would still compile.
     */
    public HostIntearalNotEnoughPointsDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.closeButton = imageView;
        this.btnCancels = textView;
        this.btnOk = textView2;
        this.llContent = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalNotEnoughPointsDialogBinding bind(@NonNull View view) {
        // i tracks the id being searched. If btnOk is missing, for instance, the exception carries
        // btnOk's resource name and ll_content is not looked up. closeButton is read from
        // ViewIds.bntClos.
        int i = ViewIds.bntClos;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.btnCancels;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                i = ViewIds.btnOk;
                TextView textView2 = view.findViewById(i);
                if (textView2 != null) {
                    i = ViewIds.ll_content;
                    LinearLayout linearLayout = view.findViewById(i);
                    if (linearLayout != null) {
                        // The cast requires the bound view to be a RelativeLayout; any other root
                        // type fails here with ClassCastException.
                        return new HostIntearalNotEnoughPointsDialogBinding((RelativeLayout) view, imageView, textView, textView2, linearLayout);
                    }
                }
            }
        }
        // Reached only after one of the lookups returned null; the message is built from the
        // resource name of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HostIntearalNotEnoughPointsDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HostIntearalNotEnoughPointsDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the returned view is this layout's own root, which bind
        // expects. When z is true, the view is added to viewGroup afterwards.
        View inflate = layoutInflater.inflate(LayoutIds2.host_intearal_not_enough_points_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
