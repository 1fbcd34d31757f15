/*
 * Callbacks a download sends to the page that shows it, each with an empty default. FileDownloader
 * calls onConnected once a response succeeds and onProgress from its copy loop, both posted to the
 * main thread.
 */
package unnamed;

import java.io.File;

/**
 * What a download tells the page that shows it, on the main thread. Each step has a default that
 * does nothing, so a page takes only the steps it shows.
 */
public interface DownloadListener {

    /**
     * Queued again, waiting for a free slot.
     */
    default void onWaiting() {
    }

    /**
     * The server answered; type is the HTTP status.
     */
    default void onConnected(int type) {
    }

    /**
     * Bytes on disk so far, the whole size (0 while unknown) and the speed as text ("512 KB/s").
     */
    default void onProgress(long downloadSize, long totalSize, String speed) {
    }

    default void onFailure(String msg) {
    }

    default void onComplete(File file, long size) {
    }

    default void onStop() {
    }

    /**
     * A video's download finished (the offline player starts from the file).
     */
    default void onDownloadSuccess() {
    }
}
