/*
 * Binds an already inflated list item whose root is a ConstraintLayout. It keeps arrow and
 * download ImageViews, two ConstraintLayout Layer helpers, a RingProgressBar, attachment name and
 * size TextViews, a content TextView and a ShapeTextView tag. There is no inflate method here, so
 * callers inflate the item layout themselves and pass its root to bind. bind then finds all nine
 * children by ID and passes them, with the cast root, to the constructor.
 */
package com.huawei.android.klt.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.widget.RingProgressBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.ui.ids.ViewIds;

public final class CourseTextbookListItemBinding implements ViewBinding {
    /**
     * Layer is a ConstraintLayout helper that groups referenced views, so this and downloadLayer
     * are separate views from the icons they sit with.
     */
    @NonNull
    public final Layer arrowLayer;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView attachmentNameView;

    @NonNull
    public final TextView attachmentSizeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final Layer downloadLayer;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final RingProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeTextView tagView;

    /**
     * Parameter order matches the bind lookup order: both icons, both layers, the progress bar,
     * then the name, size, content and tag views.
     */
    public CourseTextbookListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowIcon, @NonNull ImageView downloadIcon, @NonNull Layer arrowLayer, @NonNull Layer downloadLayer, @NonNull RingProgressBar progressBar, @NonNull TextView attachmentNameView, @NonNull TextView attachmentSizeView, @NonNull TextView contentView, @NonNull ShapeTextView tagView) {
        this.root = root;
        this.arrowIcon = arrowIcon;
        this.downloadIcon = downloadIcon;
        this.arrowLayer = arrowLayer;
        this.downloadLayer = downloadLayer;
        this.progressBar = progressBar;
        this.attachmentNameView = attachmentNameView;
        this.attachmentSizeView = attachmentSizeView;
        this.contentView = contentView;
        this.tagView = tagView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Nine lookups are nested so that the first null skips everything after it. i is set before
     * every lookup, which makes the exception name the first missing child. For example, if the
     * item layout had no tv_attachment_size, the icons, layers, progress bar and name view are
     * found, i becomes ViewIds.tv_attachment_size, and the content and tag views are not searched.
     */
    @NonNull
    public static CourseTextbookListItemBinding bind(@NonNull View rootView) {
        int i = ViewIds.iv_arrow;
        ImageView arrowIcon = rootView.findViewById(i);
        if (arrowIcon != null) {
            i = ViewIds.iv_download;
            ImageView downloadIcon = rootView.findViewById(i);
            if (downloadIcon != null) {
                i = ViewIds.l_arrow;
                Layer arrowLayer = rootView.findViewById(i);
                if (arrowLayer != null) {
                    i = ViewIds.l_download;
                    Layer downloadLayer = rootView.findViewById(i);
                    if (downloadLayer != null) {
                        i = ViewIds.ringProgressBar;
                        RingProgressBar progressBar = rootView.findViewById(i);
                        if (progressBar != null) {
                            i = ViewIds.tv_attachment_name;
                            TextView attachmentNameView = rootView.findViewById(i);
                            if (attachmentNameView != null) {
                                i = ViewIds.tv_attachment_size;
                                TextView attachmentSizeView = rootView.findViewById(i);
                                if (attachmentSizeView != null) {
                                    i = ViewIds.tv_content;
                                    TextView contentView = rootView.findViewById(i);
                                    if (contentView != null) {
                                        i = ViewIds.tv_tag;
                                        ShapeTextView tagView = rootView.findViewById(i);
                                        if (tagView != null) {
                                            // Reached only when every child was found. Casting
                                            // rootView assumes the item root is a
                                            // ConstraintLayout; another type throws
                                            // ClassCastException here.
                                            return new CourseTextbookListItemBinding((ConstraintLayout) rootView, arrowIcon, downloadIcon, arrowLayer, downloadLayer, progressBar, attachmentNameView, attachmentSizeView, contentView, tagView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
