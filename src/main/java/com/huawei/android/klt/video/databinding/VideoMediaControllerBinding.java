/*
 * Wraps the inflated media controller layout: a FrameLayout root holding playback buttons, three
 * seek bars, a custom SeekLayout, time labels, image views and nested layouts, each kept as a
 * final public field. Control runs from either inflate overload, which inflates the layout
 * resource without attaching it, optionally adds it to the parent, and then calls bind. bind
 * resolves twenty child views by id in a fixed order and hands them with the root to the
 * constructor, or throws on the first id that is not found. getRoot returns the same FrameLayout
 * that bind was given.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.home.widget.SeekLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoMediaControllerBinding implements ViewBinding {
    /**
     * All fields are assigned once in the constructor and never reassigned; bind builds an
     * instance only when every child lookup succeeded, so no field of a bound instance holds null.
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageButton ffwd;
    @NonNull
    public final TextView gline;
    @NonNull
    public final ImageView ivHorizontalPause;
    @NonNull
    public final ImageView ivLoadingGif;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final RelativeLayout mediaBottomLayout;
    /**
     * Three separate SeekBar fields are bound from three distinct ids, mediacontroller_progress,
     * mediacontroller_progress_horizontal and mediacontroller_progress_slim; each must exist in
     * the layout for bind to succeed.
     */
    @NonNull
    public final SeekBar mediacontrollerProgress;
    @NonNull
    public final SeekBar mediacontrollerProgressHorizontal;
    @NonNull
    public final SeekBar mediacontrollerProgressSlim;
    @NonNull
    public final ImageButton next;
    @NonNull
    public final ImageView pause;
    @NonNull
    public final ImageButton prev;
    @NonNull
    public final ImageButton rew;
    @NonNull
    public final LinearLayout rootController;
    @NonNull
    public final FrameLayout rootView;
    /**
     * SeekLayout is a project widget class, so the view under the seekLayout id must be of that
     * type, or the assignment from findViewById fails with a ClassCastException.
     */
    @NonNull
    public final SeekLayout seekLayout;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeCurrent;
    @NonNull
    public final TextView tvPlayEndTime;
    @NonNull
    public final TextView tvSeekTime;

    /**
     * Takes the root first and then the children in the order bind passes them; this order differs
     * from the field declaration order, so a new argument must be placed consistently in both the
     * signature and the bind call.
     */
    public VideoMediaControllerBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3, @NonNull ImageButton imageButton2, @NonNull ImageView imageView4, @NonNull ImageButton imageButton3, @NonNull ImageButton imageButton4, @NonNull LinearLayout linearLayout, @NonNull SeekLayout seekLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = frameLayout;
        this.bottomLayout = relativeLayout;
        this.ffwd = imageButton;
        this.gline = textView;
        this.ivHorizontalPause = imageView;
        this.ivLoadingGif = imageView2;
        this.ivPortrait = imageView3;
        this.mediaBottomLayout = relativeLayout2;
        this.mediacontrollerProgress = seekBar;
        this.mediacontrollerProgressHorizontal = seekBar2;
        this.mediacontrollerProgressSlim = seekBar3;
        this.next = imageButton2;
        this.pause = imageView4;
        this.prev = imageButton3;
        this.rew = imageButton4;
        this.rootController = linearLayout;
        this.seekLayout = seekLayout;
        this.time = textView2;
        this.timeCurrent = textView3;
        this.tvPlayEndTime = textView4;
        this.tvSeekTime = textView5;
    }

    @NonNull
    public static VideoMediaControllerBinding bind(@NonNull View view) {
        // The variable i always holds the id of the lookup being tried, so when a check fails the
        // exception message names exactly that id. Lookups are nested and stop at the first null:
        // if ffwd is missing, the views after it are never searched.
        int i = ResourceIds.bottomLayout;
        RelativeLayout relativeLayout = view.findViewById(i);
        if (relativeLayout != null) {
            i = ResourceIds.ffwd;
            ImageButton imageButton = view.findViewById(i);
            if (imageButton != null) {
                i = ResourceIds.gline;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    i = ResourceIds.ivHorizontalPause;
                    ImageView imageView = view.findViewById(i);
                    if (imageView != null) {
                        i = ResourceIds.ivLoadingGif;
                        ImageView imageView2 = view.findViewById(i);
                        if (imageView2 != null) {
                            i = ResourceIds.ivPortrait;
                            ImageView imageView3 = view.findViewById(i);
                            if (imageView3 != null) {
                                i = ResourceIds.mediaBottomLayout;
                                RelativeLayout relativeLayout2 = view.findViewById(i);
                                if (relativeLayout2 != null) {
                                    // Resource ids use underscores while fields use camel case,
                                    // for example mediacontroller_progress is stored in
                                    // mediacontrollerProgress and root_controller in
                                    // rootController.
                                    i = ResourceIds.mediacontroller_progress;
                                    SeekBar seekBar = view.findViewById(i);
                                    if (seekBar != null) {
                                        i = ResourceIds.mediacontroller_progress_horizontal;
                                        SeekBar seekBar2 = view.findViewById(i);
                                        if (seekBar2 != null) {
                                            i = ResourceIds.mediacontroller_progress_slim;
                                            SeekBar seekBar3 = view.findViewById(i);
                                            if (seekBar3 != null) {
                                                i = ResourceIds.next;
                                                ImageButton imageButton2 = view.findViewById(i);
                                                if (imageButton2 != null) {
                                                    i = ResourceIds.pause;
                                                    ImageView imageView4 = view.findViewById(i);
                                                    if (imageView4 != null) {
                                                        i = ResourceIds.prev;
                                                        ImageButton imageButton3 = view.findViewById(i);
                                                        if (imageButton3 != null) {
                                                            i = ResourceIds.rew;
                                                            ImageButton imageButton4 = view.findViewById(i);
                                                            if (imageButton4 != null) {
                                                                i = ResourceIds.root_controller;
                                                                LinearLayout linearLayout = view.findViewById(i);
                                                                if (linearLayout != null) {
                                                                    i = ResourceIds.seekLayout;
                                                                    SeekLayout seekLayout = view.findViewById(i);
                                                                    if (seekLayout != null) {
                                                                        i = ResourceIds.time;
                                                                        TextView textView2 = view.findViewById(i);
                                                                        if (textView2 != null) {
                                                                            i = ResourceIds.time_current;
                                                                            TextView textView3 = view.findViewById(i);
                                                                            if (textView3 != null) {
                                                                                i = ResourceIds.tvPlayEndTime;
                                                                                TextView textView4 = view.findViewById(i);
                                                                                if (textView4 != null) {
                                                                                    i = ResourceIds.tvSeekTime;
                                                                                    TextView textView5 = view.findViewById(i);
                                                                                    if (textView5 != null) {
                                                                                        // The root is cast to FrameLayout, so bind must be
                                                                                        // given a view whose class is FrameLayout or a
                                                                                        // subclass, otherwise this cast throws
                                                                                        // ClassCastException after all lookups have passed.
                                                                                        return new VideoMediaControllerBinding((FrameLayout) view, relativeLayout, imageButton, textView, imageView, imageView2, imageView3, relativeLayout2, seekBar, seekBar2, seekBar3, imageButton2, imageView4, imageButton3, imageButton4, linearLayout, seekLayout, textView2, textView3, textView4, textView5);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id in i
        // into its resource name for the message, so a missing tvSeekTime view is reported by that
        // name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience overload with no parent: the view is inflated without a parent and never
     * attached, so layout params from the root element are not applied against any parent.
     */
    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoMediaControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot set to false even when a parent is given, so the parent only
        // supplies layout params and attaching is done separately below. Passing true would return
        // the parent instead of the new view, and bind would then search the wrong root.
        View inflate = layoutInflater.inflate(LayoutIds.video_media_controller, viewGroup, false);
        // When z is true the parent must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated view whether or not it was attached, so the returned binding's
        // root is always the new FrameLayout.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root passed to the constructor, typed more narrowly than the
        // View the interface declares.
        return this.rootView;
    }
}
