/*
 * Wraps an already-inflated bulletin layout whose root is a ShapeLinearLayout holding a close
 * image and a content text. There is no inflate method, so callers supply the root to bind, which
 * finds both children or throws naming the missing id.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.animation.ViewIds;

/**
 * Bulletin View
 */
public final class LiveRoomBulletinBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView contentText;

    public LiveRoomBulletinBinding(@NonNull ShapeLinearLayout rootLayout, @NonNull ImageView closeImage,
        @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root must itself be a ShapeLinearLayout, because it is cast and kept as rootLayout.
     */
    @NonNull
    public static LiveRoomBulletinBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // The close image is checked before the content text, so if both are absent the
            // message names live_room_bulletin_close.
            id = ViewIds.live_room_bulletin_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.live_room_bulletin_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            return new LiveRoomBulletinBinding((ShapeLinearLayout) rootView, closeImage, contentText);
        }
        // Resolves the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
