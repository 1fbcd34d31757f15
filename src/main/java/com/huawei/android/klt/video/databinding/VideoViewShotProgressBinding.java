/*
 * Holds a RelativeLayout in a public mutable field; getRoot returns whatever it currently holds,
 * so set it first.
 */
package com.huawei.android.klt.video.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VideoViewShotProgressBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
