/*
 * Shows video playback as a foreground notification with a custom RemoteViews layout and turns
 * taps on it into package-scoped broadcasts. onCreate registers the control receiver, and each
 * onStartCommand rebuilds the builder and RemoteViews through building() and then replays the last
 * VideoInfo. A bound client pushes state through VideoControlBinder.updateVideoInfo, which
 * compares it with currentInfo so that only changed fields are rewritten. Every path ends in
 * startForegroundNotification, which republishes the one foreground notification. remoteViews,
 * notificationBuilder and currentInfo are shared by all of these methods and are first filled in
 * building().
 */
package com.huawei.android.klt.widget.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.utils.PictureUtil;
import app.host.res.DrawableIds;
import app.host.res.ViewIds;
import course.VideoNotificationManager;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.util.DensityUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.common.SystemUtil;

import java.util.List;

/**
 * 视频播放控制通知服务
 */
public class VideoControlNotificationService extends Service {
    /**
     * Rebuilt on every building() call, so each start drops earlier view edits until
     * updateVideoInfo applies them again.
     */
    public RemoteViews remoteViews;
    /**
     * Null until building() runs. startForegroundNotification does nothing while it is null.
     */
    public Notification.Builder notificationBuilder;

    /**
     * Created with the service and shared with bound clients, who attach their listener to it
     * through VideoControlBinder.registerCallback.
     */
    public VideoControlNotificationBroadCastReceiver receiver = new VideoControlNotificationBroadCastReceiver();

    /**
     * 跟服务建立绑定并获取Binder
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every binder acts on the same service instance.
        return new VideoControlBinder();
    }

    /**
     * 视频播放控制Binder
     */
    public class VideoControlBinder extends Binder {
        /**
         * 更新视频信息
         */
        public void updateVideoInfo(VideoInfo videoInfo) {
            // Delegates to the service, so the same diffing against currentInfo applies to calls
            // through the binder.
            VideoControlNotificationService.this.updateVideoInfo(videoInfo);
        }

        /**
         * 注册视频播放控制回调
         */
        public void registerCallback(VideoControlNotificationBroadCastReceiver.ControlListener callback) {
            // Replaces any listener set earlier, so the last client to register is the only one
            // that gets control events.
            VideoControlNotificationService.this.receiver.setListener(callback);
        }
    }

    /**
     * 创建
     */
    @Override
    public void onCreate() {
        // Registered before super.onCreate, so the receiver is listening before the first
        // onStartCommand posts the notification and its buttons.
        registerControlReceiver();
        super.onCreate();
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy keeps the dynamic registration made in onCreate from
        // outliving the service.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        //清除Notification
        stopForeground(true);
        //标记没有服务绑定
        VideoNotificationManager.getInstance().markUnbound();
    }

    /**
     * 重新绑定
     */
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // building() must run first, because it creates remoteViews and notificationBuilder, and
        // updateVideoInfo returns at once while remoteViews is null.
        building();
        //保留上次的视频播放状态
        VideoInfo lastInfo = currentInfo;
        currentInfo = null;
        updateVideoInfo(lastInfo);
        // currentInfo is reset first, so updateVideoInfo re-applies every field to the new
        // RemoteViews.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 注册控制广播接收器
     */
    public final void registerControlReceiver() {
        //判断是否注册
        Intent intent = new Intent(this, VideoControlNotificationBroadCastReceiver.class);
        // The explicit intent resolves only if the receiver class is declared for this package.
        // When it resolves, dynamic registration is skipped.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryBroadcastReceivers(intent, 0);
        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            return;
        }
        //未注册，则注册
        IntentFilter intentFilter = new IntentFilter();
        // These five actions match the intents sent by the notification buttons and the delete
        // intent. The "_unable" actions used for disabled buttons are not in the filter.
        intentFilter.addAction("extra_value_pause");
        intentFilter.addAction("extra_value_playing");
        intentFilter.addAction("extra_value_rewind");
        intentFilter.addAction("extra_value_forward");
        intentFilter.addAction("extra_value_delete");
        // From Android 13 the receiver is registered as not exported, so only broadcasts from
        // inside the app reach it, and the controls set the package on their intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * 发送视频播放状态通知,要展示的信息
     */
    public final void building() {
        // Starts from the placeholder cover. updateVideoInfo replaces it once a cover bitmap
        // loads.
        remoteViews = new RemoteViews(getPackageName(), LayoutRes.home_video_notification_notification_layout);
        remoteViews.setImageViewResource(ViewIds.iv_course_cover, DrawableIds.common_placeholder);
        // 构建Notification
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(getApplicationInfo().icon)
                .setTicker(getText(StringResourceIds.app_name))
                //在屏幕上显示的内容
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_DEFAULT)
                //触发后是否删除
                .setAutoCancel(true);
        // Before Android 7.0 the layout is the normal content view. From 7.0 it is the expanded
        // big content view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setContent(remoteViews);
        } else {
            //Android 7.0以上支持自定义通知栏
            builder.setCustomBigContentView(remoteViews);
            if (SystemUtil.isAndroid12OrLater()) {
                //前台服务通知立即显示
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
            }
        }
        Intent activityIntent = new Intent(this, KltWebViewActivity.class);
        // The delete action is scoped to this package, so a swipe-dismiss reaches the receiver
        // registered above as "extra_value_delete".
        Intent deleteIntent = new Intent("extra_value_delete");
        deleteIntent.setPackage(getPackageName());
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activityPendingIntent;
        PendingIntent deletePendingIntent;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added. FLAG_UPDATE_CURRENT lets a rebuild reuse request code 0 without keeping stale
        // intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
            deletePendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    deleteIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            activityPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    activityIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
            deletePendingIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        //设置点击内容区域跳转
        builder.setContentIntent(activityPendingIntent);
        //设置滑动关闭时的删除跳转
        builder.setDeleteIntent(deletePendingIntent);
        // From Android 8.0 a notification must name a channel. The channel is created only when
        // getNotificationChannel returns null, so repeated builds reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 设置通知渠道 8.0+
            NotificationChannel notificationChannel;
            Object notificationManager = getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager instanceof NotificationManager) {
                notificationChannel = ((NotificationManager) notificationManager).getNotificationChannel(
                        "shixizhi_video_control_notification");
                // The channel is created silent, without vibration and without a badge, although
                // its importance is high.
                if (notificationChannel == null) {
                    notificationChannel = new NotificationChannel(
                            "shixizhi_video_control_notification", getString(StringResourceIds.app_name),
                            NotificationManager.IMPORTANCE_HIGH);
                    //设置静音
                    notificationChannel.setSound(null, null);
                    //禁止震动
                    notificationChannel.enableVibration(false);
                    //设置角标
                    notificationChannel.setShowBadge(false);
                    ((NotificationManager) notificationManager).createNotificationChannel(notificationChannel);
                }
            }
            // The channel id is set even if the manager lookup failed, since it must match the id
            // used to create the channel.
            builder.setChannelId("shixizhi_video_control_notification");
        }
        notificationBuilder = builder;
        // Posts the notification at once with the placeholder cover, before any VideoInfo has been
        // applied.
        startForegroundNotification();
    }

    /**
     * 保留上次发送的视频播放状态
     */
    public VideoInfo currentInfo;

    public void updateVideoInfo(VideoInfo videoInfo) {
        // A null info is ignored. Calls made before building() are also dropped, because they
        // would have no views to change.
        if (videoInfo == null || remoteViews == null) {
            return;
        }
        //更新控制按钮
        updateControlButtons(videoInfo);
        //发送视频标题
        notificationBuilder.setContentTitle(videoInfo.courseTitle);
        // The builder's title and text are reset on every call. With a custom view set, they are
        // shown only where the system does not use the custom layout.
        notificationBuilder.setContentText(videoInfo.chapterTitle);

        // When currentInfo is null, the first update after a rebuild writes every view. After
        // that, only changed fields are written again.
        if (currentInfo == null || !videoInfo.title.equals(currentInfo.title)) {
            remoteViews.setTextViewText(ViewIds.tv_course_title, videoInfo.title);
        }
        //更新进度
        remoteViews.setTextViewText(ViewIds.tv_progress, String.format("%s/%s", videoInfo.playbackTime, videoInfo.totalTime));
        //通知播放状态
        if (currentInfo == null || videoInfo.playbackStatus != currentInfo.playbackStatus) {
            // A playbackStatus of 1 shows the pause drawable. Any other value, such as 0, shows
            // play. updateControlButtons sends the matching action for the tap.
            if (videoInfo.playbackStatus == 1) {
                remoteViews.setImageViewResource(ViewIds.iv_course, DrawableIds.host_course_pause);
            } else {
                remoteViews.setImageViewResource(ViewIds.iv_course, DrawableIds.host_course_play);
            }
        }
        //更新视频封面
        if (currentInfo == null || !videoInfo.cover.equals(currentInfo.cover)) {
            // The target is 53dp by 30dp in pixels. For example, at density 3.0 that gives h=159
            // and w=90.
            int h = DensityUtils.dpToPx(this, 53.0F);
            int w = DensityUtils.dpToPx(this, 30.0F);
            // The cover is loaded from its path or URL asynchronously, with memory and disk
            // caching on.
            ImageLoaderHub.getInstance().fromPath(videoInfo.cover)
                    .context(getApplicationContext())
                    .size(h, w)
                    .skipMemoryCache(false)
                    .skipDiskCache(false)
                    .callback(new ImageCallback() {
                        @Override
                        public boolean onLoadFinished(boolean success, Exception e) {
                            return false;
                        }

                        @Override
                        public boolean onBitmapReady(Bitmap resource, ImageRequest request) {
                            // A recycled bitmap cannot be drawn, so it is skipped. In that case no
                            // notification is posted for this update.
                            if (resource != null && !resource.isRecycled()) {
                                // The bitmap is scaled to w by h before it goes into the
                                // RemoteViews, which keeps the parcel sent with the notification
                                // small.
                                resource = PictureUtil.scaleBitmap(resource, w, h);
                                if (resource != null) {
                                    remoteViews.setImageViewBitmap(ViewIds.iv_course_cover, resource);
                                    //图片准备好后发送通知，展示它
                                    startForegroundNotification();
                                }
                            }
                            // Returning true reports the bitmap as handled by this callback.
                            return true;
                        }
                    }).load();
        } else {
            //封面图无变化时，直接刷新通知
            startForegroundNotification();
        }
        // Stored last. updateControlButtons and the checks above compare against the previous
        // state, so moving this line earlier would hide every change.
        currentInfo = videoInfo;
    }

    /**
     * 以前台服务方式展示Notification，封面加载等准备工作在更新方法中完成
     */
    public final void startForegroundNotification() {
        // A null builder means building() has not run yet, so there is nothing to post.
        if (notificationBuilder != null) {
            try {
                // Fixed id 100, so each call replaces the same notification and keeps the service
                // in the foreground.
                startForeground(100, notificationBuilder.build());
            } catch (BadParcelableException e) {
                // 自定义通知栏偶现序列化异常，仅记录日志
                LogTool.errorFromThrowable(e);
            }
        }
    }

    /**
     * The click intents are reattached only when the related status differs from currentInfo, or
     * on the first update when currentInfo is null. It must run before currentInfo is replaced.
     */
    public final void updateControlButtons(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        //是否播放
        if (currentInfo == null || currentInfo.playbackStatus != videoInfo.playbackStatus) {
            // The tap sends the opposite of the current state. While playing (status 1) it sends
            // "extra_value_pause", otherwise "extra_value_playing".
            Intent intent = (videoInfo.playbackStatus == 1) ?
                    new Intent("extra_value_pause") :
                    new Intent("extra_value_playing");
            // A package-scoped intent, so the broadcast is delivered only inside this app.
            intent.setPackage(getPackageName());
            PendingIntent playPauseIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                playPauseIntent = PendingIntent.getBroadcast(
                        VideoControlNotificationService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE |
                                PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                playPauseIntent = PendingIntent.getBroadcast(
                        VideoControlNotificationService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            remoteViews.setOnClickPendingIntent(ViewIds.iv_course, playPauseIntent);
        }
        //是否快退
        if (currentInfo == null || currentInfo.btnFastRewindStatus != videoInfo.btnFastRewindStatus) {
            // Status 1 enables rewind. Any other value shows the disabled drawable and attaches an
            // "_unable" action, which the registered filter does not list.
            if (videoInfo.btnFastRewindStatus == 1) {
                Intent intent = new Intent("extra_value_rewind");
                intent.setPackage(getPackageName());
                PendingIntent rewindIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    rewindIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    rewindIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(ViewIds.iv_last, rewindIntent);
                remoteViews.setImageViewResource(ViewIds.iv_last, DrawableIds.host_course_previous);
            } else {
                // Attaching a PendingIntent here too replaces the earlier enabled rewind intent on
                // the same view when the status changes from 1 to another value.
                Intent intent = new Intent("extra_value_rewind_unable");
                intent.setPackage(getPackageName());
                PendingIntent rewindIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    rewindIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    rewindIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(ViewIds.iv_last, rewindIntent);
                remoteViews.setImageViewResource(ViewIds.iv_last, DrawableIds.host_course_previous_unable);
            }
        }
        //是否快进
        if (currentInfo == null || currentInfo.btnFastForwardStatus != videoInfo.btnFastForwardStatus) {
            // Same rule as rewind. Status 1 sends "extra_value_forward", any other value sends
            // "extra_value_forward_unable" and shows the disabled icon.
            if (videoInfo.btnFastForwardStatus == 1) {
                Intent intent = new Intent("extra_value_forward");
                intent.setPackage(getPackageName());
                PendingIntent forwardIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    forwardIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    forwardIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(ViewIds.iv_next, forwardIntent);
                remoteViews.setImageViewResource(ViewIds.iv_next, DrawableIds.host_course_next);
            } else {
                // Replaces the enabled forward intent on iv_next when forward is turned off.
                Intent intent = new Intent("extra_value_forward_unable");
                intent.setPackage(getPackageName());
                PendingIntent forwardIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    forwardIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    forwardIntent = PendingIntent.getBroadcast(VideoControlNotificationService.this,
                            0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                remoteViews.setOnClickPendingIntent(ViewIds.iv_next, forwardIntent);
                remoteViews.setImageViewResource(ViewIds.iv_next, DrawableIds.host_course_next_unable);
            }
        }
        //首次更新时，设置点击内容区域跳转
        if (currentInfo == null) {
            // Only on the first update after a rebuild, because the RemoteViews made in building()
            // has no click target on the content area yet.
            Intent activityIntent = new Intent(this, KltWebViewActivity.class);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent activityPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                activityPendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        activityIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                );
            } else {
                activityPendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        activityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
            }
            // The same activity intent and request code as the notification's content intent, so a
            // tap on the layout body opens the same screen.
            remoteViews.setOnClickPendingIntent(ViewIds.rl_course_context, activityPendingIntent);

        }
    }
}
