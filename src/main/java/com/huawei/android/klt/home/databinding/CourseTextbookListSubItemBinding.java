/*
 * Binds a sub-item view tree with a ConstraintLayout root. It holds a download ImageView and its
 * Layer, a RingProgressBar, attachment name and size TextViews, a sub-content TextView and a
 * ShapeTextView tag, but no arrow views. Only bind is offered: the caller supplies an inflated
 * root, and bind resolves the seven children by ID before calling the constructor.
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

public final class CourseTextbookListSubItemBinding implements ViewBinding {
    @NonNull
    public final TextView attachmentNameView;

    @NonNull
    public final TextView attachmentSizeView;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final Layer downloadLayer;

    @NonNull
    public final RingProgressBar progressBar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subContentView;

    @NonNull
    public final ShapeTextView tagView;

    /**
     * Arguments come in the same order bind finds them, which differs from the field declaration
     * order.
     */
    public CourseTextbookListSubItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView downloadIcon, @NonNull Layer downloadLayer, @NonNull RingProgressBar progressBar, @NonNull TextView attachmentNameView, @NonNull TextView attachmentSizeView, @NonNull TextView subContentView, @NonNull ShapeTextView tagView) {
        this.root = root;
        this.downloadIcon = downloadIcon;
        this.downloadLayer = downloadLayer;
        this.progressBar = progressBar;
        this.attachmentNameView = attachmentNameView;
        this.attachmentSizeView = attachmentSizeView;
        this.subContentView = subContentView;
        this.tagView = tagView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The seven lookups stop at the first null, and i holds the ID tried last, so the exception
     * names that view. For example, if tv_sub_content is missing, the first five lookups succeed
     * and the message names ViewIds.tv_sub_content, while tv_tag is never looked up.
     */
    @NonNull
    public static CourseTextbookListSubItemBinding bind(@NonNull View rootView) {
        int i = ViewIds.iv_download;
        ImageView downloadIcon = rootView.findViewById(i);
        if (downloadIcon != null) {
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
                            i = ViewIds.tv_sub_content;
                            TextView subContentView = rootView.findViewById(i);
                            if (subContentView != null) {
                                i = ViewIds.tv_tag;
                                ShapeTextView tagView = rootView.findViewById(i);
                                if (tagView != null) {
                                    // The unchecked cast requires the sub-item root to be a
                                    // ConstraintLayout, otherwise ClassCastException is thrown.
                                    return new CourseTextbookListSubItemBinding((ConstraintLayout) rootView, downloadIcon, downloadLayer, progressBar, attachmentNameView, attachmentSizeView, subContentView, tagView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
