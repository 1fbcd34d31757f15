/*
 * Binds a comment and reply bar layout whose root is a LinearLayout, resolving its icons, counters
 * and containers by ID into final fields. The class has bind but no inflate, so the caller must
 * supply a root that is already inflated. bind checks each lookup in order and passes the results
 * to the constructor. The ivDig and ivFavorite icons are typed as LottieAnimationView, not
 * ImageView.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.host.resourceids.ViewIds;

public final class HostCommentReplyBinding implements ViewBinding {
  /**
   * Same object as viewRoot: both come from casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  /**
   * LottieAnimationView here, so the view under this ID must be a Lottie view. A plain ImageView
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final LottieAnimationView ivDig;

  @NonNull
  public final LottieAnimationView ivFavorite;

  @NonNull
  public final ImageView ivReplyLeft;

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

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Assigns each argument as given, with no checks. bind passes the same root object for both
   * rootView and viewRoot.
   */
  public HostCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull LottieAnimationView ivDig, @NonNull LottieAnimationView ivFavorite,
      @NonNull ImageView ivReplyLeft, @NonNull TextView tvComment, @NonNull TextView tvCommentLogin,
      @NonNull TextView tvDig, @NonNull TextView tvFavorite, @NonNull TextView tvReply,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewContainer,
      @NonNull LinearLayout viewDig, @NonNull LinearLayout viewFavorite,
      @NonNull RelativeLayout viewReply, @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivDig = ivDig;
    this.ivFavorite = ivFavorite;
    this.ivReplyLeft = ivReplyLeft;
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
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = ViewIds.iv_dig;
      LottieAnimationView ivDig = rootView.findViewById(id);
      if (ivDig == null) {
        break missingId;
      }

      id = ViewIds.iv_favorite;
      LottieAnimationView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = ViewIds.iv_reply_left;
      ImageView ivReplyLeft = rootView.findViewById(id);
      if (ivReplyLeft == null) {
        break missingId;
      }

      id = ViewIds.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = ViewIds.tvCommentLogin;
      TextView tvCommentLogin = rootView.findViewById(id);
      if (tvCommentLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_dig;
      TextView tvDig = rootView.findViewById(id);
      if (tvDig == null) {
        break missingId;
      }

      id = ViewIds.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = ViewIds.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = ViewIds.view_comment;
      LinearLayout viewComment = rootView.findViewById(id);
      if (viewComment == null) {
        break missingId;
      }

      id = ViewIds.view_container;
      LinearLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = ViewIds.view_dig;
      LinearLayout viewDig = rootView.findViewById(id);
      if (viewDig == null) {
        break missingId;
      }

      id = ViewIds.view_favorite;
      LinearLayout viewFavorite = rootView.findViewById(id);
      if (viewFavorite == null) {
        break missingId;
      }

      id = ViewIds.view_reply;
      RelativeLayout viewReply = rootView.findViewById(id);
      if (viewReply == null) {
        break missingId;
      }

      // viewRoot is not found by ID. It is the root itself, cast to LinearLayout, so a root of
      // another type fails here with ClassCastException once every lookup above has passed.
      LinearLayout viewRoot1 = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as viewRoot1, so both fields refer to one view.
      return new HostCommentReplyBinding((LinearLayout) rootView, ivComment, ivDig, ivFavorite,
          ivReplyLeft, tvComment, tvCommentLogin, tvDig, tvFavorite, tvReply, viewComment,
          viewContainer, viewDig, viewFavorite, viewReply, viewRoot1);
    }
    // Reached only through a break, with id set to the lookup that returned null. Converting it to
    // a resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
