/*
 * Binds the me_dialog_nav_switch_tip layout to typed references for its root ConstraintLayout and
 * its five child views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing hierarchy to bind directly. bind looks up
 * each child by id in a fixed order and creates the binding only when all of them are found.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.CornerLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeDialogNavSwitchTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIndicatorV;

  @NonNull
  public final ImageView ivStudyTab;

  @NonNull
  public final CornerLayout layoutContentMain;

  @NonNull
  public final FrameLayout layoutTabImg;

  @NonNull
  public final TextView tvSettingTip;

  public MeDialogNavSwitchTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivIndicatorV, @NonNull ImageView ivStudyTab,
      @NonNull CornerLayout layoutContentMain, @NonNull FrameLayout layoutTabImg,
      @NonNull TextView tvSettingTip) {
    this.rootLayout = rootLayout;
    this.ivIndicatorV = ivIndicatorV;
    this.ivStudyTab = ivStudyTab;
    this.layoutContentMain = layoutContentMain;
    this.layoutTabImg = layoutTabImg;
    this.tvSettingTip = tvSettingTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeDialogNavSwitchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. The
   * inflater is always told not to attach, so it returns the layout's own root rather than parent,
   * while parent still supplies that root's LayoutParams. addView then attaches the root by hand.
   */
  @NonNull
  public static MeDialogNavSwitchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.me_dialog_nav_switch_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeDialogNavSwitchTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.iv_indicator_v;
      ImageView ivIndicatorV = rootView.findViewById(id);
      if (ivIndicatorV == null) {
        break missingId;
      }

      id = ViewIds.iv_study_tab;
      ImageView ivStudyTab = rootView.findViewById(id);
      if (ivStudyTab == null) {
        break missingId;
      }

      id = ViewIds.layout_content_main;
      CornerLayout layoutContentMain = rootView.findViewById(id);
      if (layoutContentMain == null) {
        break missingId;
      }

      id = ViewIds.layout_tab_img;
      FrameLayout layoutTabImg = rootView.findViewById(id);
      if (layoutTabImg == null) {
        break missingId;
      }

      id = ViewIds.tv_setting_tip;
      TextView tvSettingTip = rootView.findViewById(id);
      if (tvSettingTip == null) {
        break missingId;
      }

      return new MeDialogNavSwitchTipBinding((ConstraintLayout) rootView, ivIndicatorV, ivStudyTab,
          layoutContentMain, layoutTabImg, tvSettingTip);
    }
    // getResourceName turns the integer id left by the break into its package:type/entry name, so
    // the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
