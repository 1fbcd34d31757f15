/*
 * Exposes a FrameLayout as the binding root: getRoot returns the public rootView field, which
 * nothing here assigns.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostSchoolManageItemView3Binding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
