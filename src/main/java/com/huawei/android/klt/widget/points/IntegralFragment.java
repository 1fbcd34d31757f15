/*
 * Drives the points screen where a pet egg is raised and hatched with earned points, on a
 * background whose theme follows the hour. A view model supplies pet, point and hatch results
 * through LiveData; the observers fill the views, start the countdown timers and open dialogs.
 * Taps, the end of an animation and the fragment being shown again all call refreshData, which
 * sends fresh results back through the same observers. The fields stage, lastStage, incubating and
 * petInfor are shared by the timers, the click handlers and the dialog flow. Timers and the event
 * bus registration are set up in onCreateView and released in onDestroy.
 */
package com.huawei.android.klt.widget.points;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.common.module.core.account.UserInfoManager;
import app.shared.common.module.core.event.ActivityHelper;
import app.shared.common.module.core.image.ImageLoader;
import app.shared.common.module.core.image.ImageRequest;
import app.shared.common.module.core.login.LoginManager;
import app.shared.common.module.core.util.ClickFilter;
import app.shared.common.module.core.util.TimeFormatUtils;
import app.analytics.EventTracker2;
import app.shared.common.module.widget.ArrayRes;
import app.shared.common.module.widget.DrawableRes;
import app.shared.common.module.widget.DrawableRes2;
import app.shared.common.module.widget.StringRes;
import app.shared.common.module.widget.component.timer.EnergyTimerHelper;
import app.shared.common.module.widget.toast.ToastUtils;
import app.shared.common.module.widget.ui.statusbar.StatusBarHelper;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.databinding.HostIntearalFragmentIntearalBinding;
import com.huawei.android.klt.widget.points.dialog.IntearalGradeDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalHatchDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalIncubationSuccessDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalLearnDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalNotEnoughPointsDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalRaiderDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalShareDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalSignDialog;
import com.huawei.android.klt.widget.points.dialog.IntearalUpgradeTipsDialog;
import com.huawei.android.klt.widget.points.model.IntearalViewModel;
import com.huawei.android.klt.widget.points.model.PetInforDto;
import com.huawei.android.klt.widget.points.model.UserPointDetailDto;

import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding is created in onCreateView and the view model in observeViewModel, so most methods
 * need both to exist before they run; only refreshData, applyTheme and setLeisureSentence check
 * for null.
 */
public class IntegralFragment extends BaseMvvmFragment {

    /**
     * Set in observeViewModel; refreshData returns early while it is still null.
     */
    public IntearalViewModel viewModel;

    /**
     * Inflated in onCreateView; every view update in this class goes through it.
     */
    public HostIntearalFragmentIntearalBinding binding;
    // 滚动的位置
    public int scrollY;
    // 上次滑动时间
    public long lastScrollTime = -1;
    /**
     * Latest point summary; toHatch needs it for the points value passed to the hatch dialog and
     * stops if it has not arrived yet.
     */
    public UserPointDetailDto userPointDetail;
    // 阶段  3：充能  2：孵蛋  1：守护
    public int stage = 2;
    // 上一次阶段
    public int lastStage = 2;
    /**
     * Latest pet data, stored by initPetInfor before either countdown starts; startHatchCountdown
     * and the incubation timer's onFinish read it without a null check.
     */
    public PetInforDto petInfor;
    // 提示view 显示时间
    public CountDownTimer hatchTimer;
    /**
     * Counts down the remaining incubation time; only one runs at a time, because
     * startIncubationCountdown cancels the old one first.
     */
    public CountDownTimer incubationTimer;
    /**
     * Created on demand in startEnergyTimer and set back to null in stopEnergyTimer, so a stop
     * followed by a start always builds a fresh helper.
     */
    public EnergyTimerHelper energyTimerHelper;

    // 滚动停止后发送当前滚动位置
    public final Runnable scrollChecker = new Runnable() {
        // Debounces scrolling: the scroll listener posts this once per burst, and it keeps
        // re-posting itself until 100 ms pass without a new scroll event.
        public void run() {
            // Example: last scroll at t=1000 and this run at t=1060 gives 60, so it checks again
            // at about t=1160, where 160 > 100 ends the burst.
            long time = System.currentTimeMillis() - lastScrollTime;

            if (time > 100) {
                // Going back to -1 tells the scroll listener that no check is pending, so the next
                // scroll schedules a new one.
                lastScrollTime = -1;

                // The action posted here differs from the one onEventMainThread reacts to, so this
                // fragment does not handle its own scroll broadcast.
                EventBusData eventBusData = new EventBusData("action_scroll_view_integral");
                Bundle bundle = new Bundle();
                bundle.putInt("action_scroll_view_y", scrollY);
                eventBusData.extra = bundle;
                ActivityHelper.post(eventBusData);
            } else {
                binding.scrollView.postDelayed(this, 100);
            }

        }
    };

    /**
     * True while the incubation countdown runs; updateHintViews reads it to keep the incubation
     * hint box hidden meanwhile.
     */
    public boolean incubating = false;

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static IntegralFragment newInstance() {
        Bundle args = new Bundle();
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void observeViewModel() {
        // The view model is created here before any observer is attached; each LiveData below then
        // sends its results to a method of this fragment, with the fragment as lifecycle owner.
        viewModel = createViewModel(IntearalViewModel.class);

        viewModel.petInforLiveData.observe(this, this::initPetInfor);

        viewModel.userPointDetailLiveData.observe(this, this::initUserPointDetail);

        // Results asked for by onHatchClick arrive here and go to toHatch, which decides which
        // dialog to show.
        viewModel.pointEnoughConsumeLiveData.observe(this, this::toHatch);

        viewModel.hatchCodeLiveData.observe(this, code -> {
            // 204 means the hatch did not go through for lack of points: the data is reloaded and
            // the not-enough-points dialog is shown.
            if (code == 204) {
                refreshData();
                // 积分不足，弹出提示
                IntearalNotEnoughPointsDialog dialog = new IntearalNotEnoughPointsDialog();
                dialog.setConfirmListener(v -> onRaiderClick());
                dialog.show(getChildFragmentManager(), "IntearalHatchDialog");
            } else if (code == 200) {
                // 获取积分动画
                String json = "host_intearal_falling_gold.json";
                binding.lvFallingGold.setAnimation(json);
                // On 200 the falling-gold animation is loaded and played; the listener attached in
                // playEnergyAnimation shakes the egg and then reloads data when it ends.
                binding.lvFallingGold.r();
            }
        });
    }

    /**
     * 签到点击
     */
    public final void onSignClick() {
        // Same guard as the other click handlers: quick repeat taps are dropped, and a signed-out
        // user is sent to login instead of seeing the dialog.
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        IntearalSignDialog dialog = new IntearalSignDialog();
        dialog.showDialog(getChildFragmentManager());
    }

    /**
     * 摇动蛋动画
     */
    public final void shakeEgg(long delay) {
        // Any running shake is stopped first so that taps in a row do not pile up animations on
        // the egg.
        clearEggAnimation();
        binding.ivIntearalEgg.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves from +10 to -10 px on the x axis; with a 100 ms duration, 4 repeats and
                // REVERSE mode this makes 5 passes back and forth, about 500 ms in all.
                TranslateAnimation xmove = new TranslateAnimation(10, -10, 0, 0);
                xmove.setInterpolator(new OvershootInterpolator());

                // 每次动画时长
                xmove.setDuration(100);
                // 循环动画次数
                xmove.setRepeatCount(4);
                //  动画的重复模式
                xmove.setRepeatMode(Animation.REVERSE);

                binding.ivIntearalEgg.startAnimation(xmove);
            }
        }, delay);
    }

    /**
     * 孵蛋倒计时
     */
    public final void startIncubationCountdown(final int time) {
        // A zero or negative remaining time starts no countdown and leaves the status views and
        // the incubating flag as they were.
        if (time <= 0) {
            return;
        }

        // While counting down, the incubation hint box is hidden and the status text and energy
        // hood are shown; onFinish undoes each of these changes.
        binding.llIncubationDlgBg.setVisibility(View.GONE);
        binding.tvState.setVisibility(View.VISIBLE);

        // The status text follows lastStage, the stage saved when the hatch dialog was last
        // opened, not the stage that keeps cycling on the energy timer.
        if (lastStage == 3) {
            binding.tvState.setText(getString(StringRes.host_intearal_replenishing_energy));
        }

        if (lastStage == 2) {
            binding.tvState.setText(getString(StringRes.host_intearal_incubating));
        }

        if (lastStage == 1) {
            binding.tvState.setText(getString(StringRes.host_intearal_under_guard));
        }

        binding.tvEnergyHood.setVisibility(View.VISIBLE);
        // The old timer is cancelled first, so each new countdown replaces the previous one rather
        // than running beside it.
        cancelIncubationTimer();
        incubating = true;

        // Remaining time is given in seconds and turned into milliseconds, with a tick every
        // second.
        incubationTimer = new CountDownTimer(time * 1000, 1000) {
            // Reused on each tick; setLength(0) clears it before the new text is built.
            public StringBuffer timeBuilder = new StringBuffer();

            @Override
            public void onFinish() {
                binding.tvEnergyHood.setVisibility(View.INVISIBLE);
                binding.tvCountdown.setText("");
                binding.tvState.setText("");
                binding.llIncubationDlgBg.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);

                // Only when the pet has 1500 or more invested points does the end of the countdown
                // also open the success dialog, built with 0 here and with 1 in toHatch.
                if (petInfor.investedTotalPoints >= 1500) {
                    // 出现孵蛋成功提示弹窗
                    IntearalIncubationSuccessDialog dialog = new IntearalIncubationSuccessDialog(0);
                    dialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
                }
                // Cleared last, after the hint box has been made visible again.
                incubating = false;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms gives 1 hour, (3725000 % 3600000) / 60000 = 2 minutes and
                // (3725000 % 60000) / 1000 = 5 seconds.
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
                timeBuilder.setLength(0);
                // Hours and minutes are left out when zero, but seconds are always added, so 45000
                // ms shows only the seconds part.
                if (hours > 0L) {
                    timeBuilder.append(hours);
                    timeBuilder.append(getString(StringRes.host_intearal_hour));
                }
                if (minutes > 0L) {
                    timeBuilder.append(minutes);
                    timeBuilder.append(getString(StringRes.host_intearal_minute));
                }
                timeBuilder.append(seconds);
                timeBuilder.append(getString(StringRes.host_intearal_second));
                binding.tvCountdown.setText(timeBuilder.toString());
            }
        };
        incubationTimer.start();
    }

    /**
     * 开启充能计时
     */
    public final void startEnergyTimer() {
        // 开启充能计时
        stopEnergyTimer();
        // Each timeout moves stage forward and refreshes the owner text; the helper is scheduled
        // with 60000 ms for both time values.
        if (energyTimerHelper == null) {
            energyTimerHelper = new EnergyTimerHelper();
        }
        energyTimerHelper.schedule(60000L, 60000L, new EnergyTimerHelper.Callback() {
            @Override
            public void onTimeout() {
                // View.post runs the text update on the main thread; since the post is queued, it
                // reads stage after the increment below when the callback itself runs on the main
                // thread.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        updateOwnerTextByStage();
                    }
                });

                // Stage cycles 2 → 3 → 1 → 2: adding one to 3 gives 4, which wraps to 1.
                stage = stage + 1;
                if (stage == 4) {
                    stage = 1;
                }
            }
        });
        energyTimerHelper.start();
    }

    /**
     * Safe to call more than once; the null check skips the stop when no helper exists.
     */
    public final void stopEnergyTimer() {
        if (energyTimerHelper != null) {
            energyTimerHelper.stop();
            energyTimerHelper = null;
        }
    }

    /**
     * 孵蛋
     */
    public final void toHatch(PetInforDto petInforDto) {
        // Checks run in order: missing data, not enough points, already hatched (1500 or more
        // invested points), missing point summary; only when all pass is the hatch dialog opened.
        if (petInforDto == null) {
            LogTool.warn("MeIntegralFragment", "toHatch() petInforDto is null");
            return;
        }

        if (!petInforDto.pointEnoughConsume) {
            // 出现再次攒积分弹窗
            IntearalNotEnoughPointsDialog dialog = new IntearalNotEnoughPointsDialog();
            // Confirming this dialog goes to the strategy dialog through onRaiderClick, which
            // applies its own fast-click and login checks.
            dialog.setConfirmListener(v -> onRaiderClick());
            dialog.show(getChildFragmentManager(), "IntearalHatchDialog");
            return;
        }

        // 孵化完成，出现孵蛋成功提示弹窗
        if (petInforDto.investedTotalPoints >= 1500) {
            IntearalIncubationSuccessDialog dialog = new IntearalIncubationSuccessDialog(1);
            dialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
            return;
        }

        if (userPointDetail == null) {
            LogTool.warn("MeIntegralFragment", "toHatch() userPointDetailDto is null");
            return;
        }

        IntearalHatchDialog dialog = new IntearalHatchDialog();
        dialog.setConfirmListener(v -> onHatchConfirm());
        // The dialog gets the current cycling stage and the points needed to raise the pet;
        // confirming it calls onHatchConfirm.
        dialog.setData(stage, userPointDetail.petRaisePoint);
        dialog.show(getChildFragmentManager(), "IntearalHatchDialog");

        // Saving the stage here fixes the text and toasts used later by startIncubationCountdown
        // and the energy hood tap.
        lastStage = stage;
    }

    public final void onHatchConfirm() {
        // The answer comes back through hatchCodeLiveData, handled in observeViewModel.
        viewModel.toHatch();
    }

    /**
     * The hint views are reset only when a timer was actually running; with no timer this does
     * nothing.
     */
    public final void cancelHatchTimer() {
        if (hatchTimer != null) {
            hatchTimer.cancel();
            hatchTimer = null;
            updateHintViews();
        }
    }

    public final void cancelIncubationTimer() {
        if (incubationTimer != null) {
            incubationTimer.cancel();
            incubationTimer = null;
        }
    }

    /**
     * Sets both the owner text and the button label for stages 3, 2 and 1; any other value leaves
     * them unchanged.
     */
    public final void updateOwnerTextByStage() {
        if (stage == 3) {
            binding.tvOwner.setText(getString(StringRes.host_intearal_owner_replenish));
            binding.btnIncubation.setText(getString(StringRes.host_intearal_go_replenish));
        } else if (stage == 2) {
            binding.tvOwner.setText(getString(StringRes.host_intearal_owner_incubation));
            binding.btnIncubation.setText(getString(StringRes.host_intearal_go_incubation));
        } else if (stage == 1) {
            binding.tvOwner.setText(getString(StringRes.host_intearal_owner_guard));
            binding.btnIncubation.setText(getString(StringRes.host_intearal_go_guard));
        }
    }

    /**
     * Called from shakeEgg before each new shake and from onDestroy.
     */
    public final void clearEggAnimation() {
        binding.ivIntearalEgg.clearAnimation();
    }

    // 初始化界面信息
    public final void initPetInfor(PetInforDto petInforDto) {
        // Runs on every pet result; a null result is logged and then ignored, keeping the previous
        // views and petInfor.
        LogTool.infoWithTag("MeIntegralFragment", "initPetInfor()");

        if (petInforDto == null) {
            return;
        }

        // Stored before the countdowns start, since startHatchCountdown and the incubation timer
        // read this field.
        this.petInfor = petInforDto;

        binding.tvName.setText(petInforDto.nickName);
        // The format strings take the nickname and the invested point total as their arguments.
        binding.tvPrompt1.setText(String.format(getString(StringRes.host_intearal_call1), petInforDto.nickName));
        binding.tvAcquired.setText(String.format(getString(StringRes.host_intearal_acquired), petInforDto.investedTotalPoints));

        binding.ivGradeLv.setBackground(getActivity().getDrawable(petInforDto.getLvImageId()));
        binding.ivIntearalEgg.setImageResource(petInforDto.getLvEggImageId());

        // The remaining time restarts the incubation countdown on each refresh, so the shown time
        // follows the latest server value.
        startIncubationCountdown(petInforDto.remainingTime);

        // The upgrade dialog opens each time a result arrives with the upgrade flag set.
        if (petInforDto.upgrade) {
            // 出现物种等级升级后弹窗
            IntearalUpgradeTipsDialog dialog = new IntearalUpgradeTipsDialog(petInforDto);
            dialog.show(getChildFragmentManager(), "IntearalUpgradeTipsDialog");
        }

        startHatchCountdown();
    }

    /**
     * Earlier guide prompts are cancelled first; a first-time user then sees the two prompts in
     * turn for 6 seconds, and anyone else gets the normal hint state at once.
     */
    public final void startHatchCountdown() {
        cancelHatchTimer();

        hatchTimer = new CountDownTimer(6000L, 1000) {

            @Override
            public void onFinish() {
                updateHintViews();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks come about once a second from 6000 ms down, so prompt 1 shows for roughly
                // the first three seconds and prompt 2 for the rest.
                if (millisUntilFinished > 3000L) {
                    binding.ivPromptDlg1.setVisibility(View.VISIBLE);
                    binding.ivPromptDlg2.setVisibility(View.GONE);
                } else {
                    binding.ivPromptDlg1.setVisibility(View.GONE);
                    binding.ivPromptDlg2.setVisibility(View.VISIBLE);
                }
            }
        };
        // On first use the incubation hint box is hidden while the guide prompts cycle; onFinish
        // or cancelHatchTimer brings it back through updateHintViews.
        if (petInfor.firstUse) {
            binding.llIncubationDlgBg.setVisibility(View.GONE);
            // 首次使用时隐藏孵化提示框，轮流显示引导提示
            hatchTimer.start();
        } else {
            // Without the guide, the prompts are hidden and the hint box follows the incubating
            // flag.
            updateHintViews();
        }
    }

    /**
     * Both guide prompts are always hidden; the hint box is hidden during incubation and shown
     * otherwise.
     */
    public final void updateHintViews() {
        binding.ivPromptDlg1.setVisibility(View.GONE);
        binding.ivPromptDlg2.setVisibility(View.GONE);
        if (incubating) {
            binding.llIncubationDlgBg.setVisibility(View.GONE);
        } else {
            binding.llIncubationDlgBg.setVisibility(View.VISIBLE);
        }
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.K(true);
        binding.refreshLayout.M(true);
        binding.refreshLayout.H(false);
        // The lambda passed here reloads pet and point data when a refresh is triggered from the
        // layout.
        binding.refreshLayout.O(refreshLayout -> refreshData());
    }

    public final void initUserPointDetail(UserPointDetailDto userPointDetailDto) {
        LogTool.infoWithTag("MeIntegralFragment", "initUserPointDetail()");

        // This call comes before the null check, so it runs for every result, including null.
        binding.refreshLayout.c();

        if (userPointDetailDto == null) {
            return;
        }

        this.userPointDetail = userPointDetailDto;

        // The format strings take the valid points and the points earned today.
        binding.tvIntegralValue.setText(String.format(getString(StringRes.host_intearal_value), userPointDetail.validPoints));
        binding.tvAddedToday.setText(String.format(getString(StringRes.host_intearal_added_today), userPointDetail.todayEarnedPoints));
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The binding must exist before the steps below, since each of them goes through it.
        binding = HostIntearalFragmentIntearalBinding.inflate(inflater);
        // The gold header is pushed down by the status bar height so it is not drawn under the
        // status bar.
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(getActivity());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlGoldBg.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.rlGoldBg.setLayoutParams(layoutParams);
        // 根据当前时间设置主题
        initThemeByTime();
        // 设置休闲时刻内容
        setLeisureSentence();

        // The serif font from the app assets is applied to the leisure sentence text.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/SourceHanSerifCN-Regular.otf");
        if (tf != null) {
            binding.tvIntearalHaveDream.setTypeface(tf);
        }

        // Registration lets onEventMainThread receive scroll events; onDestroy removes it.
        ActivityHelper.register(this);
        initListeners();
        // The energy timer starts here and runs until onDestroy stops it.
        startEnergyTimer();
        initRefreshLayout();
        // 获取初始化动画能量罩
        playEnergyAnimation();
        // The view model is not created here, so LiveData results and refreshData depend on
        // observeViewModel running as well.
        return binding.getRoot();
    }

    /**
     * Loads the energy hood as a looping GIF and hooks the falling-gold animation that a
     * successful hatch plays.
     */
    public final void playEnergyAnimation() {
        ImageRequest request = ImageLoader.getInstance().load(DrawableRes2.host_intearal_energy_hood);
        request.setPlayGif(true);
        request.setLoop(true);
        request.with(getContext());
        request.into(binding.tvEnergyHood);

        // A repeat count of 0 makes the gold animation play once, so its end callback runs once
        // per play.
        binding.lvFallingGold.setRepeatCount(0);
        binding.lvFallingGold.e(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The egg shake starts 1500 ms after the gold animation begins.
                shakeEgg(1500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the gold animation ends, fresh pet and point data are loaded.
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
     * Fires both requests; their results come back through the LiveData observers set up in
     * observeViewModel.
     */
    public void refreshData() {
        // Before observeViewModel has run there is nothing to ask, so the call does nothing.
        if (viewModel == null) {
            return;
        }

        viewModel.getPetInfor();
        viewModel.getUserPointDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling every timer stops later callbacks from touching the views
        // of a destroyed fragment.
        ActivityHelper.unregister(this);
        cancelHatchTimer();
        cancelIncubationTimer();
        clearEggAnimation();
        stopEnergyTimer();
    }

    /**
     * Runs on the main thread; only the scroll-info action is handled here, and other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event == null) {
            return;
        }

        if (TextUtils.equals("action_scroll_view_info", event.action)) {
            Bundle bundle = event.extra;
            // The scroll is posted to the view so it runs after any layout already queued.
            int scrollViewY = bundle.getInt("action_scroll_view_y");
            binding.scrollView.post(() -> binding.scrollView.scrollTo(0, scrollViewY));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data is reloaded each time the fragment becomes visible again; hiding it does nothing
        // more.
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page visit for analytics, pairing with the start recorded in onResume under the
        // same page id.
        EventTracker2.getInstance().onPageEnd("1016", "MeIntegralFragment", null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page visit for analytics each time the fragment resumes.
        EventTracker2.getInstance().onPageStart("1016", "MeIntegralFragment", null);
    }

    @Override
    public void onViewCreated(View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    // 设置监听
    public final void initListeners() {
        // Each scroll records its time and vertical offset; the checker is scheduled only when
        // none is pending, marked by lastScrollTime being -1.
        binding.scrollView.setOnScrollChangedListener((scrollView, i, i1, i2, i3) -> {
            if (lastScrollTime == -1) {
                binding.scrollView.postDelayed(scrollChecker, 100);
            }
            lastScrollTime = System.currentTimeMillis();
            // i1 is the new vertical scroll offset that scrollChecker later sends.
            scrollY = i1;
        });

        binding.btnIntearalSign.setOnClickListener(v -> onSignClick());

        binding.btnIntearalLearn.setOnClickListener(v -> onLearnClick());

        binding.btnIntearalShare.setOnClickListener(v -> onShareClick());

        binding.btnIntearalRaider.setOnClickListener(v -> onRaiderClick());

        binding.btnIntearalGrade.setOnClickListener(v -> onGradeClick());

        binding.llBtnBgHatch.setOnClickListener(v -> onHatchClick());

        // Tapping the egg shakes it at once, with no delay.
        binding.ivIntearalEgg.setOnClickListener(v -> shakeEgg(0));

        // The toast follows lastStage, the stage saved when the hatch dialog was last opened; if
        // no branch matches, nothing is shown.
        binding.tvEnergyHood.setOnClickListener(v -> {
            // 按上一次阶段弹出提示
            if (lastStage == 3) {
                ToastUtils.makeText(getContext(), getString(StringRes.host_intearal_later_replenishing_energy)).show();
            } else if (lastStage == 2) {
                ToastUtils.makeText(getContext(), getString(StringRes.host_intearal_later_incubating)).show();
            } else if (lastStage == 1) {
                ToastUtils.makeText(getContext(), getString(StringRes.host_intearal_later_under_guard)).show();
            }
        });
    }

    /**
     * Themes 0, 1 and 2 each set the same views with their own images and colours; any other value
     * changes nothing, and a null binding means the call is ignored.
     */
    public void applyTheme(int theme) {
        if (binding == null) {
            return;
        }
        // Theme 0 is chosen by initThemeByTime for the morning hours.
        if (theme == 0) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#FFE5F3FF"));
            binding.ivIntearalBg.setImageResource(DrawableRes2.host_integral_morning_bg);
            binding.ivIntearalBlackboard.setImageResource(DrawableRes.host_integral_morning_blackboard);
            binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FF6092D9"));

            // 按钮
            binding.btnIntearalRanking.setImageResource(DrawableRes.host_integral_morning_ranking);
            binding.btnIntearalRaider.setImageResource(DrawableRes.host_integral_morning_raider);
            binding.ivIntearalNest.setImageResource(DrawableRes.host_integral_morning_nest);
            binding.btnIntearalSign.setImageResource(DrawableRes.host_integral_morning_sign);
            binding.btnIntearalLearn.setImageResource(DrawableRes.host_integral_morning_learn);
            binding.btnIntearalShare.setImageResource(DrawableRes.host_integral_morning_share);
            binding.rlGoldBg.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_gold_morning));
            binding.btnIntearalGrade.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_grade_morning));
            binding.llIncubationDlgBg.setBackground(getActivity().getDrawable(DrawableRes2.host_incubation_dlg_bg_morning));
            binding.llBtnBgHatch.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_hatch_morning));
            binding.tvAcquired.setTextColor(Color.parseColor("#FF666666"));
            binding.tvName.setTextColor(Color.parseColor("#FF333333"));
            binding.viewFoot.setBackgroundColor(Color.parseColor("#FF9ECEF8"));
        } else if (theme == 1) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFEFC3"));
            binding.ivIntearalBg.setImageResource(DrawableRes2.host_integral_middle_bg);
            binding.ivIntearalBlackboard.setImageResource(DrawableRes.host_integral_middle_blackboard);
            binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FF8F5F23"));

            // 按钮
            binding.btnIntearalRanking.setImageResource(DrawableRes.host_integral_middle_ranking);
            binding.btnIntearalRaider.setImageResource(DrawableRes.host_integral_middle_raider);
            binding.ivIntearalNest.setImageResource(DrawableRes.host_integral_middle_nest);
            binding.btnIntearalSign.setImageResource(DrawableRes.host_integral_middle_sign);
            binding.btnIntearalLearn.setImageResource(DrawableRes.host_integral_middle_learn);
            binding.btnIntearalShare.setImageResource(DrawableRes.host_integral_middle_share);
            binding.rlGoldBg.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_gold_middle));
            binding.btnIntearalGrade.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_grade_middle));
            binding.llIncubationDlgBg.setBackground(getActivity().getDrawable(DrawableRes2.host_incubation_dlg_bg_middle));
            binding.llBtnBgHatch.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_hatch_middle));
            binding.tvAcquired.setTextColor(Color.parseColor("#FF666666"));
            binding.tvName.setTextColor(Color.parseColor("#FF333333"));
            binding.viewFoot.setBackgroundColor(Color.parseColor("#FFEFCF89"));
        } else if (theme == 2) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#FF46475F"));
            binding.ivIntearalBg.setImageResource(DrawableRes2.host_integral_night_bg);
            binding.ivIntearalBlackboard.setImageResource(DrawableRes.host_integral_night_blackboard);
            binding.tvIntearalHaveDream.setTextColor(Color.parseColor("#FFCFCFDD"));

            // 按钮
            binding.btnIntearalRanking.setImageResource(DrawableRes.host_integral_night_ranking);
            binding.btnIntearalRaider.setImageResource(DrawableRes.host_integral_night_raider);
            binding.ivIntearalNest.setImageResource(DrawableRes.host_integral_night_nest);
            binding.btnIntearalSign.setImageResource(DrawableRes.host_integral_night_sign);
            binding.btnIntearalLearn.setImageResource(DrawableRes.host_integral_night_learn);
            binding.btnIntearalShare.setImageResource(DrawableRes.host_integral_night_share);
            binding.rlGoldBg.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_gold_night));
            binding.btnIntearalGrade.setBackground(getActivity().getDrawable(DrawableRes2.host_bg_intearal_grade_night));
            binding.llIncubationDlgBg.setBackground(getActivity().getDrawable(DrawableRes2.host_incubation_dlg_bg_night));
            binding.llBtnBgHatch.setBackground(getActivity().getDrawable(DrawableRes2.host_btn_bg_hatch_night));
            binding.tvAcquired.setTextColor(Color.parseColor("#FFF9F9F9"));
            binding.tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
            binding.viewFoot.setBackgroundColor(Color.parseColor("#FF2C2D40"));
        }
    }

    // 设置私享时刻内容
    public void setLeisureSentence() {
        // Ignored until the binding exists, since the chosen sentence goes into its text view.
        if (binding == null) {
            return;
        }
        String[] strings = Objects.requireNonNull(getContext()).getResources().getStringArray(ArrayRes.host_leisure_sentence);
        // The sentence changes daily: the days since a fixed reference time modulo the array size
        // pick the entry, e.g. 23 days with 10 sentences gives index 3.
        int indexId = TimeFormatUtils.getDaysSince("2021-11-18 0:00:00") % strings.length;
        // An index of 0 or below falls back to the first sentence, so a negative day count (a
        // device clock earlier than the reference) still gives a valid entry.
        if (indexId > 0 && indexId <= strings.length) {
            binding.tvIntearalHaveDream.setText(strings[indexId]);
        } else {
            binding.tvIntearalHaveDream.setText(strings[0]);
        }
    }

    // 根据时间换肤
    // 5:00 - 12:00 白天颜色
    // 12:00 - 18:00 午后颜色
    // 18:00 - 次日 5:00 夜晚颜色
    public final void initThemeByTime() {
        // 几种方案  0 白 1 黄 2 黑
        Calendar calendar = Calendar.getInstance();
        // Example choices: 05:00 gives theme 2, 05:01 gives 0, 12:00 gives 0, 12:01 gives 1, 18:00
        // gives 1 and 18:01 gives 2.
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The night test comes first, so hours above 18 match here before the afternoon test,
        // which also covers them.
        if ((hourOfDay == 18 && minute > 0) || (hourOfDay > 18) || (hourOfDay < 5) || (hourOfDay == 5 && minute == 0)) {
            applyTheme(2);
        } else if ((hourOfDay == 12 && minute > 0) || (hourOfDay > 12)) {
            applyTheme(1);
        } else {
            applyTheme(0);
        }
    }

    /**
     * Opens the grade dialog only for a signed-in user, after the same fast-click filter as the
     * other buttons.
     */
    public final void onGradeClick() {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        IntearalGradeDialog dialog = new IntearalGradeDialog();
        dialog.display(getChildFragmentManager());
    }

    // 孵蛋
    public final void onHatchClick() {
        // Quick repeat taps are dropped and a signed-out user is sent to login instead of starting
        // the hatch flow.
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        // Both data sets are reloaded, and the enough-points check follows; its answer arrives
        // through pointEnoughConsumeLiveData and goes to toHatch.
        refreshData();
        // 孵化判断内部状态值准备
        viewModel.getPointEnoughConsume();
    }

    // 去学习
    public final void onLearnClick() {
        // Opens the learn dialog after the usual fast-click and login checks.
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        IntearalLearnDialog dialog = new IntearalLearnDialog();
        dialog.display(getChildFragmentManager());
    }

    /**
     * Also reached from the not-enough-points dialog, so every path into the strategy dialog
     * passes through the same checks.
     */
    public final void onRaiderClick() {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        IntearalRaiderDialog dialog = new IntearalRaiderDialog();
        dialog.display(getChildFragmentManager());
    }

    /**
     * Opens the share dialog only for a signed-in user, after the fast-click filter.
     */
    public final void onShareClick() {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (!UserInfoManager.getInstance().isLogin()) {
            LoginManager.getInstance().login(getActivity(), null);
            return;
        }

        IntearalShareDialog dialog = new IntearalShareDialog();
        dialog.showDialog(getChildFragmentManager());
    }
}
