/*
 * Collects the views of the shot screen into one holder, with typed final fields for a camera
 * view, an image cropper, a title bar and the bottom and transcribe controls under a
 * RelativeLayout root. Callers either inflate the layout through inflate or inflateAttached, which
 * both end in bind, or hand an already inflated tree to bind. bind looks up each child by resource
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find, so an
 * instance built by bind never holds a null view.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.shot.view.VideoShotCameraView;
import com.huawei.android.klt.video.widget.imagecrop.CropImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivityShotBinding implements ViewBinding {
    @NonNull
    public final VideoShotCameraView cameraView;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout photoAlbum;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CommonTitleBar titlebar;

    @NonNull
    public final ShapeTextView transcribeImageView;

    @NonNull
    public final LinearLayout transcribeLinearLayout;

    @NonNull
    public final TextView transcribeTextView;

    /**
     * Stores the given views as they are and checks nothing, so code that calls this directly
     * instead of bind must pass the same non-null views bind would find.
     */
    public VideoActivityShotBinding(@NonNull RelativeLayout rootView, @NonNull VideoShotCameraView cameraView,
        @NonNull CropImageView cropImageView, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout photoAlbum,
        @NonNull CommonTitleBar titlebar, @NonNull ShapeTextView transcribeImageView,
        @NonNull LinearLayout transcribeLinearLayout, @NonNull TextView transcribeTextView) {
        this.root = rootView;
        this.cameraView = cameraView;
        this.cropImageView = cropImageView;
        this.layoutBottom = layoutBottom;
        this.photoAlbum = photoAlbum;
        this.titlebar = titlebar;
        this.transcribeImageView = transcribeImageView;
        this.transcribeLinearLayout = transcribeLinearLayout;
        this.transcribeTextView = transcribeTextView;
    }

    @NonNull
    public static VideoActivityShotBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the ID of the latest lookup, so when a lookup returns null and control
        // falls out of the nested ifs, i names the missing view; for example, if cameraView is
        // found but the cropper is not, i stays at cv_crop_image and the message reports that
        // name.
        int i = ResourceIds.cameraView;
        VideoShotCameraView cameraView = rootView.findViewById(i);
        if (cameraView != null) {
            i = ResourceIds.cv_crop_image;
            CropImageView cropImageView = rootView.findViewById(i);
            if (cropImageView != null) {
                i = ResourceIds.layout_bottom;
                LinearLayout layoutBottom = rootView.findViewById(i);
                if (layoutBottom != null) {
                    i = ResourceIds.photo_album;
                    LinearLayout photoAlbum = rootView.findViewById(i);
                    if (photoAlbum != null) {
                        i = ResourceIds.titlebar;
                        CommonTitleBar titlebar = rootView.findViewById(i);
                        if (titlebar != null) {
                            i = ResourceIds.transcribe_imageView;
                            ShapeTextView transcribeImageView = rootView.findViewById(i);
                            if (transcribeImageView != null) {
                                i = ResourceIds.transcribe_linearLayout;
                                LinearLayout transcribeLinearLayout = rootView.findViewById(i);
                                if (transcribeLinearLayout != null) {
                                    i = ResourceIds.transcribe_textView;
                                    TextView transcribeTextView = rootView.findViewById(i);
                                    if (transcribeTextView != null) {
                                        // Reached only when all eight lookups succeed; rootView
                                        // itself becomes root, so it must be a RelativeLayout or
                                        // this cast throws ClassCastException.
                                        return new VideoActivityShotBinding((RelativeLayout) rootView, cameraView, cropImageView, layoutBottom, photoAlbum, titlebar, transcribeImageView,
                                            transcribeLinearLayout, transcribeTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID left in i into its resource name so the exception message is
        // readable.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoActivityShotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoActivityShotBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so parent only supplies layout parameters and the call
        // returns the layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(LayoutIds.video_activity_shot, parent, false);
        // A true flag needs a non-null parent; with a null parent addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
