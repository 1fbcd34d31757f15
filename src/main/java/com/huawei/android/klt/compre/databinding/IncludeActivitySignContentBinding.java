/*
 * Collects typed references to the child views of a layout whose root is a ConstraintLayout, so
 * callers reach them as fields instead of repeating lookups. The static bind method looks up each
 * required child by id in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that view's resource. Only when every lookup succeeds does it call
 * the constructor, which just stores the references, and getRoot later hands back the root view
 * that bind was given.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.widget.siginview.KltEllipsizeTextView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.host.resourceids.ViewIds;

/**
 * Instances are immutable: every field is final and set once in the constructor.
 */
public final class IncludeActivitySignContentBinding implements ViewBinding {
    /**
     * The image, text, layout and animation fields below are all children found under the root by
     * bind; each is non-null whenever the instance came from bind, because any missing view aborts
     * it before construction.
     */
    @NonNull
    public final RadiusImageView ivMoreCover;
    @NonNull
    public final RadiusImageView ivMoreHead;
    @NonNull
    public final ImageView ivNotTips;
    @NonNull
    public final RoundImageView ivTopicImage;
    @NonNull
    public final RelativeLayout layoutMore;
    @NonNull
    public final RelativeLayout layoutNotData;
    @NonNull
    public final RelativeLayout layoutSignType;
    @NonNull
    public final RelativeLayout layoutVideoContent;
    @NonNull
    public final RelativeLayout layoutVideoTopContent;
    @NonNull
    public final LottieAnimationView lottieVideoLoading;
    /**
     * The root of the bound hierarchy, returned by getRoot; bind fills it with the very view it
     * was given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final KltEllipsizeTextView tvMoreContent;
    @NonNull
    public final TextView tvMoreCount;
    @NonNull
    public final TextView tvMoreName;
    @NonNull
    public final TextView tvNotSingTips;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvTitleContent;
    @NonNull
    public final TextView tvToHome;
    @NonNull
    public final KltEllipsizeTextView tvVideoContent;
    @NonNull
    public final TextView tvVideoTime;

    /**
     * Stores the given references as they are, with no null or type checks; the parameter order
     * matches the call in bind, so adding or removing a view means changing the fields, this
     * signature and that call together.
     */
    public IncludeActivitySignContentBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivMoreCover, @NonNull RadiusImageView ivMoreHead, @NonNull ImageView ivNotTips, @NonNull RoundImageView ivTopicImage, @NonNull RelativeLayout layoutMore, @NonNull RelativeLayout layoutNotData, @NonNull RelativeLayout layoutSignType, @NonNull RelativeLayout layoutVideoContent, @NonNull RelativeLayout layoutVideoTopContent, @NonNull LottieAnimationView lottieVideoLoading, @NonNull KltEllipsizeTextView tvMoreContent, @NonNull TextView tvMoreCount, @NonNull TextView tvMoreName, @NonNull TextView tvNotSingTips, @NonNull TextView tvSign, @NonNull TextView tvTitleContent, @NonNull TextView tvToHome, @NonNull KltEllipsizeTextView tvVideoContent, @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivMoreCover = ivMoreCover;
        this.ivMoreHead = ivMoreHead;
        this.ivNotTips = ivNotTips;
        this.ivTopicImage = ivTopicImage;
        this.layoutMore = layoutMore;
        this.layoutNotData = layoutNotData;
        this.layoutSignType = layoutSignType;
        this.layoutVideoContent = layoutVideoContent;
        this.layoutVideoTopContent = layoutVideoTopContent;
        this.lottieVideoLoading = lottieVideoLoading;
        this.tvMoreContent = tvMoreContent;
        this.tvMoreCount = tvMoreCount;
        this.tvMoreName = tvMoreName;
        this.tvNotSingTips = tvNotSingTips;
        this.tvSign = tvSign;
        this.tvTitleContent = tvTitleContent;
        this.tvToHome = tvToHome;
        this.tvVideoContent = tvVideoContent;
        this.tvVideoTime = tvVideoTime;
    }

    /**
     * Binds an already inflated view: the view must itself be the ConstraintLayout root, and every
     * listed child must exist somewhere beneath it, or the method throws instead of returning.
     */
    @NonNull
    public static IncludeActivitySignContentBinding bind(@NonNull View view) {
        // id is reused across all lookups so that, when a lookup fails and control falls out of
        // the nested ifs, it still holds the id of the view that was not found.
        int id = ViewIds.ivMoreCover;
        // findViewById searches this view and its descendants and returns null when nothing has
        // the id; a view that exists but has a different class fails the assignment with a
        // ClassCastException instead of reaching the error below.
        RadiusImageView ivMoreCover = view.findViewById(id);
        if (ivMoreCover != null) {
            id = ViewIds.ivMoreHead;
            RadiusImageView ivMoreHead = view.findViewById(id);
            if (ivMoreHead != null) {
                id = ViewIds.ivNotTips;
                ImageView ivNotTips = view.findViewById(id);
                if (ivNotTips != null) {
                    // Lookups run in a fixed order, so when several views are absent the error
                    // names the first missing one in this sequence; a layout lacking both
                    // ivTopicImage and tvSign reports ivTopicImage.
                    id = ViewIds.ivTopicImage;
                    RoundImageView ivTopicImage = view.findViewById(id);
                    if (ivTopicImage != null) {
                        id = ViewIds.layoutMore;
                        RelativeLayout layoutMore = view.findViewById(id);
                        if (layoutMore != null) {
                            id = ViewIds.layoutNotData;
                            RelativeLayout layoutNotData = view.findViewById(id);
                            if (layoutNotData != null) {
                                id = ViewIds.layoutSignType;
                                RelativeLayout layoutSignType = view.findViewById(id);
                                if (layoutSignType != null) {
                                    id = ViewIds.layoutVideoContent;
                                    RelativeLayout layoutVideoContent = view.findViewById(id);
                                    if (layoutVideoContent != null) {
                                        id = ViewIds.layoutVideoTopContent;
                                        RelativeLayout layoutVideoTopContent = view.findViewById(id);
                                        if (layoutVideoTopContent != null) {
                                            id = ViewIds.lottieVideoLoading;
                                            LottieAnimationView lottieVideoLoading = view.findViewById(id);
                                            if (lottieVideoLoading != null) {
                                                id = ViewIds.tvMoreContent;
                                                KltEllipsizeTextView tvMoreContent = view.findViewById(id);
                                                if (tvMoreContent != null) {
                                                    id = ViewIds.tvMoreCount;
                                                    TextView tvMoreCount = view.findViewById(id);
                                                    if (tvMoreCount != null) {
                                                        id = ViewIds.tvMoreName;
                                                        TextView tvMoreName = view.findViewById(id);
                                                        if (tvMoreName != null) {
                                                            id = ViewIds.tvNotSingTips;
                                                            TextView tvNotSingTips = view.findViewById(id);
                                                            if (tvNotSingTips != null) {
                                                                id = ViewIds.tvSign;
                                                                TextView tvSign = view.findViewById(id);
                                                                if (tvSign != null) {
                                                                    id = ViewIds.tvTitleContent;
                                                                    TextView tvTitleContent = view.findViewById(id);
                                                                    if (tvTitleContent != null) {
                                                                        id = ViewIds.tvToHome;
                                                                        TextView tvToHome = view.findViewById(id);
                                                                        if (tvToHome != null) {
                                                                            id = ViewIds.tvVideoContent;
                                                                            KltEllipsizeTextView tvVideoContent = view.findViewById(id);
                                                                            if (tvVideoContent != null) {
                                                                                id = ViewIds.tvVideoTime;
                                                                                TextView tvVideoTime = view.findViewById(id);
                                                                                if (tvVideoTime != null) {
                                                                                    // Reached only after all nineteen child lookups
                                                                                    // succeed; the root cast throws a ClassCastException
                                                                                    // if bind was handed a view that is not a
                                                                                    // ConstraintLayout.
                                                                                    return new IncludeActivitySignContentBinding((ConstraintLayout) view, ivMoreCover, ivMoreHead, ivNotTips, ivTopicImage, layoutMore, layoutNotData, layoutSignType, layoutVideoContent, layoutVideoTopContent, lottieVideoLoading, tvMoreContent, tvMoreCount, tvMoreName, tvNotSingTips, tvSign, tvTitleContent, tvToHome, tvVideoContent, tvVideoTime);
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
        // Any failed lookup lands here with id still naming the missing view; getResourceName
        // turns that id into the full resource name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        // For a missing tvSign the message is the fixed prefix followed by that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same ConstraintLayout passed to bind, so callers can attach or inspect the whole
     * hierarchy.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
