/*
 * Holds a LinearLayout in a public mutable field; getRoot returns whatever it currently holds, so
 * set it first.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoWidgetXlistviewBlackHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
