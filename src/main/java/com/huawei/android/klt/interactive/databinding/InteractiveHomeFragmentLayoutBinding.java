/*
 * Binds the views of the interactive home fragment layout to typed fields so callers avoid
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands the root
 * to bind, or from bind on an already inflated root. bind resolves thirteen required children by
 * ID and either builds the binding or throws, naming the first absent view. Every field is final
 * and set once, so a binding stays tied to one view tree.
 */
package com.huawei.android.klt.interactive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.loading.NetworkErrorView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.lib.shared.base.interactive.LayoutIds;
import app.resource.drawable.ViewIds;

public final class InteractiveHomeFragmentLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the given view to RelativeLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animNoneTeam;

    @NonNull
    public final LottieAnimationView animatTeamList;

    @NonNull
    public final LinearLayout btnAddTeam;

    @NonNull
    public final LinearLayout btnCreateTeam;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final NetworkErrorView layoutNoNetwok;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout rlNoneTeam;

    @NonNull
    public final RelativeLayout rlTeamList;

    @NonNull
    public final TextView tvNoneListDataStatics;

    @NonNull
    public final TextView tvTeam;

    /**
     * Stores the given references as they are, with no lookup or checks; bind is the path that
     * first verifies every view exists.
     */
    public InteractiveHomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
        @NonNull LottieAnimationView animNoneTeam, @NonNull LottieAnimationView animatTeamList,
        @NonNull LinearLayout btnAddTeam, @NonNull LinearLayout btnCreateTeam,
        @NonNull ConstraintLayout clTitle, @NonNull NetworkErrorView layoutNoNetwok,
        @NonNull SimpleStateView loadingView, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlNoneTeam,
        @NonNull RelativeLayout rlTeamList, @NonNull TextView tvNoneListDataStatics,
        @NonNull TextView tvTeam) {
        this.rootView = rootView;
        this.animNoneTeam = animNoneTeam;
        this.animatTeamList = animatTeamList;
        this.btnAddTeam = btnAddTeam;
        this.btnCreateTeam = btnCreateTeam;
        this.clTitle = clTitle;
        this.layoutNoNetwok = layoutNoNetwok;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlNoneTeam = rlNoneTeam;
        this.rlTeamList = rlTeamList;
        this.tvNoneListDataStatics = tvNoneListDataStatics;
        this.tvTeam = tvTeam;
    }

    /**
     * Returns the root passed at construction, typed as RelativeLayout rather than plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static InteractiveHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractiveHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching: parent still supplies layout params, and attaching by
        // hand below keeps root, not parent, as the view that gets bound.
        View root = inflater.inflate(LayoutIds.interactive_home_fragment_layout, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InteractiveHomeFragmentLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it holds the ID of the view that
        // was not found.
        int id;
        // Labeled block: any missing view breaks out to the error path below, and reaching the
        // return means all thirteen lookups succeeded. Checks run in field order, so when several
        // views are missing only the first one in that order, such as animNoneTeam before
        // animatTeamList, is reported.
        missingId: {
            id = ViewIds.animNoneTeam;
            LottieAnimationView animNoneTeam = rootView.findViewById(id);
            if (animNoneTeam == null) {
                break missingId;
            }

            id = ViewIds.animatTeamList;
            LottieAnimationView animatTeamList = rootView.findViewById(id);
            if (animatTeamList == null) {
                break missingId;
            }

            id = ViewIds.btnAddTeam;
            LinearLayout btnAddTeam = rootView.findViewById(id);
            if (btnAddTeam == null) {
                break missingId;
            }

            id = ViewIds.btnCreateTeam;
            LinearLayout btnCreateTeam = rootView.findViewById(id);
            if (btnCreateTeam == null) {
                break missingId;
            }

            id = ViewIds.clTitle;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = ViewIds.layoutNoNetwok;
            NetworkErrorView layoutNoNetwok = rootView.findViewById(id);
            if (layoutNoNetwok == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The resource here is refresh_layout, unlike the camel-case field name, so renaming
            // one side does not rename the other.
            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ViewIds.rlNoneTeam;
            ConstraintLayout rlNoneTeam = rootView.findViewById(id);
            if (rlNoneTeam == null) {
                break missingId;
            }

            id = ViewIds.rlTeamList;
            RelativeLayout rlTeamList = rootView.findViewById(id);
            if (rlTeamList == null) {
                break missingId;
            }

            id = ViewIds.tvNoneListDataStatics;
            TextView tvNoneListDataStatics = rootView.findViewById(id);
            if (tvNoneListDataStatics == null) {
                break missingId;
            }

            id = ViewIds.tvTeam;
            TextView tvTeam = rootView.findViewById(id);
            if (tvTeam == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which the @NonNull fields rely on.
            return new InteractiveHomeFragmentLayoutBinding((RelativeLayout) rootView, animNoneTeam,
                animatTeamList, btnAddTeam, btnCreateTeam, clTitle, layoutNoNetwok, loadingView,
                recyclerView, refreshLayout, rlNoneTeam, rlTeamList, tvNoneListDataStatics,
                    tvTeam);
        }
        // Turns the numeric ID into its package:type/entry resource name so the message names the
        // missing view readably; the exception then propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
