/*
 * Binds the bottom select dialog layout, whose root is a ShapeLinearLayout, to typed references
 * for its RecyclerView, its root and its cancel text. Both inflate methods build the layout and
 * hand it to bind, which looks up each child by id in a fixed order and either returns a binding
 * or throws naming the first id not found. The root view is held twice, as rootView and as
 * llDialogRoot.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostBottomSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView hostBottomSelectRv;

  @NonNull
  public final ShapeLinearLayout llDialogRoot;

  @NonNull
  public final ShapeTextView tvCancel;

  /**
   * Stores the references as given without checks; bind is the path that ensures each is non-null.
   */
  public HostBottomSelectDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView hostBottomSelectRv, @NonNull ShapeLinearLayout llDialogRoot,
      @NonNull ShapeTextView tvCancel) {
    this.rootView = rootView;
    this.hostBottomSelectRv = hostBottomSelectRv;
    this.llDialogRoot = llDialogRoot;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostBottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always false so the returned view
    // is the inflated root, which is what bind expects.
    View root = inflater.inflate(LayoutRes.host_bottom_select_dialog, parent, false);
    // With attachToParent true the parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostBottomSelectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so no separate flag is needed.
    missingId: {
      id = ViewIds.host_bottom_select_rv;
      RecyclerView hostBottomSelectRv = rootView.findViewById(id);
      if (hostBottomSelectRv == null) {
        break missingId;
      }

      // No lookup is done for the dialog root: the root view itself is reused, and the cast throws
      // ClassCastException if the layout root is not a ShapeLinearLayout.
      ShapeLinearLayout llDialogRoot = (ShapeLinearLayout) rootView;

      id = ViewIds.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new HostBottomSelectDialogBinding((ShapeLinearLayout) rootView, hostBottomSelectRv,
          llDialogRoot, tvCancel);
    }
    // id holds the last value assigned before the break, e.g. a missing cancel text leaves
    // ViewIds.tv_cancel, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
