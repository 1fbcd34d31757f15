/*
 * Binds the LayoutRes.host_intearal_hatch_dialog layout, whose root is a RelativeLayout, to six
 * typed child fields. The inflate overloads create the tree without attaching it, add it to parent
 * only on request, and then call bind. bind finds the close image, the cancel and ok texts, the
 * content container, the hint and the points text in that order. It stops at the first one missing
 * with a NullPointerException naming its id.
 */
package com.huawei.android.klt.widget.databinding;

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

import app.host.shared.widget.res.IdRes;
import app.host.shared.widget.res.LayoutRes;

public final class HostIntearalHatchDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    
    @NonNull
    public final ImageView btnClose;
    
    /**
     * A TextView rather than a button class; bind looks it up under IdRes.btnCancels.
     */
    @NonNull
    public final TextView btnCancel;
    
    @NonNull
    public final TextView btnOk;
    
    /**
     * Found under IdRes.ll_content as a LinearLayout. The incubation success dialog binding looks
     * up the same constant as a RelativeLayout, so each layout must declare the class that its own
     * binding expects.
     */
    @NonNull
    public final LinearLayout llContent;
    
    @NonNull
    public final TextView tvHint;
    
    @NonNull
    public final TextView tvNumberPoints;
    
    public HostIntearalHatchDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnCancel, @NonNull TextView btnOk,
            @NonNull LinearLayout llContent, @NonNull TextView tvHint,
            @NonNull TextView tvNumberPoints) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.llContent = llContent;
        this.tvHint = tvHint;
        this.tvNumberPoints = tvNumberPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HostIntearalHatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalHatchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets matching LayoutParams, but never attaches here.
        // Attaching, when requested, is the explicit addView below and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.host_intearal_hatch_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostIntearalHatchDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = IdRes.bntClos;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = IdRes.btnCancels;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = IdRes.btnOk;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = IdRes.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = IdRes.tvHint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = IdRes.tvNumberPoints;
            TextView tvNumberPoints = rootView.findViewById(id);
            if (tvNumberPoints == null) {
                break missingId;
            }

            return new HostIntearalHatchDialogBinding((RelativeLayout) rootView, btnClose, btnCancel,
                    btnOk, llContent, tvHint, tvNumberPoints);
        }
        // Reached only when a lookup failed. id still holds that lookup's constant, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
