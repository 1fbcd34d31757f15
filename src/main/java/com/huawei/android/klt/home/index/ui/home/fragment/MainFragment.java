/*
 * Builds the home tab. It loads the navigation pages through MainViewModel and turns each one into
 * a HomePageFragment tab, shows the bulletin from bulletinLive, and opens HomeStudyRoomFragment in
 * the two-level header's frame. Pull to refresh is handed to the shown page, which ends it by
 * posting an EventBusData action that onEventMainThread receives. The fragment registers with
 * EventBusHelper when its view is made and unregisters when the view is destroyed, and the loading
 * view carries the tabs' loading, error, empty and retry states.
 */
package com.huawei.android.klt.home.index.ui.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.mvvm.BaseMvvmFragment;
import com.huawei.android.klt.home.data.bean.HomeBulletinBean;
import com.huawei.android.klt.home.data.bean.HomeTabBean;
import com.huawei.android.klt.home.databinding.HomeMainFragmentBinding;
import com.huawei.android.klt.home.index.ui.home.activity.FilterSearchResultActivity;
import com.huawei.android.klt.home.index.viewmodel.MainViewModel;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.home.helper.BulletinHelper;
import app.network.EmptyConsumer;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home tab (HomeModule's mainFragment): the school's head with search, the portal's
 * navigation pages as top tabs, each a HomePageFragment with its template cards, pull to refresh
 * the shown page, pull further for the study room (the second floor), and the platform's
 * bulletin over the page.
 */
public class MainFragment extends BaseMvvmFragment {
    public HomeMainFragmentBinding binding;
    public MainViewModel viewModel;
    /**
     * This same list instance is handed to MainPagerAdapter, so showPages refills it in place
     * rather than replacing it.
     */
    public final List<HomeTabBean.NavigationPage> pages = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public HomeStudyRoomFragment studyRoom;

    @Override
    public void initViewModel() {
        viewModel = getViewModel(MainViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HomeMainFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleBar.tvSchoolName.setText(SchoolManager.getInstance().getSchoolDisplayName());
        binding.titleBar.layoutTitleSearch.setOnClickListener(this::openSearch);
        binding.searchIcon.setOnClickListener(this::openSearch);
        binding.loadingView.setRetryListener(this::loadTabs);
        // Load more is off: the refresh layout serves only pull to refresh and the second floor.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> refreshCurrentPage());
        binding.mainBulletinTopTips.closeButton.setOnClickListener(v -> {
            BulletinHelper.dismissBulletin();
            binding.mainBulletinTopTips.getRoot().setVisibility(View.GONE);
        });
        // The bulletin stays hidden until bulletinLive delivers one that passes showBulletin's
        // checks.
        binding.mainBulletinTopTips.getRoot().setVisibility(View.GONE);
        viewModel.bulletinLive.observe(getViewLifecycleOwner(), this::showBulletin);
        binding.twoLevelHeader.setEnableTwoLevel(true);
        binding.twoLevelHeader.setOnTwoLevelListener(layout -> {
            openStudyRoom();
            return true;
        });
        // Registration is tied to the view so that onDestroyView's unregister pairs with it; the
        // refresh-end event touches binding, which belongs to the view.
        EventBusHelper.register(this);
        loadTabs();
        viewModel.loadBulletin();
    }

    @Override
    public void onDestroyView() {
        EventBusHelper.unregister(this);
        super.onDestroyView();
    }

    /**
     * The portal's navigation pages; an error or no page shows in the state view with its retry.
     */
    public void loadTabs() {
        binding.loadingView.showLoading();
        viewModel.loadTabs(new EmptyConsumer<Pair<Boolean, String>>() {
            @Override
            public void accept(Pair<Boolean, String> state) {
                // A true first value means an error and a false one an empty answer; either way
                // state.second is the text shown.
                if (state.first) {
                    binding.loadingView.showErrorMessage(state.second);
                } else {
                    binding.loadingView.showEmptyWithText(state.second);
                }
            }
        }, new EmptyConsumer<HomeTabBean>() {
            @Override
            public void accept(HomeTabBean tabBean) {
                showPages(tabBean.data.getNavigationPages());
            }
        }, bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    /**
     * A new adapter is set on every successful load, with pages refilled first so that getCount
     * sees the new list.
     */
    public final void showPages(List<HomeTabBean.NavigationPage> navigationPages) {
        pages.clear();
        pages.addAll(navigationPages);
        pagerAdapter = new MainPagerAdapter(this, pages);
        binding.viewPager.setAdapter(pagerAdapter);
        // One page on each side of the shown page is kept alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setNavigationPages(pages);
        binding.tabLayout.setupTabListener();
        // A single navigation page needs no tab strip, so the tabs show only for two or more
        // pages.
        binding.tabLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        binding.loadingView.showNormal();
    }

    /**
     * Reloads the shown page's cards; the page posts the refresh's end.
     */
    public final void refreshCurrentPage() {
        // pagerAdapter is null before any tabs load, and getPage returns null for a position not
        // yet instantiated.
        Fragment page = pagerAdapter == null ? null : pagerAdapter.getPage(binding.viewPager.getCurrentItem());
        // When the page cannot refresh, the header is finished here so the spinner does not hang;
        // otherwise the page's own refresh ends it through the EventBus action.
        if (page instanceof HomePageFragment && ((HomePageFragment) page).mPagerAdapter != null) {
            ((HomePageFragment) page).refreshCurrentFragment();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void showBulletin(HomeBulletinBean bean) {
        // The bulletin is hidden when BulletinHelper rejects the bean or its content is empty.
        if (BulletinHelper.shouldShowBulletin(bean) && !TextUtils.isEmpty(bean.content)) {
            binding.mainBulletinTopTips.bulletinText.setText(bean.content);
            binding.mainBulletinTopTips.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.mainBulletinTopTips.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The second floor: pulled past the refresh, the header opens on the study room (the user's
     * learning tasks), loaded afresh each time; its back arrow closes the floor again.
     */
    public final void openStudyRoom() {
        binding.towLevelFrame.setVisibility(View.VISIBLE);
        // A study room already in the frame is reused and refreshed rather than replaced, and its
        // callback is set again on the stored field.
        Fragment added = getChildFragmentManager().findFragmentById(binding.towLevelFrame.getId());
        if (added instanceof HomeStudyRoomFragment) {
            studyRoom = (HomeStudyRoomFragment) added;
            studyRoom.setCallback(this::closeStudyRoom);
            studyRoom.refreshAll();
            return;
        }
        studyRoom = new HomeStudyRoomFragment();
        studyRoom.setCallback(this::closeStudyRoom);
        // refreshAll runs on commit, after the fragment is attached; commitAllowingStateLoss lets
        // the pull complete even after state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(binding.towLevelFrame.getId(), studyRoom)
                .runOnCommit(() -> studyRoom.refreshAll())
                .commitAllowingStateLoss();
    }

    public final void closeStudyRoom() {
        // The study room's back callback lands here and closes the second floor.
        binding.twoLevelHeader.finishTwoLevel();
    }

    public final void openSearch(View view) {
        FilterSearchResultActivity.start(getActivity(), 0, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // Any other action is ignored here.
        if ("post_home_tab_finish_refresh_list".equals(data.action)) {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * One HomePageFragment per navigation page, titled by the page's name.
     */
    public static class MainPagerAdapter extends FragmentStatePagerAdapter {
        public final List<HomeTabBean.NavigationPage> pages;
        /**
         * Records the fragment at each instantiated position so that getPage can reach it.
         */
        public final List<Fragment> made = new ArrayList<>();

        public MainPagerAdapter(Fragment fragment, List<HomeTabBean.NavigationPage> pages) {
            super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
        }

        public Fragment getPage(int position) {
            return position < made.size() ? made.get(position) : null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            // Positions can arrive out of order, so gaps are filled with null: instantiating
            // position 2 first leaves made as null, null, fragment.
            while (made.size() <= position) {
                made.add(null);
            }
            made.set(position, (Fragment) fragment);
            return fragment;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return HomePageFragment.newInstance(pages.get(position), position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages.get(position).name;
        }

        /**
         * Returning null saves no page state, so after a restore the pages are built afresh
         * through getItem.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
