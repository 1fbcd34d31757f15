/*
 * Binds the cancellation activity layout, rooted in a ConstraintLayout, to typed references for
 * its account and bottom sections, a third-party cancellation row, its title bar and nine text
 * views. The inflate methods create the layout and pass its root to bind, which resolves thirteen
 * children by id one after another. bind either returns a binding with every field non-null or
 * throws a NullPointerException that names the first id it could not find, so a caller never
 * receives a partly filled binding.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostCancellationActivityBinding implements ViewBinding {
  /**
   * The same view object that bind received; it is cast rather than looked up, so it is never
   * searched for by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCancellationThird;

  @NonNull
  public final KltTitleBar titleBar;

  @NonNull
  public final TextView tvApplyCancellation;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvCancellationEmail;

  @NonNull
  public final TextView tvCancellationPhone;

  @NonNull
  public final TextView tvCancellationThirdVendor;

  @NonNull
  public final TextView tvCancellationThirdUniportal;

  @NonNull
  public final TextView tvCancellationTips;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTips;

  /**
   * Stores the fourteen references exactly as passed, with no null checks; only bind guarantees
   * that each one was actually found in the layout.
   */
  public HostCancellationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCancellationThird, @NonNull KltTitleBar titleBar,
      @NonNull TextView tvApplyCancellation, @NonNull TextView tvCancellation,
      @NonNull TextView tvCancellationEmail, @NonNull TextView tvCancellationPhone,
      @NonNull TextView tvCancellationThirdVendor, @NonNull TextView tvCancellationThirdUniportal,
      @NonNull TextView tvCancellationTips, @NonNull TextView tvNote,
      @NonNull TextView tvNoteTips) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llBottom = llBottom;
    this.rlCancellationThird = rlCancellationThird;
    this.titleBar = titleBar;
    this.tvApplyCancellation = tvApplyCancellation;
    this.tvCancellation = tvCancellation;
    this.tvCancellationEmail = tvCancellationEmail;
    this.tvCancellationPhone = tvCancellationPhone;
    this.tvCancellationThirdVendor = tvCancellationThirdVendor;
    this.tvCancellationThirdUniportal = tvCancellationThirdUniportal;
    this.tvCancellationTips = tvCancellationTips;
    this.tvNote = tvNote;
    this.tvNoteTips = tvNoteTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCancellationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root carries no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostCancellationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself; attaching to
    // the parent is done separately below.
    View root = inflater.inflate(LayoutRes.host_cancellation_activity, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails the same way
    // in both inflate paths.
    return bind(root);
  }

  @NonNull
  public static HostCancellationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field declaration order and stop at the first miss; e.g. if both ll_bottom
    // and tv_note are absent, only ll_bottom is reported because the block exits at the second
    // lookup.
    missingId: {
      // id is assigned before each lookup so that it still names the failing view after a break.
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

      id = ViewIds.rl_cancellation_third;
      RelativeLayout rlCancellationThird = rootView.findViewById(id);
      if (rlCancellationThird == null) {
        break missingId;
      }

      // The title bar is looked up like any other child; findViewById searches the root's whole
      // subtree, not only its direct children.
      id = ViewIds.title_bar;
      KltTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tv_apply_cancellation;
      TextView tvApplyCancellation = rootView.findViewById(id);
      if (tvApplyCancellation == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation_email;
      TextView tvCancellationEmail = rootView.findViewById(id);
      if (tvCancellationEmail == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation_phone;
      TextView tvCancellationPhone = rootView.findViewById(id);
      if (tvCancellationPhone == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation_third_huawei;
      TextView tvCancellationThirdVendor = rootView.findViewById(id);
      if (tvCancellationThirdVendor == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation_third_uniportal;
      TextView tvCancellationThirdUniportal = rootView.findViewById(id);
      if (tvCancellationThirdUniportal == null) {
        break missingId;
      }

      id = ViewIds.tv_cancellation_tips;
      TextView tvCancellationTips = rootView.findViewById(id);
      if (tvCancellationTips == null) {
        break missingId;
      }

      id = ViewIds.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = ViewIds.tv_note_tips;
      TextView tvNoteTips = rootView.findViewById(id);
      if (tvNoteTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new HostCancellationActivityBinding((ConstraintLayout) rootView, llAccount, llBottom,
          rlCancellationThird, titleBar, tvApplyCancellation, tvCancellation, tvCancellationEmail,
          tvCancellationPhone, tvCancellationThirdVendor, tvCancellationThirdUniportal,
          tvCancellationTips, tvNote, tvNoteTips);
    }
    // id names the view whose lookup failed, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field, so a layout that
    // drops any of these ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
