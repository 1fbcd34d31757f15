/*
 * View binding whose only state is a public, non-final FrameLayout root, returned by getRoot as
 * currently set.
 */
package com.huawei.android.klt.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostBottomCreateJoinDialogBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
