/*
 * Holds a ShapeRelativeLayout in a public, reassignable rootView field that callers set; getRoot
 * returns whatever that field holds.
 */
package com.huawei.android.klt.widget.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;

public final class HostDialogSwitchSchoolBinding implements ViewBinding {
  @NonNull
  public ShapeRelativeLayout rootView;

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }
}
