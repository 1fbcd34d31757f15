/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot reads the public rootView field, which
 * stays null until assigned.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostKltWebviewActivityTitleLeftBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
