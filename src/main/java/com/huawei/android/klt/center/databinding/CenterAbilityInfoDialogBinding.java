/*
 * Returns a LinearLayout root from a public, non-final field; nothing here sets it, and no view
 * lookup happens.
 */
package com.huawei.android.klt.center.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CenterAbilityInfoDialogBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
