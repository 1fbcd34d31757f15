/*
 * Binds the floating card layout to typed fields. bind takes a view that is already inflated and
 * looks up fourteen child views by their resource IDs. It passes them, with the root cast to
 * FrameLayout, to the constructor, which keeps each in a public final field. Callers then reach
 * the children through those fields and the root through getRoot. The class only binds, so the
 * layout must be inflated before bind is called.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.progress.ProgressBarView;

import app.host.res.ViewIds;

public final class HostLayoutFloatingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView floatingClose;
    @NonNull
    public final KltShadowLayout floatingContent;
    @NonNull
    public final ConstraintLayout floatingContentClick;
    @NonNull
    public final ShapeableImageView floatingCover;
    @NonNull
    public final TextView floatingDesc;
    @NonNull
    public final Guideline floatingMiddle;
    @NonNull
    public final ShapeTextView floatingTag;
    @NonNull
    public final TextView floatingTitle;
    @NonNull
    public final ImageView ivPlayState;
    @NonNull
    public final LinearLayout layoutLearn;
    @NonNull
    public final ProgressBarView progressBar;
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final TextView tvInArrears;
    @NonNull
    public final TextView tvLearningProgress;

    /**
     * Stores each argument in the field at the same position. The argument order must match the
     * order bind passes them in. Several parameters share a type (four TextViews and two
     * ImageViews), so a swap would still compile but would wire the wrong views.
     */
    public HostLayoutFloatingBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull KltShadowLayout kltShadowLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView, @NonNull Guideline guideline, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull ProgressBarView progressBarView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.floatingClose = imageView;
        this.floatingContent = kltShadowLayout;
        this.floatingContentClick = constraintLayout;
        this.floatingCover = shapeableImageView;
        this.floatingDesc = textView;
        this.floatingMiddle = guideline;
        this.floatingTag = shapeTextView;
        this.floatingTitle = textView2;
        this.ivPlayState = imageView2;
        this.layoutLearn = linearLayout;
        this.progressBar = progressBarView;
        this.rlPlay = relativeLayout;
        this.tvInArrears = textView3;
        this.tvLearningProgress = textView4;
    }

    /**
     * Looks up the children in a fixed order, nesting each lookup inside the null check of the one
     * before. The first missing ID therefore stops the search, and later IDs are never tried.
     * findViewById searches the root and all of its descendants, so a child may sit at any depth
     * below the root.
     */
    @NonNull
    public static HostLayoutFloatingBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. When a lookup fails, i still names the
        // missing view when the exception is built below.
        int i = ViewIds.floating_close;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ViewIds.floating_content;
            KltShadowLayout kltShadowLayout = view.findViewById(i);
            if (kltShadowLayout != null) {
                i = ViewIds.floating_content_click;
                ConstraintLayout constraintLayout = view.findViewById(i);
                if (constraintLayout != null) {
                    i = ViewIds.floating_cover;
                    ShapeableImageView shapeableImageView = view.findViewById(i);
                    if (shapeableImageView != null) {
                        i = ViewIds.floating_desc;
                        TextView textView = view.findViewById(i);
                        if (textView != null) {
                            i = ViewIds.floating_middle;
                            Guideline guideline = view.findViewById(i);
                            if (guideline != null) {
                                i = ViewIds.floating_tag;
                                ShapeTextView shapeTextView = view.findViewById(i);
                                if (shapeTextView != null) {
                                    i = ViewIds.floating_title;
                                    TextView textView2 = view.findViewById(i);
                                    if (textView2 != null) {
                                        i = ViewIds.iv_play_state;
                                        ImageView imageView2 = view.findViewById(i);
                                        if (imageView2 != null) {
                                            i = ViewIds.layoutLearn;
                                            LinearLayout linearLayout = view.findViewById(i);
                                            if (linearLayout != null) {
                                                i = ViewIds.progress_bar;
                                                ProgressBarView progressBarView = view.findViewById(i);
                                                if (progressBarView != null) {
                                                    i = ViewIds.rl_play;
                                                    RelativeLayout relativeLayout = view.findViewById(i);
                                                    if (relativeLayout != null) {
                                                        i = ViewIds.tvInArrears;
                                                        TextView textView3 = view.findViewById(i);
                                                        if (textView3 != null) {
                                                            i = ViewIds.tvLearningProgress;
                                                            TextView textView4 = view.findViewById(i);
                                                            if (textView4 != null) {
                                                                // The root itself is cast to FrameLayout here. A
                                                                // root of any other type makes this cast throw
                                                                // ClassCastException, even when all fourteen
                                                                // children were found.
                                                                return new HostLayoutFloatingBinding((FrameLayout) view, imageView, kltShadowLayout, constraintLayout, shapeableImageView, textView, guideline, shapeTextView, textView2, imageView2, linearLayout, progressBarView, relativeLayout, textView3, textView4);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if iv_play_state is absent, i
        // still equals ViewIds.iv_play_state, and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same FrameLayout that bind received, as the ViewBinding contract requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
