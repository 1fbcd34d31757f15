/*
 * Binds the live introduction screen's views to typed final fields, so callers reach them without
 * repeated lookups. bind searches a ConstraintLayout root for each required view in a fixed order.
 * It builds the nested top-layout binding from the view with id liveIntroduceTop and passes
 * everything to the constructor, which only stores it. A missing view stops the search and becomes
 * a NullPointerException naming that view's resource.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.id;

import com.huawei.android.klt.live.ui.livewidget.LiveAppointMenButtonBar;
import com.huawei.android.klt.live.ui.livewidget.LiveJumpKnowledgeView;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.span.TimerView;

public final class LiveIntroduceContentBinding implements ViewBinding {
    /**
     * The inflated root; the same object is also stored as contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the id bottom_btns.
     */
    @NonNull
    public final LinearLayout bottomButtons;

    /**
     * Found under the id liveAppointBottomBarLayout, whose name differs from this field's.
     */
    @NonNull
    public final LiveAppointMenButtonBar appointMenuBar;

    @NonNull
    public final TextView appointedNumber;

    @NonNull
    public final ShapeTextView shareButton;

    @NonNull
    public final LinearLayout countDownLayout;

    @NonNull
    public final RelativeLayout goingTimeLayout;

    @NonNull
    public final ImageView introduceCover;

    @NonNull
    public final TextView introduceDetail;

    @NonNull
    public final TextView lectureText;

    @NonNull
    public final LinearLayout lectureHeader;

    /**
     * Not looked up by id: bind stores the root itself here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView introduceTitle;

    /**
     * A nested binding, not a view: it wraps the included top layout and exposes its cover image
     * and its root.
     */
    @NonNull
    public final LiveIntroduceTopLayoutBinding topBinding;

    @NonNull
    public final LiveJumpKnowledgeView jumpView;

    @NonNull
    public final TextView reserveCountText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView startNoteText;

    @NonNull
    public final TextView startTimeText;

    /**
     * The last lookup, so a missing one is reported only when every earlier view was found.
     */
    @NonNull
    public final TimerView timerView;

    /**
     * Stores each view as given, with no null checks; only bind guarantees that they were all
     * found.
     */
    public LiveIntroduceContentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomButtons,
        @NonNull LiveAppointMenButtonBar appointMenuBar, @NonNull TextView appointedNumber,
        @NonNull ShapeTextView shareButton, @NonNull LinearLayout countDownLayout,
        @NonNull RelativeLayout goingTimeLayout, @NonNull ImageView introduceCover,
        @NonNull TextView introduceDetail, @NonNull TextView lectureText, @NonNull LinearLayout lectureHeader,
        @NonNull ConstraintLayout contentLayout, @NonNull TextView introduceTitle,
        @NonNull LiveIntroduceTopLayoutBinding topBinding, @NonNull LiveJumpKnowledgeView jumpView,
        @NonNull TextView reserveCountText, @NonNull NestedScrollView scrollView,
        @NonNull TextView startNoteText, @NonNull TextView startTimeText, @NonNull TimerView timerView) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.appointMenuBar = appointMenuBar;
        this.appointedNumber = appointedNumber;
        this.shareButton = shareButton;
        this.countDownLayout = countDownLayout;
        this.goingTimeLayout = goingTimeLayout;
        this.introduceCover = introduceCover;
        this.introduceDetail = introduceDetail;
        this.lectureText = lectureText;
        this.lectureHeader = lectureHeader;
        this.contentLayout = contentLayout;
        this.introduceTitle = introduceTitle;
        this.topBinding = topBinding;
        this.jumpView = jumpView;
        this.reserveCountText = reserveCountText;
        this.scrollView = scrollView;
        this.startNoteText = startNoteText;
        this.startTimeText = startTimeText;
        this.timerView = timerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches the root and its descendants, so each id may sit at any depth. A view
     * with a matching id but another class fails its assignment with a ClassCastException.
     */
    @NonNull
    public static LiveIntroduceContentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // came back null.
        int viewId;
        // Each null result breaks out of this block, which skips the return and falls through to
        // the throw below.
        missingId: {
            // The order matters for errors, because only the first missing view is reported. If
            // both liveIntroduceCover and timerView are absent, the message names
            // liveIntroduceCover, since the search stops there.
            viewId = id.bottom_btns;
            LinearLayout bottomButtons = rootView.findViewById(viewId);
            if (bottomButtons == null) {
                break missingId;
            }

            viewId = id.liveAppointBottomBarLayout;
            LiveAppointMenButtonBar appointMenuBar = rootView.findViewById(viewId);
            if (appointMenuBar == null) {
                break missingId;
            }

            viewId = id.liveAppointedNumber;
            TextView appointedNumber = rootView.findViewById(viewId);
            if (appointedNumber == null) {
                break missingId;
            }

            viewId = id.live_bottom_share;
            ShapeTextView shareButton = rootView.findViewById(viewId);
            if (shareButton == null) {
                break missingId;
            }

            viewId = id.liveCountDownLayout;
            LinearLayout countDownLayout = rootView.findViewById(viewId);
            if (countDownLayout == null) {
                break missingId;
            }

            viewId = id.liveGoingTimeLayout;
            RelativeLayout goingTimeLayout = rootView.findViewById(viewId);
            if (goingTimeLayout == null) {
                break missingId;
            }

            viewId = id.liveIntroduceCover;
            ImageView introduceCover = rootView.findViewById(viewId);
            if (introduceCover == null) {
                break missingId;
            }

            viewId = id.liveIntroduceDetail;
            TextView introduceDetail = rootView.findViewById(viewId);
            if (introduceDetail == null) {
                break missingId;
            }

            viewId = id.live_introduce_lecture;
            TextView lectureText = rootView.findViewById(viewId);
            if (lectureText == null) {
                break missingId;
            }

            viewId = id.live_introduce_lecture_header;
            LinearLayout lectureHeader = rootView.findViewById(viewId);
            if (lectureHeader == null) {
                break missingId;
            }

            // The root is cast without a lookup, so viewId keeps the previous id. The cast throws
            // a ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            viewId = id.liveIntroduceTitle;
            TextView introduceTitle = rootView.findViewById(viewId);
            if (introduceTitle == null) {
                break missingId;
            }

            viewId = id.liveIntroduceTop;
            // Only presence is checked here. The nested bind then looks for liveDetailTop inside
            // this view and, if that is absent, throws its own NullPointerException naming that
            // id.
            View topView = rootView.findViewById(viewId);
            if (topView == null) {
                break missingId;
            }
            LiveIntroduceTopLayoutBinding topBinding = LiveIntroduceTopLayoutBinding.bind(topView);

            viewId = id.liveJumpView;
            LiveJumpKnowledgeView jumpView = rootView.findViewById(viewId);
            if (jumpView == null) {
                break missingId;
            }

            viewId = id.liveReserveCountTx;
            TextView reserveCountText = rootView.findViewById(viewId);
            if (reserveCountText == null) {
                break missingId;
            }

            viewId = id.liveScrollView;
            NestedScrollView scrollView = rootView.findViewById(viewId);
            if (scrollView == null) {
                break missingId;
            }

            viewId = id.liveStartNote;
            TextView startNoteText = rootView.findViewById(viewId);
            if (startNoteText == null) {
                break missingId;
            }

            viewId = id.liveStartTimeTx;
            TextView startTimeText = rootView.findViewById(viewId);
            if (startTimeText == null) {
                break missingId;
            }

            viewId = id.timerView;
            TimerView timerView = rootView.findViewById(viewId);
            if (timerView == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups found a view; the root fills both rootView
            // and contentLayout.
            return new LiveIntroduceContentBinding((ConstraintLayout) rootView, bottomButtons, appointMenuBar,
                    appointedNumber, shareButton, countDownLayout, goingTimeLayout, introduceCover, introduceDetail,
                    lectureText, lectureHeader, contentLayout, introduceTitle, topBinding, jumpView,
                    reserveCountText, scrollView, startNoteText, startTimeText, timerView);
        }
        // getResourceName gives the full name in package:type/entry form, so the message shows
        // exactly which id was missing.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The binding is not built; the missing id travels in the exception's message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
