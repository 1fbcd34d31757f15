/*
 * Binds one inflated layout's child views into typed final fields, so callers reach each view
 * directly without repeating lookups. bind finds twenty-two children by id in a fixed order, each
 * lookup nested inside the success of the one before it, and passes them with the cast root to the
 * constructor. If any lookup returns null, the chain stops and a NullPointerException names the
 * missing id. getRoot hands back the root view that bind received.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.EllipsizeNormalTextView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.host.res.ViewIds;

/**
 * Instances hold no state beyond these references; every field is final and set once, in the
 * constructor.
 */
public final class HostShareLearningCircleDialogBinding implements ViewBinding {
    /**
     * When built through bind, this is the same object as hostShareContainer, because bind passes
     * the cast root view into both slots.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class declared under host_share_bg is accepted without a
     * cast failure.
     */
    @NonNull
    public final View hostShareBg;

    @NonNull
    public final TextView hostShareCardTimeYears;

    // the root layout itself, exposed again under its own id
    @NonNull
    public final ConstraintLayout hostShareContainer;

    @NonNull
    public final ConstraintLayout hostShareCl;

    @NonNull
    public final ConstraintLayout hostShareCl01;

    @NonNull
    public final RadiusImageView hostShareDetailImg;

    @NonNull
    public final TextView hostShareExperience;

    @NonNull
    public final TextView hostShareName;

    @NonNull
    public final ImageView hostShareQRCode;

    @NonNull
    public final FrameLayout hostShareQRCodeRoot;

    @NonNull
    public final RadiusImageView hostShareQuoteImg;

    @NonNull
    public final TextView hostShareQuoteTv;

    @NonNull
    public final RelativeLayout hostShareRl;

    @NonNull
    public final NestedScrollView hostShareSv;

    /**
     * Plain View like hostShareTimeLine2 and hostShareViewBg, so these three lookups can only fail
     * by returning null, never by class mismatch.
     */
    @NonNull
    public final View hostShareTimeLine1;

    @NonNull
    public final View hostShareTimeLine2;

    @NonNull
    public final TextView hostShareTips;

    @NonNull
    public final EllipsizeNormalTextView hostShareTitle;

    @NonNull
    public final HeadIconView hostShareTitleHead;

    @NonNull
    public final TextView hostShareTransition;

    @NonNull
    public final TextView hostShareTvCardTimeDay;

    @NonNull
    public final View hostShareViewBg;

    /**
     * A RelativeLayout here, while the learning-result binding types the same rl_QRCode id as
     * LinearLayout, so each binding needs a layout whose view under that id matches its own type.
     */
    @NonNull
    public final RelativeLayout rlQRCode;

    /**
     * Stores each argument in the field at the same position. The parameter names do not follow
     * the field names, so only the argument order in bind decides which view lands in which field.
     * Many parameters share a type (TextView or View), so swapping two of them still compiles but
     * binds the wrong view.
     */
    public HostShareLearningCircleDialogBinding(
            @NonNull ConstraintLayout constraintLayout, @NonNull View imageView, @NonNull TextView textView,
            @NonNull ConstraintLayout hostShareContainer,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
            @NonNull RadiusImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ImageView imageView3, @NonNull FrameLayout frameLayout,
            @NonNull RadiusImageView imageView5, @NonNull TextView textView4,
            @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView nestedScrollView,
            @NonNull View textView5, @NonNull View textView6, @NonNull TextView textView7,
            @NonNull EllipsizeNormalTextView ellipsizeNormalTextView, @NonNull HeadIconView imageView4,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View textView10,
            @NonNull RelativeLayout relativeLayout2) {
        this.rootView = constraintLayout;
        this.hostShareBg = imageView;
        this.hostShareCardTimeYears = textView;
        this.hostShareContainer = hostShareContainer;
        this.hostShareCl = constraintLayout2;
        this.hostShareCl01 = constraintLayout3;
        this.hostShareDetailImg = imageView2;
        this.hostShareExperience = textView2;
        this.hostShareName = textView3;
        this.hostShareQRCode = imageView3;
        this.hostShareQRCodeRoot = frameLayout;
        this.hostShareQuoteImg = imageView5;
        this.hostShareQuoteTv = textView4;
        this.hostShareRl = relativeLayout;
        this.hostShareSv = nestedScrollView;
        this.hostShareTimeLine1 = textView5;
        this.hostShareTimeLine2 = textView6;
        this.hostShareTips = textView7;
        this.hostShareTitle = ellipsizeNormalTextView;
        this.hostShareTitleHead = imageView4;
        this.hostShareTransition = textView8;
        this.hostShareTvCardTimeDay = textView9;
        this.hostShareViewBg = textView10;
        this.rlQRCode = relativeLayout2;
    }

    /**
     * Precondition: view must be the inflated root of this layout and must be a ConstraintLayout.
     * Each step stores its id in i before calling findViewById. When a lookup returns null and the
     * nested ifs fall through, i still holds that id. For example, if host_share_cl_01 is absent,
     * i was set to it, no later id is ever queried, and the thrown message names host_share_cl_01.
     */
    @NonNull
    public static HostShareLearningCircleDialogBinding bind(@NonNull View view) {
        int i = ViewIds.host_share_bg;
        // findViewById searches this view and its descendants and returns null when nothing in
        // that tree carries the id.
        View imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.host_share_card_time_years;
            // The generic findViewById return is cast to TextView at this assignment, so a view of
            // another class under this id throws ClassCastException instead of reaching the null
            // check.
            TextView textView = view.findViewById(i);
            if (textView != null) {
                // The root cast comes only after the first two lookups. A root that is not a
                // ConstraintLayout therefore throws ClassCastException once host_share_bg and
                // host_share_card_time_years are found. If either of those is missing, the
                // NullPointerException below is thrown first.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = ViewIds.host_share_cl;
                ConstraintLayout constraintLayout2 = view.findViewById(i);
                if (constraintLayout2 != null) {
                    i = ViewIds.host_share_cl_01;
                    ConstraintLayout constraintLayout3 = view.findViewById(i);
                    if (constraintLayout3 != null) {
                        i = ViewIds.host_share_detail_img;
                        RadiusImageView imageView2 = view.findViewById(i);
                        if (imageView2 != null) {
                            i = ViewIds.host_share_experience;
                            TextView textView2 = view.findViewById(i);
                            if (textView2 != null) {
                                i = ViewIds.host_share_name;
                                TextView textView3 = view.findViewById(i);
                                if (textView3 != null) {
                                    i = ViewIds.host_share_QR_code;
                                    ImageView imageView3 = view.findViewById(i);
                                    if (imageView3 != null) {
                                        i = ViewIds.host_share_QR_code_root;
                                        FrameLayout frameLayout = view.findViewById(i);
                                        if (frameLayout != null) {
                                            i = ViewIds.host_share_quote_img;
                                            RadiusImageView imageView5 = view.findViewById(i);
                                            if (imageView5 != null) {
                                                i = ViewIds.host_share_quote_tv;
                                                TextView textView4 = view.findViewById(i);
                                                if (textView4 != null) {
                                                    i = ViewIds.host_share_rl;
                                                    RelativeLayout relativeLayout = view.findViewById(i);
                                                    if (relativeLayout != null) {
                                                        i = ViewIds.host_share_sv;
                                                        NestedScrollView nestedScrollView = view.findViewById(i);
                                                        if (nestedScrollView != null) {
                                                            i = ViewIds.host_share_time_line1;
                                                            View textView5 = view.findViewById(i);
                                                            if (textView5 != null) {
                                                                i = ViewIds.host_share_time_line2;
                                                                View textView6 = view.findViewById(i);
                                                                if (textView6 != null) {
                                                                    i = ViewIds.host_share_tips;
                                                                    TextView textView7 = view.findViewById(i);
                                                                    if (textView7 != null) {
                                                                        i = ViewIds.host_share_title;
                                                                        EllipsizeNormalTextView ellipsizeNormalTextView = view.findViewById(i);
                                                                        if (ellipsizeNormalTextView != null) {
                                                                            i = ViewIds.host_share_title_head;
                                                                            HeadIconView imageView4 = view.findViewById(i);
                                                                            if (imageView4 != null) {
                                                                                i = ViewIds.host_share_transition;
                                                                                TextView textView8 = view.findViewById(i);
                                                                                if (textView8 != null) {
                                                                                    i = ViewIds.host_share_tv_card_time_day;
                                                                                    TextView textView9 = view.findViewById(i);
                                                                                    if (textView9 != null) {
                                                                                        i = ViewIds.host_share_view_bg;
                                                                                        View textView10 = view.findViewById(i);
                                                                                        if (textView10 != null) {
                                                                                            i = ViewIds.rl_QRCode;
                                                                                            RelativeLayout relativeLayout2 = view.findViewById(i);
                                                                                            if (relativeLayout2 != null) {
                                                                                                // The cast root is passed twice, filling both
                                                                                                // rootView and hostShareContainer; bind makes no
                                                                                                // lookup by a separate container id.
                                                                                                return new HostShareLearningCircleDialogBinding(constraintLayout, imageView, textView, constraintLayout, constraintLayout2, constraintLayout3, imageView2, textView2, textView3, imageView3, frameLayout, imageView5, textView4, relativeLayout, nestedScrollView, textView5, textView6, textView7, ellipsizeNormalTextView, imageView4, textView8, textView9, textView10, relativeLayout2);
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
        }
        // Reached only when some lookup returned null, since every successful path returns above.
        // getResourceName turns the int id in i into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Satisfies ViewBinding, so generic code can attach the layout through this root without
     * knowing the individual fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
