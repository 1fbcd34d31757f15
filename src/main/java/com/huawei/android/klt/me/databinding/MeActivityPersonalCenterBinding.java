/*
 * Holds typed references to the me_activity_personal_center layout: a LinearLayout root, a title
 * bar and a RecyclerView. inflate inflates the layout and calls bind. bind looks up the two views
 * by ID and builds the binding, or throws and names the first ID it could not find.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

/**
 * 个人中心页面: me_activity_personal_center
 */
public final class MeActivityPersonalCenterBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final LinearLayout rootLayout;

    // 标题栏
    @NonNull
    public final KltTitleBar titleBar;
    // 信息列表布局
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the title bar here, which matches the lookup order in bind and
     * not the field order.
     */
    public MeActivityPersonalCenterBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull KltTitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MeActivityPersonalCenterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = ViewIds.rv_info;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // This screen looks up ViewIds.titlebar, whereas the navigation bar and privacy
            // screens use ViewIds.title_bar, so the layout must use this ID.
            id = ViewIds.titlebar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new MeActivityPersonalCenterBinding((LinearLayout) rootView, recyclerView, titleBar);
        }
        // Reached only after a break, with id holding rv_info or titlebar, whichever was missing
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens below only when asked for, so
        // bind always receives the inflated root itself.
        View root = inflater.inflate(LayoutRes.me_activity_personal_center, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
