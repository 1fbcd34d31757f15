/*
 * Exposes a ShapeConstraintLayout as the binding root: getRoot returns the public rootView field,
 * which nothing in this class assigns.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HostNavBgBinding implements ViewBinding {
  @NonNull
  public ShapeConstraintLayout rootView;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

}
