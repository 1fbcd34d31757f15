/*
 * Binds a report item whose LinearLayout root holds a description text and an image. Callers pass
 * an inflated root to bind, which finds both children by id or throws naming the missing one.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.animation.ViewIds;

/**
 * Report item on the settings page
 */
public final class LiveSettingReportItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView imageView;

    public LiveSettingReportItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView descText,
        @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.descText = descText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The root must be a LinearLayout; it is cast and kept as rootLayout, which getRoot returns.
     */
    @NonNull
    public static LiveSettingReportItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Here the text is checked before the image, the reverse of the feedback item, so with
            // both absent the message names live_setting_report_des.
            id = ViewIds.live_setting_report_des;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.live_setting_report_img;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new LiveSettingReportItemBinding((LinearLayout) rootView, descText, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
