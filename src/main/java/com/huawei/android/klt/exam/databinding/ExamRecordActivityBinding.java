/*
 * Binds the exam record screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the list, the state view, the refresh
 * container and the title bar by id, then passes them to the constructor. The fields are final, so
 * the views are fixed at construction, and getRoot returns the ConstraintLayout root.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.shared.app.exam.ids.LayoutIds;
import res.shared.app.exam.ids.ViewIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Use this class to access view */
public final class ExamRecordActivityBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView examRecordRv;

  @NonNull public final SimpleStateView loadingView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final KltTitleBar titleBar;

  public ExamRecordActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView examRecordRv,
      @NonNull SimpleStateView loadingView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull KltTitleBar titleBar) {
    this.rootView = rootView;
    this.examRecordRv = examRecordRv;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamRecordActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout; when
    // told to attach, the inflater returns the parent instead, and bind would search the wrong
    // view. The parent still supplies suitable layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.exam_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamRecordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the view it sought. For
    // example, if the list is found but loading_view is not, the message names loading_view.
    missingId:
    {
      id = ViewIds.exam_record_rv;
      RecyclerView examRecordRv = rootView.findViewById(id);
      if (examRecordRv == null) {
        break missingId;
      }

      id = ViewIds.loading_view;
      SimpleStateView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      KltTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ExamRecordActivityBinding(
          (ConstraintLayout) rootView, examRecordRv, loadingView, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
