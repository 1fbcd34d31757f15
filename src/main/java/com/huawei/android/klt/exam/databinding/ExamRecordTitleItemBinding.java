/*
 * Binds a title card layout whose root is a CardView to its again text, status icon, limit-times
 * text, cover image and title text. bind looks up each child by id in a fixed order and stops at
 * the first absent one, reporting its resource name. The constructor then stores the views in
 * final fields.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import res.shared.app.exam.ids.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

/** Use this class to access view */
public final class ExamRecordTitleItemBinding implements ViewBinding {
  @NonNull public final CardView rootView;

  @NonNull public final TextView againTv;

  @NonNull public final ImageView examStatus;

  @NonNull public final TextView limitTimes;

  /**
   * Despite the name, this is the root card itself, the same object as rootView; the view with id
   * resource_cover is kept in resourceCover2.
   */
  @NonNull public final CardView resourceCover;

  @NonNull public final ShapeableImageView resourceCover2;

  @NonNull public final TextView titleTv;

  public ExamRecordTitleItemBinding(
      @NonNull CardView rootView,
      @NonNull TextView againTv,
      @NonNull ImageView examStatus,
      @NonNull TextView limitTimes,
      @NonNull CardView resourceCover,
      @NonNull ShapeableImageView resourceCover2,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.againTv = againTv;
    this.examStatus = examStatus;
    this.limitTimes = limitTimes;
    this.resourceCover = resourceCover;
    this.resourceCover2 = resourceCover2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRecordTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      id = ViewIds.exam_again_tv;
      TextView againTv = rootView.findViewById(id);
      if (againTv == null) {
        break missingId;
      }

      id = ViewIds.exam_status;
      ImageView examStatus = rootView.findViewById(id);
      if (examStatus == null) {
        break missingId;
      }

      id = ViewIds.limit_times;
      TextView limitTimes = rootView.findViewById(id);
      if (limitTimes == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a CardView fails with
      // ClassCastException even when all children exist.
      CardView resourceCover = (CardView) rootView;

      id = ViewIds.resource_cover;
      ShapeableImageView resourceCover2 = rootView.findViewById(id);
      if (resourceCover2 == null) {
        break missingId;
      }

      id = ViewIds.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // resourceCover is passed twice, filling both the rootView and the resourceCover parameters.
      return new ExamRecordTitleItemBinding(
          resourceCover,
          againTv,
          examStatus,
          limitTimes,
          resourceCover,
          resourceCover2,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
