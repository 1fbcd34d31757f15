/*
 * Binds an already inflated certificate item view to typed fields: one image and four text views
 * under a RelativeLayout root. The class has no inflate method, so a caller must inflate the
 * layout and pass its root to bind. bind looks up the five ids in a fixed order, returns a binding
 * if every lookup succeeds, and throws if any one fails.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.ViewIds;

public final class MeItemCertificateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvCertificateId;
    @NonNull
    public final TextView tvCertificateRecvTime;
    @NonNull
    public final TextView tvCertificateValidTime;
    @NonNull
    public final TextView tvTitle;

    public MeItemCertificateBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView ivType,
                                    @NonNull TextView tvCertificateId,
                                    @NonNull TextView tvCertificateRecvTime,
                                    @NonNull TextView tvCertificateValidTime,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvCertificateId = tvCertificateId;
        this.tvCertificateRecvTime = tvCertificateRecvTime;
        this.tvCertificateValidTime = tvCertificateValidTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must already contain all five views, since this class never inflates a layout
     * itself.
     */
    @NonNull
    public static MeItemCertificateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing view. For
        // example, if tv_certificate_recv_time is absent, the valid-time and title lookups are
        // skipped.
        missingId:
        {
            id = ViewIds.iv_type;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }
            id = ViewIds.tv_certificate_id;
            TextView tvCertificateId = rootView.findViewById(id);
            if (tvCertificateId == null) {
                break missingId;
            }
            id = ViewIds.tv_certificate_recv_time;
            TextView tvCertificateRecvTime = rootView.findViewById(id);
            if (tvCertificateRecvTime == null) {
                break missingId;
            }
            id = ViewIds.tv_certificate_valid_time;
            TextView tvCertificateValidTime = rootView.findViewById(id);
            if (tvCertificateValidTime == null) {
                break missingId;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the item's top view to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new MeItemCertificateBinding((RelativeLayout) rootView, ivType, tvCertificateId,
                    tvCertificateRecvTime, tvCertificateValidTime, tvTitle);
        }
        // This is reached only through a break. getResourceName expands the id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
