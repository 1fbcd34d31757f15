/*
 * Binds the knowledge_dialog_table layout, a LinearLayout root with a back button group, a
 * FrameLayout container, a cancel control and a go-back text. inflate creates the view tree and
 * hands its root to bind. bind finds the four children by id in a fixed order and constructs the
 * binding, or throws a NullPointerException naming the first id it could not find. tvCancel is
 * typed as an ImageView, so callers must use image methods on it, not text ones.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvGoback;

  public KnowledgeDialogTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull FrameLayout flContainer, @NonNull ImageView tvCancel, @NonNull TextView tvGoback) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvGoback = tvGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for the root's LayoutParams, and attaching happens afterwards by hand.
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static KnowledgeDialogTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(KnowledgeLayouts.knowledge_dialog_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeDialogTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup leaves this block with id still set. The order btn_back, fl_container,
    // tv_cancel, tv_goback decides which id the message names when several children are missing.
    missingId: {
      id = ResourceIds.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_goback;
      TextView tvGoback = rootView.findViewById(id);
      if (tvGoback == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups. A root of another type throws
      // ClassCastException, not the missing-view exception.
      return new KnowledgeDialogTableBinding((LinearLayout) rootView, btnBack, flContainer,
          tvCancel, tvGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
