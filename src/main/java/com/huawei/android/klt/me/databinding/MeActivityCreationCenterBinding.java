/*
 * Gives typed access to the creation center layout: its LinearLayout root, two CreationItemView
 * rows and a CommonTitleBar. inflate creates the tree and delegates to bind. bind requires all
 * three children, so an instance exists only when each was found under the root.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.me.widget.CreationItemView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.resource.v1.ViewIds;
import app.resource.v1.LayoutRes;

public final class MeActivityCreationCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CreationItemView itemArticle;

    @NonNull
    public final CreationItemView itemVideo;

    @NonNull
    public final CommonTitleBar titleBar;

    public MeActivityCreationCenterBinding(@NonNull LinearLayout rootView,
        @NonNull CreationItemView itemArticle, @NonNull CreationItemView itemVideo,
        @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.itemArticle = itemArticle;
        this.itemVideo = itemVideo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeActivityCreationCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root; attaching, if
        // requested, happens only through addView below.
        View root = inflater.inflate(LayoutRes.me_activity_creation_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeActivityCreationCenterBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error message.
        int id;
        missingId: {
            // If item_article is found but item_video is not, the break leaves id at item_video,
            // and title_bar is never looked up.
            id = ViewIds.item_article;
            CreationItemView itemArticle = rootView.findViewById(id);
            if (itemArticle == null) {
                break missingId;
            }

            id = ViewIds.item_video;
            CreationItemView itemVideo = rootView.findViewById(id);
            if (itemVideo == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            CommonTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException when bind is handed a root of
            // any other type.
            return new MeActivityCreationCenterBinding((LinearLayout) rootView, itemArticle, itemVideo,
                titleBar);
        }
        // Only reached after a break, so id always names a missing view; its resource name ends up
        // in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
