/*
 * Opens one MediaMetadataRetriever per call and reads width, height and rotation from it. It
 * always releases the retriever before returning, whatever the outcome.
 */
package app.shared.common.modules.video.util;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.util.HashMap;

/**
 * A video's size as "width*height" (what the player page reads to offer landscape), turned by the
 * video's rotation; empty when it can't be read.
 */
public class ResolutionUtils {
    public static String getResolution(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Addresses starting with "http" use the overload that takes headers, given an empty
            // map here; any other value is treated as a local path.
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
                return "";
            }
            // A rotation of 90 or 270 swaps the sides, e.g. width 1920, height 1080 and rotation
            // 90 give "1080*1920".
            if ("90".equals(rotation) || "270".equals(rotation)) {
                return height + "*" + width;
            }
            return width + "*" + height;
        } catch (RuntimeException e) {
            LogTool.i("ResolutionUtils", e.getMessage());
            return "";
        } finally {
            // Runs on every return; a failure in release is logged and doesn't replace the result
            // already chosen.
            try {
                retriever.release();
            } catch (Exception e) {
                LogTool.i("ResolutionUtils", e.getMessage());
            }
        }
    }
}
