/*
 * Collects the views of a dialog holding an EditText for a reason, a pop icon, a title layout and
 * three TextViews for a count, a number and a send action, under a ConstraintLayout root. inflate
 * and inflateAttached inflate the layout and end in bind, which finds each child by resource ID in
 * a fixed order. Binding fails fast with a NullPointerException naming the first ID that cannot be
 * found, so a bound instance has every field set.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogCaretSeriesBinding implements ViewBinding {
    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivDialogPop;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSendCaret;

    /**
     * Assigns the views unchecked; only bind verifies they exist.
     */
    public VideoDialogCaretSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
        @NonNull ImageView ivDialogPop, @NonNull RelativeLayout layoutTitle, @NonNull TextView tvCount,
        @NonNull TextView tvNumber, @NonNull TextView tvSendCaret) {
        this.root = rootView;
        this.etReason = etReason;
        this.ivDialogPop = ivDialogPop;
        this.layoutTitle = layoutTitle;
        this.tvCount = tvCount;
        this.tvNumber = tvNumber;
        this.tvSendCaret = tvSendCaret;
    }

    @NonNull
    public static VideoDialogCaretSeriesBinding bind(@NonNull View rootView) {
        String missingId;
        // i holds the ID of the current lookup through the chain etReason, ivDialogPop,
        // layoutTitle, tvCount, tvNumber, tvSendCaret; if the first four succeed and tvNumber is
        // absent, i is tvNumber when the chain exits and the error names it.
        int i = ResourceIds.etReason;
        EditText etReason = rootView.findViewById(i);
        if (etReason != null) {
            i = ResourceIds.ivDialogPop;
            ImageView ivDialogPop = rootView.findViewById(i);
            if (ivDialogPop != null) {
                i = ResourceIds.layoutTitle;
                RelativeLayout layoutTitle = rootView.findViewById(i);
                if (layoutTitle != null) {
                    i = ResourceIds.tvCount;
                    TextView tvCount = rootView.findViewById(i);
                    if (tvCount != null) {
                        i = ResourceIds.tvNumber;
                        TextView tvNumber = rootView.findViewById(i);
                        if (tvNumber != null) {
                            i = ResourceIds.tvSendCaret;
                            TextView tvSendCaret = rootView.findViewById(i);
                            if (tvSendCaret != null) {
                                // Runs only once all six views are found; the root view must be a
                                // ConstraintLayout or the cast throws ClassCastException.
                                return new VideoDialogCaretSeriesBinding((ConstraintLayout) rootView, etReason, ivDialogPop,
                                    layoutTitle, tvCount, tvNumber, tvSendCaret);
                            }
                        }
                    }
                }
            }
        }
        // Looks up the resource name for the ID left in i so the thrown message identifies the
        // missing view.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDialogCaretSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoDialogCaretSeriesBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the dialog root itself; a non-null parent
        // still lends its layout parameters.
        View root = inflater.inflate(LayoutIds.video_dialog_caret_series, parent, false);
        // With this flag true, parent must not be null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
