/*
 * Holds the seven child views of a fan-list item rooted in a RelativeLayout. bind looks them up
 * under btn_follow, iv_header, iv_vip_icon, tv_dept, tv_job, tvName and view, in that order. It
 * calls the constructor only when none of them is null. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that was not found.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.ViewIds;

public final class MeItemSpaceFanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeTextView followButton;
    @NonNull
    public final ShapeableImageView headerImage;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView deptText;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView nameText;
    /**
     * Filled by the lookup under the id named view, separately from rootLayout, which comes from
     * the argument to bind.
     */
    @NonNull

    public final View itemView;
    /**
     * Stores arguments without checks; deptText, jobText and nameText are all TextView, so their
     * order must match the call in bind or the wrong text views get wired.
     */
    public MeItemSpaceFanBinding(@NonNull RelativeLayout rootLayout,
                                  @NonNull ShapeTextView followButton, @NonNull ShapeableImageView headerImage,
                                  @NonNull ImageView vipIcon, @NonNull TextView deptText,
                                  @NonNull TextView jobText, @NonNull TextView nameText,
                                  @NonNull View itemView) {
        this.rootLayout = rootLayout;
        this.followButton = followButton;
        this.headerImage = headerImage;
        this.vipIcon = vipIcon;
        this.deptText = deptText;
        this.jobText = jobText;
        this.nameText = nameText;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定
     */
    @NonNull
    public static MeItemSpaceFanBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, a layout lacking tv_job ends the chain
        // with id equal to ViewIds.tv_job, and that name appears in the exception.
        int id = ViewIds.btn_follow;
        ShapeTextView followButton = view.findViewById(id);
        if (followButton != null) {
            id = ViewIds.iv_header;
            ShapeableImageView headerImage = view.findViewById(id);
            if (headerImage != null) {
                id = ViewIds.iv_vip_icon;
                ImageView vipIcon = view.findViewById(id);
                if (vipIcon != null) {
                    id = ViewIds.tv_dept;
                    TextView deptText = view.findViewById(id);
                    if (deptText != null) {
                        id = ViewIds.tv_job;
                        TextView jobText = view.findViewById(id);
                        if (jobText != null) {
                            id = ViewIds.tvName;
                            TextView nameText = view.findViewById(id);
                            if (nameText != null) {
                                id = ViewIds.view;
                                View itemView = view.findViewById(id);
                                if (itemView != null) {
                                    // The cast to RelativeLayout runs only after all seven lookups
                                    // succeed; another root type throws ClassCastException here.
                                    return new MeItemSpaceFanBinding((RelativeLayout) view, followButton, headerImage, vipIcon, deptText, jobText, nameText, itemView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // 获取资源名称
        String resourceName = view.getResources().getResourceName(id);
        // Reached only on a null lookup; the message is the fixed prefix followed by the resource
        // name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
