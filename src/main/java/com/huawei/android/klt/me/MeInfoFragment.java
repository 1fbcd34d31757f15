/*
 * Drives the personal "me" page: the header, the user's counts, the learning-stats card and a grid
 * of entrance menus. Views are inflated in onCreateView and view models are observed in initViews.
 * Data loads on start, on pull-to-refresh, on showing the page again and on event-bus messages.
 * The menu is built in a chain. loadAllData asks for school open details. handleSchoolDetails sets
 * hasSellLicense and asks for the user's role. The role observers set the role flags and call
 * updateMenuByRole, then updateMenuItems, then refreshViewModels, whose results are pushed into
 * the menu adapters. A separate permission callback sets hasTaskAssignment and rebuilds the menu
 * from whichever flags have arrived so far.
 */
package com.huawei.android.klt.me;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.analytics.EventTracker2;
import com.huawei.android.klt.compre.activity.ActivityOperateViewModel;
import com.huawei.android.klt.compre.center.CommonCenterViewModel;
import com.huawei.android.klt.compre.center.model.LearningDataBean;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.UserPointDetailDto;
import app.activity.operate.ActivityOperateUtils;
import com.huawei.android.klt.core.activity.bean.ActivityBean;
import app.school.bridge.SchoolBridgeHolder;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.login.LoginManager;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.login.bean.SchoolOpenDetailsBean;
import app.settings.FlagSettings;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.PopupWindowUtils;
import app.util.PreferenceUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import app.util.ViewUtils2;
import app.school.tabbar.CollegeTabBarManager;
import app.center.CenterHelper;
import com.huawei.android.klt.me.activity.MePersonalCenterActivity;
import com.huawei.android.klt.me.activity.MeSettingActivity;
import com.huawei.android.klt.me.bean.MsgCountBean;
import com.huawei.android.klt.me.bean.SchoolNumBean;
import com.huawei.android.klt.me.bean.SubSchoolRoleBean;
import com.huawei.android.klt.me.bean.info.MemberDetailBean;
import com.huawei.android.klt.me.bean.info.PersonSpaceBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.bean.info.UserResBean;
import app.ui.click.ThrottledClickListener;
import com.huawei.android.klt.me.databinding.MeFragmentInfoBinding;
import app.me.ui.dialog.SwitchIdentityDialog;
import app.me.ui.dialog.entrance.EntranceAdapter;
import app.me.ui.dialog.entrance.EntranceItem;
import app.ui.helper.GenderIconHelper;
import app.ui.helper.MeHelper;
import app.util.DateUtils;
import com.huawei.android.klt.me.space.activity.MeFollowAndFanListActivity;
import com.huawei.android.klt.me.space.viewmodel.MeVideoListViewModel;
import com.huawei.android.klt.me.viewmodel.CouponViewModel;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;
import com.huawei.android.klt.me.viewmodel.MsgViewModel;
import com.huawei.android.klt.me.widget.MainWorkVisitorDialog;
import com.huawei.android.klt.widget.bean.UserRoleBean;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import app.permission.PermissionManager;
import com.huawei.android.klt.widget.qrcode.CaptureActivity;
import app.content.CertificateShare;
import app.widget.util.ToastUtils;
import app.navigation.KltWebUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeInfoFragment extends BaseMvvmFragment {
    /**
     * Set in onCreateView; nearly every method here dereferences it, so view work can only happen
     * after onCreateView has run.
     */
    public MeFragmentInfoBinding binding;
    /**
     * Starts true so the first onStart runs loadAllData. loadAllData clears it, and a
     * "modify_need_refresh" event sets it again, so the full reload waits for the next onStart.
     */
    public boolean needRefresh = true;
    /**
     * Written by both role observers. It gates the college-manage menu entry and the school-count
     * and coupon requests in refreshViewModels.
     */
    public boolean isSchoolAdmin = false;
    /**
     * Only the main-school role observer writes this; the sub-school path leaves whatever value it
     * last had.
     */
    public boolean isTeacher = false;
    /**
     * Filled by the permission callback in loadAllData; while false, updateMenuItems drops the
     * task-assignment entry from any list it builds.
     */
    public boolean hasTaskAssignment = false;
    /**
     * Taken from the school open details, and reset to false when those details or their data are
     * null; while false, the order, coupon and redeem entries are removed.
     */
    public boolean hasSellLicense = false;
    public long lastRefreshTime = 0;
    public long lastEventTime = -1;
    /**
     * Kept so bindJoinDays can recompute the join-day count from its creation time.
     */
    public UserResBean userRes;
    /**
     * The last avatar URL bound; an empty value makes avatar taps do nothing for a logged-in user.
     */
    public String avatarUrl;
    /**
     * Dropdown that shows the full user name when the name view truncates it; a new one is created
     * on each qualifying click after the old one is dismissed.
     */
    public PopupWindow namePopupWindow;
    /**
     * Popup created by handleUserInfo when the real name fails StringUtils.isNormalName;
     * setPopupMode and its own buttons dismiss it.
     */
    public PopupWindow checkNamePopupWindow;
    /**
     * Fan and follow counts from the last bindPersonSpace, forwarded to the follow/fan list
     * screen; both stay 0 until person-space data arrives.
     */
    public int fansCount;
    public int focusCount;
    /**
     * Full name shown inside the name popup, set by bindUserRes.
     */
    public String userName;
    public String groupName;
    public String positionName;
    /**
     * Entries of the last menu built by updateMenuItems. It is null until then, so updateMenu only
     * adjusts widths before the first build.
     */
    public List<EntranceItem> menuItems;
    public MePersonalInfoViewModel personalInfoViewModel;
    public ActivityOperateViewModel activityOperateViewModel;
    public IntearalViewModel integralViewModel;
    public MsgViewModel msgViewModel;
    public CouponViewModel couponViewModel;
    public MeVideoListViewModel videoListViewModel;
    public CommonCenterViewModel commonCenterViewModel;
    /*
    弹窗
     */
    public int popupMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The calls below depend on it, and initHeader and
        // applyTimeTheme also need a context, which is present by onCreateView.
        binding = MeFragmentInfoBinding.inflate(inflater);
        EventTracker2.getInstance().trackPage("0511", this.getClass().getSimpleName());
        // Registration here is paired with the unregister in onDestroy, so events reach
        // onEventMainThread for the whole fragment lifetime.
        EventBusHelper.register(this);
        initRefreshLayout();
        logPageStatus();
        initHeader();
        bindListeners();
        applyTimeTheme();
        // menuItems is still null on first creation, so this call only sets the menu/stats width
        // split; entries appear once updateMenuItems runs.
        updateMenu();
        return binding.getRoot();
    }

    /**
     * Pull-to-refresh is turned on only for a logged-in user. updateLoginState and the
     * login_success event turn it on or off later as the login state changes; the listener is
     * attached for visitors too, so a visitor who logs in reloads on a pull.
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setNoMoreData(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);
        if (LoginManager.getInstance().isLoggedIn()) {
            binding.refreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Logs only the visitor page or the unverified-member page; a verified logged-in user is
     * logged later by the role observers, which log admin or non-admin.
     */
    public final void logPageStatus() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            // 未登录
            EventTracker2.getInstance().trackPage("051109", this.getClass().getSimpleName());
        } else if (SchoolBridgeHolder.getInstance().isNotVerified()) {
            EventTracker2.getInstance().trackPage("051112", this.getClass().getSimpleName());
        }
    }

    @Override
    public void initViews() {
        // Each lookup is guarded, so an existing view model instance is kept rather than fetched
        // again.
        if (activityOperateViewModel == null) {
            activityOperateViewModel = getViewModel(ActivityOperateViewModel.class);
        }

        if (videoListViewModel == null) {
            videoListViewModel = getViewModel(MeVideoListViewModel.class);
        }

        if (commonCenterViewModel == null) {
            commonCenterViewModel = getViewModel(CommonCenterViewModel.class);
        }

        if (personalInfoViewModel == null) {
            personalInfoViewModel = getViewModel(MePersonalInfoViewModel.class);
        }

        if (integralViewModel == null) {
            integralViewModel = getViewModel(IntearalViewModel.class);
        }

        if (msgViewModel == null) {
            msgViewModel = getViewModel(MsgViewModel.class);
        }

        if (couponViewModel == null) {
            couponViewModel = getViewModel(CouponViewModel.class);
        }

        // The total count requested by bindPersonSpace through loadTotalCount lands here and is
        // shown in the works number view.
        personalInfoViewModel.totalCount.observe(this, this::showJoinDays);
        activityOperateViewModel.closeLiveData.observe(this, this::updateBanner);
        commonCenterViewModel.learningData.observe(this, this::updateLearningStats);
        personalInfoViewModel.checkResult.observe(this, this::updateSwitchIdentityVisibility);
        // Stops the pull-to-refresh spinner before binding, so a pull ends once user info arrives.
        personalInfoViewModel.userInfo.observe(this, this::onUserInfoLoaded);
        integralViewModel.userPointDetail.observe(this, this::updatePointsView);
        couponViewModel.couponLiveData.observe(this, this::updateMenuSubtitle);
        msgViewModel.msgCountLiveData.observe(this, this::updateMsgCount);
        // The page state is used only to stop the spinner, so an error or empty state also ends a
        // pull that user info never finishes.
        personalInfoViewModel.pageState.observe(this, this::onStateRetry);
        // Start of the role chain: school details set hasSellLicense and then ask for the
        // main-school or sub-school role.
        personalInfoViewModel.schoolOpenDetails.observe(this, this::handleSchoolDetails);
        // Main-school role result: sets both isSchoolAdmin and isTeacher, then rebuilds the menu
        // so the role-gated entries match the new flags.
        personalInfoViewModel.userRole.observe(this, new Observer<UserRoleBean>() {
            @Override
            public void onChanged(UserRoleBean role) {
                isSchoolAdmin = MeHelper.hasRoles(role);
                isTeacher = MeHelper.isLecturer(role);
                updateMenuByRole();
                if (isSchoolAdmin) {
                    EventTracker2.getInstance()
                            .trackPage("051115", this.getClass().getSimpleName());
                } else {
                    EventTracker2.getInstance()
                            .trackPage("051114", this.getClass().getSimpleName());
                }
            }
        });
        // Sub-school role result; see handleSubSchoolRole, which updates only the admin flag.
        personalInfoViewModel.subSchoolRole.observe(this, this::handleSubSchoolRole);

        // Pending school counts, requested only for admins in refreshViewModels, become a badge on
        // the menu.
        personalInfoViewModel.schoolNum.observe(this, this::updateBadgeCount);
    }

    /**
     * The spinner is finished first, so it closes even when handleUserInfo returns early on null
     * data.
     */
    private void onUserInfoLoaded(UserInfoData userInfoData) {
        binding.refreshLayout.finishRefresh();
        handleUserInfo(userInfoData);
    }

    /**
     * The mark is shown only for a positive balance, and the plural label only above 1. For
     * example, 0 and 1 both use the singular label and 5 uses the plural.
     */
    private void updatePointsView(UserPointDetailDto pointsInfo) {
        binding.tvUserIntegral.setText(pointsInfo.getUserValidPoints());
        binding.ivUserIntegralMark.setVisibility(pointsInfo.validPoints > 0 ? View.VISIBLE : View.GONE);
        if (pointsInfo.validPoints > 1) {
            binding.pointTv.setText(getString(R.string.me_label_points));
        } else {
            binding.pointTv.setText(getString(R.string.me_label_point));
        }
    }

    /**
     * The coupon text goes to every menu adapter. If no adapter exists yet it is dropped, but
     * updateMenuItems calls refreshViewModels after building, so a later fetch reaches the new
     * adapters.
     */
    private void updateMenuSubtitle(String title) {
        List<EntranceAdapter> adapter = binding.entranceCardView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.size(); i++) {
            adapter.get(i).updateCoupon(title);
        }
    }

    private void onStateRetry(SimpleStateView.State state) {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * The badge is the sum of waiting and being-approved counts. For example, 3 waiting and 2
     * being approved sets 5 on every adapter. Null data or no adapter leaves badges unchanged.
     */
    private void updateBadgeCount(SchoolNumBean bt) {
        if (bt == null || bt.data == null) {
            return;
        }
        List<EntranceAdapter> adapter = binding.entranceCardView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.size(); i++) {
            adapter.get(i).setSchoolCount(bt.data.waitingCount + bt.data.beingApprovedCount);
        }
    }


    /**
     * When ClickUtils.isFastClick(5000L) reports a repeat pull, the spinner is closed at once and
     * nothing reloads. Otherwise a refresh event is posted, everything reloads, and the userInfo
     * or pageState observers close the spinner. The time and the click are recorded on both paths.
     */
    private void onPullRefresh(RefreshLayout refreshEvent) {
        if (ClickUtils.isFastClick(5000L)) {
            refreshEvent.finishRefresh();
        } else {
            EventBusHelper.post(new EventBusData("action_pull_up_refresh"));
            loadAllData();
            refreshPersonalInfo();
        }
        lastRefreshTime = System.currentTimeMillis();
        EventTracker2.getInstance().trackClick("051112", binding.refreshLayout);
    }

    /**
     * The check result drives updateSwitchIdentityVisibility; this runs on resume, on being shown
     * again and on each accepted pull.
     */
    public final void refreshPersonalInfo() {
        personalInfoViewModel.fetchCheckResult();
    }

    /**
     * On small screens at most 8 entries are laid out, otherwise all entries. The column count
     * comes from LayoutDimens, so this is rerun on the ACTION_BREAK_POINT_SYS event when the
     * layout breakpoint changes.
     */
    public final void updateMenu() {
        updateLayoutWidth();
        if (menuItems != null) {
            binding.entranceCardView.setEntrances(getActivity(),
                ResponsiveLayoutHelper.isSmallScreen() ? 8 : menuItems.size(),
                LayoutDimens.getColumnCount(),
                menuItems);
        }
    }

    /**
     * 小屏幕或学习数据隐藏时菜单和学习数据占满宽度，中屏幕左右各占一半，其余情况菜单占三分之二。
     */
    public final void updateLayoutWidth() {
        // The percent-width fields exist only on ConstraintLayout params, so any other parent
        // leaves both widths untouched.
        if (!(binding.entranceCardView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)
                || !(binding.layoutUserLearning.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams menuLayoutParams =
                (ConstraintLayout.LayoutParams) binding.entranceCardView.getLayoutParams();
        ConstraintLayout.LayoutParams statLayoutParams =
                (ConstraintLayout.LayoutParams) binding.layoutUserLearning.getLayoutParams();
        // Snapshot of both widths and percents, compared after the new values are set to decide
        // whether a write-back is needed.
        String before = menuLayoutParams.width + "/" + menuLayoutParams.matchConstraintPercentWidth + "/"
                + statLayoutParams.width + "/" + statLayoutParams.matchConstraintPercentWidth;
        if (ResponsiveLayoutHelper.isSmallScreen() || binding.layoutUserLearning.getVisibility() == View.GONE) {
            // A hidden learning card counts like a small screen, so loadPersonalInfo hiding it for
            // visitors gives the menu the full width.
            menuLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.entranceCardView.setPadding(0, 0, 0, 0);
            statLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.layoutUserLearning.setPadding(0, 0, 0, 0);
        } else {
            menuLayoutParams.width = 0;
            // A width of 0 makes ConstraintLayout use the percent. Medium screens split 0.5/0.5;
            // larger ones give the menu 0.666 and the stats card 1 - 0.666 = 0.334.
            menuLayoutParams.matchConstraintPercentWidth = ResponsiveLayoutHelper.isMediumScreen() ? 0.5f : 0.666f;
            // Each half gets 8dp of right padding to keep a gap beside its neighbour; the
            // full-width branch removes it again.
            binding.entranceCardView.setPadding(0, 0, DensityUtils.dpToPx(8f), 0);
            statLayoutParams.width = 0;
            statLayoutParams.matchConstraintPercentWidth = 1f - menuLayoutParams.matchConstraintPercentWidth;
            binding.layoutUserLearning.setPadding(0, 0, DensityUtils.dpToPx(8f), 0);
        }
        // As in adjustNameMaxWidth, the params are written back only when the split changed: this
        // runs on every layout pass, and each write asks for another one.
        if (!before.equals(menuLayoutParams.width + "/" + menuLayoutParams.matchConstraintPercentWidth + "/"
                + statLayoutParams.width + "/" + statLayoutParams.matchConstraintPercentWidth)) {
            binding.entranceCardView.setLayoutParams(menuLayoutParams);
            binding.layoutUserLearning.setLayoutParams(statLayoutParams);
        }
    }

    /**
     * A fast repeat tap is ignored; otherwise the URL from ResourceStrings.getUrl opens in a web
     * page, with both boolean options off.
     */
    private void onVipIconClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        KltWebUtils.openWebPage(getContext(), ResourceStrings.getUrl(), false, false);
        EventTracker2.getInstance().trackClick("051115", binding.ivVipIcon);
    }

    private void onNoticeClick(View view) {
        CenterHelper.openLearningData(getContext());
    }


    /**
     * The card is made visible even for null data, which, through the layout listener, switches
     * updateLayoutWidth to the side-by-side split on larger screens.
     */
    public final void updateLearningStats(LearningDataBean bean) {
        binding.layoutUserLearning.setVisibility(View.VISIBLE);
        // With no data both stats show zero: "0.0" hours and "0" items.
        if (bean == null) {
            binding.tvLearningTime.setText("0.0");
            binding.tvTotalLearning.setText("0");
            return;
        }
        binding.tvTotalLearning.setText(bean.day7Qty);
        // Zero takes a shortcut to "0.0". Any other value is rounded half-up to one decimal, so 3
        // becomes "3.0". A conversion failure also falls back to "0.0".
        if (bean.learningResourceTotalDuration == 0) {
            binding.tvLearningTime.setText("0.0");
        } else {
            try {
                String learningResourceTotalDuration =
                        new BigDecimal(bean.learningResourceTotalDuration)
                                .setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                binding.tvLearningTime.setText(learningResourceTotalDuration);
            } catch (Exception e) {
                binding.tvLearningTime.setText("0.0");
            }
        }
    }

    /**
     * Starts the given activity from this fragment's context with no extras.
     */
    public final void startActivityOf(Class activityClass) {
        Intent intent = new Intent(getContext(), activityClass);
        startActivity(intent);
    }

    /**
     * The red dot is hidden first and the preference is saved synchronously, so later calls to
     * updateSwitchIdentityVisibility keep the dot hidden.
     */
    public final void showSwitchIdentityDialog() {
        // 标记已经处于引导状态下，后续不在显示小红点
        binding.layoutSwitchPop.getRoot().setVisibility(View.GONE);
        new SwitchIdentityDialog(getContext()).show();
        PreferenceUtils.saveBooleanSync("preferences_klt", "key_click_switch_identity", true);
    }

    /**
     * Null or empty input falls back to the full icon list. The list is then changed by remove, so
     * callers must pass a list that supports removal; every caller here wraps it in an ArrayList.
     */
    public final void updateMenuItems(List<String> list) {
        if (list == null || list.size() <= 0) {
            list = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.me_icon_list)));
        }

        // 没有任务编排权限时不展示该菜单
        if (!hasTaskAssignment) {
            // Removal matches the label text and removes only the first equal entry.
            list.remove(getString(R.string.me_label_task_assignment));
        }
        // The label strings become entrance items through MeHelper, and a copy is kept in
        // menuItems for later re-layouts in updateMenu.
        menuItems = new ArrayList<>(MeHelper.buildMeGridIcons(list.toArray(new String[]{}), getContext()));

        binding.entranceCardView.setEntrances(getActivity(),
            ResponsiveLayoutHelper.isSmallScreen() ? 8 : menuItems.size(),
            LayoutDimens.getColumnCount(),
            menuItems);
        // Counts are fetched only after the adapters exist, so coupon, badge and message results
        // have somewhere to land.
        refreshViewModels();
    }

    /**
     * 相关数据刷新
     */
    public final void loadAllData() {
        // 刷新标记重置为false
        needRefresh = false;

        loadPersonalInfo();
        loadUserMenu();
        // The three permission codes are sent as one comma-separated string. The callback rebuilds
        // the menu through setTaskAssignEnabled separately from the role chain, so one load can
        // rebuild the menu more than once.
        PermissionManager.checkHasPermission("TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_VIEW,"
                        + "TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_EDIT,"
                        + "TEACHING_ACTIVITY_ASSIGNMENT_MANAGMENT_DELETE",
            this::setTaskAssignEnabled);
    }

    /*
     * 刷新VIEWMODEL数据
     */
    public final void refreshViewModels() {
        // Visitors fetch nothing. Points and message counts are fetched for every logged-in user.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        if (integralViewModel != null) {
            integralViewModel.getUserPointDetail();
        }

        // School counts and coupons are fetched only for admins. isSchoolAdmin keeps its last role
        // result and starts false, so on the first onStart these wait for the refresh that follows
        // the role rebuild.
        if (personalInfoViewModel != null && isSchoolAdmin) {
            personalInfoViewModel.fetchSchoolNum();
        }
        if (couponViewModel != null && isSchoolAdmin) {
            couponViewModel.exchangeCoupon(
                    SchoolManager.getInstance().getSchoolId(), LoginManager.getInstance().getUserId());
        }
        if (msgViewModel != null) {
            msgViewModel.loadMsgCount();
        }
    }


    /**
     * Stores the permission answer and rebuilds the menu at once from the current role flags.
     */
    private void setTaskAssignEnabled(boolean hasTaskAssignment) {
        this.hasTaskAssignment = hasTaskAssignment;
        updateMenuByRole();
    }

    public final void updateMenuByRole() {
        String[] iconList = getActivity().getResources().getStringArray(R.array.me_icon_list);
        // The full list is used only when the user is admin, seller and teacher at once, and the
        // user is a verified member of the school. Otherwise each missing flag removes its own entries.
        if (isFullMenuVisible()) {
            updateMenuItems(new ArrayList<>(Arrays.asList(iconList)));
        } else {
            // For example, a teacher without a sell license who is not an admin loses order,
            // coupon, redeem and college manage, and keeps homework.
            List<String> icons = new ArrayList<>(Arrays.asList(iconList));
            if (!hasSellLicense) {
                icons.remove(getString(R.string.me_label_order));
                icons.remove(getString(R.string.me_coupon));
                icons.remove(getString(R.string.me_redeem));
            }

            if (!isSchoolAdmin) {
                icons.remove(getString(R.string.me_label_college_manage));
            }
            if (!isTeacher) {
                icons.remove(getString(R.string.me_label_homeworke));
            }
            updateMenuItems(icons);
        }
    }

    /**
     * The verification check comes first, so an unverified user always takes the removal path in
     * updateMenuByRole.
     */
    public final boolean isFullMenuVisible() {
        // A user who is no verified member of the school never gets the full menu, even with every
        // role.
        if (SchoolBridgeHolder.getInstance().isNotVerified()) {
            return false;
        }
        return isSchoolAdmin && hasSellLicense && isTeacher;
    }

    /**
     * Visitors get the fixed visitor list at once. Logged-in users wait for school open details,
     * which start the role chain that builds the menu.
     */
    public final void loadUserMenu() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            updateMenuItems(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.me_icon_visitor_list))));
            return;
        }
        if (personalInfoViewModel != null) {
            personalInfoViewModel.fetchSchoolOpenDetails(SchoolManager.getInstance().getSchoolId());
        }
    }

    /**
     * The argument is not read. Visibility depends only on the shared activity bean: it must
     * exist, be marked for display and carry a non-empty image URL.
     */
    public final void updateBanner(Boolean isClose) {
        ActivityBean.Data activityBean = ActivityOperateUtils.getActivityBean();
        if (activityBean != null && activityBean.display && !TextUtils.isEmpty(activityBean.getImageUrl())) {
            binding.ivActivityImg.setVisibility(View.VISIBLE);
            // The banner image is center-cropped and given 20dp rounded corners.
            Glide.with(binding.ivActivityImg.getContext())
                .load(activityBean.getImageUrl())
                .transform(new CenterCrop(),
                    new RoundedCorners((int) DensityUtils.dpToPxFloat(20F)))
                .into(binding.ivActivityImg);
        } else {
            binding.ivActivityImg.setVisibility(View.GONE);
        }
    }

    /**
     * True shows the switch-identity icon. Its red dot stays visible until
     * showSwitchIdentityDialog has saved key_click_switch_identity; false hides both.
     */
    public final void updateSwitchIdentityVisibility(boolean isClose) {
        if (isClose) {
            binding.ivExpandSwitch.setVisibility(View.VISIBLE);
            // 是否显示"切换身份"红点
            if (!PreferenceUtils.readBoolean("preferences_klt", "key_click_switch_identity", false)) {
                binding.layoutSwitchPop.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutSwitchPop.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.ivExpandSwitch.setVisibility(View.GONE);
            binding.layoutSwitchPop.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Negative values show the placeholder string and values of 10000 or more show "9999+". For
     * example, 42 shows "42" and 12000 shows "9999+".
     */
    private void showJoinDays(Integer joinDay) {
        String joinDays = String.valueOf(joinDay);
        if (joinDay < 0) {
            joinDays = getString(R.string.me_join_time);
        } else if (joinDay >= 10000) {
            joinDays = "9999+";
        }
        binding.tvWorksNum.setText(joinDays);
    }

    /**
     * The points column appears only when the school's points switch is on. A visitor also loses
     * the VIP icon. Pull-to-refresh follows the login state.
     */
    public final void updateLoginState(boolean loggedIn) {
        if (loggedIn) {
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
            binding.tvUserLogin.setVisibility(View.GONE);
            binding.layoutUserData.setVisibility(View.VISIBLE);
            if (SchoolManager.getInstance().isPointsSwitchOn()) {
                binding.lineIntegralView.setVisibility(View.VISIBLE);
                binding.userIntegralView.setVisibility(View.VISIBLE);
            } else {
                binding.lineIntegralView.setVisibility(View.GONE);
                binding.userIntegralView.setVisibility(View.GONE);
            }
        } else {
            // 未登陆
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.tvUserLogin.setVisibility(View.VISIBLE);
            binding.layoutUserData.setVisibility(View.GONE);
            binding.ivVipIcon.setVisibility(View.GONE);
        }
        binding.refreshLayout.setEnableRefresh(loggedIn);
    }

    public final void refreshLoginState() {
        // Logs the unverified-member page again before the header is switched to the logged-in
        // layout.
        if (LoginManager.getInstance().isLoggedIn() && SchoolBridgeHolder.getInstance().isNotVerified()) {
            EventTracker2.getInstance().trackPage("051112", this.getClass().getSimpleName());
        }
        updateLoginState(LoginManager.getInstance().isLoggedIn());
    }

    /**
     * With no context yet, only the banner is updated. Otherwise the header loader is offset by
     * the status bar height, and the expand bar and content get matching top margins.
     */
    public final void initHeader() {
        if (getContext() != null) {
            KltLoadingHeaderView headView = new KltLoadingHeaderView(getContext());
            headView.setBackgroundResource(android.R.color.transparent);// 背景透明
            headView.setTopOffset(StatusBarUtils.getStatusBarHeight(getContext()));
            binding.refreshLayout.setRefreshHeader(headView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llExpandLayout.getLayoutParams();
            // The expand bar sits directly below the status bar.
            layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
            binding.llExpandLayout.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams contentLayoutParams =
                    (ViewGroup.MarginLayoutParams) binding.layoutContentMain.getLayoutParams();
            // The content starts 40dp below the status bar, leaving room for the expand bar above
            // it.
            contentLayoutParams.setMargins(0,
                    StatusBarUtils.getStatusBarHeight(getContext()) + DensityUtils.dpToPx(40f), 0, 0);
            binding.layoutContentMain.setLayoutParams(contentLayoutParams);
        }
        // Shows or hides the activity banner from the current shared activity bean.
        updateBanner(true);
    }

    /**
     * The default filled avatar acts as the placeholder, so an empty or failed URL still shows an
     * avatar.
     */
    public final void loadAvatar(String avatarUrl, ImageView imageView) {
        ImageLoaderHub.getInstance().fromPath(avatarUrl)
            .context(getContext())
            .placeholder(R.drawable.common_default_avatar_fill)
            .into(imageView);
    }

    /**
     * The message count's data is pushed to every menu adapter; null input or no adapter leaves
     * counts unchanged.
     */
    public final void updateMsgCount(MsgCountBean msgCountBean) {
        if (msgCountBean == null) {
            return;
        }
        List<EntranceAdapter> adapter = binding.entranceCardView.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.size(); i++) {
            adapter.get(i).setMessageCount(msgCountBean.data);
        }
    }

    /**
     * A null loginMethod leaves the stored key_is_enterprise flag as it was; otherwise the flag
     * records whether the text contains "4".
     */
    public final void handleSchoolDetails(SchoolOpenDetailsBean schoolDetailsBean) {
        if (schoolDetailsBean != null && schoolDetailsBean.data != null) {
            hasSellLicense = schoolDetailsBean.data.hasSellLicense();
            String loginMethod = schoolDetailsBean.data.loginMethod;
            if (loginMethod != null) {
                PreferenceUtils.saveBooleanSync("preferences_klt",
                    "key_is_enterprise", loginMethod.contains("4"));
            }
        } else {
            hasSellLicense = false;
        }
        //加载角色信息，判断是否有学校管理权限
        if (TextUtils.isEmpty(SchoolManager.getInstance().getParentSchoolId())) {
            personalInfoViewModel.fetchUserRole();
        } else {
            personalInfoViewModel.fetchSubSchoolRole();
        }
    }

    /**
     * Only isSchoolAdmin is updated here, and isTeacher keeps its previous value before the menu
     * is rebuilt and admin or non-admin is logged.
     */
    public final void handleSubSchoolRole(SubSchoolRoleBean role) {
        isSchoolAdmin = MeHelper.containsCurrentSchool(role);
        updateMenuByRole();
        if (isSchoolAdmin) {
            EventTracker2.getInstance().trackPage("051115", this.getClass().getSimpleName());
        } else {
            EventTracker2.getInstance().trackPage("051114", this.getClass().getSimpleName());
        }
    }

    /**
     * Visitors are sent to login. For others the popup opens only when the last line of the name
     * is ellipsized; an ellipsis count below 1 means the whole name fits.
     */
    public final void onNameClick(View view) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            startLogin();
            return;
        }

        if (binding != null && binding.tvUserName.getLayout() != null) {
            int ellipsisCount = binding.tvUserName.getLayout()
                    .getEllipsisCount(binding.tvUserName.getLineCount() - 1);
            if (ellipsisCount < 1) {
                return;
            }
            EventTracker2.getInstance().trackClick("051111", view);
            // Any open name popup is closed first, so only one shows at a time.
            dismissNamePopupWindow();
            View conentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.me_popup_name_bg_f1f3f5, null);
            // The popup is focusable and closes on an outside touch. It takes the name view's
            // width and is shown 10dp higher than a plain drop-down.
            namePopupWindow = new PopupWindow(conentView, -2, -2, true);
            namePopupWindow.setOutsideTouchable(true);
            namePopupWindow.setWidth(binding.tvUserName.getWidth());
            namePopupWindow.setHeight(-2);
            PopupWindowUtils.showDropDownOffset(namePopupWindow, binding.tvUserName, 0, -DensityUtils.dpToPx(10F));
            conentView.findViewById(R.id.me_pop_name_rl).setOnClickListener(this::dismissNamePopup);
            TextView tvName = conentView.findViewById(R.id.me_popup_name);
            tvName.setText(userName);
            namePopupWindow.setOnDismissListener(this::dismissNamePopupWindow);
        }
    }

    public final void dismissNamePopupWindow() {
        if (namePopupWindow != null) {
            namePopupWindow.dismiss();
        }
    }

    private void dismissNamePopup(View view) {
        dismissNamePopupWindow();
    }

    /**
     * Returns true when the caller should stop: no view model yet, or a Boolean false payload. A
     * Boolean true payload reloads personal info; any other payload reloads nothing and returns
     * false.
     */
    public final boolean handleEventData(EventBusData eventData) {
        if (personalInfoViewModel == null) {
            return true;
        }
        if (eventData.data instanceof Boolean) {
            boolean reload = (Boolean) eventData.data;
            if (!reload) {
                return true;
            }
            loadPersonalInfo();
        }
        return false;
    }

    /**
     * Fast repeat taps are ignored and visitors go to login. The preview opens only when an avatar
     * URL was bound.
     */
    public final void onAvatarClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            startLogin();
            return;
        }
        if (!TextUtils.isEmpty(avatarUrl) && LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().previewImagesAt(getActivity(), new String[]{this.avatarUrl}, 0, false);
        }
    }

    /**
     * Visitors are sent to login instead of the personal center; only a successful open is
     * tracked.
     */
    public final void onPersonalCenterClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            startLogin();
            return;
        }
        startActivityOf(MePersonalCenterActivity.class);
        EventTracker2.getInstance().trackClick("051101", view);
    }

    /**
     * Settings open for visitors too; only fast repeat taps are filtered.
     */
    public final void onSettingClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        startActivityOf(MeSettingActivity.class);
        EventTracker2.getInstance().trackClick("051102", view);
    }

    private void onFansClick(View view) {
        // The value passed as listType chooses which list the follow/fan screen opens;
        // onFollowClick passes 3.
        openFollowFanList(4);
        EventTracker2.getInstance().trackClick("05110301", view);
    }

    private void onFollowClick(View view) {
        openFollowFanList(3);
        EventTracker2.getInstance().trackClick("05110302", view);
    }

    private void onPointsClick(View view) {
        openPointsPage();
    }

    private void onLoginClick(View view) {
        startLogin();
    }

    /**
     * Fast repeat taps are ignored. Otherwise the tap is tracked and the dialog opened, which also
     * clears the red dot.
     */
    private void onSwitchIdentityClick(View view) {

        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick("051121", view);
        showSwitchIdentityDialog();
    }

    public final void startLogin() {
        // Passes the context with a null second argument to the bridge's login.
        SchoolBridgeHolder.getInstance().login(getContext(), null);
    }

    /**
     * CertificateShare.getTimeOfDay selects the palette: 0 morning, 1 noon, 2 night. Any other
     * value applies no palette, but the window animation is still set to loop and played.
     */
    public final void applyTimeTheme() {
        applyTheme(CertificateShare.getTimeOfDay());
    }


    public final void bindListeners() {
        binding.ivActivityImg.setOnClickListener(this::onBannerClick);
        // Global layout listeners run on every layout pass, which is why adjustNameMaxWidth and
        // updateLayoutWidth write params only when the values change.
        binding.layoutUserMsg.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustNameMaxWidth);
        binding.layoutUserLearning.setOnClickListener(this::onNoticeClick);
        binding.layoutUserLearning.getViewTreeObserver().addOnGlobalLayoutListener(this::updateLayoutWidth);
        binding.ivVipIcon.setOnClickListener(this::onVipIconClick);
        // The scan icon uses a ThrottledClickListener instead of ClickUtils, and opens the QR
        // capture screen from the host activity.
        binding.ivExpandScan.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(MeInfoFragment.this.getActivity(), CaptureActivity.class);
                MeInfoFragment.this.startActivity(intent);
                EventTracker2.getInstance().trackClick("051120", v);
            }
        });
        binding.ivExpandSetting.setOnClickListener(this::onSettingClick);
        bindClickListeners();
    }

    /**
     * The click needs a non-empty activityUrl, while the banner's visibility depends on the image
     * URL, so a visible banner without an activityUrl ignores taps.
     */
    private void onBannerClick(View view) {
        ActivityBean.Data activityBean = ActivityOperateUtils.getActivityBean();
        if (activityBean != null && !TextUtils.isEmpty(activityBean.activityUrl)) {
            KltWebUtils.startWebViewActivity(
                view.getContext(), new KltWebUtils.WebStartBuilder().setUrl(activityBean.activityUrl));
        }
    }

    /**
     * Limits the department text to 70% of the message block's width. For example, a 400px block
     * gives a 280px cap, written only when it differs from the current cap.
     */
    private void adjustNameMaxWidth() {
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.tvDepartment.getLayoutParams();
        int maxWidth = (int) (binding.layoutUserMsg.getWidth() * 0.7);
        if (maxWidth != layoutParams.matchConstraintMaxWidth) {
            layoutParams.matchConstraintMaxWidth = maxWidth;
            binding.tvDepartment.setLayoutParams(layoutParams);
        }
    }

    /**
     * Avatar, edit, works, visitor, follow, fans, points, login, name and switch-identity taps are
     * all wired here.
     */
    public final void bindClickListeners() {
        binding.ivHead.setOnClickListener(this::onAvatarClick);
        binding.ivEditInfo.setOnClickListener(this::onPersonalCenterClick);
        binding.ivWorks.setOnClickListener(this::onWorkClick);
        binding.ivVisitor.setOnClickListener(this::onVisitorClick);
        binding.userFocusView.setOnClickListener(this::onFollowClick);
        binding.userFansView.setOnClickListener(this::onFansClick);
        binding.userIntegralView.setOnClickListener(this::onPointsClick);
        binding.tvUserLogin.setOnClickListener(this::onLoginClick);
        binding.tvUserName.setOnClickListener(this::onNameClick);
        binding.ivExpandSwitch.setOnClickListener(this::onSwitchIdentityClick);
    }

    /**
     * Tab 0 opens the works/visitor dialog on works; onVisitorClick passes 1 for visitors.
     */
    private void onWorkClick(View view) {
        showWorkVisitorDialog(view, 0);
    }

    private void onVisitorClick(View view) {
        showWorkVisitorDialog(view, 1);
    }

    /**
     * Fast repeat taps are ignored; the dialog is a child of this fragment, so it follows this
     * fragment's lifecycle.
     */
    public final void showWorkVisitorDialog(View view, int tabIndex) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        MainWorkVisitorDialog workVisitorDialog = new MainWorkVisitorDialog();
        workVisitorDialog.showDialog(getChildFragmentManager(), tabIndex);
    }

    /**
     * The full reload runs only when needRefresh is set, but the counts in refreshViewModels are
     * fetched on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (needRefresh) {
            loadAllData();
        }
        // viewmodel数据刷新
        refreshViewModels();
    }

    /**
     * Coming back into view re-fetches the counts and the switch-identity check without a full
     * reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshViewModels();
            refreshPersonalInfo();
        }
    }

    /**
     * Delivered on the main thread because every handler changes views. Each handler checks its
     * own action, so one message can match at most one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData msg) {
        if (msg == null) {
            return;
        }
        handleUpdateEvent(msg);
        handleFocusEvent(msg);
        handleBreakPointEvent(msg);
    }

    /**
     * 关注状态变化时刷新个人信息
     *
     * @param msg 事件
     */
    public final void handleFocusEvent(EventBusData msg) {
        // Follow or unfollow in a personal space reloads personal info when the payload is Boolean
        // true, updating the fan and follow counts.
        if (TextUtils.equals("SPACE_FOCUS_STATUS", msg.action)
            || TextUtils.equals("SPACE_CANCEL_FOCUS_STATUS", msg.action)) {
            if (handleEventData(msg)) {
                return;
            }
        }
    }

    /**
     * The layout breakpoint changed, so the menu is laid out again with the new entry and column
     * counts.
     */
    public final void handleBreakPointEvent(EventBusData msg) {
        if (!TextUtils.equals(msg.action, "ACTION_BREAK_POINT_SYS")) {
            return;
        }
        switch (msg.action) {
            case "ACTION_BREAK_POINT_SYS":
                updateMenu();
                break;
            default:
                break;
        }

    }

    /**
     * "modify_need_refresh" only marks a reload for the next onStart. Login or a user-info update
     * reloads at once, and switches pull-to-refresh and the header to the logged-in state.
     */
    public final void handleUpdateEvent(EventBusData msg) {
        if (TextUtils.equals("modify_need_refresh", msg.action)) {
            needRefresh = true;
        }
        if (TextUtils.equals("login_success", msg.action) || TextUtils.equals("user_info_update", msg.action)) {
            binding.refreshLayout.setEnableRefresh(true);
            refreshLoginState();
            loadAllData();
        }
    }

    /**
     * The check result is re-fetched on every resume, so the switch-identity icon reflects the
     * latest state.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPersonalInfo();
        updateRefreshVisibility();
    }

    /**
     * Shows the settings tip while the tab bar guide should be shown.
     */
    public final void updateRefreshVisibility() {
        binding.ivExpandSettingTip.setVisibility(CollegeTabBarManager.getInstance().shouldShowTabBarGuide()
            ? View.VISIBLE : View.GONE);
    }

    /**
     * With points switched off, a toast is shown and a different click is tracked. Otherwise no
     * activity is started; an action_current_item event with action_current_item_key = 1 is posted
     * instead.
     */
    public final void openPointsPage() {
        if (!SchoolManager.getInstance().isPointsSwitchOn()) {
            EventTracker2.getInstance().trackClick("1070", binding.userIntegralView);
            ToastUtils.makeToast(getContext(), getString(R.string.host_toast_no_points_activity)).show();
            return;
        }
        EventTracker2.getInstance().trackClick("1069", binding.userIntegralView);
        EventBusData eventBusData = new EventBusData("action_current_item");
        Bundle bundle = new Bundle();
        bundle.putInt("action_current_item_key", 1);
        eventBusData.extra = bundle;
        EventBusHelper.post(eventBusData);
    }

    /**
     * Opens the current user's own list (userType false), passing the counts from the last
     * bindPersonSpace so the screen can show them before loading.
     */
    public final void openFollowFanList(int type) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MeFollowAndFanListActivity.class);
        intent.putExtra("listType", type);
        intent.putExtra("userType", false);
        intent.putExtra("userId", LoginManager.getInstance().getUserId());
        intent.putExtra("focusCount", focusCount);
        intent.putExtra("fansCount", fansCount);
        startActivity(intent);
    }

    /**
     * Visitors get placeholder counts and the learning card is hidden, which gives the menu the
     * full width in updateLayoutWidth. Logged-in users fetch user info and learning data; the
     * results arrive through onUserInfoLoaded and updateLearningStats.
     */
    public final void loadPersonalInfo() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            binding.layoutUserInfo.setVisibility(View.GONE);
            binding.tvUserLogin.setVisibility(View.VISIBLE);
            binding.layoutUserData.setVisibility(View.GONE);
            binding.tvTimer.setText(getString(R.string.me_join_time));
            binding.tvWorksNum.setText(getString(R.string.me_join_time));
            binding.tvVisitorNum.setText(getString(R.string.me_join_time));
            binding.layoutUserLearning.setVisibility(View.GONE);
            return;
        }
        if (personalInfoViewModel == null) {
            return;
        }
        personalInfoViewModel.fetchUserInfo(LoginManager.getInstance().getUserId());
        // 加载学习数据
        commonCenterViewModel.loadLearningData();
    }


    /**
     * Null data changes nothing. The name-check popup appears at most once while FlagSettings is
     * off, because the flag is set before the popup is created.
     */
    public final void handleUserInfo(UserInfoData data) {
        if (data == null) {
            return;
        }
        if (data.userRes != null) {
            if (!FlagSettings.getInstance().isEnabled() && !StringUtils.isNormalName(data.userRes.realName)) {
                FlagSettings.getInstance().setEnabled(true);
                View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.me_popup_checkname, null);
                checkNamePopupWindow = new PopupWindow(conentView, -2, -2, true);
                checkNamePopupWindow.setOutsideTouchable(true);
                // A non-zero popupMode dismisses the new popup without showing it, so the chance
                // is used up for this session of the flag.
                if (popupMode != 0) {
                    if (checkNamePopupWindow != null) {
                        checkNamePopupWindow.dismiss();
                    }
                } else {
                    // The popup is anchored to the edit icon, shifted 104dp left and 5dp down. The
                    // day count is filled only when a creation time exists.
                    checkNamePopupWindow.showAsDropDown(binding.ivEditInfo,
                        DensityUtils.dpToPx(-104F), DensityUtils.dpToPx(5F));
                    TextView days = conentView.findViewById(R.id.tv_day);
                    if (!TextUtils.isEmpty(data.userRes.getCreatedTime())) {
                        days.setText(String.format(getString(R.string.me_day_count),
                            "" + DateUtils.daysSince(data.userRes.getCreatedTime())));
                    }
                    conentView.findViewById(R.id.tv_know).setOnClickListener(this::onKnowCheckNameClick);
                    conentView.findViewById(R.id.tv_check_name).setOnClickListener(this::onCheckNameClick);
                }
            }
        }
        // The three parts are bound independently; each bind method returns early on its own null
        // part.
        bindMemberDetail(data.memberDetail);
        bindUserRes(data.userRes);
        bindPersonSpace(data.personSpaceVo);
    }

    /**
     * Missing member detail or empty names fall back to the no-group and no-position strings. The
     * job view shows " | " followed by the position.
     */
    public final void bindMemberDetail(MemberDetailBean bt) {
        if (bt == null) {
            groupName = getString(R.string.me_main_no_group);
            positionName = getString(R.string.me_main_no_position);
        } else {
            groupName = TextUtils.isEmpty(bt.getGroupName())
                ? getString(R.string.me_main_no_group) : bt.getGroupName();
            positionName = TextUtils.isEmpty(bt.getPositionName())
                ? getString(R.string.me_main_no_position) : bt.getPositionName();
        }

        binding.tvDepartment.setText(groupName);
        binding.tvJob.setText("  |  ");
        binding.tvJob.append(positionName);
    }

    /**
     * Visitor counts of 10000 or more show "9999+". This also asks for the total count that
     * showJoinDays later shows, and stores the fan and follow counts for openFollowFanList.
     */
    public final void bindPersonSpace(PersonSpaceBean bean) {
        if (bean == null) {
            return;
        }
        String visitorText = String.valueOf(bean.visitorCount);
        if (bean.visitorCount >= 10000) {
            visitorText = "9999+";
        }
        personalInfoViewModel.loadTotalCount();
        binding.tvVisitorNum.setText(visitorText);
        fansCount = bean.getFansCount();
        focusCount = bean.getFocusCount();
        binding.tvUserFans.setText(String.valueOf(fansCount));
        // The plural label is used only above 1, so 0 and 1 fans both use the singular.
        if (fansCount > 1) {
            binding.fansTv.setText(getString(R.string.me_fans_numbers));
        } else {
            binding.fansTv.setText(getString(R.string.me_fans_number));
        }
        binding.tvUserFocus.setText(String.valueOf(focusCount));
        // VIP 2 gets the gray icon and a light frame, and VIP 1 the gold icon and frame. Any other
        // value hides the icon but keeps a 6px transparent stroke, so the avatar's frame width
        // stays the same.
        int vip = bean.getVip();
        if (vip == 2) {
            binding.ivVipIcon.setVisibility(View.VISIBLE);
            binding.ivVipIcon.setImageResource(R.drawable.me_icon_vip_gray);
            ColorStateList frameColor =
                new ColorStateList(new int[][]{{android.R.attr.state_enabled}}, new int[]{Color.parseColor("#F5F5F5")});
            binding.ivHead.setStrokeColor(frameColor);
            binding.ivHead.setStrokeWidth(6F);
        } else if (vip == 1) {
            binding.ivVipIcon.setVisibility(View.VISIBLE);
            binding.ivVipIcon.setImageResource(R.drawable.me_icon_vip);
            ColorStateList frameColor =
                new ColorStateList(new int[][]{{android.R.attr.state_enabled}}, new int[]{Color.parseColor("#F6C36A")});
            binding.ivHead.setStrokeColor(frameColor);
            binding.ivHead.setStrokeWidth(6F);
        } else {
            binding.ivVipIcon.setVisibility(View.GONE);
            ColorStateList frameColor =
                new ColorStateList(new int[][]{{android.R.attr.state_enabled}}, new int[]{Color.TRANSPARENT});
            binding.ivHead.setStrokeColor(frameColor);
            binding.ivHead.setStrokeWidth(6F);
        }
    }

    /**
     * Guarded against a missing record, view or context. It recomputes days from the creation time
     * and uses the plural unit only above 1.
     */
    public void bindJoinDays() {
        if (userRes == null || binding == null || getContext() == null) {
            return;
        }
        int days = DateUtils.daysSince(userRes.getCreatedTime());
        binding.tvTimer.setText(String.valueOf(days));
        if (days > 1) {
            binding.tvTimerDay.setText(getString(R.string.me_join_time_days));
        } else {
            binding.tvTimerDay.setText(getString(R.string.me_join_time_day_unit));
        }
    }

    /**
     * Stores the record, name and avatar URL used by bindJoinDays, the name popup and the avatar
     * preview. The account line is hidden when the main account is empty.
     */
    public final void bindUserRes(UserResBean res) {
        if (res == null) {
            return;
        }
        userRes = res;
        userName = res.getUserName();
        avatarUrl = res.getAvatarUrl();
        loadAvatar(avatarUrl, binding.ivHead);
        binding.tvUserName.setText(res.getUserName());
        binding.tvAccount.setText(String.format(getString(R.string.me_account_tv), res.getMainAccount()));
        binding.tvAccount.setVisibility(TextUtils.isEmpty(res.getMainAccount()) ? View.GONE : View.VISIBLE);
        bindJoinDays();
        GenderIconHelper.setGenderIcon(binding.ivGender, res.getGender());
    }

    /**
     * Binding and context are checked here, so the three theme methods may assume both exist.
     */
    public void applyTheme(int timeOfDay) {
        if (binding == null || getContext() == null) {
            return;
        }
        if (timeOfDay == 0) {
            applyMorningTheme();
        } else if (timeOfDay == 1) {
            applyNoonTheme();
        } else if (timeOfDay == 2) {
            applyNightTheme();
        }
        // The window animation is looped indefinitely once a palette has set its animation file.
        binding.ivWindow.enableMergePathsForKitKatAndAbove(true);
        binding.ivWindow.setRepeatCount(ValueAnimator.INFINITE);
        binding.ivWindow.playAnimation();
    }

    /**
     * Each palette sets the same views, so switching themes overwrites every themed property; the
     * morning and noon palettes tint the expand icons gray.
     */
    public final void applyMorningTheme() {
        binding.ivTable.setImageResource(R.drawable.me_table_morning);
        binding.containerLayout.setBackgroundColor(Color.parseColor("#E5F3FF"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#9ECEF8"));
        binding.ivWorks.setImageResource(R.drawable.me_icon_morning_work);
        binding.ivVisitor.setImageResource(R.drawable.me_icon_morning_visitor);
        binding.ivTimer.setImageResource(R.drawable.me_icon_morning_timer);
        binding.ivBookshelf.setImageResource(R.drawable.me_icon_morning_bookshelf);
        binding.ivWindow.setAnimation("zaoshang.json");
        binding.tvWorksNum.setTextColor(Color.parseColor("#333333"));
        binding.tvVisitorNum.setTextColor(Color.parseColor("#333333"));
        binding.tvTimer.setTextColor(Color.parseColor("#4C8AE4"));
        binding.tvTimerDay.setTextColor(Color.parseColor("#4C8AE4"));
        binding.tvWork.setTextColor(Color.parseColor("#EAF6FF"));
        binding.tvVisitor.setTextColor(Color.parseColor("#EAF6FF"));
        binding.tvBack.setTextColor(Color.parseColor("#5B94E5"));
        binding.ivArrowhead.setImageResource(R.drawable.me_icon_morning_back_left);
        ViewUtils2.setTintedImage(binding.ivExpandScan, R.drawable.klt_me_icon_scan, R.color.host_gray_33);
        ViewUtils2.setTintedImage(binding.ivExpandSetting, R.drawable.klt_me_icon_config, R.color.host_gray_33);
        ViewUtils2.setTintedImage(binding.ivExpandSwitch, R.drawable.klt_me_icon_roles, R.color.host_gray_33);
    }

    /**
     * Same views as the morning palette, with noon images, colors and animation.
     */
    public final void applyNoonTheme() {
        binding.ivTable.setImageResource(R.drawable.me_table_noon);
        binding.containerLayout.setBackgroundColor(Color.parseColor("#FFEFC3"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#EFCF89"));
        binding.ivWorks.setImageResource(R.drawable.me_icon_noon_work);
        binding.ivVisitor.setImageResource(R.drawable.me_icon_noon_visitor);
        binding.ivTimer.setImageResource(R.drawable.me_icon_noon_timer);
        binding.ivBookshelf.setImageResource(R.drawable.me_icon_noon_bookshelf);
        binding.ivWindow.setAnimation("zhongwu.json");
        binding.tvWorksNum.setTextColor(Color.parseColor("#333333"));
        binding.tvVisitorNum.setTextColor(Color.parseColor("#333333"));
        binding.tvTimer.setTextColor(Color.parseColor("#8F5F23"));
        binding.tvTimerDay.setTextColor(Color.parseColor("#8F5F23"));
        binding.tvWork.setTextColor(Color.parseColor("#FFF1CE"));
        binding.tvVisitor.setTextColor(Color.parseColor("#FFF1CE"));
        binding.tvBack.setTextColor(Color.parseColor("#8F5F23"));
        binding.ivArrowhead.setImageResource(R.drawable.me_icon_noon_back_left);
        ViewUtils2.setTintedImage(binding.ivExpandScan, R.drawable.klt_me_icon_scan, R.color.host_gray_33);
        ViewUtils2.setTintedImage(binding.ivExpandSetting, R.drawable.klt_me_icon_config, R.color.host_gray_33);
        ViewUtils2.setTintedImage(binding.ivExpandSwitch, R.drawable.klt_me_icon_roles, R.color.host_gray_33);
    }

    /**
     * Night tints the scan, settings and switch icons white instead of gray, against the dark
     * background.
     */
    public final void applyNightTheme() {
        binding.ivTable.setImageResource(R.drawable.me_table_night);
        binding.containerLayout.setBackgroundColor(Color.parseColor("#46475F"));
        binding.bottomFillingView.setBackgroundColor(Color.parseColor("#2C2D40"));
        binding.ivWorks.setImageResource(R.drawable.me_icon_night_work);
        binding.ivVisitor.setImageResource(R.drawable.me_icon_night_visitor);
        binding.ivTimer.setImageResource(R.drawable.me_icon_night_timer);
        binding.ivBookshelf.setImageResource(R.drawable.me_icon_night_bookshelf);
        binding.ivWindow.setAnimation("yewan.json");
        binding.tvWorksNum.setTextColor(Color.parseColor("#D1D6FF"));
        binding.tvVisitorNum.setTextColor(Color.parseColor("#D1D6FF"));
        binding.tvTimer.setTextColor(Color.parseColor("#D1D6FF"));
        binding.tvTimerDay.setTextColor(Color.parseColor("#D1D6FF"));
        binding.tvWork.setTextColor(Color.parseColor("#313344"));
        binding.tvVisitor.setTextColor(Color.parseColor("#313344"));
        binding.tvBack.setTextColor(Color.parseColor("#FFFFFF"));
        binding.ivArrowhead.setImageResource(R.drawable.me_icon_night_back_left);
        ViewUtils2.setTintedImage(binding.ivExpandScan, R.drawable.klt_me_icon_scan, R.color.white);
        ViewUtils2.setTintedImage(binding.ivExpandSetting, R.drawable.klt_me_icon_config, R.color.white);
        ViewUtils2.setTintedImage(binding.ivExpandSwitch, R.drawable.klt_me_icon_roles, R.color.white);
    }

    /**
     * Dismisses the popup and opens the personal center through onPersonalCenterClick, which
     * applies the same fast-tap and login checks.
     */
    private void onCheckNameClick(View view) {
        if (checkNamePopupWindow != null) {
            EventTracker2.getInstance().trackClick("051118", view);
            checkNamePopupWindow.dismiss();
            onPersonalCenterClick(binding.ivEditInfo);
        }
    }

    /**
     * Tracks the tap and closes the popup without opening anything.
     */
    private void onKnowCheckNameClick(View view) {
        if (checkNamePopupWindow != null) {
            EventTracker2.getInstance().trackClick("051117", view);
            checkNamePopupWindow.dismiss();
        }
    }

    /**
     * A non-zero mode closes any open name-check popup, and handleUserInfo will not show it while
     * the mode stays non-zero.
     */
    public void setPopupMode(int popupMode) {
        this.popupMode = popupMode;
        // 当弹窗模式不为0时，隐藏检查名称弹窗
        if (popupMode != 0) {
            if (checkNamePopupWindow != null) {
                checkNamePopupWindow.dismiss();
            }
        }
    }

    /**
     * Returns a fragment with an empty arguments bundle; nothing is read from it in this class.
     */
    public static MeInfoFragment newInstance() {
        Bundle args = new Bundle();
        MeInfoFragment fragment = new MeInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
