/*
 * Holds a LinearLayout as the ViewBinding root; getRoot returns the reassignable public rootView
 * field without any lookup.
 */
package com.huawei.android.klt.widget.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HostKltTitleLeftBackBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
