/*
 * Returns a ConstraintLayout root from a public, non-final field that nothing in this class sets;
 * it does no inflation or lookup.
 */
package com.huawei.android.klt.center.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CenterCardViewMyTaskBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
