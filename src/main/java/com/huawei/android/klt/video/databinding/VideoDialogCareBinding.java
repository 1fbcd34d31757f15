/*
 * Collects the views of a dialog showing a head icon, a nickname, a content text and two TextViews
 * named for going to the player and to the shot screen, under a ConstraintLayout root. inflate and
 * inflateAttached inflate the dialog layout and hand it to bind, which finds each child by ID in
 * turn. The first missing child ends binding with a NullPointerException that names its resource.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.image.HeadIconView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogCareBinding implements ViewBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView goPlayer;

    @NonNull
    public final TextView goShot;

    @NonNull
    public final HeadIconView ivHead;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvNickname;

    /**
     * Keeps the views without checking them; bind supplies views it has already verified.
     */
    public VideoDialogCareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
        @NonNull TextView goPlayer, @NonNull TextView goShot, @NonNull HeadIconView ivHead,
        @NonNull TextView tvNickname) {
        this.root = rootView;
        this.content = content;
        this.goPlayer = goPlayer;
        this.goShot = goShot;
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static VideoDialogCareBinding bind(@NonNull View rootView) {
        String missingId;
        // i tracks the ID being looked up; if content, goPlayer and goShot are found but the head
        // icon is not, i is left at iv_head and that name appears in the exception.
        int i = ResourceIds.content;
        TextView content = rootView.findViewById(i);
        if (content != null) {
            i = ResourceIds.goPlayer;
            TextView goPlayer = rootView.findViewById(i);
            if (goPlayer != null) {
                i = ResourceIds.goShot;
                TextView goShot = rootView.findViewById(i);
                if (goShot != null) {
                    i = ResourceIds.iv_head;
                    HeadIconView ivHead = rootView.findViewById(i);
                    if (ivHead != null) {
                        i = ResourceIds.tv_nickname;
                        TextView tvNickname = rootView.findViewById(i);
                        if (tvNickname != null) {
                            // Built only after all five lookups return views; the root must be a
                            // ConstraintLayout or the cast throws ClassCastException.
                            return new VideoDialogCareBinding((ConstraintLayout) rootView, content, goPlayer,
                                goShot, ivHead, tvNickname);
                        }
                    }
                }
            }
        }
        // Converts the ID of the failed lookup into its resource name for the message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDialogCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoDialogCareBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays off here so the return value is the dialog root, not the parent; the
        // parent, when given, only sets layout parameters.
        View root = inflater.inflate(LayoutIds.video_dialog_care, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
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
