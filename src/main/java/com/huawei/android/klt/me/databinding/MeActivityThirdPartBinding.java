/*
 * Binds the views of the me_activity_third_part layout, whose root is a ConstraintLayout, to typed
 * final fields. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * thirteen child views by ID in a fixed order and builds the binding from them. A missing view
 * ends binding with a NullPointerException naming that view's resource. The root appears twice in
 * the result, as rootView and as layoutRoot, and bind sets both to the same object.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeActivityThirdPartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHuaweiMore;

    /**
     * Looked up through ViewIds.iv_uinportal_more, spelled as here; field and ID name must stay in
     * step if either is renamed.
     */
    @NonNull
    public final ImageView ivUinportalMore;

    /**
     * Declared as an androidx CardView, so the element carrying layout_account must be that class
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final CardView layoutAccount;

    @NonNull
    public final RelativeLayout rlEnterpriseAccount;

    @NonNull
    public final RelativeLayout rlHwAccount;

    @NonNull
    public final RelativeLayout rlUniportalAccount;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvAccountEnterprise;

    @NonNull
    public final TextView tvAccountHw;

    @NonNull
    public final TextView tvAccountUniportal;

    @NonNull
    public final MediumBoldTextView tvTipEnterprise;

    @NonNull
    public final MediumBoldTextView tvTipHw;

    @NonNull
    public final MediumBoldTextView tvTipUniportal;

    /**
     * Same instance as rootView when built by bind; it is never looked up by ID, so it is set even
     * if the layout root carries no ID.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * bind passes one ConstraintLayout for both rootView and layoutRoot; getRoot returns the first
     * of the two.
     */
    public MeActivityThirdPartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHuaweiMore,
        @NonNull ImageView ivUinportalMore, @NonNull CardView layoutAccount,
        @NonNull RelativeLayout rlEnterpriseAccount, @NonNull RelativeLayout rlHwAccount,
        @NonNull RelativeLayout rlUniportalAccount, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvAccountEnterprise, @NonNull TextView tvAccountHw, @NonNull TextView tvAccountUniportal,
        @NonNull MediumBoldTextView tvTipEnterprise, @NonNull MediumBoldTextView tvTipHw,
        @NonNull MediumBoldTextView tvTipUniportal, @NonNull ConstraintLayout layoutRoot) {
        this.rootView = rootView;
        this.ivHuaweiMore = ivHuaweiMore;
        this.ivUinportalMore = ivUinportalMore;
        this.layoutAccount = layoutAccount;
        this.rlEnterpriseAccount = rlEnterpriseAccount;
        this.rlHwAccount = rlHwAccount;
        this.rlUniportalAccount = rlUniportalAccount;
        this.titleBar = titleBar;
        this.tvAccountEnterprise = tvAccountEnterprise;
        this.tvAccountHw = tvAccountHw;
        this.tvAccountUniportal = tvAccountUniportal;
        this.tvTipEnterprise = tvTipEnterprise;
        this.tvTipHw = tvTipHw;
        this.tvTipUniportal = tvTipUniportal;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, so callers can use constraint-specific
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static MeActivityThirdPartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityThirdPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, not the parent; a
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(LayoutRes.me_activity_third_part, parent, false);
        // When attaching, parent must be non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityThirdPartBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the exception after the block names the view
        // that was not found.
        int id;
        // A break from this block skips the return and reaches the exception; only a block where
        // every lookup succeeds returns a binding.
        missingId: {
            id = ViewIds.iv_huawei_more;
            ImageView ivHuaweiMore = rootView.findViewById(id);
            if (ivHuaweiMore == null) {
                break missingId;
            }

            id = ViewIds.iv_uinportal_more;
            ImageView ivUinportalMore = rootView.findViewById(id);
            if (ivUinportalMore == null) {
                break missingId;
            }

            id = ViewIds.layout_account;
            CardView layoutAccount = rootView.findViewById(id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = ViewIds.rl_enterprise_account;
            RelativeLayout rlEnterpriseAccount = rootView.findViewById(id);
            if (rlEnterpriseAccount == null) {
                break missingId;
            }

            id = ViewIds.rl_hw_account;
            RelativeLayout rlHwAccount = rootView.findViewById(id);
            if (rlHwAccount == null) {
                break missingId;
            }

            id = ViewIds.rl_uniportal_account;
            RelativeLayout rlUniportalAccount = rootView.findViewById(id);
            if (rlUniportalAccount == null) {
                break missingId;
            }

            // title_bar is the same ID the other bindings use for their title bars; each search is
            // limited to this rootView's subtree, so only this layout's own bar is found.
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_account_enterprise;
            TextView tvAccountEnterprise = rootView.findViewById(id);
            if (tvAccountEnterprise == null) {
                break missingId;
            }

            id = ViewIds.tv_account_hw;
            TextView tvAccountHw = rootView.findViewById(id);
            if (tvAccountHw == null) {
                break missingId;
            }

            id = ViewIds.tv_account_uniportal;
            TextView tvAccountUniportal = rootView.findViewById(id);
            if (tvAccountUniportal == null) {
                break missingId;
            }

            id = ViewIds.tv_tip_enterprise;
            MediumBoldTextView tvTipEnterprise = rootView.findViewById(id);
            if (tvTipEnterprise == null) {
                break missingId;
            }

            id = ViewIds.tv_tip_hw;
            MediumBoldTextView tvTipHw = rootView.findViewById(id);
            if (tvTipHw == null) {
                break missingId;
            }

            id = ViewIds.tv_tip_uniportal;
            MediumBoldTextView tvTipUniportal = rootView.findViewById(id);
            if (tvTipUniportal == null) {
                break missingId;
            }

            // The root layout is exposed both as the binding root and as its own field.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
            // The cast just above has already required a ConstraintLayout root; passing layoutRoot
            // in both positions is what makes the two fields one object.
            return new MeActivityThirdPartBinding(layoutRoot, ivHuaweiMore, ivUinportalMore,
                layoutAccount, rlEnterpriseAccount, rlHwAccount, rlUniportalAccount, titleBar, tvAccountEnterprise,
                tvAccountHw, tvAccountUniportal, tvTipEnterprise, tvTipHw, tvTipUniportal, layoutRoot);
        }
        // getResourceName turns the failed numeric ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in lookup order; any after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
