/*
 * Binds the layout for LayoutIds.center_fragment_ability_model: a NestedScrollView root holding a
 * RecyclerView, four LinearLayouts, a ConstraintLayout, an ImageView, two MediumBoldTextViews and
 * a FrameLayout, plus two included sections wrapped in nested bindings. bind resolves twelve IDs
 * in a fixed order. It hands each include to its own bind as soon as that include is found, and
 * builds the object only after the last lookup succeeds. inflate always binds the freshly inflated
 * root, so every one of these IDs must exist in that layout.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterFragmentAbilityModelBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView abilityList;

    @NonNull
    public final LinearLayout container;

    /**
     * Wraps the view found by ViewIds.inc_empty_page. Because CenterEmptyPageBinding.bind stores
     * its root twice, incEmptyPage.rootView and incEmptyPage.layout are that same view.
     */
    @NonNull
    public final CenterEmptyPageBinding incEmptyPage;

    @NonNull
    public final CenterIncludeNoAbilityBinding includeNoAbility;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutAbilityContent;

    @NonNull
    public final LinearLayout layoutAbilityList;

    @NonNull
    public final LinearLayout layoutFinishTip;

    @NonNull
    public final LinearLayout llRadar;

    @NonNull
    public final MediumBoldTextView tvAbilityCount;

    @NonNull
    public final MediumBoldTextView tvFinishLearning;

    @NonNull
    public final FrameLayout webFragment;

    public CenterFragmentAbilityModelBinding(
        @NonNull NestedScrollView rootView,
        @NonNull RecyclerView abilityList,
        @NonNull LinearLayout container,
        @NonNull CenterEmptyPageBinding incEmptyPage,
        @NonNull CenterIncludeNoAbilityBinding includeNoAbility,
        @NonNull ImageView ivIcon,
        @NonNull ConstraintLayout layoutAbilityContent,
        @NonNull LinearLayout layoutAbilityList,
        @NonNull LinearLayout layoutFinishTip,
        @NonNull LinearLayout llRadar,
        @NonNull MediumBoldTextView tvAbilityCount,
        @NonNull MediumBoldTextView tvFinishLearning,
        @NonNull FrameLayout webFragment
    ) {
        this.rootView = rootView;
        this.abilityList = abilityList;
        this.container = container;
        this.incEmptyPage = incEmptyPage;
        this.includeNoAbility = includeNoAbility;
        this.ivIcon = ivIcon;
        this.layoutAbilityContent = layoutAbilityContent;
        this.layoutAbilityList = layoutAbilityList;
        this.layoutFinishTip = layoutFinishTip;
        this.llRadar = llRadar;
        this.tvAbilityCount = tvAbilityCount;
        this.tvFinishLearning = tvFinishLearning;
        this.webFragment = webFragment;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentAbilityModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. The root is attached before bind checks it, so
     * a failed bind leaves it added to parent.
     */
    @NonNull
    public static CenterFragmentAbilityModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.center_fragment_ability_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentAbilityModelBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break it names the first missing view, and
        // getResourceName converts it for the message.
        int id;
        missingId:
        {
            id = ViewIds.ability_list;
            // findViewById searches the whole tree under the root, included sections too, and
            // returns the first match, so these IDs need not belong to direct children.
            RecyclerView abilityList = rootView.findViewById(id);
            if (abilityList == null) {
                break missingId;
            }

            id = ViewIds.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The included empty page is found by its include ID and then bound on its own
            // subtree, where guideline_vertical_center, image_view and title_view must exist.
            id = ViewIds.inc_empty_page;
            View viewIncEmptyPage = rootView.findViewById(id);
            if (viewIncEmptyPage == null) {
                break missingId;
            }

            // Runs before include_no_ability is searched. If the empty page's root is not a
            // ConstraintLayout or one of its children is missing, CenterEmptyPageBinding throws
            // and the outer lookups never run.
            CenterEmptyPageBinding incEmptyPage = CenterEmptyPageBinding.bind(viewIncEmptyPage);
            id = ViewIds.include_no_ability;
            View viewIncludeNoAbility = rootView.findViewById(id);
            if (viewIncludeNoAbility == null) {
                break missingId;
            }

            CenterIncludeNoAbilityBinding includeNoAbility = CenterIncludeNoAbilityBinding.bind(viewIncludeNoAbility);
            id = ViewIds.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_ability_content;
            ConstraintLayout layoutAbilityContent = rootView.findViewById(id);
            if (layoutAbilityContent == null) {
                break missingId;
            }

            id = ViewIds.layout_ability_list;
            LinearLayout layoutAbilityList = rootView.findViewById(id);
            if (layoutAbilityList == null) {
                break missingId;
            }

            id = ViewIds.layout_finish_tip;
            LinearLayout layoutFinishTip = rootView.findViewById(id);
            if (layoutFinishTip == null) {
                break missingId;
            }

            id = ViewIds.ll_radar;
            LinearLayout llRadar = rootView.findViewById(id);
            if (llRadar == null) {
                break missingId;
            }

            id = ViewIds.tv_ability_count;
            MediumBoldTextView tvAbilityCount = rootView.findViewById(id);
            if (tvAbilityCount == null) {
                break missingId;
            }

            id = ViewIds.tv_finish_learning;
            MediumBoldTextView tvFinishLearning = rootView.findViewById(id);
            if (tvFinishLearning == null) {
                break missingId;
            }

            id = ViewIds.web_fragment;
            FrameLayout webFragment = rootView.findViewById(id);
            if (webFragment == null) {
                break missingId;
            }

            // Arguments must stay in constructor order. Several share a type (four LinearLayouts,
            // two MediumBoldTextViews), so a swap would still compile but bind the wrong views.
            // The NestedScrollView cast is the last step.
            return new CenterFragmentAbilityModelBinding((NestedScrollView) rootView, abilityList, container,
                incEmptyPage, includeNoAbility, ivIcon, layoutAbilityContent, layoutAbilityList, layoutFinishTip,
                llRadar, tvAbilityCount, tvFinishLearning, webFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
