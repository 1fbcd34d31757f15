/*
 * Binds the certificate detail layout to typed references for its views. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up seven required children
 * by id and wraps them with the root in a new instance. The root must be a ConstraintLayout. If
 * any child is missing, bind stops at the first absent id and reports it by resource name. The
 * fields are final and set once by the constructor, so callers read views through them after
 * inflate or bind returns.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityCertificateDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCertificateLarge;

    @NonNull
    public final ShapeLinearLayout layoutDownload;

    @NonNull
    public final FrameLayout layoutImg;

    @NonNull
    public final ShapeLinearLayout layoutShare;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView tvCertificateName;

    /**
     * Stores the references exactly as given, with no lookups or null checks; bind is the path
     * that makes sure each one was found.
     */
    public MeActivityCertificateDetailBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imageCertificateLarge, @NonNull ShapeLinearLayout layoutDownload,
        @NonNull FrameLayout layoutImg, @NonNull ShapeLinearLayout layoutShare,
        @NonNull SimpleStateView loadingView, @NonNull KltTitleBar titleBar,
        @NonNull TextView tvCertificateName) {
        this.rootView = rootView;
        this.imageCertificateLarge = imageCertificateLarge;
        this.layoutDownload = layoutDownload;
        this.layoutImg = layoutImg;
        this.layoutShare = layoutShare;
        this.loadingView = loadingView;
        this.titleBar = titleBar;
        this.tvCertificateName = tvCertificateName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityCertificateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater is told not to attach, because attaching there would make it return the
        // parent instead of the inflated root. The parent is still passed so the root's layout
        // params are built for that container.
        View root = inflater.inflate(LayoutRes.me_activity_certificate_detail, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent at this point throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityCertificateDetailBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups run in field order. If iv_certificate_large and layout_download exist but
            // layout_img does not, id holds layout_img at the break, and the four later ids are
            // never searched.
            id = ViewIds.iv_certificate_large;
            ImageView imageCertificateLarge = rootView.findViewById(id);
            if (imageCertificateLarge == null) {
                break missingId;
            }

            id = ViewIds.layout_download;
            ShapeLinearLayout layoutDownload = rootView.findViewById(id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = ViewIds.layout_img;
            FrameLayout layoutImg = rootView.findViewById(id);
            if (layoutImg == null) {
                break missingId;
            }

            id = ViewIds.layout_share;
            ShapeLinearLayout layoutShare = rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }

            id = ViewIds.loading_view;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_certificate_name;
            TextView tvCertificateName = rootView.findViewById(id);
            if (tvCertificateName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when all seven children were found.
            return new MeActivityCertificateDetailBinding((ConstraintLayout) rootView, imageCertificateLarge,
                layoutDownload, layoutImg, layoutShare, loadingView, titleBar, tvCertificateName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
