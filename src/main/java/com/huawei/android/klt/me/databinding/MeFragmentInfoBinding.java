/*
 * Binds the me_fragment_info layout to typed references for its root ConstraintLayout and its
 * descendants, plus a nested MePopupSwitchBinding for one section. Either inflate overload
 * produces the layout's root view and hands it to bind, and bind can also be called on a hierarchy
 * inflated elsewhere. bind resolves each child by id in a fixed order and creates the binding only
 * after every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find. Apart from the optional addView in inflate, nothing here changes a view, and the
 * binding only holds references.
 */
package com.huawei.android.klt.me.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.me.widget.entrance.EntranceCardView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeFragmentInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind fills it by casting the view it was
   * given, so it is the same object as containerLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final ImageView ivActivityImg;

  @NonNull
  public final ImageView ivArrowhead;

  @NonNull
  public final ImageView ivBookshelf;

  @NonNull
  public final ImageView ivExpandScan;

  @NonNull
  public final ImageView ivExpandSetting;

  @NonNull
  public final ImageView ivExpandSettingTip;

  @NonNull
  public final ImageView ivExpandSwitch;

  @NonNull
  public final ImageView ivGender;

  /**
   * Like ivWindow, this is held as a LottieAnimationView rather than a plain ImageView, so
   * animation calls need no cast at the call site.
   */
  @NonNull
  public final LottieAnimationView ivHand;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ImageView ivUserIntegralMark;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final LottieAnimationView ivWindow;

  @NonNull
  public final ImageView ivWorks;

  @NonNull
  public final LinearLayout layoutContentMain;

  @NonNull
  public final ShapeLinearLayout layoutInfoCard;

  @NonNull
  public final LinearLayout layoutLearningCount;

  @NonNull
  public final LinearLayout layoutLearningTime;

  /**
   * This field holds a binding object, not a view. bind builds it by passing the view with id
   * layout_switch_pop to MePopupSwitchBinding.bind.
   */
  @NonNull
  public final MePopupSwitchBinding layoutSwitchPop;

  @NonNull
  public final LinearLayout layoutUserData;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ShapeRelativeLayout layoutUserLearning;

  @NonNull
  public final LinearLayout layoutUserMsg;

  @NonNull
  public final ConstraintLayout llExpandLayout;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBookshelf;

  @NonNull
  public final RelativeLayout rlHeadIcon;

  /**
   * Holds the same ConstraintLayout as rootLayout. bind assigns it by casting the root view rather
   * than by an id lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDepartment;

  /**
   * The id looked up for this field is tv_edit_info, but both the field and its lookup are typed
   * ImageView. Because the generic findViewById casts to the declared type, the layout must put an
   * ImageView or a subclass under that id.
   */
  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLearningTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerDay;

  @NonNull
  public final TextView tvTotalLearning;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFocus;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final MediumBoldTextView tvUserLogin;

  @NonNull
  public final MediumBoldTextView tvUserName;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorksNum;

  /**
   * Plain View references such as this one, jobAndDepartmentView and lineIntegralView carry no
   * widget type, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View bottomFillingView;

  @NonNull
  public final EntranceCardView entranceCardView;

  @NonNull
  public final View jobAndDepartmentView;

  @NonNull
  public final View lineIntegralView;

  @NonNull
  public final LinearLayout userFansView;

  @NonNull
  public final LinearLayout userFocusView;

  @NonNull
  public final LinearLayout userIntegralView;

  public MeFragmentInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView fansTv,
      @NonNull ImageView ivActivityImg, @NonNull ImageView ivArrowhead,
      @NonNull ImageView ivBookshelf, @NonNull ImageView ivExpandScan,
      @NonNull ImageView ivExpandSetting, @NonNull ImageView ivExpandSettingTip,
      @NonNull ImageView ivExpandSwitch, @NonNull ImageView ivGender,
      @NonNull LottieAnimationView ivHand, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivTable, @NonNull ImageView ivTimer,
      @NonNull ImageView ivUserIntegralMark, @NonNull ImageView ivVipIcon,
      @NonNull ImageView ivVisitor, @NonNull LottieAnimationView ivWindow,
      @NonNull ImageView ivWorks, @NonNull LinearLayout layoutContentMain,
      @NonNull ShapeLinearLayout layoutInfoCard, @NonNull LinearLayout layoutLearningCount,
      @NonNull LinearLayout layoutLearningTime, @NonNull MePopupSwitchBinding layoutSwitchPop,
      @NonNull LinearLayout layoutUserData,
      @NonNull LinearLayout layoutUserInfo, @NonNull ShapeRelativeLayout layoutUserLearning,
      @NonNull LinearLayout layoutUserMsg, @NonNull ConstraintLayout llExpandLayout,
      @NonNull TextView pointTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBookshelf, @NonNull RelativeLayout rlHeadIcon,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvBack, @NonNull TextView tvDepartment, @NonNull ImageView ivEditInfo,
      @NonNull TextView tvJob, @NonNull TextView tvLearningTime, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerDay, @NonNull TextView tvTotalLearning,
      @NonNull TextView tvUserFans, @NonNull TextView tvUserFocus,
      @NonNull TextView tvUserIntegral, @NonNull MediumBoldTextView tvUserLogin,
      @NonNull MediumBoldTextView tvUserName, @NonNull TextView tvVisitor,
      @NonNull TextView tvVisitorNum, @NonNull TextView tvWork, @NonNull TextView tvWorksNum,
      @NonNull View bottomFillingView, @NonNull EntranceCardView entranceCardView,
      @NonNull View jobAndDepartmentView, @NonNull View lineIntegralView,
      @NonNull LinearLayout userFansView, @NonNull LinearLayout userFocusView,
      @NonNull LinearLayout userIntegralView) {
    this.rootLayout = rootLayout;
    this.fansTv = fansTv;
    this.ivActivityImg = ivActivityImg;
    this.ivArrowhead = ivArrowhead;
    this.ivBookshelf = ivBookshelf;
    this.ivExpandScan = ivExpandScan;
    this.ivExpandSetting = ivExpandSetting;
    this.ivExpandSettingTip = ivExpandSettingTip;
    this.ivExpandSwitch = ivExpandSwitch;
    this.ivGender = ivGender;
    this.ivHand = ivHand;
    this.ivHead = ivHead;
    this.ivTable = ivTable;
    this.ivTimer = ivTimer;
    this.ivUserIntegralMark = ivUserIntegralMark;
    this.ivVipIcon = ivVipIcon;
    this.ivVisitor = ivVisitor;
    this.ivWindow = ivWindow;
    this.ivWorks = ivWorks;
    this.layoutContentMain = layoutContentMain;
    this.layoutInfoCard = layoutInfoCard;
    this.layoutLearningCount = layoutLearningCount;
    this.layoutLearningTime = layoutLearningTime;
    this.layoutSwitchPop = layoutSwitchPop;
    this.layoutUserData = layoutUserData;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserLearning = layoutUserLearning;
    this.layoutUserMsg = layoutUserMsg;
    this.llExpandLayout = llExpandLayout;
    this.pointTv = pointTv;
    this.refreshLayout = refreshLayout;
    this.rlBookshelf = rlBookshelf;
    this.rlHeadIcon = rlHeadIcon;
    this.containerLayout = containerLayout;
    this.tvAccount = tvAccount;
    this.tvBack = tvBack;
    this.tvDepartment = tvDepartment;
    this.ivEditInfo = ivEditInfo;
    this.tvJob = tvJob;
    this.tvLearningTime = tvLearningTime;
    this.tvTimer = tvTimer;
    this.tvTimerDay = tvTimerDay;
    this.tvTotalLearning = tvTotalLearning;
    this.tvUserFans = tvUserFans;
    this.tvUserFocus = tvUserFocus;
    this.tvUserIntegral = tvUserIntegral;
    this.tvUserLogin = tvUserLogin;
    this.tvUserName = tvUserName;
    this.tvVisitor = tvVisitor;
    this.tvVisitorNum = tvVisitorNum;
    this.tvWork = tvWork;
    this.tvWorksNum = tvWorksNum;
    this.bottomFillingView = bottomFillingView;
    this.entranceCardView = entranceCardView;
    this.jobAndDepartmentView = jobAndDepartmentView;
    this.lineIntegralView = lineIntegralView;
    this.userFansView = userFansView;
    this.userFocusView = userFocusView;
    this.userIntegralView = userIntegralView;
  }

  /**
   * Returns the view that bind received, which is the layout's own top view, never the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * detached; the caller adds it to a hierarchy.
   */
  @NonNull
  public static MeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static MeFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. parent is still passed so that the root receives LayoutParams generated from it.
    View root = inflater.inflate(LayoutRes.me_fragment_info, parent, false);
    // Attaching by hand after inflating keeps the local pointing at the layout root, which bind
    // needs. For parent, the result is the same as inflating with attachToRoot true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, so getRoot afterwards returns the layout's top view even
    // when a parent was given.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top of a me_fragment_info hierarchy and is a ConstraintLayout.
   * findViewById searches the whole subtree of rootView, and if an id occurs more than once, the
   * first match found is the one bound. Each found view must be an instance of the declared local
   * type, because the generic lookup casts to it.
   */
  @NonNull
  public static MeFragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so at any break the variable still holds the id that
    // failed. The views found so far are locals of this block and go out of scope after it, so
    // only id carries information to the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both iv_gender
      // and tv_job are absent, the break happens at iv_gender, the exception names only that id,
      // and the views after it are never looked up.
      id = ViewIds.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = ViewIds.iv_activity_img;
      ImageView ivActivityImg = rootView.findViewById(id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = ViewIds.iv_arrowhead;
      ImageView ivArrowhead = rootView.findViewById(id);
      if (ivArrowhead == null) {
        break missingId;
      }

      id = ViewIds.iv_bookshelf;
      ImageView ivBookshelf = rootView.findViewById(id);
      if (ivBookshelf == null) {
        break missingId;
      }

      id = ViewIds.iv_expand_scan;
      ImageView ivExpandScan = rootView.findViewById(id);
      if (ivExpandScan == null) {
        break missingId;
      }

      id = ViewIds.iv_expand_setting;
      ImageView ivExpandSetting = rootView.findViewById(id);
      if (ivExpandSetting == null) {
        break missingId;
      }

      id = ViewIds.iv_expand_setting_tip;
      ImageView ivExpandSettingTip = rootView.findViewById(id);
      if (ivExpandSettingTip == null) {
        break missingId;
      }

      id = ViewIds.iv_expand_switch;
      ImageView ivExpandSwitch = rootView.findViewById(id);
      if (ivExpandSwitch == null) {
        break missingId;
      }

      id = ViewIds.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      // ivHand and ivWindow are resolved as LottieAnimationView. A view of another class under
      // these ids would pass the null check but fail the type cast.
      id = ViewIds.iv_hand;
      LottieAnimationView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      // ShapeableImageView is the Material Components ImageView subclass, so the layout must
      // declare that class or a subclass of it under iv_head.
      id = ViewIds.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.iv_table;
      ImageView ivTable = rootView.findViewById(id);
      if (ivTable == null) {
        break missingId;
      }

      id = ViewIds.iv_timer;
      ImageView ivTimer = rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = ViewIds.iv_user_integral_mark;
      ImageView ivUserIntegralMark = rootView.findViewById(id);
      if (ivUserIntegralMark == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_icon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_visitor;
      ImageView ivVisitor = rootView.findViewById(id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = ViewIds.iv_window;
      LottieAnimationView ivWindow = rootView.findViewById(id);
      if (ivWindow == null) {
        break missingId;
      }

      id = ViewIds.iv_works;
      ImageView ivWorks = rootView.findViewById(id);
      if (ivWorks == null) {
        break missingId;
      }

      id = ViewIds.layout_content_main;
      LinearLayout layoutContentMain = rootView.findViewById(id);
      if (layoutContentMain == null) {
        break missingId;
      }

      id = ViewIds.layout_info_card;
      ShapeLinearLayout layoutInfoCard = rootView.findViewById(id);
      if (layoutInfoCard == null) {
        break missingId;
      }

      id = ViewIds.layout_layoutLearningCount;
      LinearLayout layoutLearningCount = rootView.findViewById(id);
      if (layoutLearningCount == null) {
        break missingId;
      }

      id = ViewIds.layout_layoutLearningTime;
      LinearLayout layoutLearningTime = rootView.findViewById(id);
      if (layoutLearningTime == null) {
        break missingId;
      }

      // This view is looked up as a plain View because it is handed whole to another binding
      // rather than stored here.
      id = ViewIds.layout_switch_pop;
      View layoutSwitchPop = rootView.findViewById(id);
      if (layoutSwitchPop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, so its own bind runs
      // before the lookups that follow. Only its result, not the raw view, is passed to the
      // constructor.
      MePopupSwitchBinding bindLayoutSwitchPop = MePopupSwitchBinding.bind(layoutSwitchPop);

      // If any lookup from here on fails, the nested binding built above is discarded, because the
      // throw happens before the constructor runs.
      id = ViewIds.layout_user_data;
      LinearLayout layoutUserData = rootView.findViewById(id);
      if (layoutUserData == null) {
        break missingId;
      }

      id = ViewIds.layout_user_info;
      LinearLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = ViewIds.layout_user_learning;
      ShapeRelativeLayout layoutUserLearning = rootView.findViewById(id);
      if (layoutUserLearning == null) {
        break missingId;
      }

      id = ViewIds.layout_user_msg;
      LinearLayout layoutUserMsg = rootView.findViewById(id);
      if (layoutUserMsg == null) {
        break missingId;
      }

      id = ViewIds.ll_expand_layout;
      ConstraintLayout llExpandLayout = rootView.findViewById(id);
      if (llExpandLayout == null) {
        break missingId;
      }

      id = ViewIds.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = ViewIds.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_bookshelf;
      RelativeLayout rlBookshelf = rootView.findViewById(id);
      if (rlBookshelf == null) {
        break missingId;
      }

      id = ViewIds.rl_head_icon;
      RelativeLayout rlHeadIcon = rootView.findViewById(id);
      if (rlHeadIcon == null) {
        break missingId;
      }

      // This step needs no null check, because the root itself is the container; it cannot break
      // out and does not change id. If rootView is not a ConstraintLayout, the cast throws
      // ClassCastException here, before the lookups that follow.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = ViewIds.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = ViewIds.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // ivEditInfo is checked at the position of its id, tv_edit_info, between tv_department and
      // tv_job, so an absent edit view is reported ahead of an absent tv_job.
      id = ViewIds.tv_edit_info;
      ImageView ivEditInfo = rootView.findViewById(id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = ViewIds.tv_learningTime;
      TextView tvLearningTime = rootView.findViewById(id);
      if (tvLearningTime == null) {
        break missingId;
      }

      id = ViewIds.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = ViewIds.tv_timer_day;
      TextView tvTimerDay = rootView.findViewById(id);
      if (tvTimerDay == null) {
        break missingId;
      }

      id = ViewIds.tv_totalLearning;
      TextView tvTotalLearning = rootView.findViewById(id);
      if (tvTotalLearning == null) {
        break missingId;
      }

      id = ViewIds.tv_user_fans;
      TextView tvUserFans = rootView.findViewById(id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = ViewIds.tv_user_focus;
      TextView tvUserFocus = rootView.findViewById(id);
      if (tvUserFocus == null) {
        break missingId;
      }

      id = ViewIds.tv_user_integral;
      TextView tvUserIntegral = rootView.findViewById(id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      id = ViewIds.tv_user_login;
      MediumBoldTextView tvUserLogin = rootView.findViewById(id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      MediumBoldTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ViewIds.tv_visitor;
      TextView tvVisitor = rootView.findViewById(id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = ViewIds.tv_visitor_num;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = ViewIds.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = ViewIds.tv_works_num;
      TextView tvWorksNum = rootView.findViewById(id);
      if (tvWorksNum == null) {
        break missingId;
      }

      id = ViewIds.viewBottomFilling;
      View bottomFillingView = rootView.findViewById(id);
      if (bottomFillingView == null) {
        break missingId;
      }

      // The view under view_entrance_card_view must be an EntranceCardView from this module's
      // widget package for the generic lookup's cast to succeed.
      id = ViewIds.view_entrance_card_view;
      EntranceCardView entranceCardView = rootView.findViewById(id);
      if (entranceCardView == null) {
        break missingId;
      }

      id = ViewIds.view_job_and_department;
      View jobAndDepartmentView = rootView.findViewById(id);
      if (jobAndDepartmentView == null) {
        break missingId;
      }

      id = ViewIds.view_line_integral;
      View lineIntegralView = rootView.findViewById(id);
      if (lineIntegralView == null) {
        break missingId;
      }

      id = ViewIds.view_user_fans;
      LinearLayout userFansView = rootView.findViewById(id);
      if (userFansView == null) {
        break missingId;
      }

      id = ViewIds.view_user_focus;
      LinearLayout userFocusView = rootView.findViewById(id);
      if (userFocusView == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control falls through to the return below instead
      // of leaving the block.
      id = ViewIds.view_user_integral;
      LinearLayout userIntegralView = rootView.findViewById(id);
      if (userIntegralView == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. rootView is passed twice:
      // once cast as rootLayout and once through containerLayout.
      return new MeFragmentInfoBinding((ConstraintLayout) rootView, fansTv, ivActivityImg,
          ivArrowhead, ivBookshelf, ivExpandScan, ivExpandSetting, ivExpandSettingTip,
          ivExpandSwitch, ivGender, ivHand, ivHead, ivTable, ivTimer, ivUserIntegralMark,
          ivVipIcon, ivVisitor, ivWindow, ivWorks, layoutContentMain, layoutInfoCard,
          layoutLearningCount, layoutLearningTime, bindLayoutSwitchPop, layoutUserData,
          layoutUserInfo, layoutUserLearning, layoutUserMsg, llExpandLayout, pointTv,
          refreshLayout, rlBookshelf, rlHeadIcon, containerLayout, tvAccount, tvBack,
          tvDepartment, ivEditInfo, tvJob, tvLearningTime, tvTimer, tvTimerDay, tvTotalLearning,
          tvUserFans, tvUserFocus, tvUserIntegral, tvUserLogin, tvUserName, tvVisitor, tvVisitorNum,
          tvWork, tvWorksNum, bottomFillingView, entranceCardView, jobAndDepartmentView,
          lineIntegralView, userFansView, userFocusView, userIntegralView);
    }
    // getResourceName turns the failing integer id into a package:type/entry string. For example,
    // if the very first lookup fails, the name ends in id/fans_tv. The local String named
    // missingId may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed lookup as an unchecked NullPointerException, so callers of inflate or
    // bind are not forced to catch it. The message is the fixed prefix followed by the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
