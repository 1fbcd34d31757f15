/*
 * Binds eleven child views of one layout into typed final fields. bind fetches them by id from
 * btnBack through tv_title, each lookup guarded by the success of the previous one. It then casts
 * the root to ConstraintLayout and builds the instance. A null lookup instead throws a
 * NullPointerException carrying the resource name of the id being sought. getRoot returns the root
 * passed to bind.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;

import app.host.res.ViewIds;

/**
 * Holds only final view references, so an instance stays tied to the one inflated hierarchy it was
 * bound from.
 */
public final class HostShareQrCodeViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout hostShareCourseBg;

    @NonNull
    public final NestedScrollView hostShareSv;

    @NonNull
    public final ImageView hostShareVideoBg;

    @NonNull
    public final ImageView ivQrCode;

    /**
     * ShapeableImageView from Material Components, so the layout must declare that class or a
     * subclass under ivSchoolIcon.
     */
    @NonNull
    public final ShapeableImageView ivSchoolIcon;

    @NonNull
    public final LocalShadowLayout localShadowlayoutQrCode;

    @NonNull
    public final RelativeLayout rlNavigationBar;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final TextView tvTeamLeader;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns by position, so bind must keep its argument order aligned with this signature.
     * btnBack, hostShareVideoBg and ivQrCode are all ImageView, as are the three TextView slots,
     * so a swap among them would compile yet bind the wrong view.
     */
    public HostShareQrCodeViewLayoutBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout hostShareCourseBg, @NonNull NestedScrollView hostShareSv,
            @NonNull ImageView hostShareVideoBg, @NonNull ImageView ivQrCode,
            @NonNull ShapeableImageView ivSchoolIcon, @NonNull LocalShadowLayout localShadowlayoutQrCode,
            @NonNull RelativeLayout rlNavigationBar, @NonNull TextView tvSchoolName,
            @NonNull TextView tvTeamLeader, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.hostShareCourseBg = hostShareCourseBg;
        this.hostShareSv = hostShareSv;
        this.hostShareVideoBg = hostShareVideoBg;
        this.ivQrCode = ivQrCode;
        this.ivSchoolIcon = ivSchoolIcon;
        this.localShadowlayoutQrCode = localShadowlayoutQrCode;
        this.rlNavigationBar = rlNavigationBar;
        this.tvSchoolName = tvSchoolName;
        this.tvTeamLeader = tvTeamLeader;
        this.tvTitle = tvTitle;
    }

    /**
     * i tracks the id currently being queried, so the error names the first one absent. For
     * example, a missing local_shadowlayout_qr_code stops the chain before rl_navigation_bar,
     * tvSchoolName, tvTeamLeader or tv_title are searched.
     */
    @NonNull
    public static HostShareQrCodeViewLayoutBinding bind(@NonNull View view) {
        int i = ViewIds.btnBack;
        ImageView btnBack = view.findViewById(i);
        if (btnBack != null) {
            i = ViewIds.host_share_course_bg;
            ConstraintLayout hostShareCourseBg = view.findViewById(i);
            if (hostShareCourseBg != null) {
                i = ViewIds.host_share_sv;
                NestedScrollView hostShareSv = view.findViewById(i);
                if (hostShareSv != null) {
                    i = ViewIds.host_share_video_bg;
                    ImageView hostShareVideoBg = view.findViewById(i);
                    if (hostShareVideoBg != null) {
                        i = ViewIds.ivQrCode;
                        ImageView ivQrCode = view.findViewById(i);
                        if (ivQrCode != null) {
                            i = ViewIds.ivSchoolIcon;
                            ShapeableImageView ivSchoolIcon = view.findViewById(i);
                            if (ivSchoolIcon != null) {
                                i = ViewIds.local_shadowlayout_qr_code;
                                LocalShadowLayout localShadowlayoutQrCode = view.findViewById(i);
                                if (localShadowlayoutQrCode != null) {
                                    i = ViewIds.rl_navigation_bar;
                                    RelativeLayout rlNavigationBar = view.findViewById(i);
                                    if (rlNavigationBar != null) {
                                        i = ViewIds.tvSchoolName;
                                        TextView tvSchoolName = view.findViewById(i);
                                        if (tvSchoolName != null) {
                                            i = ViewIds.tvTeamLeader;
                                            TextView tvTeamLeader = view.findViewById(i);
                                            if (tvTeamLeader != null) {
                                                i = ViewIds.tv_title;
                                                TextView tvTitle = view.findViewById(i);
                                                if (tvTitle != null) {
                                                    // All eleven children are found before the root
                                                    // cast, so a root of the wrong class surfaces here
                                                    // as ClassCastException.
                                                    return new HostShareQrCodeViewLayoutBinding((ConstraintLayout) view, btnBack, hostShareCourseBg, hostShareSv, hostShareVideoBg, ivQrCode, ivSchoolIcon, localShadowlayoutQrCode, rlNavigationBar, tvSchoolName, tvTeamLeader, tvTitle);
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
        // Falls through from any null lookup and reports the id held in i as a resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root from bind, which is what ViewBinding users attach or pass as the content
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
