/*
 * Gives typed references to the seven child views of a comment-reply layout plus its root, so
 * callers read fields instead of repeating lookups. The static bind method takes a root that was
 * already inflated elsewhere, because this class has no inflate method. It finds each child by id
 * and returns a binding only when every child is present. The constructor only stores the views it
 * is given, and getRoot hands back the root, for example as a dialog's content view.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.strings2.ResourceIds;

public final class KnowledgeDialogCommentReplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEditText;

  @NonNull
  public final CardView cardSend;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectImage;

  public KnowledgeDialogCommentReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEditText, @NonNull CardView cardSend, @NonNull EditText etText,
      @NonNull FrameLayout flImage, @NonNull ImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSelectImage) {
    this.rootView = rootView;
    this.cardEditText = cardEditText;
    this.cardSend = cardSend;
    this.etText = etText;
    this.flImage = flImage;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivSelectImage = ivSelectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeDialogCommentReplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, and id
    // still holds the id that was not found. When all seven lookups succeed, the return inside the
    // block runs, so the error path is never reached.
    missingId: {
      id = ResourceIds.cv_et_text;
      CardView cardEditText = rootView.findViewById(id);
      if (cardEditText == null) {
        break missingId;
      }

      id = ResourceIds.cv_send;
      CardView cardSend = rootView.findViewById(id);
      if (cardSend == null) {
        break missingId;
      }

      id = ResourceIds.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = ResourceIds.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = ResourceIds.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = ResourceIds.iv_del;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ResourceIds.iv_select_img;
      ImageView ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once all its children have been found.
      return new KnowledgeDialogCommentReplayBinding((ConstraintLayout) rootView, cardEditText,
          cardSend, etText, flImage, ivCover, ivDelete, ivSelectImage);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
