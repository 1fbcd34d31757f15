/*
 * Keeps each download item's file on disk and fetches it over HTTP with OkHttp, resuming from the
 * bytes already written. getFile fixes an item's path once and stores it back into the item.
 * FileDownloader.run uses that file's length to decide whether to send a Range request, and
 * transfer then writes the body into the file from that offset. While copying, it saves progress
 * to DownloadDbHelper and posts progress to the listener through mainHandler. The stopped/running
 * state that pause and resume set from another thread is what ends the copy loop, and only finish
 * and failWith write a final status. All downloaders share one lazily built client.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader;

import app.common.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The files of the downloads: where an item is kept, and the downloader that fetches it.
 */
public class DownloadFileUtils {
    /**
     * One client for every downloader, so they share OkHttp's connection pool; it is built on the
     * first getClient call.
     */
    private static OkHttpClient client;

    /**
     * Synchronized so two threads calling at once cannot build two clients. Connecting may take 15
     * s, and a single read may wait 30 s.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /**
     * A downloader for the item, going on from the bytes its record says are on disk.
     */
    public static KltBaseDownloader createDownloader(KltDownloadItem item) {
        return new FileDownloader(item);
    }

    /**
     * The item's file: its path, else the app's download folder with the item's id and the
     * extension of its address (.mp4, .m3u8: the offline player plays a file by its kind).
     */
    public static File getFile(KltDownloadItem item) {
        // The path is chosen once and written back into the item, so later calls, and the record
        // once saved, keep using the same file.
        if (TextUtils.isEmpty(item.path)) {
            File folder = new File(SystemUtil.getAppContext().getFilesDir(), "download");
            String name = item.url == null ? null : Uri.parse(item.url).getLastPathSegment();
            // Example: an address ending in /v/a.mp4 gives the name "a.mp4" with the dot at index
            // 1, so the extension is ".mp4" and the file is filesDir/download/<id>.mp4. A name
            // with no dot, or a dot only at index 0 such as ".x", gets no extension.
            String extension = name == null || name.lastIndexOf('.') < 1 ? "" : name.substring(name.lastIndexOf('.'));
            item.path = new File(folder, item.id + extension).getAbsolutePath();
        }
        return new File(item.path);
    }

    public static boolean isFileExists(String path) {
        // True only for a regular file, so a folder at that path counts as absent.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    public static boolean deleteFile(String path) {
        // Returns false both when there was no file and when deleting it failed.
        return isFileExists(path) && new File(path).delete();
    }

    /**
     * The address a player opens a downloaded file by.
     */
    public static String getPlayPath(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * Fetches the item over HTTP into its file. A file partly there is asked for from its end
     * (Range), so a paused or broken download goes on; pause stops the transfer between blocks.
     */
    public static class FileDownloader extends KltBaseDownloader {
        /**
         * Least number of milliseconds between progress saves and callbacks, unless the speed
         * tracker has just measured a new speed.
         */
        private static final long NOTIFY_INTERVAL = 500;
        /**
         * The HTTP call in flight. It is volatile so that pause, on another thread, sees the call
         * run stored and can cancel it.
         */
        public volatile Call call;

        public FileDownloader(KltDownloadItem item) {
            super(item);
            // Starts from the saved byte count so the list shows a percent before anything runs;
            // for example, 30 MB saved of a 120 MB file gives progress 25.
            downloadedBytes = DownloadDbHelper.getProgress(item.id);
            if (item.fileSize > 0) {
                progress = downloadedBytes * 100 / item.fileSize;
            }
        }

        @Override
        public void pause() {
            // A second pause does nothing, so the pause status is saved once.
            if (isStopped()) {
                return;
            }
            // Marking the downloader stopped before cancelling makes both the copy loop and the
            // IOException that the cancel causes take the paused path instead of the error path.
            stop();
            // Read once into a local because run may set the field between the null check and the
            // cancel.
            Call running = call;
            if (running != null) {
                running.cancel();
            }
            DownloadDbHelper.saveStatus(getItemId(), "status_pause");
        }

        @Override
        public void resume() {
            // Does not start a transfer; it only clears the stopped state, so a later run is
            // allowed, and records the waiting status.
            reset();
            DownloadDbHelper.saveStatus(getItemId(), "status_wait");
        }

        @Override
        public void run() {
            // A downloader paused while still waiting returns here without touching the network.
            if (isStopped()) {
                return;
            }
            start();
            File file = getFile(downloadItem);
            // The file's length, not the saved progress, decides where to resume, so bytes that
            // were written but whose progress was never saved still count.
            long have = file.isFile() ? file.length() : 0;
            downloadItem.downloadStatus = "status_progress";
            DownloadDbHelper.saveItem(downloadItem);
            Request.Builder request = new Request.Builder().url(downloadItem.url);
            if (have > 0) {
                // An open-ended range asks for everything from offset have onward; for example,
                // "bytes=1048576-" after 1 MB is on disk.
                request.header("Range", "bytes=" + have + "-");
            }
            try {
                // Stored before execute so a pause during connecting can cancel it.
                call = getClient().newCall(request.build());
                try (Response response = call.execute()) {
                    // A 416 (range not satisfiable) while bytes are on disk is taken to mean the
                    // file is already whole, so it is finished at its current length.
                    if (response.code() == 416 && have > 0) {
                        finish(have);
                        return;
                    }
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        failWith("status_error");
                        return;
                    }
                    int code = response.code();
                    // The status is read on this thread and the callback is posted to the main
                    // thread, where the listener is checked when the callback runs.
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onConnected(code);
                        }
                    });
                    // Only 206 (partial content) means the server honoured the range. Any other
                    // success sends the whole file, so writing restarts at byte 0.
                    if (code != 206) {
                        have = 0;
                    }
                    long length = body.contentLength();
                    if (length >= 0) {
                        // On a 206 the content length is only the rest of the file, so the whole
                        // size is have plus it; for example, 1 MB on disk and 4 MB left gives 5
                        // MB. An unknown length (-1) leaves the old size in place.
                        downloadItem.fileSize = have + length;
                    }
                    transfer(body.byteStream(), file, have);
                }
            } catch (IOException e) {
                // A pause cancels the call, which surfaces here as an IOException. That is not
                // treated as an error: only the bytes reached are saved.
                if (isStopped()) {
                    DownloadDbHelper.saveProgress(getItemId(), downloadedBytes);
                } else {
                    failWith("status_error");
                }
            }
        }

        private void transfer(InputStream in, File file, long have) throws IOException {
            File parent = file.getParentFile();
            // Creates the download folder when it does not exist yet, as for getFile's default
            // path on first use.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Speed measurement restarts with each connection.
            tracker.reset();
            downloadedBytes = have;
            long lastNotify = 0;
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Cuts off anything past the resume point, so neither a full restart (have 0) nor
                // a longer old file can leave stale bytes after the new ones.
                out.setLength(have);
                out.seek(have);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after every read, so a pause stops the loop within one block of up
                    // to 8 KB even when the stream is not yet broken. Returning here skips finish.
                    if (!isRunning()) {
                        DownloadDbHelper.saveProgress(getItemId(), downloadedBytes);
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloadedBytes += read;
                    long now = System.currentTimeMillis();
                    boolean measured = tracker.onBytes(read, now);
                    if (downloadItem.fileSize > 0) {
                        // Integer percent; for example, 2,621,440 of 10,485,760 bytes gives 25.
                        progress = downloadedBytes * 100 / downloadItem.fileSize;
                    }
                    // Saves and notifies at most every 500 ms, or whenever the tracker reports a
                    // fresh speed, so the database and the UI are not hit for every block.
                    if (measured || now - lastNotify >= NOTIFY_INTERVAL) {
                        lastNotify = now;
                        DownloadDbHelper.saveProgress(getItemId(), downloadedBytes);
                        // notifyProgress reads progress and speed when it runs on the main thread,
                        // so it shows the latest values rather than those at posting time.
                        mainHandler.post(this::notifyProgress);
                    }
                }
            }
            // Reached only when the stream ends (read returned -1), so the counted bytes become
            // the file's size.
            finish(downloadedBytes);
        }

        private void notifyProgress() {
            if (listener != null) {
                listener.onProgress(getProgress(), downloadItem.getFileSize(), tracker.getSpeedText());
            }
        }

        private void finish(long size) {
            // The real byte count replaces the Content-Length estimate as the size. The complete
            // status is saved before complete() is called.
            downloadedBytes = size;
            downloadItem.fileSize = size;
            progress = 100;
            downloadItem.downloadStatus = "status_complete";
            DownloadDbHelper.saveItem(downloadItem);
            complete();
        }

        private void failWith(String status) {
            // Saves the status and the bytes reached, so a later resume knows where it stopped,
            // and then signals the failure.
            downloadItem.downloadStatus = status;
            DownloadDbHelper.saveItem(downloadItem);
            DownloadDbHelper.saveProgress(getItemId(), downloadedBytes);
            fail();
        }
    }
}
