/*
 * Holds typed references to the twenty-three child views of a search-result screen layout, plus
 * its ConstraintLayout root, so callers reach each view through a final field instead of repeated
 * lookups. Objects are built through bind, which checks every required id in a fixed order and
 * stops at the first one it cannot find. Both inflate overloads inflate the layout resource and
 * pass the new view to bind. All fields are set once in the constructor, and getRoot returns the
 * same view that bind received.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFilterSearchResultActivityBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands out this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flTextFilter;

    @NonNull
    public final FrameLayout historyContainer;

    @NonNull
    public final RecyclerView homeRecyclerView;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final Layer lContent;

    @NonNull
    public final KltShadowLayout layoutSearchFeedback;

    @NonNull
    public final FrameLayout layoutSearchFeedbackMain;

    @NonNull
    public final ImageView layoutSearchFeedbackNo;

    @NonNull
    public final ImageView layoutSearchFeedbackYes;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout sllFilter;

    @NonNull
    public final LinearLayout sllNew;

    @NonNull
    public final LinearLayout sllVip;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNumberFilter;

    @NonNull
    public final TextView tvVip;

    /**
     * Typed as a plain View, so bind accepts any view class that carries the v_cover id.
     */
    @NonNull
    public final View vCover;

    /**
     * Stores each argument as given, with no checks of its own. Only bind guarantees that every
     * view was found, so a caller using this constructor directly must supply non-null views
     * itself.
     */
    public HomeFilterSearchResultActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTextFilter, @NonNull FrameLayout historyContainer, @NonNull RecyclerView homeRecyclerView, @NonNull ImageView ivFilter, @NonNull ImageView ivSort, @NonNull ImageView ivVip, @NonNull Layer lContent, @NonNull KltShadowLayout layoutSearchFeedback, @NonNull FrameLayout layoutSearchFeedbackMain, @NonNull ImageView layoutSearchFeedbackNo, @NonNull ImageView layoutSearchFeedbackYes, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout sllFilter, @NonNull LinearLayout sllNew, @NonNull LinearLayout sllVip, @NonNull SimpleStateView stateView, @NonNull MagicIndicator tabLayout, @NonNull KltTitleBar titleBar, @NonNull TextView tvFilter, @NonNull TextView tvNew, @NonNull TextView tvNumberFilter, @NonNull TextView tvVip, @NonNull View vCover) {
        this.rootView = rootView;
        this.flTextFilter = flTextFilter;
        this.historyContainer = historyContainer;
        this.homeRecyclerView = homeRecyclerView;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.ivVip = ivVip;
        this.lContent = lContent;
        this.layoutSearchFeedback = layoutSearchFeedback;
        this.layoutSearchFeedbackMain = layoutSearchFeedbackMain;
        this.layoutSearchFeedbackNo = layoutSearchFeedbackNo;
        this.layoutSearchFeedbackYes = layoutSearchFeedbackYes;
        this.refreshLayout = refreshLayout;
        this.sllFilter = sllFilter;
        this.sllNew = sllNew;
        this.sllVip = sllVip;
        this.stateView = stateView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvFilter = tvFilter;
        this.tvNew = tvNew;
        this.tvNumberFilter = tvNumberFilter;
        this.tvVip = tvVip;
        this.vCover = vCover;
    }

    /**
     * Looks up each child with findViewById, which searches the given view and its descendants,
     * and nests every later lookup inside the success of the one before it. The first null ends
     * the chain, and id is left holding the id that failed. For example, if every view through
     * ivSort is present but iv_vip is not, the chain falls through with id equal to
     * ViewIds.iv_vip, and the exception names that id.
     */
    @NonNull
    public static HomeFilterSearchResultActivityBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = ViewIds.fl_text_filter;
        // The lookup order here sets which id is reported when several views are absent: only the
        // earliest one in this sequence is named.
        FrameLayout flTextFilter = view.findViewById(id);
        if (flTextFilter != null) {
            id = ViewIds.history_container;
            FrameLayout historyContainer = view.findViewById(id);
            if (historyContainer != null) {
                id = ViewIds.home_recycler_view;
                RecyclerView homeRecyclerView = view.findViewById(id);
                if (homeRecyclerView != null) {
                    id = ViewIds.iv_filter;
                    ImageView ivFilter = view.findViewById(id);
                    if (ivFilter != null) {
                        id = ViewIds.iv_sort;
                        ImageView ivSort = view.findViewById(id);
                        if (ivSort != null) {
                            id = ViewIds.iv_vip;
                            ImageView ivVip = view.findViewById(id);
                            if (ivVip != null) {
                                id = ViewIds.l_content;
                                Layer lContent = view.findViewById(id);
                                if (lContent != null) {
                                    id = ViewIds.layout_search_feedback;
                                    KltShadowLayout layoutSearchFeedback = view.findViewById(id);
                                    if (layoutSearchFeedback != null) {
                                        id = ViewIds.layout_search_feedback_main;
                                        FrameLayout layoutSearchFeedbackMain = view.findViewById(id);
                                        if (layoutSearchFeedbackMain != null) {
                                            id = ViewIds.layout_search_feedback_no;
                                            ImageView layoutSearchFeedbackNo = view.findViewById(id);
                                            if (layoutSearchFeedbackNo != null) {
                                                id = ViewIds.layout_search_feedback_yes;
                                                ImageView layoutSearchFeedbackYes = view.findViewById(id);
                                                if (layoutSearchFeedbackYes != null) {
                                                    id = ViewIds.refresh_layout;
                                                    SmartRefreshLayout refreshLayout = view.findViewById(id);
                                                    if (refreshLayout != null) {
                                                        id = ViewIds.sll_filter;
                                                        LinearLayout sllFilter = view.findViewById(id);
                                                        if (sllFilter != null) {
                                                            id = ViewIds.sll_new;
                                                            LinearLayout sllNew = view.findViewById(id);
                                                            if (sllNew != null) {
                                                                id = ViewIds.sll_vip;
                                                                LinearLayout sllVip = view.findViewById(id);
                                                                if (sllVip != null) {
                                                                    id = ViewIds.stateView;
                                                                    SimpleStateView stateView = view.findViewById(id);
                                                                    if (stateView != null) {
                                                                        id = ViewIds.tab_layout;
                                                                        MagicIndicator tabLayout = view.findViewById(id);
                                                                        if (tabLayout != null) {
                                                                            id = ViewIds.title_bar;
                                                                            KltTitleBar titleBar = view.findViewById(id);
                                                                            if (titleBar != null) {
                                                                                id = ViewIds.tv_filter;
                                                                                TextView tvFilter = view.findViewById(id);
                                                                                if (tvFilter != null) {
                                                                                    id = ViewIds.tv_new;
                                                                                    TextView tvNew = view.findViewById(id);
                                                                                    if (tvNew != null) {
                                                                                        id = ViewIds.tv_number_filter;
                                                                                        TextView tvNumberFilter = view.findViewById(id);
                                                                                        if (tvNumberFilter != null) {
                                                                                            id = ViewIds.tv_vip;
                                                                                            TextView tvVip = view.findViewById(id);
                                                                                            if (tvVip != null) {
                                                                                                id = ViewIds.v_cover;
                                                                                                View vCover = view.findViewById(id);
                                                                                                if (vCover != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. The root cast runs last, so a layout
                                                                                                    // whose root is not a ConstraintLayout fails here
                                                                                                    // with a ClassCastException, not with the
                                                                                                    // missing-view message.
                                                                                                    return new HomeFilterSearchResultActivityBinding((ConstraintLayout) view, flTextFilter, historyContainer, homeRecyclerView, ivFilter, ivSort, ivVip, lContent, layoutSearchFeedback, layoutSearchFeedbackMain, layoutSearchFeedbackNo, layoutSearchFeedbackYes, refreshLayout, sllFilter, sllNew, sllVip, stateView, tabLayout, titleBar, tvFilter, tvNew, tvNumberFilter, tvVip, vCover);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed numeric id into its full "package:type/entry" name,
        // which keeps the message readable. It throws Resources.NotFoundException if the id is not
        // a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is thrown here, so callers see a failed lookup as that exception
        // type rather than getting a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HomeFilterSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFilterSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while a non-null parent still
        // supplies the root's layout params. Attaching is left to the branch below.
        View view = inflater.inflate(LayoutIds.home_filter_search_result_activity, parent, false);
        // When attachToParent is true, parent is dereferenced, so it must be non-null in that
        // case.
        if (attachToParent) {
            parent.addView(view);
        }

        // The view goes through bind whether or not it was attached, so a layout missing any
        // required id throws before the caller gets a binding.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
