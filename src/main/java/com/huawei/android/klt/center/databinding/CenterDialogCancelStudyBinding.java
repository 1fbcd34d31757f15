/*
 * View binding for a cancel-study dialog layout: a FrameLayout root holding a shaped dialog
 * container with a cancel action and a close action. Either inflate overload leads to bind, which
 * finds the three children by id. If one is missing, bind throws a NullPointerException naming the
 * first missing view. The finished binding's fields are all final.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.ShapeBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterDialogCancelStudyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeBoldTextView tvActionCancel;

  @NonNull
  public final TextView tvActionClose;

  @NonNull
  public final ShapeConstraintLayout viewDialogRoot;

  /**
   * Stores the views unchecked; bind is the path that guarantees each one was found before this
   * runs.
   */
  public CenterDialogCancelStudyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeBoldTextView tvActionCancel, @NonNull TextView tvActionClose,
      @NonNull ShapeConstraintLayout viewDialogRoot) {
    this.rootView = rootView;
    this.tvActionCancel = tvActionCancel;
    this.tvActionClose = tvActionClose;
    this.viewDialogRoot = viewDialogRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static CenterDialogCancelStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogCancelStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the layout root rather than
    // the parent. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(LayoutIds.center_dialog_cancel_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogCancelStudyBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so the id of the failed lookup is still known after the
    // break.
    int id;
    // Lookups stop at the first missing view, so only one id is ever reported.
    missingId: {
      id = ViewIds.tv_action_cancel;
      ShapeBoldTextView tvActionCancel = rootView.findViewById(id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = ViewIds.tv_action_close;
      TextView tvActionClose = rootView.findViewById(id);
      if (tvActionClose == null) {
        break missingId;
      }

      id = ViewIds.view_dialog_root;
      ShapeConstraintLayout viewDialogRoot = rootView.findViewById(id);
      if (viewDialogRoot == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new CenterDialogCancelStudyBinding((FrameLayout) rootView, tvActionCancel,
          tvActionClose, viewDialogRoot);
    }
    // Resolves the numeric id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
