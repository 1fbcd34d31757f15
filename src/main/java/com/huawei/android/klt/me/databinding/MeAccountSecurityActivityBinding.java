/*
 * Gives typed access to the views of the account security screen layout. A caller gets an instance
 * from inflate, which inflates the layout and hands its root to bind, or calls bind directly on a
 * tree that is already inflated. bind looks up every required child by id and passes them all to
 * the constructor, failing with a NullPointerException that names the first id it cannot find.
 * Once built, each field refers to one view in that tree, and getRoot returns the tree's root.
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
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.text.autolinktextview.KltAutoLinkTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * View binding for me_account_security_activity.xml
 *
 */
public final class MeAccountSecurityActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as rootLayout, since
     * bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by bind under ViewIds.iv_cancellation_more; the next three image fields follow the
     * same pattern, each with its own id.
     */
    @NonNull
    public final ImageView ivCancellationMore;

    @NonNull
    public final ImageView ivEmailMore;

    @NonNull
    public final ImageView ivExitSchMore;

    @NonNull
    public final ImageView ivPhoneMore;

    @NonNull
    public final CardView layoutAccount;

    @NonNull
    public final MediumBoldTextView mtvAccount;

    /**
     * Some rows are ShapeRelativeLayout and others plain RelativeLayout; each field's type must
     * match the class the layout declares, because bind assigns the result of findViewById
     * straight to it, and a mismatch raises ClassCastException there.
     */
    @NonNull
    public final ShapeRelativeLayout rlAccount;

    @NonNull
    public final ShapeRelativeLayout rlAccountThirdPart;

    @NonNull
    public final ShapeRelativeLayout rlCancellation;

    @NonNull
    public final RelativeLayout rlEmail;

    @NonNull
    public final ShapeRelativeLayout rlExitSch;

    @NonNull
    public final RelativeLayout rlUpdatePhone;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final KltAutoLinkTextView tvBottomTip;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final MediumBoldTextView tvEmailTip;

    @NonNull
    public final MediumBoldTextView tvPhone;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvThirdPartTip;

    /**
     * Same object as rootView, kept as a separate field so callers can also reach the root under
     * this name.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores each view as given and does no lookups or null checks of its own, so the non-null
     * guarantee rests on bind, which calls it only after every lookup has succeeded.
     */
    public MeAccountSecurityActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCancellationMore, @NonNull ImageView ivEmailMore,
            @NonNull ImageView ivExitSchMore, @NonNull ImageView ivPhoneMore,
            @NonNull CardView layoutAccount, @NonNull MediumBoldTextView mtvAccount,
            @NonNull ShapeRelativeLayout rlAccount,
            @NonNull ShapeRelativeLayout rlAccountThirdPart,
            @NonNull ShapeRelativeLayout rlCancellation, @NonNull RelativeLayout rlEmail,
            @NonNull ShapeRelativeLayout rlExitSch, @NonNull RelativeLayout rlUpdatePhone,
            @NonNull KltTitleBar titleBar, @NonNull TextView tvAccount,
            @NonNull KltAutoLinkTextView tvBottomTip, @NonNull TextView tvEmail,
            @NonNull MediumBoldTextView tvEmailTip, @NonNull MediumBoldTextView tvPhone,
            @NonNull TextView tvPhoneNum, @NonNull TextView tvThirdPartTip,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.ivCancellationMore = ivCancellationMore;
        this.ivEmailMore = ivEmailMore;
        this.ivExitSchMore = ivExitSchMore;
        this.ivPhoneMore = ivPhoneMore;
        this.layoutAccount = layoutAccount;
        this.mtvAccount = mtvAccount;
        this.rlAccount = rlAccount;
        this.rlAccountThirdPart = rlAccountThirdPart;
        this.rlCancellation = rlCancellation;
        this.rlEmail = rlEmail;
        this.rlExitSch = rlExitSch;
        this.rlUpdatePhone = rlUpdatePhone;
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.tvBottomTip = tvBottomTip;
        this.tvEmail = tvEmail;
        this.tvEmailTip = tvEmailTip;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvThirdPartTip = tvThirdPartTip;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the tree root, which is the same view held in rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static MeAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; attachToParent set to true requires a non-null parent,
     * because parent.addView is then called on it.
     */
    @NonNull
    public static MeAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for the root from the parent's type, while the actual add happens below, only when
        // requested.
        View root = inflater.inflate(LayoutRes.me_account_security_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs whether or not the root was attached, so the returned object always refers
        // to the freshly inflated tree.
        return bind(root);
    }

    @NonNull
    public static MeAccountSecurityActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each check breaks out of this labelled block when a lookup returns null, and only the
        // path where every lookup succeeds reaches the return inside it, so falling out of the
        // block always means a view was missing.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so the error reports only
            // that one id; for example, if both iv_email_more and tv_phone are absent, id still
            // holds ViewIds.iv_email_more when the break happens.
            id = ViewIds.iv_cancellation_more;
            ImageView ivCancellationMore = rootView.findViewById(id);
            if (ivCancellationMore == null) {
                break missingId;
            }
            id = ViewIds.iv_email_more;
            ImageView ivEmailMore = rootView.findViewById(id);
            if (ivEmailMore == null) {
                break missingId;
            }
            id = ViewIds.iv_exitSch_more;
            ImageView ivExitSchMore = rootView.findViewById(id);
            if (ivExitSchMore == null) {
                break missingId;
            }
            id = ViewIds.iv_phone_more;
            ImageView ivPhoneMore = rootView.findViewById(id);
            if (ivPhoneMore == null) {
                break missingId;
            }
            // findViewById searches the whole subtree under rootView, not only its direct
            // children, so these views may sit at any depth in the layout.
            id = ViewIds.layout_account;
            CardView layoutAccount = rootView.findViewById(id);
            if (layoutAccount == null) {
                break missingId;
            }
            id = ViewIds.mtv_account;
            MediumBoldTextView mtvAccount = rootView.findViewById(id);
            if (mtvAccount == null) {
                break missingId;
            }
            id = ViewIds.rl_account;
            ShapeRelativeLayout rlAccount = rootView.findViewById(id);
            if (rlAccount == null) {
                break missingId;
            }
            id = ViewIds.rl_account_third_part;
            ShapeRelativeLayout rlAccountThirdPart = rootView.findViewById(id);
            if (rlAccountThirdPart == null) {
                break missingId;
            }
            id = ViewIds.rl_cancellation;
            ShapeRelativeLayout rlCancellation = rootView.findViewById(id);
            if (rlCancellation == null) {
                break missingId;
            }
            id = ViewIds.rl_email;
            RelativeLayout rlEmail = rootView.findViewById(id);
            if (rlEmail == null) {
                break missingId;
            }
            id = ViewIds.rl_exitSch;
            ShapeRelativeLayout rlExitSch = rootView.findViewById(id);
            if (rlExitSch == null) {
                break missingId;
            }
            id = ViewIds.rl_update_phone;
            RelativeLayout rlUpdatePhone = rootView.findViewById(id);
            if (rlUpdatePhone == null) {
                break missingId;
            }
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }
            id = ViewIds.tv_bottom_tip;
            KltAutoLinkTextView tvBottomTip = rootView.findViewById(id);
            if (tvBottomTip == null) {
                break missingId;
            }
            id = ViewIds.tv_email;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }
            id = ViewIds.tv_email_tip;
            MediumBoldTextView tvEmailTip = rootView.findViewById(id);
            if (tvEmailTip == null) {
                break missingId;
            }
            id = ViewIds.tv_phone;
            MediumBoldTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = ViewIds.tv_phone_num;
            TextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }
            id = ViewIds.tv_third_part_tip;
            TextView tvThirdPartTip = rootView.findViewById(id);
            if (tvThirdPartTip == null) {
                break missingId;
            }

            // The root view is bound both as the root and as its own field.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // Reached only when all twenty lookups succeeded; the cast above throws
            // ClassCastException if the root is not a ConstraintLayout, and the cast root fills
            // both the first and the last constructor argument.
            return new MeAccountSecurityActivityBinding(rootLayout,
                    ivCancellationMore, ivEmailMore, ivExitSchMore, ivPhoneMore, layoutAccount,
                    mtvAccount, rlAccount, rlAccountThirdPart, rlCancellation, rlEmail, rlExitSch,
                    rlUpdatePhone, titleBar, tvAccount, tvBottomTip, tvEmail, tvEmailTip, tvPhone,
                    tvPhoneNum, tvThirdPartTip, rootLayout);
        }
        // Turns the numeric id into its full resource name (package, type and entry) so the
        // message is readable; getResourceName throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a missing view surface while binding, rather than later as a null
        // field when some screen code first uses it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
