/*
 * Drives a points screen built around a pet egg: it observes two view models, stores each returned
 * DTO in a field, and redraws the points header, pet panel and countdown from those fields.
 * Reloads go through refreshData (pull-to-refresh, tab shown, end of the gold animation and some
 * clicks), and the answers come back through the LiveData observers registered in initViews. Most
 * button clicks pass a double-click and login gate before opening a child dialog. Three timers run
 * side by side (a per-minute stage cycle, the hatch countdown and a six-second first-use prompt),
 * and onDestroy stops all three. The scroll position is shared with other screens over EventBus,
 * debounced through lastScrollTime.
 */
package com.huawei.android.klt.compre.points;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.compre.databinding.HostIntearalFragmentIntearalBinding;
import com.huawei.android.klt.compre.points.dialog.IntearalGradeDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalHatchDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalIncubationSuccessDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalNotEnoughPointsDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalRaiderDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalRecyclDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalSignDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalTaskDialog;
import com.huawei.android.klt.compre.points.dialog.IntearalUpgradeTipsDialog;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.PetInforDto;
import com.huawei.android.klt.compre.points.model.ShareLearnInfoDto;
import com.huawei.android.klt.compre.points.model.SignInforDto;
import com.huawei.android.klt.compre.points.model.TaskInfoDto;
import com.huawei.android.klt.compre.points.model.UserPointDetailDto;
import com.huawei.android.klt.compre.siginview.viewmodel.KltSignInViewModel;
import com.huawei.android.klt.compre.siginview.viewmodel.SignCompCuntDto;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.utility.LanguageUtils;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.common.ServerConfig;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.font.FontUtils;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import d.g.a.b.j1.j.nav.PageController;
import app.util.ClickUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.ViewUtils2;
import app.host.shared.base.res.R;
import app.utils.OpenHelper;
import app.utils.TaskTimer;
import app.navigation.KltWebUtils;
import app.widget.util.ToastUtils;

import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Leisure 休闲 模块
 */
public class IntegralFragment extends BaseMvvmFragment implements PageController {

    /**
     * Latest point summary from the view model. It is null until the first response, and
     * showUserPointDetail and hatchPet both return early while it is null.
     */
    public UserPointDetailDto userPointDetail;

    /**
     * Created in onCreateView. Almost every method dereferences it without a check, so they must
     * run only after the view exists.
     */
    public HostIntearalFragmentIntearalBinding binding;
    /**
     * Hatch countdown started by startCountdown. Each call replaces it, and cancelCountdown clears
     * it.
     */
    public CountDownTimer countdownTimer;
    /**
     * First-use prompt timer built in startPetCheckTimer and stopped by cancelPetTimer.
     */
    public CountDownTimer petTimer;
    /**
     * Last pet info passed to showPetInfor, kept even when the pet scene is off. The countdown's
     * onFinish and startPetCheckTimer both read it.
     */
    public PetInforDto petInfor;
    /**
     * Most recent vertical offset, put into the scroll event once scrolling has settled.
     */
    public int scrollY;
    private static final long SCROLL_DELAY = 100;
    /**
     * Time of the last scroll in milliseconds, or -1 when no delayed send is pending.
     * onScrollChanged schedules a check only on -1, and sendScrollEvent sets it back to -1 after
     * posting.
     */
    public long lastScrollTime = -1;

    private static final String TAG = "MeIntegralFragment";

    /**
     * Minute timer that advances petStage, created by startIncubationTimer.
     */
    public TaskTimer petStageTimer;
    /**
     * Current stage in the cycle 1, 2, 3. It starts at 2, advances once a minute, picks the owner
     * text and button label in refreshPetStatusText, and is handed to the hatch dialog.
     */
    public int petStage = 2;
    /**
     * Stage copied from petStage when the hatch dialog opens. It picks the state label in
     * startCountdown and the toast in onEnergyTipClick; values outside 1..3 leave both unchanged.
     */
    public int petStatus = 2;
    public IntearalViewModel viewModel;
    public KltSignInViewModel signViewModel;
    /**
     * True while the hatch countdown runs. updateHeaderVisibility hides the incubation bubble
     * while it is set.
     */
    public boolean incubating = false;
    /**
     * Last sign dialog opened, kept so a tab-switch event can dismiss it.
     */
    public IntearalSignDialog intearalSignDialog;
    /**
     * Starts as an empty DTO, so the recycle dialogs receive a non-null value before the first
     * learn or share response arrives.
     */
    public ShareLearnInfoDto learnInfo = new ShareLearnInfoDto();
    public ShareLearnInfoDto shareInfo = new ShareLearnInfoDto();
    /**
     * Sign info and the sign count come from two different view models. Each observer stores its
     * own value together with the other field's current one, so either may still be null when the
     * sign dialog opens.
     */
    public SignInforDto signInfor = null;
    public SignCompCuntDto signCompCount = null;
    public TaskInfoDto taskInfo;

    /**
     * newInstance
     *
     * @return IntegralFragment
     */
    public static IntegralFragment newInstance() {
        // Nothing in this class reads the arguments; the empty bundle only gives the fragment a
        // non-null argument set.
        Bundle args = new Bundle();
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化控件View
     */
    @Override
    public void initViews() {
        // Both view models come from the base class. Each LiveData below is only stored or
        // rendered here; the requests that feed them are issued in refreshData, onResume,
        // onCreateView and onRefreshDataClick.
        viewModel = getViewModel(IntearalViewModel.class);
        signViewModel = getViewModel(KltSignInViewModel.class);

        // signCompCount and signInfor arrive separately. Both handlers call setSignInfo with the
        // other field's current value, so neither update overwrites the other.
        signViewModel.compCount.observe(this, this::onSignCompChanged);

        viewModel.signInfo.observe(this, this::onSignInforChanged);
        viewModel.petInfo.observe(this, this::onPetInforChanged);
        viewModel.userPointDetail.observe(this, this::onUserPointDetailChanged);

        // 显示孵化对话框
        viewModel.pointEnoughConsume.observe(this, this::onPetHatchRequested);
        // Result codes of view-model requests, handled in notifyResponseCode.
        viewModel.responseCode.observe(this, this::notifyResponseCode);

        viewModel.learnInfo.observe(this, this::onLearnInfoChanged);
        viewModel.shareInfo.observe(this, this::onShareInfoChanged);
        viewModel.taskInfo.observe(this, this::handleTaskInfo);
    }

    public final void showTaskDialog(View view) {
        // Gate shared by most click handlers here. Rapid repeat clicks are dropped, and logged-out
        // users are sent to login and stopped. Only then is the click recorded and the dialog
        // opened.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }
        // Each handler records its own fixed tracking id together with the clicked view.
        EventTracker2.getInstance().trackClick("101611", view);
        IntearalTaskDialog intearalTaskDialog = new IntearalTaskDialog();
        // taskInfo is passed as loaded so far, so it is null if no task response has arrived yet.
        intearalTaskDialog.setTaskInfo(taskInfo);
        intearalTaskDialog.showDialog(getChildFragmentManager());
    }

    /**
     * 处理响应码: 积分不足时弹出提示, 成功时播放金币动画
     *
     * @param type 响应码
     */
    private void notifyResponseCode(Integer type) {
        // Only two codes are handled; any other value is ignored. On 204 all data are reloaded
        // first, then the not-enough dialog opens, and its confirm button leads to the gated
        // raider dialog.
        if (type == 204) {
            refreshData();

            IntearalNotEnoughPointsDialog intearalDialog = new IntearalNotEnoughPointsDialog();
            intearalDialog.setConfirmListener(this::onRaiderTipClick);
            intearalDialog.show(getChildFragmentManager(), "IntearalHatchDialog");
        } else if (type == 200) {
            // On 200 the falling-gold animation plays once. The listener added in setupFallingGold
            // shakes the egg 1500 ms after the animation starts and reloads all data when it ends.
            binding.lvFallingGold.setAnimation("host_intearal_falling_gold.json");
            binding.lvFallingGold.playAnimation();
        }
    }

    /**
     * 打开攻略对话框
     */
    public void showRaiderDialog() {
        // Opens directly, without the double-click and login gate that onRaiderEntryClick applies.
        new IntearalRaiderDialog().showDialog(getChildFragmentManager());
    }

    /**
     * 开始宠物动画
     *
     * @param delayed 延迟毫秒数
     */
    public final void restartPetAnimation(long delayed) {
        // Clearing first stops a shake still in progress, so the new shake starts from rest. The
        // delay is in milliseconds: onPetClick passes 0 and the gold animation passes 1500.
        clearPetAnimation();
        binding.ivIntearalEgg.postDelayed(this::shakePet, delayed);
    }

    /**
     * 启动孵化倒计时
     *
     * @param sec 剩余秒数
     */
    public final void startCountdown(int sec) {
        // Zero or negative remaining time leaves the panel as it is and starts no timer, so any
        // earlier countdown keeps running.
        if (sec <= 0) {
            return;
        }
        // 隐藏对话提示
        binding.llIncubationDlgBg.setVisibility(View.GONE);
        binding.tvState.setVisibility(View.VISIBLE);
        // The label follows petStatus; values other than 1, 2 and 3 keep the previous text.
        if (petStatus == 3) {
            binding.tvState.setText(getString(R.string.host_intearal_replenishing_energy));
        }
        if (petStatus == 2) {
            binding.tvState.setText(getString(R.string.host_intearal_incubating));
        }
        if (petStatus == 1) {
            binding.tvState.setText(getString(R.string.host_intearal_under_guard));
        }
        binding.tvEnergyHood.setVisibility(View.VISIBLE);
        // The earlier countdown is cancelled before it is replaced, so two timers never write the
        // same text view.
        cancelCountdown();
        incubating = true;

        this.countdownTimer = new CountDownTimer(sec * 1000, 1000) {
            private StringBuffer buffer = new StringBuffer();

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into hours, minutes and seconds. For 3725000 ms: 1
                // h, then 3725000 mod 3600000 = 125000 gives 2 min, then 125000 mod 60000 = 5000
                // gives 5 s.
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = ((millisUntilFinished % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

                // The buffer is reused across ticks, so it is emptied first. Hours and minutes are
                // left out when zero, so 3605000 ms shows only hours and seconds; the seconds part
                // always shows, even as 0.
                buffer.setLength(0);
                if (hours > 0) {
                    buffer.append(hours).append(getString(R.string.host_intearal_hour));
                }
                if (minutes > 0) {
                    buffer.append(minutes).append(getString(R.string.host_intearal_minute));
                }
                buffer.append(seconds).append(getString(R.string.host_intearal_second));
                binding.tvCountdown.setText(buffer.toString());
            }

            @Override
            public void onFinish() {
                // At the end the energy hood is hidden, both texts are cleared and the incubation
                // bubble returns in place of the state label.
                binding.tvEnergyHood.setVisibility(View.INVISIBLE);
                binding.tvCountdown.setText("");
                binding.tvState.setText("");

                binding.llIncubationDlgBg.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);

                // At 1500 or more invested points the success dialog opens with argument 0;
                // hatchPet passes 1 for the same threshold.
                if (petInfor.investedTotalPoints >= 1500) {
                    IntearalIncubationSuccessDialog intearalDialog =
                        new IntearalIncubationSuccessDialog(0);
                    intearalDialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
                }
                // incubating is reset only here. Stopping the timer through cancelCountdown leaves
                // it true.
                incubating = false;
            }
        };
        countdownTimer.start();
    }

    /**
     * 启动每分钟检查一下时间是否进入到下一个的状态
     */
    public final void startIncubationTimer() {
        // The old timer is stopped and set to null first, so the null check below always creates a
        // fresh TaskTimer.
        cancelIncubationTimer();
        if (petStageTimer == null) {
            petStageTimer = new TaskTimer();
        }
        // The first tick comes after one minute and then every minute after that. Each tick posts
        // a text refresh to the root view's queue and moves petStage through 2, 3, 1, 2 and so on.
        petStageTimer.schedule2(60 * 1000, 60 * 1000, new TaskTimer.TickListener() {
            @Override
            public void onTick() {
                binding.getRoot().post(this::refreshStatus);
                petStage++;
                // 阶段在 1..3 之间循环
                if (petStage == 4) {
                    petStage = 1;
                }
            }

            private void refreshStatus() {
                refreshPetStatusText();
            }
        }).start();
    }

    /**
     * 停止计时器
     */
    public final void cancelIncubationTimer() {
        // Stopped and then dropped, so a later startIncubationTimer builds a new instance.
        if (petStageTimer != null) {
            petStageTimer.stop();
            petStageTimer = null;
        }
    }

    /**
     * 开始孵化宠物
     *
     * @param petInforDto 宠物信息
     */
    public final void hatchPet(PetInforDto petInforDto) {
        // Checks run in a fixed order, and each failing check ends the method: missing info, not
        // enough points, 1500 or more points already invested, then a missing point summary. Only
        // past all four does the hatch dialog open.
        if (petInforDto == null) {
            LogTool.e(TAG, "toHatch() petInforDto is null");
            return;
        }

        if (!petInforDto.pointEnoughConsume) {
            // 积分不足提示弹框
            IntearalNotEnoughPointsDialog intearalDialog = new IntearalNotEnoughPointsDialog();
            // Confirming this dialog opens the raider dialog through the gated onRaiderEntryClick.
            intearalDialog.setConfirmListener(this::onRaiderClick);
            intearalDialog.show(getChildFragmentManager(), "IntearalNotEnoughPointsDialog");
            return;
        }

        if (petInforDto.investedTotalPoints >= 1500) {
            // 投入积分已满
            IntearalIncubationSuccessDialog intearalDialog =
                new IntearalIncubationSuccessDialog(1);
            intearalDialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
            return;
        }

        if (userPointDetail == null) {
            LogTool.e(TAG, "toHatch() userPointDetailDto is null");
            return;
        }

        IntearalHatchDialog intearalDialog = new IntearalHatchDialog();
        intearalDialog.setConfirmListener(this::onHatchConfirmClick);
        // The dialog gets the current stage and the raise cost from the point summary. Its confirm
        // button calls refreshPetData, which sends the hatch request.
        intearalDialog.setData(petStage, userPointDetail.petRaisePoint);
        intearalDialog.show(getChildFragmentManager(), "IntearalHatchDialog");
        // petStatus takes the stage at the moment the dialog opens, whether or not the user goes
        // on to confirm.
        petStatus = petStage;
    }

    public final void onSignClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        EventTracker2.getInstance().trackClick("101601", view);

        // Kept in a field so onEventMainThread can dismiss it on a tab switch. Each click replaces
        // the previous reference.
        intearalSignDialog = new IntearalSignDialog();
        intearalSignDialog.setData(signInfor, signCompCount);
        intearalSignDialog.showDialog(getChildFragmentManager());
    }

    public final void onLearnRecycleClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        EventTracker2.getInstance().trackClick("101603", view);

        IntearalRecyclDialog intearalRecyclDialog = new IntearalRecyclDialog();
        // One dialog class serves both recycle buttons. The second argument picks the learn or
        // share variant, and the DTO carries its data.
        intearalRecyclDialog.setData(learnInfo, "learn");
        intearalRecyclDialog.showDialog(getChildFragmentManager());
    }

    public final void onShareRecycleClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        EventTracker2.getInstance().trackClick("101602", view);

        IntearalRecyclDialog intearalRecyclDialog = new IntearalRecyclDialog();
        intearalRecyclDialog.setData(shareInfo, "share");
        intearalRecyclDialog.showDialog(getChildFragmentManager());
    }

    public final void onRaiderEntryClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        EventTracker2.getInstance().trackClick("101610", view);

        IntearalRaiderDialog intearalRaiderDialog = new IntearalRaiderDialog();
        intearalRaiderDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Same gate as the other handlers, but no click is recorded.
     */
    public final void showGradeDialog() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        IntearalGradeDialog intearalDialog = new IntearalGradeDialog();
        intearalDialog.showDialog(getChildFragmentManager());
    }

    public final void onRefreshDataClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        // Unlike the other handlers, the click is recorded before the login check, so taps by
        // logged-out users are recorded too.
        EventTracker2.getInstance().trackClick("101605", view);

        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }
        refreshData();
        // After the reload, the points check is requested. Its answer reaches onPetHatchRequested
        // and may open one of the hatch dialogs.
        viewModel.getPointEnoughConsume();
    }

    private void onUserPointDetailChanged(UserPointDetailDto info) {
        // Ends the pull-to-refresh spinner whichever request produced this summary, since every
        // full reload also fetches the summary.
        binding.refreshLayout.finishRefresh();
        setUserPointDetail(info);
        showUserPointDetail();
    }

    private void onLearnInfoChanged(ShareLearnInfoDto info) {
        setLearnInfo(info);
    }

    private void onShareInfoChanged(ShareLearnInfoDto info) {
        setShareInfo(info);
    }

    /**
     * Bound to the learn button only in offline mode, where it opens the learn page instead of the
     * recycle dialog.
     */
    private void onLearnLoginClick(View v) {
        SchoolBridgeHolder.getInstance().openLearnPage(getActivity(), null);
    }

    private void onSignInforChanged(SignInforDto signInforDto) {
        setSignInfo(signInforDto, signCompCount);
    }

    private void onSignCompChanged(SignCompCuntDto countDto) {
        setSignInfo(signInfor, countDto);
    }

    /**
     * Needs a context and a logged-in user; otherwise it logs or asks for login and stops. openUri
     * reaches it through its page parameter.
     */
    public final void initPointsDetails() {
        if (getContext() == null) {
            LogTool.e(TAG, "toWebViewPointsDetails getContext() is null");
            return;
        }

        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getContext(), null);
            return;
        }
        // The address is the configured service base URL plus a fixed record path, shown over a
        // fixed background color.
        KltWebUtils.openWebPageWithBackground(getContext(), ServerConfig.getServiceUrl() + "/points/pointsH5Record.htm",
            "#EDF5FB");
    }

    /**
     * 跳转到积分明细
     */
    private void onGoldClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // No login check here, unlike the other header buttons.
        OpenHelper.openPointsDetails(getContext());
    }

    /**
     * 兑换按钮点击
     *
     * @param view 被点击的控件
     */
    private void onGiftClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        EventTracker2.getInstance().trackClick("101609", view);
        // Same pattern as initPointsDetails, but with the activity as context and the gift list
        // path.
        KltWebUtils.openWebPageWithBackground(getActivity(), ServerConfig.getServiceUrl() + "/points/giftH5List.htm",
            "#EDF5FB");
    }

    private void onGradeClick(View v) {
        showGradeDialog();
    }

    /**
     * Fired by the pointEnoughConsume LiveData; hatchPet decides which dialog, if any, to show.
     */
    private void onPetHatchRequested(PetInforDto info) {
        hatchPet(info);
    }

    private void onHatchConfirmClick(View v) {
        refreshPetData(v);
    }

    /**
     * 孵化宠物
     */
    public final void refreshPetData(View view) {
        // Only the request is sent here. The outcome comes back through the responseCode and
        // petInfo observers.
        EventTracker2.getInstance().trackClick("101607", view);
        viewModel.hatchPet();
    }

    private void onPetInforChanged(PetInforDto info) {
        showPetInfor(info);
    }

    private void shakePet() {
        // Moves the egg horizontally between +10 and -10 px, 100 ms per pass. Four repeats in
        // REVERSE mode give five passes, about 500 ms in all.
        TranslateAnimation shake = new TranslateAnimation(10f, -10, 0, 0);
        shake.setInterpolator(new OvershootInterpolator());
        shake.setDuration(100L);
        shake.setRepeatCount(4);
        shake.setRepeatMode(Animation.REVERSE);
        binding.ivIntearalEgg.startAnimation(shake);
    }

    private void onPetClick(View view) {
        EventTracker2.getInstance().trackClick("101604", view);
        // Shakes at once, with no double-click or login gate.
        restartPetAnimation(0);
    }

    // 积分不足对话框确认时
    private void onRaiderClick(View view) {
        onRaiderEntryClick(view);
    }

    /**
     * The not-enough dialog opened by notifyResponseCode uses this handler, and the one opened by
     * hatchPet uses onRaiderClick. Both end in the same gated raider dialog.
     */
    private void onRaiderTipClick(View view) {
        onRaiderEntryClick(view);
    }

    private void onTaskClick(View view) {
        showTaskDialog(view);
    }

    // 能量提醒点击时
    private void onEnergyTipClick(View view) {
        EventTracker2.getInstance().trackClick("101608", view);
        // The toast follows petStatus, the stage captured when the hatch dialog last opened. Other
        // values show no toast, but the click is still recorded.
        if (petStatus == 3) {
            ToastUtils.makeToast(getContext(), getString(R.string.host_intearal_later_replenishing_energy)).show();
        } else if (petStatus == 2) {
            ToastUtils.makeToast(getContext(), getString(R.string.host_intearal_later_incubating)).show();
        } else if (petStatus == 1) {
            ToastUtils.makeToast(getContext(), getString(R.string.host_intearal_later_under_guard)).show();
        }
    }

    private void scrollToY(int y) {
        // Only the vertical offset is applied; the horizontal offset is always 0.
        binding.scrollView.scrollTo(0, y);
    }

    private void handleTaskInfo(TaskInfoDto info) {
        setTaskInfo(info);
    }

    private void onRefreshClick(View view) {
        onRefreshDataClick(view);
    }

    private void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Debounce. The first scroll of a burst schedules one check 100 ms later, and later
        // scrolls only move lastScrollTime forward. With scrolls at 0, 50 and 90 ms, the check at
        // 100 ms sees 10 ms of quiet and reschedules, and the one at 200 ms sees 110 ms and sends.
        if (lastScrollTime == -1) {
            binding.scrollView.postDelayed(() -> sendScrollEvent(), SCROLL_DELAY);
        }
        lastScrollTime = System.currentTimeMillis();
        // The third listener argument, t, is stored as scrollY. That argument is then posted as
        // "action_scroll_view_y" in sendScrollEvent.
        scrollY = t;
    }

    /**
     * Delayed retry target that sendScrollEvent posts to itself while scrolling continues.
     */
    private void retryScrollEvent() {
        sendScrollEvent();
    }

    private void onRefreshEvent(com.scwang.smart.refresh.layout.api.RefreshLayout refreshEvent) {
        refreshData();
    }

    /**
     * 绑定事件监听器
     */
    public final void bindListeners() {
        // 滚动
        binding.scrollView.setOnScrollChangedListener(this::onScrollChanged);

        // 签到
        binding.bntIntearalSign.setOnClickListener(this::onSignClick);
        // Offline mode hides the share button and points the learn button at the learn page;
        // otherwise learn opens the recycle dialog. The share listener below is attached in both
        // modes.
        if (ServerConfig.isOfflineMode()) {
            binding.bntIntearalShare.setVisibility(View.GONE);
            binding.bntIntearalLearn.setOnClickListener(this::onLearnLoginClick);
        } else {
            binding.bntIntearalLearn.setOnClickListener(this::onLearnRecycleClick);
        }
        binding.bntIntearalShare.setOnClickListener(this::onShareRecycleClick);
        binding.btnIntearalRaider.setOnClickListener(this::onRaiderEntryClick);

        // 积分奖励
        binding.btnIntearalExchange.setOnClickListener(this::onGiftClick);
        // 点击积分详情
        binding.rlGoldBg.setOnClickListener(this::onGoldClick);
        // 级别等级
        binding.btnIntearalGrade.setOnClickListener(this::onGradeClick);
        // 刷新
        binding.llBtnBgHatch.setOnClickListener(this::onRefreshClick);

        // 宠物图像
        binding.ivIntearalEgg.setOnClickListener(this::onPetClick);
        // 能量罩提示
        binding.tvEnergyHood.setOnClickListener(this::onEnergyTipClick);

        binding.bntIntearalTask.setOnClickListener(this::onTaskClick);
    }

    public final void showUserPointDetail() {
        LogTool.i(TAG, "initUserPointDetail()");
        // Returns quietly without a summary or a view, so onHiddenChanged can call it before any
        // data have arrived.
        if (userPointDetail == null || binding == null) {
            return;
        }
        // isTurnOn chooses between two scene layouts. Off hides the pet panel, grade button and
        // lamp and shows the stool and bottom background; on does the opposite.
        if (!userPointDetail.isTurnOn()) {
            // 造型一
            binding.petLayout.setVisibility(View.GONE);
            binding.btnIntearalGrade.setVisibility(View.GONE);
            binding.ivLampVase.setVisibility(View.GONE);
            binding.ivStool.setVisibility(View.VISIBLE);
            binding.ivBottomBg.setVisibility(View.VISIBLE);
        } else {
            // 显示造型二
            binding.petLayout.setVisibility(View.VISIBLE);
            binding.btnIntearalGrade.setVisibility(View.VISIBLE);
            binding.ivLampVase.setVisibility(View.VISIBLE);
            binding.ivStool.setVisibility(View.GONE);
            binding.ivBottomBg.setVisibility(View.GONE);
        }
        // Fills the same format strings that onCreateView first set with an empty value.
        binding.tvIntegralValue.setText(String.format(getString(R.string.host_intearal_value),
            userPointDetail.validPoints));
        binding.tvAddedToday.setText(String.format(getString(R.string.host_intearal_added_today),
            userPointDetail.todayEarnedPoints));
    }

    public void setUserPointDetail(UserPointDetailDto info) {
        this.userPointDetail = info;
    }

    // 切换 tab index 时
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, all data are reloaded and the header is redrawn from cached data at
        // once; the view is recorded as shown or exited to match.
        if (!hidden) {
            refreshData();
            showUserPointDetail();
            EventTracker2.getInstance().trackViewEvent("1016", "MeIntegralFragment", null);
        } else {
            EventTracker2.getInstance().trackViewExit("1016", "MeIntegralFragment", null, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume for view tracking. onHiddenChanged records the same pair of events
        // when the tab changes.
        EventTracker2.getInstance().trackViewExit("1016", "MeIntegralFragment", null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the point summary is reloaded on resume; refreshData loads the rest. viewModel is
        // null until initViews has run.
        if (viewModel != null) {
            viewModel.getUserPointDetail();
        }
        EventTracker2.getInstance().trackViewEvent("1016", "MeIntegralFragment", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // In offline mode every start reloads all data.
        if (ServerConfig.isOfflineMode()) {
            refreshData();
        }
    }

    public final void sendScrollEvent() {
        // Sends only after more than 100 ms without a scroll, and sets lastScrollTime back to -1
        // so the next scroll starts a new burst. Otherwise it checks again after another 100 ms.
        if (System.currentTimeMillis() - lastScrollTime > SCROLL_DELAY) {
            lastScrollTime = -1;
            // This action differs from the one handled in onEventMainThread, so the fragment's own
            // event does not scroll it back.
            EventBusData event = new EventBusData("action_scroll_view_integral");
            Bundle bundle = new Bundle();
            bundle.putInt("action_scroll_view_y", scrollY);
            event.extra = bundle;
            EventBusHelper.post(event);
        } else {
            binding.scrollView.postDelayed(() -> retryScrollEvent(), SCROLL_DELAY);
        }
    }

    /**
     * 处理 EventBus 事件: 同步滚动位置, 切换 tab 时关闭签到对话框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        // Two actions are handled and all others are ignored. The received offset is applied
        // through post, so it runs on a later pass of the main loop rather than inside event
        // delivery.
        if (event == null) {
            return;
        }
        if (TextUtils.equals("action_scroll_view_info", event.action)) {
            // Reads the offset from extra without a null check, so senders of this action must
            // attach the bundle.
            int y = event.extra.getInt("action_scroll_view_y");
            binding.scrollView.post(() -> scrollToY(y));
        } else if ("points_tab_switch".equals(event.action)) {
            if (intearalSignDialog != null) {
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment
                // state has been saved.
                intearalSignDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * 3种时段: 0 清晨, 1 白天, 2 夜晚
     *
     * @param timeType int
     */
    public void applyTheme(int timeType) {
        // Needs both the view and a context. Values other than 0, 1 and 2 change nothing.
        if (binding == null || getContext() == null) {
            LogTool.e(TAG, "setMainLeisureTheme getContext() is null");
            return;
        }
        // 清晨
        if (timeType == 0) {
            applyMorningTheme();
        }
        // 白天
        else if (timeType == 1) {
            applyNoonTheme();
        }
        // 夜晚
        else if (timeType == 2) {
            applyNightTheme();
        }
    }

    /**
     * The three theme methods set the same group of views, so switching themes fully overwrites
     * the previous one; only the drawables and colors differ.
     */
    public final void applyMorningTheme() {
        // 整体背景设置
        binding.getRoot().setBackgroundColor(Color.parseColor("#FFE5F3FF"));
        binding.ivBottomBg.setImageResource(R.drawable.host_integral_botttom_bg_morning);
        binding.ivLampVase.setImageResource(R.drawable.host_integral_lamp_vase_morning);
        binding.ivIntearalBlackboard.setImageResource(R.mipmap.host_integral_morning_blackboard);
        binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FF6092D9"));
        // 奖赏 | 抽奖 | 签到
        binding.btnIntearalRanking.setImageTypeView(R.drawable.host_integral_morning_ranking);
        binding.btnIntearalRanking.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.btnIntearalRaider.setImageTypeView(R.drawable.host_integral_morning_raider);
        binding.btnIntearalRaider.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.btnIntearalExchange.setImageTypeView(R.drawable.host_integral_morning_exchange);
        binding.btnIntearalExchange.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.ivIntearalNest.setImageResource(R.mipmap.host_integral_morning_nest);
        binding.bntIntearalSign.setImageTypeView(R.drawable.host_integral_morning_sign);
        binding.bntIntearalSign.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.bntIntearalLearn.setImageTypeView(R.drawable.host_integral_morning_learn);
        binding.bntIntearalLearn.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.bntIntearalShare.setImageTypeView(R.drawable.host_integral_morning_share);
        binding.bntIntearalShare.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.bntIntearalTask.setImageTypeView(R.drawable.host_integral_morning_task);
        binding.bntIntearalTask.setTextTypeBg(R.drawable.host_shape_integral_type_morning);
        binding.rlGoldBg.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_gold_morning));
        binding.btnIntearalGrade.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_grade_morning));
        binding.llIncubationDlgBg.setBackground(getContext().getDrawable(
            R.drawable.host_incubation_dlg_bg_morning));
        binding.llBtnBgHatch.setBackground(getContext().getDrawable(R.drawable.host_btn_bg_hatch_morning));
        binding.tvAcquired.setTextColor(Color.parseColor("#FF666666"));
        binding.tvName.setTextColor(Color.parseColor("#FF333333"));
        binding.viewFoot.setBackgroundColor(Color.parseColor("#FF9ECEF8"));
        binding.viewBg.setBackgroundColor(Color.parseColor("#E5F3FF"));
        binding.meLayoutContent.setBackgroundColor(Color.parseColor("#E5F3FF"));
        binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#9ECEF8"));
        binding.ivStool.setImageResource(R.drawable.host_stool_morning);
    }

    public final void applyNoonTheme() {
        // 整体背景设置
        binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFEFC3"));
        binding.ivBottomBg.setImageResource(R.drawable.host_integral_botttom_bg_middle);
        binding.ivLampVase.setImageResource(R.drawable.host_integral_lamp_vase_noon);
        binding.ivIntearalBlackboard.setImageResource(R.mipmap.host_integral_middle_blackboard);
        binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FF8F5F23"));
        // 奖赏 | 抽奖 | 签到
        binding.btnIntearalRanking.setImageTypeView(R.drawable.host_integral_middle_ranking);
        binding.btnIntearalRanking.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.btnIntearalRaider.setImageTypeView(R.drawable.host_integral_middle_raider);
        binding.btnIntearalRaider.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.btnIntearalExchange.setImageTypeView(R.drawable.host_integral_middle_exchange);
        binding.btnIntearalExchange.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.ivIntearalNest.setImageResource(R.mipmap.host_integral_middle_nest);
        binding.bntIntearalSign.setImageTypeView(R.drawable.host_integral_middle_sign);
        binding.bntIntearalSign.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.bntIntearalLearn.setImageTypeView(R.drawable.host_integral_middle_learn);
        binding.bntIntearalLearn.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.bntIntearalShare.setImageTypeView(R.drawable.host_integral_middle_share);
        binding.bntIntearalShare.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.bntIntearalTask.setImageTypeView(R.drawable.host_integral_middle_task);
        binding.bntIntearalTask.setTextTypeBg(R.drawable.host_shape_integral_type_middle);
        binding.rlGoldBg.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_gold_middle));
        binding.btnIntearalGrade.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_grade_middle));
        binding.llIncubationDlgBg.setBackground(getContext().getDrawable(
            R.drawable.host_incubation_dlg_bg_middle));
        binding.llBtnBgHatch.setBackground(getContext().getDrawable(R.drawable.host_btn_bg_hatch_middle));
        binding.tvAcquired.setTextColor(Color.parseColor("#FF666666"));
        binding.tvName.setTextColor(Color.parseColor("#FF333333"));
        binding.viewFoot.setBackgroundColor(Color.parseColor("#FFEFCF89"));
        binding.viewBg.setBackgroundColor(Color.parseColor("#FFEFC3"));
        binding.meLayoutContent.setBackgroundColor(Color.parseColor("#FFEFC3"));
        binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#EFCF89"));
        binding.ivStool.setImageResource(R.drawable.host_stool_noon);
    }

    /**
     * Night also changes the acquired and name text colors, which morning and noon set to the same
     * values.
     */
    public final void applyNightTheme() {
        // 整体背景设置
        binding.getRoot().setBackgroundColor(Color.parseColor("#FF46475F"));
        binding.ivBottomBg.setImageResource(R.drawable.host_integral_botttom_bg_night);
        binding.ivLampVase.setImageResource(R.drawable.host_integral_lamp_vase_night);
        binding.ivIntearalBlackboard.setImageResource(R.mipmap.host_integral_night_blackboard);
        binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FFCFCFDD"));
        // 奖赏 | 抽奖 | 签到
        binding.btnIntearalRanking.setImageTypeView(R.drawable.host_integral_night_ranking);
        binding.btnIntearalRanking.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.btnIntearalRaider.setImageTypeView(R.drawable.host_integral_night_raider);
        binding.btnIntearalRaider.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.btnIntearalExchange.setImageTypeView(R.drawable.host_integral_night_exchange);
        binding.btnIntearalExchange.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.ivIntearalNest.setImageResource(R.mipmap.host_integral_night_nest);
        binding.bntIntearalSign.setImageTypeView(R.drawable.host_integral_night_sign);
        binding.bntIntearalSign.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.bntIntearalLearn.setImageTypeView(R.drawable.host_integral_night_learn);
        binding.bntIntearalLearn.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.bntIntearalShare.setImageTypeView(R.drawable.host_integral_night_share);
        binding.bntIntearalShare.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.bntIntearalTask.setImageTypeView(R.drawable.host_integral_night_task);
        binding.bntIntearalTask.setTextTypeBg(R.drawable.host_shape_integral_type_night);
        binding.rlGoldBg.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_gold_night));
        binding.btnIntearalGrade.setBackground(getContext().getDrawable(R.drawable.host_bg_intearal_grade_night));
        binding.llIncubationDlgBg.setBackground(getContext().getDrawable(
            R.drawable.host_incubation_dlg_bg_night));
        binding.llBtnBgHatch.setBackground(getContext().getDrawable(R.drawable.host_btn_bg_hatch_night));
        binding.tvAcquired.setTextColor(Color.parseColor("#FFF9F9F9"));
        binding.tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
        binding.viewFoot.setBackgroundColor(Color.parseColor("#FF2C2D40"));
        binding.viewBg.setBackgroundColor(Color.parseColor("#46475F"));
        binding.meLayoutContent.setBackgroundColor(Color.parseColor("#46475F"));
        binding.viewBottomFilling.setBackgroundColor(Color.parseColor("#2C2D40"));
        binding.ivStool.setImageResource(R.drawable.host_stool_night);
    }

    /**
     * 判断时间段
     */
    public final void applyTimeOfDayTheme() {
        // Local time decides the theme: 05:01–12:00 is morning, 12:01–18:00 is noon and
        // 18:01–05:00 is night, with each boundary minute staying in the earlier period. So 12:00
        // gives morning, 12:01 noon, 18:00 noon and 05:00 night.
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // hours < 5 covers 00:00–04:59, and the last clause adds exactly 05:00.
        if ((hours == 18 && minutes > 0) || (hours > 18) || (hours < 5) || (hours == 5 && minutes == 0)) {
            applyTheme(2);
        } else if ((hours == 12 && minutes > 0) || (hours > 12)) {
            applyTheme(1);
        } else {
            applyTheme(0);
        }
    }

    /**
     * 渲染视图
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Everything below depends on binding, so it is inflated first.
        binding = HostIntearalFragmentIntearalBinding.inflate(inflater);
        ViewUtils2.addDefaultBottomPadding(binding.meLayoutContent);

        // Empty-value placeholders until the point and pet data arrive.
        binding.tvIntegralValue.setText(String.format(getString(R.string.host_intearal_value), ""));
        binding.tvAddedToday.setText(String.format(getString(R.string.host_intearal_added_today), ""));
        binding.tvAcquired.setText(String.format(getString(R.string.host_intearal_acquired), ""));

        // 签到 | 抽奖
        binding.bntIntearalSign.setTextTypeView(getString(R.string.host_integral_sign));
        binding.bntIntearalShare.setTextTypeView(getString(R.string.host_share));
        binding.bntIntearalLearn.setTextTypeView(getString(R.string.host_integral_leaning));
        binding.bntIntearalTask.setTextTypeView(getString(R.string.host_integral_task));

        binding.btnIntearalRaider.setTextTypeView(getString(R.string.host_integral_raiders));
        binding.btnIntearalExchange.setTextTypeView(getString(R.string.host_integral_bonus));
        binding.btnIntearalRanking.setTextTypeView(getString(R.string.host_sign_rankings));

        // Pushes the gold header down by the status bar height.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.rlGoldBg.getLayoutParams();
        params.topMargin = statusBarHeight;
        binding.rlGoldBg.setLayoutParams(params);

        // The theme is chosen once per view creation from the clock and does not change while the
        // view stays open.
        applyTimeOfDayTheme();

        setSentenceText();
        Typeface typeface = FontUtils.getTypeface(getContext());
        if (typeface != null) {
            binding.tvIntearalHaveDream.setTypeface(typeface);
        }

        // Registered here and unregistered in onDestroy.
        EventBusHelper.register(this);
        bindListeners();
        // The stage timer runs for the life of the fragment, independent of any loaded data.
        startIncubationTimer();

        initPointsBanner();
        setupFallingGold();

        // The background height is the usable screen height, raised to the dimension minimum when
        // smaller. For example, 1200 px usable with a 1400 px minimum gives 1400.
        ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) binding.llBg.getLayoutParams();
        int usableHeight = DisplayUtils.getUsableHeight(getContext());
        int minheight = (int) getResources().getDimension(R.dimen.host_bg_min_height);
        bgParams.height = usableHeight < minheight ? minheight : usableHeight;
        // Only the point summary loads here; pet, task, sign, learn and share data wait for
        // refreshData.
        if (viewModel != null) {
            viewModel.getUserPointDetail();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    /**
     * 显示一句产品对话
     */
    public void setSentenceText() {
        if (binding == null || getContext() == null) {
            LogTool.e(TAG, "setSentenceText getContext() is null");
            return;
        }
        // One sentence per day: the index is the days since a fixed start date modulo the array
        // length, so with 20 sentences day 25 gives item 5. A negative result falls back to item 0
        // below.
        String[] items = Objects.requireNonNull(getContext()).getResources()
            .getStringArray(R.array.host_leisure_sentence);
        final String start_date = "2021-11-18 0:00:00";
        int index = DateUtils.daysSince(start_date) % items.length;

        // 英文单行的行间距偏小跟疏密的代码
        if (!LanguageUtils.isChinese()) {
            if (index == 11) {
                binding.tvIntearalHaveDream.setTextScaleX(0.9F);
                binding.tvIntearalHaveDream.setLineSpacing(binding.tvIntearalHaveDream.getLineSpacingExtra(), 0.75F);
            } else {
                binding.tvIntearalHaveDream.setTextScaleX(1.0F);
                binding.tvIntearalHaveDream.setLineSpacing(binding.tvIntearalHaveDream.getLineSpacingExtra(), 1.0F);
            }
        }

        // Index 0 and any out-of-range value both show item 0.
        if (index > 0 && index < items.length) {
            binding.tvIntearalHaveDream.setText(items[index]);
        } else {
            binding.tvIntearalHaveDream.setText(items[0]);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreateView. All three timers and the egg animation are
        // stopped here so that the timers stop calling back into the binding.
        EventBusHelper.unregister(this);
        cancelPetTimer();
        cancelCountdown();
        clearPetAnimation();
        cancelIncubationTimer();
        // Only the reference is dropped; the dialog itself is not dismissed here.
        if (intearalSignDialog != null) {
            intearalSignDialog = null;
        }
    }

    public final void cancelPetTimer() {
        if (petTimer != null) {
            petTimer.cancel();
            petTimer = null;
            // Only when a timer was actually cancelled are both prompts hidden and the bubble set
            // from incubating.
            updateHeaderVisibility();
        }
    }

    /**
     * 停止倒计时
     */
    public final void cancelCountdown() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
    }

    /**
     * 更新成长文本信息
     */
    public final void refreshPetStatusText() {
        // Guards the posted minute callback, which can arrive after the fragment has left its
        // activity.
        if (SystemUtil.isActivityDestroyed(getActivity()) || !isAdded()) {
            return;
        }

        // Each stage sets the owner line and the button label. Values outside 1..3 change nothing.
        if (petStage == 3) {
            binding.tvOwner.setText(getString(R.string.host_intearal_owner_replenish));
            binding.btnIncubation.setText(getString(R.string.host_intearal_go_replenish));
            return;
        }

        if (petStage == 2) {
            binding.tvOwner.setText(getString(R.string.host_intearal_owner_incubation));
            binding.btnIncubation.setText(getString(R.string.host_intearal_go_incubation));
            return;
        }

        if (petStage == 1) {
            binding.tvOwner.setText(getString(R.string.host_intearal_owner_guard));
            binding.btnIncubation.setText(getString(R.string.host_intearal_go_guard));
            return;
        }
    }

    /**
     * 停止动画效果
     */
    public final void clearPetAnimation() {
        binding.ivIntearalEgg.clearAnimation();
    }

    public final void updateHeaderVisibility() {
        binding.ivPromptDlg1.setVisibility(View.GONE);
        binding.ivPromptDlg2.setVisibility(View.GONE);
        // Final state after the first-use prompts: both prompts hidden, and the incubation bubble
        // shown unless a countdown is running.
        if (incubating) {
            binding.llIncubationDlgBg.setVisibility(View.GONE);
        } else {
            binding.llIncubationDlgBg.setVisibility(View.VISIBLE);
        }
    }

    public final void initPointsBanner() {
        // Pull-to-refresh only, with no load-more. Each pull calls refreshData, and
        // onUserPointDetailChanged ends the spinner.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(event -> onRefreshEvent(event));
    }

    public final void setupFallingGold() {
        // The energy hood image is loaded from resources, skipping the memory cache and any load
        // animation.
        ImageLoaderHub.getInstance().fromResource(R.drawable.host_intearal_energy_hood).setSkipMemoryCache(true)
            .setDontAnimate(true).setContext(getContext()).into(binding.tvEnergyHood);

        // A repeat count of 0 plays the animation once per playAnimation call. The listener is
        // added once per view creation.
        binding.lvFallingGold.setRepeatCount(0);
        binding.lvFallingGold.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The egg shakes 1500 ms after the gold starts falling.
                restartPetAnimation(1500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the gold finishes, all data are reloaded.
                refreshData();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 显示宠物信息
     *
     * @param petInforDto PetInforDto
     */
    public final void showPetInfor(PetInforDto petInforDto) {
        LogTool.i(TAG, "initPetInfor()");
        if (petInforDto == null) {
            return;
        }
        // Stored before the turn-on check, so petInfor stays current even when the method returns
        // without drawing anything.
        this.petInfor = petInforDto;
        // With the pet scene off, nothing is drawn and no countdown or prompt timer starts. A null
        // summary counts as on.
        if (userPointDetail != null && !userPointDetail.isTurnOn()) {
            return;
        }

        // 显示宠物名字
        binding.tvName.setText(petInforDto.nickName);
        binding.tvPrompt1.setText(String.format(getString(R.string.host_intearal_call1), petInforDto.nickName));
        binding.tvAcquired.setText(String.format(getString(R.string.host_intearal_acquired),
            petInforDto.investedTotalPoints));

        // The level badge and egg image resource ids both come from the DTO.
        int lvImageId = petInforDto.getLvImageId();
        binding.ivGradeLv.setBackground(getActivity().getDrawable(lvImageId));
        int lvEggImageId = petInforDto.getLvEggImageId();
        binding.ivIntearalEgg.setImageResource(lvEggImageId);
        // The countdown restarts from the server's remaining seconds on every pet update; zero or
        // less leaves it untouched.
        startCountdown(petInforDto.remainingTime);

        // The tips dialog opens on every update that carries the upgrade flag.
        if (petInforDto.upgrade) {
            IntearalUpgradeTipsDialog intearalDialog = new IntearalUpgradeTipsDialog(petInforDto);
            intearalDialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
        }
        // Must follow the petInfor assignment, because startPetCheckTimer reads petInfor.firstUse.
        startPetCheckTimer();
    }

    /**
     * 首次使用时在 6 秒内轮流显示两段提示
     */
    public final void startPetCheckTimer() {
        // Cancelling an earlier timer also resets prompt visibility through
        // updateHeaderVisibility.
        cancelPetTimer();
        this.petTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Over 6000 ms with 1000 ms ticks, the first prompt shows while more than 3000 ms
                // remain and the second prompt after that. onFinish then hides both.
                if (millisUntilFinished > 3000) {
                    binding.ivPromptDlg1.setVisibility(View.VISIBLE);
                    binding.ivPromptDlg2.setVisibility(View.GONE);
                } else {
                    binding.ivPromptDlg1.setVisibility(View.GONE);
                    binding.ivPromptDlg2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                updateHeaderVisibility();
            }
        };

        // For returning users the timer is created but not started, and the header is settled at
        // once.
        if (petInfor.firstUse) {
            binding.llIncubationDlgBg.setVisibility(View.GONE);
            petTimer.start();
        } else {
            updateHeaderVisibility();
        }
    }

    public void setLearnInfo(ShareLearnInfoDto learnInfo) {
        this.learnInfo = learnInfo;
    }

    public void setShareInfo(ShareLearnInfoDto shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Both values are replaced together; callers pass the other field's current value to keep it.
     */
    public void setSignInfo(SignInforDto signInforDto, SignCompCuntDto cuntDto) {
        signInfor = signInforDto;
        signCompCount = cuntDto;
    }

    public void setTaskInfo(TaskInfoDto info) {
        this.taskInfo = info;
    }

    @Override
    public void openUri(String uri) {
        LogTool.d(TAG, "setPageData -> " + uri);
        if (getContext() == null) {
            return;
        }

        Uri uripath = Uri.parse(uri);
        if (uripath == null) {
            return;
        }

        // Only the points widget prefix with Page equal to points_details does anything; every
        // other URI is just logged.
        if (uri.startsWith("ui://klt.widget/points")) {
            String path = uripath.getQueryParameter("Page");
            if ("points_details".equals(path)) {
                initPointsDetails();
            }
        } else {
            LogTool.d(TAG, "initPageData-->" + uri);
        }
    }

    public void refreshData() {
        // Needs both view models from initViews; before that the call does nothing.
        if (viewModel == null || signViewModel == null) {
            return;
        }

        // All seven requests fire at once. Each answer arrives separately through its observer in
        // initViews, so the screen updates piece by piece in whatever order the answers return.
        viewModel.getPetInfo();
        viewModel.getUserPointDetail();
        viewModel.fetchLearnInfo();
        // 任务请求
        viewModel.getTaskInfo(1, 10);
        viewModel.fetchShareInfo();
        signViewModel.loadSchoolPunchTheClockInfo();
        viewModel.getSignInfo();
    }
}
