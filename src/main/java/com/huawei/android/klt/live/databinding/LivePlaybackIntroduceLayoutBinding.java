/*
 * Binds the playback introduction screen's views to typed final fields. bind looks up twelve
 * required views under a ConstraintLayout root in a fixed order. It builds the nested top-layout
 * binding from the view with id liveIntroduceTop and hands everything to the constructor, which
 * only stores it. Several ids, such as liveIntroduceTop, liveJumpView and liveScrollView, are also
 * used by the live introduction content binding.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.id;

import com.huawei.android.klt.live.ui.livewidget.LiveJumpKnowledgeView;

public final class LivePlaybackIntroduceLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView lectureText;

    @NonNull
    public final LinearLayout lectureHeader;

    /**
     * Built from the view with id liveIntroduceTop rather than found directly; it holds that
     * layout's cover image and root.
     */
    @NonNull
    public final LiveIntroduceTopLayoutBinding topBinding;

    @NonNull
    public final LiveJumpKnowledgeView jumpView;

    @NonNull
    public final TextView playbackDetailTitle;

    /**
     * A RecyclerView found under the id livePlaybackHlist; this binding only holds it.
     */
    @NonNull
    public final RecyclerView playbackList;

    @NonNull
    public final TextView playbackIntroduce;

    @NonNull
    public final TextView playbackIntroduceTitle;

    @NonNull
    public final TextView playbackListTitle;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Plain View lookups for the ids liveVview and liveVview2, so a view of any class satisfies
     * them.
     */
    @NonNull
    public final View vviewFirst;

    @NonNull
    public final View vviewSecond;

    /**
     * Stores the given views only; every field is final and set once here, with no null checks.
     */
    public LivePlaybackIntroduceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lectureText,
        @NonNull LinearLayout lectureHeader, @NonNull LiveIntroduceTopLayoutBinding topBinding,
        @NonNull LiveJumpKnowledgeView jumpView, @NonNull TextView playbackDetailTitle,
        @NonNull RecyclerView playbackList, @NonNull TextView playbackIntroduce,
        @NonNull TextView playbackIntroduceTitle, @NonNull TextView playbackListTitle,
        @NonNull NestedScrollView scrollView, @NonNull View vviewFirst, @NonNull View vviewSecond) {
        this.rootView = rootView;
        this.lectureText = lectureText;
        this.lectureHeader = lectureHeader;
        this.topBinding = topBinding;
        this.jumpView = jumpView;
        this.playbackDetailTitle = playbackDetailTitle;
        this.playbackList = playbackList;
        this.playbackIntroduce = playbackIntroduce;
        this.playbackIntroduceTitle = playbackIntroduceTitle;
        this.playbackListTitle = playbackListTitle;
        this.scrollView = scrollView;
        this.vviewFirst = vviewFirst;
        this.vviewSecond = vviewSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById searches the root and its descendants. A found view of the wrong class fails
     * its assignment with a ClassCastException.
     */
    @NonNull
    public static LivePlaybackIntroduceLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the missing view.
        int viewId;
        // A null lookup breaks out of this block, skipping the return and reaching the throw.
        missingId: {
            // Only the first missing view in this order is reported. With liveJumpView and
            // liveVview2 both absent, the message names liveJumpView.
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

            viewId = id.liveIntroduceTop;
            // Checked for presence only. The nested bind looks for liveDetailTop inside this view
            // and, if that is absent, throws its own NullPointerException naming that id.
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

            viewId = id.livePlaybackDetailTitle;
            TextView playbackDetailTitle = rootView.findViewById(viewId);
            if (playbackDetailTitle == null) {
                break missingId;
            }

            viewId = id.livePlaybackHlist;
            RecyclerView playbackList = rootView.findViewById(viewId);
            if (playbackList == null) {
                break missingId;
            }

            viewId = id.livePlaybackIntroduce;
            TextView playbackIntroduce = rootView.findViewById(viewId);
            if (playbackIntroduce == null) {
                break missingId;
            }

            viewId = id.livePlaybackIntroduceTitle;
            TextView playbackIntroduceTitle = rootView.findViewById(viewId);
            if (playbackIntroduceTitle == null) {
                break missingId;
            }

            viewId = id.livePlaybackListTitle;
            TextView playbackListTitle = rootView.findViewById(viewId);
            if (playbackListTitle == null) {
                break missingId;
            }

            viewId = id.liveScrollView;
            NestedScrollView scrollView = rootView.findViewById(viewId);
            if (scrollView == null) {
                break missingId;
            }

            viewId = id.liveVview;
            View vviewFirst = rootView.findViewById(viewId);
            if (vviewFirst == null) {
                break missingId;
            }

            viewId = id.liveVview2;
            View vviewSecond = rootView.findViewById(viewId);
            if (vviewSecond == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws a ClassCastException
            // if the root is not a ConstraintLayout.
            return new LivePlaybackIntroduceLayoutBinding((ConstraintLayout) rootView, lectureText, lectureHeader,
                    topBinding, jumpView, playbackDetailTitle, playbackList, playbackIntroduce,
                    playbackIntroduceTitle, playbackListTitle, scrollView, vviewFirst, vviewSecond);
        }
        // getResourceName returns the package:type/entry form, so the message names the exact
        // missing id.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
