/*
 * Binds the cancellation-reason screen's layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up seven child views by ID
 * and either returns a binding holding all of them or throws for the first one missing. bind can
 * also be called on a tree inflated elsewhere, but on every path the root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

/**
 * A view binding class for the layout host_cancellation_reason_activity.xml.
 */
public final class HostCancellationReasonActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RadioGroup rgReason;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvCancellation;

    @NonNull
    public final TextView tvNextStep;

    /**
     * Stores the views as given without checking them; only bind guarantees that each argument was
     * actually found in the tree.
     */
    public HostCancellationReasonActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
        @NonNull LinearLayout llAccount, @NonNull LinearLayout llBottom, @NonNull RadioGroup rgReason,
        @NonNull KltTitleBar titleBar, @NonNull TextView tvCancellation, @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.llAccount = llAccount;
        this.llBottom = llBottom;
        this.rgReason = rgReason;
        this.titleBar = titleBar;
        this.tvCancellation = tvCancellation;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HostCancellationReasonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostCancellationReasonActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned View is the
        // layout's own root and not the parent. Passing true for attachToParent needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(LayoutRes.host_cancellation_reason_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostCancellationReasonActivityBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, so after a break it names the first missing view; e.g.
        // if et_reason is found but ll_account is not, the message names ll_account.
        int id;
        missingId: {
            id = ViewIds.et_reason;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = ViewIds.ll_account;
            LinearLayout llAccount = rootView.findViewById(id);
            if (llAccount == null) {
                break missingId;
            }

            id = ViewIds.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = ViewIds.rg_reason;
            RadioGroup rgReason = rootView.findViewById(id);
            if (rgReason == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_cancellation;
            TextView tvCancellation = rootView.findViewById(id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = ViewIds.tv_next_step;
            TextView tvNextStep = rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new HostCancellationReasonActivityBinding((ConstraintLayout) rootView, etReason, llAccount,
                llBottom, rgReason, titleBar, tvCancellation, tvNextStep);
        }
        // Reached only by breaking out of the block; the numeric ID is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
