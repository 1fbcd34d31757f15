/*
 * Shows every live tab in a ViewPager2, with a tab strip (CommonNavigator) kept in step with the
 * pager. initPages reads the intent extras "plateItem", "plateStatus" and "init_position", builds
 * one page per entry of the all_live_tab string array and then calls initNavigator. Each page
 * change moves the navigator and records a click event for that tab. EventBus events with action
 * "update_all_live_title" add a live count to one tab title. The activity registers with EventBus
 * in initViews and unregisters in onDestroy.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.BoutiqueLiveBean;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.ActivityAllLiveBinding;
import com.huawei.android.klt.home.databinding.HomeCommonTitleBarBinding;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.ui.home.fragment.BoutiqueLiveAllFragment;
import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerTitleLayout;

import d.g.a.b.j1.eventbus.EventBusHelper;
import app.resources.LayoutResources;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.home.helper.PagerNavigatorAdapterFactory;
import app.analytics.EventTracker2;
import app.host.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class AllLiveActivity extends BaseMvvmActivity {
    /**
     * Titles the navigator shows, filled from tabTitles. The same list object is passed to
     * LivePagerAdapter, so its size is the page count, and count suffixes written here change
     * titles but never the number of pages.
     */
    public List<String> tabs = new ArrayList<>();
    public LivePagerAdapter pagerAdapter;
    public ActivityAllLiveBinding binding;
    public HomeCommonTitleBarBinding titleBarBinding;
    public HomePlateAdapter.PlateStatus plateStatus;
    public HomePageBean.DataBean.PageDetailsBean pageDetails;
    public CommonNavigator navigator;
    /**
     * Untouched titles from the resource array, kept so a count suffix is always rebuilt from the
     * plain title.
     */
    public String[] tabTitles;
    public int initPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the title bar binding, because that binding is attached to
        // the title bar's center custom view.
        binding = ActivityAllLiveBinding.inflate(LayoutInflater.from(this));
        titleBarBinding = HomeCommonTitleBarBinding.bind(binding.titleBar.getCenterCustomView());
        setContentView(binding.getRoot());
        // 链路标记
        EventTracker2.getInstance().trackPage(TrackingPoints.liveRoomSecondaryPage.first, this.getClass().getSimpleName());
        // 页面初始化
        initPages();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void initNavigator() {
        navigator = new CommonNavigator(this);
        // Keeps the selected title at about 35% of the strip width while it scrolls.
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        navigator.setAdapter(PagerNavigatorAdapterFactory.createNavigatorAdapter(tabs, navigator, binding.viewPager));
        binding.tabIndicator.setNavigator(navigator);
        // Syncs the indicator to initPosition; the pager is then set to initPosition as well.
        navigator.onPageSelected(initPosition);
        navigator.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(initPosition, false);
    }

    public final void initTitleBar() {
        // 让标题栏中间区域高度自适应
        if (binding.titleBar.getChildCount() >= 2 && binding.titleBar.getChildAt(1) instanceof RelativeLayout) {
            ((RelativeLayout) binding.titleBar.getChildAt(1)).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // This cast needs the center custom view to sit inside a RelativeLayout; the view then
        // spans the full width with no side margins and is centered vertically.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBar.getCenterCustomView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleBarBinding.title.setText(getString(StringResources.home_page_title_live));
        titleBarBinding.back.setOnClickListener(this::onBackClicked);
    }


    public final void initPages() {
        initTitleBar();
        // Either extra may be missing and come back as null; the values go unchanged to every
        // fragment.
        pageDetails = (HomePageBean.DataBean.PageDetailsBean) getIntent().getSerializableExtra("plateItem");
        plateStatus = (HomePlateAdapter.PlateStatus) getIntent().getSerializableExtra("plateStatus");
        initPosition = getIntent().getIntExtra("init_position", 0);
        tabTitles = this.getResources().getStringArray(LayoutResources.all_live_tab);
        tabs.addAll(Arrays.asList(tabTitles));
        pagerAdapter = new LivePagerAdapter(this, tabs, pageDetails, plateStatus);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every other page attached, so switching tabs does not recreate fragments; with
        // three tabs the limit is 2.
        binding.viewPager.setOffscreenPageLimit(tabs.size() - 1);
        // Jumps to the position passed in the intent without animation.
        binding.viewPager.setCurrentItem(initPosition, false);
        // The callback is registered after the first setCurrentItem and uses navigator, which
        // initNavigator creates on the next line, so no later page change can reach a null
        // navigator.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                navigator.onPageSelected(position);
                navigator.notifyDataSetChanged();

                // 埋点
                trackTab(binding.viewPager, position);
            }
        });
        initNavigator();
    }


    @Override
    public void initViews() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
        // resultCode is both the tab index and the choice of count: 0 adds ongoing and
        // not-started, 1 uses ongoing only, 2 uses not-started only.
        if ("update_all_live_title".equals(busData.action)) {
            BoutiqueLiveBean boutiqueLiveBean = (BoutiqueLiveBean) busData.data;
            int total = 0;
            switch (boutiqueLiveBean.resultCode) {
                case 0:
                    // For example, ongoingCount 3 and notStartCount 5 give 8, so tab 0 becomes its
                    // plain title plus "##(8)" and its title view shows "(8)".
                    total = boutiqueLiveBean.data.ongoingCount + boutiqueLiveBean.data.notStartCount;
                    break;
                case 1:
                    total = boutiqueLiveBean.data.ongoingCount;
                    break;
                case 2:
                    total = boutiqueLiveBean.data.notStartCount;
                    break;
                default:
                    break;
            }
            // Each event rebuilds the stored title from the original title plus one "##(n)" suffix.
            tabs.set(boutiqueLiveBean.resultCode, tabTitles[boutiqueLiveBean.resultCode] + "##(" + total + ")");
            ((ShapePagerTitleLayout) navigator.getAdapter().getTitleView(this, boutiqueLiveBean.resultCode)).setCountText("(" + total + ")");
            // Redraws the strip so the new title text takes effect.
            navigator.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Creates one BoutiqueLiveAllFragment per tab and passes it its position together with the
     * shared page details and plate status.
     */
    public static class LivePagerAdapter extends FragmentStateAdapter {
        public List<String> tabs;
        public HomePageBean.DataBean.PageDetailsBean pageDetails;
        public HomePlateAdapter.PlateStatus plateStatus;

        public LivePagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<String> strings, HomePageBean.DataBean.PageDetailsBean pageDetails, HomePlateAdapter.PlateStatus plateStatus) {
            super(fragmentActivity);
            this.tabs = strings;
            this.pageDetails = pageDetails;
            this.plateStatus = plateStatus;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return BoutiqueLiveAllFragment.newInstance(position, pageDetails, plateStatus);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero pages instead of an exception.
            return tabs == null ? 0 : tabs.size();
        }
    }

    /**
     * 点击标签埋点
     */
    public final void trackTab(View view, int position) {
        // Positions 0, 1 and 2 map to the all, in-live and not-started click points; any other
        // position uses the generic more-click point.
        String trackName = position == 0
            ? TrackingPoints.liveSecondaryAllClick.first
            : position == 1
                ?   TrackingPoints.liveSecondaryInLiveClick.first
                : position == 2
                    ? TrackingPoints.liveSecondaryNotStartedClick.first
                    : TrackingPoints.liveRoomSecondaryMoreClick.first;
        EventTracker2.getInstance().trackClick(trackName, view);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the permission popup once the system returns its result.
        PermissionHelper.dismissPermissionPopup();
    }
}
