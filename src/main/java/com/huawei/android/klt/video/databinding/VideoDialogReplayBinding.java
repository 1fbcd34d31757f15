/*
 * Wraps an already inflated layout whose root is a LinearLayout, exposing an EditText and a
 * TextView as typed fields. There is no inflate method here, so callers inflate the layout
 * themselves and pass the root to bind.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.core.route.ResourceIds;

public final class VideoDialogReplayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView tvNumber;

    public VideoDialogReplayBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
        @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.etText = etText;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogReplayBinding bind(@NonNull View rootView) {
        int id;
        // Looks up et_text and then tv_number; the first null result leaves its ID in id and exits
        // to the throw below.
        missingId: {
            id = ResourceIds.et_text;
            EditText etText = rootView.findViewById(id);
            if (etText == null) {
                break missingId;
            }

            id = ResourceIds.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            // A ClassCastException results if the root passed in is not a LinearLayout.
            return new VideoDialogReplayBinding((LinearLayout) rootView, etText, tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
