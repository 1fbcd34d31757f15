/*
 * Binds the KnowledgeLayouts.knowledge_ac_detail layout into final fields for a KWebView, a
 * FrameLayout, a SimpleStateView and a KltTitleBar inside a ConstraintLayout root. Both inflate
 * overloads call bind, which resolves the children by id in a fixed order and stops at the first
 * absent one, throwing with that id's resource name. On success, the constructor stores the four
 * views and the root once.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final KWebView webView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    public KnowledgeAcDetailBinding(@NonNull ConstraintLayout rootView, @NonNull KWebView webView,
        @NonNull FrameLayout frameLayout, @NonNull SimpleStateView stateView, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.frameLayout = frameLayout;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attaching off, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // A non-null parent lets the inflater derive layout params for the root; attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_detail, parent, false);
        // parent has to be non-null for this branch, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The web view is looked up first, so it is the one reported whenever it is absent,
            // even if later views are missing too.
            id = ResourceIds.knowledge_webview;
            KWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The FrameLayout field is filled from ResourceIds.mFrameLayout; the article layout's
            // FrameLayout comes from ResourceIds.fl_container instead.
            id = ResourceIds.mFrameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            id = ResourceIds.titlebar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // All four lookups passed; the cast needs the view given to bind to be a
            // ConstraintLayout.
            return new KnowledgeAcDetailBinding((ConstraintLayout) rootView, webView, frameLayout, stateView,
                titleBar);
        }
        // Reached only by a break, with id holding the failed lookup; for example, if only the
        // title bar is absent, the first three lookups pass and the message names
        // ResourceIds.titlebar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
