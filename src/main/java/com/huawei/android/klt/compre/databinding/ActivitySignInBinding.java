/*
 * Wraps the sign-in screen layout in a holder of final, typed fields for its child views, plus one
 * nested binding for an included content block. There are two ways to get one. The inflate
 * overloads build the layout from its resource, and bind accepts a root that is already inflated.
 * Both end in bind, which resolves each child by ID and passes the results to the constructor.
 * Once built, nothing changes: every field is final, and getRoot returns the top ConstraintLayout.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.siginview.calendar.calendar.MonthCalendar;
import com.huawei.android.klt.compre.siginview.calendar.view.WeekBar;
import com.huawei.android.klt.widget.custom.KltShadowLayout;

import app.common.res.shared.values.LayoutRes;
import app.host.resourceids.ViewIds;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns. bind fills it by casting the view it was
   * given, so it is that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KltShadowLayout cardViewShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomMore;

  @NonNull
  public final ImageView ivLastTime;

  @NonNull
  public final ImageView ivNextTime;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopSig;

  @NonNull
  public final LinearLayout layoutBottomMore;

  @NonNull
  public final RelativeLayout layoutDateTop;

  @NonNull
  public final LinearLayout layoutDays;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root by ID, hands
   * it to the nested class's bind, and keeps that result here.
   */
  @NonNull
  public final IncludeActivitySignContentBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutRecordTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MonthCalendar monthCalendar;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final TextView tvContinuouslyDays;

  @NonNull
  public final TextView tvInsistDays;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayShare;

  @NonNull
  public final TextView tvTodaySignNum;

  @NonNull
  public final TextView tvTopBg;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WeekBar weekBar;

  public ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull KltShadowLayout cardViewShare, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomMore, @NonNull ImageView ivLastTime,
      @NonNull ImageView ivNextTime, @NonNull ImageView ivRule, @NonNull ImageView ivTopSig,
      @NonNull LinearLayout layoutBottomMore, @NonNull RelativeLayout layoutDateTop,
      @NonNull LinearLayout layoutDays, @NonNull IncludeActivitySignContentBinding layoutInclude,
      @NonNull RelativeLayout layoutRecord, @NonNull LinearLayout layoutRecordTitle,
      @NonNull RelativeLayout layoutTop, @NonNull MonthCalendar monthCalendar,
      @NonNull RelativeLayout titleBack, @NonNull TextView tvContinuouslyDays,
      @NonNull TextView tvInsistDays, @NonNull TextView tvNickName, @NonNull TextView tvSignRule,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTodayDate, @NonNull TextView tvTodayShare,
      @NonNull TextView tvTodaySignNum, @NonNull TextView tvTopBg, @NonNull View viewBottomLine,
      @NonNull View viewLine, @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.cardViewShare = cardViewShare;
    this.ivBg = ivBg;
    this.ivBottomMore = ivBottomMore;
    this.ivLastTime = ivLastTime;
    this.ivNextTime = ivNextTime;
    this.ivRule = ivRule;
    this.ivTopSig = ivTopSig;
    this.layoutBottomMore = layoutBottomMore;
    this.layoutDateTop = layoutDateTop;
    this.layoutDays = layoutDays;
    this.layoutInclude = layoutInclude;
    this.layoutRecord = layoutRecord;
    this.layoutRecordTitle = layoutRecordTitle;
    this.layoutTop = layoutTop;
    this.monthCalendar = monthCalendar;
    this.titleBack = titleBack;
    this.tvContinuouslyDays = tvContinuouslyDays;
    this.tvInsistDays = tvInsistDays;
    this.tvNickName = tvNickName;
    this.tvSignRule = tvSignRule;
    this.tvTitleDate = tvTitleDate;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayShare = tvTodayShare;
    this.tvTodaySignNum = tvTodaySignNum;
    this.tvTopBg = tvTopBg;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root therefore gets no
    // layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching is requested. A non-null parent still supplies
    // layout params for the root, and the attach step is done by hand below.
    View root = inflater.inflate(LayoutRes.activity_sign_in, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent. When attachToParent is true, parent must be non-null for
      // this call to succeed.
      parent.addView(root);
    }
    // Binding runs after the optional addView. The views are found under the returned root either
    // way, because lookups search down from that root and not through the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves this labeled block through a break, with id still holding the ID
    // that failed. Only a full run reaches the return inside the block. Example: if ivRule is
    // absent, id stays at ViewIds.ivRule, and none of the lookups after it are tried.
    missingId: {
      id = ViewIds.cardViewShare;
      KltShadowLayout cardViewShare = rootView.findViewById(id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = ViewIds.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.ivBottomMore;
      ImageView ivBottomMore = rootView.findViewById(id);
      if (ivBottomMore == null) {
        break missingId;
      }

      id = ViewIds.ivLastTime;
      ImageView ivLastTime = rootView.findViewById(id);
      if (ivLastTime == null) {
        break missingId;
      }

      id = ViewIds.ivNextTime;
      ImageView ivNextTime = rootView.findViewById(id);
      if (ivNextTime == null) {
        break missingId;
      }

      id = ViewIds.ivRule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = ViewIds.ivTopSig;
      ImageView ivTopSig = rootView.findViewById(id);
      if (ivTopSig == null) {
        break missingId;
      }

      id = ViewIds.layoutBottomMore;
      LinearLayout layoutBottomMore = rootView.findViewById(id);
      if (layoutBottomMore == null) {
        break missingId;
      }

      id = ViewIds.layoutDateTop;
      RelativeLayout layoutDateTop = rootView.findViewById(id);
      if (layoutDateTop == null) {
        break missingId;
      }

      id = ViewIds.layoutDays;
      LinearLayout layoutDays = rootView.findViewById(id);
      if (layoutDays == null) {
        break missingId;
      }

      id = ViewIds.layoutInclude;
      // Kept as a plain View because only the included root is needed here. The null check below
      // guards only that root; what happens with the included layout's own children is up to the
      // nested class's bind.
      View layoutInclude = rootView.findViewById(id);
      if (layoutInclude == null) {
        break missingId;
      }
      IncludeActivitySignContentBinding binding_layoutInclude = IncludeActivitySignContentBinding.bind(layoutInclude);

      id = ViewIds.layoutRecord;
      RelativeLayout layoutRecord = rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = ViewIds.layoutRecordTitle;
      LinearLayout layoutRecordTitle = rootView.findViewById(id);
      if (layoutRecordTitle == null) {
        break missingId;
      }

      id = ViewIds.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.monthCalendar;
      MonthCalendar monthCalendar = rootView.findViewById(id);
      if (monthCalendar == null) {
        break missingId;
      }

      id = ViewIds.titleBack;
      RelativeLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = ViewIds.tvContinuouslyDays;
      TextView tvContinuouslyDays = rootView.findViewById(id);
      if (tvContinuouslyDays == null) {
        break missingId;
      }

      id = ViewIds.tvInsistDays;
      TextView tvInsistDays = rootView.findViewById(id);
      if (tvInsistDays == null) {
        break missingId;
      }

      id = ViewIds.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = ViewIds.tvSignRule;
      TextView tvSignRule = rootView.findViewById(id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = ViewIds.tvTitleDate;
      TextView tvTitleDate = rootView.findViewById(id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = ViewIds.tvTodayDate;
      TextView tvTodayDate = rootView.findViewById(id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = ViewIds.tvTodayShare;
      TextView tvTodayShare = rootView.findViewById(id);
      if (tvTodayShare == null) {
        break missingId;
      }

      id = ViewIds.tvTodaySignNum;
      TextView tvTodaySignNum = rootView.findViewById(id);
      if (tvTodaySignNum == null) {
        break missingId;
      }

      id = ViewIds.tvTopBg;
      TextView tvTopBg = rootView.findViewById(id);
      if (tvTopBg == null) {
        break missingId;
      }

      id = ViewIds.viewBottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = ViewIds.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = ViewIds.weekBar;
      WeekBar weekBar = rootView.findViewById(id);
      if (weekBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every lookup above has passed.
      return new ActivitySignInBinding((ConstraintLayout) rootView, cardViewShare, ivBg,
          ivBottomMore, ivLastTime, ivNextTime, ivRule, ivTopSig, layoutBottomMore, layoutDateTop,
          layoutDays, binding_layoutInclude, layoutRecord, layoutRecordTitle, layoutTop,
          monthCalendar, titleBack, tvContinuouslyDays, tvInsistDays, tvNickName, tvSignRule,
          tvTitleDate, tvTodayDate, tvTodayShare, tvTodaySignNum, tvTopBg, viewBottomLine, viewLine,
          weekBar);
    }
    // Reached only through a break. The numeric ID left by the failed lookup is turned into its
    // resource name, so the exception message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
