/*
 * Inflates the web fragment layout and binds its seven required child views, including the
 * KltJsWebview and its loading state view, into final fields. The single-argument inflate
 * delegates to the three-argument form. That form inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind finds each child by ID and passes them, with the root
 * cast to LinearLayout, to the constructor. bind can also be used on its own for a view that is
 * already inflated.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.web.KltJsWebview;

import app.host.res.LayoutRes;
import app.host.res.ViewIds;

public final class HostKltwebFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView liveMarkView;

    @NonNull
    public final KltJsWebview webView;

    @NonNull
    public final SimpleStateView loadingView;

    @NonNull
    public final ConstraintLayout webContentLayout;

    @NonNull
    public final FrameLayout webTitleLayout;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Only assigns fields; bind is what ensures each argument was actually found, so direct
     * callers must supply every view themselves.
     */
    public HostKltwebFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
            @NonNull ImageView liveMarkView, @NonNull KltJsWebview webView, @NonNull SimpleStateView loadingView,
            @NonNull ConstraintLayout webContentLayout, @NonNull FrameLayout webTitleLayout,
            @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.liveMarkView = liveMarkView;
        this.webView = webView;
        this.loadingView = loadingView;
        this.webContentLayout = webContentLayout;
        this.webTitleLayout = webTitleLayout;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static HostKltwebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostKltwebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent provide layout params,
        // and makes inflate return the new root rather than the parent, which bind needs.
        View root = inflater.inflate(LayoutRes.host_kltweb_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since the root is added to it
            // here directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostKltwebFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed check leaves id at the ID just searched; for example, if frame_content and
        // kltLiveMark are found but klt_webview is not, the error message names klt_webview.
        missingId: {
            id = ViewIds.frame_content;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.kltLiveMark;
            ImageView liveMarkView = rootView.findViewById(id);
            if (liveMarkView == null) {
                break missingId;
            }

            id = ViewIds.klt_webview;
            KltJsWebview webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = ViewIds.klt_webview_loading_view;
            SimpleStateView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.layout_web_content;
            ConstraintLayout webContentLayout = rootView.findViewById(id);
            if (webContentLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_web_title;
            FrameLayout webTitleLayout = rootView.findViewById(id);
            if (webTitleLayout == null) {
                break missingId;
            }

            id = ViewIds.webview_container;
            FrameLayout webviewContainer = rootView.findViewById(id);
            if (webviewContainer == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new HostKltwebFragmentBinding((LinearLayout) rootView, contentFrame, liveMarkView, webView,
                    loadingView, webContentLayout, webTitleLayout, webviewContainer);
        }
        // getResourceName expands the ID to its full resource name, so the message shows a
        // readable name rather than a number; it throws Resources.NotFoundException for an ID with
        // no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
