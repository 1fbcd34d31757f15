/*
 * Hosts a two-page ViewPager: page 0 is the info fragment, and page 1 is the integral (points)
 * fragment when the points switch is on or the leisure fragment otherwise. onResume and
 * onHiddenChanged re-read schoolMode from SchoolManager, and updatePagerAdapter rebuilds the pages
 * only when that mode changes or the list is empty. pendingPageIndex is shared by deep-link
 * handling in openUri, the page-change listener and onResume, which moves the pager to it. A time
 * broadcast receiver and applyDisplayMode re-theme all three children when the time-of-day value
 * changes. showSchoolGuide may open a full-screen web dialog that can jump to page 1.
 */
package com.huawei.android.klt.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.EventTracker2;
import app.async.ExecutorManager;
import app.content.CertificateShare;
import app.host.dialog.DialogWindowCallback;
import app.school.bridge.SchoolBridgeHolder;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.utils.OpenHelper;
import app.web.bridge.WebDialogCallback;
import app.web.bridge.WebDialogController;
import klt.route.KltRouteUtils;

import com.huawei.android.klt.compre.dialog.KltOpenWebViewDialogFragment;
import com.huawei.android.klt.compre.points.IntegralFragment;
import com.huawei.android.klt.compre.points.model.IntearalViewModel;
import com.huawei.android.klt.compre.points.model.UserPointDetailDto;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.me.databinding.MeFragmentMainBinding;
import com.huawei.android.klt.me.widget.minterface.OnPageChangeListener;

import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.nav.PageController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeHomeFragment extends BaseMvvmFragment implements PageController {

    private static final String TAG = "MeHomeFragment";
    public MeFragmentMainBinding binding;
    public MainPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public IntearalViewModel integralViewModel;
    public MeInfoFragment infoFragment;
    public MeLeisureFragment leisureFragment;
    public IntegralFragment integralFragment;
    /**
     * Starts at -1, so the first applyDisplayMode call applies a theme unless getTimeOfDay itself
     * returns -1.
     */
    public int lastDisplayMode = -1;
    public boolean schoolMode;
    /**
     * The mode the current adapter was built for; updatePagerAdapter compares it with schoolMode
     * to decide on a rebuild.
     */
    public boolean lastSchoolMode;
    public KltOpenWebViewDialogFragment webViewDialog;
    public WebDialogController guideHelper;
    /**
     * Page the pager should show next; set by deep links and page selection, applied in
     * updatePagerAdapter and onResume.
     */
    public int pendingPageIndex = 0;

    /**
     * Serves the shared fragments list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the
     * visible page in the resumed state.
     */
    public class MainPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments;

        public MainPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (fragments == null || fragments.isEmpty()) {
                return null;
            }
            return fragments.get(position);
        }
    }

    private void updatePointDetail(UserPointDetailDto it) {
        if (integralFragment != null) {
            integralFragment.setUserPointDetail(it);
        }
    }

    /**
     * Method-reference target for onResume's delayed post; it runs the same checks as
     * showSchoolGuide.
     */
    private void showSchoolGuideDelayed() {
        showSchoolGuide();
    }

    /**
     * Observes point details with this fragment as lifecycle owner and forwards each value to
     * integralFragment; a value is dropped if that fragment does not exist yet.
     */
    @Override
    public void initViews() {
        if (integralViewModel == null) {
            integralViewModel = getViewModel(IntearalViewModel.class);
        }
        integralViewModel.userPointDetail.observe(this, this::updatePointDetail);
    }

    /**
     * Handles two deep-link forms. A push link whose extra JSON has resourceType dailyTrack opens
     * the sign-in competition and targets page 0. A points widget link is delegated to
     * handlePointsUri, and anything else is only logged. An attached context is required.
     */
    @Override
    public void openUri(String uri) {
        LogTool.debugWithTag(TAG, "setPageData -> " + uri);
        if (uri == null) {
            return;
        }
        Uri parse = Uri.parse(uri);
        if (parse == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }

        // 解析URI参数并处理
        Uri resUri = Uri.parse(uri);
        if (uri.startsWith("klt://push.shixizhi.huawei.com")) {
            String extras = resUri.getQueryParameter("extra");
            String resourceType = StringUtils.getJsonString(extras, "resourceType");
            if ("dailyTrack".equalsIgnoreCase(resourceType)) {
                OpenHelper.openSignCompetition(getContext());
                pendingPageIndex = 0;
            }
        } else if (uri.startsWith("ui://klt.widget/points")) {
            handlePointsUri(uri, resUri);
        } else {
            LogTool.debugWithTag(TAG, "initPageData-->" + uri);
        }
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    /**
     * Acts only for Page=points_details while the points switch is on, and then targets page 1. If
     * integralFragment is attached it gets the uri directly; otherwise the uri is stored as its
     * openUri argument, which setArguments only accepts before the fragment's state is saved.
     */
    public final void handlePointsUri(String uri, Uri resUri) {
        if ("points_details".equals(resUri.getQueryParameter("Page"))) {
            if (!SchoolManager.getInstance().isPointsSwitchOn()) {
                return;
            }
            pendingPageIndex = 1;
            if (integralFragment == null) {
                integralFragment = IntegralFragment.newInstance();
            }
            if (integralFragment.isAdded()) {
                integralFragment.openUri(uri);
            } else {
                if (!integralFragment.isStateSaved()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("openUri", uri);
                    integralFragment.setArguments(bundle);
                }
            }
        }
    }

    /**
     * Rebuilds when schoolMode differs from the mode of the last build, or on the first call while
     * the list is empty; for example, turning points on changes [info, leisure] into [info,
     * integral]. Each rebuild attaches a new adapter and a new page listener and moves to
     * pendingPageIndex. In school mode, point details are requested on every call, whether or not
     * a rebuild happened.
     */
    public final void updatePagerAdapter() {
        if (lastSchoolMode != schoolMode || fragments.size() == 0) {
            lastSchoolMode = schoolMode;
            fragments.clear();
            fragments.add(infoFragment);
            if (schoolMode) {
                fragments.add(integralFragment);
            } else {
                fragments.add(leisureFragment);
            }

            pagerAdapter = new MainPagerAdapter(this, fragments);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(pendingPageIndex);
            binding.viewPager.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    MeHomeFragment.this.pendingPageIndex = position;
                    infoFragment.setPopupMode(pendingPageIndex);
                    if (position == 1) {
                        if (schoolMode) {
                            integralFragment.refreshData();
                        } else {
                            EventTracker2.getInstance().trackClick("051114", binding.viewPager);
                        }
                    }
                }
            });
        }
        if (schoolMode) {
            integralViewModel.getUserPointDetail();
        }
    }

    /**
     * Registered from onCreateView and paired with unregisterReceiver in onDestroy; requireNonNull
     * throws if the fragment has no context.
     */
    public final void registerTimeReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        // 每分钟刷新一次
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // 监听系统时区变化
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // 监听手动修改时间
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);

        Objects.requireNonNull(getContext()).registerReceiver(timeChangeReceiver, intentFilter);
    }

    /**
     * A manual clock or time zone change refreshes join days and both sentences at once. The
     * per-minute tick refreshes them only at 00:00 local time, when the day rolls over. Both paths
     * then re-check the display mode. All three children must already exist, which onCreateView
     * ensures before registering.
     */
    public BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = Objects.requireNonNull(intent.getAction());
            if (action.equalsIgnoreCase(Intent.ACTION_TIME_CHANGED)
                    || action.equalsIgnoreCase(Intent.ACTION_TIMEZONE_CHANGED)) {
                infoFragment.bindJoinDays();
                leisureFragment.showLeisureSentence();
                integralFragment.setSentenceText();
                MeHomeFragment.this.applyDisplayMode();
            } else if (action.equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {
                // 时分
                final Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                if (hour == 0 && min == 0) {
                    infoFragment.bindJoinDays();
                    leisureFragment.showLeisureSentence();
                    integralFragment.setSentenceText();
                }
                MeHomeFragment.this.applyDisplayMode();
            }
        }
    };

    /**
     * 切换显示模式
     */
    public final void applyDisplayMode() {
        // Themes all three children only when the time-of-day value differs from the last one
        // applied, so most minute ticks end at this comparison.
        int timeOfDay = CertificateShare.getTimeOfDay();
        if (timeOfDay == lastDisplayMode) {
            return;
        }
        infoFragment.applyTheme(timeOfDay);
        leisureFragment.applyTheme(timeOfDay);
        integralFragment.applyTheme(timeOfDay);
        lastDisplayMode = timeOfDay;
    }

    /**
     * Shows the guide only when the main_school_type preference is false, the points switch is on
     * and the school bridge is available. The dialog window is stretched to match its parent and
     * centered. Its toRaiders callback switches to page 1, opens the raider dialog and hides the
     * web dialog, and dismiss just hides it.
     */
    public final void showSchoolGuide() {
        if (PreferenceUtils.readBoolean("preferences_klt", "main_school_type", false)) {
            return;
        }
        if (!OpenHelper.isPointsSwitchOn()) {
            return;
        }
        if (!SchoolBridgeHolder.getInstance().isAvailable()) {
            return;
        }
        if (guideHelper == null) {
            guideHelper = new WebDialogController(false);
        }
        guideHelper.showWebDialogFull(getActivity(),
                webViewDialog,
                KltRouteUtils.buildPointBoxUrl(),
                new DialogWindowCallback() {
                    @Override
                    public void applyWindowDefaults(Configuration newConfig, Window window, WindowManager.LayoutParams params) {
                        if (window == null || params == null || newConfig == null) {
                            return;
                        }
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        params.gravity = Gravity.CENTER;
                        window.setAttributes(params);
                    }

                    @Override
                    public void applyWindowConfig(Configuration newConfig, Window window, WindowManager.LayoutParams params) {
                    }
                });
        guideHelper.setCallback(new WebDialogCallback() {
            @Override
            public void toRaiders() {
                binding.viewPager.setCurrentItem(1);
                integralFragment.showRaiderDialog();
                guideHelper.hideWebDialog();
            }

            @Override
            public void dismiss() {
                guideHelper.hideWebDialog();
            }
        });
        OpenHelper.savePointsDialogShown(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore from saved state, this fragment removes itself from the activity's
        // manager. commitAllowingStateLoss lets the removal go through even after state was saved,
        // and errors are only logged.
        if (savedInstanceState != null && getActivity() != null) {
            try {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                LogTool.errorWithTag(TAG, e.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Info and leisure children are created fresh for each view. integralFragment is reused if
        // handlePointsUri already made it, which keeps any openUri argument it was given.
        binding = MeFragmentMainBinding.inflate(inflater);
        webViewDialog = new KltOpenWebViewDialogFragment();
        infoFragment = MeInfoFragment.newInstance();
        leisureFragment = MeLeisureFragment.newInstance();
        if (integralFragment == null) {
            integralFragment = IntegralFragment.newInstance();
        }
        // EventBus registration and the time receiver set up here are undone in onDestroy.
        EventBusHelper.register(this);
        registerTimeReceiver();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy; requireNonNull throws if the context is already
        // gone.
        Objects.requireNonNull(getContext()).unregisterReceiver(timeChangeReceiver);
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (guideHelper != null) {
            guideHelper.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        // Moves the pager to the page stored under action_current_item_key, or to 0 when that key
        // is absent.
        if (TextUtils.equals("action_current_item", busData.action)) {
            // 跳转指定页
            if (busData.extra != null) {
                final int position = busData.extra.getInt("action_current_item_key", 0);
                binding.viewPager.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Passes the hidden change on to the visible child, then re-reads the points switch. When
        // the fragment becomes visible in school mode, the guide is shown at once, and the pager
        // is rebuilt if the mode flipped.
        super.onHiddenChanged(hidden);
        int item = binding.viewPager.getCurrentItem();
        if (fragments != null && fragments.size() > item) {
            fragments.get(item).onHiddenChanged(hidden);
        }
        schoolMode = SchoolManager.getInstance().isPointsSwitchOn();
        if (!hidden && schoolMode) {
            showSchoolGuide();
        }
        updatePagerAdapter();
    }

    @Override
    public void onResume() {
        // Re-reads the points switch and, in school mode, schedules showSchoolGuideDelayed through
        // ExecutorManager with a 1500 delay. It then rebuilds if needed and moves to
        // pendingPageIndex, so a page picked by a deep link or before leaving is restored.
        super.onResume();
        schoolMode = SchoolManager.getInstance().isPointsSwitchOn();
        if (schoolMode) {
            ExecutorManager.getInstance().postDelayed(this::showSchoolGuideDelayed, 1500);
        }
        updatePagerAdapter();
        // 当前页与待显示页不一致时切换到待显示页
        if (binding != null && binding.viewPager != null && pendingPageIndex != binding.viewPager.getCurrentItem()) {
            binding.viewPager.setCurrentItem(pendingPageIndex);
        }
    }
}
