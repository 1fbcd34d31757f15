/*
 * Builds the learning center's main page: a title bar, a notify card and a task card above a
 * two-page ViewPager2 with tabs, plus a pull-to-refresh header and a panel shown when the user is
 * not logged in. initViewModel creates the view models and connects their LiveData to the views,
 * and starts requests when the user is logged in. After that, data is reloaded by pull-to-refresh,
 * a login_success bus event or refreshData. A java.util.Timer toggles the notify card's own auto
 * refresh and is cancelled in onStop. Width changes re-apply margins and padding, and onDestroy
 * removes the notify observer, the bus registration and the width listener.
 */
package com.huawei.android.klt.center.entry;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.center.ability.card.CenterAbilityFragment;
import com.huawei.android.klt.center.bean.AssignTaskData;
import com.huawei.android.klt.center.bean.AvailableTaskData;
import com.huawei.android.klt.center.bean.NotifyCardData;
import com.huawei.android.klt.center.databinding.CenterMainFragmentBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterMainTitleViewModel;
import com.huawei.android.klt.center.entry.viewmodel.NewTaskViewModel;
import com.huawei.android.klt.center.entry.viewmodel.NotifyCardViewModel;
import com.huawei.android.klt.center.studymap.viewmodel.MapListViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.ai.KLTTenantAIModelStatus;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.loading.KltLoadingHeaderView;

import lib.app.mobile.core.center.R;
import app.center.open.OpenHelper;
import app.center.open.TitleAlphaListener;
import app.util.PreferenceUtils;
import app.util.StringUtils;
import app.util.DateTimeUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.school.bridge.SchoolBridge;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.j.nav.NavigationHost;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.nav.PageController;
import app.common.SystemUtil;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.login.LoginManager;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.analytics.EventTracker2;
import klt.route.KltRouteUtils;
import app.dorvobex.FloatViewManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterMainFragment extends BaseMvvmFragment implements PageController {
    /**
     * Each view model is created only while its field is still null, so a later initViewModel call
     * keeps the same instances.
     */
    public NewTaskViewModel taskViewModel;
    public NotifyCardViewModel notifyCardViewModel;
    public CenterMainTitleViewModel titleViewModel;
    public MapListViewModel mapListViewModel;
    public CenterMainFragmentBinding binding;
    /**
     * Pages in tab order: index 0 is MyStudyFragment and index 1 is CenterAbilityFragment. The
     * adapter holds this same list instance.
     */
    public List<Fragment> fragments;
    public CenterPagerAdapter pagerAdapter;
    public ResponsiveLayoutHelper.BreakpointListener pageWidthCallback;
    /**
     * Wall-clock millis of the last onResume. The value 0 means the page has never resumed, and
     * shouldRefresh treats that as stale.
     */
    public long lastResumeTime = 0;
    /**
     * Cleared in onStart and in refreshData.
     */
    public boolean pendingRefresh = false;
    /**
     * Kept so that the exact instance registered with observeForever can later be passed to
     * removeObserver.
     */
    public Observer<NotifyCardData> notifyCardObserver;
    /**
     * Last measured root width in px. onPageWidthChanged compares against it so that margins are
     * re-applied only when the width really changes.
     */
    public int pageWidth = 0;
    public Timer refreshTimer;

    /**
     * Time of the last pull-to-refresh gesture, used by the 5-second throttle in onRefresh. Its
     * starting value of 0 lets the first pull through.
     */
    public long lastRefreshTime = 0L;
    /**
     * Minutes counted by the refresh timer task. It is reset to 0 when it reaches 9 and whenever
     * an old timer is replaced.
     */
    public int tickCount = 0;

    /**
     * Set from the "key_position" argument, and stays -1 when there are no arguments. Message
     * count loading, hot search loading and badge updates happen only when it is 0.
     */
    public int initialPosition = -1;

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Set the viewpager padding
     *
     */
    public final void applyViewPagerPadding() {
        // Uses the same LayoutDimens padding as the title and tab margins, so the pages line up
        // with the header at any width.
        binding.viewPager.setPadding(LayoutDimens.getPaddingPx(), 0, LayoutDimens.getPaddingPx(), 0);
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Set the search field margin
     *
     */
    public final void applyHotSearchMargins() {
        // The cast requires the title view's parent to give it margin layout params. The params
        // are set back on the view so the new margins take effect at the next layout.
        ViewGroup.MarginLayoutParams titleViewMarginLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleView.getLayoutParams();
        titleViewMarginLayoutParams.leftMargin = LayoutDimens.getPaddingPx();
        titleViewMarginLayoutParams.rightMargin = LayoutDimens.getPaddingPx();
        binding.titleView.setLayoutParams(titleViewMarginLayoutParams);
        // Large-screen state is read again on every call, so a width change can switch the title
        // view's account mode.
        binding.titleView.setMainAccount(ResponsiveLayoutHelper.isLargeScreen());
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Set the tab margin
     *
     */
    public final void applyHeaderMargins() {
        ViewGroup.MarginLayoutParams tabLayoutMarginLayoutParams = (ViewGroup.MarginLayoutParams) binding.tabLayout.getLayoutParams();
        tabLayoutMarginLayoutParams.leftMargin = LayoutDimens.getPaddingPx();
        tabLayoutMarginLayoutParams.rightMargin = LayoutDimens.getPaddingPx();
        binding.tabLayout.setLayoutParams(tabLayoutMarginLayoutParams);
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Set the tab child margin
     *
     */
    public final void applyTabMargins() {
        // The first child of a TabLayout is its internal strip of tab views. Each tab gets a 16dp
        // right margin. This only works after the mediator has added the tabs, which is why
        // initViewPager calls it after attach.
        android.widget.LinearLayout tabStrip = (android.widget.LinearLayout) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            marginLayoutParams.rightMargin = DensityUtils.dpToPx(16f);
            tabView.setLayoutParams(marginLayoutParams);
            tabView.invalidate();
        }
    }

    public final void trackTabClick(TextView view) {
        // Picks a tracking event id by comparing the tab text with the two page titles. Any other
        // text sends nothing.
        String text = view.getText().toString();
        if (text.equals(getString(R.string.center_my_study))) {
            EventTracker2.getInstance().trackClick("05123501", view);
        } else if (text.equals(getString(R.string.center_degree_study))) {
            EventTracker2.getInstance().trackClick("05123502", view);
        }
    }

    public final void updateTabTextStyle(TabLayout.Tab tab, boolean selected) {
        // Selected tabs get 20sp darker text and are reported to tracking, while unselected tabs
        // get 16sp lighter text. These values match createTabView, so styling stays the same after
        // a tab changes.
        final MediumBoldTextView tabView = (MediumBoldTextView) tab.getCustomView();
        if (tabView == null) {
            // Tabs without a custom view are left unchanged.
            return;
        }
        if (selected) {
            trackTabClick(tabView);

            tabView.setTextSize(20);
            tabView.setTextColor(Color.parseColor("#E6000000"));
        } else {
            tabView.setTextSize(16);
            tabView.setTextColor(Color.parseColor("#99000000"));
        }
    }

    @Override
    public void initViewModel() {
        if (mapListViewModel == null) {
            mapListViewModel = createViewModel(MapListViewModel.class);
        }
        if (taskViewModel == null) {
            taskViewModel = createViewModel(NewTaskViewModel.class);
        }
        if (notifyCardViewModel == null) {
            notifyCardViewModel = createViewModel(NotifyCardViewModel.class);
        }
        if (titleViewModel == null) {
            titleViewModel = createViewModel(CenterMainTitleViewModel.class);
        }
        // Both the task result and the notify-card result also finish the pull-to-refresh header,
        // so whichever reply arrives first ends the animation.
        taskViewModel.taskPairData.observe(this, this::updateTaskCard);
        notifyCardViewModel.serverTimeData.observe(this, this::setServerTime);
        // This observer is not tied to the fragment lifecycle. It stays registered until onDestroy
        // removes it.
        observeNotifyCard();
        titleViewModel.hotSearchList.observe(this, this::setHotSearchTips);
        titleViewModel.aiModelStatus.observe(this, this::setAiStatus);
        titleViewModel.messageCount.observe(this, this::updateMsgCount);
        mapListViewModel.checkManager();
        if (getArguments() != null) {
            // If the bundle lacks "key_position", getInt returns 0, which also turns on the
            // position-0 behaviour.
            initialPosition = getArguments().getInt("key_position");
        }
        // When the user is logged out, no request is made here. Data arrives later through the
        // login_success event, which calls refreshData.
        if (LoginManager.getInstance().isLoggedIn()) {
            refreshAll();
        }
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment refresh.
     *
     */
    public final void refreshAll() {
        // Replies to these requests come back through the observers set in initViewModel. The call
        // ends by restarting the minute timer, so calling it again never leaves two timers
        // running.
        taskViewModel.requestAssignTask();
        notifyCardViewModel.startAutoRefresh();
        if (initialPosition == 0) {
            titleViewModel.loadMessageCount();
            titleViewModel.loadHotSearch();
        }
        titleViewModel.loadAiModelStatus();
        startAutoRefresh();
    }

    public final void initRefreshLayout() {
        KltLoadingHeaderView header = new KltLoadingHeaderView(getContext());
        // The background is cleared so the header shows whatever content lies behind it.
        header.setBackground(null);
        TextView tipsView = header.getHintTextView();
        if (tipsView != null) {
            tipsView.setText(R.string.center_refresh_tip);
            tipsView.setTextColor(Color.parseColor("#999999"));
        }
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setEnableLoadMore(false);
        // Pulls go through onRefresh's throttle, and header movement is passed to a
        // TitleAlphaListener built on the title view.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnMultiListener(new TitleAlphaListener(binding.titleView));
    }

    public final void initViewPager() {
        // Title order must match page order, because the adapter looks up titles by page position.
        String[] titles = new String[]{getString(R.string.center_my_study), getString(R.string.center_degree_study)};
        // The list is filled once and kept, so the adapter, which holds this same list, keeps the
        // pages it shows. Pages restored by the child fragment manager are reused.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (fragments.isEmpty()) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, and the default item
            // id is the position. Looking up "f0" and "f1" therefore finds pages the fragment
            // manager restored, instead of creating duplicates.
            Fragment myStudy = getChildFragmentManager().findFragmentByTag("f0");
            fragments.add(myStudy instanceof MyStudyFragment ? myStudy : MyStudyFragment.newInstance());
            Fragment ability = getChildFragmentManager().findFragmentByTag("f1");
            fragments.add(ability instanceof CenterAbilityFragment ? ability : CenterAbilityFragment.newInstance());
        }
        if (pagerAdapter == null) {
            pagerAdapter = new CenterPagerAdapter(this, fragments, titles);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the page changes only through tab taps or setCurrentPage.
        binding.viewPager.setUserInputEnabled(false);
        // Setting the offscreen limit to the page count keeps both pages created and retained
        // while the other one is shown.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        // The mediator creates one tab per adapter item and calls setTabCustomView for each one,
        // so the custom views exist before the margins below are applied.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> setTabCustomView(tab, position));
        mediator.attach();
        applyHeaderMargins();
        applyTabMargins();
    }

    private void setTabCustomView(TabLayout.Tab tab, int position) {
        View customView = pagerAdapter.createTabView(position);
        tab.setCustomView(customView);
    }

    public boolean isAiEnabled() {
        // True only when the binding exists and the title view reports messages. updateMsgCount
        // turns this into 1 or 0 for the center tab.
        return binding != null && binding.titleView.hasMessages();
    }

    public final boolean shouldRefresh() {
        // True on the first resume, or when more than 300000 ms (five minutes) have passed since
        // the last one. For example, a resume 6 minutes ago gives 360000 > 300000, which is stale.
        return lastResumeTime == 0 || System.currentTimeMillis() - lastResumeTime > 300000L;
    }

    private void setServerTime(String value) {
        // The server time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into millis, which
        // the notify card uses as its current time.
        binding.notifyCard.setServerCurTime(DateTimeUtils.parseToMillis(value, "yyyy-MM-dd HH:mm:ss"));
    }

    private void setHotSearchTips(List<String> value) {
        binding.titleView.setHotSearchTip(value);
    }

    private void setAiStatus(KLTTenantAIModelStatus aiModelStatus) {
        binding.titleView.setAiIcon(aiModelStatus);
    }

    private void updateMsgCount(Integer msgCount) {
        // The badge is updated only when initialPosition is 0. Only an activity that is a
        // NavigationHost is told to show the center tab flag.
        if (initialPosition == 0) {
            binding.titleView.setMsgCount(msgCount);
            if (getActivity() instanceof NavigationHost) {
                ((NavigationHost) getActivity()).showTab("center", isAiEnabled() ? 1 : 0, false);
            }
        }
    }

    private void updateNotifyCard(NotifyCardData notifyCardData) {
        // Any reply, even null, ends the refresh animation. The card is hidden when the reply is
        // null or when its list is null or empty.
        binding.refreshLayout.finishRefresh();
        if (notifyCardData == null) {
            binding.notifyCard.setVisibility(View.GONE);
            return;
        }
        if (notifyCardData.dataList != null && !notifyCardData.dataList.isEmpty()) {
            binding.notifyCard.setVisibility(View.VISIBLE);
            binding.notifyCard.setData(notifyCardData.dataList);
        } else {
            binding.notifyCard.setVisibility(View.GONE);
        }
    }

    private void updateTaskCard(Pair<AssignTaskData, AvailableTaskData> it) {
        // A null pair hides the task card. Otherwise the card gets both the assigned-task and
        // available-task halves.
        binding.refreshLayout.finishRefresh();
        if (it == null) {
            binding.taskCard.setVisibility(View.GONE);
        } else {
            binding.taskCard.setVisibility(View.VISIBLE);
            binding.taskCard.setData(it.first, it.second);
        }
    }

    public final void observeNotifyCard() {
        // The observer is created once, so the reference that is registered is the same one
        // unregisterNotifyObserver removes.
        if (notifyCardObserver == null) {
            notifyCardObserver = this::updateNotifyCard;
        }
        notifyCardViewModel.cardData.observeForever(notifyCardObserver);
    }

    public final void unregisterNotifyObserver() {
        // Does nothing if observeNotifyCard never ran.
        if (notifyCardObserver != null) {
            notifyCardViewModel.cardData.removeObserver(notifyCardObserver);
        }
    }

    public final void bindListeners() {
        // The not-logged-in panel's login text hands its click to openSearch, which asks the
        // school bridge to log in.
        FloatViewManager.getInstance().bindAppBarLayout(binding.appBarLayout);
        binding.notLoginBinding.loginText.setOnClickListener(v -> openSearch(v));
        // This listener is added before initViewPager attaches the mediator, so the tab styling
        // and tracking also apply to the tabs as they are added.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Periodically refreshes the notify card.
     *
     */
    public final void startAutoRefresh() {
        // An existing timer is cancelled and its count reset first, so only one timer ticks at a
        // time.
        if (refreshTimer != null) {
            tickCount = 0;
            stopTimer();
        }
        refreshTimer = new Timer();
        // The first tick comes after 60 s and then one every 60 s, on the Timer's own thread.
        // Ticks 1 to 8 stop the notify card's auto refresh, and the ninth restarts it and resets
        // the count, so the restart happens once every nine minutes.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                tickCount++;
                if (notifyCardViewModel == null) {
                    return;
                }
                if (tickCount >= 9) {
                    tickCount = 0;
                    notifyCardViewModel.startAutoRefresh();
                } else {
                    notifyCardViewModel.stopAutoRefresh();
                }
            }
        }, 60000L, 60000L);
    }

    public final void stopTimer() {
        if (refreshTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and
            // startAutoRefresh always creates a new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    public final void registerPageWidthCallback() {
        // Registering is guarded so the global listener is added only once, even when the view is
        // recreated; onDestroy removes it.
        if (pageWidthCallback != null) {
            return;
        }
        pageWidthCallback = this::onPageWidthChanged;
        ResponsiveLayoutHelper.addGlobalListener(pageWidthCallback);
    }

    /**
     * com.huawei.android.klt.center.entry.CenterMainFragment Monitor page width changes.
     *
     */
    private void onPageWidthChanged() {
        // Called by ResponsiveLayoutHelper on width breakpoints. An unchanged measured width
        // returns early, so repeated callbacks cost nothing.
        final int width = binding.getRoot().getMeasuredWidth();
        if (width == pageWidth) {
            return;
        }
        pageWidth = width;
        applyHeaderMargins();
        applyHotSearchMargins();
        applyViewPagerPadding();
        // The width is stored in dp under "PageWidth" in "preferences_klt" with a synchronous
        // write.
        PreferenceUtils.saveIntSync("preferences_klt", "PageWidth", DensityUtils.pxToDp(pageWidth));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The refresh header is set up before updateLoginState, which then enables refresh only
        // when the user is logged in. Listeners are bound before initViewPager so that tab
        // selection events are caught.
        super.onViewCreated(view, savedInstanceState);
        initRefreshLayout();
        updateLoginState();
        bindListeners();
        initViewPager();
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Required because the notify observer uses observeForever and would otherwise outlive the
        // fragment.
        unregisterNotifyObserver();
        EventBusHelper.unregister(this);
        if (pageWidthCallback != null) {
            ResponsiveLayoutHelper.removeListener(pageWidthCallback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        // Events with a null action are ignored. Each action below is checked on its own, so a
        // single event can match only one branch by its action text.
        if (busData == null || busData.action == null) {
            return;
        }
        if (TextUtils.equals("login_success", busData.action)) {
            // Login state is updated first so that the panels and refresh switch are correct
            // before the reload starts.
            updateLoginState();
            if (LoginManager.getInstance().isLoggedIn()) {
                refreshData();
            }
        }
        if (TextUtils.equals("isSchoolManager", busData.action)) {
            isVisible();
        }
        if (TextUtils.equals("add_degree", busData.action)) {
            // On "add_degree", the ability page is reloaded by calling loadAbilityModel with an
            // empty string and 0.
            for (Fragment fragment : fragments) {
                if (fragment instanceof CenterAbilityFragment) {
                    ((CenterAbilityFragment) fragment).loadAbilityModel("", 0);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration lasts from onCreate until onDestroy, so events are also handled while
        // the view is hidden or stopped.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterMainFragmentBinding.inflate(inflater);
        EventTracker2.getInstance().trackPage("0512", getClass().getSimpleName());
        ViewUtils2.addDefaultBottomPadding(binding.tabContainer);
        // This is a one-shot layout listener. After the first layout it records the width, applies
        // the margins and padding, and removes itself. Later width changes go through
        // registerPageWidthCallback.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CenterMainFragment.this.pageWidth = CenterMainFragment.this.binding.getRoot().getMeasuredWidth();
                CenterMainFragment.this.applyHotSearchMargins();
                CenterMainFragment.this.applyViewPagerPadding();
                CenterMainFragment.this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        registerPageWidthCallback();
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.titleView.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Either branch only clears the flag. No data request is made here.
        if (shouldRefresh() || pendingRefresh) {
            pendingRefresh = false;
        }
        // School mode is updated on every start with the current large-screen state and the page
        // position.
        binding.titleView.setSchoolMode(ResponsiveLayoutHelper.isLargeScreen(), initialPosition);
    }

    public final void refreshData() {
        // Reloads all view model data and then asks each page to reload. The ability page gets
        // loadAbilityModel with an empty string and 0, and MyStudyFragment gets onReload.
        pendingRefresh = false;
        refreshAll();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CenterAbilityFragment) {
                ((CenterAbilityFragment) fragment).loadAbilityModel("", 0);
            }
            if (fragment instanceof MyStudyFragment) {
                ((MyStudyFragment) fragment).onReload();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer runs only between a refresh and onStop. Nothing here restarts it, so it
        // resumes only when refreshAll runs again.
        stopTimer();
    }

    private void openSearch(View view) {
        final SchoolBridge helper = SchoolBridgeHolder.getInstance();
        // The context is passed with a null second argument.
        helper.login(getContext(), null);
    }

    private void onRefresh(@NonNull RefreshLayout event) {
        // Pull-to-refresh within 5 seconds of the last one only closes the header
        if (System.currentTimeMillis() - lastRefreshTime < 5000L) {
            binding.refreshLayout.finishRefresh();
        } else {
            refreshData();
        }
        // The timestamp is updated on every pull, even throttled ones. For example, pulls at 0 s,
        // 3 s and 7 s only close the header at 3 s and 7 s, because 7 − 3 = 4 < 5.
        lastRefreshTime = System.currentTimeMillis();
        EventTracker2.getInstance().trackClick("051235", binding.refreshLayout);
    }

    public final void updateLoginState() {
        // Shows the login panel and white background when logged out. When logged in it shows the
        // title view and grey background, and enables pull-to-refresh only then.
        boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
        binding.notLoginBinding.contentLayout.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        // Uses getActivity(), so this requires the fragment to be attached.
        binding.notLoginBinding.tipText.setText(getActivity().getResources().getString(R.string.center_main_not_login_tips));
        binding.notLoginBinding.loginText.setText(getActivity().getResources().getString(R.string.center_main_to_login));
        binding.refreshLayout.setEnableRefresh(isLoggedIn);
        if (isLoggedIn) {
            binding.contentLayout.setBackgroundColor(Color.parseColor("#F1F3F5"));
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setBackgroundColor(Color.WHITE);
            binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Login state and status bar padding are refreshed only when the page becomes visible
        // again.
        if (!hidden) {
            updateLoginState();
            applyStatusBarPadding();
        }
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        // Only the first CenterAbilityFragment is told about the hidden change, and
        // MyStudyFragment is not told.
        for (Fragment fragment : fragments) {
            if (fragment instanceof CenterAbilityFragment) {
                fragment.onHiddenChanged(hidden);
                break;
            }
        }
    }

    public final void applyStatusBarPadding() {
        // Returns early when the activity is already destroyed, before any use of its window.
        if (SystemUtil.isActivityDestroyed(getActivity())) {
            return;
        }
        StatusBarUtils.setTransparent(getActivity().getWindow());
        binding.bgIcon.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyStatusBarPadding();
        // Recorded after padding is applied. shouldRefresh measures the five-minute window from
        // this time.
        lastResumeTime = System.currentTimeMillis();
    }

    public void switchToPage(int pageIndex) {
        // Does nothing unless pages exist and the activity is a NavigationHost. The switch is
        // posted to the ViewPager's queue so it runs after any pending layout.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        if (!(getActivity() instanceof NavigationHost)) {
            return;
        }
        binding.viewPager.post(() -> setCurrentPage(pageIndex));
    }

    private void setCurrentPage(int pageIndex) {
        binding.viewPager.setCurrentItem(pageIndex);
    }

    @Override
    public void openUri(String uri) {
        Uri uriData = Uri.parse(uri);
        if (uriData == null) {
            return;
        }
        // page=map opens a map using resourceId and mapType from the JSON in "extra". page=manager
        // opens either the map list or the manage bench. Any other page value does nothing.
        String action = uriData.getQueryParameter("page");
        if ("map".equalsIgnoreCase(action)) {
            String resourceId = StringUtils.getJsonString(uriData.getQueryParameter("extra"), "resourceId");
            // A map link without a resourceId opens nothing but still returns.
            if (!TextUtils.isEmpty(resourceId)) {
                String mapType = StringUtils.getJsonString(uriData.getQueryParameter("extra"), "mapType");
                // A missing or non-numeric mapType makes parseInt throw, and the map then opens
                // with type 2.
                try {
                    KltRouteUtils.openMap(getActivity(), resourceId, Integer.parseInt(mapType));
                } catch (Exception e) {
                    KltRouteUtils.openMap(getActivity(), resourceId, 2);
                }

            }
            return;
        }
        // Unlike the "map" check above, "manager" must match exactly, including case.
        if (!TextUtils.equals("manager", action)) {
            return;
        }
        String type = StringUtils.getJsonString(uriData.getQueryParameter("extra"), "type");
        // An extra type of "map" in any case opens the map list. An empty or other type opens the
        // manage bench.
        if (!TextUtils.isEmpty(type) && "map".equalsIgnoreCase(type)) {
            OpenHelper.openMapList(getContext());
        } else {
            OpenHelper.openManageBench(getContext());
        }
    }

    /**
     * Serves the fragments already built in initViewPager instead of creating new ones per
     * position.
     */
    public class CenterPagerAdapter extends FragmentStateAdapter {

        public String[] titles;
        public List<Fragment> fragments;
        public Fragment hostFragment;

        public CenterPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments, String[] titles) {
            super(fragment);
            this.titles = titles;
            this.hostFragment = fragment;
            this.fragments = fragments;
        }

        public View createTabView(int position) {
            // Position 0 is built in the selected style because the mediator selects the first
            // tab. A position past the title array leaves the text empty.
            TextView textView = new MediumBoldTextView(getContext());
            if (titles != null && position < titles.length) {
                textView.setText(titles[position]);
            }
            if (position == 0) {
                textView.setTextSize(20);
                textView.setTextColor(Color.parseColor("#E6000000"));
            } else {
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#99000000"));
            }
            // Bottom gravity aligns both text sizes on a shared baseline area, so the 20sp and
            // 16sp tabs sit along the same bottom edge.
            textView.setGravity(Gravity.BOTTOM);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(textParams);
            return textView;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (fragments == null) {
                return null;
            }
            // Returns the same instance from the shared list every time, so each position always
            // maps to one page.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // A null list reports zero pages.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
