/*
 * Wraps a downloader as a Runnable for the manager's pool. The finally block reports the task back
 * to the manager even when run throws, so a failed, paused or finished download always gives its
 * slot back.
 */
package unnamed;

import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader;
import com.huawei.android.klt.widget.mydownload.manager.KltDownloaderManager;

/**
 * One queued download: runs its downloader on the manager's pool and frees its slot when the
 * transfer ends, however it ends.
 */
public class DownloadTask implements Runnable {
    public final KltBaseDownloader downloader;

    public DownloadTask(KltBaseDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * The same number as the downloader's item id.
     */
    public int getId() {
        return downloader.getItemId();
    }

    @Override
    public void run() {
        try {
            downloader.run();
        } finally {
            KltDownloaderManager.getInstance().onTaskFinished(this);
        }
    }
}
