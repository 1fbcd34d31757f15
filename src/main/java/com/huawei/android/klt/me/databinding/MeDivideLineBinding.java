/*
 * Exposes one view as a binding root; getRoot returns whatever view has been assigned to the
 * public rootView field.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MeDivideLineBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
