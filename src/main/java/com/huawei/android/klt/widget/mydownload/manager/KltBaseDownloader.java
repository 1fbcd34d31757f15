/*
 * An abstract download task for one KltDownloadItem. It holds the state enum, a running flag, a
 * percent progress, a byte count, a speed tracker and an optional listener. Each transition
 * (start, stop, fail, complete, reset) sets the fields on the caller's thread and then posts the
 * matching listener callback to the main looper, so listeners run on the UI thread and already see
 * the new state. Subclasses supply run, pause and resume. KltDownloaderManager wraps instances in
 * DownloadTask and schedules them by checking isStopped, isFailed, isRunning and the state.
 */
package com.huawei.android.klt.widget.mydownload.manager;

import android.os.Handler;
import android.os.Looper;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import unnamed.BaseTask;
import unnamed.DownloadDbHelper;
import unnamed.DownloadListener;
import unnamed.ProgressTracker;

public abstract class KltBaseDownloader extends BaseTask {
    /**
     * This is a percentage, not bytes. getProgress clamps it into 0..100.
     */
    public long progress;
    public long downloadedBytes;

    public State state;
    public DownloadListener listener;
    public KltDownloadItem downloadItem;
    public Handler mainHandler;
    public ProgressTracker tracker;

    public static enum State {
        AVALIABLE,
        STOP,
        DONE,
        FAILED,
        ERROR,
        ENCRYPT;

        public static State[] all() {
            return new State[]{AVALIABLE, STOP, DONE, FAILED, ERROR, ENCRYPT};
        }
    }

    /**
     * This flag is kept apart from state. reset sets state to AVALIABLE but leaves running
     * unchanged, while start, stop, fail and complete update both.
     */
    public boolean running;


    public KltBaseDownloader(KltDownloadItem downloadItem) {
        this.downloadItem = downloadItem;
        state = State.AVALIABLE;
        // The handler is bound to the main looper, so callbacks reach the UI thread even when the
        // downloader is built or driven from a worker thread.
        mainHandler = new Handler(Looper.getMainLooper());
        tracker = new ProgressTracker();
    }

    public void fail() {
        state = State.FAILED;
        running = false;
        LogTool.infoWithTag("tiaoshi", "下载失败");
        mainHandler.post(this::notifyFailure);
    }

    private void notifyFailure() {
        if (listener != null) {
            listener.onFailure("下载失败");
        }
    }

    public void complete() {
        LogTool.infoWithTag("tiaoshi", "下载完成");
        state = State.DONE;
        running = false;
        mainHandler.post(this::notifyDone);
    }

    private void notifyDone() {
        // Progress is persisted under the item id on the main thread before the listener is told.
        // The save happens even when no listener is set.
        DownloadDbHelper.saveProgress(downloadItem.getId(), downloadedBytes);
        if (listener != null) {
            listener.onComplete(null, downloadedBytes);
        }
    }

    public void start() {
        state = State.AVALIABLE;
        running = true;
        mainHandler.post(this::notifyProgress);
    }

    private void notifyProgress() {
        if (listener != null) {
            // The page shows the percentage, the whole size and the speed.
            listener.onProgress(getProgress(), downloadItem.getFileSize(), tracker.getSpeedText());
        }
    }

    public void stop() {
        state = State.STOP;
        running = false;
        mainHandler.post(this::notifyStop);
    }

    private void notifyStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * KltDownloaderManager.resumeCourse calls this before re-enqueueing a stopped or failed
     * downloader. The listener hears onWaiting, not a progress update.
     */
    public void reset() {
        state = State.AVALIABLE;
        mainHandler.post(this::notifyAvailable);
    }

    private void notifyAvailable() {
        if (listener != null) {
            listener.onWaiting();
        }
    }

    /**
     * Out-of-range values are written back as well as returned. For example, a progress of 130 is
     * stored and returned as 100, and -5 becomes 0.
     */
    public long getProgress() {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }


    public State getState() {
        return state;
    }

    public boolean isFailed() {
        return state == State.FAILED;
    }

    public boolean isAvailable() {
        return state == State.AVALIABLE;
    }


    public boolean isRunning() {
        return running;
    }

    public boolean isStopped() {
        return state == State.STOP;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getItemId() {
        return downloadItem.getId();
    }

    public abstract void pause();

    public abstract void resume();

    public abstract void run();

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
