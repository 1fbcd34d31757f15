/*
 * Hosts two live-class list pages in a ViewPager under a CommonNavigator tab strip whose titles
 * show per-tab counts. onCreate creates a fragment-scoped CenterTabCountViewModel, which the child
 * StudyLiveListFragment pages reach through getParentFragment. onViewCreated observes it to
 * rewrite tab titles, then initTabs builds the title views, navigator adapter and pager adapter. A
 * tab click goes through TitleClickListener to switchPage, which may ask that page to reload, and
 * to trackTabClick for analytics. EventBus registration lasts from onCreateView to onDestroyView.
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

import app.analytics.EventTracker2;
import com.huawei.android.klt.center.R;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.util.ClickUtils;
import app.util.DensityUtils;

import com.huawei.android.klt.center.databinding.CenterFragmentStudyLivePageBinding;
import com.huawei.android.klt.center.entry.viewmodel.CenterTabCountViewModel;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播页面的 Fragment，包含两个 Tab 分页。
 */
public class StudyLivePageFragment extends Fragment {
    public CenterFragmentStudyLivePageBinding binding;
    public LiveListPagerAdapter pagerAdapter;
    /**
     * One pre-built title view per tab title. TitleNavigatorAdapter.getTitleView hands these out
     * by index instead of creating new ones, so the list must be filled before the navigator asks
     * for views.
     */
    public List<ShapePagerTitleView> titleViews;
    /**
     * Kept so updateTabTitle can fetch and relabel a tab's title view after counts arrive.
     */
    public CommonNavigatorAdapter navigatorAdapter;
    public CenterTabCountViewModel tabCountViewModel;

    public static StudyLivePageFragment newInstance() {
        StudyLivePageFragment fragment = new StudyLivePageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment so that both child list pages, via getParentFragment, post into
        // the same instance that this page observes.
        tabCountViewModel = new ViewModelProvider(this, new KltViewModelFactory()).get(CenterTabCountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CenterFragmentStudyLivePageBinding.inflate(inflater);
        // Registered with the view and unregistered in onDestroyView, so the pair follows the
        // view's lifecycle rather than the fragment's.
        EventBusHelper.register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    /**
     * 接收 EventBus 事件（当前为空实现）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 观察 Tab 的总数变化
        if (tabCountViewModel != null) {
            // Each TabCountInfo posted by a child page rewrites one tab title.
            tabCountViewModel.getTabCount().observe(getViewLifecycleOwner(), this::updateTabTitle);
        }

        initTabs();
    }

    /**
     * 构建 ShapePagerTitleView，并设置圆角背景样式。
     */
    public final ShapePagerTitleView createTitleView() {
        return new ShapePagerTitleView(getContext()) {
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                // Unselected tabs get a faint rounded fill, padding of 12dp by 4dp, and a 10dp
                // left margin.
                setFillColor(Color.parseColor("#07000000"));
                setCornerRadius(DensityUtils.dp2px(getContext(), 12.0F));
                setPadding(DensityUtils.dp2px(getContext(), 12.0F), DensityUtils.dp2px(getContext(), 4.0F),
                        DensityUtils.dp2px(getContext(), 12.0F), DensityUtils.dp2px(getContext(), 4.0F));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
                setLayoutParams(layoutParams);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // Selected tabs lose the fill and corners so the shared indicator shows through.
                setFillColor(0);
                setCornerRadius(0);
                if (getLayoutParams() != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                    // leftMargin is in pixels, so this only fires when the margin is below 10px,
                    // for example a title that has not yet passed through onDeselected. It then
                    // gets wider 20dp side padding and the same 10dp margin.
                    if (params.leftMargin < 10) {
                        setPadding(DensityUtils.dp2px(getContext(), 20.0F), DensityUtils.dp2px(getContext(), 4.0F),
                                DensityUtils.dp2px(getContext(), 20.0F), DensityUtils.dp2px(getContext(), 4.0F));
                        params.setMargins(DensityUtils.dp2px(getContext(), 10.0F), 0, 0, 0);
                        setLayoutParams(params);
                    }
                }
            }
        };
    }

    /**
     * 初始化 Tab 与 ViewPager。
     */
    public final void initTabs() {
        String[] titles = getResources().getStringArray(R.array.center_tab_live_class);
        pagerAdapter = new LiveListPagerAdapter(this);
        // With no titles the method returns before anything is attached, leaving the pager without
        // an adapter.
        if (titles.length <= 0) {
            return;
        }

        // Cleared and refilled on every call so titleViews indexes line up with titles.
        if (titleViews == null) {
            titleViews = new ArrayList<>();
        } else {
            titleViews.clear();
        }
        for (int i = 0; i < titles.length; i++) {
            ShapePagerTitleView titleView = createTitleView();
            titleViews.add(titleView);
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);

        // Needs titleViews filled first, since getTitleView reads from that list by index.
        navigatorAdapter = new TitleNavigatorAdapter(this, titles);
        if (navigatorAdapter.getCount() <= titles.length) {
            // Each pre-built view gets its title text, colours and click listener before the
            // navigator is attached.
            for (int i = 0; i < navigatorAdapter.getCount(); i++) {
                IPagerTitleView titleView = navigatorAdapter.getTitleView(getContext(), i);
                if (titleView instanceof ShapePagerTitleView) {
                    ((ShapePagerTitleView) titleView).setText(titles[i]);
                }
            }
        }

        commonNavigator.setAdapter(navigatorAdapter);
        binding.tabLayout.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(pagerAdapter);
        // 默认选中第一个页
        binding.viewPager.setCurrentItem(0);
        // With a limit of 2 and only two pages, both list fragments stay alive while switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // Links the tab strip to pager scrolling and page changes so the indicator and selected
        // state follow swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    /**
     * @param index Tab 索引
     */
    public final void switchPage(int index) {
        // pagerAdapter.getFragments() is filled only by instantiateItem, so index must belong to a
        // page that has already been created.
        if (binding.viewPager.getCurrentItem() == index) {
            // Tapping the current tab forces a full reload. instantiateItem keeps the list in
            // position order, so list index equals tab index.
            StudyLiveListFragment listFragment = pagerAdapter.getFragments().get(index);
            listFragment.requestData(true);
            return;
        }

        // 防止频繁重复加载（5 秒内重复点击不重复加载）
        if (!ClickUtils.isFastClick(5000L)) {
            StudyLiveListFragment listFragment = pagerAdapter.getFragments().get(index);
            listFragment.requestData(true);
        }
        binding.viewPager.setCurrentItem(index);
    }

    public final void trackTabClick(String title, View view) {
        // Matches the plain tab name from the titles array, not the count-formatted text, because
        // the navigator adapter keeps the original titles.
        if (TextUtils.equals(this.getResources().getString(R.string.center_has_appoint), title)) {
            EventTracker2.getInstance().trackClick("051214", view);
        } else if (TextUtils.equals(this.getResources().getString(R.string.center_has_see), title)) {
            EventTracker2.getInstance().trackClick("051215", view);
        }
    }

    /**
     * ViewPager 适配器。
     */
    public static class LiveListPagerAdapter extends FragmentStatePagerAdapter {
        public List<StudyLiveListFragment> fragments = new ArrayList<>();

        public LiveListPagerAdapter(@NonNull Fragment fragment) {
            super(fragment.getChildFragmentManager());
        }

        public List<StudyLiveListFragment> getFragments() {
            return fragments;
        }

        @Override
        public int getCount() {
            // Fixed at two pages whatever the number of titles. Position 0 and 1 become the list
            // type of each page.
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            StudyLiveListFragment fragment = StudyLiveListFragment.newInstance(position);
            // The list is filled by position in instantiateItem, which also sees restored pages.
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Pads with nulls so set can write at any position. For example, instantiating
            // position 1 first gives [null, page1].
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            // Runs for newly created and for restored pages alike, so after a restore the list
            // points at the live fragments, not at ones getItem made.
            fragments.set(position, (StudyLiveListFragment) item);
            return item;
        }
    }

    public final void updateTabTitle(CenterTabCountViewModel.TabCountInfo countData) {
        if (countData == null) {
            return;
        }
        int liveType = countData.getType();
        int total = countData.getCount();
        // Types outside the tab range are ignored. updateTabTitle uses getTitleView, which resets
        // the plain title, so the count text must be set after it.
        if (navigatorAdapter != null && liveType < navigatorAdapter.getCount()) {
            String tabName = formatTabTitle(liveType, total);
            if (navigatorAdapter.getTitleView(getContext(), liveType) instanceof ShapePagerTitleView) {
                ((ShapePagerTitleView) navigatorAdapter.getTitleView(getContext(), liveType)).setText(tabName);
            }
        }
    }

    public final String formatTabTitle(int type, int total) {
        String tabName = "";
        if (type == 0) {
            // For example, type 0 with total 5 formats center_has_appoint_count with 5. Types
            // other than 0 and 1 yield an empty string.
            tabName = String.format(getString(R.string.center_has_appoint_count), total);
        } else if (type == 1) {
            tabName = String.format(getString(R.string.center_has_see_count), total);
        }
        return tabName;
    }

    /**
     * CommonNavigator 适配器，用于生成 Tab 标题视图及点击事件。
     */
    public static class TitleNavigatorAdapter extends CommonNavigatorAdapter {
        private final StudyLivePageFragment fragment;
        private final String[] titles;

        public TitleNavigatorAdapter(StudyLivePageFragment fragment, String[] titles) {
            this.fragment = fragment;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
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
        public IPagerTitleView getTitleView(Context content, int index) {
            // Returns the shared pre-built view rather than a new one, so every call re-applies
            // the plain title and a fresh click listener to the same view.
            ShapePagerTitleView titleView = fragment.titleViews.get(index);
            if (index >= 0 && index < titles.length) {
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#FF666666"));
                titleView.setSelectedColor(Color.parseColor("#FF333333"));
            }
            titleView.setOnClickListener(new TitleClickListener(this, index));
            return titleView;
        }

        /**
         * Tab 标题点击监听器。
         */
        public static class TitleClickListener implements View.OnClickListener {
            private final TitleNavigatorAdapter adapter;
            private final int position;

            public TitleClickListener(TitleNavigatorAdapter adapter, int position) {
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Moves the pager before switchPage runs, and switchPage then decides whether the
                // page list reloads.
                adapter.fragment.binding.viewPager.setCurrentItem(position);
                adapter.fragment.switchPage(position);
                // The bounds check guards only the analytics call.
                if (position >= 0 && position < adapter.titles.length) {
                    adapter.fragment.trackTabClick(adapter.titles[position], view);
                }
            }
        }
    }
}
