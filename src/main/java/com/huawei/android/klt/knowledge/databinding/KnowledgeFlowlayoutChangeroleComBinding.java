/*
 * Exposes a FrameLayout root through ViewBinding. The class has no bind or inflate, so callers set
 * rootView before calling getRoot.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeFlowlayoutChangeroleComBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
