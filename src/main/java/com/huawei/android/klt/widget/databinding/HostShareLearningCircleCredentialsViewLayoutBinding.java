/*
 * Gives callers typed, final references to 18 child views of an already inflated layout and to its
 * ConstraintLayout root. The static bind method looks the children up by ViewIds constants in a
 * fixed order and casts the root once the first two lookups succeed. It calls the constructor only
 * when no child is missing; otherwise it throws a NullPointerException naming the first absent
 * resource. The root is stored both as root and rootCopy, and getRoot returns it for the
 * ViewBinding interface.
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
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree passed to bind.
 */
public final class HostShareLearningCircleCredentialsViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * From host_share_card_time_years, the first lookup in bind.
     */
    @NonNull
    public final TextView cardTimeYears;

    /**
     * From host_share_certificate, the second lookup. It is an ImageView like qrCode, so the two
     * must not be swapped when calling the constructor.
     */
    @NonNull
    public final ImageView certificate;

    /**
     * Not looked up by ID. bind passes the cast root for both root and rootCopy, so for instances
     * built by bind they are one object.
     */
    @NonNull
    public final ConstraintLayout rootCopy;

    /**
     * From host_share_certificate_box_fl. cardLayout and cardLayout01 below come from
     * host_share_cl and host_share_cl_01, and all three must be ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout certificateBoxLayout;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout cardLayout01;

    @NonNull
    public final TextView experience;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final FrameLayout qrCodeRoot;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * timeLine1 and timeLine2 come from host_share_time_line1 and host_share_time_line2, typed
     * only as View.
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

    @NonNull
    public final View viewBg;

    /**
     * From rl_QRCode, the last lookup, which must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout qrCodeLayout;

    /**
     * Stores each argument without checks; bind supplies them in exactly this order. Several
     * adjacent parameters share a type (five ConstraintLayouts, two ImageViews), so a misordered
     * direct call would compile and bind the wrong views.
     */
    public HostShareLearningCircleCredentialsViewLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull TextView cardTimeYears, @NonNull ImageView certificate, @NonNull ConstraintLayout rootCopy,
            @NonNull ConstraintLayout certificateBoxLayout, @NonNull ConstraintLayout cardLayout,
            @NonNull ConstraintLayout cardLayout01, @NonNull TextView experience, @NonNull TextView name,
            @NonNull ImageView qrCode, @NonNull FrameLayout qrCodeRoot, @NonNull NestedScrollView scrollView,
            @NonNull View timeLine1, @NonNull View timeLine2, @NonNull TextView tips, @NonNull HeadIconView titleHead,
            @NonNull TextView transition, @NonNull TextView cardTimeDay, @NonNull View viewBg,
            @NonNull LinearLayout qrCodeLayout) {
        this.root = root;
        this.cardTimeYears = cardTimeYears;
        this.certificate = certificate;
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
        this.qrCodeLayout = qrCodeLayout;
    }

    /**
     * Returns the view bind was given, the same object held in rootCopy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Lookups nest inside one another's null checks, so the first ID not found stops the chain. id
     * is reassigned just before each lookup and left untouched on failure, so on fall-through it
     * names the missing view.
     */
    @NonNull
    public static HostShareLearningCircleCredentialsViewLayoutBinding bind(@NonNull View view) {
        int id = ViewIds.host_share_card_time_years;
        // The generic findViewById result is cast on assignment, so a view of the wrong class
        // under this ID throws ClassCastException instead of the missing-view exception. The same
        // holds for every lookup below.
        TextView textView = view.findViewById(id);
        if (textView != null) {
            id = ViewIds.host_share_certificate;
            ImageView imageView = view.findViewById(id);
            if (imageView != null) {
                // The root is cast only after host_share_card_time_years and
                // host_share_certificate are both found. A non-ConstraintLayout root holding those
                // two IDs throws ClassCastException before the later children are checked.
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
                                    ImageView imageView2 = view.findViewById(id);
                                    if (imageView2 != null) {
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
                                                                            id = ViewIds.rl_QRCode;
                                                                            LinearLayout linearLayout = (LinearLayout) view
                                                                                    .findViewById(id);
                                                                            if (linearLayout != null) {
                                                                                // constraintLayout appears first and fourth, filling
                                                                                // root and rootCopy. imageView (certificate) comes
                                                                                // before imageView2 (qrCode) to match the parameter
                                                                                // order.
                                                                                return new HostShareLearningCircleCredentialsViewLayoutBinding(
                                                                                        constraintLayout, textView,
                                                                                        imageView, constraintLayout,
                                                                                        constraintLayout2,
                                                                                        constraintLayout3,
                                                                                        constraintLayout4, textView2,
                                                                                        textView3, imageView2,
                                                                                        frameLayout, nestedScrollView,
                                                                                        findViewById, findViewById2,
                                                                                        textView4, headIconView,
                                                                                        textView5, textView6,
                                                                                        findViewById3, linearLayout);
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
        // Reached only when a lookup returned null. Example: the first 17 lookups succeed and
        // rl_QRCode is absent. id was last set to ViewIds.rl_QRCode, so getResourceName supplies
        // that resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
