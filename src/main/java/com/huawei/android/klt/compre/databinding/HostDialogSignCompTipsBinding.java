/*
 * Binds the four children of the host_dialog_sign_comp_tips layout, together with its
 * RelativeLayout root, to typed fields. inflate inflates the layout unattached, optionally adds it
 * to parent, and then passes it to bind. bind resolves each child by id in a fixed order and stops
 * at the first one that is absent.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.host.shared.core.resourceids.LayoutIds;
import app.host.resourceids.ViewIds;

public final class HostDialogSignCompTipsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the root view given to bind, cast to RelativeLayout, and getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnderstand;

    public HostDialogSignCompTipsBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvUnderstand) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvUnderstand = tvUnderstand;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HostDialogSignCompTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostDialogSignCompTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the new root instead of parent. The root is attached
        // separately below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.host_dialog_sign_comp_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostDialogSignCompTipsBinding bind(@NonNull View rootView) {
        // i tracks the id searched most recently. If recyclerView is missing, for example, the
        // chain exits with i equal to ViewIds.recyclerView, and the exception message names that
        // view.
        int i = ViewIds.ivClose;
        ImageView ivClose = rootView.findViewById(i);
        if (ivClose != null) {
            i = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(i);
            if (recyclerView != null) {
                i = ViewIds.tvTitle;
                TextView tvTitle = rootView.findViewById(i);
                if (tvTitle != null) {
                    i = ViewIds.tvUnderstand;
                    TextView tvUnderstand = rootView.findViewById(i);
                    if (tvUnderstand != null) {
                        // All four lookups have succeeded at this point. The cast throws
                        // ClassCastException if the layout's root is not a RelativeLayout.
                        return new HostDialogSignCompTipsBinding((RelativeLayout) rootView, ivClose, recyclerView, tvTitle, tvUnderstand);
                    }
                }
            }
        }
        // The id left in i is turned into its resource name, so the message points at the exact
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
