/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout, and can also
 * inflate that layout itself. inflate always inflates without attaching, optionally adds the
 * result to the given parent, and then passes it to bind. bind looks up each child by id in field
 * order and stops at the first one missing. The root is cast once and passed twice to the
 * constructor, so root and coordinator are the same object. Instances hold only final fields set
 * in the constructor.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.module.generated.res.LayoutIds;
import app.home.module.generated.res.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltShadowLayout;

public final class CourseLearningActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    /**
     * This is a KltShadowLayout view found by id, not a behavior object, and it is the first id
     * bind checks.
     */
    @NonNull
    public final KltShadowLayout bottomSheetBehavior;
    @NonNull
    public final FrameLayout contentView;
    /**
     * Same reference as root, since bind casts the given view and passes it for both parameters.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivSwitchDown;
    @NonNull
    public final ImageView ivSwitchUp;
    /**
     * Typed as plain View, so a view of any class under l_switch_down passes without a cast
     * failure. The same holds for lSwitchUp, vCover, vLine and vSwitchLine.
     */
    @NonNull
    public final View lSwitchDown;
    @NonNull
    public final View lSwitchUp;
    @NonNull
    public final KltShadowLayout slSwitch;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 tabViewPager;
    @NonNull
    public final TextView tvSwitchDown;
    @NonNull
    public final TextView tvSwitchUp;
    @NonNull
    public final View vCover;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vSwitchLine;

    public CourseLearningActivityBinding(@NonNull CoordinatorLayout root, @NonNull KltShadowLayout bottomSheetBehavior, @NonNull FrameLayout contentView, @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivArrow, @NonNull ImageView ivSwitchDown, @NonNull ImageView ivSwitchUp, @NonNull View lSwitchDown, @NonNull View lSwitchUp, @NonNull KltShadowLayout slSwitch, @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabViewPager, @NonNull TextView tvSwitchDown, @NonNull TextView tvSwitchUp, @NonNull View vCover, @NonNull View vLine, @NonNull View vSwitchLine) {
        this.root = root;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.contentView = contentView;
        this.coordinator = coordinator;
        this.ivArrow = ivArrow;
        this.ivSwitchDown = ivSwitchDown;
        this.ivSwitchUp = ivSwitchUp;
        this.lSwitchDown = lSwitchDown;
        this.lSwitchUp = lSwitchUp;
        this.slSwitch = slSwitch;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
        this.tvSwitchDown = tvSwitchDown;
        this.tvSwitchUp = tvSwitchUp;
        this.vCover = vCover;
        this.vLine = vLine;
        this.vSwitchLine = vSwitchLine;
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    @NonNull
    public static CourseLearningActivityBinding bind(@NonNull View view) {
        int id = ViewIds.bottom_sheet_behavior;
        KltShadowLayout bottomSheetBehavior = view.findViewById(id);
        if (bottomSheetBehavior != null) {
            id = ViewIds.content_view;
            FrameLayout contentView = view.findViewById(id);
            if (contentView != null) {
                // The cast comes after two lookups. A missing bottom_sheet_behavior or
                // content_view is reported first. Otherwise, a root that is not a
                // CoordinatorLayout throws ClassCastException here, before the remaining ids are
                // checked.
                CoordinatorLayout coordinator = (CoordinatorLayout) view;
                id = ViewIds.iv_arrow;
                ImageView ivArrow = view.findViewById(id);
                if (ivArrow != null) {
                    id = ViewIds.iv_switch_down;
                    ImageView ivSwitchDown = view.findViewById(id);
                    if (ivSwitchDown != null) {
                        id = ViewIds.iv_switch_up;
                        ImageView ivSwitchUp = view.findViewById(id);
                        if (ivSwitchUp != null) {
                            id = ViewIds.l_switch_down;
                            View lSwitchDown = view.findViewById(id);
                            if (lSwitchDown != null) {
                                id = ViewIds.l_switch_up;
                                View lSwitchUp = view.findViewById(id);
                                if (lSwitchUp != null) {
                                    id = ViewIds.sl_switch;
                                    KltShadowLayout slSwitch = view.findViewById(id);
                                    if (slSwitch != null) {
                                        id = ViewIds.tabLayout;
                                        TabLayout tabLayout = view.findViewById(id);
                                        if (tabLayout != null) {
                                            id = ViewIds.tab_view_pager;
                                            ViewPager2 tabViewPager = view.findViewById(id);
                                            if (tabViewPager != null) {
                                                id = ViewIds.tv_switch_down;
                                                TextView tvSwitchDown = view.findViewById(id);
                                                if (tvSwitchDown != null) {
                                                    id = ViewIds.tv_switch_up;
                                                    TextView tvSwitchUp = view.findViewById(id);
                                                    if (tvSwitchUp != null) {
                                                        id = ViewIds.v_cover;
                                                        View vCover = view.findViewById(id);
                                                        if (vCover != null) {
                                                            id = ViewIds.v_line;
                                                            View vLine = view.findViewById(id);
                                                            if (vLine != null) {
                                                                id = ViewIds.v_switch_line;
                                                                View vSwitchLine = view.findViewById(id);
                                                                if (vSwitchLine != null) {
                                                                    // coordinator appears twice in this call, once as
                                                                    // root and once as the coordinator field.
                                                                    return new CourseLearningActivityBinding(coordinator, bottomSheetBehavior, contentView, coordinator, ivArrow, ivSwitchDown, ivSwitchUp, lSwitchDown, lSwitchUp, slSwitch, tabLayout, tabViewPager, tvSwitchDown, tvSwitchUp, vCover, vLine, vSwitchLine);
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
        // id names the lookup that returned null; for example, it is tab_view_pager if every view
        // before it was found. The root cast never updates id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand with no parent. The root's layout attributes are not turned into LayoutParams,
     * because there is no parent to generate them, and nothing is attached.
     */
    @NonNull
    public static CourseLearningActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CourseLearningActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false always keeps the inflater from attaching, while a non-null parent is still
        // used to build the root's LayoutParams. Attaching is done by hand below, so bind always
        // receives the inflated root rather than the parent.
        View inflated = layoutInflater.inflate(LayoutIds.course_learning_activity, viewGroup, false);
        // With attachToParent true, viewGroup must not be null or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view stays attached to the parent.
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    /**
     * Returns the CoordinatorLayout root, which is the same object as the coordinator field.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

}
