/*
 * Binds the account modification layout, which holds a code input, a send-code text, a next-step
 * button, two tip texts, a before-modification label and a KltTitleBar under a LinearLayout root.
 * inflate creates the tree and hands the root to bind. bind finds the seven children in
 * declaration order and throws NullPointerException naming the first id it cannot resolve. A
 * successful bind returns a binding whose final fields point at the views in that one tree.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityModifyAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView modifyBeforeTv;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final MediumBoldTextView tvModifyTip;

    @NonNull
    public final TextView tvModifyTipSub;

    @NonNull
    public final ShapeTextView tvNextStep;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Assigns references only; passing null here bypasses the presence checks that bind performs.
     */
    public MeActivityModifyAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
        @NonNull TextView modifyBeforeTv, @NonNull KltTitleBar titleBar,
        @NonNull MediumBoldTextView tvModifyTip, @NonNull TextView tvModifyTipSub,
        @NonNull ShapeTextView tvNextStep, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.modifyBeforeTv = modifyBeforeTv;
        this.titleBar = titleBar;
        this.tvModifyTip = tvModifyTip;
        this.tvModifyTipSub = tvModifyTipSub;
        this.tvNextStep = tvNextStep;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is forced on the inflater so the inflated root is returned rather
        // than parent. The root is then added manually when asked, and that step needs a non-null
        // parent.
        View root = inflater.inflate(LayoutRes.me_activity_modify_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityModifyAccountBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Order matters for the error text. With et_code present and modify_before_tv absent,
            // the message names modify_before_tv even if title_bar or later ids are also missing.
            id = ViewIds.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = ViewIds.modify_before_tv;
            TextView modifyBeforeTv = rootView.findViewById(id);
            if (modifyBeforeTv == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_tip;
            // The declared type only changes the static type of the result; a view of another
            // class under this id would fail with ClassCastException when assigned here.
            MediumBoldTextView tvModifyTip = rootView.findViewById(id);
            if (tvModifyTip == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_tip_sub;
            TextView tvModifyTipSub = rootView.findViewById(id);
            if (tvModifyTipSub == null) {
                break missingId;
            }

            id = ViewIds.tv_next_step;
            ShapeTextView tvNextStep = rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = ViewIds.tv_send_code;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout; otherwise this cast throws after all
            // seven lookups passed.
            return new MeActivityModifyAccountBinding((LinearLayout) rootView, etCode, modifyBeforeTv,
                titleBar, tvModifyTip, tvModifyTipSub, tvNextStep, tvSendCode);
        }
        // id holds the last value set before the break, the first missing view, whose full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
