/*
 * View binding for the my-task activity layout, holding typed references to the root
 * RelativeLayout and twenty child views. Among them are a title bar, three search filters, a
 * refresh layout around a RecyclerView, a loading state view and a cover view. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view to bind,
 * and both paths end in bind. bind looks up every child by id and builds a binding whose fields
 * are all final. If any lookup finds nothing, binding stops with a NullPointerException that names
 * the missing resource.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * All fields are final and set once in the constructor, so a binding always reflects the view tree
 * it was bound to.
 */
public final class ActivityMyTaskBinding implements ViewBinding {
  /**
   * The layout root: bind obtains it by casting the view passed in, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnAssigningTask;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivGoodStudy;

  @NonNull
  public final ImageView ivSearchStatus;

  @NonNull
  public final ImageView ivSearchTime;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final LinearLayout llSearchStatus;

  @NonNull
  public final LinearLayout llSearchTime;

  @NonNull
  public final LinearLayout llSearchTop;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final SimpleStateView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyTask;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSearchStatus;

  @NonNull
  public final TextView tvSearchTime;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View vCover;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found. Several parameters share a type, such as TextView and LinearLayout, so passing them in
   * the wrong order would still compile.
   */
  public ActivityMyTaskBinding(@NonNull RelativeLayout rootView,
                                @NonNull TextView btnAssigningTask, @NonNull ImageView ibBack,
                                @NonNull ImageView ivGoodStudy, @NonNull ImageView ivSearchStatus,
                                @NonNull ImageView ivSearchTime, @NonNull ImageView ivSearchType,
                                @NonNull LinearLayout llSearchStatus, @NonNull LinearLayout llSearchTime,
                                @NonNull LinearLayout llSearchTop, @NonNull LinearLayout llSearchType,
                                @NonNull SimpleStateView loadingView,
                                @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyTask,
                                @NonNull View statusBar, @NonNull RelativeLayout titleBar,
                                @NonNull TextView tvSearchStatus, @NonNull TextView tvSearchTime,
                                @NonNull TextView tvSearchType, @NonNull BoldTextView tvTitle,
                                @NonNull View vCover) {
    this.rootView = rootView;
    this.btnAssigningTask = btnAssigningTask;
    this.ibBack = ibBack;
    this.ivGoodStudy = ivGoodStudy;
    this.ivSearchStatus = ivSearchStatus;
    this.ivSearchTime = ivSearchTime;
    this.ivSearchType = ivSearchType;
    this.llSearchStatus = llSearchStatus;
    this.llSearchTime = llSearchTime;
    this.llSearchTop = llSearchTop;
    this.llSearchType = llSearchType;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvMyTask = rvMyTask;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvSearchStatus = tvSearchStatus;
    this.tvSearchTime = tvSearchTime;
    this.tvSearchType = tvSearchType;
    this.tvTitle = tvTitle;
    this.vCover = vCover;
  }

  /**
   * Overrides the ViewBinding method with the covariant RelativeLayout type, so callers can use
   * layout-specific APIs without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params and does the
    // attaching separately below. This lets bind receive the layout root itself rather than the
    // parent.
    View root = inflater.inflate(LayoutIds.activity_my_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, whether it was just inflated or is
   * already on screen.
   */
  @NonNull
  public static ActivityMyTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The lookups run in a fixed order, and the first missing view breaks out of the block. So
    // only one missing id is ever reported, even when several views are absent.
    missingId: {
      id = ViewIds.btn_assigning_task;
      // findViewById searches rootView and its descendants. A view of the wrong type at this id
      // fails with ClassCastException at the assignment rather than returning null.
      TextView btnAssigningTask = rootView.findViewById(id);
      if (btnAssigningTask == null) {
        break missingId;
      }

      id = ViewIds.ib_back;
      ImageView ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = ViewIds.iv_good_study;
      ImageView ivGoodStudy = rootView.findViewById(id);
      if (ivGoodStudy == null) {
        break missingId;
      }

      id = ViewIds.iv_search_status;
      ImageView ivSearchStatus = rootView.findViewById(id);
      if (ivSearchStatus == null) {
        break missingId;
      }

      id = ViewIds.iv_search_time;
      ImageView ivSearchTime = rootView.findViewById(id);
      if (ivSearchTime == null) {
        break missingId;
      }

      id = ViewIds.iv_search_type;
      ImageView ivSearchType = rootView.findViewById(id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = ViewIds.ll_search_status;
      LinearLayout llSearchStatus = rootView.findViewById(id);
      if (llSearchStatus == null) {
        break missingId;
      }

      id = ViewIds.ll_search_time;
      LinearLayout llSearchTime = rootView.findViewById(id);
      if (llSearchTime == null) {
        break missingId;
      }

      id = ViewIds.ll_search_top;
      LinearLayout llSearchTop = rootView.findViewById(id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = ViewIds.ll_search_type;
      LinearLayout llSearchType = rootView.findViewById(id);
      if (llSearchType == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      SimpleStateView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_my_task;
      RecyclerView rvMyTask = rootView.findViewById(id);
      if (rvMyTask == null) {
        break missingId;
      }

      id = ViewIds.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.tv_search_status;
      TextView tvSearchStatus = rootView.findViewById(id);
      if (tvSearchStatus == null) {
        break missingId;
      }

      id = ViewIds.tv_search_time;
      TextView tvSearchTime = rootView.findViewById(id);
      if (tvSearchTime == null) {
        break missingId;
      }

      id = ViewIds.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.v_cover;
      View vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityMyTaskBinding((RelativeLayout) rootView, btnAssigningTask, ibBack,
          ivGoodStudy, ivSearchStatus, ivSearchTime, ivSearchType, llSearchStatus, llSearchTime,
          llSearchTop, llSearchType, loadingView, refreshLayout, rvMyTask, statusBar, titleBar,
          tvSearchStatus, tvSearchTime, tvSearchType, tvTitle, vCover);
    }
    // Turns the numeric id into its full resource name, so the error message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
