/*
 * Shows a profile popup for a user in a live room: a bottom sheet in portrait or a right-hand
 * panel in landscape. A single shared instance keeps the current popup, its LiveInfoView and the
 * shown user id in fields. showFull builds the popup, shows it through the host activity's
 * fragment manager and can ask the activity's view models to load follow counts and member
 * details. observeViewModels registers observers that push those results into infoView. The host
 * context must be a LiveMainActivity or a LivePrepareActivity, since several methods cast it to
 * one of these without checking.
 */
package com.huawei.android.klt.live.ui.livewidget.popup;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import klt.app.common.base.core.account.AccountManager;
import app.common.AppHolder;
import klt.app.common.base.core.router.UiRouter;
import app.util.ClickUtils;
import app.util.DisplayUtils;
import klt.app.common.base.live.LiveIds;
import klt.app.common.base.live.LiveStrings;
import klt.app.common.base.live.manager.LiveRoomManager;
import klt.app.common.base.live.view.dialog.pop.LivePopHelper;
import klt.app.common.base.widget.toast.KltToast;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.live.databinding.LiveHPersonInfoBinding;
import com.huawei.android.klt.live.databinding.LiveVPersonInfoBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.activity.LivePrepareActivity;
import com.huawei.android.klt.live.ui.livewidget.LiveInfoView;
import com.huawei.android.klt.me.bean.MeTabCountBean;
import com.huawei.android.klt.me.bean.UserMemberDetailBean;
import com.huawei.android.klt.me.space.viewmodel.MeSpaceViewModel;
import com.huawei.android.klt.me.viewmodel.MePersonalInfoViewModel;
import com.huawei.android.klt.widget.dialog.KltBasePop;
import app.util.ScreenUtils;

/**
 * 直播 个人信息Pop
 */
public class LiveMainInfoPop implements LifecycleEventObserver {
    /**
     * Log tag, used when opening the user space fails.
     */
    private static final String TAG = LiveMainInfoPop.class.getSimpleName();
    /**
     * Lazily created shared instance; onStateChanged clears it on ON_DESTROY, so the next
     * getInstance call builds a fresh one.
     */
    private static LiveMainInfoPop instance;
    /**
     * Notified after the space page has been opened from the info area.
     */
    private OnSpaceJumpListener callback;
    /**
     * Popup currently shown; the report button, the info-area click and the configuration listener
     * dismiss this one.
     */
    private KltBasePop pop;
    // 横屏UI
    private LiveHPersonInfoBinding horizontalBinding;
    // 竖屏UI
    private LiveVPersonInfoBinding verticalBinding;
    /**
     * Profile widget of the latest inflated layout; the observers and update helpers write to it
     * and do nothing while it is null.
     */
    private LiveInfoView infoView;
    /**
     * Last popup built by createBasePop.
     */
    private KltBasePop createdPop;
    /**
     * Dismisses the popup on any configuration change, because the layout and window size are
     * fixed from the orientation at creation time.
     */
    private KltBasePop.OnConfigurationChangedListener orientationListener;
    /**
     * Id of the profile being shown; the follow actions, the space route and the own-profile check
     * use it.
     */
    private String userId;
    /**
     * Report settings saved by showFull and read later, when createView binds the report button.
     */
    private View.OnClickListener reportListener;
    private int reportVisibility;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized LiveMainInfoPop getInstance() {
        if (instance == null) {
            instance = new LiveMainInfoPop();
        }
        return instance;
    }

    /**
     * 切换直播入口状态
     *
     * @param visibility
     */
    private void updateEnterStatus(int visibility) {
        // Silently ignored until a popup has inflated its view.
        if (infoView != null) {
            infoView.setEnterStatus(visibility);
        }
    }

    /**
     * 更新粉丝数、关注数
     */
    public void updateTabCount(MeTabCountBean tabCountBean) {
        // Passes userId so the widget can relate the counts to the shown profile.
        if (infoView != null) {
            infoView.setTabCount(tabCountBean, userId);
        }
    }

    public void setCallback(OnSpaceJumpListener callback) {
        this.callback = callback;
    }

    /**
     * The tap handler mutates dataBean in place, so repeated taps alternate between follow and
     * unfollow without reloading.
     */
    private void bindFocusListener(MeSpaceViewModel meSpaceViewModel, MeTabCountBean.DataBean dataBean) {
        if (infoView == null) {
            return;
        }
        infoView.setOnFocusListener(() -> {
            // Only "0" counts as not followed; any other focusType, including null, takes the
            // unfollow branch. Example: focusType "0" and fansCount 10 become "1" and 11; a second
            // tap gives "0" and 10 again.
            if ("0".equals(dataBean.focusType)) {
                // 添加关注
                meSpaceViewModel.follow(userId);
                // 更新ui
                infoView.setFollowTextStatus(true);
                // The local state is updated right after the request is issued, without waiting
                // for its result.
                dataBean.focusType = "1";
                dataBean.fansCount += 1;
            } else {
                // 取消关注
                meSpaceViewModel.unfollow(userId);
                infoView.setFollowTextStatus(false);
                dataBean.focusType = "0";
                dataBean.fansCount -= 1;
            }
            // Refreshes the fan count from the adjusted bean after either branch.
            infoView.setLiveInfoFans(dataBean.fansCount);
        });
    }

    private void updateScopePublicStatus(int visibility) {
        if (infoView != null) {
            infoView.setScopePublicStatus(visibility);
        }
    }

    /**
     * Throws ClassCastException if the context is neither of the two live activities.
     */
    private void attachFragmentManager(Context context, KltBasePop pop) {
        LiveBaseActivity topActivity = context instanceof LiveMainActivity ? (LiveMainActivity) context :
            (LivePrepareActivity) context;
        pop.show(topActivity.getSupportFragmentManager());
    }

    /**
     * Fills the widget from member details loaded after the popup opened.
     */
    private void updateUserInfo(UserMemberDetailBean meDetailBean) {
        if (infoView == null) {
            return;
        }

        // Called before the null checks, so a null bean is also handed to the widget.
        infoView.setMemberDetail(meDetailBean);
        if (meDetailBean == null || meDetailBean.user == null) {
            return;
        }

        // An empty result keeps the name passed in when the popup was created.
        final String realName = getDisplayName(meDetailBean.user);
        if (!TextUtils.isEmpty(realName)) {
            infoView.setUserName(realName);
        }

        infoView.setAvatar(meDetailBean.user.avatarUrl, meDetailBean.user.created_by);

        // 修改性别
        infoView.setGender(meDetailBean.user.gender);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled; dropping these references releases the popup, view and
        // listener, and forces a new singleton.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (callback != null) {
                callback = null;
            }
            if (pop != null) {
                pop = null;
            }
            if (instance != null) {
                instance = null;
            }
            if (infoView != null) {
                infoView = null;
            }
        }
    }

    /**
     * Builds the popup for the context's current orientation and passes true as the KltBasePop
     * flag, whatever showFull received.
     */
    private KltBasePop createPop(Context context, String realName, String avatarUrl) {
        LiveBaseActivity activity = context instanceof LiveMainActivity ? (LiveMainActivity) context :
            (LivePrepareActivity) context;
        return createBasePop(activity, true,
            context.getResources().getConfiguration().orientation, realName, avatarUrl, userId,
            new LivePopHelper.Callback<String>() {
                @Override
                public void onCallback(String data) {
                    // Tapping the info area opens the current userId's space page, closes the
                    // popup and then notifies the listener; a failure at any step is only logged.
                    try {
                        UiRouter.getInstance().open(context, "ui://klt.me/MeSpaceActivity?user_id=" + userId);
                        pop.dismiss();
                        if (callback != null) {
                            callback.onSpaceJump();
                        }
                    } catch (Exception e2) {
                        LogTool.i(TAG, e2.getMessage());
                    }
                }
            });
    }

    /**
     * Picks the first non-empty value of realName, nickName and mobile, else "". Example: empty
     * realName and nickName "Bo" give "Bo".
     */
    private String getDisplayName(UserMemberDetailBean.UserBean userBean) {
        if (userBean == null) {
            return "";
        } else if (!TextUtils.isEmpty(userBean.realName)) {
            return userBean.realName;
        } else if (!TextUtils.isEmpty(userBean.nickName)) {
            return userBean.nickName;
        } else if (!TextUtils.isEmpty(userBean.mobile)) {
            return userBean.mobile;
        }
        return "";
    }

    /**
     * Variant with the report button hidden but still taking layout space, and no report action.
     */
    public void show2(Context mContext, String memberId, String name, boolean showGotoSpace, String userDesc) {
        this.showFull(mContext, memberId, name, showGotoSpace, userDesc, View.INVISIBLE, null);
    }

    public void showFull(Context mContext, String memberId, String name, boolean showGotoSpace, String userDesc,
        int reportVisibility,
        View.OnClickListener reportListener) {
        // These fields are written before the fast-click and login checks, so a call that returns
        // early still replaces them.
        this.userId = memberId;
        this.reportVisibility = reportVisibility;
        this.reportListener = reportListener;

        // Rapid repeat calls are dropped so that only one popup opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // Only LiveMainActivity enforces login; LivePrepareActivity goes straight on.
        if (mContext instanceof LiveMainActivity && !AccountManager.getInstance().isLoggedIn()) {
            ((LiveMainActivity) mContext).showLoginTip();
            return;
        }

        // With the space entry shown, no data is loaded below, so the popup shows only the passed
        // name and avatar.
        if (showGotoSpace) {
            showLiveOpenTip(mContext);
        }

        // userDesc is passed on as the avatar URL.
        pop = createPop(mContext, name, userDesc);
        orientationListener = new KltBasePop.OnConfigurationChangedListener() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                pop.dismiss();
            }
        };
        pop.setOnConfigurationChangedListener(orientationListener);
        attachFragmentManager(mContext, pop);

        // 不显示空间入口，加载数据
        if (!showGotoSpace) {
            // The results arrive through the observers registered in observeViewModels, which must
            // run first for infoView to be updated.
            if (mContext instanceof LiveMainActivity) {
                LiveMainActivity activity = (LiveMainActivity) mContext;
                activity.getViewModel(MeSpaceViewModel.class).loadTabCount(memberId);
                activity.getViewModel(MePersonalInfoViewModel.class).loadMemberDetail(memberId);
            } else if (mContext instanceof LivePrepareActivity) {
                LivePrepareActivity activity = (LivePrepareActivity) mContext;
                activity.getViewModel(MeSpaceViewModel.class).loadTabCount(memberId);
                activity.getViewModel(MePersonalInfoViewModel.class).loadMemberDetail(memberId);
            }
        }
    }

    /**
     * 按直播类型提示一次用户信息公开状态
     */
    private void showLiveOpenTip(Context mContext) {
        // The activity's open-tip flag limits the toast to once per activity, and only when the
        // room type counts as open.
        LiveBaseActivity activity = (LiveBaseActivity) mContext;
        int liveType = activity.getLiveType();
        if (LiveRoomManager.getInstance().isLiveOpen(liveType) && !activity.isOpenTipShown()) {
            activity.setOpenTipShown(true);
            KltToast.makeText(mContext.getApplicationContext(),
                mContext.getString(LiveStrings.live_pop_userinfo_open)).show();
        }

    }

    /**
     * The ViewProvider sets up the window and builds the content for the given orientation; other
     * orientation values leave the window parameters unchanged.
     */
    private KltBasePop createBasePop(Context mContext, boolean showGotoSpace, int orientation, String name,
        String userDesc, String memberId, LivePopHelper.Callback<String> listener) {
        // Cleared first so that createdPop does not keep the previous popup while the new one is
        // built.
        createdPop = null;
        return createdPop = new KltBasePop(showGotoSpace, new KltBasePop.ViewProvider() {
            @Override
            public void setupWindow(Window window, WindowManager.LayoutParams layoutParams, boolean showGotoSpace) {
                // Landscape: a right-aligned panel 256 dp wide and full height, with no window
                // animation.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 向右对齐
                    window.setGravity(Gravity.END);
                    // 手动调整PopupWindow的宽度
                    layoutParams.width = DisplayUtils.dpToPx(mContext, 256.0F);
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.windowAnimations = 0;
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait: a full-width bottom sheet 270 dp tall plus the navigation bar
                    // height, so the content clears that bar.
                    window.setGravity(Gravity.BOTTOM);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ScreenUtils.getNavigationBarHeight(AppHolder.getApplication())
                        + DisplayUtils.dpToPx(mContext, 270.0F);
                }

                // infoView is dereferenced without a check, so it must already be set, as
                // createView does.
                infoView.setOrientationLayout(orientation);
            }

            @Override
            public View createView(KltBasePop basePop, LayoutInflater inflater, View contentView) {
                // Every info-area click reports the same fixed string to the callback from
                // createPop.
                View.OnClickListener listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCallback("show info");
                    }
                };
                LiveBaseActivity activity = (LiveBaseActivity) mContext;
                int liveType = activity.getLiveType();
                // In an open room the public-scope and enter entries are hidden right after
                // inflation.
                boolean isLiveOpen = LiveRoomManager.getInstance().isLiveOpen(liveType);
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    horizontalBinding = LiveHPersonInfoBinding.inflate(inflater);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) horizontalBinding.liveInfoView.getBinding().layoutInfo.getLayoutParams();
                    // Gives the info column a little more width than the action column (1.1
                    // against 0.9) in the side panel.
                    params.weight = 1.1f;
                    horizontalBinding.liveInfoView.getBinding().layoutInfo.setOnClickListener(listener1);

                    params = (LinearLayout.LayoutParams) horizontalBinding.liveInfoView.getBinding().layoutAction.getLayoutParams();
                    params.weight = 0.9f;

                    // 绑定控件
                    infoView = horizontalBinding.liveInfoView;
                    if (infoView != null) {
                        if (!TextUtils.isEmpty(name)) {
                            infoView.setUserName(name);
                        }
                        // The avatar is set only when a URL was passed; otherwise the widget keeps
                        // its default.
                        if (!TextUtils.isEmpty(userDesc)) {
                            infoView.setAvatar(userDesc, memberId);
                        }
                    }

                    if (isLiveOpen) {
                        updateScopePublicStatus(View.GONE);
                        updateEnterStatus(View.GONE);
                    }
                    contentView = horizontalBinding.getRoot();
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    verticalBinding = LiveVPersonInfoBinding.inflate(inflater);
                    verticalBinding.liveInfoView.getBinding().layoutInfo.setOnClickListener(listener1);

                    // 绑定控件
                    infoView = verticalBinding.liveInfoView;
                    if (infoView != null) {
                        if (!TextUtils.isEmpty(name)) {
                            infoView.setUserName(name);
                        }
                        if (!TextUtils.isEmpty(userDesc)) {
                            infoView.setAvatar(userDesc, memberId);
                        }
                    }

                    if (isLiveOpen) {
                        updateScopePublicStatus(View.GONE);
                        updateEnterStatus(View.GONE);
                    }
                    contentView = verticalBinding.getRoot();
                }
                // Uses the report settings saved by the most recent showFull call.
                bindReportButton(contentView, reportVisibility, reportListener);
                return contentView;
            }
        });
    }

    /**
     * Layouts without the report id are skipped.
     */
    private void bindReportButton(View contentView, int visibility, View.OnClickListener listener) {
        TextView btnReport = contentView.findViewById(LiveIds.btnReport);
        if (btnReport == null) {
            return;
        }
        btnReport.setVisibility(visibility);
        // With no listener the click does nothing; otherwise the popup closes before the listener
        // runs.
        btnReport.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }

            if (pop != null) {
                pop.dismiss();
            }
            listener.onClick(v);
        });
    }

    /**
     * Returns this so it can be chained after getInstance; the observers follow the context
     * activity's lifecycle.
     */
    public LiveMainInfoPop observeViewModels(Context context) {
        if (context == null) {
            return this;
        }

        MePersonalInfoViewModel meViewModel;
        MeSpaceViewModel meSpaceViewModel;
        if (context instanceof LiveMainActivity) {
            meViewModel = ((LiveMainActivity) context).getViewModel(MePersonalInfoViewModel.class);
        } else {
            meViewModel = ((LivePrepareActivity) context).getViewModel(MePersonalInfoViewModel.class);
        }
        if (context instanceof LiveMainActivity) {
            meSpaceViewModel = ((LiveMainActivity) context).getViewModel(MeSpaceViewModel.class);
        } else {
            meSpaceViewModel = ((LivePrepareActivity) context).getViewModel(MeSpaceViewModel.class);
        }
        // meSpaceViewModel is not checked here, only meViewModel.
        if (meViewModel == null) {
            return this;
        }
        MeSpaceViewModel finalMeSpaceViewModel = meSpaceViewModel;
        meSpaceViewModel.tabCountData.observe(context instanceof LiveMainActivity ? (LiveMainActivity)
            context : (LivePrepareActivity) context, (Observer<MeTabCountBean>) (tabCountBean) -> {
            // Empty count responses are ignored, which keeps the previous counts and follow
            // handler.
            if (tabCountBean == null || tabCountBean.data == null) {
                return;
            }
            // 更新个人空间关注、粉丝数字 内容，ui改变关注按钮
            updateTabCount(tabCountBean);
            // Rebinds the follow handler to the new bean so later taps adjust fresh counts.
            bindFocusListener(finalMeSpaceViewModel, tabCountBean.data);
        });
        meViewModel.memberDetailData.observe(context instanceof LiveMainActivity ? (LiveMainActivity) context :
            (LivePrepareActivity) context, (data) -> {
            // A null detail for someone else in an open room shows the open tip once and hides
            // both entries, skipping the update below.
            if (data == null) {
                LiveBaseActivity activity = (LiveBaseActivity) context;
                int liveType = activity.getLiveType();
                if (LiveRoomManager.getInstance().isLiveOpen(liveType)
                    && !TextUtils.equals(AccountManager.getInstance().getUserId(), userId)) {
                    showLiveOpenTip(context);
                    updateScopePublicStatus(View.GONE);
                    updateEnterStatus(View.GONE);
                    return;
                }
            }
            // Any other null result still reaches updateUserInfo, then falls to the hiding branch.
            updateUserInfo(data);
            // The enter entry is shown only when the member's school id equals the current school
            // id; otherwise both entries are hidden.
            if (data != null && data.school != null
                && TextUtils.equals(SchoolManager.getInstance().getSchoolId(), data.school.id)) {
                updateEnterStatus(View.VISIBLE);
            } else {
                updateScopePublicStatus(View.GONE);
                updateEnterStatus(View.GONE);
            }
        });
        return this;
    }

    /**
     * Set through setCallback and cleared on ON_DESTROY.
     */
    public interface OnSpaceJumpListener {
        /**
         * space jump call back
         */
        void onSpaceJump();
    }
}
