/*
 * Hosts one or two recommended-study pages in a ViewPager2 (tab 0 and optionally tab 1), switched
 * by two radio buttons whose labels carry each tab's count. Once the view exists, initPages builds
 * the page list and the pager adapter over it. The pages publish their totals through
 * TabCountViewModel, and updateTabTitles writes the counts from this fragment's TabCountViewModel
 * into the labels. changeDegreeId passes a new degree id on to the pages already built.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import shared.platform.client.learning.center.CenterStrings;

import com.huawei.android.klt.center.databinding.CenterFragmentRecommendStudyPageBinding;
import com.huawei.android.klt.center.entry.viewmodel.TabCountViewModel;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendStudyPageFragment extends BaseMvvmFragment {

    public CenterFragmentRecommendStudyPageBinding binding;
    public String degreeId;
    public List<Fragment> fragments;
    /**
     * Controls the page count, the radio group's visibility and the showAll flag given to each
     * page.
     */
    public boolean isSingleTab;

    public static RecommendStudyPageFragment newInstance(String degreeId, boolean isSingleTab) {
        RecommendStudyPageFragment fragment = new RecommendStudyPageFragment();
        fragment.degreeId = degreeId;
        fragment.isSingleTab = isSingleTab;
        return fragment;
    }

    @Override
    public void initViewModel() {
        TabCountViewModel tabCountViewModel = obtainViewModel(TabCountViewModel.class);
        // Each CountItem updates only the title of the tab with the matching type.
        tabCountViewModel.countLiveData.observe(this, this::updateTabTitles);
    }

    /**
     * Used both as the adapter's item count and as the offscreen limit, so every page stays
     * created. For example, two tabs give 2.
     */
    public final int computePageCount() {
        return isSingleTab ? 1 : 2;
    }

    public final void initPages() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }

        // isSingleTab is passed as each page's showAll, so a lone page loads category id 2 and
        // ignores event-bus updates.
        fragments.add(RecommendStudyFragment.newInstance(0, degreeId, isSingleTab));
        if (!isSingleTab) {
            fragments.add(RecommendStudyFragment.newInstance(1, degreeId, isSingleTab));
        }
        // The list is shared with the adapter, so the pager shows the same page objects that
        // changeDegreeId later updates.
        RecommendStudyPagerAdapter adapter = new RecommendStudyPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(computePageCount());

        // Only a button becoming checked moves the pager: appointButton goes to page 0 and
        // seeButton to page 1.
        binding.appointButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.seeButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * 切换学位后刷新数据
     *
     * @param degreeId 学位id
     */
    public void changeDegreeId(String degreeId) {
        // Nothing happens before initPages has filled the list.
        if (fragments == null || fragments.isEmpty()) {
            return;
        }

        // After a degree change the tab mode follows the pages already in the list. Only child
        // fragments already in the list get the new id.
        isSingleTab = fragments.size() < 2;
        for (Fragment fragment : fragments) {
            if (fragment instanceof RecommendStudyFragment) {
                ((RecommendStudyFragment) fragment).changeDegreeId(degreeId);
            }
        }
    }

    public final void updateTabTitles(TabCountViewModel.CountItem tabCountInfo) {
        if (tabCountInfo == null) {
            return;
        }

        // The tab type comes from the item's count field and the number from its total field. For
        // example, type 1 with total 12 gives the finished label followed by 12. Other types
        // change nothing.
        int type = tabCountInfo.count;
        int count = tabCountInfo.total;
        if (type == 0) {
            binding.appointButton.setText(getString(CenterStrings.center_tab_un_finish) + count);
        }
        if (type == 1) {
            binding.seeButton.setText(getString(CenterStrings.center_tab_finish) + count);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentRecommendStudyPageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initPages needs binding, which exists only after onCreateView.
        initPages();
        if (isSingleTab) {
            binding.radioGroup.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so createFragment can read the host's degreeId and isSingleTab.
     */
    public class RecommendStudyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public RecommendStudyPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prepared page for the position. Only when the list is missing or empty
            // does it build a new page, using the position as the tab type.
            return fragments == null || fragments.isEmpty() ? RecommendStudyFragment.newInstance(position, degreeId, isSingleTab) : fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Follows the host's page count, which matches the size of the list initPages builds.
            return computePageCount();
        }
    }
}
