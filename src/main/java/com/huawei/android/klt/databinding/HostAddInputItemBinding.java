/*
 * View binding reduced to a public, reassignable RelativeLayout root, which getRoot returns
 * exactly as currently set.
 */
package com.huawei.android.klt.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostAddInputItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
