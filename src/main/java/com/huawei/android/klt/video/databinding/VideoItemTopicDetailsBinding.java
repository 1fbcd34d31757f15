/*
 * Binds a topic detail card whose root is a ShapeConstraintLayout. The root holds two
 * RoundImageView images, a LinearLayout, an inner ConstraintLayout and four text views. bind
 * resolves the eight children one by one beneath the root, in the order the constructor expects,
 * and returns a new instance only when all are found. Any missing child stops the search and is
 * reported by resource name through a NullPointerException, so no partial binding is ever
 * returned.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.core.route.ResourceIds;

/**
 * 说明: 话题details
 */
public final class VideoItemTopicDetailsBinding implements ViewBinding {

    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final RoundImageView ivTopicAvatar;
    @NonNull
    public final RoundImageView ivTopicImage;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvTopicName;
    @NonNull
    public final TextView tvTopicTime;
    @NonNull
    public final TextView tvTopicTitle;

    /**
     * Assigns each argument to its field without checks. bind is the path that confirms every view
     * exists before calling this.
     */
    public VideoItemTopicDetailsBinding(@NonNull ShapeConstraintLayout rootView, @NonNull RoundImageView ivTopicAvatar, @NonNull RoundImageView ivTopicImage, @NonNull LinearLayout nameLayout, @NonNull ConstraintLayout topLayout, @NonNull TextView tvPlayCount, @NonNull TextView tvTopicName, @NonNull TextView tvTopicTime, @NonNull TextView tvTopicTitle) {
        this.rootLayout = rootView;
        this.ivTopicAvatar = ivTopicAvatar;
        this.ivTopicImage = ivTopicImage;
        this.nameLayout = nameLayout;
        this.topLayout = topLayout;
        this.tvPlayCount = tvPlayCount;
        this.tvTopicName = tvTopicName;
        this.tvTopicTime = tvTopicTime;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        // The return type is narrowed to ShapeConstraintLayout, so callers can use its own methods
        // without a cast while still satisfying ViewBinding.
        return rootLayout;
    }

    @NonNull
    public static VideoItemTopicDetailsBinding bind(@NonNull View rootView) {

        // Records the id being searched, so the failure path can name it.
        int id;

        id = ResourceIds.ivTopicAvatar;

        RoundImageView ivTopicAvatar = rootView.findViewById(id);

        if (ivTopicAvatar != null) {

            id = ResourceIds.ivTopicImage;

            RoundImageView ivTopicImage = rootView.findViewById(id);

            if (ivTopicImage != null) {

                id = ResourceIds.nameLayout;

                LinearLayout nameLayout = rootView.findViewById(id);

                if (nameLayout != null) {

                    // This inner ConstraintLayout is found by id like the other children, while
                    // the root itself is kept separately in rootLayout.
                    id = ResourceIds.topLayout;

                    ConstraintLayout topLayout = rootView.findViewById(id);

                    if (topLayout != null) {

                        id = ResourceIds.tvPlayCount;

                        TextView tvPlayCount = rootView.findViewById(id);

                        if (tvPlayCount != null) {

                            id = ResourceIds.tvTopicName;

                            TextView tvTopicName = rootView.findViewById(id);

                            if (tvTopicName != null) {

                                id = ResourceIds.tvTopicTime;

                                TextView tvTopicTime = rootView.findViewById(id);

                                if (tvTopicTime != null) {

                                    id = ResourceIds.tvTopicTitle;

                                    TextView tvTopicTitle = rootView.findViewById(id);

                                    if (tvTopicTitle != null) {

                                        // The root must be a ShapeConstraintLayout; a plain
                                        // ConstraintLayout root would fail this cast.
                                        return new VideoItemTopicDetailsBinding((ShapeConstraintLayout) rootView, ivTopicAvatar, ivTopicImage, nameLayout, topLayout, tvPlayCount, tvTopicName, tvTopicTime, tvTopicTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the avatar and image present but no nameLayout, two checks pass and
        // the message names ResourceIds.nameLayout; the later five ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
