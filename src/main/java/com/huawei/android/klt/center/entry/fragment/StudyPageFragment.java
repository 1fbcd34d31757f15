/*
 * Hosts a three-page ViewPager2 of StudyListFragment lists, with three buttons above it that act
 * as tabs. pageType is read from the arguments in onCreate and picks both the button titles
 * (through getTabTitle) and the analytics codes sent on each click. Every click goes through
 * selectTab, which reloads the page already shown or switches pages. When switching, it reloads
 * the target first unless ClickUtils.isFastClick(5000L) is true. Counts from the fragment-scoped
 * CenterTabCountViewModel arrive in updateTabCount and are appended to the button titles, but only
 * for counts whose type equals pageType.
 */
package com.huawei.android.klt.center.entry.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.platform.client.learning.center.CenterStrings;
import app.util.ClickUtils;
import app.analytics.EventTracker2;

import com.huawei.android.klt.center.databinding.CenterStudyPageFragmentBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class StudyPageFragment extends BaseFragment {
    /**
     * Set in onCreateView; the click handlers, selectTab and updateTabCount all write through it,
     * so they assume the view exists.
     */
    public CenterStudyPageFragmentBinding binding;
    /**
     * 页面类型，取自参数 page_type（0 或 1），决定各标签的标题与埋点
     */
    public int pageType;

    public CenterTabCountViewModel viewModel;

    public StudyPageAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageType stays at the field default 0. With arguments but no page_type
        // key it becomes -1, which gives empty titles from getTabTitle and sends no click
        // tracking.
        if (getArguments() != null) {
            pageType = getArguments().getInt("page_type", -1);
        }
        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment lives.
        viewModel = new ViewModelProvider(this, new KltViewModelFactory()).get(CenterTabCountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterStudyPageFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only page type 0 sets titles up front; for other types the buttons keep their existing
        // text until updateTabCount writes a title with a count.
        if (pageType == 0) {
            binding.allButton.setText(getString(CenterStrings.center_tab_all));
            binding.unpassButton.setText(getString(CenterStrings.center_tab_processing));
            binding.passButton.setText(getString(CenterStrings.center_tab_finish));
        }

        // The adapter must be set before any tab click, because selectTab looks pages up through
        // the adapter.
        adapter = new StudyPageAdapter(this, pageType);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 covers every page of the three-page adapter, so once created all three
        // lists stay alive and findPage can reach them.
        binding.viewPager.setOffscreenPageLimit(3);

        if (viewModel != null) {
            // Observed with the view lifecycle, so the observer is dropped when the view is
            // destroyed and added again when onViewCreated runs for a new view.
            viewModel.getTabCount().observe(getViewLifecycleOwner(), this::updateTabCount);
        }

        // Each button maps to a fixed page index: all is 0, unpass is 1 and pass is 2, the same
        // indices getTabTitle and updateTabCount use.
        binding.allButton.setOnClickListener(v -> {
            selectTab(0);
            trackAllTabClick(v);
        });
        binding.unpassButton.setOnClickListener(v -> {
            selectTab(1);
            trackProcessingTabClick(v);
        });
        binding.passButton.setOnClickListener(v -> {
            selectTab(2);
            trackFinishTabClick(v);
        });
    }

    /**
     * 获取切换的Title
     */
    public final String getTabTitle(int index) {
        // Example: pageType 1 with index 2 gives the center_tab_passed string; an index outside
        // 0..2, or any pageType other than 0 and 1, yields an empty string.
        switch (pageType) {
            case 0:
                return index == 0 ? getString(CenterStrings.center_tab_all) : index == 1
                    ? getString(CenterStrings.center_tab_processing) : index == 2
                        ? getString(CenterStrings.center_tab_finish) : "";
            case 1:
                return index == 0 ? getString(CenterStrings.center_tab_all) : index == 1
                    ? getString(CenterStrings.center_tab_failed) : index == 2
                        ? getString(CenterStrings.center_tab_passed) : "";
            default:
                return "";
        }
    }

    /**
     * Called for each tab count the view model emits. Example: pageType 0 and data with type 0,
     * position 1 and count 4 set the unpass button to the processing title, a space and 4. A
     * position outside 0..2 changes nothing.
     */
    public final void updateTabCount(CenterTabCountViewModel.TabCountInfo data) {
        if (data != null && data.getType() == pageType) {
            int tabIndex = data.getPosition();
            int count = data.getCount();
            String title = this.getTabTitle(tabIndex) + " " + count;
            if (tabIndex == 0) {
                binding.allButton.setText(title);
            }

            if (tabIndex == 1) {
                binding.unpassButton.setText(title);
            }

            if (tabIndex == 2) {
                binding.passButton.setText(title);
            }
        }
    }

    /**
     * @param index 子列表的index
     */
    public final void selectTab(int index) {
        // Tapping the tab already shown reloads its list whenever that page is found, with no
        // click throttling.
        if (binding.viewPager.getCurrentItem() == index) {
            // Pages are looked up by the tag the adapter gives each position, so restored pages
            // are found too.
            StudyListFragment page = findPage(index);
            if (page != null) {
                page.loadData(true);
            }
            return;
        }

        // The target page is reloaded first only when isFastClick returns false for the 5000 ms
        // window; the page switch below happens either way.
        if (!ClickUtils.isFastClick(5000L)) {
            StudyListFragment page = findPage(index);
            if (page != null) {
                page.loadData(true);
            }
        }
        binding.viewPager.setCurrentItem(index);
    }

    private StudyListFragment findPage(int index) {
        // Returns null when the page has not been created yet or when the fragment under that tag
        // is not a StudyListFragment.
        Fragment f = getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(index));
        return f instanceof StudyListFragment ? (StudyListFragment) f : null;
    }


    /**
     * Each tab sends one of two fixed event codes chosen by pageType; any other page type sends
     * nothing.
     */
    public final void trackAllTabClick(View v) {
        if (pageType == 0) {
            EventTracker2.getInstance().trackClick("051216", v);
        } else if (pageType == 1) {
            EventTracker2.getInstance().trackClick("051219", v);
        }
    }

    public final void trackProcessingTabClick(View v) {
        if (pageType == 0) {
            EventTracker2.getInstance().trackClick("051217", v);
        } else if (pageType == 1) {
            EventTracker2.getInstance().trackClick("051220", v);
        }
    }

    public final void trackFinishTabClick(View v) {
        if (pageType == 0) {
            EventTracker2.getInstance().trackClick("051218", v);
        } else if (pageType == 1) {
            EventTracker2.getInstance().trackClick("051221", v);
        }
    }


    public static class StudyPageAdapter extends FragmentStateAdapter {
        /**
         * Each created page is appended in creation order. Nothing in this class removes entries,
         * so recreated pages add further items.
         */
        public List<StudyListFragment> fragments = new ArrayList<>();
        public int pageType;

        public StudyPageAdapter(@NonNull Fragment fragment, int pageType) {
            super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            this.pageType = pageType;
        }

        public List<StudyListFragment> getFragments() {
            return fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Each page receives the page type and its position, and the position matches the tab
            // index used by selectTab and updateTabCount.
            StudyListFragment fragment = StudyListFragment.newInstance(pageType, position);
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Fixed at three to match the three buttons. findPage relies on the default item id,
            // which equals the position.
            return 3;
        }
    }
}
