/*
 * Wraps an already inflated view whose root is a ConstraintLayout and exposes its background
 * image, tips container and two text views as non-null fields. Callers pass the inflated root to
 * bind, which looks up each child by id and fails fast if any child is absent. getRoot then hands
 * back that same root view.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

public final class HomeTopTaskTipsAnimLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final TextView taskCount;

    @NonNull
    public final TextView taskTips;

    /**
     * Takes views that bind has already found. Callers building one directly must supply the
     * matching children of the root themselves.
     */
    public HomeTopTaskTipsAnimLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView taskCountView, @NonNull TextView taskTipsView) {
        this.rootView = constraintLayout;
        this.backgroundImage = imageView;
        this.layoutTips = linearLayout;
        this.taskCount = taskCountView;
        this.taskTips = taskTipsView;
    }

    @NonNull
    public static HomeTopTaskTipsAnimLayoutBinding bind(@NonNull View view) {
        // The children are looked up in a fixed order, and id is overwritten before each lookup.
        // If ivBg and layoutTips are found but tvTaskCount is not, id still holds tvTaskCount when
        // the exception is built, so the message names the first missing child.
        int id = ViewIds.ivBg;
        ImageView imageView = view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.layoutTips;
            LinearLayout linearLayout = view.findViewById(id);
            if (linearLayout != null) {
                id = ViewIds.tvTaskCount;
                TextView taskCountView = view.findViewById(id);
                if (taskCountView != null) {
                    id = ViewIds.tvTaskTips;
                    TextView taskTipsView = view.findViewById(id);
                    if (taskTipsView != null) {
                        // The cast requires the bound view itself to be a ConstraintLayout; any
                        // other root type throws ClassCastException here.
                        return new HomeTopTaskTipsAnimLayoutBinding((ConstraintLayout) view, imageView, linearLayout, taskCountView, taskTipsView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
