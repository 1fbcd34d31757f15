/*
 * Holds a NestedScrollView in a public mutable field; getRoot returns whatever it currently holds,
 * so set it first.
 */
package com.huawei.android.klt.video.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class VideoWidgetStateBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
