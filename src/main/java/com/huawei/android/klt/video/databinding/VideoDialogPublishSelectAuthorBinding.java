/*
 * Binds the author-selection dialog layout. inflate turns the layout resource into a view tree and
 * passes it to bind, which looks up the close button, the list and the refresh container by id and
 * wraps them, with the root, in one holder. Every field is final and is set only by the
 * constructor, so a holder exists only if all three lookups succeed.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.LayoutRes;
import unnamed.ResId;

public final class VideoDialogPublishSelectAuthorBinding implements ViewBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public VideoDialogPublishSelectAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static VideoDialogPublishSelectAuthorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names exactly that view; a layout without the list, for example, fails with the list's
        // resource name.
        int id = ResId.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = ResId.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ResId.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (smartRefreshLayout != null) {
                    // The root is cast without a check, so the inflated layout's top view must be
                    // a LinearLayout.
                    return new VideoDialogPublishSelectAuthorBinding((LinearLayout) rootView, btnClose, recyclerView, smartRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VideoDialogPublishSelectAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so bind always receives the layout's
        // own root, not the parent, whichever flag is passed.
        View root = inflater.inflate(LayoutRes.video_dialog_publish_select_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogPublishSelectAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row is not attached anywhere; the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
