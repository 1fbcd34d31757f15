/*
 * Wraps a LinearLayout layout that must contain one TextView for tips. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the tips view by ID and returns a
 * binding over both views, or throws when that view is absent.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostMemberNamePopBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsView;

  public HostMemberNamePopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostMemberNamePopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostMemberNamePopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(LayoutRes.host_member_name_pop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostMemberNamePopBottomBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the ID that was not found.
        missingId: {
      id = ViewIds.tv_tips;
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new HostMemberNamePopBottomBinding((LinearLayout) rootView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
