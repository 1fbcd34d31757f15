/*
 * merge sets up one MediaMuxer with tracks taken from the first file. It then calls copyTrack once
 * for video and once for audio on each file in list order, shifting both by the same offset. Each
 * next file's offset is one microsecond past the latest timestamp written so far, so the segments
 * play back to back. Samples are copied without re-encoding, so every file must share the first
 * file's codecs and formats.
 */
package app.shared.android.lib.host.media.tools;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.huawei.android.klt.core.log.LogTool;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 把按顺序录好的几段 mp4 首尾相接写成一个文件（不重新编码：各段的音视频轨依次写入，时间戳顺延）
 */
public final class VideoMerger {
    private static final String TAG = "VideoMerger";
    /**
     * Reused for every sample, so each sample read has to fit in 1 MiB.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    private VideoMerger() {
    }

    /**
     * 合并成功返回 true；失败时输出文件可能不完整
     */
    public static boolean merge(List<String> paths, String outPath) {
        // Nothing to merge: returns false without creating outPath.
        if (paths == null || paths.isEmpty()) {
            return false;
        }
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            int audioTrack = -1;
            // 轨道格式取第一段的
            MediaExtractor first = new MediaExtractor();
            first.setDataSource(paths.get(0));
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                // Only the first video track and the first audio track are kept; any other tracks
                // are dropped.
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = muxer.addTrack(format);
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = muxer.addTrack(format);
                }
            }
            first.release();
            // start must come after every addTrack and before any writeSampleData.
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long offsetUs = 0;
            for (String path : paths) {
                // Example: if the first file's last video sample is at 1,966,666 µs and its last
                // audio sample at 2,000,000 µs, the second file's offset is 2,000,001.
                long end = offsetUs;
                end = Math.max(end, copyTrack(path, "video/", videoTrack, muxer, buffer, info, offsetUs));
                end = Math.max(end, copyTrack(path, "audio/", audioTrack, muxer, buffer, info, offsetUs));
                // The +1 keeps the next file's first sample strictly after this file's last one.
                offsetUs = end + 1;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            LogTool.errorWithTagAndThrowable(TAG, "merge failed", e);
            return false;
        } finally {
            // Runs on both success and failure, so a partly copied file is still finished off.
            if (muxer != null) {
                try {
                    muxer.stop();
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // muxer never started
                }
            }
        }
    }

    /**
     * 把一段里某类轨道的样本写到输出轨，时间加上 offsetUs；返回写入的最后时间戳
     */
    private static long copyTrack(String path, String mimePrefix, int outTrack, MediaMuxer muxer, ByteBuffer buffer,
                                  MediaCodec.BufferInfo info, long offsetUs) throws IOException {
        // The first file had no track of this kind, so nothing is written and the offset comes
        // back unchanged.
        if (outTrack < 0) {
            return offsetUs;
        }
        MediaExtractor extractor = new MediaExtractor();
        long last = offsetUs;
        try {
            extractor.setDataSource(path);
            int track = -1;
            // Takes the first track whose MIME type matches the prefix, as merge does when it
            // picks the output tracks.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(mimePrefix)) {
                    track = i;
                    break;
                }
            }
            // A file lacking this kind of track contributes nothing to it.
            if (track < 0) {
                return offsetUs;
            }
            extractor.selectTrack(track);
            while (true) {
                // A negative size means the track has no more samples.
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                // Sample times start again near 0 in each file, so adding offsetUs places them
                // after the previous files.
                info.presentationTimeUs = extractor.getSampleTime() + offsetUs;
                // Only the sync flag is carried over, as the muxer's key-frame flag.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTrack, buffer, info);
                last = info.presentationTimeUs;
                extractor.advance();
            }
        } finally {
            extractor.release();
        }
        // The last time written, or offsetUs when the track had no samples.
        return last;
    }
}
