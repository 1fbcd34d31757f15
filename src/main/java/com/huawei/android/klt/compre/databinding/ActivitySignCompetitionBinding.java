/*
 * Holds typed references to the views of the sign-competition activity layout, resolved once so
 * callers need not look them up again. inflate inflates the layout resource without attaching it,
 * attaches the root to the parent only when asked, then hands it to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent. The root
 * itself must be a ConstraintLayout, and because every field is final a binding always reflects
 * the one hierarchy it was built from.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.siginview.swiple.KltSwipeFlingView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Every field is non-null once an instance exists, since bind calls the constructor only after
 * each lookup has returned a view.
 */
public final class ActivitySignCompetitionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the rootView given to bind, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final LinearLayout btnRankings;

    @NonNull
    public final ConstraintLayout clSign;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * This field uses the DanmakuView imported from master.flame.danmaku.ui.widget, not the
     * lane-based view in the compre.danmaku package.
     */
    @NonNull
    public final DanmakuView danmakuView;

    @NonNull
    public final KltSwipeFlingView flingView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCompLeft;

    @NonNull
    public final ImageView ivCompetition;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivSignContEnd;

    @NonNull
    public final LinearLayout layoutSignRule;

    @NonNull
    public final RecyclerView signRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final ConstraintLayout swipeTitleLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvCompRecord;

    @NonNull
    public final TextView tvCompRule;

    @NonNull
    public final TextView tvCompShare;

    @NonNull
    public final TextView tvCompSignTime;

    @NonNull
    public final TextView tvSignCont;

    @NonNull
    public final TextView tvSignType;

    @NonNull
    public final TextView tvSwitchTitle;

    @NonNull
    public final TextView tvTitleTips;

    /**
     * Stores references without checking them; bind supplies each argument as a non-null view
     * found under the same root.
     */
    public ActivitySignCompetitionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RelativeLayout btnBack,
        @NonNull LinearLayout btnRankings,
        @NonNull ConstraintLayout clSign,
        @NonNull ConstraintLayout clTitle,
        @NonNull DanmakuView danmakuView,
        @NonNull KltSwipeFlingView flingView,
        @NonNull ImageView ivBack,
        @NonNull ImageView ivCompLeft,
        @NonNull ImageView ivCompetition,
        @NonNull ImageView ivRule,
        @NonNull ImageView ivSignContEnd,
        @NonNull LinearLayout layoutSignRule,
        @NonNull RecyclerView signRecyclerView,
        @NonNull SmartRefreshLayout smartRefreshLayout,
        @NonNull SimpleStateView stateView,
        @NonNull ConstraintLayout swipeTitleLayout,
        @NonNull RelativeLayout topLayout,
        @NonNull TextView tvCompRecord,
        @NonNull TextView tvCompRule,
        @NonNull TextView tvCompShare,
        @NonNull TextView tvCompSignTime,
        @NonNull TextView tvSignCont,
        @NonNull TextView tvSignType,
        @NonNull TextView tvSwitchTitle,
        @NonNull TextView tvTitleTips) {
        this.root = rootView;
        this.btnBack = btnBack;
        this.btnRankings = btnRankings;
        this.clSign = clSign;
        this.clTitle = clTitle;
        this.danmakuView = danmakuView;
        this.flingView = flingView;
        this.ivBack = ivBack;
        this.ivCompLeft = ivCompLeft;
        this.ivCompetition = ivCompetition;
        this.ivRule = ivRule;
        this.ivSignContEnd = ivSignContEnd;
        this.layoutSignRule = layoutSignRule;
        this.signRecyclerView = signRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateView = stateView;
        this.swipeTitleLayout = swipeTitleLayout;
        this.topLayout = topLayout;
        this.tvCompRecord = tvCompRecord;
        this.tvCompRule = tvCompRule;
        this.tvCompShare = tvCompShare;
        this.tvCompSignTime = tvCompSignTime;
        this.tvSignCont = tvSignCont;
        this.tvSignType = tvSignType;
        this.tvSwitchTitle = tvSwitchTitle;
        this.tvTitleTips = tvTitleTips;
    }

    /**
     * Satisfies ViewBinding; this is the view to hand to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the inflated root gets no layout params generated from a parent.
     */
    @NonNull
    public static ActivitySignCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed so the root's layout params can be generated from it, while
        // attachToRoot stays false and attaching is done explicitly below.
        View root = inflater.inflate(LayoutIds2.activity_sign_competition, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a missing child still throws even though the root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Resolves all 25 children by id under rootView, in the order the fields are declared.
     */
    @NonNull
    public static ActivitySignCompetitionBinding bind(@NonNull View rootView) {
        // Each id is stored before its findViewById, so after a break this holds exactly the id of
        // the view that was missing.
        int id;
        // Labeled block: any break skips the constructor call and falls through to the exception
        // below; only a full pass returns.
        missingId: {
            id = ViewIds.btn_Back;
            // findViewById searches the whole subtree, and its generic result is cast to the
            // declared type, so a view with this id but another class throws ClassCastException
            // instead of taking the missing-view path.
            RelativeLayout btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.btn_rankings;
            LinearLayout btnRankings = rootView.findViewById(id);
            if (btnRankings == null) {
                break missingId;
            }

            id = ViewIds.clSign;
            ConstraintLayout clSign = rootView.findViewById(id);
            if (clSign == null) {
                break missingId;
            }

            id = ViewIds.cl_title;
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            // The id name danMakView differs from the field name danmakuView, so renaming one does
            // not rename the other.
            id = ViewIds.danMakView;
            DanmakuView danmakuView = rootView.findViewById(id);
            if (danmakuView == null) {
                break missingId;
            }

            id = ViewIds.flingView;
            KltSwipeFlingView flingView = rootView.findViewById(id);
            if (flingView == null) {
                break missingId;
            }

            id = ViewIds.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.ivCompLeft;
            ImageView ivCompLeft = rootView.findViewById(id);
            if (ivCompLeft == null) {
                break missingId;
            }

            id = ViewIds.ivCompetition;
            ImageView ivCompetition = rootView.findViewById(id);
            if (ivCompetition == null) {
                break missingId;
            }

            id = ViewIds.ivRule;
            ImageView ivRule = rootView.findViewById(id);
            if (ivRule == null) {
                break missingId;
            }

            id = ViewIds.ivSignContEnd;
            ImageView ivSignContEnd = rootView.findViewById(id);
            if (ivSignContEnd == null) {
                break missingId;
            }

            id = ViewIds.layoutSignRule;
            LinearLayout layoutSignRule = rootView.findViewById(id);
            if (layoutSignRule == null) {
                break missingId;
            }

            id = ViewIds.signRecyclerView;
            RecyclerView signRecyclerView = rootView.findViewById(id);
            if (signRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ViewIds.stateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ViewIds.swipeTitleLayout;
            ConstraintLayout swipeTitleLayout = rootView.findViewById(id);
            if (swipeTitleLayout == null) {
                break missingId;
            }

            id = ViewIds.topLayout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.tvCompRecord;
            TextView tvCompRecord = rootView.findViewById(id);
            if (tvCompRecord == null) {
                break missingId;
            }

            id = ViewIds.tvCompRule;
            TextView tvCompRule = rootView.findViewById(id);
            if (tvCompRule == null) {
                break missingId;
            }

            id = ViewIds.tvCompShare;
            TextView tvCompShare = rootView.findViewById(id);
            if (tvCompShare == null) {
                break missingId;
            }

            id = ViewIds.tvCompSignTime;
            TextView tvCompSignTime = rootView.findViewById(id);
            if (tvCompSignTime == null) {
                break missingId;
            }

            id = ViewIds.tvSignCont;
            TextView tvSignCont = rootView.findViewById(id);
            if (tvSignCont == null) {
                break missingId;
            }

            id = ViewIds.tvSignType;
            TextView tvSignType = rootView.findViewById(id);
            if (tvSignType == null) {
                break missingId;
            }

            id = ViewIds.tvSwitchTitle;
            TextView tvSwitchTitle = rootView.findViewById(id);
            if (tvSwitchTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every child was found.
            id = ViewIds.tvTitleTips;
            TextView tvTitleTips = rootView.findViewById(id);
            if (tvTitleTips == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here even though all children were found.
            return new ActivitySignCompetitionBinding((ConstraintLayout) rootView, btnBack, btnRankings, clSign,
                clTitle, danmakuView, flingView, ivBack, ivCompLeft, ivCompetition, ivRule, ivSignContEnd,
                layoutSignRule, signRecyclerView, smartRefreshLayout, stateView, swipeTitleLayout, topLayout,
                tvCompRecord, tvCompRule, tvCompShare, tvCompSignTime, tvSignCont, tvSignType, tvSwitchTitle,
                tvTitleTips);
        }
        // getResourceName returns the full package:type/entry name, and throws
        // Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks one of these ids therefore fails at bind time with that name rather
        // than later at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
