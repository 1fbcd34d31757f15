/*
 * Wraps a MediaMetadataRetriever over a local video file to read its duration in milliseconds. The
 * constructor opens the file, and getDurationString reads the duration and caches it in the
 * duration field. release frees the retriever when the caller is done with it.
 */
package klt.video.media;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.IOException;

/**
 * 获取视频信息类
 */
public class VideoMetadataExtractor {
    public MediaMetadataRetriever retriever;
    /**
     * 视频时长；毫秒
     */
    public long duration;

    /**
     * 初始化
     */
    public VideoMetadataExtractor(String videoPath) {
        duration = 0;
        // An empty path or a missing file leaves retriever null. In that case getDurationString
        // returns null and release does nothing.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        File file = new File(videoPath);
        if (!file.exists()) return;
        retriever = new MediaMetadataRetriever();
        try {
            // The canonical path resolves relative segments and symlinks before the path is handed
            // to the retriever.
            retriever.setDataSource(file.getCanonicalPath());
        } catch (IOException | RuntimeException e) {
            LogTool.i(VideoMetadataExtractor.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 获取视频时长；毫秒
     */
    public String getDurationString() {
        if (retriever == null) return null;
        String duration_string = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // An empty result stores 0. For example, "12345" stores 12345 ms, and the raw string is
        // returned as well.
        duration = TextUtils.isEmpty(duration_string) ? 0 : Long.valueOf(duration_string);
        return duration_string;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (retriever == null) return;
        try {
            retriever.release();
        } catch (Exception e) {
            LogTool.logThrowable("ExtractVideoInfoUtil", e);
        }
    }
}
