/*
 * Binds the four required views of the host_intearal_task_dialog layout, under a LinearLayout
 * root, to final fields. inflate inflates the layout and hands the root to bind. bind checks each
 * view in turn and throws with the resource name of the first one absent. The make_wish_layout
 * view is wrapped in a nested HostIntearalMakeWishLayoutBinding rather than kept as a View.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.points.widget.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostIntearalTaskDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClos;

  @NonNull
  public final HostIntearalMakeWishLayoutBinding makeWishLayout;

  /**
   * Typed as MaxHeightRecyclerView, so the layout must declare that widget, not a plain
   * RecyclerView, under ViewIds.recyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, and looked up last, after the nested binding and the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the references unchecked; only bind guarantees that each one was found.
   */
  public HostIntearalTaskDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClos,
      @NonNull HostIntearalMakeWishLayoutBinding makeWishLayout,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivClos = ivClos;
    this.makeWishLayout = makeWishLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostIntearalTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostIntearalTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds2.host_intearal_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostIntearalTaskDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the exception below.
    int id;
    // A failed check breaks out of this block with id still set to the missing view's ID, skipping
    // the return.
    missingId: {
      id = ViewIds.ivClos;
      ImageView ivClos = rootView.findViewById(id);
      if (ivClos == null) {
        break missingId;
      }

      id = ViewIds.make_wish_layout;
      // Looked up as a plain View, so any view type under make_wish_layout passes this null check.
      View makeWishLayout = rootView.findViewById(id);
      if (makeWishLayout == null) {
        break missingId;
      }
      // Built before recyclerView and refresh_layout are looked up.
      HostIntearalMakeWishLayoutBinding binding_makeWishLayout = HostIntearalMakeWishLayoutBinding.bind(makeWishLayout);

      id = ViewIds.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed.
      return new HostIntearalTaskDialogBinding((LinearLayout) rootView, ivClos,
          binding_makeWishLayout, recyclerView, refreshLayout);
    }
    // For example, with refresh_layout absent, the message ends with that entry's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
