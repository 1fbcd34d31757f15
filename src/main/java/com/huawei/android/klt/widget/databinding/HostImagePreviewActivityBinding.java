/*
 * Holds a FrameLayout as the ViewBinding root; getRoot returns whatever view the public rootView
 * field currently references.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostImagePreviewActivityBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
