/*
 * Binds a layout with a ConstraintLayout root and two nested ConstraintLayouts. inflate builds the
 * tree from LayoutRes.host_dialog_pos_center_bottom and calls bind. bind finds layoutContent and
 * then layoutContentMain by their ViewIds and builds the object only when both exist.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostDialogPosCenterBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentMain;

  public HostDialogPosCenterBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutContentMain) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentMain = layoutContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostDialogPosCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostDialogPosCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching is done only
    // when attachToParent asks for it.
    View root = inflater.inflate(LayoutRes.host_dialog_pos_center_bottom, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostDialogPosCenterBottomBinding bind(@NonNull View rootView) {
    ConstraintLayout layoutContent;
    int layout_content = ViewIds.layout_content;
    View layoutContentView = rootView.findViewById(layout_content);
    if (layoutContentView != null) {
      layoutContent = (ConstraintLayout) layoutContentView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layout_content)));
    }

    ConstraintLayout layoutContentMain;
    int layout_content_main = ViewIds.layout_content_main;
    View layoutContentMainView = rootView.findViewById(layout_content_main);
    if (layoutContentMainView != null) {
      layoutContentMain = (ConstraintLayout) layoutContentMainView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layout_content_main)));
    }

    // All three fields are ConstraintLayouts, and the root cast happens only after both children
    // were found.
    return new HostDialogPosCenterBottomBinding((ConstraintLayout) rootView, layoutContent, layoutContentMain);
  }
}
