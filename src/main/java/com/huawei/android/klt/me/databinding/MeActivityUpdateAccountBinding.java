/*
 * Binds the views of the me_activity_update_account layout, rooted at a ConstraintLayout, to typed
 * final fields: two EditText fields, a PhoneEditText, the layouts and icons around them, some text
 * views and a title bar. The inflate methods produce the root and hand it to bind. bind looks up
 * thirteen child views by ID in order and passes them to the constructor. Binding stops with a
 * NullPointerException naming the first ID it cannot find.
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

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeActivityUpdateAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    /**
     * Declared as PhoneEditText, so the element with et_phone must be that class or a subclass; a
     * plain EditText there makes bind throw a ClassCastException.
     */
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

    /**
     * Typed as ShapeTextView, so the layout element with tv_bind must be one; the declared type of
     * every field here must match its layout element in the same way.
     */
    @NonNull
    public final ShapeTextView tvBind;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final MediumBoldTextView tvHeaderTip;

    @NonNull
    public final MediumBoldTextView tvHeaderTipSub;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Keeps the arguments as given with no checks; non-null values are guaranteed only when called
     * through bind.
     */
    public MeActivityUpdateAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
        @NonNull EditText etEmail, @NonNull PhoneEditText etPhone, @NonNull ImageView ivClear,
        @NonNull ImageView ivCountryCode, @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPhone,
        @NonNull KltTitleBar titleBar, @NonNull ShapeTextView tvBind, @NonNull TextView tvCountryCode,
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
        this.tvBind = tvBind;
        this.tvCountryCode = tvCountryCode;
        this.tvHeaderTip = tvHeaderTip;
        this.tvHeaderTipSub = tvHeaderTipSub;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static MeActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityUpdateAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so root is this layout's own root view; parent, if present, supplies
        // its LayoutParams.
        View root = inflater.inflate(LayoutRes.me_activity_update_account, parent, false);
        // Attaches by hand after inflation; a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityUpdateAccountBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so that a failure can be reported by name after the
        // block.
        int id;
        // A break leaves this block before the constructor runs and reaches the exception below.
        missingId: {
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
            // The generic findViewById result is cast to PhoneEditText at this assignment, so a
            // wrong element type fails here rather than later.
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

            // Shares the title_bar ID with the other layouts; lookup is limited to this rootView,
            // so this layout's own bar is returned.
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_bind;
            ShapeTextView tvBind = rootView.findViewById(id);
            if (tvBind == null) {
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

            // The cast requires a ConstraintLayout root; a root of another type throws
            // ClassCastException here.
            return new MeActivityUpdateAccountBinding((ConstraintLayout) rootView, etCode, etEmail, etPhone, ivClear,
                ivCountryCode, rlCode, rlPhone, titleBar, tvBind, tvCountryCode, tvHeaderTip, tvHeaderTipSub,
                tvSendCode);
        }
        // Converts the failed ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order reaches this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
