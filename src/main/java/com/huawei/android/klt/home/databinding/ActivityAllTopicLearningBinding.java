/*
 * Binds the all-topic-learning screen's layout to typed final fields: a list, a refresh container,
 * a state view and a title bar. The inflate methods build the tree and pass it to bind. bind
 * resolves the four views by ID, in order, and throws with the resource name of the first one
 * absent. getRoot returns the ConstraintLayout at the top, ready for setContentView or for adding
 * to a container.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ActivityAllTopicLearningBinding implements ViewBinding {
    /**
     * The root is cast to ConstraintLayout in bind, so the layout's top element must be of that
     * type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under home_all_recycler_view, the same ID the all-package layout uses for its list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found under the ssv_empty ID.
     */
    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    /**
     * Stores the views without validation. bind is the path that ensures each one exists.
     */
    public ActivityAllTopicLearningBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull SimpleStateView stateView,
        @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllTopicLearningBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllTopicLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, if given, only shapes the layout params, because attachToRoot is false here.
        View root = inflater.inflate(LayoutIds.activity_all_topic_learning, parent, false);
        // attachToParent set to true with a null parent fails at addView, so a parent must be
        // given in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run recycler first, then refresh layout, state view and title bar. Example: a tree
     * missing home_all_recycler_view fails at once, and the other views are never searched.
     */
    @NonNull
    public static ActivityAllTopicLearningBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = ViewIds.home_all_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.ssv_empty;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only if all four views were found.
            return new ActivityAllTopicLearningBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
                stateView, titleBar);
        }
        // id holds the failed lookup's ID, because it is set before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
