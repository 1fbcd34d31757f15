/*
 * Binds the LayoutRes.host_intearal_incubation_success_dialog layout to a RelativeLayout root and
 * five typed children. inflate creates the view tree detached, adds it to parent only on request,
 * and calls bind. bind looks up the close image, cancel text, content container, success container
 * and highest-level text in order. It throws a NullPointerException naming the first id it does
 * not find, and otherwise returns the filled binding.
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

public final class HostIntearalIncubationSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    
    @NonNull
    public final ImageView btnClose;
    
    @NonNull
    public final TextView btnCancel;
    
    /**
     * A RelativeLayout under IdRes.ll_content. The same constant is bound as a LinearLayout in the
     * hatch dialog binding, so the type here must match this layout's own element.
     */
    @NonNull
    public final RelativeLayout llContent;
    
    @NonNull
    public final LinearLayout llIncubationSuccess;
    
    @NonNull
    public final TextView tvHasReachedHighestLevel;
    
    public HostIntearalIncubationSuccessDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnClose, @NonNull TextView btnCancel,
            @NonNull RelativeLayout llContent, @NonNull LinearLayout llIncubationSuccess,
            @NonNull TextView tvHasReachedHighestLevel) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.btnCancel = btnCancel;
        this.llContent = llContent;
        this.llIncubationSuccess = llIncubationSuccess;
        this.tvHasReachedHighestLevel = tvHasReachedHighestLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams generated from a container, and the caller
        // must add it wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.host_intearal_incubation_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostIntearalIncubationSuccessDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Uses the same IdRes.bntClos and IdRes.btnCancels constants as the hatch dialog
            // binding. Each binding searches only its own rootView, so the same ids in different
            // layouts do not clash.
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

            id = IdRes.ll_content;
            RelativeLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = IdRes.llIncubationSuccess;
            LinearLayout llIncubationSuccess = rootView.findViewById(id);
            if (llIncubationSuccess == null) {
                break missingId;
            }

            id = IdRes.tvHasReachedHighestLevel;
            TextView tvHasReachedHighestLevel = rootView.findViewById(id);
            if (tvHasReachedHighestLevel == null) {
                break missingId;
            }

            // Control reaches here only if every child was found. The root is then cast to
            // RelativeLayout, which throws ClassCastException if the layout's top element is a
            // different class.
            return new HostIntearalIncubationSuccessDialogBinding((RelativeLayout) rootView, btnClose,
                    btnCancel, llContent, llIncubationSuccess, tvHasReachedHighestLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
