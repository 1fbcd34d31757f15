/*
 * Binds a dialog whose FrameLayout root holds a LottieAnimationView and two ShapeTextView buttons.
 * inflate builds the tree from LayoutRes.host_dialog_join_school and calls bind, which finds each
 * child by its ViewIds. The constructor runs only once all three are found.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostDialogJoinSchoolBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSmile;

  @NonNull
  public final ShapeTextView tvApply;

  @NonNull
  public final ShapeTextView tvCancel;

  public HostDialogJoinSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieSmile, @NonNull ShapeTextView tvApply,
      @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.lottieSmile = lottieSmile;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostDialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostDialogJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root for bind, while parent still
    // shapes its layout params.
    View root = inflater.inflate(LayoutRes.host_dialog_join_school, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing child throws after the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HostDialogJoinSchoolBinding bind(@NonNull View rootView) {
    LottieAnimationView lottieSmile;
    int lottie_smile = ViewIds.lottie_smile;
    View lottieSmileView = rootView.findViewById(lottie_smile);
    if (lottieSmileView != null) {
      // The cast needs a LottieAnimationView from the Lottie library carrying this id; any other
      // view type throws ClassCastException.
      lottieSmile = (LottieAnimationView) lottieSmileView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(lottie_smile)));
    }

    ShapeTextView tvApply;
    int tvApplyId = ViewIds.tvApply;
    View tvApplyView = rootView.findViewById(tvApplyId);
    if (tvApplyView != null) {
      tvApply = (ShapeTextView) tvApplyView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvApplyId)));
    }

    ShapeTextView tvCancel;
    int tvCancelId = ViewIds.tvCancel;
    View tvCancelView = rootView.findViewById(tvCancelId);
    if (tvCancelView != null) {
      tvCancel = (ShapeTextView) tvCancelView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvCancelId)));
    }

    // The root cast to FrameLayout comes last, after all three children were found.
    return new HostDialogJoinSchoolBinding((FrameLayout) rootView, lottieSmile, tvApply, tvCancel);
  }
}
