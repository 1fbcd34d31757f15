/*
 * Binds the ability fragment layout, whose three included sections are wrapped in their own
 * binding classes, next to a plain SimpleStateView. Each include is located by its ID under the
 * root and then passed straight to that section's bind, so the nested binding searches only inside
 * the included subtree. Lookups run in a fixed order and stop at the first failure. Both inflate
 * overloads end in bind.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterFragmentAbilityBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Nested binding for the view found by ViewIds.include_no_position; its views are reached
     * through this object rather than by ID on the root.
     */
    @NonNull
    public final CenterIncludeRecommendBinding includeNoPosition;

    @NonNull
    public final CenterFragmentAbilityDetailBinding layoutDetail;

    @NonNull
    public final CenterFragmentAbilityTitleBinding layoutTitle;

    @NonNull
    public final SimpleStateView stateLayout;

    public CenterFragmentAbilityBinding(
        @NonNull RelativeLayout rootView,
        @NonNull CenterIncludeRecommendBinding includeNoPosition,
        @NonNull CenterFragmentAbilityDetailBinding layoutDetail,
        @NonNull CenterFragmentAbilityTitleBinding layoutTitle,
        @NonNull SimpleStateView stateLayout
    ) {
        this.rootView = rootView;
        this.includeNoPosition = includeNoPosition;
        this.layoutDetail = layoutDetail;
        this.layoutTitle = layoutTitle;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentAbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView, and the view is attached
        // before bind validates it.
        View root = inflater.inflate(LayoutIds.center_fragment_ability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterFragmentAbilityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The include's root carries the include_no_position ID, so it is looked up as a plain
            // View and is typed only by the nested binding that receives it.
            id = ViewIds.include_no_position;
            View viewIncludeNoPosition = rootView.findViewById(id);
            if (viewIncludeNoPosition == null) {
                break missingId;
            }

            CenterIncludeRecommendBinding includeNoPosition = CenterIncludeRecommendBinding.bind(viewIncludeNoPosition);
            id = ViewIds.layout_detail;
            View viewLayoutDetail = rootView.findViewById(id);
            if (viewLayoutDetail == null) {
                break missingId;
            }

            // CenterFragmentAbilityDetailBinding.bind checks tab_layout and view_pager inside this
            // view and then casts it to LinearLayout. A failure there throws its own exception
            // before layout_title or state_layout are looked up.
            CenterFragmentAbilityDetailBinding layoutDetail = CenterFragmentAbilityDetailBinding.bind(viewLayoutDetail);
            id = ViewIds.layout_title;
            View viewLayoutTitle = rootView.findViewById(id);
            if (viewLayoutTitle == null) {
                break missingId;
            }

            // This nested bind needs six inner IDs and a NestedScrollView root, and its errors
            // likewise stop the outer bind before state_layout is checked.
            CenterFragmentAbilityTitleBinding layoutTitle = CenterFragmentAbilityTitleBinding.bind(viewLayoutTitle);
            id = ViewIds.state_layout;
            SimpleStateView stateLayout = rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            return new CenterFragmentAbilityBinding((RelativeLayout) rootView, includeNoPosition, layoutDetail,
                layoutTitle, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
