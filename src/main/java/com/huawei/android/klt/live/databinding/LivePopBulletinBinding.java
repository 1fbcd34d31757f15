/*
 * Gives typed, final access to the root and four child views of the live_pop_bulletin layout,
 * whose root is a ShapeConstraintLayout. The inflate overloads create the view tree and pass its
 * root to bind, and bind may also be called on an existing tree. bind resolves each child by ID
 * and either returns a complete binding or throws a NullPointerException naming the first ID that
 * was absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

public final class LivePopBulletinBinding implements ViewBinding {
    /**
     * Root view; bind also stores it in livePopBulletinMain, so both fields hold one object.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView livePopBulletinClose;

    @NonNull
    public final TextView livePopBulletinContent;

    /**
     * Typed only as View, so any view carrying this ID satisfies the lookup; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View livePopBulletinDiver;

    @NonNull
    public final ShapeConstraintLayout livePopBulletinMain;

    @NonNull
    public final TextView livePopBulletinTitle;

    public LivePopBulletinBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView livePopBulletinClose,
            @NonNull TextView livePopBulletinContent, @NonNull View livePopBulletinDiver,
            @NonNull ShapeConstraintLayout livePopBulletinMain, @NonNull TextView livePopBulletinTitle) {
        this.rootView = rootView;
        this.livePopBulletinClose = livePopBulletinClose;
        this.livePopBulletinContent = livePopBulletinContent;
        this.livePopBulletinDiver = livePopBulletinDiver;
        this.livePopBulletinMain = livePopBulletinMain;
        this.livePopBulletinTitle = livePopBulletinTitle;
    }

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopBulletinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build fitting layout params, and attaching is left to the
        // following step.
        View root = inflater.inflate(LayoutResources.live_pop_bulletin, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopBulletinBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break leaves the missing ID in id. For example, if
        // close and content are found but the diver ID is not, the message names
        // live_pop_bulletin_diver.
        missingId: {
            id = ViewIds.live_pop_bulletin_close;
            ImageView livePopBulletinClose = rootView.findViewById(id);
            if (livePopBulletinClose == null) {
                break missingId;
            }

            id = ViewIds.live_pop_bulletin_content;
            TextView livePopBulletinContent = rootView.findViewById(id);
            if (livePopBulletinContent == null) {
                break missingId;
            }

            id = ViewIds.live_pop_bulletin_diver;
            View livePopBulletinDiver = rootView.findViewById(id);
            if (livePopBulletinDiver == null) {
                break missingId;
            }

            // The root itself is this view, so it is cast, not searched for; a root that is not a
            // ShapeConstraintLayout throws ClassCastException here.
            ShapeConstraintLayout livePopBulletinMain = (ShapeConstraintLayout) rootView;

            id = ViewIds.live_pop_bulletin_title;
            TextView livePopBulletinTitle = rootView.findViewById(id);
            if (livePopBulletinTitle == null) {
                break missingId;
            }

            return new LivePopBulletinBinding((ShapeConstraintLayout) rootView, livePopBulletinClose,
                    livePopBulletinContent, livePopBulletinDiver, livePopBulletinMain, livePopBulletinTitle);
        }
        // Only a break reaches here; the numeric ID is converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
