/*
 * Exposes a RelativeLayout as the binding root: getRoot returns the public rootView field, which
 * nothing in this class assigns.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostPhoneLoginFragmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
