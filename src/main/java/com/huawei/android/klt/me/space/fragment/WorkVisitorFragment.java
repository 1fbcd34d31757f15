/*
 * Shows two swipeable tabs for the signed-in user, one with their works and one with their visitor
 * list, under a styled MagicIndicator tab strip. onCreateView inflates the binding and calls
 * initViews. initViews rebuilds the child fragment list, sets up a CommonNavigator that creates a
 * title view per tab and one indicator, and links the strip to the pager. selectTab and initViews
 * share currentTab: selectTab may run before the view exists, and initViews then opens the stored
 * tab. BoldTitleView bolds the selected title and adds side margins at the first and last tabs.
 */
package com.huawei.android.klt.me.space.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.me.databinding.WorkVisitorLayoutBinding;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.util.DensityUtils;
import unnamed.MeArrays;
import app.login.LoginManager;

public class WorkVisitorFragment extends BaseFragment {
    public WorkVisitorLayoutBinding binding;
    /**
     * Child pages in tab order, with index 0 for works and index 1 for visitors. initViews
     * rebuilds this list and hands it to the pager adapter.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public int currentTab = 0; // 默认我的作品

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void initViews() {
        // Clearing first keeps a later call, for example after the view is recreated, from adding
        // the two pages a second time.
        fragments.clear();
        // Both pages get the current user id from LoginManager, which is read each time the view
        // is built.
        MeSpaceAllWorksFragment allWorksFragment = new MeSpaceAllWorksFragment(false, LoginManager.getInstance().getUserId(), false);
        allWorksFragment.setNeedsRefresh(true);
        fragments.add(allWorksFragment);
        fragments.add(MeSpaceVisitorListFragment.newInstance(false, LoginManager.getInstance().getUserId()));

        // The tab count comes from this string array, not from fragments, so the array's length
        // sets how many titles the strip shows.
        String[] titles = getResources().getStringArray(MeArrays.me_space_tab);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setBackgroundColor(Color.TRANSPARENT);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                ShapePagerIndicator shapePagerIndicator = new ShapePagerIndicator(context);
                shapePagerIndicator.setHorizontalPadding(DensityUtils.dp2px(getContext(), 20f));
                shapePagerIndicator.setVerticalPadding(DensityUtils.dp2px(getContext(), 9f));
                shapePagerIndicator.setRoundRadius(DensityUtils.dp2px(getContext(), 20f));
                shapePagerIndicator.setFillColor(Color.parseColor("#66FFFFFF"));
                shapePagerIndicator.setShadowColor(Color.parseColor("#1A000000"));
                shapePagerIndicator.setShadowOffsetX(0);
                shapePagerIndicator.setShadowOffsetY(DensityUtils.dp2px(getContext(), 8f));
                shapePagerIndicator.setShadowBlur(DensityUtils.dp2px(getContext(), 15f));
                return shapePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTitleView simplePagerTitleView = new BoldTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                simplePagerTitleView.setPadding(
                        DensityUtils.dp2px(getContext(), 20f),
                        DensityUtils.dp2px(getContext(), 9f),
                        DensityUtils.dp2px(getContext(), 20f),
                        DensityUtils.dp2px(getContext(), 9f));
                // Tapping a title moves the pager, and the strip follows through the
                // ViewPagerHelper binding.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View view) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        MeISpacePageFragmentAdapter meSpacePageFragmentAdapter =
                new MeISpacePageFragmentAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(meSpacePageFragmentAdapter);
        // With two pages the limit is 1, so the neighbouring page is kept alive and both tabs
        // survive switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabIndicator.setNavigator(commonNavigator);
        // From here on, pager scroll and selection events are forwarded to the indicator.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        // Opens the tab stored by selectTab, or tab 0 by default.
        binding.viewPager.setCurrentItem(currentTab);
    }

    /**
     * 选择Tab
     *
     * @param selectTag 0 作品，1 足迹
     */
    public void selectTab(int selectTag) {
        // Any value other than 0 is stored as 1. The pager, if the view exists, is moved to
        // selectTag as given; for example, selectTab(1) stores 1 and shows the visitor page.
        if (selectTag == 0) {
            currentTab = 0;
        } else {
            currentTab = 1;
        }
        // Before onCreateView the binding is null, so only currentTab is kept and initViews
        // applies it later.
        if (this.binding != null) {
            binding.viewPager.setCurrentItem(selectTag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned root to the
        // container.
        binding = WorkVisitorLayoutBinding.inflate(inflater);
        initViews();
        return binding.getRoot();
    }

    public static WorkVisitorFragment newInstance() {
        return new WorkVisitorFragment();
    }

    /**
     * Tab title that turns fake bold while selected and adds a 20 dp margin at each end of the
     * strip.
     */
    public static class BoldTitleView extends ShapePagerTitleView {
        public BoldTitleView(Context context) {
            super(context);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            super.onDeselected(index, totalCount);
            getPaint().setFakeBoldText(false);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            super.onSelected(index, totalCount);
            getPaint().setFakeBoldText(true);
            // The cast assumes the navigator lays title views out in a LinearLayout. The check for
            // a leftMargin below 10 px skips the change when the first tab already has a start
            // margin.
            if (index == 0 && getLayoutParams() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                if (params.leftMargin < 10) {
                    params.gravity = Gravity.CENTER;
                    params.setMarginStart(DensityUtils.dp2px(getContext(), 20f));
                    setLayoutParams(params);
                }
            }
            // The last tab gets its end margin on every selection; with two tabs, index 1 takes
            // this branch.
            if (index == totalCount - 1 && getLayoutParams() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
                params.gravity = Gravity.CENTER;
                params.setMarginEnd(DensityUtils.dp2px(getContext(), 20f));
                setLayoutParams(params);
            }
        }
    }
}
