/*
 * Holds typed references to the views of the resource share dialog, so callers can fill in course,
 * live-session, sharer and QR-code content without looking views up again. The static bind method
 * is the entry point. It resolves each required child by ID under the given root, stops at the
 * first one that is missing with an exception that names it, and otherwise hands everything to the
 * constructor. The constructor only stores its arguments, and getRoot returns the root that was
 * passed to bind. No field is reassigned after construction, so one instance stays tied to one
 * view tree.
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

import com.huawei.android.klt.knowledge.widget.CircleImageView;
import com.huawei.android.klt.widget.custom.EllipsizeTextView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.host.res.ViewIds;

public final class HostShareResourceDialogBinding implements ViewBinding {
    @NonNull
    public final TextView classTimeText;
    @NonNull
    public final TextView courseLearningDataText;
    @NonNull
    public final TextView courseSchoolNameText;
    /**
     * Declared as a plain View, so bind accepts whatever widget type carries the line ID.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView liveTimeText;
    /**
     * This is the view handed to bind itself, not a child found by ID, and it is what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView shareAvatar;
    /**
     * Also a plain View, so any widget with the host_share_bg ID satisfies the lookup.
     */
    @NonNull
    public final View shareBg;
    /**
     * The course and live title blocks use the same RelativeLayout type and differ only by the ID
     * bind used to find them.
     */
    @NonNull
    public final RelativeLayout shareCardCourseTitle;
    @NonNull
    public final RelativeLayout shareCardLiveTitle;
    @NonNull
    public final EllipsizeTextView shareContent;
    @NonNull
    public final RadiusImageView shareDetailImg;
    @NonNull
    public final TextView shareLiveLecturerName;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final TextView shareName;
    @NonNull
    public final LinearLayout shareNameLayout;
    @NonNull
    public final NestedScrollView shareScrollView;
    @NonNull
    public final ImageView shareQrCode;
    @NonNull
    public final FrameLayout shareQrCodeRoot;
    @NonNull
    public final TextView shareTips;
    @NonNull
    public final HeadIconView shareTitleHead;
    @NonNull
    public final TextView shareTransition;
    /**
     * A second ConstraintLayout found by ID inside the tree, separate from rootLayout even though
     * both have the same type.
     */
    @NonNull
    public final ConstraintLayout showConstLayoutBg;

    /**
     * The parameter order differs from the field declaration order. The 17th argument becomes
     * shareLayout, the 18th shareScrollView, and line and showConstLayoutBg come last. Several
     * parameters share a type (eight TextViews, three RelativeLayouts, two Views, two
     * ConstraintLayouts), so arguments swapped within a type still compile but wire the wrong
     * widget into a field.
     */
    public HostShareResourceDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull CircleImageView circleImageView, @NonNull View view, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull EllipsizeTextView ellipsizeTextView, @NonNull RadiusImageView radiusImageView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout3, @NonNull NestedScrollView scrollView, @NonNull TextView textView7, @NonNull HeadIconView headIconView, @NonNull TextView textView8, @NonNull View view2, @NonNull ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.classTimeText = textView;
        this.courseLearningDataText = textView2;
        this.courseSchoolNameText = textView3;
        this.liveTimeText = textView4;
        this.shareAvatar = circleImageView;
        this.shareBg = view;
        this.shareCardCourseTitle = relativeLayout;
        this.shareCardLiveTitle = relativeLayout2;
        this.shareContent = ellipsizeTextView;
        this.shareDetailImg = radiusImageView;
        this.shareLiveLecturerName = textView5;
        this.shareName = textView6;
        this.shareNameLayout = linearLayout;
        this.shareQrCode = imageView;
        this.shareQrCodeRoot = frameLayout;
        this.shareLayout = relativeLayout3;
        this.shareScrollView = scrollView;
        this.shareTips = textView7;
        this.shareTitleHead = headIconView;
        this.shareTransition = textView8;
        this.line = view2;
        this.showConstLayoutBg = constraintLayout2;
    }

    /**
     * Looks up 22 child views in a fixed order, one nested if per view. Each step first stores the
     * view's ID in i. When a lookup returns null, control drops out of the nesting with i still
     * holding that view's ID, and later IDs are never queried. For example, if host_share_tips is
     * absent, i equals ViewIds.host_share_tips at the throw and the title-head lookup never runs.
     * findViewById searches the root and all its descendants, so the views may sit at any depth.
     */
    @NonNull
    public static HostShareResourceDialogBinding bind(@NonNull View view) {
        // These two are declared ahead of time because they are assigned inside if conditions
        // below rather than on their own lines.
        View shareBgView;
        View lineView;
        // i is reused for every lookup so the error path after the nesting can report exactly the
        // last ID tried.
        int i = ViewIds.host_class_time_tv;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = ViewIds.host_course_learning_data;
            TextView textView2 = view.findViewById(i);
            if (textView2 != null) {
                i = ViewIds.host_course_school_name;
                TextView textView3 = view.findViewById(i);
                if (textView3 != null) {
                    i = ViewIds.host_live_time_tv;
                    TextView textView4 = view.findViewById(i);
                    if (textView4 != null) {
                        i = ViewIds.host_share_avatar;
                        CircleImageView circleImageView = view.findViewById(i);
                        // The ID is stored in i inside the condition, before its lookup, which
                        // keeps the failure report accurate. If circleImageView is null, the &&
                        // short-circuits and i still names the avatar, not the background.
                        if (circleImageView != null && (shareBgView = view.findViewById((i = ViewIds.host_share_bg))) != null) {
                            i = ViewIds.host_share_card_course_title;
                            RelativeLayout relativeLayout = view.findViewById(i);
                            if (relativeLayout != null) {
                                i = ViewIds.host_share_card_live_title;
                                RelativeLayout relativeLayout2 = view.findViewById(i);
                                if (relativeLayout2 != null) {
                                    i = ViewIds.host_share_content;
                                    EllipsizeTextView ellipsizeTextView = view.findViewById(i);
                                    if (ellipsizeTextView != null) {
                                        i = ViewIds.host_share_detail_img;
                                        RadiusImageView radiusImageView = view.findViewById(i);
                                        if (radiusImageView != null) {
                                            i = ViewIds.host_share_live_lecturer_name;
                                            TextView textView5 = view.findViewById(i);
                                            if (textView5 != null) {
                                                i = ViewIds.host_share_name;
                                                TextView textView6 = view.findViewById(i);
                                                if (textView6 != null) {
                                                    i = ViewIds.host_share_name_ll;
                                                    LinearLayout linearLayout = view.findViewById(i);
                                                    if (linearLayout != null) {
                                                        i = ViewIds.host_share_QR_code;
                                                        ImageView imageView = view.findViewById(i);
                                                        if (imageView != null) {
                                                            i = ViewIds.host_share_QR_code_root;
                                                            FrameLayout frameLayout = view.findViewById(i);
                                                            if (frameLayout != null) {
                                                                i = ViewIds.host_share_rl;
                                                                RelativeLayout relativeLayout3 = view.findViewById(i);
                                                                if (relativeLayout3 != null) {
                                                                    i = ViewIds.host_share_sv;
                                                                    NestedScrollView scrollView = view.findViewById(i);
                                                                    if (scrollView != null) {
                                                                        i = ViewIds.host_share_tips;
                                                                        TextView textView7 = view.findViewById(i);
                                                                        if (textView7 != null) {
                                                                            i = ViewIds.host_share_title_head;
                                                                            HeadIconView headIconView = view.findViewById(i);
                                                                            if (headIconView != null) {
                                                                                i = ViewIds.host_share_transition;
                                                                                TextView textView8 = view.findViewById(i);
                                                                                // Same pattern as the background view: the line ID
                                                                                // enters i only after textView8 passes its null
                                                                                // check, so i always names whichever of the two was
                                                                                // missing.
                                                                                if (textView8 != null && (lineView = view.findViewById((i = ViewIds.line))) != null) {
                                                                                    i = ViewIds.showConstLayoutBg;
                                                                                    ConstraintLayout constraintLayout = view.findViewById(i);
                                                                                    if (constraintLayout != null) {
                                                                                        // The root is cast rather than looked up. A root of
                                                                                        // another type raises ClassCastException here
                                                                                        // instead of the missing-view exception.
                                                                                        return new HostShareResourceDialogBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, circleImageView, shareBgView, relativeLayout, relativeLayout2, ellipsizeTextView, radiusImageView, textView5, textView6, linearLayout, imageView, frameLayout, relativeLayout3, scrollView, textView7, headIconView, textView8, lineView, constraintLayout);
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
        // Runs only after some lookup failed. getResourceName turns the numeric ID held in i into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        // Failing here surfaces a layout mismatch at bind time, with the missing ID in the
        // message, rather than leaving a null in a @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact object passed to bind, so the binding and the caller share one view
        // tree.
        return this.rootLayout;
    }
}
