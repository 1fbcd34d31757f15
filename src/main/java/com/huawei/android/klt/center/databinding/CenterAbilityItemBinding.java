/*
 * View binding for an item layout that holds the root RelativeLayout and twelve child views. Among
 * them are a title row, a round progress view, a loading state view, an empty-state layout and a
 * grid recycler of resources. It offers only bind, with no inflate, so the caller must supply a
 * view that is already inflated. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.recycleview.KltGridRecyclerView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.dialog.KltRoundProgress;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.ViewIds;

public final class CenterAbilityItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView capName;

  @NonNull
  public final TextView courseView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final SimpleStateView loadingView;

  @NonNull
  public final KltRoundProgress progress;

  @NonNull
  public final KltGridRecyclerView resourceList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumBoldTextView tipView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView viewDescription;

  /**
   * Assigns the views exactly as passed. The parameter order must match the fields, since
   * neighbours such as the TextViews share a type and a swap would compile without complaint.
   */
  public CenterAbilityItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView capName,
      @NonNull TextView courseView, @NonNull ImageView ivArrow, @NonNull RelativeLayout llEmpty,
      @NonNull LinearLayout llUnfold, @NonNull SimpleStateView loadingView,
      @NonNull KltRoundProgress progress, @NonNull KltGridRecyclerView resourceList,
      @NonNull RelativeLayout rlTitle, @NonNull MediumBoldTextView tipView,
      @NonNull TextView titleView, @NonNull TextView viewDescription) {
    this.rootView = rootView;
    this.capName = capName;
    this.courseView = courseView;
    this.ivArrow = ivArrow;
    this.llEmpty = llEmpty;
    this.llUnfold = llUnfold;
    this.loadingView = loadingView;
    this.progress = progress;
    this.resourceList = resourceList;
    this.rlTitle = rlTitle;
    this.tipView = tipView;
    this.titleView = titleView;
    this.viewDescription = viewDescription;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only factory in the class. rootView must be the item root itself, because it is
   * cast to RelativeLayout at the end, and its subtree must contain all twelve ids.
   */
  @NonNull
  public static CenterAbilityItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Lookups run top to bottom and stop at the first null, so only the earliest missing view is
    // reported.
    missingId: {
      id = ViewIds.capName;
      TextView capName = rootView.findViewById(id);
      if (capName == null) {
        break missingId;
      }

      id = ViewIds.courseView;
      TextView courseView = rootView.findViewById(id);
      if (courseView == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.ll_empty;
      RelativeLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = ViewIds.ll_unfold;
      LinearLayout llUnfold = rootView.findViewById(id);
      if (llUnfold == null) {
        break missingId;
      }

      id = ViewIds.loading_view;
      SimpleStateView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.progress;
      KltRoundProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.resource_list;
      KltGridRecyclerView resourceList = rootView.findViewById(id);
      if (resourceList == null) {
        break missingId;
      }

      id = ViewIds.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ViewIds.tip_view;
      MediumBoldTextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.viewDescription;
      TextView viewDescription = rootView.findViewById(id);
      if (viewDescription == null) {
        break missingId;
      }

      // Only reached after every lookup has succeeded.
      return new CenterAbilityItemBinding((RelativeLayout) rootView, capName, courseView, ivArrow,
          llEmpty, llUnfold, loadingView, progress, resourceList, rlTitle, tipView, titleView,
          viewDescription);
    }
    // Resolves the id to its resource name for the message before throwing NullPointerException,
    // the same failure the other bindings here use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
