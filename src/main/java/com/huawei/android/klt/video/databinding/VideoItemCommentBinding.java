/*
 * Binds a comment row: a RelativeLayout root plus thirteen children. These are two CircleImageView
 * avatars, three LinearLayouts, a FrameLayout, an inner RelativeLayout, a ProgressBar and five
 * text views. bind looks each child up by id in the order the constructor takes them, with one
 * nested null check per lookup, so the first missing view ends the search. When all thirteen are
 * present, the root is cast and wrapped. Otherwise the last id tried is resolved to its resource
 * name and thrown in a NullPointerException. The fields are final and fixed once constructed.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.widget.CircleImageView;

import app.core.route.ResourceIds;

/**
 * 说明: 评论
 */
public final class VideoItemCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout flMore;
    @NonNull
    public final CircleImageView ivBigHead;
    @NonNull
    public final CircleImageView ivSmallHead;
    @NonNull
    public final LinearLayout llBigHeadIcon;
    @NonNull
    public final LinearLayout llRecomment;
    @NonNull
    public final LinearLayout llSmallHeadIcon;
    @NonNull
    public final ProgressBar pbMore;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvReplay;

    public VideoItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMore, @NonNull CircleImageView ivBigHead, @NonNull CircleImageView ivSmallHead, @NonNull LinearLayout llBigHeadIcon, @NonNull LinearLayout llRecomment, @NonNull LinearLayout llSmallHeadIcon, @NonNull ProgressBar pbMore, @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvMore, @NonNull TextView tvNickname, @NonNull TextView tvReplay) {
        this.rootLayout = rootView;
        this.flMore = flMore;
        this.ivBigHead = ivBigHead;
        this.ivSmallHead = ivSmallHead;
        this.llBigHeadIcon = llBigHeadIcon;
        this.llRecomment = llRecomment;
        this.llSmallHeadIcon = llSmallHeadIcon;
        this.pbMore = pbMore;
        this.rlContent = rlContent;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvMore = tvMore;
        this.tvNickname = tvNickname;
        this.tvReplay = tvReplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout object that bind received as rootView; the cast there
        // does not copy it.
        return rootLayout;
    }

    @NonNull
    public static VideoItemCommentBinding bind(@NonNull View rootView) {

        // Overwritten before each of the thirteen lookups; the failure path reads it to know which
        // one returned null.
        int id;

        id = ResourceIds.fl_more;

        FrameLayout flMore = rootView.findViewById(id);

        if (flMore != null) {

            id = ResourceIds.iv_big_head;

            CircleImageView ivBigHead = rootView.findViewById(id);

            if (ivBigHead != null) {

                id = ResourceIds.iv_small_head;

                CircleImageView ivSmallHead = rootView.findViewById(id);

                if (ivSmallHead != null) {

                    id = ResourceIds.ll_big_head_icon;

                    LinearLayout llBigHeadIcon = rootView.findViewById(id);

                    if (llBigHeadIcon != null) {

                        id = ResourceIds.ll_recomment;

                        LinearLayout llRecomment = rootView.findViewById(id);

                        if (llRecomment != null) {

                            id = ResourceIds.ll_small_head_icon;

                            LinearLayout llSmallHeadIcon = rootView.findViewById(id);

                            if (llSmallHeadIcon != null) {

                                id = ResourceIds.pb_more;

                                ProgressBar pbMore = rootView.findViewById(id);

                                if (pbMore != null) {

                                    id = ResourceIds.rl_content;

                                    RelativeLayout rlContent = rootView.findViewById(id);

                                    if (rlContent != null) {

                                        id = ResourceIds.tv_content;

                                        TextView tvContent = rootView.findViewById(id);

                                        if (tvContent != null) {

                                            // The id constant is tv_likecount while the field is
                                            // tvLikeCount. Renaming either side must keep this
                                            // lookup pointing at the id the layout really uses.
                                            id = ResourceIds.tv_likecount;

                                            TextView tvLikeCount = rootView.findViewById(id);

                                            if (tvLikeCount != null) {

                                                id = ResourceIds.tv_more;

                                                TextView tvMore = rootView.findViewById(id);

                                                if (tvMore != null) {

                                                    id = ResourceIds.tv_nickname;

                                                    TextView tvNickname = rootView.findViewById(id);

                                                    if (tvNickname != null) {

                                                        id = ResourceIds.tv_replay;

                                                        TextView tvReplay = rootView.findViewById(id);

                                                        if (tvReplay != null) {

                                                            // Only reached when all thirteen lookups succeeded.
                                                            // The root must itself be a RelativeLayout or the
                                                            // cast throws ClassCastException.
                                                            return new VideoItemCommentBinding((RelativeLayout) rootView, flMore, ivBigHead, ivSmallHead, llBigHeadIcon, llRecomment, llSmallHeadIcon, pbMore, rlContent, tvContent, tvLikeCount, tvMore, tvNickname, tvReplay);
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
        // For example, if the layout has everything up to tv_more but lacks tv_nickname, eleven
        // checks pass and id equals ResourceIds.tv_nickname. Only that name appears in the
        // message, and tv_replay is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
