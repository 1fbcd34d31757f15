/*
 * Inflates or binds the study page fragment layout and gives typed access to a radio group with
 * three buttons and a ViewPager2. inflate optionally adds the root to a parent and then delegates
 * to bind. bind resolves five children by id in a fixed order, throws on the first absent one,
 * then casts the root to LinearLayout.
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

import com.app.android.center.res.R;

/**
 * The viewBinding for [center_study_page_fragment.xml].
 */
public final class CenterStudyPageFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton allButton;

    @NonNull
    public final RadioButton passButton;

    @NonNull
    public final RadioButton unpassButton;

    @NonNull
    public final ViewPager2 viewPager;

    public CenterStudyPageFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull RadioGroup radioGroup,
                                          @NonNull RadioButton allButton, @NonNull RadioButton passButton,
                                          @NonNull RadioButton unpassButton, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.allButton = allButton;
        this.passButton = passButton;
        this.unpassButton = unpassButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CenterStudyPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterStudyPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attachment happens through addView
        // below.
        View root = inflater.inflate(R.layout.center_study_page_fragment, parent, false);
        // With attachToParent true and a null parent, addView fails, so callers asking for
        // attachment must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterStudyPageFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The three buttons are looked up from rootView rather than from radioGroup, so they only
        // need to be descendants of the root.
        RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
        if (radioGroup == null) {
            id = R.id.radio_group;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RadioButton allButton = rootView.findViewById(R.id.rb_all);
        if (allButton == null) {
            id = R.id.rb_all;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RadioButton passButton = rootView.findViewById(R.id.rb_pass);
        if (passButton == null) {
            id = R.id.rb_pass;
            // A layout without rb_pass passes the first two checks and reports a resource name
            // ending in ':id/rb_pass'.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RadioButton unpassButton = rootView.findViewById(R.id.rb_unpass);
        if (unpassButton == null) {
            id = R.id.rb_unpass;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            id = R.id.view_pager;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast runs after all lookups succeed, so a root of another class raises
        // ClassCastException here.
        return new CenterStudyPageFragmentBinding((LinearLayout) rootView, radioGroup, allButton,
            passButton, unpassButton, viewPager);
    }
}
