/*
 * Binds the me_activity_account_unbind layout into eight typed view fields plus its
 * ConstraintLayout root. inflate creates the tree without attaching it during inflation,
 * optionally adds it to a parent, and then calls bind. bind checks each ID in turn and constructs
 * the binding only when all of them are found; otherwise it throws with the resource name of the
 * missing ID.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeActivityAccountUnbindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final MediumBoldTextView tvHeaderTip;

    @NonNull
    public final MediumBoldTextView tvHeaderTipSub;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final ShapeTextView tvUnbind;

    /**
     * Stores the views without checks. A direct caller must pass non-null views in this order,
     * because views of the same type next to each other, such as the two MediumBoldTextViews,
     * could be swapped without a compile error.
     */
    public MeActivityAccountUnbindBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
            @NonNull RelativeLayout rlCode, @NonNull KltTitleBar titleBar, @NonNull TextView tvAccount,
            @NonNull MediumBoldTextView tvHeaderTip, @NonNull MediumBoldTextView tvHeaderTipSub,
            @NonNull TextView tvSendCode, @NonNull ShapeTextView tvUnbind) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.rlCode = rlCode;
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.tvHeaderTip = tvHeaderTip;
        this.tvHeaderTipSub = tvHeaderTipSub;
        this.tvSendCode = tvSendCode;
        this.tvUnbind = tvUnbind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the ConstraintLayout root itself. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(LayoutRes.me_activity_account_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityAccountUnbindBinding bind(@NonNull View rootView) {
        // id is rewritten before each lookup, so after the first null it still names that view.
        // With rl_code and tv_unbind both absent, the lookup stops at rl_code, and that is the ID
        // the exception reports.
        int id = ViewIds.et_code;
        EditText etCode = rootView.findViewById(id);
        if (etCode != null) {
            id = ViewIds.rl_code;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode != null) {
                id = ViewIds.title_bar;
                KltTitleBar titleBar = rootView.findViewById(id);
                if (titleBar != null) {
                    id = ViewIds.tv_account;
                    TextView tvAccount = rootView.findViewById(id);
                    if (tvAccount != null) {
                        id = ViewIds.tv_header_tip;
                        // tv_header_tip and tv_header_tip_sub are both typed MediumBoldTextView. A
                        // view of another class under either ID fails with ClassCastException at
                        // the assignment, not with the missing-view exception.
                        MediumBoldTextView tvHeaderTip = rootView.findViewById(id);
                        if (tvHeaderTip != null) {
                            id = ViewIds.tv_header_tip_sub;
                            MediumBoldTextView tvHeaderTipSub = rootView.findViewById(id);
                            if (tvHeaderTipSub != null) {
                                id = ViewIds.tv_send_code;
                                TextView tvSendCode = rootView.findViewById(id);
                                if (tvSendCode != null) {
                                    id = ViewIds.tv_unbind;
                                    // tvUnbind is a ShapeTextView, while tvAccount and tvSendCode
                                    // are plain TextViews. Changing the view class in the layout
                                    // means changing this local and its field together.
                                    ShapeTextView tvUnbind = rootView.findViewById(id);
                                    if (tvUnbind != null) {
                                        // Only success path. The cast needs a ConstraintLayout
                                        // root, and the arguments follow the constructor's order:
                                        // etCode, rlCode, titleBar, tvAccount, the two header
                                        // tips, tvSendCode and tvUnbind.
                                        return new MeActivityAccountUnbindBinding((ConstraintLayout) rootView, etCode,
                                                rlCode, titleBar, tvAccount, tvHeaderTip, tvHeaderTipSub, tvSendCode,
                                                tvUnbind);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; id still holds that view's ID,
        // and its resource name is put into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
