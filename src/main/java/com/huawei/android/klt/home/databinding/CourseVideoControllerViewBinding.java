/*
 * Binds the video controller layout: bind looks up seventeen child views under a ConstraintLayout
 * root by their generated ids and passes them, with the root, to the constructor, which stores
 * each in a public final field. The lookups run in a fixed order inside a labeled block. The first
 * missing view breaks out of the block, and the id it left in id is turned into a resource name
 * for a NullPointerException. Callers therefore get either a binding with every field filled or an
 * exception, never a partly filled binding.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.home.res.generated.values.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the same
 * views; binding a different root needs a new instance.
 */
public final class CourseVideoControllerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Layer bottomBarLayer;
    @NonNull
    public final ImageView catalogIcon;
    @NonNull
    public final ImageView centerPlayIcon;
    @NonNull
    public final TextView clarityText;
    /**
     * bind passes the root view for this parameter too, so contentView and rootLayout hold the
     * same object.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ImageView coverIcon;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final SeekBar playerSeekBar;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final ShapeTextView bottomBarBackground;
    @NonNull
    public final ShapeTextView topBarBackground;
    @NonNull
    public final Layer topBarLayer;
    @NonNull
    public final ImageView videoBackIcon;
    @NonNull
    public final TextView videoTitleText;

    /**
     * Parameters are positional and many share a type, so swapping two ImageView or TextView
     * arguments still compiles but wires the wrong view to a field. The assignments below decide
     * the mapping; for example, the first ShapeTextView becomes bottomBarBackground and the second
     * becomes topBarBackground.
     */
    public CourseVideoControllerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull Layer layer,
            @NonNull Layer layer2, @NonNull SeekBar seekBar, @NonNull ShapeTextView shapeTextView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ShapeTextView shapeTextView2,
            @NonNull TextView textView5) {
        this.rootLayout = rootView;
        this.contentView = constraintLayout;
        this.catalogIcon = imageView;
        this.centerPlayIcon = imageView2;
        this.coverIcon = imageView3;
        this.lockIcon = imageView4;
        this.playIcon = imageView5;
        this.switchIcon = imageView6;
        this.videoBackIcon = imageView7;
        this.bottomBarLayer = layer;
        this.topBarLayer = layer2;
        this.playerSeekBar = seekBar;
        this.bottomBarBackground = shapeTextView;
        this.clarityText = textView;
        this.currentTimeText = textView2;
        this.durationText = textView3;
        this.speedText = textView4;
        this.topBarBackground = shapeTextView2;
        this.videoTitleText = textView5;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * findViewById searches rootView and all its descendants, so every required id must exist
     * somewhere in that tree, not only among direct children.
     */
    @NonNull
    public static CourseVideoControllerViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this block, which skips the return and lands on the
        // exception code after it; the block is left without returning only through a break.
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Lookups are checked in this order, so when several views are absent only the first
            // one reached is named; with both iv_lock and tv_speed missing, for example, the
            // message names iv_lock.
            id = ViewIds.iv_catalog;
            ImageView ivCatalog = rootView.findViewById(id);
            if(ivCatalog == null) {
                break missingId;
            }

            id = ViewIds.iv_center_play;
            ImageView ivCenterPaly = rootView.findViewById(id);
            if(ivCenterPaly == null) {
                break missingId;
            }

            id = ViewIds.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if(ivCover == null) {
                break missingId;
            }

            id = ViewIds.iv_lock;
            ImageView ivLock = rootView.findViewById(id);
            if(ivLock == null) {
                break missingId;
            }

            id = ViewIds.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if(ivPlay == null) {
                break missingId;
            }

            id = ViewIds.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if(ivSwitch == null) {
                break missingId;
            }

            id = ViewIds.iv_video_back;
            ImageView ivVideoBack = rootView.findViewById(id);
            if(ivVideoBack == null) {
                break missingId;
            }

            id = ViewIds.l_bottom_bar;
            Layer bottomBarLayer = rootView.findViewById(id);
            if(bottomBarLayer == null) {
                break missingId;
            }

            id = ViewIds.l_top_bar;
            Layer topBarLayer = rootView.findViewById(id);
            if(topBarLayer == null) {
                break missingId;
            }

            id = ViewIds.player_seekBar;
            SeekBar playerSeek = rootView.findViewById(id);
            if(playerSeek == null){
                break missingId;
            }

            id = ViewIds.tv_bottom_bar_bg;
            ShapeTextView bottomBarBg = rootView.findViewById(id);
            if(bottomBarBg == null){
                break missingId;
            }

            id = ViewIds.tv_clarity;
            TextView textViewClarity = rootView.findViewById(id);
            if(textViewClarity == null){
                break missingId;
            }

            id = ViewIds.tv_current;
            TextView textViewCurrent = rootView.findViewById(id);
            if(textViewCurrent == null){
                break missingId;
            }

            id = ViewIds.tv_duration;
            TextView textViewDuration = rootView.findViewById(id);
            if(textViewDuration == null){
                break missingId;
            }

            id = ViewIds.tv_speed;
            TextView textViewSpeed = rootView.findViewById(id);
            if(textViewSpeed == null){
                break missingId;
            }

            id = ViewIds.tv_top_bar_bg;
            ShapeTextView topBarBgTextView = rootView.findViewById(id);
            if(topBarBgTextView == null){
                break missingId;
            }

            id = ViewIds.tv_video_title;
            TextView videoTitleTextView = rootView.findViewById(id);
            if(videoTitleTextView == null){
                break missingId;
            }

            // The root is passed twice, once for rootLayout and once for contentView.
            return new CourseVideoControllerViewBinding(constraintLayout,
                    constraintLayout,
                    ivCatalog,
                    ivCenterPaly,
                    ivCover,
                    ivLock,
                    ivPlay,
                    ivSwitch,
                    ivVideoBack,
                    bottomBarLayer,
                    topBarLayer,
                    playerSeek,
                    bottomBarBg,
                    textViewClarity,
                    textViewCurrent,
                    textViewDuration,
                    textViewSpeed,
                    topBarBgTextView,
                    videoTitleTextView);
        }

        // Reached only through a break, so id is the id whose lookup returned null.
        // getResourceName turns it into a readable package:type/name string and throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
