/*
 * Holds direct references to the views of one inflated visitor-list item: follow button, header
 * image, VIP icon, name and time. The static bind method looks up each child under the given root
 * by resource ID, in a fixed order. It builds the binding only when every lookup succeeds, and the
 * first missing child stops binding with an exception that names its ID. getRoot returns the
 * stored root, as the ViewBinding interface requires.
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

/**
 * 访客记录列表项布局类
 */
public final class MeItemVisitorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ShapeTextView btnFollow;

    @NonNull
    public final ShapeableImageView header;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    public MeItemVisitorBinding(@NonNull RelativeLayout root, @NonNull ShapeTextView btnFollow,
            @NonNull ShapeableImageView header, @NonNull ImageView vipIcon, @NonNull TextView name,
            @NonNull TextView time) {
        this.root = root;
        this.btnFollow = btnFollow;
        this.header = header;
        this.vipIcon = vipIcon;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root itself must be a RelativeLayout. Otherwise the cast in the return throws
     * ClassCastException, and that happens only after all five lookups have passed.
     */
    @NonNull
    public static MeItemVisitorBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // id always holds the last ID tried, so the error below names exactly the child that
        // failed. For example, if btn_follow resolves but iv_header does not, id equals
        // ViewIds.iv_header when the block is left.
        missingId:
        {
            id = ViewIds.btn_follow;
            ShapeTextView btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            id = ViewIds.iv_header;
            ShapeableImageView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_icon;
            ImageView vipIcon = rootView.findViewById(id);
            if (vipIcon == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.tv_time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new MeItemVisitorBinding((RelativeLayout) rootView, btnFollow, header, vipIcon, name, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
