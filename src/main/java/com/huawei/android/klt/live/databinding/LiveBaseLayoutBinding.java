/*
 * Binds the live_base_layout view tree. inflate creates it from LayoutResources.live_base_layout
 * and passes the root to bind. bind resolves ten children by their ViewIds in a fixed order and
 * wraps them, with the root, in one immutable object. The children include two images, a
 * LiveLoadingView, a network status button and layout, three LinearLayouts, a main content frame
 * and two text views. bind needs a ConstraintLayout root and every one of the ten ids; the first
 * id that is not found stops the chain and is named in the exception.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.LiveLoadingView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LiveBaseLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout mainContent;
    /**
     * Resolved from ViewIds.ll_net_flow_bg, the sixth lookup in bind.
     */
    @NonNull
    public final LinearLayout netFlowBackground;
    /**
     * Resolved from ViewIds.live_status_net_layout, which bind checks right after the status
     * button.
     */
    @NonNull
    public final LinearLayout netStatusLayout;
    @NonNull
    public final TextView notSeeText;
    /**
     * Resolved from ViewIds.klt_live_mark, the first id bind checks, so if it is absent it is
     * reported before any other.
     */
    @NonNull
    public final ImageView liveMarkImage;
    /**
     * Resolved from ViewIds.live_fullscreen_back2.
     */
    @NonNull
    public final ImageView fullscreenBackImage;
    /**
     * A LiveLoadingView resolved from ViewIds.live_loading_view, the third lookup.
     */
    @NonNull
    public final LiveLoadingView loadingView;
    /**
     * A ShapeTextView resolved from ViewIds.live_status_net_btn.
     */
    @NonNull
    public final ShapeTextView netStatusButton;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Resolved from ViewIds.ll_xianliu_back.
     */
    @NonNull
    public final LinearLayout xianliuBackLayout;
    /**
     * Resolved from ViewIds.tv_goon_see; notSeeText, under tv_not_see, is the last of the ten
     * lookups.
     */
    @NonNull
    public final TextView goOnSeeText;

    /**
     * Only assigns fields. The parameters follow the order in which bind looks the views up, not
     * the order in which the fields are declared, so a new view has to be placed to match in both
     * places.
     */
    public LiveBaseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveMarkImage, @NonNull ImageView fullscreenBackImage, @NonNull LiveLoadingView loadingView, @NonNull ShapeTextView netStatusButton, @NonNull LinearLayout netStatusLayout, @NonNull LinearLayout netFlowBackground, @NonNull LinearLayout xianliuBackLayout, @NonNull FrameLayout mainContent, @NonNull TextView goOnSeeText, @NonNull TextView notSeeText) {
        this.rootView = rootView;
        this.liveMarkImage = liveMarkImage;
        this.fullscreenBackImage = fullscreenBackImage;
        this.loadingView = loadingView;
        this.netStatusButton = netStatusButton;
        this.netStatusLayout = netStatusLayout;
        this.netFlowBackground = netFlowBackground;
        this.xianliuBackLayout = xianliuBackLayout;
        this.mainContent = mainContent;
        this.goOnSeeText = goOnSeeText;
        this.notSeeText = notSeeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root stays detached and takes no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from it,
        // while the addView below decides whether to attach. attachToParent set to true with a
        // null parent fails at addView.
        View root = inflater.inflate(LayoutResources.live_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBaseLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // i is reassigned before every lookup, so on the first null result it still holds the
        // missing view's id for the message below. For example, if live_loading_view is absent,
        // the two image lookups succeed, the third returns null, and the exception names
        // live_loading_view.
        int i = ViewIds.klt_live_mark;
        ImageView liveMarkImage = rootView.findViewById(i);
        if (liveMarkImage != null) {
            i = ViewIds.live_fullscreen_back2;
            ImageView fullscreenBackImage = rootView.findViewById(i);
            if (fullscreenBackImage != null) {
                i = ViewIds.live_loading_view;
                LiveLoadingView loadingView = rootView.findViewById(i);
                if (loadingView != null) {
                    i = ViewIds.live_status_net_btn;
                    ShapeTextView netStatusButton = rootView.findViewById(i);
                    if (netStatusButton != null) {
                        i = ViewIds.live_status_net_layout;
                        LinearLayout netStatusLayout = rootView.findViewById(i);
                        if (netStatusLayout != null) {
                            i = ViewIds.ll_net_flow_bg;
                            LinearLayout netFlowBackground = rootView.findViewById(i);
                            if (netFlowBackground != null) {
                                i = ViewIds.ll_xianliu_back;
                                LinearLayout xianliuBackLayout = rootView.findViewById(i);
                                if (xianliuBackLayout != null) {
                                    i = ViewIds.main_content;
                                    FrameLayout mainContent = rootView.findViewById(i);
                                    if (mainContent != null) {
                                        i = ViewIds.tv_goon_see;
                                        TextView goOnSeeText = rootView.findViewById(i);
                                        if (goOnSeeText != null) {
                                            i = ViewIds.tv_not_see;
                                            TextView notSeeText = rootView.findViewById(i);
                                            if (notSeeText != null) {
                                                // Throws ClassCastException if the root is not a
                                                // ConstraintLayout, and only after all ten lookups
                                                // have succeeded.
                                                return new LiveBaseLayoutBinding((ConstraintLayout) rootView, liveMarkImage, fullscreenBackImage, loadingView, netStatusButton, netStatusLayout, netFlowBackground, xianliuBackLayout, mainContent, goOnSeeText, notSeeText);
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
        // Reached only when a lookup returned null. It turns the id in i into its resource name
        // and raises a NullPointerException that carries it.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
