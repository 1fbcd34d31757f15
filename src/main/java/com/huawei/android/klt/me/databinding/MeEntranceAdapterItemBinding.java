/*
 * Wraps a single RelativeLayout as a view binding; getRoot returns the rootLayout field as
 * assigned, with no inflate or bind step here.
 */
package com.huawei.android.klt.me.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeEntranceAdapterItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
