/*
 * Wraps a LinearLayout as the ViewBinding root; getRoot returns the public rootView field, which
 * is unset until a caller assigns it.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostImageLayoutGalleryMenuItemBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
