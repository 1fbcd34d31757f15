/*
 * Holds direct references to the views of the personal-center add-message block: a detail text, a
 * tip title and a divider line. The static bind method treats the given root as both root and
 * layout. It then looks up three children by resource ID, in order, and throws an exception naming
 * the first one missing.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.CornerLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.resource.v1.ViewIds;

/**
 * 个人中心 补充信息布局
 */
public final class MeLayoutPersonalCenterAddMsgBinding implements ViewBinding {
    @NonNull
    public final CornerLayout root;

    @NonNull
    public final CornerLayout layout;

    @NonNull
    public final TextView detail;

    @NonNull
    public final MediumBoldTextView tip;

    @NonNull
    public final View line;

    public MeLayoutPersonalCenterAddMsgBinding(@NonNull CornerLayout root, @NonNull CornerLayout layout,
            @NonNull TextView detail, @NonNull MediumBoldTextView tip, @NonNull View line) {
        this.root = root;
        this.layout = layout;
        this.detail = detail;
        this.tip = tip;
        this.line = line;
    }

    @Override
    @NonNull
    public CornerLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeLayoutPersonalCenterAddMsgBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // Checks run tv_detail, tv_tip, view_line. For example, a missing tv_tip leaves id at
        // ViewIds.tv_tip for the error below.
        missingId:
        {
            // This cast happens before any lookup, so a root that is not a CornerLayout fails with
            // ClassCastException before any ID is checked. The root and layout fields end up as
            // the same object.
            final CornerLayout layout = (CornerLayout) rootView;

            id = ViewIds.tv_detail;
            TextView detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = ViewIds.tv_tip;
            MediumBoldTextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = ViewIds.view_line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            return new MeLayoutPersonalCenterAddMsgBinding((CornerLayout) rootView, layout, detail, tip, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
