/*
 * Holds direct references to the views of a dialog layout rooted in a ConstraintLayout, so callers
 * reach each child through a field instead of looking it up again. The static bind method builds a
 * filled instance from a view that has already been inflated. It looks up eleven children by id in
 * a fixed alphabetical order and calls the constructor only when every lookup succeeds. The first
 * child that cannot be found ends the lookup with a NullPointerException whose message names that
 * id's resource. getRoot returns the root that was given to the constructor.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.center.widget.MapProgressBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.ViewIds;

public final class CenterMapMissionResourceDialogBinding implements ViewBinding {
    @NonNull
    public final ImageButton cbSifting;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MapProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbComplete;

    @NonNull
    public final RadioButton rbIncomplete;

    @NonNull
    public final ShapeTextView tvLevel;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * This is the view that bind was given, cast to ConstraintLayout, and it is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores each reference as it is passed in. bind supplies them in the order it found them, so
     * a new view must be added to the field list, to this signature and to the call at the end of
     * bind, all in the same position.
     */
    public CenterMapMissionResourceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton cbSifting,
        @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull LinearLayout llContent,
        @NonNull MapProgressBar progressBar, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbComplete,
        @NonNull RadioButton rbIncomplete, @NonNull ShapeTextView tvLevel, @NonNull TextView tvLevelName,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cbSifting = cbSifting;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.rbComplete = rbComplete;
        this.rbIncomplete = rbIncomplete;
        this.tvLevel = tvLevel;
        this.tvLevelName = tvLevelName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterMapMissionResourceDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id whose lookup
        // returned null. For example, if both iv_close and tv_level are absent, the break happens
        // at iv_close, the second lookup, and only that id is reported.
        missingId: {
            id = ViewIds.cb_sifting;
            // findViewById searches rootView and its descendants. The generic result is cast on
            // assignment, so a view with this id but of another class throws ClassCastException
            // here instead of breaking out.
            ImageButton cbSifting = rootView.findViewById(id);
            if (cbSifting == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.iv_logo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = ViewIds.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            MapProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = ViewIds.rb_complete;
            RadioButton rbComplete = rootView.findViewById(id);
            if (rbComplete == null) {
                break missingId;
            }

            id = ViewIds.rb_incomplete;
            RadioButton rbIncomplete = rootView.findViewById(id);
            if (rbIncomplete == null) {
                break missingId;
            }

            id = ViewIds.tv_level;
            ShapeTextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = ViewIds.tv_level_name;
            TextView tvLevelName = rootView.findViewById(id);
            if (tvLevelName == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups returned non-null views.
            return new CenterMapMissionResourceDialogBinding((ConstraintLayout) rootView, cbSifting, ivClose, ivLogo, llContent, progressBar, radioGroup, rbComplete, rbIncomplete, tvLevel, tvLevelName, viewPager);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
