/*
 * Binds the children of the ability screen layout, whose root is a RelativeLayout, to final
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which can also be
 * called on a root inflated elsewhere. bind resolves six children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.LayoutIds;
import com.huawei.android.klt.center.ResourceIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;

public final class CenterActivityAbilityBinding implements ViewBinding {
    @NonNull
    public final TextView abilityNameView;
    @NonNull
    public final FrameLayout flDegree;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llJoin;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final TextView tvJoin;

    /**
     * Copies the views into fields with no check, so direct callers must pass real children of
     * rootView in signature order.
     */
    public CenterActivityAbilityBinding(@NonNull RelativeLayout rootView, @NonNull TextView abilityNameView, @NonNull FrameLayout flDegree, @NonNull ImageView ivHead, @NonNull LinearLayout llJoin, @NonNull KltTitleBar titleBar, @NonNull TextView tvJoin) {
        this.rootView = rootView;
        this.abilityNameView = abilityNameView;
        this.flDegree = flDegree;
        this.ivHead = ivHead;
        this.llJoin = llJoin;
        this.titleBar = titleBar;
        this.tvJoin = tvJoin;
    }

    /**
     * Each of the six lookups sits inside the null check of the one before, so the constructor
     * runs only when every child exists. id is updated before each lookup and still holds the
     * failing id when the chain stops: if iv_head is missing, the message names iv_head, and
     * ll_join, title_bar and tv_join are never looked up. The root is cast to RelativeLayout after
     * the last lookup.
     */
    @NonNull
    public static CenterActivityAbilityBinding bind(@NonNull View view) {
        int id = ResourceIds.ability_name_view;
        TextView abilityNameView = view.findViewById(id);
        if (abilityNameView != null) {
            id = ResourceIds.fl_degree;
            FrameLayout flDegree = view.findViewById(id);
            if (flDegree != null) {
                id = ResourceIds.iv_head;
                ImageView ivHead = view.findViewById(id);
                if (ivHead != null) {
                    id = ResourceIds.ll_join;
                    LinearLayout llJoin = view.findViewById(id);
                    if (llJoin != null) {
                        id = ResourceIds.title_bar;
                        KltTitleBar titleBar = view.findViewById(id);
                        if (titleBar != null) {
                            id = ResourceIds.tv_join;
                            TextView tvJoin = view.findViewById(id);
                            if (tvJoin != null) {
                                return new CenterActivityAbilityBinding((RelativeLayout) view, abilityNameView, flDegree, ivHead, llJoin, titleBar, tvJoin);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the failed numeric id into its
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CenterActivityAbilityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attaching, so the root comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CenterActivityAbilityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the inflated root and not the
        // parent.
        View inflate = layoutInflater.inflate(LayoutIds.center_activity_ability, viewGroup, false);
        if (attachToParent) {
            // Attaching happens here, which needs a non-null viewGroup when attachToParent is
            // true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
