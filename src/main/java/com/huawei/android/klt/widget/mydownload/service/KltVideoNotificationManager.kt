/*
 * Builds and owns the foreground notification for background video playback, and is also the
 * broadcast receiver for its buttons. Four PendingIntents are made once in init, each carrying a
 * package-scoped broadcast action. buildRemoteViews reads the player's live state to pick the play
 * or pause button and to enable or disable next. showNotification must come first: it puts the
 * service in the foreground and registers this receiver, and isForeground then gates updates and
 * hiding. Button taps reach onReceive, which drives the player and then redraws the notification
 * or stops the service.
 */
package com.huawei.android.klt.widget.mydownload.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.common.AppHolder
import com.huawei.android.klt.core.log.LogTool
import com.huawei.android.klt.widget.mydownload.offline.manager.KltExoVideoManager
import unnamed.DrawableResources
import unnamed.IdRes
import unnamed.LayoutIds

/**
 * The service passes itself as context; the same context registers and unregisters this receiver,
 * so one instance must be used for both.
 */
class KltVideoNotificationManager(private val context: Context) : BroadcastReceiver() {

    private val channelId = "video_media"
    private val channelName = "Video player"
    /**
     * The safe cast gives null instead of throwing, and every later use goes through ?. so notify,
     * cancel and channel creation are then skipped.
     */
    private var notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as? NotificationManager

    private var pauseIntent: PendingIntent? = null
    private var playIntent: PendingIntent? = null
    private var nextIntent: PendingIntent? = null
    private var stopIntent: PendingIntent? = null
    private var title: String? = null
    /**
     * True from startForeground in showNotification until hideNotification succeeds; it prevents
     * registering the receiver twice and drawing before the first show.
     */
    private var isForeground = false

    companion object {
        /**
         * All four PendingIntents share request code 100 but stay distinct, because their intents
         * differ in action.
         */
        const val REQUEST_CODE = 100
        const val NOTIFY_ID = 440
    }

    init {
        // setPackage limits delivery to this app's own receivers, and FLAG_IMMUTABLE stops a
        // sender from filling in the intent.
        pauseIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent("com.huawei.it.klt.edx.video.pause").setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        playIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent("com.huawei.it.klt.edx.video.play").setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        nextIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent("com.huawei.it.klt.edx.video.next").setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        stopIntent = PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            Intent("com.huawei.it.klt.edx.video.stop").setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun buildNotification(): Notification {
        // Channels exist only from API 26; creating an existing channel again does not duplicate
        // it, so running this on every rebuild keeps a single channel.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
            NotificationCompat.Builder(context, channelId)
        } else {
            NotificationCompat.Builder(context)
        }
        // The small icon is the application's own icon.
        builder.setSmallIcon(AppHolder.getApplication().applicationInfo.icon)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
            .setContentTitle(title)
            .setContentText(title)
            .setOngoing(true).setVibrate(longArrayOf(0))
            .setCustomContentView(buildRemoteViews())
        return builder.build()
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        // Low importance and no vibration keep each rebuild posted with the same ID from alerting
        // the user.
        channel.enableVibration(false)
        channel.vibrationPattern = longArrayOf(0)
        notificationManager?.createNotificationChannel(channel)
    }

    fun buildRemoteViews(): RemoteViews {
        val contentView = RemoteViews(
            context.packageName, LayoutIds.host_layout_media_notification
        )
        contentView.setTextViewText(IdRes.tv_title, title)
        // isPlaying is read at build time; the pause and play handlers change the player first and
        // redraw afterwards so the button matches.
        if (KltExoVideoManager.instance.isPlaying) {
            contentView.setImageViewResource(
                IdRes.btn_play_pause,
                DrawableResources.host_bg_btn_media_notification_pause
            )
            contentView.setOnClickPendingIntent(IdRes.btn_play_pause, pauseIntent)
        } else {
            contentView.setImageViewResource(
                IdRes.btn_play_pause,
                DrawableResources.host_bg_btn_media_notification_play
            )
            contentView.setOnClickPendingIntent(IdRes.btn_play_pause, playIntent)
        }
        // On the last video next is disabled and gets no click intent; since the views are new
        // each build, no earlier next intent remains attached.
        if (KltExoVideoManager.instance.isLastVideo()) {
            contentView.setBoolean(IdRes.btn_next, "setEnabled", false)
            contentView.setImageViewResource(
                IdRes.btn_next,
                DrawableResources.host_bg_btn_media_notification_next_disable
            )
        } else {
            contentView.setBoolean(IdRes.btn_next, "setEnabled", true)
            contentView.setImageViewResource(
                IdRes.btn_next,
                DrawableResources.host_bg_btn_media_notification_next
            )
            contentView.setOnClickPendingIntent(IdRes.btn_next, nextIntent)
        }
        // Exit is wired on every build, whatever the player state.
        contentView.setOnClickPendingIntent(IdRes.btn_exit, stopIntent)
        return contentView
    }

    fun registerActionReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.huawei.it.klt.edx.video.next")
        filter.addAction("com.huawei.it.klt.edx.video.pause")
        filter.addAction("com.huawei.it.klt.edx.video.play")
        filter.addAction("com.huawei.it.klt.edx.video.stop")
        // All four actions match the PendingIntents built in init, so each tap comes back to
        // onReceive on this instance.
        context.registerReceiver(this, filter)
    }

    /**
     * The default argument reuses the current title, so a no-argument call only redraws the
     * buttons. Before the first show the call returns without storing the title.
     */
    fun updateNotification(title: String? = this.title) {
        if (!isForeground) return
        this.title = title
        // Posting with NOTIFY_ID replaces the foreground notification in place rather than adding
        // a second one.
        notificationManager?.notify(NOTIFY_ID, buildNotification())
    }

    /**
     * First call: startForeground with ID 440, register the receiver, set the flag. Any later call
     * just stores the new title and redraws through updateNotification.
     */
    fun showNotification(service: Service, title: String) {
        this.title = title
        if (!isForeground) {
            service.startForeground(NOTIFY_ID, buildNotification())
            registerActionReceiver()
            isForeground = true
        } else {
            updateNotification()
        }
    }

    fun hideNotification(service: Service) {
        if (isForeground) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the exception is swallowed.
            try {
                context.unregisterReceiver(this)
                notificationManager?.cancel(NOTIFY_ID)
                isForeground = false
            } catch (e: IllegalArgumentException) { }
            // This sits outside the try, so the service leaves the foreground and its notification
            // is removed even when unregistering threw.
            service.stopForeground(true)
        }
    }

    /**
     * The context parameter shadows the field; the stop branch uses this.context, the service, to
     * stop it.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.huawei.it.klt.edx.video.next" -> {
                KltExoVideoManager.instance.playNext()
                updateNotification()
            }

            "com.huawei.it.klt.edx.video.play" -> {
                KltExoVideoManager.instance.start()
                // After the state change, the current player, if any, is told to sync, and then
                // the button is redrawn.
                KltExoVideoManager.instance.currentPlayer?.syncPlayState()
                updateNotification()
            }

            "com.huawei.it.klt.edx.video.stop" -> {
                // No redraw here: stopping the service runs onDestroy, which calls
                // hideNotification and unregisters this receiver.
                KltExoVideoManager.instance.stopCurrent()
                KltVideoBackgroundService.stopService(this.context)
            }

            "com.huawei.it.klt.edx.video.pause" -> {
                KltExoVideoManager.instance.pause()
                KltExoVideoManager.instance.currentPlayer?.syncPlayState()
                updateNotification()
            }

            else -> LogTool.infoWithTag(
                "KltVideoNotificationManager",
                "onReceive:[${intent?.action}]"
            )
        }
    }
}
