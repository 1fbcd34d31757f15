/*
 * Wraps the RelativeLayout root of a popup and exposes one required ImageView child with id
 * me_popup_name_img. bind either returns the binding or throws with that id's resource name. The
 * class has no inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.ViewIds;

public final class MePopupSwitchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView nameImage;

    public MePopupSwitchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull ImageView nameImage) {
        this.rootView = rootView;
        this.container = container;
        this.nameImage = nameImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MePopupSwitchBinding bind(@NonNull View rootView) {
        // id holds the looked-up view id so a missing one can be reported by name.
        int id;
        missingId: {
            // container and rootView end up as the same object. The cast runs before the id
            // lookup, so a root of another type fails with ClassCastException before any
            // missing-view check.
            RelativeLayout container = (RelativeLayout) rootView;

            id = ViewIds.me_popup_name_img;
            ImageView nameImage = rootView.findViewById(id);
            if (nameImage == null) {
                break missingId;
            }

            return new MePopupSwitchBinding((RelativeLayout) rootView, container, nameImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
