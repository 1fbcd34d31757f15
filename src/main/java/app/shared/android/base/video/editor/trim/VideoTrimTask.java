/*
 * start() launches a new thread, on which run opens the video with MediaMetadataRetriever and
 * works out a fixed step between sample times. For each time it grabs the nearest sync frame,
 * shrinks the frame if it is wider than thumbWidth, writes it to a file and posts the file's path
 * and time. The cancelled flag is the only state shared with the caller's thread; it is checked
 * before each frame and again just before each post. Any exception ends the run with only a log
 * line, and the retriever is released in every case.
 */
package app.shared.android.base.video.editor.trim;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.video.widget.dialog.adapter.VideoEditInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes frames from a video on a thread of its own: count frames evenly spread from start to end,
 * each scaled to the given width, written as a JPEG under the output folder and handed to the
 * handler as a what=0 message holding its VideoEditInfo. cancel() stops it between frames.
 */
public class VideoTrimTask {
    private static final String TAG = "VideoTrimTask";

    /**
     * Largest frame width kept; a value of 0 or less leaves frames at their decoded size.
     */
    public final int thumbWidth;
    public final int spaceWidth;
    /**
     * Receives one message per written frame, on the thread its looper runs on.
     */
    public final Handler handler;
    public final String videoPath;
    public final String outDir;
    /**
     * Sampled range in milliseconds; converted to microseconds for the retriever.
     */
    public final long startMs;
    public final long endMs;
    /**
     * Number of frames wanted: 1 takes only startMs, and 0 or less takes none.
     */
    public final int count;
    /**
     * Volatile so that the worker thread sees a cancel() made from another thread.
     */
    public volatile boolean cancelled;

    public VideoTrimTask(int thumbWidth, int spaceWidth, Handler handler, String videoPath, String outDir,
        long startMs, long endMs, int count) {
        this.thumbWidth = thumbWidth;
        this.spaceWidth = spaceWidth;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    public void start() {
        // Each call starts a separate thread, so calling it twice extracts and posts every frame
        // twice.
        new Thread(this::run, TAG).start();
    }

    public void cancel() {
        cancelled = true;
    }

    public final void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The step puts the first sample at startMs and the last at endMs. Example: 0..9000 ms
            // with count 4 gives a step of 3000 and times 0, 3000, 6000 and 9000. Integer division
            // can leave the last sample a few ms before endMs.
            long step = count > 1 ? (endMs - startMs) / (count - 1) : 0;
            for (int i = 0; i < count && !cancelled; i++) {
                long timeMs = startMs + step * i;
                // The retriever takes microseconds. OPTION_CLOSEST_SYNC returns the sync frame
                // nearest the requested time, so samples close together can yield the same
                // picture.
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // A frame that can't be decoded is skipped, and no message is sent for that
                    // index.
                    continue;
                }
                if (thumbWidth > 0 && frame.getWidth() > thumbWidth) {
                    // Keeps the aspect ratio: 1920x1080 at a thumbWidth of 120 gives 120x67. The
                    // height is at least 1, so a very flat frame still has one.
                    int height = Math.max(1, frame.getHeight() * thumbWidth / frame.getWidth());
                    frame = Bitmap.createScaledBitmap(frame, thumbWidth, height, true);
                }
                // The timestamp plus the index keeps file names apart within one run.
                File file = new File(outDir, "frame_" + System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 90; try-with-resources closes the stream even if compress
                    // throws.
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                VideoEditInfo info = new VideoEditInfo();
                info.path = file.getAbsolutePath();
                info.time = timeMs;
                // Checked again so that a cancel arriving during the file write posts nothing for
                // this frame.
                if (!cancelled) {
                    handler.sendMessage(Message.obtain(handler, 0, info));
                }
            }
        } catch (RuntimeException | IOException e) {
            // Catches a bad path, a missing outDir or a failed write; the remaining frames are
            // given up, and the handler gets no message about it.
            LogTool.i(TAG, "fail to take frames of " + videoPath + ": " + e.getMessage());
        } finally {
            try {
                // release can throw as well; that exception is only logged so it can't escape the
                // thread.
                retriever.release();
            } catch (Exception e) {
                LogTool.i(TAG, e.getMessage());
            }
        }
    }
}
