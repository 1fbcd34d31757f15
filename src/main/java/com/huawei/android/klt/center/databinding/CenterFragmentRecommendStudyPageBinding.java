/*
 * Binds a LinearLayout page that holds an included empty-state view, a radio group with two radio
 * buttons and a ViewPager2. Inflation goes through LayoutIds.center_fragment_recommend_study_page
 * into bind, which finds each child by ID. The included empty page is wrapped in its own
 * CenterEmptyPageBinding, so callers reach its children through emptyPage. Any absent child stops
 * binding with a NullPointerException naming the ID it could not find.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class CenterFragmentRecommendStudyPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding, not a View; its root is the view found under ViewIds.empty_page.
     */
    @NonNull
    public final CenterEmptyPageBinding emptyPage;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton appointButton;

    @NonNull
    public final RadioButton seeButton;

    @NonNull
    public final ViewPager2 viewPager;

    public CenterFragmentRecommendStudyPageBinding(@NonNull final LinearLayout rootView,
        @NonNull final CenterEmptyPageBinding emptyPage, @NonNull final RadioGroup radioGroup,
        @NonNull final RadioButton appointButton, @NonNull final RadioButton seeButton,
        @NonNull final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.emptyPage = emptyPage;
        this.radioGroup = radioGroup;
        this.appointButton = appointButton;
        this.seeButton = seeButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterFragmentRecommendStudyPageBinding bind(@NonNull final View rootView) {
        final View emptyPage = rootView.findViewById(ViewIds.empty_page);
        if (emptyPage == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.empty_page)));
        }
        // Delegating here means the empty page's own children are checked by its binding rather
        // than in this method.
        final CenterEmptyPageBinding binding1 = CenterEmptyPageBinding.bind(emptyPage);

        final RadioGroup radioGroup = rootView.findViewById(ViewIds.radio_group);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.radio_group)));
        }

        final RadioButton appointButton = rootView.findViewById(ViewIds.rb_appoint);
        if (appointButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.rb_appoint)));
        }

        final RadioButton seeButton = rootView.findViewById(ViewIds.rb_see);
        if (seeButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.rb_see)));
        }

        final ViewPager2 viewPager = rootView.findViewById(ViewIds.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_pager)));
        }

        // The cast requires the bound view to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new CenterFragmentRecommendStudyPageBinding((LinearLayout) rootView, binding1, radioGroup,
            appointButton, seeButton, viewPager);
    }

    @NonNull
    public static CenterFragmentRecommendStudyPageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the layout gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterFragmentRecommendStudyPageBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attach is fixed to false and the view is added manually afterwards, so a true
        // attachToParent with a null parent throws when addView is called.
        final View root = inflater.inflate(LayoutIds.center_fragment_recommend_study_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
