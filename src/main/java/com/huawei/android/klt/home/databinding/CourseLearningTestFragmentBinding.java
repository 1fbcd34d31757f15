/*
 * Gives typed access to the fifteen child views of the course_learning_test_fragment layout plus
 * its ConstraintLayout root, among them a Flow, a ViewPager2, a progress bar, score and guide
 * widgets and two shape text views. Either inflate overload inflates the layout without attaching
 * it, optionally adds it to a parent, and passes the root to bind. bind checks each child in turn
 * through fifteen nested null checks. It either returns a fully populated holder or throws for the
 * first child it cannot find, so a partly filled instance is never created.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CourseLearningTestFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageView alreadyAnswerIcon;
    @NonNull
    public final TextView alreadyAnswerText;
    /**
     * Bound from the ID v_auth_view, the same ID the other course learning bindings in this
     * package use for their auth view field.
     */
    @NonNull
    public final CourseLearningAuthView authView;
    @NonNull
    public final ImageView guideIcon;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeTextView resultCardText;
    @NonNull
    public final ImageView scoreIcon;
    /**
     * A ConstraintLayout Layer is a helper that groups the views it references. This one is found
     * by the ID l_score.
     */
    @NonNull
    public final Layer scoreLayer;
    @NonNull
    public final TextView scoreText;
    /**
     * Found by the ID f_guide and checked first in bind, so a layout without it fails before any
     * other child is looked up.
     */
    @NonNull
    public final Flow flow;
    @NonNull
    public final ShapeTextView submitText;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView waterMark;

    @NonNull
    public static CourseLearningTestFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of their ID names, from f_guide through the iv_ and
        // tv_ IDs to view_pager. id is overwritten before each lookup, so the thrown message names
        // the first absent ID in that order; with both tv_score and tv_submit missing, only
        // tv_score is reported.
        int id = R.id.f_guide;
        Flow flow = rootView.findViewById(id);
        if (flow != null) {
            id = R.id.iv_already_answer;
            ImageView alreadyAnswerIcon = rootView.findViewById(id);
            if (alreadyAnswerIcon != null) {
                id = R.id.iv_guide;
                ImageView guideIcon = rootView.findViewById(id);
                if (guideIcon != null) {
                    id = R.id.iv_score;
                    ImageView scoreIcon = rootView.findViewById(id);
                    if (scoreIcon != null) {
                        id = R.id.iv_water_mark;
                        ImageView waterMark = rootView.findViewById(id);
                        if (waterMark != null) {
                            id = R.id.l_score;
                            Layer scoreLayer = rootView.findViewById(id);
                            if (scoreLayer != null) {
                                id = R.id.progress_bar;
                                ProgressBar progressBar = rootView.findViewById(id);
                                if (progressBar != null) {
                                    id = R.id.titleBar;
                                    KltTitleBar titleBar = rootView.findViewById(id);
                                    if (titleBar != null) {
                                        id = R.id.tv_already_answer;
                                        TextView alreadyAnswerText = rootView.findViewById(id);
                                        if (alreadyAnswerText != null) {
                                            id = R.id.tv_guide;
                                            TextView guideText = rootView.findViewById(id);
                                            if (guideText != null) {
                                                id = R.id.tv_result_card;
                                                // resultCardText and submitText are ShapeTextView,
                                                // while the other texts are plain TextView.
                                                // findViewById is generic, so a layout that declares
                                                // a different class for these IDs fails with
                                                // ClassCastException at the assignment rather than
                                                // with a NullPointerException.
                                                ShapeTextView resultCardText = rootView.findViewById(id);
                                                if (resultCardText != null) {
                                                    id = R.id.tv_score;
                                                    TextView scoreText = rootView.findViewById(id);
                                                    if (scoreText != null) {
                                                        id = R.id.tv_submit;
                                                        ShapeTextView submitText = rootView.findViewById(id);
                                                        if (submitText != null) {
                                                            id = R.id.v_auth_view;
                                                            CourseLearningAuthView authView = rootView.findViewById(id);
                                                            if (authView != null) {
                                                                id = R.id.view_pager;
                                                                ViewPager2 viewPager = rootView.findViewById(id);
                                                                if (viewPager != null) {
                                                                    // Constructor arguments follow the lookup order, not
                                                                    // the order the fields are declared in. Adding a
                                                                    // view therefore means updating the lookup chain,
                                                                    // this call and the constructor signature together.
                                                                    return new CourseLearningTestFragmentBinding((ConstraintLayout) rootView, flow, alreadyAnswerIcon, guideIcon, scoreIcon, waterMark, scoreLayer, progressBar, titleBar, alreadyAnswerText, guideText, resultCardText, scoreText, submitText, authView, viewPager);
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
        // getResourceName returns the full package:type/entry form, so the message ends in, for
        // example, id/view_pager.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CourseLearningTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root carries no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLearningTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning parent in place of the layout root.
        // Attachment, when asked for, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.course_learning_test_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only stores references. The NonNull annotations are not checked at run time, so direct
     * callers must pass real views themselves.
     */
    public CourseLearningTestFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow, @NonNull ImageView alreadyAnswerIcon, @NonNull ImageView guideIcon, @NonNull ImageView scoreIcon, @NonNull ImageView waterMark, @NonNull Layer scoreLayer, @NonNull ProgressBar progressBar, @NonNull KltTitleBar titleBar, @NonNull TextView alreadyAnswerText, @NonNull TextView guideText, @NonNull ShapeTextView resultCardText, @NonNull TextView scoreText, @NonNull ShapeTextView submitText, @NonNull CourseLearningAuthView authView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flow = flow;
        this.alreadyAnswerIcon = alreadyAnswerIcon;
        this.guideIcon = guideIcon;
        this.scoreIcon = scoreIcon;
        this.waterMark = waterMark;
        this.scoreLayer = scoreLayer;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.alreadyAnswerText = alreadyAnswerText;
        this.guideText = guideText;
        this.resultCardText = resultCardText;
        this.scoreText = scoreText;
        this.submitText = submitText;
        this.authView = authView;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
