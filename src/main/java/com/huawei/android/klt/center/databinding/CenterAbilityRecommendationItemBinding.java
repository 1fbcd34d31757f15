/*
 * Binding for a layout whose root is itself a CourseExamCardView, so the root and the single card
 * reference are the same object. bind does no id lookup: it only checks for null and casts.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.widget.CourseExamCardView;

import java.util.Objects;

public final class CenterAbilityRecommendationItemBinding implements ViewBinding {
  @NonNull
  public final CourseExamCardView rootView;

  @NonNull
  public final CourseExamCardView cardView;

  public CenterAbilityRecommendationItemBinding(@NonNull CourseExamCardView rootView,
      @NonNull CourseExamCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CourseExamCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterAbilityRecommendationItemBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView", because the cast below would otherwise pass a null
    // straight through.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a CourseExamCardView; the same reference fills
    // both fields.
    CourseExamCardView cardView = (CourseExamCardView) rootView;

    return new CenterAbilityRecommendationItemBinding(cardView, cardView);
  }
}
