/*
 * Exposes three required children of an already inflated LinearLayout root: a download ImageView,
 * a message TextView and a LiveShareButton. There is no inflate method, so the caller must supply
 * the root. If a child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.live.ui.livewidget.buttons.LiveShareButton;

import app.animation.ViewIds;

public final class LiveDetailBottonBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView downloadBtn;

    @NonNull
    public final TextView msgInputText;

    @NonNull
    public final LiveShareButton shareButton;

    public LiveDetailBottonBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloadBtn,
        @NonNull TextView msgInputText, @NonNull LiveShareButton shareButton) {
        this.rootView = rootView;
        this.downloadBtn = downloadBtn;
        this.msgInputText = msgInputText;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDetailBottonBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.liveDownloadBtn;
            ImageView downloadBtn = rootView.findViewById(id);
            if (downloadBtn != null) {
                id = ViewIds.live_msg_input_text;
                TextView msgInputText = rootView.findViewById(id);
                if (msgInputText != null) {
                    id = ViewIds.liveShare;
                    LiveShareButton shareButton = rootView.findViewById(id);
                    if (shareButton != null) {
                        // The cast fails with ClassCastException if the supplied root is not a
                        // LinearLayout, even when all three children are present.
                        return new LiveDetailBottonBarBinding((LinearLayout) rootView, downloadBtn, msgInputText,
                            shareButton);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
