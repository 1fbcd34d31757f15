/*
 * Binds the children of the study map detail layout to final fields; the layout's root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called directly on a root that was inflated elsewhere. bind finds ten children by id
 * in a fixed order, and a missing child ends the process with a NullPointerException that names
 * it. Apart from these view references, an instance holds no state.
 */
package com.huawei.android.klt.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.LayoutIds;
import com.huawei.android.klt.center.ResourceIds;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.KltWebView;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStudyMapDetailBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCertificate;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound like any other child, so the layout must contain this Space element or bind fails.
     */
    @NonNull
    public final Space spaceCertificate;

    @NonNull
    public final Space spaceTv;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final ShapeTextView tvCertificateTip;

    @NonNull
    public final ShapeTextView tvEndTime;

    @NonNull
    public final TextView tvJoin;

    /**
     * A KltWebView is required too: without the webview id in the layout, bind throws before any
     * field is set.
     */
    @NonNull
    public final KltWebView webview;

    /**
     * Stores each view as passed, with no check of its own; the argument order has to follow the
     * signature.
     */
    public ActivityStudyMapDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCertificate, @NonNull SimpleStateView loadingView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Space spaceCertificate, @NonNull Space spaceTv, @NonNull KltTitleBar titleBar, @NonNull ShapeTextView tvCertificateTip, @NonNull ShapeTextView tvEndTime, @NonNull TextView tvJoin, @NonNull KltWebView webview) {
        this.rootView = rootView;
        this.ivCertificate = ivCertificate;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.spaceCertificate = spaceCertificate;
        this.spaceTv = spaceTv;
        this.titleBar = titleBar;
        this.tvCertificateTip = tvCertificateTip;
        this.tvEndTime = tvEndTime;
        this.tvJoin = tvJoin;
        this.webview = webview;
    }

    /**
     * Checks the ten children one by one, and each nested block runs only if the previous lookup
     * found its view. id is overwritten before each lookup, so on failure it keeps the failing id.
     * For example, if everything up to title_bar is found but tv_certificate_tip is not, the
     * message names tv_certificate_tip, and tv_end_time, tv_join and webview are never looked up.
     * The ConstraintLayout cast happens only at the end.
     */
    @NonNull
    public static ActivityStudyMapDetailBinding bind(@NonNull View view) {
        int id = ResourceIds.iv_certificate;
        ImageView ivCertificate = view.findViewById(id);
        if (ivCertificate != null) {
            id = ResourceIds.loadingView;
            SimpleStateView loadingView = view.findViewById(id);
            if (loadingView != null) {
                id = ResourceIds.refresh_layout;
                SmartRefreshLayout refreshLayout = view.findViewById(id);
                if (refreshLayout != null) {
                    id = ResourceIds.space_certificate;
                    Space spaceCertificate = view.findViewById(id);
                    if (spaceCertificate != null) {
                        id = ResourceIds.space_tv;
                        Space spaceTv = view.findViewById(id);
                        if (spaceTv != null) {
                            id = ResourceIds.title_bar;
                            KltTitleBar titleBar = view.findViewById(id);
                            if (titleBar != null) {
                                id = ResourceIds.tv_certificate_tip;
                                ShapeTextView tvCertificateTip = view.findViewById(id);
                                if (tvCertificateTip != null) {
                                    id = ResourceIds.tv_end_time;
                                    ShapeTextView tvEndTime = view.findViewById(id);
                                    if (tvEndTime != null) {
                                        id = ResourceIds.tv_join;
                                        TextView tvJoin = view.findViewById(id);
                                        if (tvJoin != null) {
                                            id = ResourceIds.webview;
                                            KltWebView webview = view.findViewById(id);
                                            if (webview != null) {
                                                return new ActivityStudyMapDetailBinding((ConstraintLayout) view, ivCertificate, loadingView, refreshLayout, spaceCertificate, spaceTv, titleBar, tvCertificateTip, tvEndTime, tvJoin, webview);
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
        // Reached only when some lookup returned null; the resource name of the failed id makes
        // the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityStudyMapDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attaching, so the root is left detached and has no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityStudyMapDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is kept off during inflation so the inflater returns the layout root itself,
        // the view bind needs; the parent, when given, only shapes the layout params.
        View inflate = layoutInflater.inflate(LayoutIds.activity_study_map_detail, viewGroup, false);
        if (attachToParent) {
            // Adding to the parent happens here instead, so attachToParent true requires a
            // non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
