/*
 * Shows a user's follow list and fans list as tabs in a ViewPager2, with each tab backed by a
 * MeSpaceFanlistFragment. Intent extras choose the starting tab, the "his" or "my" wording, the
 * user id and the initial counts; an organisation page gets a fans tab only. A fans count loaded
 * through MeSpaceFanlistViewModel is passed on as a TabCount through TabCountViewModel, and
 * updateTabCount rewrites the matching tab title. fanlistViewModel is assigned only in initViews
 * but is used by initIntentData, which onCreate calls, so it must be set before onCreate reaches
 * that call.
 */
package com.huawei.android.klt.me.space.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.databinding.MeActivityFollowAndFanListBinding;
import com.huawei.android.klt.me.space.fragment.MeSpaceFanlistFragment;
import com.huawei.android.klt.me.space.viewmodel.MeSpaceFanlistViewModel;
import com.huawei.android.klt.me.viewmodel.TabCountViewModel;

import app.resource.v1.StringResources;

/**
 * 关注、粉丝列表页面
 */
public class MeFollowAndFanListActivity extends BaseMvvmActivity {

    public MeActivityFollowAndFanListBinding binding;

    /**
     * Assigned in initViews and used by initIntentData to start the fans request.
     */
    public MeSpaceFanlistViewModel fanlistViewModel;

    // listType = 3 关注、4 粉丝
    public int listType;
    /**
     * Read from the "userType" extra; when true, every title uses the "his" strings instead of the
     * "my" strings.
     */
    public boolean isHisPage;
    public String userId;
    public int focusCount;
    public int fansCount;
    // 是否是机构空间页
    public boolean isOrg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityFollowAndFanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initIntentData();
        initView();
    }

    @Override
    public void initViews() {
        // Tab index 3 stands for the follow tab and 4 for the fans tab, as updateTabCount maps
        // them.
        TabCountViewModel tabCountViewModel = getViewModel(TabCountViewModel.class);
        tabCountViewModel.tabCountLiveData.observe(this, this::updateTabCount);

        fanlistViewModel = getViewModel(MeSpaceFanlistViewModel.class);
        // Each fan list that has records publishes its rowCount under tab index 4, which
        // updateTabCount writes to the tab at position 1.
        fanlistViewModel.fanlistLiveData.observe(this, dataBean -> {
            if (dataBean != null && dataBean.data != null && dataBean.data.records != null) {
                tabCountViewModel.tabCountLiveData.setValue(new TabCountViewModel.TabCount(4, dataBean.data.rowCount));
            }
        });
    }

    public final void initIntentData() {
        Intent intent = getIntent();
        // Missing extras default to listType 3, a false flag and counts of 0.
        listType = intent.getIntExtra("listType", 3);
        isHisPage = intent.getBooleanExtra("userType", false);
        userId = intent.getStringExtra("userId");
        focusCount = intent.getIntExtra("focusCount", 0);
        fansCount = intent.getIntExtra("fansCount", 0);
        isOrg = intent.getBooleanExtra("isOrg", false);


        fanlistViewModel.setUserId(userId);
        // The fans list (type 4) is requested whatever listType is, so only the fans title is
        // refreshed this way.
        fanlistViewModel.setListType(4);
        fanlistViewModel.loadFans();
    }

    public final void initView() {
        binding.titlebar.getLeftImageButton().setOnClickListener(this::onBackClick);
        binding.titlebar.getCenterTextView().setText(getString(isHisPage ? StringResources.me_his_friends : StringResources.me_my_friends));
        // Initial titles are built from the counts passed in the intent.
        String mFocusTitle = String.format(getString(isHisPage ? StringResources.me_his_focus : StringResources.me_my_focus), focusCount);
        String mFanTitle = String.format(getString(isHisPage ? StringResources.me_his_fans : StringResources.me_my_fans), fansCount);
        String[] titles;
        // An organisation page gets a single fans tab, so the adapter then has one page.
        if (isOrg) {
            titles = new String[] {mFanTitle};
        } else {
            titles = new String[] {mFocusTitle, mFanTitle};
        }
        TabPagerAdapter adapter = new TabPagerAdapter(this, titles);
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // The position is checked against the titles array, and any tab outside it gets empty
            // text.
            if (position >= 0 && position < titles.length) {
                tab.setText(titles[position]);
            } else {
                tab.setText("");
            }
        }).attach();
        // listType 4 opens on position 1, the fans tab in the two-tab layout; any other value
        // opens on position 0.
        if (listType == 4) {
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(0, false);
        }
    }

    public final void updateTabCount(TabCountViewModel.TabCount tabCount) {
        if (tabCount != null) {
            int tabIndex = tabCount.tabIndex;
            int count = tabCount.count;
            // A missing tab makes getTabAt return null, which the checks below skip.
            if (tabIndex == 3) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
                String focus = String.format(getString(isHisPage ? StringResources.me_his_focus : StringResources.me_my_focus), count);
                if (tab != null) {
                    tab.setText(formatCount(focus, count));
                }
            }
            if (tabIndex == 4) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                String fans = String.format(getString(isHisPage ? StringResources.me_his_fans : StringResources.me_my_fans), count);
                if (tab != null) {
                    tab.setText(formatCount(fans, count));
                }
            }
        }
    }

    /**
     * When count is 0, every "0" character is removed, so "Fans 0" becomes "Fans "; any other
     * count returns the content unchanged.
     */
    public final String formatCount(String content, int count) {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            return count == 0 ? content.replace("0", "") : content;
        }
    }

    /**
     * The page count follows the number of titles, so the adapter matches the tabs built in
     * initView.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public String[] titles;

        public TabPagerAdapter(FragmentActivity fragmentActivity, @NonNull String[] titles) {
            super(fragmentActivity);
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // In organisation mode every position creates a fans fragment; otherwise position 0
            // creates the follow list (type 3) and any other position the fans list (type 4).
            if (isOrg) {
                return new MeSpaceFanlistFragment().createFragment(4, isHisPage, userId);
            } else {
                if (position == 0) {
                    return new MeSpaceFanlistFragment().createFragment(3, isHisPage, userId);
                } else {
                    return new MeSpaceFanlistFragment().createFragment(4, isHisPage, userId);
                }
            }
        }

        @Override
        public int getItemCount() {
            return titles == null ? 0 : titles.length;
        }
    }

    private void onBackClick(View view) {
        // The title bar's back button behaves the same as the system back action.
        onBackPressed();
    }
}
