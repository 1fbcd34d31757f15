/*
 * Builds a screen with a four-column grid of three shortcut items (note, feedback, share) and,
 * below it, a two-page ViewPager2 linked to a TabLayout. The pages are a works list and a visitor
 * list, and both receive the isSelf and userId fields. onCreate inflates the binding, sets it as
 * the content view and fills the grid, then calls initTabs. The fragments list is shared by
 * reference with VisitorPagerAdapter, so the pager always shows whatever the activity has added to
 * it. onDestroy removes the activity from ActivityHelper's page stack.
 */
package com.huawei.android.klt.me.space.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.shared.android.base.core.manager.ActivityHelper;
import app.shared.android.base.me.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.MeGridIconBean;
import com.huawei.android.klt.me.databinding.MeVisitorLoginBinding;
import com.huawei.android.klt.me.space.adapter.MeVisitorsAdapter;
import com.huawei.android.klt.me.space.fragment.MeSpaceAllWorksFragment;
import com.huawei.android.klt.me.space.fragment.MeSpaceVisitorListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客登录界面
 */
public class MeVisitorActivity extends BaseMvvmActivity {

    /**
     * Set in onCreate before initTabs runs; initTabs reads viewPager and tabLayout from it, so it
     * must not be called earlier.
     */
    public MeVisitorLoginBinding binding;

    public RecyclerView myRecyclerview;

    public String userId;

    public boolean isSelf;

    /**
     * Pager pages in tab order. Each initTabs call appends two more, and the adapter sees them
     * because it holds this same list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 binding
        binding = MeVisitorLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The lookup by id only works on the inflated content, so it must come after
        // setContentView.
        myRecyclerview = findViewById(R.id.me_visitor_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MeVisitorActivity.this,4);

        List<MeGridIconBean> list = new ArrayList<>();
        // The grid has three items: index 0 is the note item, 1 is feedback, and any other index
        // (here 2) is share. Their order in the grid follows the index.
        for (int i = 0; i < 3; i++) {
            MeGridIconBean bean = new MeGridIconBean();
            if (i == 0) {
                bean.name = getResources().getString(R.string.me_label_my_note);
                bean.imgId = R.drawable.me_notes_icon;
            } else if (i == 1) {
                bean.name = getResources().getString(R.string.me_label_feedback);
                bean.imgId = R.drawable.me_feedback_icon;
            } else {
                bean.name = getResources().getString(R.string.me_label_share);
                bean.imgId = R.drawable.me_share_icon;
            }
            list.add(bean);
        }
        MeVisitorsAdapter adapter = new MeVisitorsAdapter(list, MeVisitorActivity.this);
        myRecyclerview.setAdapter(adapter);

        // Runs last because it needs the binding created above.
        initTabs();
    }

    @Override
    public void initListener() {

    }

    /**
     * Serves pages from the given list by position and reports the list size as the page count, or
     * 0 when the list is null.
     */
    public static class VisitorPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public VisitorPagerAdapter(FragmentActivity fragmentActivity,
            @NonNull List<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // ViewPager2 only asks for positions below getItemCount, so the index stays inside the
            // list.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    public final void initTabs() {
        fragments.add(new MeSpaceAllWorksFragment(isSelf, userId));
        fragments.add(MeSpaceVisitorListFragment.newInstance(isSelf, userId));
        // Titles are indexed by page position, so the array needs at least as many entries as
        // there are fragments, or the mediator callback throws ArrayIndexOutOfBoundsException.
        final String[] tabTitles = getResources().getStringArray(R.array.me_space_tab);

        VisitorPagerAdapter adapter = new VisitorPagerAdapter(MeVisitorActivity.this, fragments);
        binding.viewPager.setAdapter(adapter);
        // With two pages this gives 1, which keeps the other page alive. ViewPager2 accepts only 1
        // or more (or its default constant), so this depends on the list holding at least two
        // pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);

        // attach builds one tab per page and keeps the tab selection and the pager page in step in
        // both directions.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
            (tab, position) -> tab.setText(tabTitles[position])).attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                if (tabPosition < tabTitles.length) {
                } else {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selects the first tab, which matches pager page 0 through the mediator.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);

        binding.tabLayout.selectTab(tab);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消页面栈
        ActivityHelper.removeActivity(this);
    }
}
