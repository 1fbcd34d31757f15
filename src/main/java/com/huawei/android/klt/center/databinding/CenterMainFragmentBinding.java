/*
 * Binds the main center page layout: inflate creates the view tree from
 * LayoutIds.center_main_fragment, and bind looks up each required child by id and stores it in a
 * final field. The lookups run in a fixed order inside a labeled block, and each one records its
 * id first, so the first absent view breaks out and its resource name goes into a
 * NullPointerException. The child at ViewIds.layoutNotLogin is wrapped in its own
 * CenterMainNotLoginBinding, whose bind can throw for its own absent views. The root must be a
 * RelativeLayout and serves as both rootView and contentLayout.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.center.task.widget.CenterMainPageTitleView;
import com.huawei.android.klt.center.task.widget.NewTaskCardView;
import com.huawei.android.klt.center.task.widget.RealTimeNotificationCard;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterMainFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView bgIcon;

    /**
     * Binding for the child at ViewIds.layoutNotLogin; the views inside it are reached through
     * this binding, not through fields of this class.
     */
    @NonNull
    public final CenterMainNotLoginBinding notLoginBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * When bind builds the object, this is the root itself, the same object as rootView, not a
     * separate child.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final RealTimeNotificationCard notifyCard;

    @NonNull
    public final View pageBackground;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NewTaskCardView taskCard;

    @NonNull
    public final CenterMainPageTitleView titleView;

    public CenterMainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView bgIcon,
            @NonNull CenterMainNotLoginBinding notLoginBinding, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout tabContainer,
            @NonNull TabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull RealTimeNotificationCard notifyCard, @NonNull View pageBackground,
            @NonNull ViewPager2 viewPager, @NonNull NewTaskCardView taskCard,
            @NonNull CenterMainPageTitleView titleView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bgIcon = bgIcon;
        this.notLoginBinding = notLoginBinding;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.notifyCard = notifyCard;
        this.pageBackground = pageBackground;
        this.viewPager = viewPager;
        this.taskCard = taskCard;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params derived from a parent and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while always using false lets the inflater build layout params from the
        // parent without adding the view; attaching is done by hand below. parent must be non-null
        // when attachToParent is true, or the addView call on it throws NullPointerException.
        View root = inflater.inflate(LayoutIds.center_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is absent the exception is thrown after the
        // view is already in parent.
        return bind(root);
    }

    @NonNull
    public static CenterMainFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every break out of this block leaves id holding the lookup that failed; a full pass
        // returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = ViewIds.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_bg_icon;
            ImageView ivBgIcon = rootView.findViewById(id);
            if (ivBgIcon == null) {
                break missingId;
            }

            id = ViewIds.layoutNotLogin;
            View layoutNotLogin = rootView.findViewById(id);
            if (layoutNotLogin == null) {
                break missingId;
            }
            // Binding the nested layout at this point means an incomplete child layout throws from
            // CenterMainNotLoginBinding.bind, naming its own id, before the remaining lookups run.
            CenterMainNotLoginBinding notLoginBinding = CenterMainNotLoginBinding.bind(layoutNotLogin);

            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // There is no lookup for the content layout: the root itself is cast, so a root that
            // is not a RelativeLayout throws ClassCastException here.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = ViewIds.rl_tab;
            RelativeLayout rlTab = rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = ViewIds.tab_card_home;
            // findViewById is generic, so the assignment to TabLayout casts the result; a view of
            // another class under this id throws ClassCastException instead of taking the
            // missing-id path.
            TabLayout tabCard = rootView.findViewById(id);
            if (tabCard == null) {
                break missingId;
            }

            id = ViewIds.toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = ViewIds.view_notify_card;
            RealTimeNotificationCard viewNotifyCard = rootView.findViewById(id);
            if (viewNotifyCard == null) {
                break missingId;
            }

            id = ViewIds.view_page_bg;
            View viewPageBg = rootView.findViewById(id);
            if (viewPageBg == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = ViewIds.view_task_card;
            NewTaskCardView viewTaskCard = rootView.findViewById(id);
            if (viewTaskCard == null) {
                break missingId;
            }

            id = ViewIds.view_title;
            CenterMainPageTitleView viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }

            return new CenterMainFragmentBinding((RelativeLayout) rootView, appbarLayout, ivBgIcon, notLoginBinding,
                    refreshLayout, rlContent, rlTab, tabCard, collapsingToolbarLayout, viewNotifyCard, viewPageBg,
                    viewPager2, viewTaskCard, viewTitle);
        }
        // Turns the numeric id into its resource name, for example <package>:id/view_pager when
        // the ViewPager2 lookup failed, so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
