/*
 * Exposes one ConstraintLayout, kept in a public non-final field, as the binding root; getRoot
 * returns whatever that field currently holds.
 */
package com.huawei.android.klt.exam.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Use this class to access view */
public final class ExamRecordRvItemBinding implements ViewBinding {
  @NonNull public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
