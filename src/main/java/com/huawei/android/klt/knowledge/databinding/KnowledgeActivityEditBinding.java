/*
 * Binds the knowledge_activity_edit layout. inflate builds the view tree and optionally attaches
 * it to a parent. bind looks up the web view, the state view and the title bar by ID, and the
 * constructor stores them next to the ConstraintLayout root. All three children must exist, or
 * bind throws and names the first absent ID.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeActivityEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final KWebView webView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public KnowledgeActivityEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull KWebView kWebView, @NonNull SimpleStateView simpleStateView, @NonNull KltTitleBar kltTitleBar) {
        this.rootLayout = constraintLayout;
        this.webView = kWebView;
        this.stateView = simpleStateView;
        this.titleBar = kltTitleBar;
    }

    @NonNull
    public static KnowledgeActivityEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static KnowledgeActivityEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(KnowledgeLayouts.knowledge_activity_edit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static KnowledgeActivityEditBinding bind(@NonNull View view) {
        // Lookups run web view, state view, title bar. i tracks the current ID, so a null at any
        // step is reported under that ID; a missing titlebar, for example, produces a message with
        // its resource name.
        int i = ResourceIds.knowledge_webview;
        KWebView kWebView = view.findViewById(i);
        if (kWebView != null) {
            i = ResourceIds.simpleStateView;
            SimpleStateView simpleStateView = view.findViewById(i);
            if (simpleStateView != null) {
                i = ResourceIds.titlebar;
                KltTitleBar kltTitleBar = view.findViewById(i);
                if (kltTitleBar != null) {
                    // The root is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException here.
                    return new KnowledgeActivityEditBinding((ConstraintLayout) view, kWebView, simpleStateView, kltTitleBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }
}
