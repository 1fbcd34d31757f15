/*
 * Binds the main screen layout: an app bar with a collapsing toolbar, a title row, a tab
 * indicator, a view pager, a refresh layout and an included user-info section. inflate builds the
 * view tree from LayoutRes.me_main_fragment, attaches it to a parent if asked, and hands it to
 * bind. bind looks up each child by id in a fixed order, delegates the included section to
 * MeLayoutUserInfoBinding.bind, and throws a NullPointerException naming the first missing id. The
 * constructor only stores the references it is given.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Use this class to access [View] and its subviews by id.
 */
public final class MeMainFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout only after every lookup
     * has succeeded.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView ivCollapsedHeadBack;

    @NonNull
    public final ImageView ivHeadBack;

    @NonNull
    public final ShapeableImageView ivTitleHead;

    @NonNull
    public final ImageView ivTitleMore;

    @NonNull
    public final ImageView ivTitleMoreBig;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout layoutTab;

    @NonNull
    public final LinearLayout layoutTitleMore;

    /**
     * Holds a nested binding, not a view; use layoutUserInfo.getRoot() to reach the included
     * ConstraintLayout, and its fields to reach the user-info children.
     */
    @NonNull
    public final MeLayoutUserInfoBinding layoutUserInfo;

    @NonNull
    public final LinearLayout layoutUserName;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LocalShadowLayout rlBack;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvTitleFocus;

    @NonNull
    public final MediumBoldTextView tvTitleName;

    @NonNull
    public final ViewPagerFixed viewPager;

    public MeMainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull ImageView ivCollapsedHeadBack, @NonNull ImageView ivHeadBack,
            @NonNull ShapeableImageView ivTitleHead, @NonNull ImageView ivTitleMore,
            @NonNull ImageView ivTitleMoreBig, @NonNull ImageView ivTopBg, @NonNull LinearLayout layoutTab,
            @NonNull LinearLayout layoutTitleMore, @NonNull MeLayoutUserInfoBinding layoutUserInfo,
            @NonNull LinearLayout layoutUserName, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LocalShadowLayout rlBack, @NonNull MagicIndicator tabLayout, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvTitleFocus,
            @NonNull MediumBoldTextView tvTitleName, @NonNull ViewPagerFixed viewPager) {
        this.root = rootView;
        this.appbarLayout = appbarLayout;
        this.ivCollapsedHeadBack = ivCollapsedHeadBack;
        this.ivHeadBack = ivHeadBack;
        this.ivTitleHead = ivTitleHead;
        this.ivTitleMore = ivTitleMore;
        this.ivTitleMoreBig = ivTitleMoreBig;
        this.ivTopBg = ivTopBg;
        this.layoutTab = layoutTab;
        this.layoutTitleMore = layoutTitleMore;
        this.layoutUserInfo = layoutUserInfo;
        this.layoutUserName = layoutUserName;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvTitleFocus = tvTitleFocus;
        this.tvTitleName = tvTitleName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is
     * attached to nothing; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a null parent with attachToParent true
     * throws NullPointerException at addView.
     */
    @NonNull
    public static MeMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachment is requested, so parent only
        // supplies layout params here. LayoutInflater then returns the layout's own root rather
        // than parent, and that root is what must reach bind; attaching is done with addView
        // below.
        View root = inflater.inflate(LayoutRes.me_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view is reported only after the tree has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static MeMainFragmentBinding bind(@NonNull View rootView) {
        // Records the id being tried; the code after the labeled block reads it to name the
        // missing view.
        int id;
        // Lookups run in the order listed, and each null result breaks out to the exception below,
        // so the first absent id in this order is the one reported.
        missingId: {
            id = ViewIds.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_collapsed_head_back;
            ImageView ivCollapsedHeadBack = rootView.findViewById(id);
            if (ivCollapsedHeadBack == null) {
                break missingId;
            }

            id = ViewIds.iv_head_back;
            ImageView ivHeadBack = rootView.findViewById(id);
            if (ivHeadBack == null) {
                break missingId;
            }

            id = ViewIds.iv_title_head;
            ShapeableImageView ivTitleHead = rootView.findViewById(id);
            if (ivTitleHead == null) {
                break missingId;
            }

            id = ViewIds.iv_title_more;
            ImageView ivTitleMore = rootView.findViewById(id);
            if (ivTitleMore == null) {
                break missingId;
            }

            id = ViewIds.iv_title_more_big;
            ImageView ivTitleMoreBig = rootView.findViewById(id);
            if (ivTitleMoreBig == null) {
                break missingId;
            }

            id = ViewIds.iv_top_bg;
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = ViewIds.layout_tab;
            LinearLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }

            id = ViewIds.layout_title_more;
            LinearLayout layoutTitleMore = rootView.findViewById(id);
            if (layoutTitleMore == null) {
                break missingId;
            }

            id = ViewIds.layout_user_info;
            // Looked up as a plain View because only its binding is kept; the found view must
            // itself be a ConstraintLayout that holds all the user-info children, or the nested
            // bind fails.
            View layoutUserInfo = rootView.findViewById(id);
            if (layoutUserInfo == null) {
                break missingId;
            }
            // The nested bind runs before layout_user_name and the later lookups, and any
            // NullPointerException or ClassCastException it throws propagates unchanged. For
            // example, if tv_name is missing inside the section and toolbar is missing here, the
            // message names tv_name.
            MeLayoutUserInfoBinding binding_layoutUserInfo = MeLayoutUserInfoBinding.bind(layoutUserInfo);

            id = ViewIds.layout_user_name;
            LinearLayout layoutUserName = rootView.findViewById(id);
            if (layoutUserName == null) {
                break missingId;
            }

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rl_back;
            LocalShadowLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            MagicIndicator tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_title_focus;
            TextView tvTitleFocus = rootView.findViewById(id);
            if (tvTitleFocus == null) {
                break missingId;
            }

            id = ViewIds.tv_title_name;
            MediumBoldTextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups and the nested bind succeeded; the root cast happens
            // only now, and the nested binding object, not the included view, is passed for
            // layoutUserInfo.
            return new MeMainFragmentBinding((ConstraintLayout) rootView, appbarLayout, ivCollapsedHeadBack,
                    ivHeadBack, ivTitleHead, ivTitleMore, ivTitleMoreBig, ivTopBg, layoutTab, layoutTitleMore,
                    binding_layoutUserInfo, layoutUserName, refreshLayout, rlBack, tabLayout, toolbar, toolbarLayout,
                    tvTitleFocus, tvTitleName, viewPager);
        }
        // id is the last value set before the break; getResourceName turns it into a readable
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
