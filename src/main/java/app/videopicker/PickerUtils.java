/*
 * Static helpers for the video picker, each of which forwards directly to ImageUtils. They cover a
 * file path, bitmap decoding, readable file sizes, status bar coloring and top-inset layout.
 */
package app.videopicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.ColorInt;

import imagepicker.ImageUtils;

/**
 * utils
 */
public class PickerUtils {

    /**
     * The returned string is whatever path ImageUtils.createImageFilePath builds.
     */
    public static String getCacheDirectory() {
        return ImageUtils.createImageFilePath();
    }

    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        return ImageUtils.decodeBitmap(path, options);
    }

    public static String formatFileSize(long size) {
        return ImageUtils.formatFileSize(size);
    }

    /** ----------------------ui-------------------- */

    public static void setStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        ImageUtils.setStatusBarColor(activity, statusBarColor);
    }

    public static void applyTopInset(Activity activity, View view) {
        // Passes 0 as the second argument to applyStatusBarLayout, with the given view.
        ImageUtils.applyStatusBarLayout(activity, 0, view);
    }
}
