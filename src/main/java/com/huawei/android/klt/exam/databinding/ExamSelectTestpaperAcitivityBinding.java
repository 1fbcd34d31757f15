/*
 * Binds the test paper selection screen to typed fields for its confirm text, paper list, tips,
 * bold title, scroll container, title bar and root. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind checks six child ids in order and throws on the first
 * absent one. The root ConstraintLayout is stored both as rootView and as rootLayout.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.shared.app.exam.ids.LayoutIds;
import res.shared.app.exam.ids.ViewIds;

import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

/** Use this class to access view */
public final class ExamSelectTestpaperAcitivityBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Filled from the view with id exam_comfirm_tv, so it is typed as a TextView rather than a
   * button.
   */
  @NonNull public final TextView comfirmBtn;

  @NonNull public final RecyclerView examSelectTestpaperRv;

  @NonNull public final TextView examSelectTips;

  @NonNull public final BoldTextView examSelectTitle;

  @NonNull public final NestedScrollView searchNest;

  @NonNull public final CommonTitleBar titleBar;

  @NonNull public final ConstraintLayout rootLayout;

  public ExamSelectTestpaperAcitivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView comfirmBtn,
      @NonNull RecyclerView examSelectTestpaperRv,
      @NonNull TextView examSelectTips,
      @NonNull BoldTextView examSelectTitle,
      @NonNull NestedScrollView searchNest,
      @NonNull CommonTitleBar titleBar,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.comfirmBtn = comfirmBtn;
    this.examSelectTestpaperRv = examSelectTestpaperRv;
    this.examSelectTips = examSelectTips;
    this.examSelectTitle = examSelectTitle;
    this.searchNest = searchNest;
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamSelectTestpaperAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSelectTestpaperAcitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout root, since the inflater returns the
    // parent when told to attach and bind could not use that. A given parent only supplies layout
    // params until addView, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.exam_select_testpaper_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSelectTestpaperAcitivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: with both search_nest and title_bar absent, the
    // break happens at search_nest and the message names only it.
    missingId:
    {
      id = ViewIds.exam_comfirm_tv;
      TextView comfirmBtn = rootView.findViewById(id);
      if (comfirmBtn == null) {
        break missingId;
      }

      id = ViewIds.exam_select_testpaper_rv;
      RecyclerView examSelectTestpaperRv = rootView.findViewById(id);
      if (examSelectTestpaperRv == null) {
        break missingId;
      }

      id = ViewIds.exam_select_tips;
      TextView examSelectTips = rootView.findViewById(id);
      if (examSelectTips == null) {
        break missingId;
      }

      id = ViewIds.exam_select_title;
      BoldTextView examSelectTitle = rootView.findViewById(id);
      if (examSelectTitle == null) {
        break missingId;
      }

      id = ViewIds.search_nest;
      NestedScrollView searchNest = rootView.findViewById(id);
      if (searchNest == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the missing-id path.
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ExamSelectTestpaperAcitivityBinding(
          rootLayout,
          comfirmBtn,
          examSelectTestpaperRv,
          examSelectTips,
          examSelectTitle,
          searchNest,
          titleBar,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
