/*
 * Binds the me_activity_account_trans layout. inflate builds the tree and hands its root to bind,
 * which finds six views by ID and passes them, with the RelativeLayout root, to the constructor,
 * which stores them in final fields. Lookups run in a fixed order and stop at the first missing
 * view, whose resource name goes into a NullPointerException.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeActivityAccountTransBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Field names here differ from their IDs: topIcon comes from iv_top_icon, accountText from
     * tv_account, accountTipText from tv_account_tip, modifyText from tv_modify and unbindText
     * from tv_unbind. Search by ID, not by field name, when you edit the layout.
     */
    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final KltTitleBar titleBar;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView accountTipText;

    @NonNull
    public final ShapeTextView modifyText;

    @NonNull
    public final TextView unbindText;

    public MeActivityAccountTransBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView topIcon, @NonNull KltTitleBar titleBar,
            @NonNull TextView accountText, @NonNull TextView accountTipText,
            @NonNull ShapeTextView modifyText, @NonNull TextView unbindText) {
        this.rootView = rootView;
        this.topIcon = topIcon;
        this.titleBar = titleBar;
        this.accountText = accountText;
        this.accountTipText = accountTipText;
        this.modifyText = modifyText;
        this.unbindText = unbindText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MeActivityAccountTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityAccountTransBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts to
        // RelativeLayout. parent only supplies layout parameters, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.me_activity_account_trans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityAccountTransBinding bind(@NonNull View rootView) {
        // Lookup order is iv_top_icon, title_bar, tv_account, tv_account_tip, tv_modify, then
        // tv_unbind, and id keeps the latest ID. If tv_account and tv_unbind were both missing,
        // the exception would name tv_account.
        int id = ViewIds.iv_top_icon;
        ImageView topIcon = rootView.findViewById(id);
        if (topIcon != null) {
            id = ViewIds.title_bar;
            KltTitleBar titleBar = rootView.findViewById(id);
            if (titleBar != null) {
                id = ViewIds.tv_account;
                TextView accountText = rootView.findViewById(id);
                if (accountText != null) {
                    id = ViewIds.tv_account_tip;
                    TextView accountTipText = rootView.findViewById(id);
                    if (accountTipText != null) {
                        id = ViewIds.tv_modify;
                        ShapeTextView modifyText = rootView.findViewById(id);
                        if (modifyText != null) {
                            id = ViewIds.tv_unbind;
                            TextView unbindText = rootView.findViewById(id);
                            if (unbindText != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException even though every child was found.
                                return new MeActivityAccountTransBinding((RelativeLayout) rootView,
                                        topIcon, titleBar, accountText, accountTipText, modifyText, unbindText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name for id becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
