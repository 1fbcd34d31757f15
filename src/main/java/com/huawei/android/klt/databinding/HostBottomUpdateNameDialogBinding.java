/*
 * Holds only a public, reassignable KltShadowLayout root field, which getRoot returns unchanged,
 * with no inflation or lookup.
 */
package com.huawei.android.klt.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class HostBottomUpdateNameDialogBinding implements ViewBinding {
  @NonNull
  public KltShadowLayout rootView;

  @Override
  @NonNull
  public KltShadowLayout getRoot() {
    return rootView;
  }
}
