/*
 * Holds direct references to the views of a note-list header: empty-state image and tip, a loading
 * container, a count label and a public-notes title. The static bind method checks five children
 * under the given root by resource ID, in a fixed order. It constructs the binding only when every
 * one is found, and otherwise throws an exception naming the first missing ID. getRoot exposes the
 * stored ConstraintLayout root to the ViewBinding interface.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.resource.v1.ViewIds;

/**
 * 笔记列表头部布局
 */
public final class MeLayoutNoteListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView emptyTip;

    @NonNull
    public final MediumBoldTextView publicNotes;

    public MeLayoutNoteListHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView emptyImage,
            @NonNull RelativeLayout loadingView, @NonNull TextView count, @NonNull TextView emptyTip,
            @NonNull MediumBoldTextView publicNotes) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.loadingView = loadingView;
        this.count = count;
        this.emptyTip = emptyTip;
        this.publicNotes = publicNotes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each findViewById result is assigned to a typed local, so a view whose class does not match
     * fails with ClassCastException rather than the missing-view error. The root itself must be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static MeLayoutNoteListHeaderBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // The order of checks is iv_empty, loadingView, tv_count, tv_empty_tip, tv_public_notes.
        // For example, if only tv_count is absent, the first two lookups succeed, id is left at
        // ViewIds.tv_count, and that name appears in the exception.
        missingId:
        {
            id = ViewIds.iv_empty;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            RelativeLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.tv_count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = ViewIds.tv_empty_tip;
            TextView emptyTip = rootView.findViewById(id);
            if (emptyTip == null) {
                break missingId;
            }

            id = ViewIds.tv_public_notes;
            MediumBoldTextView publicNotes = rootView.findViewById(id);
            if (publicNotes == null) {
                break missingId;
            }

            return new MeLayoutNoteListHeaderBinding((ConstraintLayout) rootView, emptyImage, loadingView, count,
                    emptyTip, publicNotes);
        }
        // This line is reached only by breaking out of the labeled block, so id always identifies
        // the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
