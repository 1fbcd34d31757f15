/*
 * Gives typed access to the eight child views of a post-list layout and its ConstraintLayout root.
 * bind validates the children in a fixed order and fails on the first absent id. The inflate
 * overloads inflate the layout resource, attach it if asked, and then delegate to bind. Fields are
 * final and set once in the constructor.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class HomeFragmentAllPostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutFilter;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerPost;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvFilterMost;

    @NonNull
    public final TextView tvFilterSpecial;

    @NonNull
    public final TextView tvFilterTime;

    /**
     * Declared as a plain View, so any view class with the v_cover id satisfies bind.
     */
    @NonNull
    public final View vCover;

    /**
     * Assigns the arguments unchanged. The non-null guarantee comes from bind's checks, not from
     * this constructor.
     */
    public HomeFragmentAllPostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutFilter, @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerPost, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFilterMost, @NonNull TextView tvFilterSpecial, @NonNull TextView tvFilterTime, @NonNull View vCover) {
        this.rootView = rootView;
        this.layoutFilter = layoutFilter;
        this.loadingView = loadingView;
        this.recyclerPost = recyclerPost;
        this.refreshLayout = refreshLayout;
        this.tvFilterMost = tvFilterMost;
        this.tvFilterSpecial = tvFilterSpecial;
        this.tvFilterTime = tvFilterTime;
        this.vCover = vCover;
    }

    /**
     * Each findViewById result must be non-null before the next lookup runs, and id always holds
     * the id most recently tried. If, say, recycler_post is absent, the first two lookups succeed
     * and the exception names recycler_post.
     */
    @NonNull
    public static HomeFragmentAllPostBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = ViewIds.layout_filter;
        LinearLayout layoutFilter = view.findViewById(id);
        if (layoutFilter != null) {
            id = ViewIds.loadingView;
            SimpleStateView loadingView = view.findViewById(id);
            if (loadingView != null) {
                id = ViewIds.recycler_post;
                RecyclerView recyclerPost = view.findViewById(id);
                if (recyclerPost != null) {
                    id = ViewIds.refresh_layout;
                    SmartRefreshLayout refreshLayout = view.findViewById(id);
                    if (refreshLayout != null) {
                        id = ViewIds.tv_filter_most;
                        TextView tvFilterMost = view.findViewById(id);
                        if (tvFilterMost != null) {
                            id = ViewIds.tv_filter_special;
                            TextView tvFilterSpecial = view.findViewById(id);
                            if (tvFilterSpecial != null) {
                                id = ViewIds.tv_filter_time;
                                TextView tvFilterTime = view.findViewById(id);
                                if (tvFilterTime != null) {
                                    id = ViewIds.v_cover;
                                    View vCover = view.findViewById(id);
                                    if (vCover != null) {
                                        // The root cast happens only after every child is found,
                                        // so a wrong root type shows up as a ClassCastException at
                                        // this point.
                                        return new HomeFragmentAllPostBinding((ConstraintLayout) view, layoutFilter, loadingView, recyclerPost, refreshLayout, tvFilterMost, tvFilterSpecial, tvFilterTime, vCover);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the failed id into its "package:type/entry" name for the message; an unknown id
        // makes this call throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static HomeFragmentAllPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentAllPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; attaching happens
        // in the next step when requested.
        View view = inflater.inflate(LayoutIds.home_fragment_all_post, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
