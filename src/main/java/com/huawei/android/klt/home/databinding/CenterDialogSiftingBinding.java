/*
 * Binds the views of the center_dialog_sifting layout, which has a ConstraintLayout root. These
 * are a close ImageView, a title ConstraintLayout, a bottom KltShadowLayout, six RadioButtons in
 * two RadioGroups, and confirm, reset and type TextViews. inflate builds the layout and calls
 * bind, and bind resolves all fourteen children by ID before building the binding through the
 * public constructor. getRoot returns the root given at construction.
 */
package com.huawei.android.klt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class CenterDialogSiftingBinding implements ViewBinding {
    @NonNull
    public final RadioButton allTypeButton;

    @NonNull
    public final KltShadowLayout bottomLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RadioButton courseTargetTypeButton;

    @NonNull
    public final RadioButton courseTypeButton;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final RadioButton examTargetTypeButton;

    @NonNull
    public final RadioButton examTypeButton;

    @NonNull
    public final RadioButton liveTypeButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeTextView resetView;

    @NonNull
    public final RadioGroup siftTypeGroup;

    @NonNull
    public final TextView siftTypeView;

    @NonNull
    public final RadioGroup targetTypeGroup;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters follow the lookup order used by bind, not the order the fields are declared in.
     * Direct callers must pass the six RadioButtons as all, course, course target, exam, exam
     * target, live, followed by the sift group and then the target group.
     */
    public CenterDialogSiftingBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull ConstraintLayout titleLayout, @NonNull KltShadowLayout bottomLayout, @NonNull RadioButton allTypeButton, @NonNull RadioButton courseTypeButton, @NonNull RadioButton courseTargetTypeButton, @NonNull RadioButton examTypeButton, @NonNull RadioButton examTargetTypeButton, @NonNull RadioButton liveTypeButton, @NonNull RadioGroup siftTypeGroup, @NonNull RadioGroup targetTypeGroup, @NonNull TextView confirmView, @NonNull ShapeTextView resetView, @NonNull TextView siftTypeView) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.allTypeButton = allTypeButton;
        this.courseTypeButton = courseTypeButton;
        this.courseTargetTypeButton = courseTargetTypeButton;
        this.examTypeButton = examTypeButton;
        this.examTargetTypeButton = examTargetTypeButton;
        this.liveTypeButton = liveTypeButton;
        this.siftTypeGroup = siftTypeGroup;
        this.targetTypeGroup = targetTypeGroup;
        this.confirmView = confirmView;
        this.resetView = resetView;
        this.siftTypeView = siftTypeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The fourteen lookups run in a fixed nested order, and the first null ends the chain. Because
     * i is reassigned just before each lookup, the error names exactly that view. For example, if
     * rg_target_type is missing, the first ten lookups succeed, i is ViewIds.rg_target_type, and
     * the confirm, reset and sift-type views are never looked up.
     */
    @NonNull
    public static CenterDialogSiftingBinding bind(@NonNull View rootView) {
        int i = ViewIds.iv_dialog_close;
        ImageView closeButton = rootView.findViewById(i);
        if (closeButton != null) {
            i = ViewIds.layout_title;
            ConstraintLayout titleLayout = rootView.findViewById(i);
            if (titleLayout != null) {
                i = ViewIds.ll_bottom;
                KltShadowLayout bottomLayout = rootView.findViewById(i);
                if (bottomLayout != null) {
                    i = ViewIds.rb_type_all;
                    RadioButton allTypeButton = rootView.findViewById(i);
                    if (allTypeButton != null) {
                        i = ViewIds.rb_type_course;
                        RadioButton courseTypeButton = rootView.findViewById(i);
                        if (courseTypeButton != null) {
                            i = ViewIds.rb_type_course_target;
                            RadioButton courseTargetTypeButton = rootView.findViewById(i);
                            if (courseTargetTypeButton != null) {
                                i = ViewIds.rb_type_exam;
                                RadioButton examTypeButton = rootView.findViewById(i);
                                if (examTypeButton != null) {
                                    i = ViewIds.rb_type_exam_target;
                                    RadioButton examTargetTypeButton = rootView.findViewById(i);
                                    if (examTargetTypeButton != null) {
                                        i = ViewIds.rb_type_live;
                                        RadioButton liveTypeButton = rootView.findViewById(i);
                                        if (liveTypeButton != null) {
                                            i = ViewIds.rg_sift_type;
                                            RadioGroup siftTypeGroup = rootView.findViewById(i);
                                            if (siftTypeGroup != null) {
                                                i = ViewIds.rg_target_type;
                                                RadioGroup targetTypeGroup = rootView.findViewById(i);
                                                if (targetTypeGroup != null) {
                                                    i = ViewIds.tv_confirm;
                                                    TextView confirmView = rootView.findViewById(i);
                                                    if (confirmView != null) {
                                                        i = ViewIds.tv_reset;
                                                        ShapeTextView resetView = rootView.findViewById(i);
                                                        if (resetView != null) {
                                                            i = ViewIds.tv_sift_type;
                                                            TextView siftTypeView = rootView.findViewById(i);
                                                            if (siftTypeView != null) {
                                                                // Only reached when all fourteen lookups return
                                                                // non-null. The root is cast without a check, so a
                                                                // root that is not a ConstraintLayout throws
                                                                // ClassCastException.
                                                                return new CenterDialogSiftingBinding((ConstraintLayout) rootView, closeButton, titleLayout, bottomLayout, allTypeButton, courseTypeButton, courseTargetTypeButton, examTypeButton, examTargetTypeButton, liveTypeButton, siftTypeGroup, targetTypeGroup, confirmView, resetView, siftTypeView);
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
        // Resolves i back to its resource name so the message says which layout child is missing.
        // The exception type is NullPointerException even though the view was simply not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static CenterDialogSiftingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterDialogSiftingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself, which is what bind
        // expects. Any attaching is done afterwards with addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.center_dialog_sifting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
