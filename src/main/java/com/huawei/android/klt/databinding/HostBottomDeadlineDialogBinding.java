/*
 * View binding holding just a public, reassignable ConstraintLayout root field; getRoot returns it
 * as it currently stands.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HostBottomDeadlineDialogBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
