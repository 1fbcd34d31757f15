/*
 * Binds five required views of the host_intearal_upgrade_tips_dialog layout to final fields, with
 * a RelativeLayout root. inflate inflates the layout and passes it to bind. bind checks the views
 * in a fixed order and throws, naming the first one absent, so only a fully found set reaches the
 * constructor.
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

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostIntearalUpgradeTipsDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so this layout's top element must be one.
   * HostIntearalSignDialogBinding and HostIntearalTaskDialogBinding use LinearLayout roots
   * instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bntClos;

  /**
   * Typed as TextView, so the view under ViewIds.btnCancels must be a TextView or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final TextView btnCancels;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Found by ViewIds.ll_content; the field uses camel case while the ID uses snake case.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGrade;

  /**
   * Stores the references unchecked; only bind guarantees that each one was found.
   */
  public HostIntearalUpgradeTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bntClos, @NonNull TextView btnCancels, @NonNull ImageView ivGrade,
      @NonNull LinearLayout llContent, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.bntClos = bntClos;
    this.btnCancels = btnCancels;
    this.ivGrade = ivGrade;
    this.llContent = llContent;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostIntearalUpgradeTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostIntearalUpgradeTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.host_intearal_upgrade_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostIntearalUpgradeTipsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // A failed check breaks out with id still holding the ID just searched, skipping the return.
    missingId: {
      id = ViewIds.bntClos;
      ImageView bntClos = rootView.findViewById(id);
      if (bntClos == null) {
        break missingId;
      }

      id = ViewIds.btnCancels;
      TextView btnCancels = rootView.findViewById(id);
      if (btnCancels == null) {
        break missingId;
      }

      id = ViewIds.ivGrade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = ViewIds.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed.
      return new HostIntearalUpgradeTipsDialogBinding((RelativeLayout) rootView, bntClos,
          btnCancels, ivGrade, llContent, tvGrade);
    }
    // For example, with tvGrade absent, id still holds ViewIds.tvGrade and the message ends with
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
