/*
 * Shows an ability's recommended study lists in a ViewPager2: one page when degreeType is 0, two
 * pages (index 0 and 1) when it is 1, with a two-button tab bar that follows swipes and moves the
 * pager when tapped. onCreateView inflates the binding, registers for event bus events and builds
 * the pager. An "add_degree" or "cancel_degree" event changes degreeType and rebuilds the pager.
 * Counts from TabCountViewModel relabel the tab buttons and are saved to preferences. getTabCount
 * sets both the adapter's page count and the offscreen limit, so it has to agree with how many
 * fragments setupViewPager puts in the list.
 */
package com.huawei.android.klt.center.ability.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.center.R;
import com.huawei.android.klt.center.databinding.CenterFragmentRecommendStudyPageBinding;
import com.huawei.android.klt.center.entry.viewmodel.TabCountViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import d.g.a.b.j1.eventbus.EventBusHelper;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import app.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendPageFragment extends BaseMvvmFragment {
    /**
     * Passed to every RecommendListFragment created in setupViewPager.
     */
    public String abilityId;

    // 为 true 时，即使 degreeType 为 0 也显示 tab 栏
    public boolean showTabs;

    // 0：没有绑定岗位
    // 1：绑定了岗位
    // 用于控制pageAdapter的构造，即需要构建“已完成”和“待完成”以及切换Tab，
    // 还是构建推荐页面 （无section顶部栏）
    public int degreeType;

    public CenterFragmentRecommendStudyPageBinding binding;
    /**
     * The adapter keeps this same list object, so clearing and refilling it in setupViewPager
     * changes what the adapter hands out.
     */
    public List<Fragment> fragments;
    public RecommendPagerAdapter pagerAdapter;

    /**
     * Fields are set straight on the new instance, so they already hold their values when
     * onCreateView calls setupViewPager.
     */
    public static RecommendPageFragment newInstance(String abilityId, int degreeType, boolean showTabs) {
        RecommendPageFragment fragment = new RecommendPageFragment();
        fragment.abilityId = abilityId;
        fragment.degreeType = degreeType;
        fragment.showTabs = showTabs;
        return fragment;
    }

    /**
     * @return 当前页面的Tab个数，用于构造
     */
    public final int getTabCount() {
        // 未绑定学位
        if (degreeType == 0) {
            // Any degreeType other than 0 counts as two tabs, e.g. 1 gives 2.
            return 1;
        } else {
            // 绑定了学位
            return 2;
        }
    }

    /**
     * The fragment is the lifecycle owner, so count updates only arrive while it is active.
     */
    @Override
    public void initViews() {
        // 监听 完成以及未完成 tab栏的数量
        getViewModel(TabCountViewModel.class).countLiveData.observe(this, this::updateTabCount);
    }

    /**
     * 根据是否绑定岗位，构建RecommendPagerAdapter和RecommendListFragment
     * 未绑定：无切换的推荐页面
     * 已绑定：有切换的已完成、待完成的页面
     */
    public final void setupViewPager() {
        // 未绑定岗位，不显示tab栏
        if (degreeType == 0 && !showTabs) {
            // The bar is hidden only when both conditions hold; showTabs true keeps it visible
            // even though only one page exists.
            binding.radioGroup.setVisibility(View.GONE);
        } else {
            // 已绑定岗位，显示tab栏
            binding.radioGroup.setVisibility(View.VISIBLE);
        }
        // 未绑定：只显示一种类型的列表类型
        // 如果已经绑定岗位，显示已完成和待完成两个页面
        if (this.fragments == null) {
            this.fragments = new ArrayList<Fragment>();
        } else {
            this.fragments.clear();
        }
        // 创建list，添加不同的完成情况的tab对应的RecommendListFragment
        RecommendListFragment listFragment = RecommendListFragment.newInstance(0, this.abilityId, degreeType);
        this.fragments.add(listFragment);
        // 绑定岗位了
        if (degreeType == 1) {
            // The type 1 page is added only when degreeType is exactly 1.
            RecommendListFragment listFragment1 = RecommendListFragment.newInstance(1, this.abilityId, degreeType);
            this.fragments.add(listFragment1);
        }

        // 设置viewPager2切换页面的adapter
        pagerAdapter = new RecommendPagerAdapter(this, fragments);
        // A new adapter replaces the old pages every time setupViewPager runs.
        binding.viewPager.setAdapter(pagerAdapter);
        // 设置预加载
        binding.viewPager.setOffscreenPageLimit(getTabCount());

        // 监听滑动页面，同步tab按钮的选中状态
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (position == 0) {
                    binding.appointButton.setChecked(true);
                } else if (position == 1) {
                    binding.seeButton.setChecked(true);
                }

            }
        });

        // 待完成
        binding.appointButton.setOnCheckedChangeListener(this::onIncompleteChecked);
        // 已完成
        binding.seeButton.setOnCheckedChangeListener(this::onCompleteChecked);
    }

    /**
     * @param abilityId 传入岗位id
     *
     */
    public void refreshFragments(String abilityId) {
        // Asks every list fragment to reload with the given id; a null or empty list does nothing.
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof RecommendListFragment) {
                    ((RecommendListFragment) fragment).requestData(false, abilityId);
                }
            }
        }
    }

    // "待完成" 点击更新page
    private void onIncompleteChecked(CompoundButton btn, boolean checked) {
        if (checked) {
            // The listener also runs with false when the button is unchecked, so only the button
            // being checked moves the pager.
            binding.viewPager.setCurrentItem(0);
        }
    }

    // "已完成" 点击更新page
    private void onCompleteChecked(CompoundButton btn, boolean checked) {
        if (checked) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * 更新 “已完成”“待完成” tab 上的数量
     */
    public final void updateTabCount(TabCountViewModel.CountItem countItem) {
        // count picks the tab (0 for incomplete, 1 for complete) and total is the number shown.
        // For example, count 1 and total 5 puts 5 into seeButton's text and saves 5 under the
        // complete key. A null item is ignored.
        if (countItem != null) {
            int count = countItem.count;
            int total = countItem.total;
            // 待完成
            if (count == 0) {
                String desc = String.format(getString(R.string.center_tab_incomplete), total);
                binding.appointButton.setText(desc);
                PreferenceUtils.saveIntSync("preferences_klt_encrypt", "key_ability_unfinished_count", total);
            }

            // 已完成
            if (count == 1) {
                PreferenceUtils.saveIntSync("preferences_klt_encrypt", "key_ability_complete_count", total);
                String desc1 = String.format(getString(R.string.center_tab_complete), total);
                binding.seeButton.setText(desc1);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root view is returned to the framework below.
        binding = CenterFragmentRecommendStudyPageBinding.inflate(inflater);
        // Paired with unregister in onDestroy.
        EventBusHelper.register(this);
        // Must run after binding is set, because it reads the binding's views.
        setupViewPager();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so the pager and buttons can be rebuilt right here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event != null && event.action != null) {
            // 新增岗位
            if (TextUtils.equals("add_degree", event.action)) {
                this.degreeType = 1;
                setupViewPager();
            }
            // 取消岗位
            if (TextUtils.equals("cancel_degree", event.action)) {
                this.degreeType = 0;
                setupViewPager();
            }
        }
    }

    /**
     * 推荐列表的viewPager2 的适配器
     */
    public class RecommendPagerAdapter extends FragmentStateAdapter {
        /**
         * The host fragment's own list, not a copy.
         */
        public final List<Fragment> fragments;

        public RecommendPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            // Pages live in the host's child fragment manager and follow the host's lifecycle.
            super(fragment.getChildFragmentManager(), fragment.getLifecycle());
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for that index instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The size comes from degreeType, not from fragments.size().
            return getTabCount();
        }
    }
}
