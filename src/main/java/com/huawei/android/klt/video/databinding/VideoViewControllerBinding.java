/*
 * Binds the video controller layout to typed fields so callers can reach its views without
 * repeated lookups. inflate turns the layout into a view tree, may attach it to a parent, then
 * hands the tree's root to bind. bind fetches each required view by its id in a fixed order, stops
 * at the first absent one and throws, and otherwise passes them all to the constructor. The
 * resulting object only holds references: the root FrameLayout plus the controls, counters, texts,
 * danmaku view and Lottie animation found in it.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.video.widget.view.QFolderTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Every field is final and assigned once in the constructor; because bind builds an instance only
 * after each lookup has succeeded, none of them is null in an object made by bind.
 */
public final class VideoViewControllerBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView addUrlText;

  @NonNull
  public final ImageView cancelFullScreen;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final QFolderTextView contentText;

  @NonNull
  public final ImageView danmakuIcon;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final ShapeTextView followButton;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final HeadIconView headIcon;

  @NonNull
  public final RelativeLayout headImageLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LottieAnimationView headPlayAnimation;

  @NonNull
  public final ImageView landscapeIcon;

  @NonNull
  public final ShapeLinearLayout landscapeLayout;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout openDanmakuLayout;

  @NonNull
  public final ImageView organizationIcon;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it, while every other field is a
   * view located in it by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final ShapeTextView sendCommentText;

  @NonNull
  public final ShapeTextView seriesText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Parameter order differs from field order and must match the positional call at the end of
   * bind; several parameters share a type, such as the ImageView icons, so swapping two of them
   * would still compile but attach views to the wrong fields.
   */
  public VideoViewControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelFullScreen, @NonNull DanmakuView danmakuView,
      @NonNull ShapeTextView followButton, @NonNull ImageView fullScreen,
      @NonNull ImageView commentIcon, @NonNull ImageView danmakuIcon,
      @NonNull HeadIconView headIcon, @NonNull ImageView landscapeIcon,
      @NonNull ImageView likeIcon, @NonNull ImageView organizationIcon,
      @NonNull ImageView shareIcon, @NonNull ConstraintLayout headLayout,
      @NonNull RelativeLayout headImageLayout, @NonNull ShapeLinearLayout landscapeLayout,
      @NonNull LinearLayout openDanmakuLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout screenLayout, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout shareLayout,
      @NonNull LottieAnimationView headPlayAnimation, @NonNull TextView playCountText,
      @NonNull ShapeTextView addUrlText, @NonNull TextView commentCountText,
      @NonNull QFolderTextView contentText, @NonNull TextView likeCountText,
      @NonNull TextView nicknameText, @NonNull ShapeTextView sendCommentText,
      @NonNull ShapeTextView seriesText, @NonNull TextView shareCountText) {
    // root is taken from rootView, the only parameter whose name differs from its field.
    this.root = rootView;
    this.addUrlText = addUrlText;
    this.cancelFullScreen = cancelFullScreen;
    this.commentCountText = commentCountText;
    this.commentIcon = commentIcon;
    this.commentLayout = commentLayout;
    this.contentText = contentText;
    this.danmakuIcon = danmakuIcon;
    this.danmakuView = danmakuView;
    this.followButton = followButton;
    this.fullScreen = fullScreen;
    this.headIcon = headIcon;
    this.headImageLayout = headImageLayout;
    this.headLayout = headLayout;
    this.headPlayAnimation = headPlayAnimation;
    this.landscapeIcon = landscapeIcon;
    this.landscapeLayout = landscapeLayout;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.nicknameText = nicknameText;
    this.openDanmakuLayout = openDanmakuLayout;
    this.organizationIcon = organizationIcon;
    this.playCountText = playCountText;
    this.rightLayout = rightLayout;
    this.screenLayout = screenLayout;
    this.sendCommentText = sendCommentText;
    this.seriesText = seriesText;
    this.shareCountText = shareCountText;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly;
   * otherwise parent may be null and is then only used by the inflater.
   */
  @NonNull
  public static VideoViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while still letting parent supply layout params; bind needs that root, so
    // attaching is done separately with addView.
    View root = inflater.inflate(LayoutIds.video_view_controller, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater generated from parent and appends the view
      // after parent's existing children.
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as any other view; a layout missing a required
    // id throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding every required id; findViewById searches rootView
   * itself and its descendants, and a root of another type passes all lookups but fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static VideoViewControllerBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int viewId;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below; success is only possible by reaching the final return.
    missingId: {
      // viewId is set before each lookup so that at a break it still holds the id that was not
      // found.
      viewId = ResourceIds.cancel_full_screen;
      ImageView cancelFullScreen = rootView.findViewById(viewId);
      if (cancelFullScreen == null) {
        break missingId;
      }

      // For example, if cancel_full_screen is found but danmaku_view is not, the break leaves
      // viewId at ResourceIds.danmaku_view and none of the later lookups run.
      viewId = ResourceIds.danmaku_view;
      DanmakuView danmakuView = rootView.findViewById(viewId);
      if (danmakuView == null) {
        break missingId;
      }

      viewId = ResourceIds.followBtn;
      ShapeTextView followButton = rootView.findViewById(viewId);
      if (followButton == null) {
        break missingId;
      }

      viewId = ResourceIds.full_screen;
      ImageView fullScreen = rootView.findViewById(viewId);
      if (fullScreen == null) {
        break missingId;
      }

      viewId = ResourceIds.iv_comment;
      ImageView commentIcon = rootView.findViewById(viewId);
      if (commentIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.ivDanmaku;
      ImageView danmakuIcon = rootView.findViewById(viewId);
      if (danmakuIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.iv_head;
      HeadIconView headIcon = rootView.findViewById(viewId);
      if (headIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.ivLandscape;
      ImageView landscapeIcon = rootView.findViewById(viewId);
      if (landscapeIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.iv_like;
      ImageView likeIcon = rootView.findViewById(viewId);
      if (likeIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.ivOrganization;
      ImageView organizationIcon = rootView.findViewById(viewId);
      if (organizationIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.iv_share;
      ImageView shareIcon = rootView.findViewById(viewId);
      if (shareIcon == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutHead;
      ConstraintLayout headLayout = rootView.findViewById(viewId);
      if (headLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutHeadImage;
      RelativeLayout headImageLayout = rootView.findViewById(viewId);
      if (headImageLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutLandscape;
      ShapeLinearLayout landscapeLayout = rootView.findViewById(viewId);
      if (landscapeLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutOpenDanmak;
      LinearLayout openDanmakuLayout = rootView.findViewById(viewId);
      if (openDanmakuLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutRight;
      LinearLayout rightLayout = rootView.findViewById(viewId);
      if (rightLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.layoutScreen;
      LinearLayout screenLayout = rootView.findViewById(viewId);
      if (screenLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.ll_comment;
      LinearLayout commentLayout = rootView.findViewById(viewId);
      if (commentLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.ll_like;
      LinearLayout likeLayout = rootView.findViewById(viewId);
      if (likeLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.ll_share;
      LinearLayout shareLayout = rootView.findViewById(viewId);
      if (shareLayout == null) {
        break missingId;
      }

      viewId = ResourceIds.lottie_head_play;
      LottieAnimationView headPlayAnimation = rootView.findViewById(viewId);
      if (headPlayAnimation == null) {
        break missingId;
      }

      viewId = ResourceIds.playCountTv;
      TextView playCountText = rootView.findViewById(viewId);
      if (playCountText == null) {
        break missingId;
      }

      viewId = ResourceIds.tvAddUrl;
      ShapeTextView addUrlText = rootView.findViewById(viewId);
      if (addUrlText == null) {
        break missingId;
      }

      viewId = ResourceIds.tv_comment_count;
      TextView commentCountText = rootView.findViewById(viewId);
      if (commentCountText == null) {
        break missingId;
      }

      viewId = ResourceIds.tv_content;
      QFolderTextView contentText = rootView.findViewById(viewId);
      if (contentText == null) {
        break missingId;
      }

      viewId = ResourceIds.tv_likecount;
      TextView likeCountText = rootView.findViewById(viewId);
      if (likeCountText == null) {
        break missingId;
      }

      viewId = ResourceIds.tv_nickname;
      TextView nicknameText = rootView.findViewById(viewId);
      if (nicknameText == null) {
        break missingId;
      }

      viewId = ResourceIds.tvSendComment;
      ShapeTextView sendCommentText = rootView.findViewById(viewId);
      if (sendCommentText == null) {
        break missingId;
      }

      viewId = ResourceIds.tvSeries;
      ShapeTextView seriesText = rootView.findViewById(viewId);
      if (seriesText == null) {
        break missingId;
      }

      // This is the last required view; the order of these checks only decides which missing id is
      // reported when several are absent.
      viewId = ResourceIds.tv_sharecount;
      TextView shareCountText = rootView.findViewById(viewId);
      if (shareCountText == null) {
        break missingId;
      }

      // All lookups succeeded here; arguments follow the constructor's parameter order, not the
      // field order, and the cast is the last step that can fail.
      return new VideoViewControllerBinding((FrameLayout) rootView, cancelFullScreen,
          danmakuView, followButton, fullScreen, commentIcon, danmakuIcon, headIcon,
          landscapeIcon, likeIcon, organizationIcon, shareIcon, headLayout, headImageLayout,
          landscapeLayout, openDanmakuLayout, rightLayout, screenLayout, commentLayout,
          likeLayout, shareLayout, headPlayAnimation, playCountText, addUrlText,
          commentCountText, contentText, likeCountText, nicknameText, sendCommentText,
          seriesText, shareCountText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(viewId));
  }
}
