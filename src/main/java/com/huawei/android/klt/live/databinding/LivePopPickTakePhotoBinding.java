/*
 * Gives typed, final access to a LinearLayout root and its three text views in the
 * live_pop_pick_take_photo layout. The inflate overloads create the view tree and pass its root to
 * bind, and bind can also be called on an existing root. bind finds the cancel, pick and take
 * views by ID. It returns a binding holding them, or throws a NullPointerException naming the
 * first missing ID.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.animation.LayoutResources;
import app.animation.ViewIds;

public final class LivePopPickTakePhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, because bind casts the root into both.
     */
    @NonNull
    public final LinearLayout livePopPickTakePhotoRoot;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPick;

    @NonNull
    public final TextView tvTake;

    public LivePopPickTakePhotoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout livePopPickTakePhotoRoot, @NonNull TextView tvCancel, @NonNull TextView tvPick,
            @NonNull TextView tvTake) {
        this.rootView = rootView;
        this.livePopPickTakePhotoRoot = livePopPickTakePhotoRoot;
        this.tvCancel = tvCancel;
        this.tvPick = tvPick;
        this.tvTake = tvTake;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePopPickTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePopPickTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; adding the root is left to the next step.
        View root = inflater.inflate(LayoutResources.live_pop_pick_take_photo, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent for this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePopPickTakePhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast first, so a root of another type throws ClassCastException before the children
            // are checked.
            LinearLayout livePopPickTakePhotoRoot = (LinearLayout) rootView;

            // id is updated before each search, so a break leaves the missing ID in it; if
            // tv_cancel is found but tv_pick is not, the message names tv_pick and tv_take is
            // never checked.
            id = ViewIds.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_pick;
            TextView tvPick = rootView.findViewById(id);
            if (tvPick == null) {
                break missingId;
            }

            id = ViewIds.tv_take;
            TextView tvTake = rootView.findViewById(id);
            if (tvTake == null) {
                break missingId;
            }

            return new LivePopPickTakePhotoBinding((LinearLayout) rootView, livePopPickTakePhotoRoot, tvCancel, tvPick,
                    tvTake);
        }
        // Only a break leads here; getResourceName gives the stored ID a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
