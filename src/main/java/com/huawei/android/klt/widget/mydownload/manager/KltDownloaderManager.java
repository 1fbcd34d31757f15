/*
 * A process-wide singleton that schedules downloaders. It maps each item id to its latest
 * downloader and keeps two lists of DownloadTask wrappers: running (capped at five) and waiting.
 * enqueue records a downloader and either starts or queues it, onTaskFinished frees a slot and
 * promotes waiting tasks, and the pause, cancel and remove paths pull tasks out of both lists.
 * After list changes the combined count goes to the TaskCountListener, which is the service. Most
 * methods synchronize on the instance, so list and map changes are serialized.
 */
package com.huawei.android.klt.widget.mydownload.manager;

import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.DownloadTask;
import unnamed.TaskCountListener;
import unnamed.ThreadUtils;

public class KltDownloaderManager {
    public static KltDownloaderManager instance;
    public TaskCountListener listener;

    public synchronized static KltDownloaderManager getInstance() {
        if (instance == null) {
            instance = new KltDownloaderManager();
        }
        return instance;
    }

    @Nullable
    public volatile ExecutorService executor;
    private final static int MAX_SIZE = 5000;
    public final MobileRankComparator comparator = new MobileRankComparator();

    public final List<DownloadTask> waitingTasks = new ArrayList<>();
    public final List<DownloadTask> runningTasks = new ArrayList<>();

    /**
     * Create an {@link LinkedHashMap} with least-recently-accessed iteration order.
     */
    public LinkedHashMap<Integer, KltBaseDownloader> downloaders = new LinkedHashMap<Integer, KltBaseDownloader>(
            MAX_SIZE, 1.0f, true) {
        // Room calls this after every put. Because the check is size() >= MAX_SIZE, the 5000th
        // insert evicts the least recently accessed entry and the map stays at 4999. With access
        // order on, both get and put count as access, and an evicted downloader can no longer be
        // found by id or course.
        @Override
        public boolean removeEldestEntry(Map.Entry eldest) {
            return size() >= MAX_SIZE;
        }
    };

    public static class MobileRankComparator implements Comparator<KltBaseDownloader> {
        @Override
        public int compare(KltBaseDownloader d1, KltBaseDownloader d2) {
            KltDownloadItem item = d1.downloadItem;
            if (item == null || d2.downloadItem == null) {
                return 0;
            }
            // Sorts in ascending rank. For ranks 2 and 7 this returns -5, so rank 2 comes first.
            // If either item is missing, the pair counts as equal.
            return item.getMobileRank() - d2.downloadItem.getMobileRank();
        }
    }

    public final void putDownloader(int id, KltBaseDownloader downloader) {
        synchronized (this) {
            downloaders.put(id, downloader);
        }
    }

    /**
     * Only unfinished downloaders of the course are affected. Each one is paused and then passed
     * to cancelTask, which also drops its tasks from both lists and updates the count.
     */
    public synchronized void pauseByCourseId(String courseId) {
        ArrayList<KltBaseDownloader> list = findByCourseId(courseId);
        if (!list.isEmpty()) {
            for (KltBaseDownloader d : list) {
                d.pause();
                cancelTask(d.getItemId());
            }
        }
    }

    /**
     * All tasks with this id are removed from both lists, and the count is sent even when no
     * downloader is registered for the id. The downloader itself stays in the map so it can be
     * resumed later.
     */
    public final synchronized void cancelTask(int id) {
        KltBaseDownloader downloader = getDownloader(id);
        if (downloader != null) {
            if (downloader.isRunning()) {
                downloader.pause();
            }
            removeTaskFrom(id, runningTasks);
            removeTaskFrom(id, waitingTasks);
        }
        notifyCountChanged();
    }

    /**
     * This also drops the map entry, so a later resumeTask or resumeCourse will no longer find
     * this downloader.
     */
    public synchronized void removeTask(int id) {
        cancelTask(id);
        removeDownloader(id);
    }

    public final synchronized void removeTaskFrom(int id,
                                             List<DownloadTask> sourceList) {
        Iterator<DownloadTask> it = sourceList.iterator();
        while (it.hasNext()) {
            DownloadTask task = it.next();
            if (task.getId() == id) {
                it.remove();
            }
        }
    }

    public final synchronized void removeDownloader(int id) {
        Iterator<Integer> it = downloaders.keySet().iterator();
        while (it.hasNext()) {
            int key = it.next();
            if (key == id) {
                it.remove();
            }
        }
    }

    /**
     * The downloader is recorded before the stop check, so a stopped one is still kept for later
     * resume but gets no task. With fewer than 5 running, the task starts at once; otherwise it
     * waits. For example, a sixth enqueue while 5 are running goes to waitingTasks until
     * onTaskFinished frees a slot.
     */
    public synchronized void enqueue(KltBaseDownloader downloader) {
        if (downloader == null) {
            return;
        }
        // 保持一份最新的状态
        int itemId = downloader.getItemId();
        putDownloader(itemId, downloader);

        if (downloader.isStopped()) {
            return;
        }
        DownloadTask task = new DownloadTask(downloader);
        if (runningCount() < 5) {
            runningTasks.add(task);
            getExecutor().execute(task);
        } else {
            waitingTasks.add(task);
        }
        notifyCountChanged();
    }

    // 通过课程的Id查询出来的是一组未完成的下载
    public final ArrayList<KltBaseDownloader> findByCourseId(String courseId) {
        ArrayList<KltBaseDownloader> downloaders = new ArrayList<>();
        for (KltBaseDownloader d : this.downloaders.values()) {
            if (isDone(d)) {
                continue;
            }
            if (d.downloadItem.getCourseId().equals(courseId)) {
                downloaders.add(d);
            }
        }
        // 不是按照下载状态排序，而是按照手机端自己排序
        Collections.sort(downloaders, comparator);
        return downloaders;
    }

    /**
     * This is expected when a task ends. It frees the slot, promotes waiting tasks and then
     * reports the new total.
     */
    public synchronized void onTaskFinished(DownloadTask task) {
        runningTasks.remove(task);
        startWaitingTasks();
        notifyCountChanged();
    }

    public KltBaseDownloader getDownloader(int id) {
        synchronized (this) {
            return downloaders.get(id);
        }
    }

    public final synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // The pool has no core threads, no size limit and a SynchronousQueue, so every execute
            // hands the task to a thread right away, and idle threads end after 60 seconds. The
            // limit of five parallel downloads comes from the runningTasks checks, not from the
            // pool.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60,
                    TimeUnit.SECONDS, new SynchronousQueue<>(),
                    ThreadUtils.createThreadFactory("OkDownload Download", false));
        }
        return executor;
    }

    public final synchronized void notifyCountChanged() {
        if (listener != null) {
            // The count covers both queued and running tasks, so the service keeps its locks while
            // anything is still waiting.
            int count = waitingTasks.size() + runningTasks.size();
            listener.onTaskCountChanged(count);
        }
    }

    /**
     * Waiting tasks are promoted in insertion order until five are running. For example, with 3
     * running and 4 waiting, two are started and two stay queued.
     */
    public final synchronized void startWaitingTasks() {
        if (runningCount() >= 5) {
            return;
        }

        if (waitingTasks.isEmpty()) {
            return;
        }

        Iterator<DownloadTask> it = waitingTasks.iterator();
        while (it.hasNext()) {
            DownloadTask task = it.next();
            it.remove();
            runningTasks.add(task);
            getExecutor().execute(task);

            if (runningCount() >= 5) {
                return;
            }
        }
    }

    /**
     * If the id is unknown, nothing happens. Otherwise the subclass resume runs before enqueue
     * schedules a fresh task.
     */
    public void resumeTask(int id) {
        KltBaseDownloader downloader = getDownloader(id);
        if (downloader != null) {
            downloader.resume();
            enqueue(downloader);
        }
    }

    /**
     * Only stopped or failed downloaders are reset and re-enqueued. Ones in AVALIABLE, ERROR or
     * ENCRYPT are left as they are, and DONE ones are already excluded by findByCourseId.
     */
    public synchronized void resumeCourse(String courseId) {
        ArrayList<KltBaseDownloader> list = findByCourseId(courseId);
        if (!list.isEmpty()) {
            for (KltBaseDownloader d : list) {
                if (d.isStopped() || d.isFailed()) {
                    d.reset();
                    enqueue(d);
                }
            }
        }
    }

    public final boolean isDone(KltBaseDownloader downloader) {
        return downloader.state == KltBaseDownloader.State.DONE;
    }

    public final int runningCount() {
        return runningTasks.size();
    }

    public void setListener(TaskCountListener listener) {
        this.listener = listener;
    }
}
