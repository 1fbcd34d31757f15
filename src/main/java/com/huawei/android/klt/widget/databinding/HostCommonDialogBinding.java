/*
 * Binds a dialog layout whose FrameLayout root holds a content TextView, a ShapeLinearLayout, a
 * MediumBoldTextView title and a RecyclerView of buttons. Both inflate overloads build the tree
 * from LayoutRes.host_common_dialog and then call bind. bind checks that each of the four children
 * exists before building the object, so an instance made by inflate or bind always holds found
 * views. The constructor itself does no checking.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostCommonDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ShapeLinearLayout dialogLayout;

  @NonNull
  public final MediumBoldTextView dialogTitle;

  @NonNull
  public final RecyclerView rvButtons;

  /**
   * Stores the references as given. Any validation has to happen before this call, as bind does.
   */
  public HostCommonDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogContent,
      @NonNull ShapeLinearLayout dialogLayout, @NonNull MediumBoldTextView dialogTitle,
      @NonNull RecyclerView rvButtons) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.rvButtons = rvButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's own root, which bind needs, while
    // parent still supplies the layout params.
    View root = inflater.inflate(LayoutRes.host_common_dialog, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostCommonDialogBinding bind(@NonNull View rootView) {
    TextView dialogContent;
    int dialog_content = ViewIds.dialog_content;
    View dialogContentView = rootView.findViewById(dialog_content);
    if (dialogContentView != null) {
      dialogContent = (TextView) dialogContentView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(dialog_content)));
    }

    ShapeLinearLayout dialogLayout;
    int dialog_layout = ViewIds.dialog_layout;
    View dialogLayoutView = rootView.findViewById(dialog_layout);
    if (dialogLayoutView != null) {
      dialogLayout = (ShapeLinearLayout) dialogLayoutView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(dialog_layout)));
    }

    MediumBoldTextView dialogTitle;
    int dialog_title = ViewIds.dialog_title;
    View dialogTitleView = rootView.findViewById(dialog_title);
    if (dialogTitleView != null) {
      dialogTitle = (MediumBoldTextView) dialogTitleView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(dialog_title)));
    }

    RecyclerView rvButtons;
    int rv_buttons = ViewIds.rv_buttons;
    View rvButtonsView = rootView.findViewById(rv_buttons);
    if (rvButtonsView != null) {
      // The cast needs an androidx RecyclerView carrying this id; any other view type fails here.
      rvButtons = (RecyclerView) rvButtonsView;
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(rv_buttons)));
    }

    // The root is cast to FrameLayout last, so a wrong root type shows up only after all children
    // were found.
    return new HostCommonDialogBinding((FrameLayout) rootView, dialogContent, dialogLayout, dialogTitle, rvButtons);
  }
}
