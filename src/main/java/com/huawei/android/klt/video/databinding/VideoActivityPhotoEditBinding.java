/*
 * Gives typed access to the views of the photo-editing layout. inflate builds the tree and passes
 * it to bind, which looks up four children by id in a fixed order. bind then either constructs the
 * binding or throws, naming the first id it could not find.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivityPhotoEditBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView liveWindowImage;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Field names differ from the ids that fill them: layout_bottom feeds bottomLayout, liveWindow
     * feeds liveWindowImage, next feeds nextText and titlebar feeds titleBar. Arguments are
     * therefore matched by position, not by name.
     */
    public VideoActivityPhotoEditBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull ImageView liveWindowImage, @NonNull TextView nextText, @NonNull CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.liveWindowImage = liveWindowImage;
        this.nextText = nextText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.video_activity_photo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityPhotoEditBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the missing one can be reported.
        int id;
        missingId: {
            id = ResourceIds.layout_bottom;
            // findViewById searches the root and its descendants, and the assignment casts the
            // result. A view found under this id but of another class therefore throws a
            // ClassCastException instead of reaching the null check.
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ResourceIds.liveWindow;
            ImageView liveWindow = rootView.findViewById(id);
            if (liveWindow == null) {
                break missingId;
            }

            id = ResourceIds.next;
            TextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = ResourceIds.titlebar;
            CommonTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, the type that getRoot returns.
            return new VideoActivityPhotoEditBinding((RelativeLayout) rootView, layoutBottom, liveWindow, next,
                    titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
