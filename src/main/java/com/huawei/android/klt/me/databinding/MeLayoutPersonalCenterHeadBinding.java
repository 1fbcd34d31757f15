/*
 * Holds direct references to the views of the personal-center header: a shaped image and a text
 * view under a RelativeLayout root. The static bind method finds both children by resource ID and
 * throws an exception naming whichever is missing first.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.resource.v1.ViewIds;

/**
 * 个人中心 头像布局
 */
public final class MeLayoutPersonalCenterHeadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ShapeableImageView headerImage;

    @NonNull
    public final TextView headerText;

    public MeLayoutPersonalCenterHeadBinding(@NonNull RelativeLayout root, @NonNull ShapeableImageView headerImage,
            @NonNull TextView headerText) {
        this.root = root;
        this.headerImage = headerImage;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root must be a RelativeLayout for the cast in the return.
     */
    @NonNull
    public static MeLayoutPersonalCenterHeadBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // iv_header is checked before tv_header. If both are absent, only iv_header is reported,
        // because the break happens at the first null.
        missingId:
        {
            id = ViewIds.iv_header;
            ShapeableImageView headerImage = rootView.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }

            id = ViewIds.tv_header;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            return new MeLayoutPersonalCenterHeadBinding((RelativeLayout) rootView, headerImage, headerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
