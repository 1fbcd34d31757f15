/*
 * Collects the views of a countdown dialog: an icon and four RelativeLayout rows named for cancel,
 * fifteen, now and three, under a LinearLayout root. inflate and inflateAttached inflate the
 * layout and hand it to bind, which looks each child up by resource ID. A missing child ends
 * binding with a NullPointerException naming that resource, so all fields of a bound instance are
 * set.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogCountDownBinding implements ViewBinding {
    @NonNull
    public final ImageView ivNow;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlFifteen;

    @NonNull
    public final RelativeLayout rlNow;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final LinearLayout root;

    /**
     * Assigns the views without checks; use bind to have their presence verified.
     */
    public VideoDialogCountDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNow,
        @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlFifteen, @NonNull RelativeLayout rlNow,
        @NonNull RelativeLayout rlThree) {
        this.root = rootView;
        this.ivNow = ivNow;
        this.rlCancel = rlCancel;
        this.rlFifteen = rlFifteen;
        this.rlNow = rlNow;
        this.rlThree = rlThree;
    }

    @NonNull
    public static VideoDialogCountDownBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go icon, cancel, fifteen, now, three, and i keeps the latest ID; if everything
        // but rl_three is found, i is rl_three when control falls through to the throw.
        int i = ResourceIds.iv_now;
        ImageView ivNow = rootView.findViewById(i);
        if (ivNow != null) {
            i = ResourceIds.rl_cancel;
            RelativeLayout rlCancel = rootView.findViewById(i);
            if (rlCancel != null) {
                i = ResourceIds.rl_fifteen;
                RelativeLayout rlFifteen = rootView.findViewById(i);
                if (rlFifteen != null) {
                    i = ResourceIds.rl_now;
                    RelativeLayout rlNow = rootView.findViewById(i);
                    if (rlNow != null) {
                        i = ResourceIds.rl_three;
                        RelativeLayout rlThree = rootView.findViewById(i);
                        if (rlThree != null) {
                            // Only built after all five lookups succeed; the root must be a
                            // LinearLayout or the cast throws ClassCastException.
                            return new VideoDialogCountDownBinding((LinearLayout) rootView, ivNow, rlCancel,
                                rlFifteen, rlNow, rlThree);
                        }
                    }
                }
            }
        }
        // Resolves the ID of the failed lookup into a resource name for the exception message.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoDialogCountDownBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately below so the returned view is the dialog root; a non-null
        // parent only supplies layout parameters.
        View root = inflater.inflate(LayoutIds.video_dialog_count_down, parent, false);
        // Passing true requires a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
