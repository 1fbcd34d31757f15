/*
 * Shows a space's works as tabbed pages, or a blocked state in their place. The constructor fixes
 * isSelf, userId and isOrganization and works out locked. onViewCreated loads at once only for
 * organization spaces or when setNeedsRefresh was called first. loadIfVisible and loadData each
 * check, in order, canLoad, visibility and network, then show either a join prompt or the tabs
 * built by initTabs. initTabs pairs a CommonNavigator title strip with the inner
 * WorksPagerAdapter, which reads userId and isOrganization from the outer fragment when it builds
 * pages. showNoPermission clears canLoad, which stops all later loads.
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
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.android.klt.core.base.BaseFragment;
import com.huawei.android.klt.me.databinding.MeFragmentSpaceAllWorksBinding;
import com.huawei.android.klt.widget.custom.ShapePagerIndicator;
import com.huawei.android.klt.widget.custom.ShapePagerTitleView;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.widget.joinschool.JoinSchoolDialog;
import app.util.NetworkUtils;
import app.util.DensityUtils;
import app.login.LoginManager;
import app.resource.v1.LayoutIds;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.jetbrains.annotations.NotNull;

/**
 * fragment for display all works
 */
public class MeSpaceAllWorksFragment extends BaseFragment {
    /**
     * Cleared by showNoPermission; once false, loadIfVisible and loadData return at once, and
     * nothing here sets it back to true.
     */
    public boolean canLoad = true;
    public boolean isSelf;
    /**
     * True only when viewing someone else's space without being logged in; set in the constructor
     * and again on each loadIfVisible call.
     */
    public boolean locked;
    public String userId;
    /**
     * Created on the first showLoadingDialog call and reused by later permission clicks.
     */
    public JoinSchoolDialog loadingDialog;
    public MeFragmentSpaceAllWorksBinding binding;
    public WorksPagerAdapter pagerAdapter;
    public boolean isOrganization = false;
    /**
     * Read only in onViewCreated, so it takes effect only when set before the view is created.
     */
    public boolean needsRefresh = false;

    /**
     * Used when the fragment is recreated without arguments: isSelf, locked and isOrganization
     * keep their default false and userId stays null.
     */
    public MeSpaceAllWorksFragment() {
    }

    public MeSpaceAllWorksFragment(boolean isSelf, String userId, boolean isOrganization) {
        this.isSelf = isSelf;
        this.userId = userId;
        this.isOrganization = isOrganization;
        // Example: isSelf false with no login gives locked true, while one's own space gives false
        // whatever the login state.
        this.locked = !isSelf && !LoginManager.getInstance().isLoggedIn();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MeFragmentSpaceAllWorksBinding.inflate(inflater);
        EventTracker2.getInstance().trackPage("05110303",
                this.getClass().getSimpleName());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without either flag nothing loads here, and the tabs stay unbuilt until loadIfVisible or
        // loadData is called.
        if (needsRefresh || isOrganization) {
            loadIfVisible();
            return;
        }
    }

    /**
     * The isOrganization flag picks the title array, and that one array sets both the navigator's
     * tab count and the pager's page count, so the two always agree. Each call builds a fresh
     * adapter and navigator, so a repeated load rebuilds the whole tab set.
     */
    public final void initTabs() {
        String[] tabTitles = isOrganization
                ? getResources().getStringArray(LayoutIds.me_work_tab_isOrg)
                : getResources().getStringArray(LayoutIds.me_work_tab);
        pagerAdapter = new WorksPagerAdapter(this, tabTitles);
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setScrollPivotX(0.35f);
        navigator.setBackgroundColor(Color.TRANSPARENT);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return createIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Selected and deselected states share the same 12/4 dp padding and 10 dp left
                // margin, so a change of selection alters only the fill and corner radius and tab
                // widths do not shift.
                ShapePagerTitleView titleView = new ShapePagerTitleView(getContext()) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setFillColor(Color.parseColor("#07000000"));
                        setCornerRadius(DensityUtils.dpToPx(getContext(), 12.0F));
                        setPadding(DensityUtils.dpToPx(getContext(), 12.0F), DensityUtils.dpToPx(getContext(), 4.0F),
                                DensityUtils.dpToPx(getContext(), 12.0F), DensityUtils.dpToPx(getContext(), 4.0F));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER_VERTICAL;
                        params.setMargins(DensityUtils.dpToPx(getContext(), 10.0F),
                                0,
                                0, 0);
                        setLayoutParams(params);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setFillColor(Color.TRANSPARENT);
                        setCornerRadius(0);
                        // Deselection replaces the layout params only when the view already has
                        // some, while onSelected always sets them.
                        if (getLayoutParams() != null) {
                            setPadding(DensityUtils.dpToPx(getContext(), 12.0F), DensityUtils.dpToPx(getContext(), 4.0F),
                                    DensityUtils.dpToPx(getContext(), 12.0F), DensityUtils.dpToPx(getContext(), 4.0F));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER_VERTICAL;
                            params.setMargins(DensityUtils.dpToPx(getContext(), 10.0F),
                                    0,
                                    0, 0);
                            setLayoutParams(params);

                        }
                    }
                };
                // An index outside the title array leaves the view without text or colors, though
                // it can still be clicked.
                if (index >= 0 && index < tabTitles.length) {
                    titleView.setText(tabTitles[index]);
                    titleView.setNormalColor(Color.parseColor("#FF666666"));
                    titleView.setSelectedColor(Color.parseColor("#FF333333"));
                }
                // A click switches the pager to that page and reports an analytics event for the
                // tab position.
                titleView.setOnClickListener((view) -> {
                    binding.viewPager.setCurrentItem(index);
                    trackTabClick(index, view);
                });
                return titleView;
            }
        });
        binding.tabIndicator.setNavigator(navigator);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps every page alive, so moving between tabs does not
        // recreate pages and reload their data.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.viewPager.setCurrentItem(0);
        // Links pager scrolling to the title strip so that swiping also moves the selection and
        // the indicator.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        binding.loadingView.setContainerColor("#00000000");
        binding.tabIndicator.requestLayout();
    }

    @NotNull
    public final ShapePagerIndicator createIndicator(Context context) {
        ShapePagerIndicator indicator = new ShapePagerIndicator(context);
        indicator.setRectOffsetY(DensityUtils.dp(6.0F));
        indicator.setHorizontalPadding(DensityUtils.dpToPx(getContext(), 12.0F));
        indicator.setVerticalPadding(DensityUtils.dpToPx(getContext(), 4.0F));
        indicator.setRoundRadius(DensityUtils.dpToPx(getContext(), 12.0F));
        indicator.setFillColor(Color.parseColor("#66FFFFFF"));
        indicator.setShadowColor(Color.parseColor("#0F000000"));
        indicator.setShadowOffsetX(0);
        indicator.setShadowOffsetY(DensityUtils.dpToPx(getContext(), 4.0F));
        indicator.setShadowBlur(DensityUtils.dpToPx(getContext(), 8.0F));
        return indicator;
    }

    /**
     * Maps tab positions 0 to 3 to fixed event codes, which do not follow the tab order; clicks on
     * any later position report nothing.
     */
    public final void trackTabClick(int index, View view) {
        if (index == 0) {
            EventTracker2.getInstance().trackClick("0511030303", view);
        } else if (index == 1) {
            EventTracker2.getInstance().trackClick("0511030304", view);
        } else if (index == 2) {
            EventTracker2.getInstance().trackClick("0511030301", view);
        } else if (index == 3) {
            EventTracker2.getInstance().trackClick("0511030302", view);
        }
    }

    public void setNeedsRefresh(boolean refresh) {
        this.needsRefresh = refresh;
    }

    /**
     * Has no effect while the fragment is not visible, and canLoad then stays true. Otherwise it
     * hides the tabs, shows the forbidden state and blocks every later load.
     */
    public void showNoPermission() {
        if (!isVisible()) {
            return;
        }
        canLoad = false;
        binding.tabIndicator.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.loadingView.setStateWithMessage(SimpleStateView.State.FORBIDDEN,
                getString(StringResources.me_no_permission));
        binding.viewLoadingBg.setVisibility(View.VISIBLE);
    }

    /**
     * The retry listener set on the offline path calls this same method, so a retry runs the
     * permission, visibility and network checks again.
     */
    public void loadIfVisible() {
        if (!canLoad) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            binding.viewPager.setVisibility(View.GONE);
            binding.tabIndicator.setVisibility(View.GONE);
            binding.loadingView.showPageFailed();
            binding.loadingView.setRetryListener(this::loadIfVisible);
            return;
        }
        // Recomputed here so that a login made after construction unlocks the space.
        locked = !isSelf && !LoginManager.getInstance().isLoggedIn();
        // Organization spaces never show the join prompt; other spaces show it when locked or when
        // the school bridge reports the viewer is no verified member.
        boolean showJoinSchool = !isOrganization && (locked || SchoolBridgeHolder.getInstance().isNotVerified());
        if (showJoinSchool) {
            binding.tabIndicator.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.loadingView.showNoPermission(getString(StringResources.me_not_school_member));
            binding.viewLoadingBg.setVisibility(View.VISIBLE);
            binding.loadingView.setContainerColor("#00000000");
            // The join action is attached only for a logged-in viewer of another user's space; a
            // locked viewer sees the message with no listener set here.
            if (LoginManager.getInstance().isLoggedIn() && !isSelf) {
                binding.loadingView.setLoginListener(this::onPermissionClick);
            }
        } else {
            binding.tabIndicator.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.loadingView.showNormal();
            binding.viewLoadingBg.setVisibility(View.GONE);
            // Reached each time the checks pass, so the tabs are rebuilt on every successful call.
            initTabs();
        }
    }

    /**
     * Works like loadIfVisible, but the join prompt depends only on selfCenter and isOrganization,
     * not on login or school-bridge state. For example, selfCenter true or an organization space
     * shows the tabs, while selfCenter false in any other space shows the prompt.
     */
    public void loadData(boolean selfCenter) {
        if (!canLoad) {
            return;
        }
        if (!isVisible()) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            binding.tabIndicator.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.loadingView.showPageFailed();
            // The retry keeps the selfCenter value of the failed call.
            binding.loadingView.setRetryListener(() -> onRetryLoad(selfCenter));
            return;
        }
        boolean showJoinSchool = !selfCenter && !isOrganization;
        if (showJoinSchool) {
            binding.tabIndicator.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.viewLoadingBg.setVisibility(View.VISIBLE);
            binding.loadingView.showNoPermission(getString(StringResources.me_not_school_member));
            binding.loadingView.setContainerColor("#00000000");
            if (LoginManager.getInstance().isLoggedIn() && !isSelf) {
                binding.loadingView.setLoginListener(this::onSchoolPermissionClick);
            }
        } else {
            binding.tabIndicator.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.loadingView.showNormal();
            binding.viewLoadingBg.setVisibility(View.GONE);
            initTabs();
        }
    }

    /**
     * The dialog is built once when a context is present, and later calls show the same instance
     * again.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null && getContext() != null) {
            loadingDialog = new JoinSchoolDialog(getContext());
        }
        loadingDialog.show();
    }

    private void onPermissionClick(View view) {
        showLoadingDialog();
    }

    private void onRetryLoad(boolean selfCenter) {
        loadData(selfCenter);
    }

    private void onSchoolPermissionClick(View view) {
        showLoadingDialog();
    }

    /**
     * PagerAdapter for tabs
     */
    public class WorksPagerAdapter extends FragmentPagerAdapter {
        public final String[] titles;

        public WorksPagerAdapter(@NonNull Fragment fragment, String[] titles) {
            // Uses the given fragment's child fragment manager, so the page fragments belong to
            // that fragment rather than to the activity.
            super(fragment.getChildFragmentManager());
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is always the video list, with edit mode turned on for organization
            // spaces. Any other position is passed through, so position 2 gives
            // SpaceWorksListFragment.newInstance(2, userId).
            if (position == 0) {
                MeSpaceVideoListFragment fragment = MeSpaceVideoListFragment.newInstance(userId);
                fragment.setEditMode(isOrganization);
                return fragment;
            } else {
                return SpaceWorksListFragment.newInstance(position, userId);
            }
        }
    }

}
