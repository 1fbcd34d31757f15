/*
 * Holds typed references to the views of the home main fragment layout, whose root is a
 * FrameLayout. The inflate methods build the view tree from LayoutIds.home_main_fragment and pass
 * it to bind, which looks up thirty IDs in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. Four of the IDs mark included layouts; their root
 * views go to the matching binding classes' bind methods, so those parts appear here as child
 * bindings. The constructor only stores what bind found.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.android.klt.home.index.ui.home.widget.twolowvel.HomeTwoLevelHeader;
import com.huawei.android.klt.home.index.ui.home.widget.twolowvel.smart.HomeTwoSmartRefreshLayout;
import com.huawei.android.klt.home.index.widget.HomeTabLayout;
import com.huawei.android.klt.widget.custom.ClipCoordinatorLayout;
import com.huawei.android.klt.widget.databinding.HostBulletinTopTipsBinding;
import com.huawei.android.klt.widget.databinding.HostRoomTopTipsBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeMainFragmentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; a root of another type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout towLevelFrame;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView sortLine;

    @NonNull
    public final ImageView towLevelIcon;

    @NonNull
    public final ImageView towTotalBackground;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final LinearLayout menuAndSearchLayout;

    @NonNull
    public final LinearLayout menuParentLayout;

    @NonNull
    public final FrameLayout scrollViewLayout;

    /**
     * Child binding made by HomeTopTaskTipsAnimLayoutBinding from the view under layoutTaskAnim;
     * its own children are reached through it.
     */
    @NonNull
    public final HomeTopTaskTipsAnimLayoutBinding taskAnimLayout;

    @NonNull
    public final LinearLayout tipsViewLayout;

    /**
     * Child binding made by HostRoomTopTipsBinding from the view under live_room_top.
     */
    @NonNull
    public final HostRoomTopTipsBinding liveRoomTopTips;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final LottieAnimationView twoOpenAnim;

    /**
     * Child binding made by HostBulletinTopTipsBinding from the view under main_bulletin_top.
     */
    @NonNull
    public final HostBulletinTopTipsBinding mainBulletinTopTips;

    @NonNull
    public final HomeTwoSmartRefreshLayout refreshLayout;

    /**
     * Found under rlRightSearch but typed as FrameLayout, so the view under that ID must be a
     * FrameLayout or bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final FrameLayout rightSearchLayout;

    @NonNull
    public final RelativeLayout searchTabLayout;

    /**
     * Found under rlTopSearch and also typed as FrameLayout, so the same type rule applies.
     */
    @NonNull
    public final FrameLayout topSearchLayout;

    @NonNull
    public final HomeTabLayout tabLayout;

    /**
     * Child binding made by HomeHeadBinding from the included view under titleBar.
     */
    @NonNull
    public final HomeHeadBinding titleBar;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final HomeTwoLevelHeader twoLevelHeader;

    @NonNull
    public final RelativeLayout viewPageLayout;

    /**
     * Found under viewPageLayoutCoordinator; bind's local variable keeps that longer name.
     */
    @NonNull
    public final ClipCoordinatorLayout viewPageCoordinator;

    @NonNull
    public final ViewPagerFixed viewPager;

    /**
     * Typed as plain View, so any widget under view_split passes the lookup.
     */
    @NonNull
    public final View splitView;

    /**
     * Takes every view by position, so bind must pass arguments in exactly this order. Several
     * parameters share a type, such as the five ImageViews and the FrameLayouts, so a swap still
     * compiles and fills the wrong fields.
     */
    public HomeMainFragmentBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout towLevelFrame, @NonNull AppBarLayout appBar,
        @NonNull ImageView arrowView, @NonNull FrameLayout content,
        @NonNull ImageView searchIcon, @NonNull ImageView sortLine,
        @NonNull ImageView towLevelIcon, @NonNull ImageView towTotalBackground,
        @NonNull LinearLayout menuLayout, @NonNull LinearLayout menuAndSearchLayout,
        @NonNull LinearLayout menuParentLayout, @NonNull FrameLayout scrollViewLayout,
        @NonNull HomeTopTaskTipsAnimLayoutBinding taskAnimLayout, @NonNull LinearLayout tipsViewLayout,
        @NonNull HostRoomTopTipsBinding liveRoomTopTips, @NonNull SimpleStateView loadingView,
        @NonNull LottieAnimationView twoOpenAnim,
        @NonNull HostBulletinTopTipsBinding mainBulletinTopTips,
        @NonNull HomeTwoSmartRefreshLayout refreshLayout, @NonNull FrameLayout rightSearchLayout,
        @NonNull RelativeLayout searchTabLayout, @NonNull FrameLayout topSearchLayout,
        @NonNull HomeTabLayout tabLayout, @NonNull HomeHeadBinding titleBar,
        @NonNull TextView refreshText, @NonNull HomeTwoLevelHeader twoLevelHeader,
        @NonNull RelativeLayout viewPageLayout, @NonNull ClipCoordinatorLayout viewPageCoordinator,
        @NonNull ViewPagerFixed viewPager, @NonNull View splitView) {
        this.rootView = rootView;
        this.towLevelFrame = towLevelFrame;
        this.appBar = appBar;
        this.arrowView = arrowView;
        this.content = content;
        this.searchIcon = searchIcon;
        this.sortLine = sortLine;
        this.towLevelIcon = towLevelIcon;
        this.towTotalBackground = towTotalBackground;
        this.menuLayout = menuLayout;
        this.menuAndSearchLayout = menuAndSearchLayout;
        this.menuParentLayout = menuParentLayout;
        this.scrollViewLayout = scrollViewLayout;
        this.taskAnimLayout = taskAnimLayout;
        this.tipsViewLayout = tipsViewLayout;
        this.liveRoomTopTips = liveRoomTopTips;
        this.loadingView = loadingView;
        this.twoOpenAnim = twoOpenAnim;
        this.mainBulletinTopTips = mainBulletinTopTips;
        this.refreshLayout = refreshLayout;
        this.rightSearchLayout = rightSearchLayout;
        this.searchTabLayout = searchTabLayout;
        this.topSearchLayout = topSearchLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.refreshText = refreshText;
        this.twoLevelHeader = twoLevelHeader;
        this.viewPageLayout = viewPageLayout;
        this.viewPageCoordinator = viewPageCoordinator;
        this.viewPager = viewPager;
        this.splitView = splitView;
    }

    /**
     * The Method getRoot
     *
     * @return FrameLayout
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The Method inflate
     *
     * @param inflater The LayoutInflater to use
     * @return binding
     */
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no container to build
        // layout params from and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The Method inflate
     *
     * @param inflater The LayoutInflater to use
     * @param parent The ViewGroup of parent
     * @param attachToParent The boolean of attachToParent
     * @return binding
     */
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent only supplies layout
        // params, and inflate returns the layout root itself so bind can cast it to FrameLayout;
        // with true, inflate would return the parent instead.
        View root = inflater.inflate(LayoutIds.home_main_fragment, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here; attachToParent true with a null parent throws
            // NullPointerException on this call.
            parent.addView(root);
        }
        // Binding runs after attaching, so if an ID is absent the exception comes while the root
        // is already added to parent.
        return bind(root);
    }

    /**
     * The Method bind
     *
     * @param rootView The View of rootView
     * @return binding
     */
    @NonNull
    public static HomeMainFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on a break it names the ID that was just not
        // found.
        int id;
        missingId: {
            // Lookups run in this fixed order and the block ends at the first miss; e.g. if both
            // ivSortLine and tvRefresh are absent, only ivSortLine is reported.
            id = ViewIds.TowLevelFrame;
            FrameLayout towLevelFrame = rootView.findViewById(id);
            if (towLevelFrame == null) {
                break missingId;
            }

            id = ViewIds.appbar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.arrowView;
            ImageView arrowView = rootView.findViewById(id);
            if (arrowView == null) {
                break missingId;
            }

            id = ViewIds.content;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.iv_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = ViewIds.ivSortLine;
            ImageView sortLine = rootView.findViewById(id);
            if (sortLine == null) {
                break missingId;
            }

            id = ViewIds.ivTowLevel;
            ImageView towLevelIcon = rootView.findViewById(id);
            if (towLevelIcon == null) {
                break missingId;
            }

            id = ViewIds.ivTowTotalBg;
            ImageView towTotalBackground = rootView.findViewById(id);
            if (towTotalBackground == null) {
                break missingId;
            }

            id = ViewIds.layout_menu;
            LinearLayout menuLayout = rootView.findViewById(id);
            if (menuLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_menu_and_search;
            LinearLayout menuAndSearchLayout = rootView.findViewById(id);
            if (menuAndSearchLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_menu_parent;
            LinearLayout menuParentLayout = rootView.findViewById(id);
            if (menuParentLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_scroll_view;
            FrameLayout scrollViewLayout = rootView.findViewById(id);
            if (scrollViewLayout == null) {
                break missingId;
            }

            id = ViewIds.layoutTaskAnim;
            View layoutTaskAnim = rootView.findViewById(id);
            if (layoutTaskAnim == null) {
                break missingId;
            }
            // The nested bind runs at once, before any later ID is checked, so any exception it
            // throws comes before the checks from layoutTipsView onward.
            HomeTopTaskTipsAnimLayoutBinding taskAnimLayout = HomeTopTaskTipsAnimLayoutBinding.bind(layoutTaskAnim);

            id = ViewIds.layoutTipsView;
            LinearLayout tipsViewLayout = rootView.findViewById(id);
            if (tipsViewLayout == null) {
                break missingId;
            }

            id = ViewIds.live_room_top;
            View liveRoomTop = rootView.findViewById(id);
            if (liveRoomTop == null) {
                break missingId;
            }
            // Wrapped right after its lookup, in the same way as the task animation include above.
            HostRoomTopTipsBinding liveRoomTopTips = HostRoomTopTipsBinding.bind(liveRoomTop);

            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.lvTwoOpenAnim;
            LottieAnimationView twoOpenAnim = rootView.findViewById(id);
            if (twoOpenAnim == null) {
                break missingId;
            }

            id = ViewIds.main_bulletin_top;
            View mainBulletinTop = rootView.findViewById(id);
            if (mainBulletinTop == null) {
                break missingId;
            }
            HostBulletinTopTipsBinding mainBulletinTopTips = HostBulletinTopTipsBinding.bind(mainBulletinTop);

            id = ViewIds.refresh_layout;
            HomeTwoSmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rlRightSearch;
            FrameLayout rightSearchLayout = rootView.findViewById(id);
            if (rightSearchLayout == null) {
                break missingId;
            }

            id = ViewIds.rlSearchTabLayout;
            RelativeLayout searchTabLayout = rootView.findViewById(id);
            if (searchTabLayout == null) {
                break missingId;
            }

            id = ViewIds.rlTopSearch;
            FrameLayout topSearchLayout = rootView.findViewById(id);
            if (topSearchLayout == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            HomeTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // Held in a local named binding and passed as the titleBar argument.
            HomeHeadBinding binding = HomeHeadBinding.bind(titleBar);

            id = ViewIds.tvRefresh;
            TextView refreshText = rootView.findViewById(id);
            if (refreshText == null) {
                break missingId;
            }

            id = ViewIds.twoHeader;
            HomeTwoLevelHeader twoLevelHeader = rootView.findViewById(id);
            if (twoLevelHeader == null) {
                break missingId;
            }

            id = ViewIds.viewPageLayout;
            RelativeLayout viewPageLayout = rootView.findViewById(id);
            if (viewPageLayout == null) {
                break missingId;
            }

            id = ViewIds.viewPageLayoutCoordinator;
            ClipCoordinatorLayout viewPageLayoutCoordinator = rootView.findViewById(id);
            if (viewPageLayoutCoordinator == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.view_split;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // Argument order matches the constructor: binding fills the titleBar slot and
            // viewPageLayoutCoordinator fills viewPageCoordinator.
            return new HomeMainFragmentBinding((FrameLayout) rootView, towLevelFrame, appBar, arrowView, content,
                searchIcon, sortLine, towLevelIcon, towTotalBackground, menuLayout, menuAndSearchLayout,
                menuParentLayout, scrollViewLayout, taskAnimLayout, tipsViewLayout, liveRoomTopTips, loadingView,
                twoOpenAnim, mainBulletinTopTips, refreshLayout, rightSearchLayout, searchTabLayout, topSearchLayout,
                tabLayout, binding, refreshText, twoLevelHeader, viewPageLayout, viewPageLayoutCoordinator, viewPager,
                viewSplit);
        }
        // getResourceName gives the full name of the ID left in id, e.g. an absent view_split
        // yields a message ending in id/view_split.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
