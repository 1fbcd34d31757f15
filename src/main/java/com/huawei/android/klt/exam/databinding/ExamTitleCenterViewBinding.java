/*
 * Exposes one FrameLayout, held in a public non-final field, as the binding root; getRoot returns
 * whatever the field currently holds.
 */
package com.huawei.android.klt.exam.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Use this class to access view */
public final class ExamTitleCenterViewBinding implements ViewBinding {
  @NonNull public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
