/*
 * Groups the required views of one inflated screen layout into a single object with typed fields.
 * Both inflate methods build the view tree and hand it to bind, which finds each required child by
 * id and only then calls the constructor. A caller can also pass an already inflated view straight
 * to bind. Once built, the object holds fixed references and does no further lookups.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivityHomeSharePageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNoPermission;

    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final ShapeTextView tvJustLooking;

    @NonNull
    public final TextView tvNoPermission;

    /**
     * Arguments are positional and must follow the field order. bind is the only caller shown, and
     * it passes views it has already checked for null.
     */
    public VideoActivityHomeSharePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoPermission,
        @NonNull CommonTitleBar titleBar, @NonNull ShapeTextView tvJustLooking, @NonNull TextView tvNoPermission) {
        this.rootView = rootView;
        this.ivNoPermission = ivNoPermission;
        this.titleBar = titleBar;
        this.tvJustLooking = tvJustLooking;
        this.tvNoPermission = tvNoPermission;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityHomeSharePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityHomeSharePageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to addView below, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.video_activity_home_share_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityHomeSharePageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the missing one can be reported.
        int id;
        // Lookups run in this order and the first null breaks out. If both titleBar and
        // tvNoPermission were missing, only titleBar's name would appear in the message.
        missingId: {
            id = ResourceIds.ivNoPermission;
            ImageView ivNoPermission = rootView.findViewById(id);
            if (ivNoPermission == null) {
                break missingId;
            }

            id = ResourceIds.titleBar;
            CommonTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ResourceIds.tvJustLooking;
            ShapeTextView tvJustLooking = rootView.findViewById(id);
            if (tvJustLooking == null) {
                break missingId;
            }

            id = ResourceIds.tvNoPermission;
            TextView tvNoPermission = rootView.findViewById(id);
            if (tvNoPermission == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new VideoActivityHomeSharePageBinding((ConstraintLayout) rootView, ivNoPermission, titleBar,
                tvJustLooking, tvNoPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
