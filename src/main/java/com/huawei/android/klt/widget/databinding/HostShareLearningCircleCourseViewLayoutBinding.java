/*
 * Gives callers typed, final references to 19 child views of an already inflated layout and to its
 * ConstraintLayout root. The static bind method looks the children up by ViewIds constants in a
 * fixed order and casts the root right after the first lookup succeeds. It calls the constructor
 * only when no child is missing; the first absent child ends the chain with a NullPointerException
 * naming its resource. The root is stored twice, in root and rootCopy, and getRoot returns it for
 * the ViewBinding interface.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.image.HeadIconView;

import app.host.res.ViewIds;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree passed to bind.
 */
public final class HostShareLearningCircleCourseViewLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. The child fields are all found under it
     * by findViewById.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * From host_share_card_time_years, the first ID bind checks. If it is absent, the chain fails
     * before the root is even cast.
     */
    @NonNull
    public final TextView cardTimeYears;

    /**
     * Not looked up by ID. bind passes the same cast root here as it passes for root, so for
     * instances built by bind, rootCopy and root are one object.
     */
    @NonNull
    public final ConstraintLayout rootCopy;

    /**
     * From host_share_certificate_box_fl, which bind requires to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout certificateBoxLayout;

    /**
     * From host_share_cl. cardLayout01 below comes from host_share_cl_01, and both must be
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout cardLayout01;

    @NonNull
    public final TextView experience;

    /**
     * From host_share_name. It is a separate TextView from tvName, which comes from the tvName ID
     * near the end of the chain.
     */
    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final FrameLayout qrCodeRoot;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * timeLine1 and timeLine2 come from host_share_time_line1 and host_share_time_line2. Both are
     * typed only as View, so any view class satisfies them.
     */
    @NonNull
    public final View timeLine1;

    @NonNull
    public final View timeLine2;

    @NonNull
    public final TextView tips;

    @NonNull
    public final HeadIconView titleHead;

    @NonNull
    public final TextView transition;

    /**
     * From host_share_tv_card_time_day.
     */
    @NonNull
    public final TextView cardTimeDay;

    /**
     * From host_share_view_bg, typed only as View.
     */
    @NonNull
    public final View viewBg;

    /**
     * From ivEarWheat. It has the same HeadIconView type as titleHead (host_share_title_head), so
     * swapping the two in the constructor would still compile.
     */
    @NonNull
    public final HeadIconView earWheat;

    /**
     * From rl_QRCode, which bind requires to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout qrCodeLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Stores each argument as given, with no null or type check; the guarantee that every field is
     * set comes from bind. Four ConstraintLayout parameters come first or near the front (root,
     * rootCopy, certificateBoxLayout, cardLayout, cardLayout01), so a direct caller must keep
     * bind's order exactly, because a misplaced one would still compile.
     */
    public HostShareLearningCircleCourseViewLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull TextView cardTimeYears, @NonNull ConstraintLayout rootCopy,
            @NonNull ConstraintLayout certificateBoxLayout, @NonNull ConstraintLayout cardLayout,
            @NonNull ConstraintLayout cardLayout01, @NonNull TextView experience, @NonNull TextView name,
            @NonNull ImageView qrCode, @NonNull FrameLayout qrCodeRoot, @NonNull NestedScrollView scrollView,
            @NonNull View timeLine1, @NonNull View timeLine2, @NonNull TextView tips, @NonNull HeadIconView titleHead,
            @NonNull TextView transition, @NonNull TextView cardTimeDay, @NonNull View viewBg,
            @NonNull HeadIconView earWheat, @NonNull LinearLayout qrCodeLayout, @NonNull TextView tvName) {
        this.root = root;
        this.cardTimeYears = cardTimeYears;
        this.rootCopy = rootCopy;
        this.certificateBoxLayout = certificateBoxLayout;
        this.cardLayout = cardLayout;
        this.cardLayout01 = cardLayout01;
        this.experience = experience;
        this.name = name;
        this.qrCode = qrCode;
        this.qrCodeRoot = qrCodeRoot;
        this.scrollView = scrollView;
        this.timeLine1 = timeLine1;
        this.timeLine2 = timeLine2;
        this.tips = tips;
        this.titleHead = titleHead;
        this.transition = transition;
        this.cardTimeDay = cardTimeDay;
        this.viewBg = viewBg;
        this.earWheat = earWheat;
        this.qrCodeLayout = qrCodeLayout;
        this.tvName = tvName;
    }

    /**
     * Returns the object bind received as its view argument, the same one held in rootCopy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups nest inside one another's null checks, so the chain stops at the first ID not found.
     * id is reassigned just before each lookup and never after a failure, so on fall-through it
     * holds the ID that returned null.
     */
    @NonNull
    public static HostShareLearningCircleCourseViewLayoutBinding bind(@NonNull View view) {
        int id = ViewIds.host_share_card_time_years;
        // The generic findViewById result is cast on assignment. A view under this ID of the wrong
        // class throws ClassCastException rather than reaching the null check, and the same holds
        // for every lookup below.
        TextView textView = view.findViewById(id);
        if (textView != null) {
            // The root is cast here, after only the first lookup. A non-ConstraintLayout root that
            // contains host_share_card_time_years throws ClassCastException before later children
            // are checked, while one lacking that ID gets the missing-view exception instead.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = ViewIds.host_share_certificate_box_fl;
            ConstraintLayout constraintLayout2 = view.findViewById(id);
            if (constraintLayout2 != null) {
                id = ViewIds.host_share_cl;
                ConstraintLayout constraintLayout3 = view.findViewById(id);
                if (constraintLayout3 != null) {
                    id = ViewIds.host_share_cl_01;
                    ConstraintLayout constraintLayout4 = view.findViewById(id);
                    if (constraintLayout4 != null) {
                        id = ViewIds.host_share_experience;
                        TextView textView2 = view.findViewById(id);
                        if (textView2 != null) {
                            id = ViewIds.host_share_name;
                            TextView textView3 = view.findViewById(id);
                            if (textView3 != null) {
                                id = ViewIds.host_share_QR_code;
                                ImageView imageView = view.findViewById(id);
                                if (imageView != null) {
                                    id = ViewIds.host_share_QR_code_root;
                                    FrameLayout frameLayout = view.findViewById(id);
                                    if (frameLayout != null) {
                                        id = ViewIds.host_share_sv;
                                        NestedScrollView nestedScrollView = view.findViewById(id);
                                        if (nestedScrollView != null) {
                                            id = ViewIds.host_share_time_line1;
                                            View findViewById = view.findViewById(id);
                                            if (findViewById != null) {
                                                id = ViewIds.host_share_time_line2;
                                                View findViewById2 = view.findViewById(id);
                                                if (findViewById2 != null) {
                                                    id = ViewIds.host_share_tips;
                                                    TextView textView4 = view.findViewById(id);
                                                    if (textView4 != null) {
                                                        id = ViewIds.host_share_title_head;
                                                        HeadIconView headIconView = (HeadIconView) view
                                                                .findViewById(id);
                                                        if (headIconView != null) {
                                                            id = ViewIds.host_share_transition;
                                                            TextView textView5 = view.findViewById(id);
                                                            if (textView5 != null) {
                                                                id = ViewIds.host_share_tv_card_time_day;
                                                                TextView textView6 = view.findViewById(id);
                                                                if (textView6 != null) {
                                                                    id = ViewIds.host_share_view_bg;
                                                                    View findViewById3 = view.findViewById(id);
                                                                    if (findViewById3 != null) {
                                                                        id = ViewIds.ivEarWheat;
                                                                        HeadIconView headIconView2 = (HeadIconView) view
                                                                                .findViewById(id);
                                                                        if (headIconView2 != null) {
                                                                            id = ViewIds.rl_QRCode;
                                                                            LinearLayout linearLayout = (LinearLayout) view
                                                                                    .findViewById(id);
                                                                            if (linearLayout != null) {
                                                                                id = ViewIds.tvName;
                                                                                TextView textView7 = (TextView) view
                                                                                        .findViewById(id);
                                                                                if (textView7 != null) {
                                                                                    // constraintLayout is passed first and third,
                                                                                    // filling both root and rootCopy. The remaining
                                                                                    // arguments match the constructor's parameters in
                                                                                    // order.
                                                                                    return new HostShareLearningCircleCourseViewLayoutBinding(
                                                                                            constraintLayout, textView,
                                                                                            constraintLayout,
                                                                                            constraintLayout2,
                                                                                            constraintLayout3,
                                                                                            constraintLayout4,
                                                                                            textView2, textView3,
                                                                                            imageView, frameLayout,
                                                                                            nestedScrollView,
                                                                                            findViewById, findViewById2,
                                                                                            textView4, headIconView,
                                                                                            textView5, textView6,
                                                                                            findViewById3, headIconView2,
                                                                                            linearLayout, textView7);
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
        // Reached only when a lookup returned null. Example: the first 16 lookups succeed and
        // ivEarWheat is absent. id was last set to ViewIds.ivEarWheat, so the message carries that
        // resource's full name from getResourceName. Later missing IDs, such as rl_QRCode or
        // tvName, go unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
