/*
 * Binds the upload progress dialog layout: a LinearLayout root, a ProgressBar and a tips TextView.
 * Either inflate overload inflates knowledge_dialog_upload_dialog and passes the root to bind.
 * bind casts the root, finds the two children by id and builds the binding. rootView and
 * rootLayout are the same object, so a listener or visibility change on one applies to both.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeDialogUploadDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same instance as rootView when built by bind, because bind casts the root rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipsText;

  public KnowledgeDialogUploadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeDialogUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeDialogUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(KnowledgeLayouts.knowledge_dialog_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeDialogUploadDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even if both children exist, and the missing-view message is never
      // produced.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The progress bar is checked before the text. If both are missing, the message names
      // knowledge_tips_upload_progress.
      id = ResourceIds.knowledge_tips_upload_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.knowledge_tips_upload_txt;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the binding two fields for one view.
      return new KnowledgeDialogUploadDialogBinding((LinearLayout) rootView, rootLayout,
          progressBar, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
