/*
 * Sets LiveNotificationHelper's running flag when the service is created, clears it when the
 * service is destroyed, and asks the helper to show the foreground notification on each start
 * command. START_NOT_STICKY means the system does not recreate the service after killing it.
 * onBind returns null, so the service cannot be bound.
 */
package com.huawei.android.klt.live.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.g.a.b.s1.livenotification.LiveNotificationHelper;

/**
 * Keeps a live stream playing in the background: the foreground service that
 * LiveNotificationHelper starts once the live's title and cover are stored, and that shows them in
 * its notification. It holds the helper's running flag while it lives.
 */
public class LivePlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        LiveNotificationHelper.setLiveRunning(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LiveNotificationHelper.showForegroundNotification(this);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        LiveNotificationHelper.setLiveRunning(false);
        super.onDestroy();
    }
}
