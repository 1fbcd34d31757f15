/*
 * Binds the LayoutRes.host_intearal_grade_dialog layout to four typed child fields under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to parent only when asked, and
 * passes the root to bind. bind looks up the close image, background, loading image and WebView in
 * that order, and throws a NullPointerException naming the first id it cannot find.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.host.shared.widget.res.IdRes;
import app.host.shared.widget.res.LayoutRes;

public final class HostIntearalGradeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView btnClose;
    
    @NonNull
    public final ImageView ivBackground;
    
    @NonNull
    public final ImageView ivLoading;
    
    /**
     * The android.webkit.WebView found under IdRes.webView. The binding does no setup on it, so
     * settings and page loading are left to the caller.
     */
    @NonNull
    public final WebView webView;
    
    public HostIntearalGradeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull ImageView ivBackground,
            @NonNull ImageView ivLoading, @NonNull WebView webView) {
        this.root = rootView;
        this.btnClose = btnClose;
        this.ivBackground = ivBackground;
        this.ivLoading = ivLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HostIntearalGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HostIntearalGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.host_intearal_grade_dialog, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HostIntearalGradeDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // The close image's field is btnClose but its id constant is IdRes.bntClos, so
            // renaming one does not rename the other.
            id = IdRes.bntClos;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = IdRes.ivBackground;
            ImageView ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = IdRes.ivLoading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = IdRes.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root class shows up as a ClassCastException, not as a missing view.
            return new HostIntearalGradeDialogBinding((ConstraintLayout) rootView, btnClose,
                    ivBackground, ivLoading, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
