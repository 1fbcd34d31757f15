/*
 * Exposes a LinearLayout root through ViewBinding. There is no bind or inflate, so callers must
 * assign the public rootView before calling getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeDialogQuitBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
