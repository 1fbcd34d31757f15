/*
 * Holds typed references to the views of a comment-and-reply bar whose root is a KltShadowLayout.
 * The bar has a comment entry, dig and favorite toggles that each pair a LottieAnimationView with
 * a count TextView, a login prompt text, and a reply row with left and right icons. bind resolves
 * every child of an existing view tree by id, fails fast on the first absent one, and hands all of
 * them to the constructor, which only stores them. There is no inflate helper here, so the caller
 * inflates the layout first and then calls bind.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.shared.widget.values.IdRes;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class HostCommentReplyBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind stores the same object here and in
     * shadowRoot.
     */
    @NonNull
    public final KltShadowLayout rootView;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final LottieAnimationView ivDig;

    @NonNull
    public final LottieAnimationView ivFavorite;

    @NonNull
    public final ImageView ivReplyLeft;

    @NonNull
    public final ImageView ivReplyRight;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentLogin;

    @NonNull
    public final TextView tvDig;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final LinearLayout viewComment;

    @NonNull
    public final LinearLayout viewContainer;

    @NonNull
    public final LinearLayout viewDig;

    @NonNull
    public final LinearLayout viewFavorite;

    @NonNull
    public final RelativeLayout viewReply;

    /**
     * Same instance as rootView under a second name, because both come from casting the one view
     * passed to bind, so any state change made through one is seen through the other.
     */
    @NonNull
    public final KltShadowLayout shadowRoot;

    public HostCommentReplyBinding(@NonNull KltShadowLayout rootView, @NonNull ImageView ivComment,
            @NonNull LottieAnimationView ivDig, @NonNull LottieAnimationView ivFavorite,
            @NonNull ImageView ivReplyLeft, @NonNull ImageView ivReplyRight, @NonNull TextView tvComment,
            @NonNull TextView tvCommentLogin, @NonNull TextView tvDig, @NonNull TextView tvFavorite,
            @NonNull TextView tvReply, @NonNull LinearLayout viewComment, @NonNull LinearLayout viewContainer,
            @NonNull LinearLayout viewDig, @NonNull LinearLayout viewFavorite, @NonNull RelativeLayout viewReply,
            @NonNull KltShadowLayout shadowRoot) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivDig = ivDig;
        this.ivFavorite = ivFavorite;
        this.ivReplyLeft = ivReplyLeft;
        this.ivReplyRight = ivReplyRight;
        this.tvComment = tvComment;
        this.tvCommentLogin = tvCommentLogin;
        this.tvDig = tvDig;
        this.tvFavorite = tvFavorite;
        this.tvReply = tvReply;
        this.viewComment = viewComment;
        this.viewContainer = viewContainer;
        this.viewDig = viewDig;
        this.viewFavorite = viewFavorite;
        this.viewReply = viewReply;
        this.shadowRoot = shadowRoot;
    }

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of this layout; findViewById searches the root and all its descendants, so
     * each id may sit at any depth, and when two views share an id the first match found is used.
     */
    @NonNull
    public static HostCommentReplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below, with
        // id still holding the id that failed; for example, if iv_comment resolves but iv_dig does
        // not, id equals IdRes.iv_dig there.
        missingId:
        {
            id = IdRes.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = IdRes.iv_dig;
            LottieAnimationView ivDig = rootView.findViewById(id);
            if (ivDig == null) {
                break missingId;
            }

            id = IdRes.iv_favorite;
            LottieAnimationView ivFavorite = rootView.findViewById(id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = IdRes.iv_reply_left;
            ImageView ivReplyLeft = rootView.findViewById(id);
            if (ivReplyLeft == null) {
                break missingId;
            }

            id = IdRes.iv_reply_right;
            ImageView ivReplyRight = rootView.findViewById(id);
            if (ivReplyRight == null) {
                break missingId;
            }

            id = IdRes.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = IdRes.tvCommentLogin;
            TextView tvCommentLogin = rootView.findViewById(id);
            if (tvCommentLogin == null) {
                break missingId;
            }

            id = IdRes.tv_dig;
            TextView tvDig = rootView.findViewById(id);
            if (tvDig == null) {
                break missingId;
            }

            id = IdRes.tv_favorite;
            TextView tvFavorite = rootView.findViewById(id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = IdRes.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = IdRes.view_comment;
            LinearLayout viewComment = rootView.findViewById(id);
            if (viewComment == null) {
                break missingId;
            }

            id = IdRes.view_container;
            LinearLayout viewContainer = rootView.findViewById(id);
            if (viewContainer == null) {
                break missingId;
            }

            id = IdRes.view_dig;
            LinearLayout viewDig = rootView.findViewById(id);
            if (viewDig == null) {
                break missingId;
            }

            id = IdRes.view_favorite;
            LinearLayout viewFavorite = rootView.findViewById(id);
            if (viewFavorite == null) {
                break missingId;
            }

            id = IdRes.view_reply;
            RelativeLayout viewReply = rootView.findViewById(id);
            if (viewReply == null) {
                break missingId;
            }

            // This cast runs only after all fifteen lookups pass, so a root of another type gets
            // through the id checks and then fails here with ClassCastException instead of the
            // missing-view message.
            KltShadowLayout shadowRoot = (KltShadowLayout) rootView;

            // The root is cast again for rootView, so rootView and shadowRoot end up holding the
            // same object.
            return new HostCommentReplyBinding((KltShadowLayout) rootView, ivComment, ivDig, ivFavorite, ivReplyLeft,
                    ivReplyRight, tvComment, tvCommentLogin, tvDig, tvFavorite, tvReply, viewComment, viewContainer,
                    viewDig, viewFavorite, viewReply, shadowRoot);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException instead if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than null returned, so a caller that wants to
        // recover from a missing child must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
