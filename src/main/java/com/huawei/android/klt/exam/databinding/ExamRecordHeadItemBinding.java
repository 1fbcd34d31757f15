/*
 * Wraps a record header row whose root ConstraintLayout holds a score text, a status text and an
 * included title card. bind is the only way to build it: it finds the two texts by id and
 * delegates the included card to ExamRecordTitleItemBinding.bind. It then reuses the root view
 * itself as itemCl.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import res.shared.app.exam.ids.ViewIds;

/** Use this class to access view */
public final class ExamRecordHeadItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView scoreTV;

  @NonNull public final TextView statusTv;

  /**
   * Nested binding for the included title card rather than a raw view, so its children are
   * reachable as typed fields.
   */
  @NonNull public final ExamRecordTitleItemBinding titleLayout;

  @NonNull public final ConstraintLayout itemCl;

  public ExamRecordHeadItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView scoreTV,
      @NonNull TextView statusTv,
      @NonNull ExamRecordTitleItemBinding titleLayout,
      @NonNull ConstraintLayout itemCl) {
    this.rootView = rootView;
    this.scoreTV = scoreTV;
    this.statusTv = statusTv;
    this.titleLayout = titleLayout;
    this.itemCl = itemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRecordHeadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      id = ViewIds.exam_record_score;
      TextView scoreTV = rootView.findViewById(id);
      if (scoreTV == null) {
        break missingId;
      }

      id = ViewIds.exam_record_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = ViewIds.exam_title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind throws with its own missing id, so a child absent inside the title card is
      // reported by that id rather than by exam_title_layout.
      ExamRecordTitleItemBinding binding_titleLayout = ExamRecordTitleItemBinding.bind(titleLayout);

      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      // rootView and itemCl are the same object, the root cast on the line above.
      return new ExamRecordHeadItemBinding(
          itemCl, scoreTV, statusTv, binding_titleLayout, itemCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
