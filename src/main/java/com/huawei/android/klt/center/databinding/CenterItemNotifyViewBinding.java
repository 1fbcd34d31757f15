/*
 * Binds a notification item card rooted at a ConstraintLayout with a detail button, a blur view, a
 * cover image, four text views, a shaped type label and a CustomTimer. bind looks up the nine
 * children by ID in field order and constructs the holder only when every one is found. The first
 * ID that cannot be found throws a NullPointerException naming it. There are no inflate helpers,
 * so the card must already be inflated before bind is called.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.task.widget.CustomTimer;
import com.huawei.android.klt.widget.custom.KltRealtimeBlurView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.res.ViewIds;

/**
 * Fields are final and assigned only in the constructor, so a binding always points at the same
 * view instances; binding another view tree means calling bind again.
 */
public final class CenterItemNotifyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView detailButton;

    /**
     * Declared as KltRealtimeBlurView although its ID is ViewIds.iv_blur; the cast in bind rejects
     * a view of any other type under that ID.
     */
    @NonNull
    public final KltRealtimeBlurView blurView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countsText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other texts this one is a ShapeTextView, so a plain TextView under
     * ViewIds.tv_item_type fails the cast in bind.
     */
    @NonNull
    public final ShapeTextView typeText;

    @NonNull
    public final CustomTimer timer;

    public CenterItemNotifyViewBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final ShapeTextView detailButton, @NonNull final KltRealtimeBlurView blurView,
        @NonNull final ImageView coverImage, @NonNull final TextView contentText,
        @NonNull final TextView countsText, @NonNull final TextView statusText,
        @NonNull final TextView titleText, @NonNull final ShapeTextView typeText, @NonNull final CustomTimer timer) {
        this.rootView = rootView;
        this.detailButton = detailButton;
        this.blurView = blurView;
        this.coverImage = coverImage;
        this.contentText = contentText;
        this.countsText = countsText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.timer = timer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterItemNotifyViewBinding bind(@NonNull final View rootView) {
        final ShapeTextView detailButton = rootView.findViewById(ViewIds.btn_detail);
        if (detailButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.btn_detail)));
        }

        final KltRealtimeBlurView blurView = rootView.findViewById(ViewIds.iv_blur);
        if (blurView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.iv_blur)));
        }

        final ImageView coverImage = rootView.findViewById(ViewIds.iv_cover);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.iv_cover)));
        }

        final TextView contentText = rootView.findViewById(ViewIds.tv_item_content);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_item_content)));
        }

        final TextView countsText = rootView.findViewById(ViewIds.tv_item_counts);
        if (countsText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_item_counts)));
        }

        final TextView statusText = rootView.findViewById(ViewIds.tv_item_status);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_item_status)));
        }

        final TextView titleText = rootView.findViewById(ViewIds.tv_item_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_item_title)));
        }

        final ShapeTextView typeText = rootView.findViewById(ViewIds.tv_item_type);
        if (typeText == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.tv_item_type)));
        }

        // The timer is the last child checked, so it is looked up only after all eight other views
        // are found.
        final CustomTimer timer = rootView.findViewById(ViewIds.view_timer);
        if (timer == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(ViewIds.view_timer)));
        }

        // Arguments follow the constructor's order: detail button, blur, cover, then content,
        // counts, status, title, type and timer. Swapping two TextView arguments would compile but
        // bind the wrong views.
        return new CenterItemNotifyViewBinding((ConstraintLayout) rootView, detailButton, blurView, coverImage,
            contentText, countsText, statusText, titleText, typeText, timer);
    }
}
