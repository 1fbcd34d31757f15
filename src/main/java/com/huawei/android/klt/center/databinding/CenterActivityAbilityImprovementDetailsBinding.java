/*
 * Binds the views of the center_activity_ability_improvement_details layout to typed final fields.
 * inflate builds the layout, may attach it to a parent, and then calls bind. bind finds each of
 * seven required children by id, in field order. The binding is constructed only when every child
 * exists. The root must be a LinearLayout, since bind casts it, and the first child that cannot be
 * found ends the lookup with an exception naming that id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import base.platform.app.modules.center.Ids;
import base.platform.app.modules.center.Layouts;

import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CenterActivityAbilityImprovementDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView positionTitle;

    @NonNull
    public final RelativeLayout rlBottomButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ShapeTextView tvJoinStudy;

    @NonNull
    public final ViewPager2 viewPager;

    public CenterActivityAbilityImprovementDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull TextView positionTitle, @NonNull RelativeLayout rlBottomButton, @NonNull TabLayout tabLayout,
        @NonNull TextView tipView, @NonNull KltTitleBar titleBar, @NonNull ShapeTextView tvJoinStudy,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.positionTitle = positionTitle;
        this.rlBottomButton = rlBottomButton;
        this.tabLayout = tabLayout;
        this.tipView = tipView;
        this.titleBar = titleBar;
        this.tvJoinStudy = tvJoinStudy;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterActivityAbilityImprovementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller is responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterActivityAbilityImprovementDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false always returns the layout's own root, which bind can
        // then search. Attaching, if requested, happens next through addView, and that needs a
        // non-null parent.
        View root = inflater.inflate(Layouts.center_activity_ability_improvement_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterActivityAbilityImprovementDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each null lookup break to the shared exception below, with id
        // left at the failing id.
        missingId: {
            id = Ids.position_title;
            TextView positionTitle = rootView.findViewById(id);
            if (positionTitle == null) {
                break missingId;
            }

            id = Ids.rl_bottom_button;
            RelativeLayout rlBottomButton = rootView.findViewById(id);
            if (rlBottomButton == null) {
                break missingId;
            }

            id = Ids.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = Ids.tip_view;
            TextView tipView = rootView.findViewById(id);
            if (tipView == null) {
                break missingId;
            }

            // The title bar is looked up under the id titleBar, not the title_bar used by the
            // other activity bindings, so the layout XML must declare it with this exact spelling.
            id = Ids.titleBar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = Ids.tv_join_study;
            ShapeTextView tvJoinStudy = rootView.findViewById(id);
            if (tvJoinStudy == null) {
                break missingId;
            }

            id = Ids.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires a LinearLayout root.
            return new CenterActivityAbilityImprovementDetailsBinding((LinearLayout) rootView, positionTitle,
                    rlBottomButton, tabLayout, tipView, titleBar, tvJoinStudy, viewPager);
        }
        // The message carries the full package:type/entry name. For example, a layout without the
        // tab strip gives a message ending in id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
