/*
 * Shows one home tab's second-level navigation: a MagicIndicator tab strip bound to a ViewPager
 * whose pages are the tab itself followed by its child pages. loadNavigationPages, called from
 * initData, fills mDataList from the "home_tab" argument. setupViewPager, called from loadData,
 * then builds the navigator and pager adapters over that same list, so the list must be loaded
 * first. The init flag allows that setup to run once and goes back to true in onDestroyView, so a
 * recreated view gets fresh adapters. selectPageById either switches pages at once or stores
 * pendingPage for setup to apply, and refreshCurrentFragment reaches the visible page through the
 * pager adapter's position cache.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.VLazyLoadBaseFragment;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean.NavigationPage;
import com.huawei.android.klt.home.databinding.HomePageFragmentBinding;
import com.huawei.android.klt.home.index.ui.home.widget.ShapePagerTitleView;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.web.BaseBrowserFragment;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.FragmentProvider;
import app.web.bridge.api.BridgeHost;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import d.g.a.b.j1.j.layout.LayoutDimens;
import d.g.a.b.j1.j.nav.NavigationHost;
import app.resources.ColorIds;
import app.home.helper.LearnHomeUtils;
import app.resources.TrackingPoints;
import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 首页二级导航 Fragment，顶部导航配合 ViewPager 展示各子页面
 */
public class HomePageFragment extends VLazyLoadBaseFragment {
    public HomePageFragmentBinding binding;
    /**
     * Tabs in display order: index 0 is the parent tab and the rest are its children. Both
     * adapters read this list, so it is cleared and refilled in place rather than replaced.
     */
    public List<NavigationPage> mDataList = null;
    /**
     * True until setupViewPager has run, and true again after onDestroyView. While it is true,
     * page selection is deferred to pendingPage.
     */
    public boolean init = true;
    public boolean loaded = false;
    /**
     * Index of the selected page. The page-change listener keeps it current, and
     * getCurrentNavigationPage and refreshCurrentFragment read it.
     */
    public int mCurrentPage = 0;
    public CommonNavigatorAdapter mNavigatorAdapter;
    public TabPagerAdapter mPagerAdapter;
    /**
     * Page index requested by selectPageById before setup. A value of -1 means no request, so
     * setupViewPager falls back to page 0.
     */
    public int pendingPage = -1;

    /**
     * Packs the tab under "home_tab" and the position under "type"; loadNavigationPages reads
     * "home_tab" back.
     */
    public static HomePageFragment newInstance(NavigationPage tab, int position) {
        Bundle bundle = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        bundle.putSerializable("home_tab", tab);
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inflateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = HomePageFragmentBinding.inflate(inflater);
        setRootView(binding.getRoot());
    }

    @Override
    public void initData() {
        loadNavigationPages();
    }

    @Override
    public void initView() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {
        if (init) {
            setupViewPager();
        }
    }

    /**
     * Returns null when the list is not loaded or the index is past its end, e.g. mCurrentPage 3
     * with only 3 entries.
     */
    public HomeTabBean.NavigationPage getCurrentNavigationPage() {
        if (mDataList != null && mDataList.size() > mCurrentPage) {
            return mDataList.get(mCurrentPage);
        } else {
            return null;
        }
    }

    /**
     * Only a page the pager has currently instantiated is refreshed, because getCachedFragment
     * returns null for detached positions. Each known page type has its own reload method, and a
     * page of none of these types is left unchanged.
     */
    public void refreshCurrentFragment() {
        Fragment currFragment = mPagerAdapter.getCachedFragment(mCurrentPage);
        if (currFragment instanceof HomeBaseFragment) {
            ((HomeBaseFragment) currFragment).refreshData();
        } else if (currFragment instanceof HomeBaseLearnFragment) {
            ((HomeBaseLearnFragment) currFragment).reloadFirstPage();
        } else if(currFragment instanceof HomeExerciseFragment) {
            ((HomeExerciseFragment) currFragment).refreshList();
        } else if (currFragment instanceof CustomWebFragment) {
            ((CustomWebFragment) currFragment).reloadPage();
        } else if(currFragment instanceof BaseBrowserFragment){
            ((BaseBrowserFragment) currFragment).reloadWebView();
        }
    }

    /**
     * Returns the number of tabs. For example, a parent with three children gives four tabs and a
     * visible strip, while a parent with no children gives one tab and hides the strip.
     */
    public final int loadNavigationPages() {
        NavigationPage navigationTree = null;
        if (getArguments() != null) {
            navigationTree = (NavigationPage) getArguments().getSerializable("home_tab");
        }
        if (null == navigationTree) {
            // 构造空对象避免空指针
            navigationTree = new NavigationPage();
        }
        // The child list goes through LearnHomeUtils.filterNavigationPages before it is copied, so
        // the tabs reflect whatever that call leaves in it.
        LearnHomeUtils.filterNavigationPages(navigationTree.getChildren());
        // Refilled in place because TabPagerAdapter keeps a reference to this same list object.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList.clear();
        }
        mDataList.add(navigationTree);
        mDataList.addAll(navigationTree.getChildren());
        // 只有一个 tab 时隐藏顶部导航
        binding.tabLayout.setVisibility(mDataList.size() <= 1 ? View.GONE : View.VISIBLE);
        return mDataList.size();
    }

    /**
     * Runs once per view: it returns early when setup is already done or before the binding
     * exists.
     */
    public void setupViewPager() {
        if (!init || binding == null) {
            return;
        }
        // 构造顶部导航
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.35F);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        mNavigatorAdapter = new TabNavigatorAdapter();
        navigator.setAdapter(mNavigatorAdapter);
        binding.tabLayout.setNavigator(navigator);
        // 构造Fragment Pager
        mPagerAdapter = new TabPagerAdapter(this, mDataList);
        binding.viewPager.setAdapter(mPagerAdapter);
        // Keeps every other page alive, so switching tabs does not destroy pages and the position
        // cache stays filled. For example, four tabs give a limit of 3.
        binding.viewPager.setOffscreenPageLimit(mDataList.size() - 1);
        // 关联 ViewPager
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // 添加底部 padding
        if (getActivity() instanceof NavigationHost) {
            // The bottom padding is the host's nav height minus its corner size; e.g. a height of
            // 56 and a corner of 8 give 48.
            int bottomNavHeight = ((NavigationHost) getActivity()).getNavHeight() - ((NavigationHost) getActivity()).getNavCornerSize();
            ViewUtils2.addBottomPadding(binding.viewPager, bottomNavHeight);
        }
        // Cleared before a page is selected, so any selectPageById call after this point switches
        // pages directly.
        init = false;
        // 初始化前调用了 selectPageById() 时，在此处选中对应页
        if (pendingPage >= 0) {
            binding.viewPager.setCurrentItem(pendingPage);
        } else {
            binding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Compares pageId with TextUtils.equals, so two null ids match, and the first matching index
     * wins. It searches mDataList, which loadNavigationPages must already have filled.
     */
    public void selectPageById(String pageId) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (TextUtils.equals(mDataList.get(i).pageId, pageId)) {
                if (!init) {
                    binding.viewPager.setCurrentItem(i);
                } else {
                    pendingPage = i;
                }
                break;
            }
        }
    }

    /**
     * The padding goes on the root, so the tab strip and the pager move down together.
     */
    public void setTopPadding(int padding) {
        binding.getRoot().setPadding(0, padding, 0, 0);
    }

    /**
     * Rebinds the tab titles; it does nothing before setupViewPager has created the adapter.
     */
    public final void refreshNavigator() {
        if (null != mNavigatorAdapter) {
            mNavigatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only ACTION_BREAK_POINT_SYS events rebuild the titles; other actions are ignored. Delivery
     * is on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        String action = data.action;
        if (action.equals("ACTION_BREAK_POINT_SYS")) {
            refreshNavigator();
        }
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and unregistered in onDestroy, so events still arrive between
        // onDestroyView and onDestroy; refreshNavigator's null check covers the time before setup.
        EventBusHelper.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next loadData call rebuild the navigator and pager for the new view.
        init = true;
    }

    @Override
    public void initViews() {
    }

    /**
     * Builds one title per entry in mDataList and one shared pill indicator.
     */
    public class TabNavigatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Rounded fill behind the selected title, inset 12dp horizontally with 16dp corners.
            ShapePagerIndicator indicator = new com.huawei.android.klt.home.index.ui.home.widget.ShapePagerIndicator(context);
            indicator.setHorizontalPadding(DensityUtils.dip2px(getContext(), 12.0f));
            indicator.setRoundRadius(DensityUtils.dip2px(getContext(), 16.0f));
            indicator.setFillColor(getResources().getColor(ColorIds.host_1A0d94ff));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            // Each title restyles itself when its selection changes: the main color fill when
            // selected and gray when not. Both states use 16dp corners and 12dp side padding.
            ShapePagerTitleView titleView = new ShapePagerTitleView(context) {
                @Override
                public void onDeselected(int index, int totalCount) {
                    super.onDeselected(index, totalCount);
                    setFillColor(context.getColor(ColorIds.host_main_gray_color));
                    setCornerRadius(DensityUtils.dip2px(getContext(), 16.0f));
                    setPadding(DensityUtils.dip2px(getContext(), 12.0f), 0, DensityUtils.dip2px(getContext(), 12.0f), 0);
                    updateMargins(index);
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);
                    setFillColor(context.getColor(ColorIds.host_main_color));
                    setCornerRadius(DensityUtils.dip2px(getContext(), 16.0f));
                    setPadding(DensityUtils.dip2px(getContext(), 12.0f), 0, DensityUtils.dip2px(getContext(), 12.0f), 0);
                    updateMargins(index);
                }

                // The first title gets a left margin of LayoutDimens.getPaddingPx() and every
                // other title gets 8dp; the last title also gets that padding on its right. For
                // example, with three tabs, index 1 gets 8dp on the left and no right margin.
                // Layout params are replaced only when a margin differs, which avoids an extra
                // layout pass on each selection change.
                public final void updateMargins(int index) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    if (lp == null) {
                        lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // 计算左右边距
                    int langMargin = isFirstIndex(index) ? LayoutDimens.getPaddingPx() : DensityUtils.dip2px(getContext(), 8.0f);
                    int rightMargin = isLastIndex(index) ? LayoutDimens.getPaddingPx() : 0;
                    if (langMargin == lp.leftMargin && lp.topMargin == 0 && rightMargin == lp.rightMargin && lp.bottomMargin == 0) {
                        return;
                    }
                    lp.setMargins(langMargin, 0, rightMargin, 0);
                    setLayoutParams(lp);
                }
            };
            // A missing entry or an empty name shows an empty title; otherwise the text comes from
            // LearnHomeUtils.getShowName rather than directly from name.
            titleView.setText(mDataList == null || mDataList.get(index) == null || TextUtils.isEmpty(mDataList.get(index).name) ? "" : LearnHomeUtils.getShowName(mDataList.get(index)));
            titleView.setNormalColor(context.getColor(ColorIds.host_text_color_responsive));
            titleView.setSelectedColor(context.getColor(ColorIds.white));
            titleView.setOnClickListener(v -> onTabClicked(index, v));
            return titleView;
        }

        /**
         * Logs the navLevel2Click tracking point, then switches to the tapped page.
         */
        private void onTabClicked(int index, View view) {
            EventTracker2.getInstance().trackClick(TrackingPoints.navLevel2Click.first, view);
            binding.viewPager.setCurrentItem(index);
        }

        public final boolean isFirstIndex(int index) {
            return index == 0;
        }

        public final boolean isLastIndex(int index) {
            // With a single tab, index 0 is both first and last, so that title gets the padding on
            // both sides.
            return index == getCount() - 1;
        }
    }

    /**
     * Creates a fragment for each tab according to its type and remembers the instantiated ones by
     * position for refreshCurrentFragment.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<NavigationPage> pages;
        /**
         * Holds only pages that are currently attached: instantiateItem adds them and destroyItem
         * removes them.
         */
        public Map<Integer, Fragment> fragmentCache = new HashMap<>();

        public Activity activity;

        @SuppressLint("WrongConstant")
        public TabPagerAdapter(@NonNull Fragment fragment, List<NavigationPage> pages) {
            // With this behavior only the selected page reaches the resumed state; the other pages
            // stop at started.
            super(fragment.getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
            activity = fragment.getActivity();
        }

        public Fragment getCachedFragment(int position) {
            return fragmentCache.get(position);
        }

        @Override
        public @NonNull
        Fragment instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass returns the existing fragment when the manager already has one, so
            // the cache points at the live instance, whether new or reused.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragmentCache.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Parcelable saveState() {
            // 此处直接抛弃 Fragment 缓存
            return null;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // 标题两端添加空格
            String title = "   " + pages.get(position).name + "   ";
            return title;
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Page types are chosen in this order: isView 4, then isView 5, then pageId "0" for
            // web pages, and otherwise a regular home page. So a page with isView 4 and pageId "0"
            // still becomes a learn page.
            if (pages.get(position).isView == 4) {
                return HomeBaseLearnFragment.newInstance(pages.get(position), position);
            }
            if (pages.get(position).isView == 5) {
                return HomeExerciseFragment.newInstance(pages.get(position), position);
            }
            if ("0".equals(pages.get(position).pageId)) {
                // Member-center URLs get a CustomWebFragment with a bridge host bound to the
                // adapter's activity. Its loadPage ignores calls, and handleJsCall returns false
                // for every method.
                if(LearnHomeUtils.isMemberCenterUrl(pages.get(position).diyUrl)){
                    CustomWebFragment webFragment = new CustomWebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pages.get(position).diyUrl);
                    webFragment.setTitleListener(new BridgeHost() {
                        @Override
                        public void loadPage(String url) {

                        }

                        @Override
                        public Activity getContext() {
                            return activity;
                        }

                        @Override
                        public Fragment getFragment() {
                            return FragmentProvider.createFragment(this);
                        }

                        @Override
                        public boolean handleJsCall(String method, KltJsCallbackBean callbackBean) {
                            return false;
                        }
                    });
                    webFragment.setArguments(bundle);
                    return webFragment;
                }
                // Any other page with pageId "0" opens its diyUrl in a plain browser fragment.
                BaseBrowserFragment fragment = new BaseBrowserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", pages.get(position).diyUrl);
                fragment.setArguments(bundle);
                return fragment;
            }
            return HomeBaseFragment.newInstance(pages.get(position), position, "");
        }
    }
}
