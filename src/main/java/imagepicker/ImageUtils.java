/*
 * Helpers used by the picker screens for image files and for status-bar styling. The file side
 * resolves and caches an album folder under the app files directory, names new JPEG files there,
 * and re-encodes a picture at a given quality, choosing PNG or JPEG from the source extension. The
 * window side makes the status bar transparent, lays a black overlay of chosen alpha over its
 * area, and pushes a view down by the bar height once, marking it with a tag so repeat calls do
 * not stack margins. For a solid bar color, blendColorWithAlpha darkens the color itself instead
 * of overlaying.
 */
package imagepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

import app.util.IoUtils;
import app.util.FileUtils2;
import app.host.res.ViewIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class ImageUtils {
    /**
     * Cached album folder; getAlbumDir fills it on first use while it is empty, and a value set
     * here beforehand is used as is, without creating the folder.
     */
    public static String albumDir = "";

    /**
     * The overlay is found by host_status_bar_translucent_view, the id createTranslucentView
     * assigns, so a second call only updates its color.
     */
    public static void setStatusBarTranslucent(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(ViewIds.host_status_bar_translucent_view);
        if (translucentView != null) {
            // Reuses an existing overlay instead of stacking a second one.
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }

    /**
     * Results: a quality outside 1 to 99 (for example 0 or 100) returns srcPath untouched; an
     * empty path, a missing source or an undecodable one returns null; an existing destPath is
     * returned as is without re-encoding, so a reused path keeps its older content.
     */
    public static String compressImageFile(@NonNull String srcPath, @NonNull String destPath, int compressQuality) {
        if (compressQuality >= 100 || compressQuality <= 0) {
            return srcPath;
        }
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            return null;
        }
        File srcFile = new File(srcPath);
        File destFile = new File(destPath);
        if (destFile.exists()) {
            return destPath;
        }
        File parentFile = destFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (srcFile.isFile() && srcFile.exists()) {
            // For PNG the quality number has no effect, since Bitmap.compress writes PNG
            // losslessly; any other extension, including none, gives JPEG.
            Bitmap.CompressFormat compressFormat = getCompressFormat(FilenameUtils.getExtension(srcPath));
            Bitmap bitmap = null;
            FileOutputStream fileOutputStream = null;
            try {
                bitmap = BitmapFactory.decodeFile(srcPath);
                // The stream is opened before the decode result is checked, so the early return
                // still passes through finally, which closes it and recycles any bitmap.
                fileOutputStream = new FileOutputStream(destFile);
                if (bitmap == null) {
                    return null;
                }
                bitmap.compress(compressFormat, compressQuality, fileOutputStream);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                LogTool.i("Utils", "[method:compressImageFile] FileNotFoundException");
            } catch (IOException e) {
                LogTool.i("Utils", "[method:compressImageFile] IOException");
            } finally {
                IoUtils.closeQuietly(fileOutputStream);
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            // Success is judged by the destination file existing afterwards, not by the return
            // value of compress.
            if (destFile.exists()) {
                return destPath;
            }
            return null;
        }
        LogTool.i("Utils", "[method:compressImageFile] " + srcPath + " is a folder or it's not exists");
        return null;
    }

    public static String createImageFilePath() {
        // Names use the current millisecond, so two calls within the same millisecond give the
        // same path.
        return getAlbumDir() + File.separator + "klt" + System.currentTimeMillis() + ".jpg";
    }

    public static View createTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        View view = new View(activity);
        // Height is the system status bar height, so the view covers just the bar area when it
        // sits at the top of the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        view.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        view.setId(ViewIds.host_status_bar_translucent_view);
        return view;
    }

    /**
     * Options are passed through unchanged; with inJustDecodeBounds set, BitmapFactory returns
     * null and only fills the size fields. Both streams are closed in finally whether decoding
     * succeeds or not.
     */
    public static Bitmap decodeBitmap(String path, BitmapFactory.Options options) {
        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            return BitmapFactory.decodeStream(bufferedInputStream, null, options);
        } catch (FileNotFoundException e) {
            LogTool.errorFromThrowable(e);
            return null;
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
            IoUtils.closeQuietly(fileInputStream);
        }
    }

    public static Bitmap.CompressFormat getCompressFormat(String extension) {
        // Compares in lowercase under Locale.ROOT, so "PNG" and "png" both give PNG whatever the
        // device locale.
        return TextUtils.equals("png", extension.toLowerCase(Locale.ROOT)) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
    }

    public static String getAlbumDir() {
        if (TextUtils.isEmpty(albumDir)) {
            albumDir = FileUtils2.getDefaultFilesDir() + File.separator + "Albums";
            File file = new File(albumDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return albumDir;
    }

    /**
     * Divides by 1024 per step with integer truncation, up to PB, and prints the whole number
     * before the unit. Example: 5,000,000 becomes 4882 KB, then 4 MB, giving "4MB"; 1536 gives
     * "1KB"; a negative size is formatted by its absolute value.
     */
    public static String formatFileSize(long size) {
        String unit;
        if (size < 0) {
            size = -size;
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "KB";
        } else {
            unit = "B";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "MB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "GB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "TB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "PB";
        }
        return (int) size + unit;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's own status_bar_height dimension, looked up by name in the android
        // package.
        return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // Alpha 0 makes blendColorWithAlpha return the color unchanged.
        setStatusBarColorWithAlpha(activity, color, 0);
    }

    public static void setStatusBarColorWithAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (activity != null) {
            // setStatusBarColor takes effect only with the first flag set and the second cleared.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(color, alpha));
        }
    }

    /**
     * Order matters: the window first draws under a transparent bar, then the overlay covers the
     * bar, then the view is moved below it. The view's layout params must be MarginLayoutParams or
     * the cast throws.
     */
    public static void applyStatusBarLayout(Activity activity, @IntRange(from = 0, to = 255) int alpha, View view) {
        if (activity == null) {
            return;
        }
        setTransparentStatusBar(activity);
        setStatusBarTranslucent(activity, alpha);
        if (view != null) {
            // Tag -123 marks a view whose top margin was already shifted by the status bar height.
            Object tag = view.getTag(-123);
            if (tag != null && (Boolean) tag) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + getStatusBarHeight(activity), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            view.setTag(-123, Boolean.TRUE);
        }
    }

    public static void applyStatusBarPadding(Activity activity, View view) {
        // With alpha 0 the overlay is fully transparent, so the visible changes are the clear bar
        // and the view moved down.
        applyStatusBarLayout(activity, 0, view);
    }

    public static void setTransparentStatusBar(Activity activity) {
        // Content draws under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    // Darkens each RGB channel by the given alpha and forces full opacity.
    public static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 keeps the input exactly, including its own alpha byte.
        if (alpha == 0) {
            return color;
        }
        // Example: 0xFF808080 with alpha 128 gives a factor of about 0.498, so each channel of 128
        // becomes 64 after rounding, giving 0xFF404040; alpha 255 gives opaque black.
        float factor = 1.0f - (alpha / 255.0f);
        return ((int) (((color & 255) * factor) + 0.5d))
                | (((int) ((((color >> 16) & 255) * factor) + 0.5d)) << 16 | 0xff000000 | ((int) ((((color >> 8) & 255) * factor) + 0.5d)) << 8);
    }
}
