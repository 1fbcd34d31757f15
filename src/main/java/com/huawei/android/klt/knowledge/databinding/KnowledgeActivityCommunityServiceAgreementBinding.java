/*
 * Binds the two views of the knowledge_activity_community_service_agreement layout, a KWebView and
 * a KltTitleBar, to final fields. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up both views and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityCommunityServiceAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final KWebView webView;

    public KnowledgeActivityCommunityServiceAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull KWebView webView, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeActivityCommunityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityCommunityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.knowledge_activity_community_service_agreement, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeActivityCommunityServiceAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // knowledge_webview is checked before titlebar, so if both are absent the exception
            // names knowledge_webview.
            id = ResourceIds.knowledge_webview;
            KWebView webView = rootView.findViewById(id);
            if (webView != null) {
                id = ResourceIds.titlebar;
                KltTitleBar titleBar = rootView.findViewById(id);
                if (titleBar != null) {
                    // The root must be a LinearLayout; another root type makes this cast throw
                    // ClassCastException.
                    return new KnowledgeActivityCommunityServiceAgreementBinding((LinearLayout) rootView,
                            webView, titleBar);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
