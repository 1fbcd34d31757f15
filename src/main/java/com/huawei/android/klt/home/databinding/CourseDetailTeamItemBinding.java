/*
 * Holds typed references to five child views of one item layout whose root must be a
 * KltShadowLayout. bind looks the children up in field order, casts the root last, and passes all
 * six views to a constructor that only stores them.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.home.module.generated.res.ViewIds;

import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CourseDetailTeamItemBinding implements ViewBinding {
    @NonNull
    public final KltShadowLayout root;
    @NonNull
    public final CircleImageView ivHead;
    /**
     * Despite its name, this is a ConstraintLayout child found by ViewIds.rootView, not the tree
     * root. The tree root is the root field returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeTextView tvAttention;
    @NonNull
    public final TextView tvLectureDesc;
    @NonNull
    public final TextView tvLectureName;

    public CourseDetailTeamItemBinding(@NonNull KltShadowLayout root, @NonNull CircleImageView ivHead, @NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvAttention, @NonNull TextView tvLectureDesc, @NonNull TextView tvLectureName) {
        this.root = root;
        this.ivHead = ivHead;
        this.rootView = rootView;
        this.tvAttention = tvAttention;
        this.tvLectureDesc = tvLectureDesc;
        this.tvLectureName = tvLectureName;
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    @NonNull
    public static CourseDetailTeamItemBinding bind(@NonNull View view) {
        int id = ViewIds.iv_head;
        CircleImageView ivHead = view.findViewById(id);
        if (ivHead != null) {
            id = ViewIds.rootView;
            ConstraintLayout rootView = view.findViewById(id);
            if (rootView != null) {
                id = ViewIds.tv_attention;
                ShapeTextView tvAttention = view.findViewById(id);
                if (tvAttention != null) {
                    id = ViewIds.tv_lecture_desc;
                    TextView tvLectureDesc = view.findViewById(id);
                    if (tvLectureDesc != null) {
                        id = ViewIds.tv_lecture_name;
                        TextView tvLectureName = view.findViewById(id);
                        if (tvLectureName != null) {
                            // The root cast happens only after all five lookups succeed. A missing
                            // child is therefore reported before a wrong root class, which throws
                            // ClassCastException here.
                            return new CourseDetailTeamItemBinding((KltShadowLayout) view, ivHead, rootView, tvAttention, tvLectureDesc, tvLectureName);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public KltShadowLayout getRoot() {
        return this.root;
    }

}
