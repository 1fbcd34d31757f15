/*
 * Shows one study-center page as a row of tabs over a pager of list fragments, with a page type
 * and a second type passed in through arguments. onCreateView reads those arguments, picks a title
 * array for the page type, and builds both the pager adapter and the tab navigator from it.
 * initViews then listens for per-tab counts and appends them to the tab labels. A tab click moves
 * the pager, refreshes that tab's list fragment and logs a click event chosen by page type and
 * title. The adapter records each list fragment it instantiates, so this page can find and refresh
 * them later.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.android.klt.center.databinding.CenterFragmentClassPageBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;

import app.analytics.EventTracker2;
import app.res.CenterResIds;
import app.center.CenterStrings;
import center.card.StudyTabAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StudyTabPageFragment extends BaseMvvmFragment {
    public CenterFragmentClassPageBinding binding;
    /**
     * Read from the "page_type" argument in onCreateView. It picks both the title array and the
     * tracking method; values 0 to 5 are handled, and any other value gets no titles and no
     * tracking.
     */
    public int pageType;
    /**
     * Only passed through to each list fragment; this class never branches on it.
     */
    public int currentPageType;
    /**
     * Holds the bare titles from resources. updateTabCount builds labels from these without
     * changing them, and click tracking compares against them.
     */
    public String[] tabTitles;
    /**
     * Created in initViewPager even when there are no titles, but attached to the pager only when
     * there is at least one title.
     */
    public TabPagerAdapter pagerAdapter;
    public StudyTabAdapter navigatorAdapter;

    /**
     * Keeps one list fragment per title and remembers each instance, so the page can reach
     * fragments that the base class creates and holds.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {
        public final String[] titles;
        public final int type;
        public final int currentType;
        /**
         * Filled as the pager instantiates items, including ones restored from saved state, and
         * indexed by tab position; its size can be smaller than the title count.
         */
        public final List<StudyTabListFragment> fragments = new ArrayList<>();

        public TabPagerAdapter(@NonNull Fragment fragment, String[] titles, int type, int currentType) {
            super(fragment.getChildFragmentManager());
            this.titles = titles;
            this.type = type;
            this.currentType = currentType;
        }

        public List<StudyTabListFragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called by the base class when it has no live fragment for the position. Each new
            // fragment gets the page type, its tab index and the current type.
            return StudyTabListFragment.newInstance(type, position, currentType);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The base class returns either a fragment it already holds or a new one from getItem.
            // The list is padded with nulls up to the position and the slot is overwritten, so
            // repeat calls replace an entry rather than add a duplicate. For example,
            // instantiating position 2 first turns an empty list into [null, null, fragment].
            Object item = super.instantiateItem(container, position);
            if (item instanceof StudyTabListFragment) {
                while (fragments.size() <= position) {
                    fragments.add(null);
                }
                fragments.set(position, (StudyTabListFragment) item);
            }
            return item;
        }
    }

    /**
     * Stores both types under the argument keys that onCreateView reads back, so they survive
     * fragment re-creation.
     */
    public static StudyTabPageFragment newInstance(int type, int currentType) {
        StudyTabPageFragment studyTabPageFragment = new StudyTabPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_type", type);
        args.putInt("page_type_current", currentType);
        studyTabPageFragment.setArguments(args);
        return studyTabPageFragment;
    }

    @Override
    public void initViews() {
        // The view model is scoped to this fragment, so only code that obtains it with this
        // fragment as owner shares this instance. Using the fragment as lifecycle owner stops
        // delivery once the fragment is destroyed.
        CenterTabCountViewModel tabCountViewModel = new ViewModelProvider(this, new KltViewModelFactory()).get(CenterTabCountViewModel.class);
        tabCountViewModel.getTabCount().observe(this, this::updateTabCount);
    }

    public final void loadTabTitles() {
        // An unknown type leaves tabTitles unchanged, which is null on a fresh instance. That
        // makes initViewPager skip all pager and tab setup.
        switch (pageType) {
            case 0:
                tabTitles = getResources().getStringArray(CenterResIds.center_tab_course);
                break;
            case 1:
                tabTitles = getResources().getStringArray(CenterResIds.center_exam_list);
                break;
            case 2:
                tabTitles = getResources().getStringArray(CenterResIds.center_learning_map_list);
                break;
            case 3:
                tabTitles = getResources().getStringArray(CenterResIds.center_tab_live_class);
                break;
            case 4:
                tabTitles = getResources().getStringArray(CenterResIds.center_class_list);
                break;
            case 5:
                tabTitles = getResources().getStringArray(CenterResIds.center_tab_operation);
                break;
            default:
        }
    }

    public final void initViewPager() {
        // set page adapter
        pagerAdapter = new TabPagerAdapter(this, tabTitles, pageType, currentPageType);
        // Without titles, the navigator and pager stay empty and navigatorAdapter stays null,
        // which updateTabCount checks for.
        if (tabTitles != null && tabTitles.length > 0) {
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setScrollPivotX(0.35f);
            commonNavigator.setBackgroundColor(Color.TRANSPARENT);
            // Clicks on a tab label go to onTabClicked with the tapped view and its index.
            navigatorAdapter = new StudyTabAdapter(getContext(), Arrays.asList(tabTitles), ((view, position) -> {
                onTabClicked(view, position);
            }));
            commonNavigator.setAdapter(navigatorAdapter);
            // bind the indicator to the pager
            binding.tabLayout.setNavigator(commonNavigator);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(0);
            // Keeps every other page alive, so all list fragments get instantiated and recorded in
            // the adapter. For example, 4 tabs give a limit of 3. selectTab and refreshChildLists
            // depend on this.
            binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
            // The binding lets swipes on the pager move the tab indicator. Clicks are routed
            // separately through selectTab.
            ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        }

    }

    /**
     * Tracking runs after selectTab whether or not the selection changed, so tapping the current
     * tab still logs a click.
     */
    private void onTabClicked(View view, int position) {
        selectTab(position);
        trackTab(tabTitles[position], view);
    }

    public final void selectTab(int position) {
        int currentItem = binding.viewPager.getCurrentItem();
        // Acts only when the adapter already holds a fragment at the position and that page is not
        // current. Tapping the open tab therefore neither moves nor refreshes anything.
        if (!pagerAdapter.getFragments().isEmpty() && pagerAdapter.getFragments().size() > position && currentItem != position) {
            binding.viewPager.setCurrentItem(position);
            // The indicator is told directly, as well as through the pager binding.
            binding.tabLayout.onPageSelected(position);
            StudyTabListFragment studyTabListFragment = pagerAdapter.getFragments().get(position);
            // Refreshes the newly shown list on each tab switch made by click; swipes do not pass
            // through here.
            studyTabListFragment.refreshData();
        }
    }

    /**
     * Handles page type 4.
     */
    public final void trackClassTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("051224", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_not_start), title)) {
            EventTracker2.getInstance().trackClick("051225", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("051226", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_ended), title)) {
            EventTracker2.getInstance().trackClick("051227", view);
        }
    }

    /**
     * Handles page type 0.
     */
    public final void trackCourseTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("051216", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("051217", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_finish), title)) {
            EventTracker2.getInstance().trackClick("051218", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_processed), title)) {
            EventTracker2.getInstance().trackClick("0512060101", view);
        }
    }

    /**
     * Dispatches on pageType with the same 0 to 5 mapping as loadTabTitles. Each track method
     * compares the clicked title with localized strings and sends the event code for the first
     * match in order. A title must equal its resource string exactly, so a title that matches none
     * sends nothing.
     */
    public final void trackTab(String title, View view) {
        switch (pageType) {
            case 0:
                trackCourseTab(title, view);
                break;
            case 1:
                trackExamTab(title, view);
                break;
            case 2:
                trackMivoVexTab(title, view);
                break;
            case 3:
                trackLiveTab(title, view);
                break;
            case 4:
                trackClassTab(title, view);
                break;
            case 5:
                trackOperationTab(title, view);
                break;
            default:
        }
    }

    /**
     * Handles page type 1. It also checks center_has_appoint, which trackLiveTab matches too, but
     * sends a different code for it.
     */
    public final void trackExamTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("051219", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_un_finish), title)) {
            EventTracker2.getInstance().trackClick("0512060201", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_failed), title)) {
            EventTracker2.getInstance().trackClick("051220", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_passed), title)) {
            EventTracker2.getInstance().trackClick("051221", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_has_appoint), title)) {
            EventTracker2.getInstance().trackClick("0512211", view);
        }
    }

    /**
     * Handles page type 3 and checks only two titles.
     */
    public final void trackLiveTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_has_appoint), title)) {
            EventTracker2.getInstance().trackClick("051214", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_has_see), title)) {
            EventTracker2.getInstance().trackClick("051215", view);
        }
    }

    /**
     * Handles page type 2.
     */
    public final void trackMivoVexTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("05120704", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("05120705", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_passed), title)) {
            EventTracker2.getInstance().trackClick("05120706", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_study_map_expire), title)) {
            EventTracker2.getInstance().trackClick("05120707", view);
        }
    }

    /**
     * Handles page type 5.
     */
    public final void trackOperationTab(String title, View view) {
        if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_all), title)) {
            EventTracker2.getInstance().trackClick("05120708", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_not_start), title)) {
            EventTracker2.getInstance().trackClick("05120709", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_processing), title)) {
            EventTracker2.getInstance().trackClick("051207010", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_tab_finish), title)) {
            EventTracker2.getInstance().trackClick("051207011", view);
        } else if (TextUtils.equals(getResources().getString(CenterStrings.center_ended), title)) {
            EventTracker2.getInstance().trackClick("051207012", view);
        }
    }

    /**
     * Refreshes every list fragment the adapter has recorded, in tab order. Before initViewPager
     * has run there is no adapter, and nothing happens.
     */
    public void refreshChildLists() {
        if (pagerAdapter == null) {
            return;
        }
        for (int position = 0; position < pagerAdapter.getFragments().size(); position++) {
            StudyTabListFragment studyTabListFragment = pagerAdapter.getFragments().get(position);
            studyTabListFragment.refreshData();
        }
    }

    public final void updateTabCount(CenterTabCountViewModel.TabCountInfo tabCountInfo) {
        int position = tabCountInfo.getPosition();
        int count = tabCountInfo.getCount();
        // The count is dropped when there is no navigator or the position is beyond its tabs. The
        // label is rebuilt from the bare title each time, so a title "All" with count 5 shows "All
        // 5", and a later count of 7 shows "All 7", not "All 5 7".
        if (navigatorAdapter != null && position < navigatorAdapter.getCount()) {
            String title = tabTitles[position] + " " + count;
            navigatorAdapter.setTabTitle(title, position);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentClassPageBinding.inflate(inflater);

        // Without arguments, both types stay 0.
        Bundle bundle = getArguments();
        if (null != bundle) {
            pageType = bundle.getInt("page_type", 0);
            currentPageType = bundle.getInt("page_type_current", 0);
        }

        // Titles must load before initViewPager, which builds both adapters from them.
        loadTabTitles();
        initViewPager();
        return binding.getRoot();
    }
}
