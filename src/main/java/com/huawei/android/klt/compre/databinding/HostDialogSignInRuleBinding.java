/*
 * Binds the host_dialog_sign_in_rule layout's eleven children and its RelativeLayout root to typed
 * final fields. Instances come from inflate, which inflates the layout unattached, optionally adds
 * the result to parent and delegates to bind, or from bind called directly on an existing view.
 * bind checks every child in a fixed order and throws as soon as one lookup returns null, so a
 * returned object never holds a null field.
 */
package com.huawei.android.klt.compre.databinding;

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

import app.host.shared.core.resourceids.LayoutIds;
import app.host.resourceids.ViewIds;

public final class HostDialogSignInRuleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    /**
     * layoutContent1 through layoutContent7 are seven separate LinearLayout children. Each is
     * resolved by its own id, and bind checks them in numeric order between ivClose and rlContent.
     */
    @NonNull
    public final LinearLayout layoutContent1;
    @NonNull
    public final LinearLayout layoutContent2;
    @NonNull
    public final LinearLayout layoutContent3;
    @NonNull
    public final LinearLayout layoutContent4;
    @NonNull
    public final LinearLayout layoutContent5;
    @NonNull
    public final LinearLayout layoutContent6;
    @NonNull
    public final LinearLayout layoutContent7;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * This is the view passed to bind, cast to RelativeLayout. It is distinct from rlContent,
     * which is a child found by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnderstand;

    /**
     * Stores the references without checking them. bind calls this only after all eleven child
     * lookups have returned non-null.
     */
    public HostDialogSignInRuleBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivClose, @NonNull LinearLayout layoutContent1, @NonNull LinearLayout layoutContent2, @NonNull LinearLayout layoutContent3, @NonNull LinearLayout layoutContent4, @NonNull LinearLayout layoutContent5, @NonNull LinearLayout layoutContent6, @NonNull LinearLayout layoutContent7, @NonNull RelativeLayout rlContent, @NonNull TextView tvTitle, @NonNull TextView tvUnderstand) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.layoutContent1 = layoutContent1;
        this.layoutContent2 = layoutContent2;
        this.layoutContent3 = layoutContent3;
        this.layoutContent4 = layoutContent4;
        this.layoutContent5 = layoutContent5;
        this.layoutContent6 = layoutContent6;
        this.layoutContent7 = layoutContent7;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
        this.tvUnderstand = tvUnderstand;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HostDialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostDialogSignInRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root itself rather than parent. The
        // manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.host_dialog_sign_in_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostDialogSignInRuleBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so it always holds the id of the view searched
        // last. If layoutContent1 through layoutContent4 resolve but layoutContent5 does not, i
        // equals ViewIds.layoutContent5 when control leaves the nested checks.
        int i = ViewIds.ivClose;
        ImageView ivClose = rootView.findViewById(i);
        if (ivClose != null) {
            i = ViewIds.layoutContent1;
            LinearLayout layoutContent1 = rootView.findViewById(i);
            if (layoutContent1 != null) {
                i = ViewIds.layoutContent2;
                LinearLayout layoutContent2 = rootView.findViewById(i);
                if (layoutContent2 != null) {
                    i = ViewIds.layoutContent3;
                    LinearLayout layoutContent3 = rootView.findViewById(i);
                    if (layoutContent3 != null) {
                        i = ViewIds.layoutContent4;
                        LinearLayout layoutContent4 = rootView.findViewById(i);
                        if (layoutContent4 != null) {
                            i = ViewIds.layoutContent5;
                            LinearLayout layoutContent5 = rootView.findViewById(i);
                            if (layoutContent5 != null) {
                                i = ViewIds.layoutContent6;
                                LinearLayout layoutContent6 = rootView.findViewById(i);
                                if (layoutContent6 != null) {
                                    i = ViewIds.layoutContent7;
                                    LinearLayout layoutContent7 = rootView.findViewById(i);
                                    if (layoutContent7 != null) {
                                        i = ViewIds.rlContent;
                                        RelativeLayout rlContent = rootView.findViewById(i);
                                        if (rlContent != null) {
                                            i = ViewIds.tvTitle;
                                            TextView tvTitle = rootView.findViewById(i);
                                            if (tvTitle != null) {
                                                i = ViewIds.tvUnderstand;
                                                TextView tvUnderstand = rootView.findViewById(i);
                                                if (tvUnderstand != null) {
                                                    // Reached only when every nested check passed. The
                                                    // root cast throws ClassCastException if the
                                                    // inflated root is not a RelativeLayout.
                                                    return new HostDialogSignInRuleBinding((RelativeLayout) rootView, ivClose, layoutContent1, layoutContent2, layoutContent3, layoutContent4, layoutContent5, layoutContent6, layoutContent7, rlContent, tvTitle, tvUnderstand);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing id in i into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
