/*
 * Wraps an already-inflated study-card view tree in typed references, so callers do not repeat
 * lookups. The static bind method looks up eight children of the given root in a fixed order. It
 * turns the four included item layouts into nested HomeStudyCardItemBinding objects and passes
 * everything to the constructor, while getRoot hands back the same root. No inflate method exists
 * here, so the caller must inflate the layout and pass its root in.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.home.module.base.res.Ids;

import com.huawei.android.klt.widget.custom.EllipsizeTextView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class HomeStudyCardViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * These nested bindings are built from the view found under each include's own id, not from
     * the card root.
     */
    @NonNull
    public final HomeStudyCardItemBinding classCard;
    @NonNull
    public final RadiusImageView courseCover;
    @NonNull
    public final ShapeConstraintLayout courseCard;
    @NonNull
    public final HomeStudyCardItemBinding examCard;
    @NonNull
    public final HomeStudyCardItemBinding liveCard;
    @NonNull
    public final HomeStudyCardItemBinding studyCard;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final EllipsizeTextView titleText;

    /**
     * The parameter order puts courseCover before classCard, unlike the field order. bind passes
     * its arguments in this same order, so a new view must be added at matching positions in both
     * places.
     */
    public HomeStudyCardViewBinding(@NonNull View rootView, @NonNull RadiusImageView courseCover, @NonNull HomeStudyCardItemBinding classCard, @NonNull ShapeConstraintLayout courseCard, @NonNull HomeStudyCardItemBinding examCard, @NonNull HomeStudyCardItemBinding liveCard, @NonNull HomeStudyCardItemBinding studyCard, @NonNull TextView progressText, @NonNull EllipsizeTextView titleText) {
        this.rootView = rootView;
        this.courseCover = courseCover;
        this.classCard = classCard;
        this.courseCard = courseCard;
        this.examCard = examCard;
        this.liveCard = liveCard;
        this.studyCard = studyCard;
        this.progressText = progressText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeStudyCardViewBinding bind(@NonNull View rootView) {
        // id starts as the first lookup's id, so a missing courseCover reaches the throw below
        // without any branch reassigning id.
        int id = Ids.iv_course_cover;
        RadiusImageView courseCover = rootView.findViewById(id);
        if (courseCover != null) {
            int id2 = Ids.l_class;
            View findViewById = rootView.findViewById(id2);
            if (findViewById != null) {
                HomeStudyCardItemBinding classCard = HomeStudyCardItemBinding.bind(findViewById);
                int id3 = Ids.l_course;
                ShapeConstraintLayout courseCard = rootView.findViewById(id3);
                if (courseCard != null) {
                    int id4 = Ids.l_exam;
                    View findViewById2 = rootView.findViewById(id4);
                    if (findViewById2 != null) {
                        HomeStudyCardItemBinding examCard = HomeStudyCardItemBinding.bind(findViewById2);
                        int id5 = Ids.l_live;
                        View findViewById3 = rootView.findViewById(id5);
                        if (findViewById3 != null) {
                            HomeStudyCardItemBinding liveCard = HomeStudyCardItemBinding.bind(findViewById3);
                            int id6 = Ids.l_study;
                            View findViewById4 = rootView.findViewById(id6);
                            if (findViewById4 != null) {
                                HomeStudyCardItemBinding studyCard = HomeStudyCardItemBinding.bind(findViewById4);
                                int id7 = Ids.tv_course_progress;
                                TextView progressText = rootView.findViewById(id7);
                                if (progressText != null) {
                                    int id8 = Ids.tv_course_title;
                                    EllipsizeTextView titleText = rootView.findViewById(id8);
                                    if (titleText != null) {
                                        return new HomeStudyCardViewBinding(rootView, courseCover, classCard, courseCard, examCard, liveCard, studyCard, progressText, titleText);
                                    }
                                    // Each failure branch copies the id of the lookup that just
                                    // returned null into id, so only the first missing view is
                                    // reported.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Example: if iv_course_cover and l_class are found but l_course is not, id holds
        // Ids.l_course. The message then ends with that resource's full name in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
