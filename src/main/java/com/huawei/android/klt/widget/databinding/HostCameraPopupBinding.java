/*
 * Holds a RelativeLayout in a public, non-final rootView field that callers assign; getRoot
 * returns that field.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostCameraPopupBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
