/*
 * Keeps an ongoing notification alive for background video playback, driven by intents whose
 * action string selects start, refresh or stop. The companion helpers build those intents. Only
 * the start helper skips the running check and uses startForegroundService, so it is the one that
 * can create the service. The other helpers do nothing until onCreate has set the shared flag.
 * onStartCommand routes each action to the lazily built notification manager, and onDestroy hides
 * the notification before clearing the flag.
 */
package com.huawei.android.klt.widget.mydownload.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.huawei.android.klt.core.log.LogTool
import unnamed.nullToEmpty

class KltVideoBackgroundService : Service() {

    companion object {
        @Volatile
        private var isRunning = false

        @JvmStatic
        fun isServiceRunning(): Boolean {
            return isRunning
        }

        /**
         * 关闭通知
         */
        fun stopNotice(context: Context?) {
            if (context == null) return
            // Without this check, startService would create the service only to hide a
            // notification it never showed.
            if (!isServiceRunning()) return
            val intent = Intent(context, KltVideoBackgroundService::class.java)
            intent.action = "com.huawei.klt.video.action.notice_stop"
            context.startService(intent)
        }

        /**
         * 刷新通知
         */
        fun sendRefreshNotice(context: Context?, videoName: String?) {
            if (context == null) return
            if (!isServiceRunning()) return
            val intent = Intent(context, KltVideoBackgroundService::class.java)
            intent.action = "com.huawei.klt.video.action.notice_refresh"
            intent.putExtra("video_name", videoName)
            context.startService(intent)
        }

        /**
         * 开启通知
         */
        fun sendStartNotice(context: Context?, videoName: String?) {
            if (context == null) return
            val intent = Intent(context, KltVideoBackgroundService::class.java)
            intent.action = "com.huawei.klt.video.action.notice_start"
            intent.putExtra("video_name", videoName)
            // On API 26+ a service started this way must call startForeground soon, which
            // showNotification does on the first start action.
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * 停止service
         */
        fun stopService(context: Context?) {
            if (context == null) return
            if (!isServiceRunning()) return
            // Stopping triggers onDestroy, which hides the notification and clears isRunning.
            context.stopService(Intent(context, KltVideoBackgroundService::class.java))
        }
    }

    /**
     * Built on first use, once the service exists as a Context; it keeps the foreground state and
     * the button receiver for the service's whole lifetime.
     */
    val notificationManager by lazy { KltVideoNotificationManager(this) }

    override fun onCreate() {
        super.onCreate()
        LogTool.debugWithTag("VideoBackgroundService", "[onCreate]")
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "com.huawei.klt.video.action.notice_start" -> startNotification(intent)
            "com.huawei.klt.video.action.notice_stop" -> stopNotification()
            "com.huawei.klt.video.action.notice_refresh" -> refreshNotification(intent)
            else -> LogTool.debugWithTag(
                "VideoBackgroundService",
                "[onStartCommand] action = " + intent?.action
            )
        }
        // The superclass return is the platform default for a started service; routing above does
        // not change it.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogTool.debugWithTag("VideoBackgroundService", "[onDestroy]")
        // Hiding here unregisters the button receiver and leaves the foreground state even when no
        // stop action arrived.
        notificationManager.hideNotification(this)
        isRunning = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun startNotification(intent: Intent?) {
        val videoName = intent?.getStringExtra("video_name")
        // The name extra may be absent, so it is normalised before it becomes the title.
        notificationManager.showNotification(this, videoName.nullToEmpty())
    }

    fun refreshNotification(intent: Intent?) {
        // The manager ignores this while it is not in the foreground, so a refresh before the
        // first start has no effect.
        notificationManager.updateNotification(intent?.getStringExtra("video_name").nullToEmpty())
    }

    fun stopNotification() {
        notificationManager.hideNotification(this)
    }

}
