/*
 * Binds the children of a layout that shares several ids with the dialog binding (host_share_cl,
 * host_share_cl_01, host_share_QR_code, host_share_QR_code_root, host_share_sv, host_share_tips,
 * rl_QRCode) into typed final fields. bind looks up eleven children in a fixed nested order. Once
 * all are found, it casts the root to ConstraintLayout and calls the constructor. The first null
 * lookup ends the chain with a NullPointerException naming that id. getRoot returns the root given
 * to bind.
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
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.host.res.ViewIds;

public final class HostShareLearningCircleLearningResultViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout hostShareCl;

    @NonNull
    public final ConstraintLayout hostShareCl01;

    @NonNull
    public final ImageView hostShareQRCode;

    @NonNull
    public final FrameLayout hostShareQRCodeRoot;

    @NonNull
    public final NestedScrollView hostShareSv;

    @NonNull
    public final TextView hostShareTips;

    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public final HeadIconView ivEarWheat;

    @NonNull
    public final LinearLayout llCourse;

    /**
     * A LinearLayout here, not the RelativeLayout the dialog binding uses for rl_QRCode. The
     * layout bound here must declare a LinearLayout, or a subclass of it, under that id, otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlQRCode;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters mostly carry the field names, but hostShareQrCode and hostShareQrCodeRoot are
     * spelled differently from their fields. Assignment is still purely by position.
     */
    public HostShareLearningCircleLearningResultViewLayoutBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hostShareCl,
            @NonNull ConstraintLayout hostShareCl01, @NonNull ImageView hostShareQrCode,
            @NonNull FrameLayout hostShareQrCodeRoot, @NonNull NestedScrollView hostShareSv,
            @NonNull TextView hostShareTips, @NonNull RoundImageView imageView, @NonNull HeadIconView ivEarWheat,
            @NonNull LinearLayout llCourse, @NonNull LinearLayout rlQRCode, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.hostShareCl = hostShareCl;
        this.hostShareCl01 = hostShareCl01;
        this.hostShareQRCode = hostShareQrCode;
        this.hostShareQRCodeRoot = hostShareQrCodeRoot;
        this.hostShareSv = hostShareSv;
        this.hostShareTips = hostShareTips;
        this.imageView = imageView;
        this.ivEarWheat = ivEarWheat;
        this.llCourse = llCourse;
        this.rlQRCode = rlQRCode;
        this.tvName = tvName;
    }

    /**
     * Each step writes its id into i before findViewById, so the thrown message names exactly the
     * lookup that returned null. For example, a missing ll_course leaves i at ll_course, and
     * rl_QRCode and tvName are never queried.
     */
    @NonNull
    public static HostShareLearningCircleLearningResultViewLayoutBinding bind(@NonNull View view) {
        int i = ViewIds.host_share_cl;
        ConstraintLayout hostShareCl = view.findViewById(i);
        if (hostShareCl != null) {
            i = ViewIds.host_share_cl_01;
            ConstraintLayout hostShareCl01 = view.findViewById(i);
            if (hostShareCl01 != null) {
                i = ViewIds.host_share_QR_code;
                ImageView hostShareQrCode = view.findViewById(i);
                if (hostShareQrCode != null) {
                    i = ViewIds.host_share_QR_code_root;
                    FrameLayout hostShareQrCodeRoot = view.findViewById(i);
                    if (hostShareQrCodeRoot != null) {
                        i = ViewIds.host_share_sv;
                        NestedScrollView hostShareSv = view.findViewById(i);
                        if (hostShareSv != null) {
                            i = ViewIds.host_share_tips;
                            TextView hostShareTips = view.findViewById(i);
                            if (hostShareTips != null) {
                                i = ViewIds.imageView;
                                RoundImageView imageView = view.findViewById(i);
                                if (imageView != null) {
                                    i = ViewIds.ivEarWheat;
                                    HeadIconView ivEarWheat = view.findViewById(i);
                                    if (ivEarWheat != null) {
                                        i = ViewIds.ll_course;
                                        LinearLayout llCourse = view.findViewById(i);
                                        if (llCourse != null) {
                                            i = ViewIds.rl_QRCode;
                                            LinearLayout rlQRCode = view.findViewById(i);
                                            if (rlQRCode != null) {
                                                i = ViewIds.tvName;
                                                TextView tvName = view.findViewById(i);
                                                if (tvName != null) {
                                                    // The root is cast only here, after all eleven
                                                    // lookups have succeeded. A root that is not a
                                                    // ConstraintLayout but has every child therefore
                                                    // fails with ClassCastException rather than the
                                                    // missing-view error.
                                                    return new HostShareLearningCircleLearningResultViewLayoutBinding((ConstraintLayout) view, hostShareCl, hostShareCl01, hostShareQrCode, hostShareQrCodeRoot, hostShareSv, hostShareTips, imageView, ivEarWheat, llCourse, rlQRCode, tvName);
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
        // Only reached through a null lookup; the message is built from the id left in i,
        // converted to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
