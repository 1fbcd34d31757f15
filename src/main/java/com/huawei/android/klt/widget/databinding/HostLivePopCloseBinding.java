/*
 * Binds the live close popup layout. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and then passes it to bind. bind finds three TextViews and two line views
 * by ID and stores them. The root is cast to ConstraintLayout and stored twice, as both rootView
 * and contentLayout, so both fields refer to the same object.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostLivePopCloseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    public HostLivePopCloseBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.tvLeft = textView;
        this.tvRight = textView2;
        this.tvTitle = textView3;
        this.vLine1 = view;
        this.vLine2 = view2;
    }

    @NonNull
    public static HostLivePopCloseBinding bind(@NonNull View view) {
        View findViewById;
        // The cast happens before any lookup. A root that is not a ConstraintLayout therefore
        // throws ClassCastException before a missing child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIds.tv_left;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = ViewIds.tv_right;
            TextView textView2 = view.findViewById(i);
            if (textView2 != null) {
                i = ViewIds.tv_title;
                TextView textView3 = view.findViewById(i);
                if (textView3 != null) {
                    i = ViewIds.v_line1;
                    View findViewById2 = view.findViewById(i);
                    // The last lookup is folded into this condition, with i set to ViewIds.v_line2
                    // inside it, so a missing v_line2 still leaves its ID in i for the message
                    // below. Because of short-circuiting, v_line2 is searched only when v_line1
                    // was found.
                    if (findViewById2 != null && (findViewById = view.findViewById((i = ViewIds.v_line2))) != null) {
                        return new HostLivePopCloseBinding((ConstraintLayout) view, constraintLayout, textView, textView2, textView3, findViewById2, findViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HostLivePopCloseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HostLivePopCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutRes.host_live_pop_close, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
