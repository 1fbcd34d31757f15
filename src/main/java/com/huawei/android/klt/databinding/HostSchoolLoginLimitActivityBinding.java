/*
 * Binds a ConstraintLayout screen with two KltShadowLayout sections, a KltTitleBar and two
 * TextViews for the current and required login type. Both inflate overloads end in bind, which
 * looks up the five children by ID in a fixed order. The binding is built only when every child
 * exists; the first absent child stops the search, and bind throws.
 */
package com.huawei.android.klt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class HostSchoolLoginLimitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KltShadowLayout loginLayout;

  @NonNull
  public final KltShadowLayout switchLayout;

  @NonNull
  public final KltTitleBar titleBar;

  @NonNull
  public final TextView loginTypeCurrView;

  @NonNull
  public final TextView loginTypeReqView;

  public HostSchoolLoginLimitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull KltShadowLayout loginLayout, @NonNull KltShadowLayout switchLayout,
      @NonNull KltTitleBar titleBar, @NonNull TextView loginTypeCurrView,
      @NonNull TextView loginTypeReqView) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.switchLayout = switchLayout;
    this.titleBar = titleBar;
    this.loginTypeCurrView = loginTypeCurrView;
    this.loginTypeReqView = loginTypeReqView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostSchoolLoginLimitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostSchoolLoginLimitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching is done by addView below; that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.host_school_login_limit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostSchoolLoginLimitActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before looking it up, so on break id names the failing child;
        // for example, if sl_login and sl_switch resolve but title_bar does not, id is
        // ViewIds.title_bar.
        missingId: {
      id = ViewIds.sl_login;
      KltShadowLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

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

      id = ViewIds.tv_login_type_curr;
      TextView loginTypeCurrView = rootView.findViewById(id);
      if (loginTypeCurrView == null) {
        break missingId;
      }

      id = ViewIds.tv_login_type_req;
      TextView loginTypeReqView = rootView.findViewById(id);
      if (loginTypeReqView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new HostSchoolLoginLimitActivityBinding((ConstraintLayout) rootView, loginLayout,
          switchLayout, titleBar, loginTypeCurrView, loginTypeReqView);
    }
    // getResourceName turns the failing ID into its resource name for the exception message; none
    // of the five children is optional.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
