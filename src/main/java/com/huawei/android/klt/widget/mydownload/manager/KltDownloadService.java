/*
 * A background Service that registers as KltDownloaderManager's task-count listener in onCreate
 * and unregisters in onDestroy. Each count change is passed to ServiceHelper and decides the
 * device locks: a partial wake lock and a high-performance Wi-Fi lock are held while the count is
 * above zero and released when it reaches zero. The binder hands pause, resume and add requests
 * straight to the manager singleton.
 */
package com.huawei.android.klt.widget.mydownload.manager;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import unnamed.ServiceHelper;
import unnamed.TaskCountListener;

public class KltDownloadService extends Service implements TaskCountListener {

    /**
     * A null value means the lock is not held. acquireLocks creates a lock only while its field is
     * null, so repeated positive counts never stack acquisitions, and releaseLocks nulls the
     * fields again.
     */
    public PowerManager.WakeLock wakeLock = null;
    public WifiManager.WifiLock wifiLock = null;
    public ServiceHelper serviceHelper;

    @Override
    public void onTaskCountChanged(int count) {
        if (serviceHelper != null) {
            serviceHelper.updateCount(count);
        }
        // For example, a count of 3 acquires the locks, or does nothing if they are held, and a
        // count of 0 releases them.
        updateLocks(count > 0);
    }

    public static class DownloadBinder extends Binder {
        public void pauseCourse(String courseId) {
            KltDownloaderManager.getInstance().pauseByCourseId(courseId);
        }

        public void resumeTask(int id) {
            KltDownloaderManager.getInstance().resumeTask(id);
        }

        public void resumeCourse(String courseId) {
            KltDownloaderManager.getInstance().resumeCourse(courseId);
        }

        public void addTask(KltBaseDownloader downloader) {
            KltDownloaderManager.getInstance().enqueue(downloader);
        }
    }

    /**
     * The wake lock is acquired with no timeout, so it stays held until releaseLocks runs.
     */
    @SuppressLint("WakelockTimeout")
    public final void acquireLocks() {
        if (this.wakeLock == null) {
            PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, KltDownloadService.class.getName());
                this.wakeLock.acquire();
            }
        }
        if (this.wifiLock == null) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MyWifiLock");
                this.wifiLock.acquire();
            }
        }
    }

    /**
     * Synchronized so that concurrent count changes cannot both pass the null checks in
     * acquireLocks and create two locks.
     */
    public final synchronized void updateLocks(boolean activeDownloads) {
        if (activeDownloads) {
            acquireLocks();
        } else {
            releaseLocks();
        }
    }

    public final void releaseLocks() {
        if (this.wakeLock != null) {
            this.wakeLock.release();
            this.wakeLock = null;
        }

        if (this.wifiLock != null) {
            this.wifiLock.release();
            this.wifiLock = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // If the constructor throws RemoteException, serviceHelper stays null and counts are
            // no longer forwarded. Both uses are guarded by null checks.
            this.serviceHelper = new ServiceHelper(this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        KltDownloaderManager.getInstance().setListener(this);
    }

    @Override
    public void onDestroy() {
        // The listener is cleared first so that no later count callback acquires the locks again
        // after they are released below.
        KltDownloaderManager.getInstance().setListener(null);
        if (serviceHelper != null) {
            serviceHelper.stop();
        }
        releaseLocks();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public DownloadBinder binder = new DownloadBinder();


}
