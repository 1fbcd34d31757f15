/*
 * Holds typed references to the views of the video share card: sharer avatar and name, video cover
 * images, title, like and play counts, and the QR-code area. The static bind method resolves each
 * of 21 required children by ID under the given root, stops at the first one that is missing with
 * an exception naming it, and otherwise calls the constructor. The constructor only stores its
 * arguments, and getRoot returns the root that was passed to bind. No field is reassigned after
 * construction.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.BoldTextView;
import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.image.HeadIconView;
import com.lihang.ShadowLayout;

import app.host.res.ViewIds;

/**
 * All fields are final and assigned once. Views created by bind are never null, because bind
 * returns only after every lookup succeeds.
 */
public final class HostShareVideoBinding implements ViewBinding {
    /**
     * Unlike the resource dialog, whose card titles are RelativeLayouts, this card title is found
     * as a LinearLayout under host_share_card_title.
     */
    @NonNull
    public final LinearLayout shareCardTitle;
    /**
     * This is the view passed to bind itself, not a child found by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView shareAvatar;
    /**
     * Found under the cl_share_content ID, whose name does not match this field's name.
     */
    @NonNull
    public final ShapeConstraintLayout shareContentLayout;
    @NonNull
    public final TextView shareLikeNum;
    @NonNull
    public final LinearLayout shareNameLayout;
    @NonNull
    public final NestedScrollView shareScrollView;
    @NonNull
    public final ImageView shareQrCode;
    @NonNull
    public final TextView shareLiveLecturerName;
    @NonNull
    public final TextView shareName;
    @NonNull
    public final FrameLayout shareQrCodeRoot;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final TextView shareTips;
    @NonNull
    public final HeadIconView shareTitleHead;
    /**
     * Three ImageViews are wired by ID: host_share_video_bg goes to shareVideoBg,
     * host_share_video_img to shareVideoImg, and host_share_video_img_bg to shareVideoImgBg. Their
     * similar names make them easy to mix up when editing bind or the constructor.
     */
    @NonNull
    public final ImageView shareVideoImgBg;
    @NonNull
    public final ImageView shareVideoImg;
    @NonNull
    public final TextView shareTransition;
    @NonNull
    public final BoldTextView shareVideoTitle;
    @NonNull
    public final ImageView shareVideoBg;
    @NonNull
    public final ShadowLayout shareVideoLayout;
    @NonNull
    public final TextView sharePlayNum;
    /**
     * Found under the iv_icon ID and passed as the last constructor argument.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * The parameter order follows bind's lookup order, not the field declaration order. Six
     * TextViews, five ImageViews and two LinearLayouts share types, so a misplaced argument still
     * compiles but stores the wrong widget. For example, textView4 must be the play count and
     * textView the like count.
     */
    public HostShareVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView scrollView, @NonNull TextView textView5, @NonNull HeadIconView headIconView, @NonNull TextView textView6, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ShadowLayout shadowLayout, @NonNull BoldTextView boldTextView, @NonNull ImageView imageView5) {
        this.rootLayout = constraintLayout;
        this.shareContentLayout = shapeConstraintLayout;
        this.shareAvatar = circleImageView;
        this.shareCardTitle = linearLayout;
        this.shareLikeNum = textView;
        this.shareLiveLecturerName = textView2;
        this.shareName = textView3;
        this.shareNameLayout = linearLayout2;
        this.sharePlayNum = textView4;
        this.shareQrCode = imageView;
        this.shareQrCodeRoot = frameLayout;
        this.shareLayout = relativeLayout;
        this.shareScrollView = scrollView;
        this.shareTips = textView5;
        this.shareTitleHead = headIconView;
        this.shareTransition = textView6;
        this.shareVideoBg = imageView2;
        this.shareVideoImg = imageView3;
        this.shareVideoImgBg = imageView4;
        this.shareVideoLayout = shadowLayout;
        this.shareVideoTitle = boldTextView;
        this.iconImage = imageView5;
    }

    /**
     * Tries each ID in turn, writing it to i before calling findViewById. A null result falls out
     * of every enclosing if, leaving i set to the failing ID. For example, if host_share_video_sl
     * is missing, the three image lookups before it have already succeeded, the title and icon
     * lookups never run, and the exception names host_share_video_sl. findViewById searches the
     * whole subtree, so the views need not be direct children of the root.
     */
    @NonNull
    public static HostShareVideoBinding bind(@NonNull View view) {
        // i doubles as the error report. The throw at the end reads whatever ID was stored last.
        int i = ViewIds.cl_share_content;
        ShapeConstraintLayout shapeConstraintLayout = view.findViewById(i);
        if (shapeConstraintLayout != null) {
            i = ViewIds.host_share_avatar;
            CircleImageView circleImageView = view.findViewById(i);
            if (circleImageView != null) {
                i = ViewIds.host_share_card_title;
                LinearLayout linearLayout = view.findViewById(i);
                if (linearLayout != null) {
                    i = ViewIds.host_share_like_num;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        i = ViewIds.host_share_live_lecturer_name;
                        TextView textView2 = view.findViewById(i);
                        if (textView2 != null) {
                            i = ViewIds.host_share_name;
                            TextView textView3 = view.findViewById(i);
                            if (textView3 != null) {
                                i = ViewIds.host_share_name_ll;
                                LinearLayout linearLayout2 = view.findViewById(i);
                                if (linearLayout2 != null) {
                                    i = ViewIds.host_share_play_num;
                                    TextView textView4 = view.findViewById(i);
                                    if (textView4 != null) {
                                        i = ViewIds.host_share_QR_code;
                                        ImageView imageView = view.findViewById(i);
                                        if (imageView != null) {
                                            i = ViewIds.host_share_QR_code_root;
                                            FrameLayout frameLayout = view.findViewById(i);
                                            if (frameLayout != null) {
                                                i = ViewIds.host_share_rl;
                                                RelativeLayout relativeLayout = view.findViewById(i);
                                                if (relativeLayout != null) {
                                                    i = ViewIds.host_share_sv;
                                                    NestedScrollView scrollView = view.findViewById(i);
                                                    if (scrollView != null) {
                                                        i = ViewIds.host_share_tips;
                                                        TextView textView5 = view.findViewById(i);
                                                        if (textView5 != null) {
                                                            i = ViewIds.host_share_title_head;
                                                            HeadIconView headIconView = view.findViewById(i);
                                                            if (headIconView != null) {
                                                                i = ViewIds.host_share_transition;
                                                                TextView textView6 = view.findViewById(i);
                                                                if (textView6 != null) {
                                                                    i = ViewIds.host_share_video_bg;
                                                                    ImageView imageView2 = view.findViewById(i);
                                                                    if (imageView2 != null) {
                                                                        i = ViewIds.host_share_video_img;
                                                                        ImageView imageView3 = view.findViewById(i);
                                                                        if (imageView3 != null) {
                                                                            i = ViewIds.host_share_video_img_bg;
                                                                            ImageView imageView4 = view.findViewById(i);
                                                                            if (imageView4 != null) {
                                                                                // The shadow wrapper is looked up by ID like every
                                                                                // other child and is held only through its own
                                                                                // field.
                                                                                i = ViewIds.host_share_video_sl;
                                                                                ShadowLayout shadowLayout = view.findViewById(i);
                                                                                if (shadowLayout != null) {
                                                                                    i = ViewIds.host_share_video_title;
                                                                                    BoldTextView boldTextView = view.findViewById(i);
                                                                                    if (boldTextView != null) {
                                                                                        i = ViewIds.iv_icon;
                                                                                        ImageView imageView5 = view.findViewById(i);
                                                                                        if (imageView5 != null) {
                                                                                            // The root is cast rather than checked. A root that
                                                                                            // is not a ConstraintLayout throws
                                                                                            // ClassCastException here, not the missing-view
                                                                                            // exception.
                                                                                            return new HostShareVideoBinding((ConstraintLayout) view, shapeConstraintLayout, circleImageView, linearLayout, textView, textView2, textView3, linearLayout2, textView4, imageView, frameLayout, relativeLayout, scrollView, textView5, headIconView, textView6, imageView2, imageView3, imageView4, shadowLayout, boldTextView, imageView5);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the stored ID into
        // its full resource name.
        String resourceName = view.getResources().getResourceName(i);
        // The message names the missing ID, so a layout and binding mismatch is reported at bind
        // time rather than as a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the very root passed to bind.
        return this.rootLayout;
    }
}
