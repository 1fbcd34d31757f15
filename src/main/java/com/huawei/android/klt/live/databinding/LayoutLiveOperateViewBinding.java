/*
 * Binds the views of one layout to typed public fields, so callers can reach them without repeated
 * lookups. The class offers only bind, so the caller inflates or includes the layout itself and
 * passes in its root, which must be a ConstraintLayout. bind looks up twelve child views by id in
 * a fixed order and passes them to the constructor. The first id it cannot find stops the lookups
 * and is named in the exception. Once built, every field is final, and getRoot returns the same
 * root view that was passed in.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.buttons.LiveEditButton;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.ViewIds;

public final class LayoutLiveOperateViewBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout. The other fields are views found
     * beneath it, or the root itself if it carries the looked-up id, since findViewById also
     * checks the view it is called on.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView examIcon;

    @NonNull
    public final ShapeTextView examTime;

    @NonNull
    public final ImageView lianmaiGuide;

    @NonNull
    public final ImageView lianmaiIcon;

    @NonNull
    public final ImageView lianmaiWaiting;

    @NonNull
    public final KltShadowLayout linkinShadow;

    @NonNull
    public final ImageView noteGuide;

    @NonNull
    public final LiveEditButton noteIcon;

    @NonNull
    public final FrameLayout noteIconFrame;

    @NonNull
    public final KltShadowLayout noteShadow;

    @NonNull
    public final KltShadowLayout quizShadow;

    @NonNull
    public final TextView xindeRedPoint;

    public LayoutLiveOperateViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView examIcon, @NonNull ShapeTextView examTime, @NonNull ImageView lianmaiGuide, @NonNull ImageView lianmaiIcon, @NonNull ImageView lianmaiWaiting, @NonNull KltShadowLayout linkinShadow, @NonNull ImageView noteGuide, @NonNull LiveEditButton noteIcon, @NonNull FrameLayout noteIconFrame, @NonNull KltShadowLayout noteShadow, @NonNull KltShadowLayout quizShadow, @NonNull TextView xindeRedPoint) {
        this.rootView = rootView;
        this.examIcon = examIcon;
        this.examTime = examTime;
        this.lianmaiGuide = lianmaiGuide;
        this.lianmaiIcon = lianmaiIcon;
        this.lianmaiWaiting = lianmaiWaiting;
        this.linkinShadow = linkinShadow;
        this.noteGuide = noteGuide;
        this.noteIcon = noteIcon;
        this.noteIconFrame = noteIconFrame;
        this.noteShadow = noteShadow;
        this.quizShadow = quizShadow;
        this.xindeRedPoint = xindeRedPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the listed order and stop at the first absence, so only that id is reported
     * even if later ones are also missing. For example, a layout lacking live_note_icon passes the
     * first seven lookups, leaves id set to ViewIds.live_note_icon and reaches the throw. A found
     * view of the wrong class fails earlier, with a ClassCastException at its typed assignment,
     * because findViewById's result is cast to the declared type.
     */
    @NonNull
    public static LayoutLiveOperateViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = ViewIds.live_exam_icon;
            ImageView examIcon = rootView.findViewById(id);
            if (examIcon == null) {
                break missingId;
            }

            id = ViewIds.live_exam_time;
            ShapeTextView examTime = rootView.findViewById(id);
            if (examTime == null) {
                break missingId;
            }

            id = ViewIds.live_lianmai_guide;
            ImageView lianmaiGuide = rootView.findViewById(id);
            if (lianmaiGuide == null) {
                break missingId;
            }

            id = ViewIds.live_lianmai_icon;
            ImageView lianmaiIcon = rootView.findViewById(id);
            if (lianmaiIcon == null) {
                break missingId;
            }

            id = ViewIds.live_lianmai_waiting;
            ImageView lianmaiWaiting = rootView.findViewById(id);
            if (lianmaiWaiting == null) {
                break missingId;
            }

            id = ViewIds.live_linkin_shadow;
            KltShadowLayout linkinShadow = rootView.findViewById(id);
            if (linkinShadow == null) {
                break missingId;
            }

            id = ViewIds.live_note_guide;
            ImageView noteGuide = rootView.findViewById(id);
            if (noteGuide == null) {
                break missingId;
            }

            id = ViewIds.live_note_icon;
            LiveEditButton noteIcon = rootView.findViewById(id);
            if (noteIcon == null) {
                break missingId;
            }

            id = ViewIds.live_note_icon_fl;
            FrameLayout noteIconFrame = rootView.findViewById(id);
            if (noteIconFrame == null) {
                break missingId;
            }

            id = ViewIds.live_note_shadow;
            KltShadowLayout noteShadow = rootView.findViewById(id);
            if (noteShadow == null) {
                break missingId;
            }

            id = ViewIds.live_quiz_shadow;
            KltShadowLayout quizShadow = rootView.findViewById(id);
            if (quizShadow == null) {
                break missingId;
            }

            id = ViewIds.tv_xinde_red_point;
            TextView xindeRedPoint = rootView.findViewById(id);
            if (xindeRedPoint == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutLiveOperateViewBinding((ConstraintLayout) rootView, examIcon, examTime,
                    lianmaiGuide, lianmaiIcon, lianmaiWaiting, linkinShadow, noteGuide, noteIcon,
                    noteIconFrame, noteShadow, quizShadow, xindeRedPoint);
        }
        // Runs only after a break, with id holding the lookup that failed. getResourceName turns
        // it into the package:type/entry name, so the message names the view instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
