/*
 * Builds the four-page study screen: a pager of StudyListFragment pages under a tab strip labelled
 * from a string array. onCreateView inflates the binding, registers with the event bus and runs
 * initTabs. initTabs fills titleViews before CoursePageTabAdapter reads them by index. Taps route
 * through CoursePageTabClickListener into selectTab and trackTabClick, and selectTab finds pages
 * in CoursePagerAdapter's position-ordered list. Count updates from CenterTabCountViewModel
 * rewrite one tab label at a time.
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
 * 学习页
 *
 */
public class CoursePageFragment extends BaseMvvmFragment {
    /**
     * Set in onCreateView. initTabs and selectTab both read it, so they need the view to be
     * inflated first.
     */
    public CenterFragmentClassPageBinding binding;
    public CenterTabCountViewModel viewModel;
    /**
     * Shared with CoursePageTabAdapter, which returns these views by index. Index i holds the view
     * of tab i.
     */
    public List<ShapePagerTitleView> titleViews;
    public CoursePagerAdapter pagerAdapter;
    /**
     * Null until initTabs runs. updateTabTitle drops counts that arrive earlier.
     */
    public CommonNavigatorAdapter navigatorAdapter;

    /**
     * The static accessors let the tab adapter and the click listener reach this fragment's fields
     * and methods.
     */
    public static List<ShapePagerTitleView> getTitleViews(CoursePageFragment fragment) {
        return fragment.titleViews;
    }

    public static CenterFragmentClassPageBinding getBinding(CoursePageFragment fragment) {
        return fragment.binding;
    }

    public static void selectTabAt(CoursePageFragment fragment, int position) {
        fragment.selectTab(position);
    }

    public static void onTabClicked(CoursePageFragment fragment, String title, View view) {
        fragment.trackTabClick(title, view);
    }

    /**
     * Attaches an empty argument bundle.
     */
    public static CoursePageFragment newInstance() {
        Bundle args = new Bundle();
        CoursePageFragment fragment = new CoursePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViewModel() {
        KltViewModelFactory factory = new KltViewModelFactory();
        ViewModelProvider pro = new ViewModelProvider(this, factory);
        this.viewModel = pro.get(CenterTabCountViewModel.class);

        // ViewModelProvider.get never returns null, so the observer is attached directly. Each
        // TabCountInfo then rewrites one tab label while this fragment is active.
        this.viewModel.getTabCount().observe(this, this::updateTabTitle);
    }

    /**
     * Maps an index to the base label used with counts: 0 to center_tab_all, 1 to
     * center_tab_processing and 2 to center_tab_finish. Any other index, negative ones included,
     * gets center_tab_processed.
     */
    public final String getTabTitle(int index) {
        if (index == 0) {
            return getString(StringIds.center_tab_all);
        } else if (index == 1) {
            return getString(StringIds.center_tab_processing);
        } else if (index == 2) {
            return getString(StringIds.center_tab_finish);
        } else {
            return getString(StringIds.center_tab_processed);
        }
    }

    /**
     * With an empty label array the loops do nothing. The navigator and pager are still wired,
     * with zero tabs over four pages.
     */
    public final void initTabs() {
        String[] views = getResources().getStringArray(ArrayIds.center_tab_course);
        pagerAdapter = new CoursePagerAdapter(this);

        // The list is cleared before it is filled, so after a view recreation it holds only the
        // current views.
        if (this.titleViews == null) {
            this.titleViews = new ArrayList<>();
        }
        // Example: after a view recreation with four labels, the list holds exactly the four new
        // views and not eight.
        this.titleViews.clear();
        for (int i = 0; i < views.length; i++) {

            // Each chip changes its look with selection. An unselected chip gets a fill, rounded
            // corners, padding and a 10 dp left margin. A selected chip drops its fill and
            // corners, so the shared indicator shows behind it.
            ShapePagerTitleView titleView = new ShapePagerTitleView(getContext()) {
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
                    // setPadding takes left, top, right, bottom. So the 12 dp value goes to left
                    // and right, and the 4 dp value goes to top and bottom.
                    setPadding(topPadding, leftPadding, topPadding, leftPadding);
                    params.setMargins(rightMargin, 0, 0, 0);
                    setLayoutParams(params);
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    super.onSelected(index, totalCount);
                    // A fill color and radius of 0 clear the chip background that onDeselected
                    // set.
                    setFillColor(0);
                    setCornerRadius(0);
                    if (getLayoutParams() != null) {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();
                        int leftMargin = linearParams.leftMargin;
                        int mergeMargin = 20;
                        // leftMargin is in pixels, while the deselected margin is 10 dp. So this
                        // branch runs only while the margin is below 10 px, for example on a view
                        // never deselected. At density 2 a deselected view has a 20 px margin and
                        // keeps its deselected padding.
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
            this.titleViews.add(titleView);
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // A pivot of 0.35 of the strip width decides where a selected tab is scrolled to.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);

        //创建 navigatorAdapter
        navigatorAdapter = new CoursePageTabAdapter(this, views);
        // getCount equals views.length here, so every label is applied. getTitleView also resets
        // colors and the click listener before the text is set again.
        if (navigatorAdapter.getCount() <= views.length) {
            for (int i = 0; i < navigatorAdapter.getCount(); i++) {
                IPagerTitleView titleView = navigatorAdapter.getTitleView(getContext(), i);
                if (titleView instanceof ShapePagerTitleView && i >= 0 && i < views.length) {
                    ((ShapePagerTitleView) titleView).setText(views[i]);
                }
            }
        }
        commonNavigator.setAdapter(navigatorAdapter);
        this.binding.tabLayout.setNavigator(commonNavigator);

        this.binding.viewPager.setCurrentItem(0);
        this.binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the label count. With four labels, all four pages stay
        // created and recorded in the list that selectTab reads.
        this.binding.viewPager.setOffscreenPageLimit(views.length);
        // Binds both ways, so swipes move the indicator and indicator changes move the pager.
        ViewPagerHelper.bind(this.binding.tabLayout, this.binding.viewPager);
    }

    /**
     * Reloads the page at position. Switching tabs skips the reload when the 5000 ms click filter
     * reports a fast click. The fragments list is kept in page order.
     */
    public final void selectTab(int position) {
        // Compared with position to tell a tap on the shown tab apart from a switch to another
        // tab.
        int indexShow = binding.viewPager.getCurrentItem();
        // Returns while no page is recorded at that index yet. For example, with only pages 0 to 2
        // recorded (size 3), position 3 returns here.
        if (pagerAdapter.getFragments().isEmpty() || pagerAdapter.getFragments().size() <= position) {
            return;
        }
        if (indexShow == position) {
            pagerAdapter.getFragments().get(position).loadData(true);
        } else {
            // A switch flagged by the 5000 ms filter still changes page below, but skips the
            // reload.
            if (!ClickUtils.isFastClick(5000)) {
                pagerAdapter.getFragments().get(position).loadData(true);
            }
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
            EventTracker2.getInstance().trackClick("051216", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("051217", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_tab_finish), title)) {
            EventTracker2.getInstance().trackClick("051218", view);
        } else if (TextUtils.equals(getResources().getString(StringIds.center_tab_processed), title)) {
            EventTracker2.getInstance().trackClick("0512060101", view);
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
        if (this.navigatorAdapter != null && index < this.navigatorAdapter.getCount()) {
            // Example: position 2 with count 7 gives the center_tab_finish string, then a space,
            // then 7.
            String newTitle = getTabTitle(index) + " " + count;
            // getTitleView returns the shared view after resetting its text, colors and listener.
            // The count text must therefore be set after that call.
            IPagerTitleView titleView = this.navigatorAdapter.getTitleView(getContext(), index);
            if (titleView instanceof ShapePagerTitleView) {
                ((ShapePagerTitleView) this.navigatorAdapter.getTitleView(getContext(), index)).setText(newTitle);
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
        // lifetime.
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
     * Four-page adapter of StudyListFragment pages. It records each page in fragments at its own
     * index, whether getItem builds the page or the base class restores it from saved state.
     */
    public static class CoursePagerAdapter extends FragmentStatePagerAdapter {
        public List<StudyListFragment> fragments = new ArrayList<>();

        public CoursePagerAdapter(@NonNull Fragment fragment) {
            super(fragment.getChildFragmentManager());
        }

        public List<StudyListFragment> getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The first argument is always 0, and the second is the page position.
            StudyListFragment result = StudyListFragment.newInstance(0, position);
            recordFragment(position, result);
            return result;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class returns an existing or restored fragment without calling getItem.
            // Recording it here keeps the list current after state restoration.
            Object item = super.instantiateItem(container, position);
            if (item instanceof StudyListFragment) {
                recordFragment(position, (StudyListFragment) item);
            }
            return item;
        }

        /**
         * Pads the list with nulls up to position, then stores the page there. Example: an empty
         * list and position 2 give [null, null, page]. A later call for the same position replaces
         * that entry.
         */
        private void recordFragment(int position, StudyListFragment fragment) {
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            fragments.set(position, fragment);
        }

        @Override
        public int getCount() {
            // Fixed at four. The number of tabs comes from the label array instead.
            return 4;
        }
    }
}
