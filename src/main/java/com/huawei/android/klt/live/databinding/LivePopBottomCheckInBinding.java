/*
 * Inflates or binds a bottom pop-up layout made of two images, two ConstraintLayout Layer helpers
 * and three text labels under a ConstraintLayout root. inflate builds the view from the
 * live_pop_bottom_check_in layout, optionally adds it to a parent, then passes it to bind. bind
 * looks up each child by id and constructs the binding. bind can also be called directly on an
 * already-inflated view.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopBottomCheckInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView testImage;
    @NonNull
    public final Layer checkLayer;
    @NonNull
    public final Layer testLayer;
    /**
     * The root itself cast to ConstraintLayout, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final TextView testText;

    public LivePopBottomCheckInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImage, @NonNull ImageView testImage, @NonNull Layer checkLayer, @NonNull Layer testLayer, @NonNull ConstraintLayout contentLayout, @NonNull TextView cancelText, @NonNull TextView checkText, @NonNull TextView testText) {
        this.rootView = rootView;
        this.checkImage = checkImage;
        this.testImage = testImage;
        this.checkLayer = checkLayer;
        this.testLayer = testLayer;
        this.contentLayout = contentLayout;
        this.cancelText = cancelText;
        this.checkText = checkText;
        this.testText = testText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopBottomCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopBottomCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent, if given, only
        // supplies layout parameters. Attaching is done explicitly below, so bind always receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutResources.live_pop_bottom_check_in, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopBottomCheckInBinding bind(@NonNull View rootView) {
        // Lookups run iv_check, iv_test, l_check, l_test, then the root cast, then tv_cancel,
        // tv_check, tv_test. id keeps the last one tried, so a layout missing only tv_check
        // reports that id.
        int id;
        missingId: {
            id = ViewIds.iv_check;
            ImageView checkImage = rootView.findViewById(id);
            if (checkImage != null) {
                id = ViewIds.iv_test;
                ImageView testImage = rootView.findViewById(id);
                if (testImage != null) {
                    id = ViewIds.l_check;
                    Layer checkLayer = rootView.findViewById(id);
                    if (checkLayer != null) {
                        id = ViewIds.l_test;
                        Layer testLayer = rootView.findViewById(id);
                        if (testLayer != null) {
                            // The cast comes after the four image and layer lookups. A root of
                            // another type that has them throws ClassCastException before the text
                            // labels are checked.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = ViewIds.tv_cancel;
                            TextView cancelText = rootView.findViewById(id);
                            if (cancelText != null) {
                                id = ViewIds.tv_check;
                                TextView checkText = rootView.findViewById(id);
                                if (checkText != null) {
                                    id = ViewIds.tv_test;
                                    TextView testText = rootView.findViewById(id);
                                    if (testText != null) {
                                        return new LivePopBottomCheckInBinding((ConstraintLayout) rootView, checkImage, testImage, checkLayer, testLayer, contentLayout, cancelText, checkText, testText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
