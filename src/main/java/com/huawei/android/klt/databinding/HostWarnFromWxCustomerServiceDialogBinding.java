/*
 * Binds a dialog layout with a LinearLayout root, a close ImageView and a warning TextView, and
 * keeps all three in final fields. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind finds each child by id and throws NullPointerException naming the first one
 * it cannot find, so it never returns a partial binding.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostWarnFromWxCustomerServiceDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView warningTip;

    public HostWarnFromWxCustomerServiceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView warningTip) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.warningTip = warningTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostWarnFromWxCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostWarnFromWxCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root rather than the parent, so
        // bind gets the right view; attaching is done by hand below.
        View root = inflater.inflate(LayoutRes.host_warn_from_wx_customer_service_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostWarnFromWxCustomerServiceDialogBinding bind(@NonNull View rootView) {
        int id = ViewIds.iv_close;
        ImageView closeIcon = rootView.findViewById(id);
        if (closeIcon != null) {
            int id2 = ViewIds.tv_warning_tip;
            TextView warningTip = rootView.findViewById(id2);
            if (warningTip != null) {
                // The root is cast to LinearLayout, so a layout with any other root type fails
                // here with ClassCastException.
                return new HostWarnFromWxCustomerServiceDialogBinding((LinearLayout) rootView, closeIcon, warningTip);
            }
            // The close icon was found, so the error names the warning tip id instead.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
