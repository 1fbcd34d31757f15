/*
 * Binds the host_intearal_raider_dialog layout, whose root is a LinearLayout holding a close
 * ImageView, a loading ImageView, a TextView and a WebView. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then hand it to bind. bind
 * resolves the four children in a fixed order and fails fast on the first absent one, naming it in
 * the exception. The fields are final and set once in the constructor.
 */
package com.huawei.android.klt.compre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;

public final class HostIntearalRaiderDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvPointsStrategy;
    @NonNull
    public final WebView webView;

    /**
     * Two ImageView parameters come first: the first becomes closeButton and the second ivLoading.
     * Passing them the other way round would compile and bind the wrong views.
     */
    public HostIntearalRaiderDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.closeButton = imageView;
        this.ivLoading = imageView2;
        this.tvPointsStrategy = textView;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HostIntearalRaiderDialogBinding bind(@NonNull View view) {
        // i keeps the id of the current lookup so that the final exception names the missing
        // child. For example, a layout without a WebView passes the first three checks and reports
        // ViewIds.webView. tvPointsStrategy comes from ViewIds.tv_points_strategy.
        int i = ViewIds.bntClos;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.ivLoading;
            ImageView imageView2 = view.findViewById(i);
            if (imageView2 != null) {
                i = ViewIds.tv_points_strategy;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    i = ViewIds.webView;
                    WebView webView = view.findViewById(i);
                    if (webView != null) {
                        // Requires the bound view to be a LinearLayout; any other root type throws
                        // ClassCastException.
                        return new HostIntearalRaiderDialogBinding((LinearLayout) view, imageView, imageView2, textView, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HostIntearalRaiderDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HostIntearalRaiderDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false, so the result is its own root and not
        // viewGroup. This is the view bind must receive; attaching happens only when z is true.
        View inflate = layoutInflater.inflate(LayoutIds2.host_intearal_raider_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
