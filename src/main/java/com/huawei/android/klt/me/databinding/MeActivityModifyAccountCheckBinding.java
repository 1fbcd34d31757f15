/*
 * Binds the account check layout, with email and phone inputs, a country code area, a verification
 * code row with a send action, a confirm button and header tips under a ConstraintLayout root.
 * inflate produces the tree and passes its root to bind. bind resolves thirteen required children
 * in declaration order and throws at the first missing one, naming its id. The constructor then
 * stores them and also does its own lookup for phoneDivider. That makes phoneDivider the only
 * field set without a presence check in bind. Callers use the fields after bind returns, since all
 * views come from the same root.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.PhoneEditText;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityModifyAccountCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final PhoneEditText etPhone;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivCountryCode;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final MediumBoldTextView tvHeaderTip;

    @NonNull
    public final MediumBoldTextView tvHeaderTipSub;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Filled in by the constructor rather than passed in, so it does not appear among the
     * constructor parameters.
     */
    @NonNull
    public final View phoneDivider;

    public MeActivityModifyAccountCheckBinding(@NonNull ConstraintLayout rootView,
        @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull PhoneEditText etPhone,
        @NonNull ImageView ivClear, @NonNull ImageView ivCountryCode, @NonNull RelativeLayout rlCode,
        @NonNull RelativeLayout rlPhone, @NonNull KltTitleBar titleBar,
        @NonNull ShapeTextView tvConfirm, @NonNull TextView tvCountryCode,
        @NonNull MediumBoldTextView tvHeaderTip, @NonNull MediumBoldTextView tvHeaderTipSub,
        @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.ivClear = ivClear;
        this.ivCountryCode = ivCountryCode;
        this.rlCode = rlCode;
        this.rlPhone = rlPhone;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvCountryCode = tvCountryCode;
        this.tvHeaderTip = tvHeaderTip;
        this.tvHeaderTipSub = tvHeaderTipSub;
        this.tvSendCode = tvSendCode;
        // Uses the module's R.id rather than ViewIds and is not among the ids bind checks. The
        // field holds whatever findViewById returns from the root's subtree.
        this.phoneDivider = rootView.findViewById(com.huawei.android.klt.me.R.id.phone_divider);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityModifyAccountCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityModifyAccountCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attaching to the code below keeps the inflater's return value as the inflated
        // root, which bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(LayoutRes.me_activity_modify_account_check, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; a null parent then throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityModifyAccountCheckBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Thirteen checks follow in a fixed order. If et_code, et_email and et_phone resolve
            // but iv_clear does not, id holds iv_clear, and the nine later ids are skipped.
            id = ViewIds.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = ViewIds.et_email;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = ViewIds.et_phone;
            // A view with this id that is not a PhoneEditText throws ClassCastException on
            // assignment instead of breaking to the error path.
            PhoneEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = ViewIds.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = ViewIds.iv_country_code;
            ImageView ivCountryCode = rootView.findViewById(id);
            if (ivCountryCode == null) {
                break missingId;
            }

            id = ViewIds.rl_code;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = ViewIds.rl_phone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_confirm;
            ShapeTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = ViewIds.tv_country_code;
            TextView tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = ViewIds.tv_header_tip;
            MediumBoldTextView tvHeaderTip = rootView.findViewById(id);
            if (tvHeaderTip == null) {
                break missingId;
            }

            id = ViewIds.tv_header_tip_sub;
            MediumBoldTextView tvHeaderTipSub = rootView.findViewById(id);
            if (tvHeaderTipSub == null) {
                break missingId;
            }

            id = ViewIds.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // The cast needs the root itself to be a ConstraintLayout. Any other root type throws
            // ClassCastException even after every lookup succeeded.
            return new MeActivityModifyAccountCheckBinding((ConstraintLayout) rootView, etCode, etEmail,
                etPhone, ivClear, ivCountryCode, rlCode, rlPhone, titleBar, tvConfirm, tvCountryCode,
                tvHeaderTip, tvHeaderTipSub, tvSendCode);
        }
        // Turns the numeric id into its package:type/entry name. This throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
