/*
 * Exposes one LinearLayout, held in a public non-final field, as the binding root; getRoot returns
 * whatever the field currently holds.
 */
package com.huawei.android.klt.exam.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Use this class to access view */
public final class ExamTitleRightViewBinding implements ViewBinding {
  @NonNull public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
