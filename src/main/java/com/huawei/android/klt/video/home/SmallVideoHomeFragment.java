/*
 * Hosts the small-video home screen: a pager of SmallVideoPagePlayFragment pages, with a tab
 * navigator above it unless the server is in offline mode, and a create-video button. A tap on the
 * button goes through ensureLoginThenAct. That either starts the camera, audio and storage
 * permission chain in VideoShotPermissionHelper, or first asks the view model for the user's
 * school membership, whose answer returns through the followStatus observer into
 * handleSchoolStatus. EventBus messages and onHiddenChanged keep the child pages, the tab red dot
 * and the guide popup in step. Tab index 2 is the default page and the one that carries the red
 * dot.
 */
package com.huawei.android.klt.video.home;

import app.login.LoginManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.video.base.VBaseFragment;
import com.huawei.android.klt.video.databinding.VideoFragmentVideoHomeBinding;
import com.huawei.android.klt.video.publish.from.ArticleVideoFrom;
import com.huawei.android.klt.widget.custom.PagerTabRedHotLayout;
import com.huawei.android.klt.widget.custom.PagerTitleView;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.j.nav.NavigationHost;
import d.g.a.b.j1.j.nav.PageController;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import d.g.a.b.i1.video.VideoUrls;
import d.g.a.b.i1.video.tips.CreatedTipsPopup;
import d.g.a.b.i1.video.tips.TipsHelper;
import app.shared.common.lib.video.VideoArrays;
import app.shared.common.lib.video.VideoColors;
import app.shared.common.lib.video.VideoStrings;
import klt.video.comment.VideoShotPermissionHelper;
import app.host.permission.PermissionHelper;
import app.widget.joinschool.JoinSchoolDialog;
import com.huawei.android.klt.widget.gradient.GradientBuilder;
import app.widget.util.ToastUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SmallVideoHomeFragment extends VBaseFragment implements PageController {
    /**
     * Guide bubble shown next to the create button; kept so onHiddenChanged can dismiss it.
     */
    public CreatedTipsPopup guidePopup;
    /**
     * Stays null in offline mode, because initTabs then skips initNavigator, so any code that
     * reads tab title views must check it first.
     */
    public CommonNavigator navigator;
    public VideoFragmentVideoHomeBinding binding;
    public JoinSchoolDialog loadingDialog;
    public SmallVideoViewModel viewModel;
    /**
     * Static, so the one-second double-click window is shared by every instance of this fragment.
     */
    public static long lastClickTime;
    /**
     * Last value passed to onHiddenChanged; while it is true, the user_info_update event does not
     * restart the guide timer and onResume skips the full-screen call.
     */
    public boolean hidden;
    public boolean isCallGuide;

    @Override
    public void initViews() {
        viewModel = getViewModel(SmallVideoViewModel.class);
        // Membership answers requested in ensureLoginThenAct arrive here and continue in
        // onSchoolChecked.
        viewModel.followStatus.observe(this, this::onSchoolChecked);
    }

    @Override
    public void initData() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        // Pushes the title bar down by the status bar height; the cast assumes the title bar sits
        // in a ConstraintLayout.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) binding.titleBar.getLayoutParams();
        lp.topMargin = statusBarHeight;
        binding.titleBar.setLayoutParams(lp);
        // initTabs runs before the rest so the pager adapter and navigator exist before anything
        // else touches them.
        initTabs();
        tipsTimer();
        initIndicator();
        // Only a hosting activity that implements NavigationHost is told about this fragment;
        // other hosts are skipped.
        if (getActivity() != null && getActivity() instanceof NavigationHost) {
            ((NavigationHost) getActivity()).addFragment(this);
        }
    }

    @Override
    public void initView() {
        // In offline mode the create button is hidden unless isCallGuide is set; the click
        // listener is attached either way.
        if (ServerConfig.isOfflineMode() && !isCallGuide) {
            binding.ivCratedVideo.setVisibility(View.GONE);
        }
        binding.ivCratedVideo.setOnClickListener(this::onStartClick);
    }

    @Override
    public void inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = VideoFragmentVideoHomeBinding.inflate(inflater, container, false);
        setRootView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so events can arrive before initData has
        // built the tabs.
        EventBusHelper.register(this);
    }

    @Override
    public boolean hasTitle() {
        return false;
    }

    private void onStartClick(View view) {
        EventTracker2.getInstance().trackClick("100602", binding.ivCratedVideo);
        ensureLoginThenAct();
    }

    /**
     * Hides the loading shown by ensureLoginThenAct, stores the status as text in SchoolManager,
     * then branches on it.
     */
    private void onSchoolChecked(Integer at) {
        hideLoading();
        SchoolManager.getInstance().setUserIsMember("" + at);
        handleSchoolStatus(at);
    }

    public final void handleSchoolStatus(Integer status) {
        // A status above 1 shows the join-school dialog, created once and reused; 0 shows an error
        // toast; 1 or anything below zero records the click again and reruns ensureLoginThenAct.
        if (status.intValue() > 1) {
            if (loadingDialog == null) {
                loadingDialog = new JoinSchoolDialog(getActivity());
            }
            loadingDialog.show();
        } else if (status.intValue() == 0) {
            ToastUtils.makeToast(getActivity(), getString(VideoStrings.video_home_check_school_err_toast)).show();
        } else {
            EventTracker2.getInstance().trackClick("100602", binding.ivCratedVideo);
            ensureLoginThenAct();
        }
    }

    public final int getCurrentPlayPosition() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Assumes the first child fragment is a SmallVideoPagePlayFragment and returns its event
        // hash code, not a pager index; an empty child list throws.
        return ((SmallVideoPagePlayFragment) fragments.get(0)).getEventHashCode();
    }

    public final void initNavigator(String[] tabs) {
        navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigatorAdapter navigatorAdapter = new SmallVideoTabAdapter(this, tabs);
        navigator.setAdapter(navigatorAdapter);
        binding.tabLayout.setNavigator(navigator);
        // The pager is set up last so ViewPagerHelper can bind it to the navigator just attached.
        setupViewPager(tabs);
    }

    private void hideRedHint() {
        // Runs from a delayed Handler post, so the activity may already be finishing when it
        // fires.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        binding.tvUpdateTips.setVisibility(View.GONE);
    }

    public final void initIndicator() {
        // Two-colour gradient with a 22dp radius and a 3dp shadow, used for the update tip that
        // showRedHint shows.
        int[] gradientColors = new int[] {getResources().getColor(VideoColors.video_1EC6FF),
            getResources().getColor(VideoColors.video_0D97FF)};
        GradientBuilder.getInstance()
            .colors(gradientColors)
            .shadowColor(getResources().getColor(VideoColors.video_0A000000))
            .radius(DensityUtils.dpToPx(22.0F))
            .shadowRadius(DensityUtils.dpToPx(3.0F))
            .applyTo(binding.tvUpdateTips);
    }

    public final void initTabs() {
        String[] tabs = getResources().getStringArray(VideoArrays.video_home_tab_list);
        // An empty tab list leaves both the pager and the navigator unset.
        if (tabs.length <= 0) {
            return;
        }
        if (ServerConfig.isOfflineMode()) {
            setupViewPager(tabs);
        } else {
            initNavigator(tabs);
        }
    }

    private void showGuide() {
        guidePopup = TipsHelper.showCreatedTips(binding.ivCratedVideo);
    }

    public boolean isDoubleClick() {
        // Example: clicks at 0 ms, 800 ms and 1500 ms return false, true, false; a true result
        // does not move lastClickTime, so the window counts from the last accepted click.
        if (System.currentTimeMillis() - lastClickTime <= 1000) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    public boolean isLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        // The portrait value 1 returns false; only 2, 0 and 8 count as landscape here.
        return (orientation == 2
            || orientation == 0
            || orientation == 8);
    }

    public void onVideoPublished(ArticleVideoFrom from) {
        // Drafts skip the success toast, and a publish within one second of the last toast stays
        // silent too; in every case the pager moves to tab 2 and the list refresh event is posted.
        if (!from.isDraft) {
            if (!isDoubleClick()) {
                ToastUtils.makeToast(getActivity(), getActivity().getResources().getString(VideoStrings.video_home_publish_success)).show();
            }
        }
        binding.viewPager.setCurrentItem(2);
        // 全部页面视频页刷新
        EventBusHelper.post(new EventBusData("SMALL_VIDEO_PUBLISH_UPDATE_ALL_LIST", from));
    }

    public void setTabBarVisibility(int visible) {
        binding.titleBar.setVisibility(visible);
        // A visible title bar locks paging between tabs; hiding it lets the user swipe pages.
        if (visible == View.VISIBLE) {
            binding.viewPager.setScrollable(false);
        } else {
            binding.viewPager.setScrollable(true);
        }
    }

    public final void setupViewPager(String[] tabs) {
        SmallVideoPagerAdapter pagerAdapter = new SmallVideoPagerAdapter(getChildFragmentManager(), tabs);
        binding.viewPager.setAdapter(pagerAdapter);
        if (!ServerConfig.isOfflineMode()) {
            // Bound only when a navigator exists, so tab taps and pager swipes stay in sync.
            ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        }
        binding.viewPager.setCurrentItem(2);
        // With the limit equal to the tab count, every page stays alive, so switching tabs never
        // destroys and recreates a page fragment.
        binding.viewPager.setOffscreenPageLimit(tabs.length);
    }

    /**
     * 隐藏第三个tab的小红点，显示更新提示，3秒后隐藏
     */
    public void showRedHint() {
        // Needs navigator to be set, so this is only usable after initNavigator has run.
        PagerTabRedHotLayout layout = (PagerTabRedHotLayout) navigator.getPagerTitleView(2);
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setRedPintVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof NavigationHost) {
                ((NavigationHost) getActivity()).addFragment(this);
            }
        }
        binding.tvUpdateTips.setVisibility(View.VISIBLE);
        // The Handler uses the calling thread's looper; after 3000 ms, hideRedHint hides the tip
        // again.
        new Handler().postDelayed(() -> hideRedHint(), 3 * 1000);
    }

    public final void tipsTimer() {
        // The guide is only for a logged-in user who has no school selected yet.
        if (!LoginManager.getInstance().isLoggedIn() || SchoolManager.getInstance().isSchoolSelected()) {
            return;
        }
        // A zero delay still defers showGuide until the current message has finished, after the
        // view setup in progress.
        new Handler().postDelayed(() -> showGuide(), 0);
    }

    public void ensureLoginThenAct() {
        // Without a login, the school bridge's login flow starts and nothing else happens on this
        // tap.
        if (!LoginManager.getInstance().isLoggedIn()) {
            SchoolBridgeHolder.getInstance().login(getActivity(), null);
            return;
        }

        // A school member already checked (the check below stores the answer) goes on as well.
        if (!SchoolManager.getInstance().isSchoolSelected() || !SchoolBridgeHolder.getInstance().isNotVerified()) {
            // The first page's event hash code is passed to the permission chain, whose results
            // return in onRequestPermissionsResult.
            int hash = getCurrentPlayPosition();
            VideoShotPermissionHelper.checkCameraAndRecord(getActivity(), hash, this);
        } else {
            // The membership check needs the network; without it, a toast is shown and no loading
            // appears.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(getActivity(), getString(VideoStrings.video_no_net_work)).show();
                return;
            }
            showLoading();
            // The result comes back through followStatus into onSchoolChecked, which hides this
            // loading.
            viewModel.requestFocusStatus();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape allows swiping between pages and portrait locks it; setTabBarVisibility can
        // change this again later.
        if (isLandscape()) {
            binding.viewPager.setScrollable(true);
        } else {
            binding.viewPager.setScrollable(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Closes any permission popup still open so it does not outlive the fragment.
        PermissionHelper.dismissPermissionPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        switch (eventBusData.action) {
            case "user_info_update":
                // Only a visible fragment restarts the guide timer; onHiddenChanged restarts it
                // when the fragment is shown again.
                if (!hidden) {
                    tipsTimer();
                }
                break;
            case "video_list_all":
                binding.viewPager.setCurrentItem(2);
                break;
            case "post_small_video_red_hot_event":
                if (navigator == null) {
                    break;
                }
                // Sets the red dot on tab 2 and marks every live play page as refreshing.
                PagerTabRedHotLayout layout = (PagerTabRedHotLayout) navigator.getPagerTitleView(2);
                layout.setRedPintVisibility(View.VISIBLE);
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SmallVideoPagePlayFragment) {
                        ((SmallVideoPagePlayFragment) fragment).setRefreshing(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Forwarded to every child play page, so each page sees the same hidden state as its host.
        if (!hidden) {
            tipsTimer();
        }
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof SmallVideoPagePlayFragment) {
                fragment.onHiddenChanged(hidden);
            }
        }
        // A showing guide popup is dismissed on any visibility change, shown or hidden, and
        // dropped so it can be created again.
        if (guidePopup != null && guidePopup.isShowing()) {
            guidePopup.dismiss();
            guidePopup = null;
        }
        // Full-screen mode follows the hidden flag.
        VideoShotPermissionHelper.setFullScreen(getActivity(), hidden);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dismissPermissionPopup();
        // Request code 65216 moves on to the audio check; 65214, or 65217 with storage granted,
        // starts the shot; any other code only closes the popup. These calls pass this fragment's
        // own hashCode, not the page hash used in ensureLoginThenAct.
        if (requestCode == 65216) {
            VideoShotPermissionHelper.checkAudioAndRecord(getActivity(), hashCode(), this);
        } else if (requestCode == 65214
            // Storage, the chain's last step, goes on once granted (a refusal would only ask again).
            || requestCode == 65217 && PermissionHelper.hasPermissions(getActivity(), PermissionHelper.STORAGE)) {
            VideoShotPermissionHelper.startVideoShot(getActivity(), hashCode(), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment leaves the window mode alone on resume; a visible one is set to full
        // screen.
        if (hidden) {
            return;
        }
        VideoShotPermissionHelper.setFullScreen(getActivity(), hidden);
    }

    /**
     * Builds the tab titles and the rounded indicator for the navigator, and tracks the selected
     * index through its SmallVideoTabLayout views.
     */
    public class SmallVideoTabAdapter extends CommonNavigatorAdapter {
        private final SmallVideoHomeFragment fragment;
        private final String[] tabs;
        /**
         * Written by SmallVideoTabLayout.onSelected; the click handler compares against it to tell
         * a re-tap from a switch.
         */
        public int currentIndex;
        // 仅在第一次选中时上报
        public boolean firstSelect = true;

        public SmallVideoTabAdapter(SmallVideoHomeFragment fragment, String[] tabs) {
            this.fragment = fragment;
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Rounded translucent white pill behind the selected title, padded 16dp by 6dp, with a
            // soft shadow below it.
            ShapePagerIndicator indicator = new ShapePagerIndicator(context);
            indicator.setHorizontalPadding(DensityUtils.dpToPx(16.0F));
            indicator.setVerticalPadding(DensityUtils.dpToPx(6.0F));
            indicator.setRoundRadius(DensityUtils.dpToPx(16.0F));
            indicator.setFillColor(Color.parseColor("#40ffffff"));
            indicator.setShadowColor(Color.parseColor("#1A000000"));
            indicator.setShadowOffsetX(0);
            indicator.setShadowOffsetY(DensityUtils.dpToPxByContext(fragment.getContext(), 8.0F));
            indicator.setShadowBlur(DensityUtils.dpToPxByContext(fragment.getContext(), 14.0F));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            PagerTabRedHotLayout layout = new SmallVideoTabLayout(this, context);

            PagerTitleView pagerTitleView = layout.getTitleView();
            ShapeTextView tvRadius = layout.getTitleRadius();
            // Tabs after the first get a 6dp red dot pinned to the top end, with 6dp top and 10dp
            // end margins; tab 0 keeps the layout's default.
            if (index > 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(6.0F), DensityUtils.dpToPx(6.0F));
                params.gravity = Gravity.END;
                params.setMargins(0, DensityUtils.dpToPx(6.0F), DensityUtils.dpToPx(10.0F), 0);
                tvRadius.setLayoutParams(params);
            }

            // An index outside the tab array gets empty text instead of throwing.
            if (index >= 0 && index < tabs.length) {
                pagerTitleView.setText(tabs[index]);
            } else {
                pagerTitleView.setText("");
            }
            pagerTitleView.setNormalColor(Color.parseColor("#60ffffff"));
            pagerTitleView.setShadowLayer(1, 2, 2, fragment.getResources().getColor(VideoColors.video_50000));
            pagerTitleView.setGravity(Gravity.CENTER);
            pagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
            pagerTitleView.setPadding(DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(6.0F), DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(6.0F));
            pagerTitleView.setOnClickListener((view) ->  {
                    // A tap on the selected tab posts a refresh, and on tab 2 it also clears a
                    // visible red dot; a tap on another tab switches the pager and reports the new
                    // index.
                    if (currentIndex == index) {
                        // 点击当前Tab刷新
                        EventBusHelper.post(new EventBusData("SMALL_VIDEO_UPDATE"));
                        if (index == 2) {
                            if (tvRadius.getVisibility() == View.VISIBLE) {
                                layout.setRedPintVisibility(View.GONE);
                                if (fragment.getActivity() != null && fragment.getActivity() instanceof NavigationHost) {
                                    ((NavigationHost) fragment.getActivity()).addFragment(fragment);
                                }
                            }
                        }
                    } else {
                        fragment.binding.viewPager.setCurrentItem(index);
                        VideoShotPermissionHelper.reportShotResult(index, "SmallVideoHomeFragment");
                    }
            });
            return layout;
        }

        public class SmallVideoTabLayout extends PagerTabRedHotLayout {
            private final SmallVideoTabAdapter tabAdapter;
            public SmallVideoTabLayout(SmallVideoTabAdapter tabAdapter,Context context) {
                super(context);
                this.tabAdapter = tabAdapter;
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // 记录当前选中的页面
                tabAdapter.currentIndex = index;

                // Only the first selection this adapter sees is reported here; later switches made
                // by tapping are reported in the click handler.
                if (!tabAdapter.firstSelect) {
                    return;
                }
                VideoShotPermissionHelper.reportShotResult(index,"SmallVideoHomeFragment");
                tabAdapter.firstSelect = false;
            }
        }
    }

    @Override
    public void openUri(String url) {
        // Play links are opened unchanged; other links are routed by the resourcesType field of
        // the JSON in their extra query parameter.
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        if (url.startsWith("ui://klt.video/play")) {
            VideoUrls.openLink(getActivity(), url);
            return;
        }
        String page = uri.getQueryParameter("page");
        String type = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "resourcesType");
        // Example: resourcesType smallVideo with page=list switches to tab 0 and opens the
        // small-video main list, and without page=list it opens the play link built from
        // resourcesId and tenantId; series opens a series link, and any other type does nothing.
        if ("smallVideo".equalsIgnoreCase(type)) {
            binding.viewPager.setCurrentItem(0);
            String urlTarget;
            if ("list".equalsIgnoreCase(page)) {
                urlTarget = "ui://klt.video/smallVideoMain";
            } else {
                String resId = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "resourcesId");
                String tenantId = VideoUrls.getJsonField(uri.getQueryParameter("extra"), "tenantId");
                urlTarget = VideoUrls.buildPlayUrl(resId, tenantId, true);
            }
            VideoUrls.openLink(getActivity(), urlTarget);
        } else if ("series".equalsIgnoreCase(type)) {
            VideoUrls.openLink(getActivity(), VideoUrls.buildSeriesUrl(uri));
        }
    }

    /**
     * Creates one play page per tab and passes that tab's position to newTabInstance as a string.
     */
    public static class SmallVideoPagerAdapter extends FragmentStatePagerAdapter {
        public String[] tabs;

        public SmallVideoPagerAdapter(@NonNull FragmentManager fm, String[] tabs) {
            super(fm);
            this.tabs = tabs;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return SmallVideoPagePlayFragment.newTabInstance(String.valueOf(position));
        }
    }
}
