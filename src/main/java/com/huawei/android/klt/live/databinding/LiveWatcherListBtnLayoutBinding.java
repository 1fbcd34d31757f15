/*
 * View binding for a LinearLayout row holding one ShapeTextView found by the live_watch_number id.
 * bind looks that view up under the given root and wraps the root, the text view and the root
 * again as container. If the view is absent, it throws with the id's resource name.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.ViewIds;

public final class LiveWatcherListBtnLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ShapeTextView watchNumber;

    public LiveWatcherListBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView watchNumber,
        @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.watchNumber = watchNumber;
    }

    @NonNull
    public static LiveWatcherListBtnLayoutBinding bind(@NonNull View rootView) {

        int id;
        // A labeled block: a failed lookup breaks out to the error path below, and id still holds
        // the id that was not found.
        missingId:
        {
            id = ViewIds.live_watch_number;
            ShapeTextView watchNumber = rootView.findViewById(id);
            if (watchNumber == null) {
                break missingId;
            }

            // The root itself serves as container, so rootView and container are the same object.
            LinearLayout container = (LinearLayout) rootView;
            return new LiveWatcherListBtnLayoutBinding((LinearLayout) rootView, watchNumber, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
