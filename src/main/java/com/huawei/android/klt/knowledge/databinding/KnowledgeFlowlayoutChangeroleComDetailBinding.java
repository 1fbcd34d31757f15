/*
 * Exposes a single TextView as the whole binding root. Callers assign the public rootView, and
 * getRoot returns it unchanged.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KnowledgeFlowlayoutChangeroleComDetailBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
