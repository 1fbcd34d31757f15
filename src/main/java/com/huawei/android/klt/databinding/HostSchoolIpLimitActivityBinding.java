/*
 * Binds a ConstraintLayout screen that must contain a KltShadowLayout and a KltTitleBar. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves each child by ID
 * in turn and builds the binding only once both are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostSchoolIpLimitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KltShadowLayout switchLayout;

  @NonNull
  public final KltTitleBar titleBar;

  public HostSchoolIpLimitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull KltShadowLayout switchLayout, @NonNull KltTitleBar titleBar) {
    this.rootView = rootView;
    this.switchLayout = switchLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostSchoolIpLimitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostSchoolIpLimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(LayoutRes.host_school_ip_limit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostSchoolIpLimitActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that was not found; for example, a missing title_bar leaves id as
        // ViewIds.title_bar.
        missingId: {
      id = ViewIds.sl_switch;
      KltShadowLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      KltTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new HostSchoolIpLimitActivityBinding((ConstraintLayout) rootView, switchLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
