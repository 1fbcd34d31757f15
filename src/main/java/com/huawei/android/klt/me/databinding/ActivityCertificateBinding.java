/*
 * Holds direct references to the certificate screen's views so callers skip repeated lookups.
 * inflate builds the activity_certificate layout and hands its root to bind. bind looks up each
 * required child by id and passes all of them, with the root cast to ConstraintLayout, to the
 * constructor. Because every field is final and set only in the constructor, a binding either
 * exists with every view found or is never built: a missing child makes bind throw instead.
 */
package com.huawei.android.klt.me.databinding;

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

import app.common.res.module.me.IdRes;
import app.common.res.module.me.LayoutIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Certificate 证书
 */
public final class ActivityCertificateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView certificateList;

    @NonNull
    public final ImageView fontBgView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlHeaderView;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvCertificate;

    @NonNull
    public final ShapeTextView tvTip;

    /**
     * Stores each view exactly as given; through bind, each argument has already been checked to
     * be non-null.
     */
    public ActivityCertificateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView certificateList,
        @NonNull ImageView fontBgView, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RelativeLayout rlHeaderView, @NonNull RelativeLayout rlLoading, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvCertificate, @NonNull ShapeTextView tvTip) {
        this.rootView = rootView;
        this.certificateList = certificateList;
        this.fontBgView = fontBgView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rlHeaderView = rlHeaderView;
        this.rlLoading = rlLoading;
        this.titleBar = titleBar;
        this.tvCertificate = tvCertificate;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root stands alone until the caller
        // places it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below, so a true attachToParent with a
        // null parent fails there with a NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing it throws while the root stays
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCertificateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so a break out of this block leaves
        // id naming the first view not found; lookups run in this order and stop at the first
        // miss.
        missingId:
        {
            id = IdRes.certificate_list;
            RecyclerView certificateList = rootView.findViewById(id);
            if (certificateList == null) {
                break missingId;
            }

            id = IdRes.iv_font_bg;
            ImageView fontBgView = rootView.findViewById(id);
            if (fontBgView == null) {
                break missingId;
            }

            id = IdRes.loadingView;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = IdRes.rl_header_view;
            RelativeLayout rlHeaderView = rootView.findViewById(id);
            if (rlHeaderView == null) {
                break missingId;
            }

            id = IdRes.rl_loading;
            RelativeLayout rlLoading = rootView.findViewById(id);
            if (rlLoading == null) {
                break missingId;
            }

            id = IdRes.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = IdRes.tv_certificate;
            TextView tvCertificate = rootView.findViewById(id);
            if (tvCertificate == null) {
                break missingId;
            }

            id = IdRes.tv_tip;
            ShapeTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-view
            // error.
            return new ActivityCertificateBinding((ConstraintLayout) rootView, certificateList, fontBgView, loadingView,
                refreshLayout, rlHeaderView, rlLoading, titleBar, tvCertificate, tvTip);
        }
        // Reached only through a break. For example, if every view except tv_tip is present, id
        // still holds IdRes.tv_tip and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
