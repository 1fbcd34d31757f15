/*
 * Binds the series screen: a RelativeLayout root and twelve required children, including a list, a
 * refresh container, a state view and a title bar. inflate creates the tree and always routes it
 * through bind. bind checks each child id in a fixed order and either builds the binding or throws
 * with the first missing id's name. The resulting object stores only references and keeps no other
 * state.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.core.VideoSimpleStateView;
import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivitySeriesBinding implements ViewBinding {
    /**
     * Holds the root that bind cast to RelativeLayout; getRoot hands back this same instance.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView favorBtn;

    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView playcount;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ImageView seriesBtn;

    @NonNull
    public final TextView seriesMore;

    @NonNull
    public final TextView seriesName;

    @NonNull
    public final VideoSimpleStateView simpleStateView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvNickname;

    /**
     * The thirteen parameters are positional, and runs of same-typed views sit next to each other,
     * such as playcount, seriesMore and seriesName. Swapping two TextView arguments compiles but
     * binds each field to the wrong view, so the order must mirror the field list and the call in
     * bind.
     */
    public VideoActivitySeriesBinding(@NonNull RelativeLayout rootView, @NonNull TextView favorBtn,
        @NonNull ConstraintLayout headLayout, @NonNull CircleImageView ivHead, @NonNull TextView playcount,
        @NonNull RecyclerView recyclerview, @NonNull ImageView seriesBtn, @NonNull TextView seriesMore,
        @NonNull TextView seriesName, @NonNull VideoSimpleStateView simpleStateView,
        @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.favorBtn = favorBtn;
        this.headLayout = headLayout;
        this.ivHead = ivHead;
        this.playcount = playcount;
        this.recyclerview = recyclerview;
        this.seriesBtn = seriesBtn;
        this.seriesMore = seriesMore;
        this.seriesName = seriesName;
        this.simpleStateView = simpleStateView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, leaving the caller to add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params, but the inflater never attaches. addView
        // below attaches only when asked and throws if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(LayoutIds.video_activity_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivitySeriesBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the missing one can be reported.
        int id;
        // Twelve lookups run in this order. If seriesBtn and tvNickname were both missing, the
        // break at seriesBtn means only that name is reported and tvNickname is never looked up.
        missingId: {
            id = ResourceIds.favorBtn;
            TextView favorBtn = rootView.findViewById(id);
            if (favorBtn == null) {
                break missingId;
            }

            id = ResourceIds.headLayout;
            ConstraintLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            // The ids iv_head, series_more, series_name and tv_nickname are snake_case while the
            // locals are camelCase. Search by the ResourceIds constant to find where a view is
            // bound.
            id = ResourceIds.iv_head;
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = ResourceIds.playcount;
            TextView playcount = rootView.findViewById(id);
            if (playcount == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            // The assignment casts the generic findViewById result, so a view of the wrong class
            // under this id throws a ClassCastException rather than breaking out.
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = ResourceIds.seriesBtn;
            ImageView seriesBtn = rootView.findViewById(id);
            if (seriesBtn == null) {
                break missingId;
            }

            id = ResourceIds.series_more;
            TextView seriesMore = rootView.findViewById(id);
            if (seriesMore == null) {
                break missingId;
            }

            id = ResourceIds.series_name;
            TextView seriesName = rootView.findViewById(id);
            if (seriesName == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            VideoSimpleStateView simpleStateView = rootView.findViewById(id);
            if (simpleStateView == null) {
                break missingId;
            }

            id = ResourceIds.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.titleBar;
            // Expects a KltTitleBar, unlike the CommonTitleBar held by the other bindings in this
            // package, so a layout declaring the other class under this id fails the cast.
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; a different root class throws here even
            // when every child was found.
            return new VideoActivitySeriesBinding((RelativeLayout) rootView, favorBtn, headLayout, ivHead, playcount,
                recyclerview, seriesBtn, seriesMore, seriesName, simpleStateView, smartRefreshLayout, titleBar,
                tvNickname);
        }
        // Reached only through a break, so id holds the constant that came back null. Throwing
        // rather than returning keeps every field of a built binding non-null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
