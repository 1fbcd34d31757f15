/*
 * Binds the views of the knowledge_activity_community_preview layout to typed final fields for the
 * screen's code to use. Both inflate overloads funnel into bind, which looks up sixteen child
 * views by resource id in one nested sequence and creates the binding only if every lookup
 * succeeds. One of those views, under titlebar, is not stored itself but wrapped by
 * KnowledgeViewCustomComPreTitleBinding.bind, so its children are reached through the titleBinding
 * field. A missing view yields a NullPointerException naming the first id not found, and the root
 * must be a ConstraintLayout because bind casts it.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.knowledge.business.community.widget.ComJoinStateView;
import com.huawei.android.klt.widget.custom.KltStatusBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityCommunityPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView communityIconCard;

    @NonNull
    public final TextView communityTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView arrowRightIcon;

    @NonNull
    public final ImageView communityIcon;

    @NonNull
    public final ComJoinStateView joinStateView;

    /**
     * Holds a nested binding rather than a view, so the title bar's own children are reached
     * through it instead of through this class.
     */
    @NonNull
    public final KnowledgeViewCustomComPreTitleBinding titleBinding;

    @NonNull
    public final ImageView openIcon;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ViewPagerFixed viewPager;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final RelativeLayout summaryLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltStatusBar statusBar;

    /**
     * Arguments follow the lookup order in bind; three ImageView, two RelativeLayout and two
     * TextView parameters share types, so a misordered call compiles yet binds views to the wrong
     * fields.
     */
    public KnowledgeActivityCommunityPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CardView communityIconCard, @NonNull ComJoinStateView joinStateView,
            @NonNull ImageView arrowRightIcon, @NonNull ImageView communityIcon,
            @NonNull ImageView openIcon, @NonNull TabLayout tabLayout,
            @NonNull ViewPagerFixed viewPager, @NonNull RelativeLayout headLayout,
            @NonNull RelativeLayout summaryLayout, @NonNull SimpleStateView stateView,
            @NonNull KltStatusBar statusBar, @NonNull KnowledgeViewCustomComPreTitleBinding titleBinding,
            @NonNull TextView communityTitle, @NonNull TextView summaryText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.communityIconCard = communityIconCard;
        this.joinStateView = joinStateView;
        this.arrowRightIcon = arrowRightIcon;
        this.communityIcon = communityIcon;
        this.openIcon = openIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.headLayout = headLayout;
        this.summaryLayout = summaryLayout;
        this.stateView = stateView;
        this.statusBar = statusBar;
        this.titleBinding = titleBinding;
        this.communityTitle = communityTitle;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeActivityCommunityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityCommunityPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; parent only shapes layout params, and attaching
        // happens below when requested.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_activity_community_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeActivityCommunityPreviewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when control leaves the block it names the view that
        // could not be found.
        int id;
        missingId: {
            // Each lookup is reached only if all earlier ones succeeded; if app_bar_layout and
            // coordinatorLayout are found but cv_community_icon is not, id is cv_community_icon at
            // the throw.
            id = ResourceIds.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout != null) {
                id = ResourceIds.coordinatorLayout;
                CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
                if (coordinatorLayout != null) {
                    id = ResourceIds.cv_community_icon;
                    CardView cvCommunityIcon = rootView.findViewById(id);
                    if (cvCommunityIcon != null) {
                        // The generic findViewById result is cast on assignment, so a view of
                        // another class under fl_join raises ClassCastException rather than the
                        // missing-view error.
                        id = ResourceIds.fl_join;
                        ComJoinStateView flJoin = rootView.findViewById(id);
                        if (flJoin != null) {
                            id = ResourceIds.iv_arrow_right;
                            ImageView ivArrowRight = rootView.findViewById(id);
                            if (ivArrowRight != null) {
                                id = ResourceIds.iv_community_icon;
                                ImageView ivCommunityIcon = rootView.findViewById(id);
                                if (ivCommunityIcon != null) {
                                    id = ResourceIds.iv_open;
                                    ImageView ivOpen = rootView.findViewById(id);
                                    if (ivOpen != null) {
                                        // Field names differ from ids here: knowledge_id_indicator
                                        // becomes tabLayout and knowledge_id_viewpager becomes
                                        // viewPager.
                                        id = ResourceIds.knowledge_id_indicator;
                                        TabLayout knowledgeIdIndicator = rootView.findViewById(id);
                                        if (knowledgeIdIndicator != null) {
                                            id = ResourceIds.knowledge_id_viewpager;
                                            ViewPagerFixed knowledgeIdViewpager = rootView.findViewById(id);
                                            if (knowledgeIdViewpager != null) {
                                                id = ResourceIds.rl_head;
                                                RelativeLayout rlHead = rootView.findViewById(id);
                                                if (rlHead != null) {
                                                    id = ResourceIds.rl_summary;
                                                    RelativeLayout rlSummary = rootView.findViewById(id);
                                                    if (rlSummary != null) {
                                                        id = ResourceIds.simpleStateView;
                                                        SimpleStateView simpleStateView = rootView.findViewById(id);
                                                        if (simpleStateView != null) {
                                                            id = ResourceIds.statusBar;
                                                            KltStatusBar statusBar = rootView.findViewById(id);
                                                            if (statusBar != null) {
                                                                id = ResourceIds.titlebar;
                                                                // Fetched as a plain View since only the nested
                                                                // binding, built from it next, needs its concrete
                                                                // children.
                                                                View titlebar = rootView.findViewById(id);
                                                                if (titlebar != null) {
                                                                    // The nested binding is created before the last two
                                                                    // lookups; if tv_community_title or tv_summary is
                                                                    // then missing, this object is dropped and the
                                                                    // exception names that later id.
                                                                    KnowledgeViewCustomComPreTitleBinding titleBinding = KnowledgeViewCustomComPreTitleBinding.bind(titlebar);
                                                                    id = ResourceIds.tv_community_title;
                                                                    TextView tvCommunityTitle = rootView.findViewById(id);
                                                                    if (tvCommunityTitle != null) {
                                                                        id = ResourceIds.tv_summary;
                                                                        TextView tvSummary = rootView.findViewById(id);
                                                                        if (tvSummary != null) {
                                                                            // The cast requires the layout root to be a
                                                                            // ConstraintLayout; any other root type throws
                                                                            // ClassCastException here.
                                                                            return new KnowledgeActivityCommunityPreviewBinding((ConstraintLayout) rootView,
                                                                                    appBarLayout, coordinatorLayout, cvCommunityIcon,
                                                                                    flJoin, ivArrowRight, ivCommunityIcon,
                                                                                    ivOpen, knowledgeIdIndicator, knowledgeIdViewpager,
                                                                                    rlHead, rlSummary, simpleStateView,
                                                                                    statusBar, titleBinding, tvCommunityTitle,
                                                                                    tvSummary);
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
            // Only reached after a failed lookup; it exits the labeled block to the throw that
            // reports id.
            break missingId;
        }
        // Turns the numeric id into its resource name so the message says which view was missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
