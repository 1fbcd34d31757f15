/*
 * Binds a comment-reply dialog layout with a LinearLayout root. It gives typed final fields for
 * the text input, send buttons, word counters, image preview and tool icons. Pairs such as tvSend
 * and tvUnfoldingSend, or tvWordsNum and tvUnfoldingWordsNum, are resolved as separate views. bind
 * checks each ID in a fixed order and the constructor stores the results. There is no inflate
 * method, so the caller supplies an inflated root.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.host.resourceids.ViewIds;

public final class HostCommentReplyDialogBinding implements ViewBinding {
  /**
   * Same object as viewRoot, since bind derives both from the one root view it receives.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clStowReleased;

  @NonNull
  public final ConstraintLayout clUnfoldingReleased;

  @NonNull
  public final CheckedTextView ctvSwitch;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ShapeableImageView ivPreview;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final ImageView ivUnfoldingExpand;

  @NonNull
  public final TextView tvHint;

  /**
   * ShapeTextView rather than TextView, so the layout must declare this custom type under tv_send;
   * the same holds for tvUnfoldingSend.
   */
  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvUnfoldingSend;

  @NonNull
  public final TextView tvUnfoldingWordsNum;

  @NonNull
  public final TextView tvWordsNum;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final RelativeLayout viewPreview;

  @NonNull
  public final RelativeLayout viewReply;

  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final RelativeLayout viewTools;

  public HostCommentReplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clStowReleased, @NonNull ConstraintLayout clUnfoldingReleased,
      @NonNull CheckedTextView ctvSwitch, @NonNull EditText etComment, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDel, @NonNull ImageView ivExpand,
      @NonNull ShapeableImageView ivPreview, @NonNull ImageView ivSelectPic,
      @NonNull ImageView ivUnfoldingExpand, @NonNull TextView tvHint, @NonNull ShapeTextView tvSend,
      @NonNull ShapeTextView tvUnfoldingSend, @NonNull TextView tvUnfoldingWordsNum,
      @NonNull TextView tvWordsNum, @NonNull LinearLayout viewBottom,
      @NonNull RelativeLayout viewPreview, @NonNull RelativeLayout viewReply,
      @NonNull LinearLayout viewRoot, @NonNull RelativeLayout viewTools) {
    this.rootView = rootView;
    this.clStowReleased = clStowReleased;
    this.clUnfoldingReleased = clUnfoldingReleased;
    this.ctvSwitch = ctvSwitch;
    this.etComment = etComment;
    this.ivCamera = ivCamera;
    this.ivDel = ivDel;
    this.ivExpand = ivExpand;
    this.ivPreview = ivPreview;
    this.ivSelectPic = ivSelectPic;
    this.ivUnfoldingExpand = ivUnfoldingExpand;
    this.tvHint = tvHint;
    this.tvSend = tvSend;
    this.tvUnfoldingSend = tvUnfoldingSend;
    this.tvUnfoldingWordsNum = tvUnfoldingWordsNum;
    this.tvWordsNum = tvWordsNum;
    this.viewBottom = viewBottom;
    this.viewPreview = viewPreview;
    this.viewReply = viewReply;
    this.viewRoot = viewRoot;
    this.viewTools = viewTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCommentReplyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing. clStowReleased is
      // checked first, so a layout missing it and tv_send reports cl_stow_released.
      id = ViewIds.cl_stow_released;
      ConstraintLayout clStowReleased = rootView.findViewById(id);
      if (clStowReleased == null) {
        break missingId;
      }

      id = ViewIds.cl_unfolding_released;
      ConstraintLayout clUnfoldingReleased = rootView.findViewById(id);
      if (clUnfoldingReleased == null) {
        break missingId;
      }

      id = ViewIds.ctv_switch;
      CheckedTextView ctvSwitch = rootView.findViewById(id);
      if (ctvSwitch == null) {
        break missingId;
      }

      id = ViewIds.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = ViewIds.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = ViewIds.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = ViewIds.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = ViewIds.iv_preview;
      ShapeableImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = ViewIds.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = ViewIds.iv_unfolding_expand;
      ImageView ivUnfoldingExpand = rootView.findViewById(id);
      if (ivUnfoldingExpand == null) {
        break missingId;
      }

      id = ViewIds.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIds.tv_send;
      // findViewById's result is cast to ShapeTextView on assignment. A view of another type under
      // this ID throws ClassCastException here rather than reaching the null check below.
      ShapeTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = ViewIds.tv_unfolding_send;
      ShapeTextView tvUnfoldingSend = rootView.findViewById(id);
      if (tvUnfoldingSend == null) {
        break missingId;
      }

      id = ViewIds.tv_unfolding_words_num;
      TextView tvUnfoldingWordsNum = rootView.findViewById(id);
      if (tvUnfoldingWordsNum == null) {
        break missingId;
      }

      id = ViewIds.tv_words_num;
      TextView tvWordsNum = rootView.findViewById(id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = ViewIds.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = ViewIds.view_preview;
      RelativeLayout viewPreview = rootView.findViewById(id);
      if (viewPreview == null) {
        break missingId;
      }

      id = ViewIds.view_reply;
      RelativeLayout viewReply = rootView.findViewById(id);
      if (viewReply == null) {
        break missingId;
      }

      // Taken from the root by a cast, placed between the viewReply and viewTools lookups. A root
      // that is not a LinearLayout therefore fails here, before view_tools is ever checked.
      LinearLayout viewRoot2 = (LinearLayout) rootView;

      id = ViewIds.view_tools;
      RelativeLayout viewTools = rootView.findViewById(id);
      if (viewTools == null) {
        break missingId;
      }

      // viewRoot2 and the cast rootView are one object, so the rootView and viewRoot fields end up
      // equal.
      return new HostCommentReplyDialogBinding((LinearLayout) rootView, clStowReleased,
          clUnfoldingReleased, ctvSwitch, etComment, ivCamera, ivDel, ivExpand, ivPreview,
          ivSelectPic, ivUnfoldingExpand, tvHint, tvSend, tvUnfoldingSend, tvUnfoldingWordsNum,
          tvWordsNum, viewBottom, viewPreview, viewReply, viewRoot2, viewTools);
    }
    // Reached only through a break, with id holding the lookup that came back null. The ID is
    // converted to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
