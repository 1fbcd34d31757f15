/*
 * Hosts two map list pages in a ViewPager2 with matching tabs and keeps them in step with event
 * bus messages. onCreate binds the layout, registers for events and calls initViews. initViews
 * builds two StudyMapListFragment instances, the adapter that tags each one with its page index,
 * and the mediator that names the tabs from a string array. A data-change event reloads every
 * attached list, and a count event rewrites one tab's title with the number it carries. The bus
 * registration made in onCreate is released in onDestroy.
 */
package com.huawei.android.klt.center.studymap.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.module.android.base.center.R;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.analytics.EventTracker2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.center.databinding.CenterActivityStudyListBinding;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyMapListActivity extends BaseMvvmActivity {

    public CenterActivityStudyListBinding binding;
    public List<Fragment> fragments;
    public StudyMapPagerAdapter pagerAdapter;
    public String[] tabTitles;

    /**
     * Static accessor for tabTitles, which stays null until initViews runs.
     */
    public static String[] getTabTitles(StudyMapListActivity activity) {
        return activity.tabTitles;
    }

    public final void initViews() {
        this.tabTitles = getResources().getStringArray(R.array.center_study_map_list);
        this.fragments = new ArrayList<>();
        // The two pages are separate instances of the same fragment; they differ only by the
        // key_map_index argument set in createFragment.
        this.fragments.add(new StudyMapListFragment());
        this.fragments.add(new StudyMapListFragment());
        this.pagerAdapter = new StudyMapPagerAdapter(this, this.fragments, this.tabTitles);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // With two pages, a limit of 1 keeps the page next to the current one alive, so both lists
        // stay created.
        this.binding.viewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager,
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                    // Skips naming a tab when the adapter has more pages than the string array has
                    // titles.
                    if (i >= 0 && i < StudyMapListActivity.this.tabTitles.length) {
                        tab.setText(StudyMapListActivity.this.tabTitles[i]);
                    }
                }
            }
        ).attach();
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sends one click code and every other position sends the second code.
                if (tab.getPosition() == 0) {
                    EventTracker2.getInstance().trackClick("05120503", tab.view);
                } else {
                    EventTracker2.getInstance().trackClick("05120504", tab.view);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * titles is accepted but not kept; titles are set by the mediator in the activity.
     */
    public static class StudyMapPagerAdapter extends FragmentStateAdapter {

        public List<Fragment> fragmentList;

        public StudyMapPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list, String[] titles) {
            super(fragmentActivity);
            this.fragmentList = list;
        }

        @Override
        @NonNull
        public Fragment createFragment(int i) {
            // Returns the prebuilt instance from the list rather than a new one, after giving it a
            // key_map_index argument equal to its position (0 or 1).
            Fragment fragment = this.fragmentList.get(i);
            Bundle bundle = new Bundle();
            bundle.putInt("key_map_index", i);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields no pages.
            if (this.fragmentList == null || this.fragmentList.isEmpty()) {
                return 0;
            }
            return this.fragmentList.size();
        }
    }

    @Override
    public void initViewModel() {
    }

    /**
     * Reloads every map list; loadMapList(true) is called on each StudyMapListFragment attached
     * to this activity's fragment manager.
     */
    public final void refreshMapFragments() {
        // The guard means nothing is reloaded before initViews has built the adapter and the list.
        if (this.pagerAdapter != null && this.fragments != null && !this.fragments.isEmpty()) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StudyMapListFragment) {
                    ((StudyMapListFragment) fragment).loadMapList(true);
                }
            }
        }
    }

    /**
     * count is the map count and index the tab index. A count of 0 or less shows the plain title, and 3
     * gives the formatted title with 3. An out-of-range index is ignored.
     */
    public final void updateTabTitle(int count, int index) {
        if (index < this.binding.tabLayout.getTabCount()) {
            TabLayout.Tab tab = this.binding.tabLayout.getTabAt(index);
            if (tab != null) {
                // Tab 0 uses the my-maps strings, and any other index uses the recommend strings.
                if (index == 0) {
                    tab.setText(count <= 0 ? getString(R.string.center_study_map_me) : String.format(getString(R.string.center_study_map_my_maps), new Object[]{Integer.valueOf(count)}));
                } else {
                    tab.setText(count <= 0 ? getString(R.string.center_study_map_recommend) : String.format(getString(R.string.center_study_map_recommends), new Object[]{Integer.valueOf(count)}));
                }
            }
        }
    }

    public void switchToRecommendTab() {
        List<Fragment> list = this.fragments;
        // Page 1 is the second tab.
        if (list != null && list.size() >= 1) {
            this.binding.viewPager.setCurrentItem(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        String action;
        // The two actions are checked separately, and an event with a null action is ignored.
        if (eventBusData != null && (action = eventBusData.action) != null) {
            if (TextUtils.equals("action_map_data_change", action)) {
                refreshMapFragments();
            }
            if (TextUtils.equals("action_map_num", eventBusData.action)) {
                // The count and the tab index both come from the event's extra bundle, under
                // key_map_num and key_map_index.
                updateTabTitle(eventBusData.extra.getInt("key_map_num"), eventBusData.extra.getInt("key_map_index"));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = CenterActivityStudyListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Registration comes before initViews; the subscriber's ThreadMode.MAIN means events are
        // delivered on the main thread.
        EventBusHelper.register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to the destroyed activity.
        EventBusHelper.unregister(this);
    }
}
