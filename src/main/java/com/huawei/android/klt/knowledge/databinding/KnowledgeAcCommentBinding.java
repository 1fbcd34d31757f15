/*
 * Binds the KnowledgeLayouts.knowledge_ac_comment layout into final fields for a CommentReplyView,
 * a KWebView, a SimpleStateView and a KltTitleBar under a ConstraintLayout root. The inflate
 * overloads both end in bind, which looks the four children up by id in a fixed order. If any is
 * absent, it throws with the resource name of the first one missing. Otherwise it builds the
 * binding once, and getRoot returns the root view.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.comment.ui.view.CommentReplyView;
import com.huawei.android.klt.knowledge.business.h5page.base.KWebView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.res.strings2.KnowledgeLayouts;
import app.res.strings2.ResourceIds;

public final class KnowledgeAcCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommentReplyView replyView;

    @NonNull
    public final KWebView webView;

    @NonNull
    public final SimpleStateView stateView;

    @NonNull
    public final KltTitleBar titleBar;

    public KnowledgeAcCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CommentReplyView replyView,
        @NonNull KWebView webView, @NonNull SimpleStateView stateView, @NonNull KltTitleBar titleBar) {
        this.rootView = rootView;
        this.replyView = replyView;
        this.webView = webView;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeAcCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root keeps only the layout params defined in its own
        // layout.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeAcCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater never attaches; a given parent supplies layout params, and attaching
        // happens below only on request.
        View root = inflater.inflate(KnowledgeLayouts.knowledge_ac_comment, parent, false);
        // A null parent with attachToParent true makes the addView call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeAcCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The reply view is checked first, so its absence is reported even when the web view
            // or title bar is also missing.
            id = ResourceIds.commentReplyView;
            CommentReplyView replyView = rootView.findViewById(id);
            if (replyView == null) {
                break missingId;
            }

            id = ResourceIds.knowledge_webview;
            KWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = ResourceIds.simpleStateView;
            SimpleStateView stateView = rootView.findViewById(id);
            if (stateView == null) {
                break missingId;
            }

            // This title bar is found under ResourceIds.titlebar, while the list and permission
            // layouts use ResourceIds.topbar, so the ids are not interchangeable between these
            // layouts.
            id = ResourceIds.titlebar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Every lookup succeeded; the root passed to bind must be a ConstraintLayout, or this
            // cast throws.
            return new KnowledgeAcCommentBinding((ConstraintLayout) rootView, replyView, webView, stateView,
                titleBar);
        }
        // Only a break reaches here, so id names the failed lookup; for example, a missing web
        // view leaves id at ResourceIds.knowledge_webview, and the state view and title bar are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
