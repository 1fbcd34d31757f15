/*
 * Hosts the exam pager: a row of tab titles above a ViewPager, with one ExamListFragment per title
 * taken from the center_exam_list string array. onCreateView inflates the layout, registers with
 * the event bus and calls initTabs. initTabs builds the list fragments, pre-built title views, the
 * pager adapter and the navigator, then binds the navigator to the pager. Tapping a title switches
 * the page and may reload that list through selectTab. The CenterTabCountViewModel scoped to this
 * fragment is shared with the child lists, which post their totals into it, and updateTabTitle
 * turns each total into the tab name followed by the count.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.content.Context;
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

import com.huawei.android.klt.center.CenterArrays;
import com.huawei.android.klt.center.CenterStrings;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.analytics.EventTracker2;

import com.huawei.android.klt.center.databinding.CenterFragmentClassPageBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试内容页面
 */
public class ExamPageFragment extends BaseMvvmFragment {
    public CenterFragmentClassPageBinding binding;
    /**
     * Filled by initTabs with one fragment per title, each list index equal to that child's
     * pageIndex; the pager adapter holds and updates this same list.
     */
    public List<ExamListFragment> examFragments;
    /**
     * Title views built ahead of time, one per title; TabIndicatorAdapter hands out these
     * instances instead of creating new ones, so later text changes reach the tab on screen.
     */
    public List<ShapePagerTitleView> titleViews;
    public CommonNavigatorAdapter navigatorAdapter;
    public ExamPagerAdapter pagerAdapter;
    public CenterTabCountViewModel viewModel;

    /**
     * 功能描述: 创建实例
     */
    public static ExamPageFragment newInstance() {
        ExamPageFragment fragment = new ExamPageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Serves the pre-built list fragments to the ViewPager through this fragment's child fragment
     * manager, which makes this page the children's parent fragment and so lets them reach the
     * shared count ViewModel.
     */
    public static class ExamPagerAdapter extends FragmentStatePagerAdapter {
        public List<ExamListFragment> fragments = new ArrayList<>();

        public ExamPagerAdapter(@NonNull Fragment fragment, List<ExamListFragment> fragments) {
            super(fragment.getChildFragmentManager());
            this.fragments = fragments;
        }

        public List<ExamListFragment> getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // With an empty list, a new fragment for position 0 is returned because getItem must
            // return a non-null fragment.
            if (fragments.isEmpty()) {
                return ExamListFragment.newInstance(0);
            } else {
                return fragments.get(position);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class may hand back a fragment it restored instead of calling getItem;
            // writing it back keeps selectTab calling loadData on the fragment actually shown.
            Object item = super.instantiateItem(container, position);
            // Pages restored from saved state take the place of the list entry at their position.
            if (item instanceof ExamListFragment && position < fragments.size()) {
                fragments.set(position, (ExamListFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            // The pager always reports four pages, matching the four names in getTabTitle.
            return 4;
        }
    }

    /**
     * Supplies the navigator's indicator and title views; its count follows the titles array.
     */
    private class TabIndicatorAdapter extends CommonNavigatorAdapter {
        private final String[] titles;

        private final ExamPageFragment fragment;

        public TabIndicatorAdapter(ExamPageFragment fragment, String[] titles) {
            this.fragment = fragment;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Draws the selected-tab highlight as a rounded translucent white shape with a soft
            // downward shadow, with all sizes given in dp and converted to pixels.
            ShapePagerIndicator indicator = new ShapePagerIndicator(context);
            indicator.setHorizontalPadding(DensityUtils.dp2px(fragment.getContext(), 12.0F));
            indicator.setVerticalPadding(DensityUtils.dp2px(fragment.getContext(), 4.0F));
            indicator.setRoundRadius(DensityUtils.dp2px(fragment.getContext(), 12.0F));
            indicator.setFillColor(Color.parseColor("#66FFFFFF"));
            indicator.setShadowColor(Color.parseColor("#0F000000"));
            indicator.setShadowOffsetX(0);
            indicator.setShadowOffsetY(DensityUtils.dp2px(fragment.getContext(), 4.0F));
            indicator.setShadowBlur(DensityUtils.dp2px(fragment.getContext(), 8.0F));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            // Returns the same pre-built view for an index on each call, resetting its text to the
            // plain title and replacing its click listener.
            ShapePagerTitleView pagerTitleView = ExamPageFragment.this.titleViews.get(i);
            if (i >= 0 && i < titles.length) {
                pagerTitleView.setText(titles[i]);
                pagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
            }
            pagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page is switched before selectTab runs, so selectTab finds the position
                    // equal to the current item and reloads that list every time a title is
                    // tapped.
                    fragment.binding.viewPager.setCurrentItem(i);
                    selectTab(i);
                    if (i >= 0 && i < titles.length) {
                        trackTabClick(titles[i], v);
                    }
                }
            });
            return pagerTitleView;
        }
    }

    /**
     * Maps positions 0, 1 and 2 to their names; any other index gets the passed-tab name. These
     * are the base names that updateTabTitle adds a count to.
     */
    public final String getTabTitle(int index) {
        if (index == 0) {
            return getString(CenterStrings.center_tab_all);
        } else if (index == 1) {
            return getString(CenterStrings.center_tab_un_finish);
        } else if (index == 2) {
            return getString(CenterStrings.center_tab_failed);
        } else {
            return getString(CenterStrings.center_tab_passed);
        }
    }

    @Override
    public void initData() {
        // Scoped to this fragment, so each ExamListFragment, which asks its parent fragment for
        // the same class, gets this same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, new KltViewModelFactory())
                .get(CenterTabCountViewModel.class);
        }
        viewModel.getTabCount().observe(this, this::updateTabTitle);
    }

    /**
     * Builds a title view whose look depends on selection: deselected tabs get a faint filled,
     * rounded pill with 12 dp side padding and a 10 dp left margin, and the selected tab drops the
     * fill and corners.
     */
    public final ShapePagerTitleView createTitleView() {
        return new ShapePagerTitleView(getContext()) {
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setFillColor(Color.parseColor("#07000000"));
                setCornerRadius(DensityUtils.dp2px(getContext(), 12.0F));
                setPadding(
                    DensityUtils.dp2px(getContext(), 12.0F),
                    DensityUtils.dp2px(getContext(), 4.0F),
                    DensityUtils.dp2px(getContext(), 12.0F),
                    DensityUtils.dp2px(getContext(), 4.0F)
                );
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
                setLayoutParams(layoutParams);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                setFillColor(0);
                setCornerRadius(0);
                if (getLayoutParams() != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                    // leftMargin is in pixels, so this branch runs while the margin is still
                    // small, such as 0 before onDeselected has set one; it then gives 20 dp side
                    // padding and the 10 dp margin.
                    if (layoutParams.leftMargin < 10) {
                        setPadding(
                            DensityUtils.dp2px(getContext(), 20.0F),
                            DensityUtils.dp2px(getContext(), 4.0F),
                            DensityUtils.dp2px(getContext(), 20.0F),
                            DensityUtils.dp2px(getContext(), 4.0F)
                        );
                        layoutParams.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
                        setLayoutParams(layoutParams);
                    }
                }
            }
        };
    }

    public final void initTabs() {
        String[] titles = getResources().getStringArray(CenterArrays.center_exam_list);
        // An empty title array leaves the pager without any adapters.
        if (titles.length <= 0) return;

        if (examFragments == null) {
            examFragments = new ArrayList<>();
        }
        if (titleViews == null) {
            titleViews = new ArrayList<>();
        }
        examFragments.clear();
        titleViews.clear();
        // One list fragment and one title view per title, with the index of each as its pageIndex;
        // initTabs runs on every onCreateView and refills the lists, so a recreated view gets a
        // fresh set.
        for (int i = 0; i < titles.length; i++) {
            ExamListFragment studyListFragment = ExamListFragment.newInstance(i);
            examFragments.add(studyListFragment);
            titleViews.add(createTitleView());
        }

        pagerAdapter = new ExamPagerAdapter(this, examFragments);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        navigatorAdapter = new TabIndicatorAdapter(this, titles);
        // The adapter's count equals titles.length, so each title view is fetched once here to
        // receive its text and click listener before the navigator shows it.
        if (navigatorAdapter.getCount() <= titles.length) {
            for (int i = 0; i < navigatorAdapter.getCount(); i++) {
                IPagerTitleView iPagerTitleView = navigatorAdapter.getTitleView(getContext(), i);
                if (iPagerTitleView instanceof ShapePagerTitleView) {
                    ((ShapePagerTitleView) iPagerTitleView).setText(titles[i]);
                }
            }
        }
        navigator.setAdapter(navigatorAdapter);
        binding.tabLayout.setNavigator(navigator);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeps every page alive off screen, so each list keeps its loaded data and its count in
        // the tab title while hidden.
        binding.viewPager.setOffscreenPageLimit(titles.length);

        // Binds the indicator to pager scrolls and page changes, so swiping moves the highlight
        // too.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    // 触发刷新数据的操作
    public final void selectTab(int position) {
        // Read before any switch; a value equal to position means the tapped tab is already shown.
        int currentItem = binding.viewPager.getCurrentItem();
        // Positions outside the fragment list are ignored.
        if (pagerAdapter.getFragments().isEmpty() || pagerAdapter.getFragments().size() <= position) {
            return;
        }

        if (currentItem == position) {
            pagerAdapter.getFragments().get(position).loadData(true);
        } else {
            // When moving to another tab, the list reloads only if ClickUtils.isFastClick(5000L)
            // returns true; the page switch happens either way.
            if (ClickUtils.isFastClick(5000L)) {
                pagerAdapter.getFragments().get(position).loadData(true);
            }
            binding.viewPager.setCurrentItem(position);
        }
    }

    public final void trackTabClick(String title, View sourceView) {
        // Compares the tapped title text with each base tab name; a title that matches none sends
        // no event.
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackEvent("051219", sourceView);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_un_finish), title)) {
            EventTracker2.getInstance().trackEvent("0512060201", sourceView);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_failed), title)) {
            EventTracker2.getInstance().trackEvent("051220", sourceView);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_passed), title)) {
            EventTracker2.getInstance().trackEvent("051221", sourceView);
        }
    }

    /**
     * Example: a total of 5 for position 1 gives the un-finish tab name followed by " 5".
     * Positions at or beyond the title count, and calls made before initTabs has run, are dropped.
     */
    public final void updateTabTitle(CenterTabCountViewModel.TabCountInfo tabCountData) {
        int index = tabCountData.getPosition();
        int count = tabCountData.getCount();
        if (navigatorAdapter == null || index >= navigatorAdapter.getCount()) return;
        String title = getTabTitle(index) + " " + count;
        // getTitleView returns the pre-built view and first resets its text to the plain title;
        // the following setText then replaces it with the counted title.
        if (navigatorAdapter.getTitleView(getContext(), index) instanceof ShapePagerTitleView) {
            ((ShapePagerTitleView) navigatorAdapter.getTitleView(getContext(), index))
                .setText(title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentClassPageBinding.inflate(inflater);
        // Registration here is paired with unregister in onDestroyView, so a recreated view
        // registers again only after the old view was unregistered.
        EventBusHelper.register(this);
        initTabs();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData busData) {
    }
}
