/*
 * Binds a viewer row with a ConstraintLayout root. The root holds a HeadIconView, an ImageView, a
 * RelativeLayout, a ShapeTextView and two text views. bind looks up the six children in
 * constructor order and returns a new binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so each instance keeps
 * the references it was built with.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.core.route.ResourceIds;

/**
 * 说明: 播放人头像信息
 */
public final class VideoItemViewCountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HeadIconView imageHead;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final ShapeTextView tvFollow;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores the given views without checks; all lookups and their validation happen in bind.
     */
    public VideoItemViewCountBinding(@NonNull ConstraintLayout rootView, @NonNull HeadIconView imageHead, @NonNull ImageView ivSex, @NonNull RelativeLayout layoutHead, @NonNull ShapeTextView tvFollow, @NonNull TextView tvNickName, @NonNull TextView tvTime) {
        this.rootLayout = rootView;
        this.imageHead = imageHead;
        this.ivSex = ivSex;
        this.layoutHead = layoutHead;
        this.tvFollow = tvFollow;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoItemViewCountBinding bind(@NonNull View rootView) {

        // Set before each lookup, so the failure path reports the id that returned null.
        int id;

        id = ResourceIds.imageHead;

        HeadIconView imageHead = rootView.findViewById(id);

        if (imageHead != null) {

            id = ResourceIds.ivSex;

            ImageView ivSex = rootView.findViewById(id);

            if (ivSex != null) {

                id = ResourceIds.layoutHead;

                RelativeLayout layoutHead = rootView.findViewById(id);

                if (layoutHead != null) {

                    id = ResourceIds.tvFollow;

                    // The found view is cast to ShapeTextView by this assignment. If the view with
                    // this id is some other TextView, a ClassCastException is thrown instead of
                    // the missing-view message.
                    ShapeTextView tvFollow = rootView.findViewById(id);

                    if (tvFollow != null) {

                        id = ResourceIds.tvNickName;

                        TextView tvNickName = rootView.findViewById(id);

                        if (tvNickName != null) {

                            id = ResourceIds.tvTime;

                            TextView tvTime = rootView.findViewById(id);

                            if (tvTime != null) {

                                // All six children exist at this point. The root must be a
                                // ConstraintLayout or the cast throws.
                                return new VideoItemViewCountBinding((ConstraintLayout) rootView, imageHead, ivSex, layoutHead, tvFollow, tvNickName, tvTime);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout with imageHead, ivSex and layoutHead but no tvFollow stops at the
        // fourth check with id equal to ResourceIds.tvFollow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
