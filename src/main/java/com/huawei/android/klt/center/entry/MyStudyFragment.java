/*
 * Hosts a study center screen with a ViewPager of StudyTabPageFragment pages kept in step with a
 * tab title strip. onViewCreated builds the tabs from a string array resource, binds the strip to
 * the pager, then opens the page index passed under "tab_index". A tap on a title goes through
 * selectTab with requestFocus true, and a swipe arrives through the page change listener, which
 * calls selectTab with false. Both paths store the index as the adapter's currentPosition and ask
 * that page to refresh its child lists. onReload reads the same currentPosition so that only the
 * visible page reloads.
 */
package com.huawei.android.klt.center.entry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.center.databinding.CenterMyStudyFragmentBinding;
import com.huawei.android.klt.center.entry.fragment.StudyTabPageFragment;
import com.huawei.android.klt.center.widget.ShapeMediumBoldTextView;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;

import app.analytics.EventTracker2;
import app.res.CenterResIds;
import app.klt.module.base.center.StringIds;
import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyStudyFragment extends BaseMvvmFragment {

    /**
     * Null until onCreateView inflates it, so initTabs, selectTab and switchToPage may only run
     * after the view exists.
     */
    public CenterMyStudyFragmentBinding binding;
    /**
     * Created in initTabs; onReload checks it for null because it can be called before the tabs
     * are built.
     */
    public StudyTabPagerAdapter pagerAdapter;

    /**
     * Only the first vararg is used. With no argument, no "tab_index" is stored and onViewCreated
     * reads the Bundle default of 0, which opens the first page.
     */
    public static MyStudyFragment newInstance(int... pageIndex) {
        MyStudyFragment myStudyFragment = new MyStudyFragment();
        final Bundle bundle = new Bundle();
        if (pageIndex != null && pageIndex.length != 0)
            bundle.putInt("tab_index", pageIndex[0]);
        myStudyFragment.setArguments(bundle);
        return myStudyFragment;
    }

    /**
     * 初始化顶部分类索引
     */
    public final void initTabs() {
        // The tab count and order come from this resource array, and reportTabClick matches the
        // same titles again to pick an analytics ID.
        String[] tabNames = getResources().getStringArray(CenterResIds.center_tab);

        pagerAdapter = new StudyTabPagerAdapter(this, tabNames);
        binding.viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the tab count minus one keeps every page alive, so tab switches do
        // not recreate pages. For example, five tabs give a limit of four.
        binding.viewPager.setOffscreenPageLimit(tabNames.length - 1);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // When the strip scrolls, the selected title settles about 35% of the way across instead
        // of at the centre.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        // Adapter for the title strip: getCount() is the tab count, getIndicator() the indicator,
        // getTitleView() the title view for one index.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ShapePagerIndicator indicator = new ShapePagerIndicator(context);
                // Padding is given in dp and converted to pixels, so the indicator shape scales
                // with screen density.
                indicator.setHorizontalPadding(DensityUtils.dpToPx(getContext(), 16.0f));
                indicator.setVerticalPadding(DensityUtils.dpToPx(getContext(), 9.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The anonymous subclass changes only the font size: 20 when selected and 16
                // otherwise. The super calls keep the base class's own selection handling.
                ShapeMediumBoldTextView simplePagerTitleView = new ShapeMediumBoldTextView(context) {
                    /** 未选中 */
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextSize(16);
                    }

                    /** 选中 */
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(20);
                    }
                };
                simplePagerTitleView.setText(tabNames[index]);
                // ARGB colours: normal titles are black at 0x99 alpha, about 60%, and the selected
                // title is black at 0xE6, about 90%.
                simplePagerTitleView.setNormalColor(Color.parseColor("#99000000"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#E6000000"));
                simplePagerTitleView.setGravity(Gravity.BOTTOM);
                // A tap moves the pager through selectTab with requestFocus true, then reports the
                // tab title for analytics.
                simplePagerTitleView.setOnClickListener(v -> {
                    selectTab(index, true);
                    reportTabClick(tabNames[index], v);
                });
                return simplePagerTitleView;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);

        // The helper forwards pager scrolling and selection to the title strip, so swipes move the
        // indicator.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // Added after the adapter is set, so swipes reach selectTab through onPageSelected.
        addPageChangeListener();
    }

    @Override
    public void initViews() {
    }

    /**
     * requestFocus true means the call comes from a title tap and must move the pager. False means
     * the pager has already moved, as when called from the page listener, so only the strip, the
     * adapter position and the page refresh are updated. The guard ignores calls before any page
     * is recorded and indexes past the list. For example, with three recorded pages, index 3
     * returns at once.
     */
    public final void selectTab(int index, boolean requestFocus) {
        // Read before any change, so the tap branch can tell whether the tapped tab is already
        // shown.
        int currentPosition = binding.viewPager.getCurrentItem();
        if (pagerAdapter.getFragments().isEmpty() || pagerAdapter.getFragments().size() <= index) {
            return;
        }

        // Stored before either branch so that getCurrentFragment and onReload see the new page.
        pagerAdapter.setCurrentPosition(index);
        if (!requestFocus) {
            binding.tabLayout.onPageSelected(index);
            StudyTabPageFragment currentFragment = pagerAdapter.getFragments().get(index);
            currentFragment.refreshChildLists();
            return;
        }

        // Tapping the tab that is already shown does nothing further, so there is no reload.
        if (currentPosition == index) {
            return;
        }

        binding.viewPager.setCurrentItem(index);
        binding.tabLayout.onPageSelected(index);
        StudyTabPageFragment currentFragment = pagerAdapter.getFragments().get(index);
        currentFragment.refreshChildLists();
    }

    /**
     * Maps a tab title to a click ID by comparing it with localized strings. An empty title or one
     * that matches none of them sends no event.
     */
    public final void reportTabClick(String tabName, View view) {
        if (TextUtils.isEmpty(tabName)) return;
        if (tabName.equals(getString(StringIds.center_tab_course))) {
            EventTracker2.getInstance().trackClick("051203", view);
        } else if (tabName.equals(getString(StringIds.center_tab_class))) {
            EventTracker2.getInstance().trackClick("051223", view);
        } else if (tabName.equals(getString(StringIds.center_tab_exam))) {
            EventTracker2.getInstance().trackClick("051204", view);
        } else if (tabName.equals(getString(StringIds.center_study_task))) {
            EventTracker2.getInstance().trackClick("05120701", view);
        } else if (tabName.equals(getString(StringIds.center_tab_live))) {
            EventTracker2.getInstance().trackClick("051213", view);
        } else if (tabName.equals(getString(StringIds.center_tab_operation))) {
            EventTracker2.getInstance().trackClick("05120703", view);
        }
    }

    /**
     * Refreshes only the page at the adapter's currentPosition. It does nothing before initTabs
     * has run or when no page is recorded at that position.
     */
    public void onReload() {
        if (pagerAdapter == null) return;

        StudyTabPageFragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment == null) return;

        currentFragment.refreshChildLists();
    }

    /**
     * Swipes reach selectTab with requestFocus false, so the pager is not moved a second time.
     */
    public final void addPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * pagerAdapter must already exist, so this runs after initTabs. A negative index is ignored.
     */
    public void switchToPage(int pageIndex) {
        LogTool.infoWithTag("MyStudyFragment", "switchToPage" + pageIndex);
        if (pageIndex < 0 || pageIndex > pagerAdapter.getCount()) return;

        binding.viewPager.setCurrentItem(pageIndex);
        // Set explicitly because setCurrentItem to the item already shown does not fire
        // onPageSelected. Opening page 0 on first load would otherwise leave currentPosition unset
        // by the listener.
        pagerAdapter.setCurrentPosition(pageIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterMyStudyFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTabs must run first, because switchToPage reads pagerAdapter and the pager adapter.
        initTabs();
        if (getArguments() != null) {
            switchToPage(getArguments().getInt("tab_index"));
        }
    }

    /**
     * Keeps a fragments list that mirrors pages by position, for use by selectTab and
     * getCurrentFragment. currentPosition is passed into newly created pages and read back by
     * getCurrentFragment.
     */
    public static class StudyTabPagerAdapter extends FragmentStatePagerAdapter {
        public final String[] tabNames;
        public final ArrayList<StudyTabPageFragment> fragments = new ArrayList<>();
        public int currentPosition;

        public StudyTabPagerAdapter(@NonNull Fragment fragment, @NonNull String[] tabNames) {
            // Uses the host's child fragment manager, so the pages are tied to MyStudyFragment's
            // lifecycle and restored with it.
            super(fragment.getChildFragmentManager());
            this.tabNames = tabNames;
        }

        @Override
        public int getCount() {
            return tabNames == null ? 0 : tabNames.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call creates one StudyTabPageFragment per tab, passing its index and the
            // current currentPosition, and appends them all to fragments. It then returns the
            // entry at position. On the first call with five tabs and position 0, entries 0 to 4
            // are added and entry 0 is returned.
            for (int i = 0; i < tabNames.length; i++) {
                final StudyTabPageFragment studyTabPageFragment = StudyTabPageFragment.newInstance(i, currentPosition);
                fragments.add(studyTabPageFragment);
            }
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Restored pages come back from the fragment manager without getItem, so they are
            // recorded here at their position.
            if (item instanceof StudyTabPageFragment && !fragments.contains(item)) {
                // Pads with nulls so that set(position) is in range. For example, size 1 and
                // position 3 add nulls at 1, 2 and 3, then fill 3. Entries in getFragments can
                // therefore be null.
                while (fragments.size() <= position) {
                    fragments.add(null);
                }
                fragments.set(position, (StudyTabPageFragment) item);
            }
            return item;
        }

        public StudyTabPageFragment getCurrentFragment() {
            // Returns null while currentPosition lies past the recorded pages, for example before
            // any page has been instantiated.
            if (currentPosition < fragments.size()) {
                return fragments.get(currentPosition);
            } else {
                return null;
            }
        }

        /**
         * Returns the live list, not a copy, so callers see pages as instantiateItem records them.
         */
        public List<StudyTabPageFragment> getFragments() {
            return fragments;
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }
    }
}
