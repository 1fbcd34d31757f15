/*
 * Builds the four-page class learning screen: a pager of ClassListFragment pages under a tab strip
 * whose labels come from a string array. onCreateView inflates the binding, registers with the
 * event bus and runs initTabs. initTabs fills titleViews before handing them to
 * ClassPageTabAdapter, because that adapter reads its tab views from the list by position. Tab
 * taps go through ClassPageTabClickListener back into selectTab and trackTabClick by way of the
 * static accessors. Counts from CenterTabCountViewModel reach updateTabTitle, which rewrites one
 * tab label at a time.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.shared.lib.base.res.ArrayIds;
import app.shared.lib.base.res.StringIds;
import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;

import com.huawei.android.klt.center.databinding.CenterFragmentClassPageBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班级学习中心
 *
 */
public class ClassPageFragment extends BaseMvvmFragment {
    /**
     * Set in onCreateView. initTabs and selectTab both read it, so they need the view to be
     * inflated first.
     */
    public CenterFragmentClassPageBinding binding;
    public CenterTabCountViewModel viewModel;
    /**
     * Shared with ClassPageTabAdapter, which returns these exact views by index instead of
     * creating new ones. Index i holds the view of tab i.
     */
    public List<ShapePagerTitleView> titleViews;
    public ClassPagerAdapter pagerAdapter;
    /**
     * Stays null until initTabs runs. updateTabTitle drops any count that arrives before then.
     */
    public CommonNavigatorAdapter navigatorAdapter;

    public ClassPageFragment() {
    }

    /**
     * The static accessors let the tab adapter and the click listener reach this fragment's fields
     * and methods.
     */
    public static List<ShapePagerTitleView> getTitleViews(ClassPageFragment fragment) {
        return fragment.titleViews;
    }

    public static CenterFragmentClassPageBinding getBinding(ClassPageFragment fragment) {
        return fragment.binding;
    }

    public static void selectTabAt(ClassPageFragment fragment, int position) {
        fragment.selectTab(position);
    }

    public static void onTabClicked(ClassPageFragment fragment, String title, View view) {
        fragment.trackTabClick(title, view);
    }

    /**
     * Attaches an empty argument bundle.
     */
    public static ClassPageFragment newInstance() {
        Bundle args = new Bundle();
        ClassPageFragment fragment = new ClassPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewModel() {
        KltViewModelFactory factory = new KltViewModelFactory();
        ViewModelProvider pro = new ViewModelProvider(this, factory);
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // while the fragment lives.
        viewModel = pro.get(CenterTabCountViewModel.class);
        if (viewModel != null) {
            // Each emitted TabCountInfo rewrites the label of one tab. The fragment is the
            // lifecycle owner, so updates only arrive while it is active.
            viewModel.getTabCount().observe(this, this::updateTabTitle);
        }
    }

    /**
     * Maps a tab index to the base label used with counts. Index 3, or any other index outside 0
     * to 2 including a negative one, gets the center_ended string.
     */
    public final String getTabTitle(int index) {
        if (index == 0) {
            return getString(StringIds.center_tab_all);
        } else if (index == 1) {
            return getString(StringIds.center_not_start);
        } else if (index == 2) {
            return getString(StringIds.center_tab_processing);
        } else {
            return getString(StringIds.center_ended);
        }
    }

    /**
     * Builds one tab chip whose look follows selection. An unselected chip gets a fill, rounded
     * corners, padding and a 10 dp left margin. A selected chip drops its fill and corners, so the
     * strip's shared indicator shows behind it.
     */
    public final ShapePagerTitleView createTitleView() {
        return new ShapePagerTitleView(getContext()) {
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                //背景颜色
                int normalBackgroundColor = Color.parseColor("#07000000");
                //圆角
                int normalRoundRadius = DensityUtils.dp2px(getContext(), 12f);
                int topPadding = DensityUtils.dp2px(getContext(), 12f);
                int leftPadding = DensityUtils.dp2px(getContext(), 4f);
                int rightMargin = DensityUtils.dp2px(getContext(), 10f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                setFillColor(normalBackgroundColor);
                setCornerRadius(normalRoundRadius);
                // setPadding takes left, top, right, bottom. So the 12 dp value goes to left and
                // right, and the 4 dp value goes to top and bottom.
                setPadding(topPadding, leftPadding, topPadding, leftPadding);
                params.setMargins(rightMargin, 0, 0, 0);
                // New params replace the old ones on each deselect, so the margin set here is the
                // only one the view keeps.
                setLayoutParams(params);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // A fill color and radius of 0 clear the chip background that onDeselected set.
                setFillColor(0);
                setCornerRadius(0);
                if (getLayoutParams() != null) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();
                    int leftMargin = linearParams.leftMargin;
                    int mergeMargin = 20;
                    // leftMargin is in pixels, while the deselected margin is 10 dp. So this
                    // branch runs only while the margin is below 10 px, for example on a view
                    // never deselected. At density 2 a deselected view has a 20 px margin, so it
                    // skips this branch and keeps its deselected padding.
                    if (leftMargin < 10) {
                        int leftPadding = DensityUtils.dp2px(getContext(), mergeMargin);
                        int topPadding = DensityUtils.dp2px(getContext(), 4f);
                        int rightPadding = DensityUtils.dp2px(getContext(), mergeMargin);
                        int bottomPadding = DensityUtils.dp2px(getContext(), 4f);
                        int mergeMarginItem = DensityUtils.dp2px(getContext(), 10f);
                        setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                        linearParams.setMargins(mergeMarginItem, 0, 0, 0);
                        setLayoutParams(linearParams);
                    }
                }
            }
        };
    }

    /**
     * Reads the labels, creates one title view per label, then wires the navigator and the pager.
     * Finally it binds the two, so that swipes move the indicator and indicator changes move the
     * pager.
     */
    public final void initTabs() {
        String[] views = getResources().getStringArray(ArrayIds.center_class_list);
        pagerAdapter = new ClassPagerAdapter(this);

        // An empty label array stops here. The tab strip and pager are left without adapters,
        // although pagerAdapter has already been replaced above.
        if (views.length <= 0) {
            return;
        }
        // The list is cleared before it is filled, so after a view recreation getTitleView reads
        // only the current views.
        if (titleViews == null) {
            titleViews = new ArrayList<>();
        }
        titleViews.clear();
        for (int i = 0; i < views.length; i++) {
            ShapePagerTitleView titleView = createTitleView();
            titleViews.add(titleView);
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // A pivot of 0.35 of the strip width decides where a selected tab is scrolled to.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);

        //创建 navigatorAdapter
        navigatorAdapter = new ClassPageTabAdapter(this, views);
        // getCount equals views.length here, so every label is applied. getTitleView also sets
        // colors and a click listener on each view, and only then is the text set again.
        if (navigatorAdapter.getCount() <= views.length) {
            for (int i = 0; i < navigatorAdapter.getCount(); i++) {
                IPagerTitleView titleView = navigatorAdapter.getTitleView(getContext(), i);
                if (titleView instanceof ShapePagerTitleView) {
                    ((ShapePagerTitleView) titleView).setText(views[i]);
                }
            }
        }
        commonNavigator.setAdapter(navigatorAdapter);
        binding.tabLayout.setNavigator(commonNavigator);

        binding.viewPager.setAdapter(pagerAdapter);
        // Starts on the first page, matching the first tab.
        binding.viewPager.setCurrentItem(0);
        // Keeps all pages alive, so every page fragment is created once and selectTab finds it by
        // its position.
        binding.viewPager.setOffscreenPageLimit(views.length);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    /**
     * Tapping the tab already shown reloads its list every time. Switching to another tab reloads
     * it only when the 5000 ms click filter does not flag a fast click. In both cases the page is
     * taken from the pager by its position.
     */
    public final void selectTab(int position) {
        // Compared with position to tell a tap on the shown tab apart from a switch to another
        // tab.
        int indexShow = binding.viewPager.getCurrentItem();
        // The page is looked up by its pager position, which also covers pages restored from
        // saved state.
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        // FragmentStatePagerAdapter returns the fragment it already holds for this position, or
        // builds one through getItem if it holds none.
        Object page = pagerAdapter.instantiateItem(binding.viewPager, position);
        if (!(page instanceof ClassListFragment)) {
            return;
        }
        if (indexShow == position) {
            ((ClassListFragment) page).loadData(true);
        } else {
            if (!ClickUtils.isFastClick(5000)) {
                ((ClassListFragment) page).loadData(true);
            }
            // The page change runs whether or not the reload above was skipped.
            binding.viewPager.setCurrentItem(position);
        }
    }

    /**
     * Sends one click event per known label by comparing the tab text with four string resources.
     * A title matching none of them, null included, sends nothing. The titles come from the label
     * array, so an entry must equal one of these resources to be tracked.
     */
    public final void trackTabClick(String title, View view) {
        if (TextUtils.equals(getResources().getString(StringIds.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("051224", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_not_start), title)) {
            EventTracker2.getInstance().trackClick("051225", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("051226", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_ended), title)) {
            EventTracker2.getInstance().trackClick("051227", view);
        }
    }

    /**
     * 更新 tab title
     *
     * @param tabCount tabCount
     */
    public final void updateTabTitle(CenterTabCountViewModel.TabCountInfo tabCount) {
        int index = tabCount.getPosition();
        int count = tabCount.getCount();
        // Drops updates that arrive before initTabs has built the adapter, and indexes past the
        // last tab.
        if (navigatorAdapter != null && index < navigatorAdapter.getCount()) {
            // Example: position 1 with count 5 gives the center_not_start string, then a space,
            // then 5.
            String newTitle = getTabTitle(index) + " " + count;
            // getTitleView returns the shared view from titleViews after resetting its text,
            // colors and listener. The count text must therefore be set after that call.
            IPagerTitleView titleView = navigatorAdapter.getTitleView(getContext(), index);
            if (titleView instanceof ShapePagerTitleView) {
                ((ShapePagerTitleView) navigatorAdapter.getTitleView(getContext(), index)).setText(newTitle);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The binding is replaced every time the view is created.
        binding = CenterFragmentClassPageBinding.inflate(inflater);
        // Paired with the unregister in onDestroyView, so the subscription follows the view's
        // lifetime rather than the fragment's.
        EventBusHelper.register(this);
        // Needs binding, so it must come after inflation.
        initTabs();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData messageEvent) {
    }

    /**
     * Pager adapter with a fixed four pages, each a ClassListFragment built for its position.
     */
    public static class ClassPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Grows by one on each getItem call, in creation order. Pages the base class restores
         * without getItem are not added, and selectTab does not read this list.
         */
        public List<ClassListFragment> fragments = new ArrayList<>();

        public ClassPagerAdapter(@NonNull Fragment fragment) {
            super(fragment.getChildFragmentManager());
        }

        public List<ClassListFragment> getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            ClassListFragment result = ClassListFragment.newInstance(position);
            fragments.add(result);
            return result;
        }

        @Override
        public int getCount() {
            // Fixed at four. The number of tabs comes from the label array instead, so the two can
            // differ.
            return 4;
        }
    }
}
