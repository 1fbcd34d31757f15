/*
 * Runs course audio as a bound foreground service, mirroring the PlayerManager singleton's state
 * into a RemoteViews notification and the floating view. A client binds, then calls
 * CourseBinder.setPlaylist, which copies the playlist from CoursePlaybackManager, installs a
 * player listener and starts the chosen track. Player events, and notification button broadcasts
 * passed on by CourseBroadCastReceiver to ServicePlaybackListener, switch the UI between
 * showPaused and showPlaying. While playing, a TaskTimer posts syncPlayerProgress, which writes
 * the player position into the current bean and reposts the notification. audioList, currentIndex,
 * the notificationViews template and progressText are shared by all these paths, and binder is
 * only assigned in onBind, so paths that call through it need the service to have been bound
 * first.
 */
package com.huawei.android.klt.widget.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.async.ExecutorManager;
import app.common.SystemUtil;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.image.transform.RoundedCornersTransformation;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.host.res.DrawableIds;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import course.AudioFocusManager;
import course.CourseAudioController;
import course.CoursePlaybackManager;
import app.dorvobex.FloatViewManager;
import media.player.exo.PlayerManager;
import app.utils.TaskTimer;

import java.util.List;

public class CourseService extends Service {
    /**
     * Replaced with a new instance on every onBind; the timer, receiver and playback paths all
     * call through it.
     */
    public CourseBinder binder;
    public PlayerManager player;
    public CoursePlaybackManager notifier;
    public Notification notification;
    public RemoteViews notificationViews;
    public CourseBroadCastReceiver receiver;
    /**
     * Null whenever progress is not ticking; startProgressTimer always builds a fresh one and
     * cancelProgressTimer stops and drops it.
     */
    public TaskTimer timer;
    /**
     * Becomes true only when registerPlaybackReceiver registers the receiver at runtime; onDestroy
     * unregisters only when it is set.
     */
    public boolean receiverRegistered = false;

    /**
     * The copy taken in setPlaylist; currentIndex points into it, and isCurrentItemInvalid guards
     * reads from it.
     */
    public List<CourseAudioBean> audioList;
    /**
     * Captured in setPlaylist; ServicePlaybackListener bounds-checks currentIndex against this
     * value rather than against audioList.size().
     */
    public int listSize;
    /**
     * Volatile because syncPlayerProgress reads it from work posted through ExecutorManager while
     * receiver callbacks change it.
     */
    public volatile int currentIndex;
    /**
     * blockId of the track currently loaded into the player; startPlayback only resets the player
     * and sets a new URL when the bean's blockId differs from it.
     */
    public String currentBlockId = "";
    /**
     * Gates playLast; playNext is gated by canPlayNext below in the same way.
     */
    public boolean canPlayLast = true;
    public boolean canPlayNext = true;
    /**
     * refreshNotification does nothing while this is false; onDelete clears it for the time it
     * restarts the track and sets it back on each of its return paths.
     */
    public boolean notificationEnabled = true;
    /**
     * URL of the last cover that loaded successfully; loadCover skips the download when asked for
     * the same URL again.
     */
    public String coverUrl;
    /**
     * Last elapsed/total text; it is written only into each clone in buildPostedViews, never into
     * the template.
     */
    private String progressText;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a new binder and overwrites the field, so later calls go to the newest
        // one.
        binder = new CourseBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = CoursePlaybackManager.getInstance();
        player = PlayerManager.getInstance(this);
        receiver = new CourseBroadCastReceiver();
        // Template every posted notification is cloned from; the binder methods change it in
        // place.
        notificationViews =
            new RemoteViews(this.getPackageName(), LayoutRes.home_course_notification_playing);
        if (!receiverRegistered) {
            registerPlaybackReceiver();
        }
        // Marks the manager prepared and takes audio focus; onDestroy undoes both in the same
        // order.
        notifier.setPrepared(true);
        AudioFocusManager.getInstance().requestFocus(true);
    }

    @Override
    public void onDestroy() {
        // Teardown order: drop the notification and foreground state, stop the timer so no more
        // progress ticks call into the binder, then unregister the receiver.
        notifier.cancelNotification();
        stopForeground(true);
        cancelProgressTimer();
        if (receiver != null && receiverRegistered) {
            // The flag is cleared before unregistering so a second pass through here does not
            // unregister again.
            receiverRegistered = false;
            unregisterReceiver(receiver);
        }
        notifier.setPrepared(false);
        AudioFocusManager.getInstance().requestFocus(false);
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    /**
     * Wires the notification's three click targets: iv_course_play sends the onPause broadcast and
     * iv_course_stop sends onPrepared, which the receiver turns into a resume. Both use request
     * code 0 but different actions, so they stay separate PendingIntents, and setPackage keeps the
     * broadcasts inside this app.
     */
    public void updateNotification(Context context, CourseAudioBean currentData) {
        Intent pause = new Intent(CourseAudioController.buildAction("onPause"));
        pause.setPackage(context.getPackageName());
        PendingIntent pausePendingIntent;
        // From Android 12 on a PendingIntent must state its mutability, so the flag is added only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pausePendingIntent = PendingIntent.getBroadcast(context, 0, pause,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pausePendingIntent = PendingIntent.getBroadcast(context, 0, pause, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationViews.setOnClickPendingIntent(ViewIds.iv_course_play, pausePendingIntent);
        Intent stop = new Intent(CourseAudioController.buildAction("onPrepared"));
        stop.setPackage(context.getPackageName());
        PendingIntent stopPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            stopPendingIntent = PendingIntent.getBroadcast(context, 0, stop,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            stopPendingIntent = PendingIntent.getBroadcast(context, 0, stop, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationViews.setOnClickPendingIntent(ViewIds.iv_course_stop, stopPendingIntent);
        // 跳转至详情页
        Intent intent = new Intent(context, NotifyHelpActivity.class);
        intent.putExtra("current", currentIndex);
        PendingIntent help;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The random request code lies in 1..1000, since Math.random() is below 1: a draw of
            // 0.4567 gives 456 + 1 = 457. FLAG_UPDATE_CURRENT makes the "current" extra carry the
            // index of the moment.
            help = PendingIntent.getActivity(context, (int)(Math.random() * 1000.0D) + 1, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            help = PendingIntent.getActivity(context, (int)(Math.random() * 1000.0D) + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationViews.setOnClickPendingIntent(ViewIds.rl_course, help);
        loadCover(currentData); // 下载封面，加载完会刷新通知栏
    }

    /**
     * Guard used before every audioList.get(currentIndex): true when there is no list, the index
     * is outside 0..size-1, or the element is null.
     */
    public final boolean isCurrentItemInvalid() {
        return audioList == null || currentIndex < 0 || currentIndex >= audioList.size()
                || audioList.get(currentIndex) == null;
    }

    private void syncPlayerProgress() {
        if (isCurrentItemInvalid()) {
            return;
        }
        // Player position in milliseconds becomes seconds, rounded up below: 12345 ms gives 12.345
        // and then 13.
        float position = player.getPosition() / 1000f;
        CourseAudioBean currentData = audioList.get(currentIndex);
        if (currentData == null) {
            return;
        }
        currentData.time = (int) Math.ceil(position);
        // Each tick goes through updateProgress, which reposts the foreground notification and
        // updates the floating view.
        binder.updateProgress(currentData);
    }

    /**
     * Timer callback; the progress work itself runs through ExecutorManager.post.
     */
    private void postProgressUpdate() {
        ExecutorManager.getInstance().post(this::syncPlayerProgress);
    }

    /**
     * Methods both bound clients and the service's own listeners call; they all write into the
     * shared notificationViews template.
     */
    public class CourseBinder extends Binder {
        public final void updateTitle(CourseAudioBean currentData) {
            notificationViews.setTextViewText(ViewIds.tv_course_title, currentData.displayName);
            updateProgress(currentData);
            updateForegroundNotification();
            FloatViewManager.getInstance().setFloatData(CourseAudioController.toFloatData(currentData));
        }

        /**
         * Stops progress ticks, marks the bean paused and reports progress with isEnd. It shows
         * the play icon on iv_course_stop and hides iv_course_play, so the visible button then
         * sends onPrepared.
         */
        public void showPaused(CourseAudioBean currentData, boolean isEnd) {
            cancelProgressTimer();
            currentData.status = 0;
            CourseAudioController.reportProgressAll(isEnd);
            notificationViews.setImageViewResource(ViewIds.iv_course_stop, DrawableIds.host_course_play);
            notificationViews.setViewVisibility(ViewIds.iv_course_stop, View.VISIBLE);
            notificationViews.setViewVisibility(ViewIds.iv_course_play, View.GONE);
            disableNavigation(currentData);
        }

        /**
         * The inverse of showPaused: starts ticking, marks the bean playing and shows the pause
         * icon on iv_course_play, whose click sends onPause.
         */
        public void showPlaying(CourseAudioBean currentData) {
            startProgressTimer();
            currentData.status = 1;
            notificationViews.setImageViewResource(ViewIds.iv_course_play, DrawableIds.host_course_pause);
            notificationViews.setViewVisibility(ViewIds.iv_course_play, View.VISIBLE);
            notificationViews.setViewVisibility(ViewIds.iv_course_stop, View.GONE);
            disableNavigation(currentData);
        }

        /**
         * 创建或刷新前台通知
         */
        public final void updateForegroundNotification() {
            // The channel is created before the builder uses the same channel id, and the
            // notification is built from a clone so progressText is applied.
            String channelName = CourseService.this.getString(StringResourceIds.host_app_name);
            notifier.createChannel("shixizhi_course", channelName);
            Notification.Builder builder = notifier.buildNotification(CourseService.this,
                    "shixizhi_course",
                    channelName,
                    buildPostedViews());
            notification = builder.build();
            // Uses id 4097, the same id refreshNotification posts under, so both replace one
            // notification.
            startForeground(4097, notification);
        }

        /**
         * Always shows the unavailable previous and next icons, then refreshes the cover, which
         * reposts the notification, and the floating view.
         */
        public final void disableNavigation(CourseAudioBean currentData) {
            notificationViews.setImageViewResource(ViewIds.iv_last, DrawableIds.host_course_previous_unable);
            notificationViews.setImageViewResource(ViewIds.iv_next, DrawableIds.host_course_next_unable);
            loadCover(currentData);
            FloatViewManager.getInstance().setFloatData(CourseAudioController.toFloatData(currentData));
        }

        /**
         * The index and listSize are stored and the player listener installed before the index is
         * checked, so player events reach this service even when the index is invalid.
         * resumePosition is in seconds, and the bean passed in is what gets played.
         */
        public void setPlaylist(int position, CourseAudioBean currentData, int resumePosition) {
            audioList = notifier.getPlaylistCopy();
            if (audioList == null) {
                return;
            }
            listSize = audioList.size();
            currentIndex = position;
            player.setListener(new BinderPlayerListener());
            if (isCurrentItemInvalid()) {
                return;
            }
            startPlayback(currentData, resumePosition);
        }

        public void updateProgress(CourseAudioBean currentData) {
            if (currentData == null) {
                return;
            }
            // loadCover may repost the notification here with the previous progressText; the new
            // text goes out with updateForegroundNotification below.
            loadCover(currentData);
            // Clamps and formats: time 185 with duration 180 becomes 180; with status 1 the text
            // is "00:00/" plus the formatted 180, otherwise the formatted 180 on both sides.
            if (currentData.time >= currentData.duration) {
                currentData.time = currentData.duration;
            }
            if (currentData.time == currentData.duration && currentData.status == 1) {
                progressText = "00:00/" + DateTimeUtils.formatDuration(currentData.duration);
            } else {
                progressText = DateTimeUtils.formatDuration(currentData.time) + "/" + DateTimeUtils
                                .formatDuration(currentData.duration);
            }
            updateForegroundNotification();
            FloatViewManager.getInstance().updateCourse(currentData);
        }

        /**
         * Maps player events onto the current bean: a pause shows paused, a duration change shows
         * playing, completion rewinds the bean and shows paused with isEnd.
         */
        public class BinderPlayerListener implements PlayerManager.PlayerManagerListener {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
                if (isCurrentItemInvalid()) {
                    return;
                }
                CourseAudioBean currentData = audioList.get(currentIndex);
                showPaused(currentData, false);
            }

            @Override
            public void onDurationChanged(int duration) {
                if (isCurrentItemInvalid()) {
                    return;
                }
                CourseAudioBean currentData = audioList.get(currentIndex);
                // A reported duration is taken as the sign that the track is playing, which starts
                // the progress ticks.
                showPlaying(currentData);
            }

            @Override
            public void onError2(String message, int code) {
            }

            @Override
            public void onCompleted() {
                if (isCurrentItemInvalid()) {
                    return;
                }
                // The saved time is zeroed so a later startPlayback from this bean begins at the
                // start, and the player's resume point is cleared below for the same reason.
                audioList.get(currentIndex).time = 0;
                showPaused(audioList.get(currentIndex), true);
                PlayerManager.getInstance(SystemUtil.getAppContext()).setResumePosition(0);
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onBuffering() {
            }

            @Override
            public void onSizeChanged(int width, int height, float pixelWidthHeightRatio) {
            }

            @Override
            public void onPrepare() {
            }
        }
    }

    /**
     * Receives the receiver's callbacks; it is installed only when registerPlaybackReceiver
     * registers the receiver at runtime.
     */
    public class ServicePlaybackListener implements CourseBroadCastReceiver.PlaybackListener {
        @Override
        public void playLast() {
            if (!canPlayLast) {
                return;
            }
            if (currentIndex < 0 || currentIndex >= listSize || audioList.get(currentIndex) == null) {
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            // The current item is deselected before the move; reloadCurrentItem selects the new
            // one.
            currentData.selected = false;
            // At the first item the method stops after deselecting it; from index 3 it moves to 2
            // and reloads.
            if (currentIndex <= 0) {
                return;
            }
            currentIndex--;
            if (currentIndex >= listSize) {
                return;
            }
            reloadCurrentItem();
        }

        @Override
        public void playNext() {
            if (!canPlayNext) {
                return;
            }
            if (currentIndex < 0 || currentIndex >= listSize || audioList.get(currentIndex) == null) {
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            currentData.selected = false;
            // The index is raised even at the last item: with listSize 5, index 4 becomes 5 and
            // nothing reloads, after which isCurrentItemInvalid and the listSize checks make the
            // other handlers return early.
            currentIndex++;
            if (currentIndex >= listSize) {
                return;
            }
            reloadCurrentItem();
        }

        @Override
        public void onPause() {
            if (currentIndex < 0 || currentIndex >= listSize) {
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            if (currentData == null) {
                return;
            }
            // The receiver has already paused the player; this only updates the bean, progress
            // report and notification.
            binder.showPaused(currentData, false);
        }

        @Override
        public void onCompleted() {
            if (isCurrentItemInvalid()) {
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            if (currentData == null) {
                return;
            }
            currentData.time = 0;
            binder.showPaused(currentData, true);
        }

        @Override
        public void onDelete() {
            // Stops refreshNotification from reposting while the track is restarted paused at its
            // saved time; the flag is set back on every path out.
            notificationEnabled = false;
            if (currentIndex < 0 || currentIndex >= listSize) {
                notificationEnabled = true;
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            if (currentData == null) {
                notificationEnabled = true;
                return;
            }
            cancelProgressTimer();
            // Status 0 makes startPlayback pause the player instead of resuming it.
            currentData.status = 0;
            CourseAudioController.reportProgressAll(false);
            startPlayback(currentData, currentData.time);
            FloatViewManager.getInstance().setFloatData(CourseAudioController.toFloatData(currentData));
            notificationEnabled = true;
        }

        @Override
        public void onPrepared() {
            if (currentIndex < 0 || currentIndex >= listSize) {
                return;
            }
            CourseAudioBean currentData = audioList.get(currentIndex);
            if (currentData == null) {
                return;
            }
            // The receiver has already resumed the player; this switches the bean and notification
            // to the playing state.
            binder.showPlaying(currentData);
        }
    }

    /**
     * Does nothing while notifications are disabled or before updateForegroundNotification has
     * built the first one; otherwise posts a fresh clone under id 4097.
     */
    public final void refreshNotification() {
        if (!notificationEnabled) {
            return;
        }
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notification = notifier.buildNotification(this, "shixizhi_course",
                getString(StringResourceIds.host_app_name), buildPostedViews()).build();
        notificationManager.notify(4097, notification);
    }

    private RemoteViews buildPostedViews() {
        // Cloning keeps the per-post progress text out of the template; when progressText is null
        // the clone shows whatever the template holds.
        RemoteViews views = notificationViews.clone();
        if (progressText != null) {
            views.setTextViewText(ViewIds.tv_progress, progressText);
        }
        return views;
    }

    /**
     * A null bean gets the placeholder and a repost; a URL equal to the last loaded cover only
     * reposts. Otherwise the image loads at 53 by 30 dp with corner radius 6, and the callback
     * writes it into the template and reposts.
     */
    public final void loadCover(CourseAudioBean currentData) {
        if (null == currentData) {
            notificationViews.setImageViewResource(ViewIds.iv_course_cover, DrawableIds.common_placeholder);
            refreshNotification();
            return;
        }
        if (coverUrl != null && coverUrl.equals(currentData.cardImageUrl)) {
            refreshNotification();
            return;
        }

        ImageLoaderHub.getInstance()
                .fromPath(currentData.cardImageUrl)
                .context(getApplicationContext())
                .size(DensityUtils.dpToPx(this, 53f), DensityUtils.dpToPx(this,30f))
                .skipMemoryCache(false)
                .skipDiskCache(false)
                .transformations(new RoundedCornersTransformation(6))
                .callback(new ImageCallback() {
                    @Override
                    public boolean onLoadFinished(boolean isSuccess, @Nullable Exception e) {
                        return false;
                    }

                    @Override
                    public boolean onBitmapReady(Bitmap bitmap, ImageRequest req) {
                        if (bitmap == null || bitmap.isRecycled()) {
                            notificationViews.setImageViewResource(ViewIds.iv_course_cover,
                                    DrawableIds.common_placeholder);
                        } else {
                            // coverUrl changes only on a usable bitmap, so a failed load is tried
                            // again on the next call.
                            coverUrl = currentData.cardImageUrl;
                            notificationViews.setImageViewBitmap(ViewIds.iv_course_cover, bitmap);
                            refreshNotification();
                        }

                        refreshNotification();
                        return false;
                    }
                }).load();
    }

    /**
     * When the package manager lists a receiver for CourseBroadCastReceiver this returns without
     * registering, leaving receiverRegistered false and no listener set. Otherwise it registers
     * the four actions at runtime.
     */
    public final void registerPlaybackReceiver() {
        Intent receiverIntent = new Intent(this, CourseBroadCastReceiver.class);
        List<ResolveInfo> receivers = getPackageManager().queryBroadcastReceivers(receiverIntent, 0);
        if (null != receivers && !receivers.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(CourseAudioController.buildAction("onPrepared"));
        filter.addAction(CourseAudioController.buildAction("onPause"));
        filter.addAction(CourseAudioController.buildAction("onCompleted"));
        filter.addAction(CourseAudioController.buildAction("onDelete"));
        // The registerReceiver overload that takes flags exists from API 26, so older versions use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 0x4: RECEIVER_NOT_EXPORTED
            registerReceiver(receiver, filter, 0x4);
        } else {
            registerReceiver(receiver, filter);
        }
        receiverRegistered = true;
        receiver.setListener(new ServicePlaybackListener());
    }

    /**
     * Marks the item selected and shows playing first, so its status is 1 and startPlayback
     * resumes from the saved time.
     */
    public final void reloadCurrentItem() {
        if (isCurrentItemInvalid()) {
            return;
        }
        CourseAudioBean currentData = audioList.get(currentIndex);
        currentData.selected = true;
        binder.showPlaying(currentData);
        startPlayback(currentData, currentData.time);
    }

    /**
     * Takes audio focus, loads the URL and updates the title only when the blockId changes, then
     * seeks in milliseconds: 75 seconds becomes 75000. Status 1 resumes, 0 pauses, and any other
     * value leaves the player as it is. The time, speed and click targets follow.
     */
    public final void startPlayback(CourseAudioBean currentData, int seconds) {
        AudioFocusManager.getInstance().requestFocus(true);
        if (!currentBlockId.equals(currentData.blockId)) {
            player.reset();
            player.setUrl(currentData.audioUrl);
            currentBlockId = currentData.blockId;
            binder.updateTitle(currentData);
        }
        player.setResumePosition(seconds * 1000);
        player.seekTo(seconds * 1000);
        // 1：播放中，0：暂停
        if (currentData.status == 1) {
            player.resume();
        } else if (currentData.status == 0) {
            player.pause3();
        }
        currentData.time = seconds;
        player.setSpeed(currentData.rate);
        updateNotification(this, currentData);
    }

    /**
     * Cancelling first means the null check always creates a new TaskTimer, so only one timer
     * posts progress at a time.
     */
    public final void startProgressTimer() {
        cancelProgressTimer();
        if (timer == null) {
            timer = new TaskTimer();
        }
        timer.schedule2(0L, 1000L, CourseService.this::postProgressUpdate).start();
    }


    /**
     * With no timer this does nothing, so it can run on every pause and on destroy.
     */
    public void cancelProgressTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }
}
