/*
 * Binds the views of one class list row to typed final fields. Only bind is provided, so the
 * caller must inflate the row first and pass in its root. bind looks up seven required children by
 * id and constructs the binding only when every one is present. The root must be a
 * ConstraintLayout because bind casts it, and the first child that cannot be found raises an
 * exception naming its id.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import base.platform.app.modules.center.Ids;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CenterClassListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClassMore;

    @NonNull
    public final ShapeableImageView resourceCover;

    @NonNull
    public final TextView tvClassMember;

    @NonNull
    public final ShapeTextView tvClassStatus;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewDivider;

    public CenterClassListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClassMore,
        @NonNull ShapeableImageView resourceCover, @NonNull TextView tvClassMember,
        @NonNull ShapeTextView tvClassStatus, @NonNull TextView tvResourceName, @NonNull TextView tvTime,
        @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivClassMore = ivClassMore;
        this.resourceCover = resourceCover;
        this.tvClassMember = tvClassMember;
        this.tvClassStatus = tvClassStatus;
        this.tvResourceName = tvResourceName;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the row view as given. It does not inflate or attach anything, so a null view or a
     * view from another layout fails during the lookups.
     */
    @NonNull
    public static CenterClassListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all seven lookups one shared error path. On each break, id
        // still holds the id that failed.
        missingId: {
            id = Ids.iv_class_more;
            ImageView ivClassMore = rootView.findViewById(id);
            if (ivClassMore == null) {
                break missingId;
            }

            id = Ids.resource_cover;
            ShapeableImageView resourceCover = rootView.findViewById(id);
            if (resourceCover == null) {
                break missingId;
            }

            id = Ids.tv_class_member;
            TextView tvClassMember = rootView.findViewById(id);
            if (tvClassMember == null) {
                break missingId;
            }

            id = Ids.tv_class_status;
            ShapeTextView tvClassStatus = rootView.findViewById(id);
            if (tvClassStatus == null) {
                break missingId;
            }

            id = Ids.tv_resource_name;
            TextView tvResourceName = rootView.findViewById(id);
            if (tvResourceName == null) {
                break missingId;
            }

            id = Ids.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The divider is typed as a plain View, so any view type declared with this id
            // satisfies the lookup.
            id = Ids.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the row's root to be
            // a ConstraintLayout.
            return new CenterClassListItemBinding((ConstraintLayout) rootView, ivClassMore, resourceCover,
                    tvClassMember, tvClassStatus, tvResourceName, tvTime, viewDivider);
        }
        // getResourceName turns the failing id into its package:type/entry form. For example, a
        // row without a status label gives a message ending in id/tv_class_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
