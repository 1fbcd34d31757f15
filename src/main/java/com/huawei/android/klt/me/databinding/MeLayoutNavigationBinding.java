/*
 * Holds direct references to the views of one navigation item: image, in-use label, select icon,
 * tip and title. The static bind method looks up each child under the given root by resource ID,
 * in a fixed order. It builds the binding only when all of them exist, and otherwise throws an
 * exception naming the first missing ID. getRoot returns the stored root for the ViewBinding
 * interface.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.resource.v1.ViewIds;

/**
 * 导航项布局
 */
public final class MeLayoutNavigationBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView inUse;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    public MeLayoutNavigationBinding(@NonNull ShapeLinearLayout root, @NonNull ShapeableImageView image,
            @NonNull TextView inUse, @NonNull ImageView selectIcon, @NonNull TextView tip, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.inUse = inUse;
        this.selectIcon = selectIcon;
        this.tip = tip;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a ShapeLinearLayout. A different root type passes every lookup and then
     * fails with ClassCastException at the constructor call.
     */
    @NonNull
    public static MeLayoutNavigationBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // Lookups run iv_img, iv_in_use, iv_select_icon, tv_tip, tv_title. If both iv_img and
        // tv_tip are absent, only iv_img is reported, because the break happens at the first
        // failure.
        missingId:
        {
            id = ViewIds.iv_img;
            ShapeableImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.iv_in_use;
            TextView inUse = rootView.findViewById(id);
            if (inUse == null) {
                break missingId;
            }

            id = ViewIds.iv_select_icon;
            ImageView selectIcon = rootView.findViewById(id);
            if (selectIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new MeLayoutNavigationBinding((ShapeLinearLayout) rootView, image, inUse, selectIcon, tip, title);
        }
        // This point is reached only through a break, never after the successful return.
        // getResourceName turns the numeric ID held in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
