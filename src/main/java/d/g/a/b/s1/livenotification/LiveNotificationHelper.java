/*
 * Keeps the current live session's title, cover bitmap and running flag in static fields shared
 * between an activity and a foreground service, and builds the service's notification from them.
 * An activity calls loadCoverAndStartService, which checks the session, loads a small cover
 * bitmap, stores the title and cover, and then starts LivePlayService as a foreground service.
 * showForegroundNotification reads the stored fields to fill a custom RemoteViews notification and
 * promote the service. stopLiveService stops the service and clears the title and cover. The
 * start, notification and stop paths do nothing below Android 8.0.
 */
package d.g.a.b.s1.livenotification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.service.LivePlayService;

import app.util.DensityUtils;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.common.SystemUtil;
import app.animation.StringResources;
import app.animation.LayoutResources;
import app.animation.ViewIds;
import app.live.util.LiveDisplayUtils;

public class LiveNotificationHelper {

    /**
     * Cover bitmap drawn in the notification; it is set from the image loader callback and nulled
     * by clearLiveInfo.
     */
    public static Bitmap liveCover;
    public static String liveTitle;
    /**
     * Changed only through setLiveRunning. While it is true, loadCoverAndStartService does nothing
     * and stopLiveService acts.
     */
    public static boolean liveRunning;

    /**
     * Stores the title and returns the same value.
     */
    public static String setLiveTitle(String liveTitle) {
        LiveNotificationHelper.liveTitle = liveTitle;
        return liveTitle;
    }

    public static Bitmap setLiveCover(Bitmap liveCover) {
        LiveNotificationHelper.liveCover = liveCover;
        return liveCover;
    }

    /**
     * Channels exist only from Android 8.0, so older versions return at once. The channel is low
     * importance with no sound, vibration or badge. Once a channel with this id exists, the system
     * keeps its importance and sound settings, so a later call with other values does not change
     * them.
     */
    public static void createChannel(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns a builder holding the app icon, ticker and tap intent; the caller adds content and
     * builds it. On Android 8.0 and later the channel is looked up and created with appName as its
     * visible name if missing, because a notification posted to a channel that does not exist is
     * not shown. An empty channelId skips the lookup and goes straight to creation.
     */
    public static Notification.Builder buildNotification(Context context, PendingIntent intent, String channelId, String appName) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setTicker(appName)
                .setContentIntent(intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = null;
            if (!TextUtils.isEmpty(channelId) && manager != null) {
                channel = manager.getNotificationChannel(channelId);
            }
            if (channel == null) {
                createChannel(context, channelId, appName);
            }
            builder.setChannelId(channelId);
        }
        return builder;
    }

    /**
     * True only when the title is non-empty and the cover bitmap is present and not recycled.
     * These are the two things the notification layout draws.
     */
    public static boolean hasLiveInfo() {
        return !(liveTitle == null
                || liveTitle.isEmpty()
                || liveCover == null
                || liveCover.isRecycled());
    }

    /**
     * True when the activity is gone, or the bean lacks data, a title or a cover URL; such a
     * session cannot fill the notification.
     */
    public static boolean isInvalidLive(Activity activity, LiveIntroduceDetailBean introduceDetailBean) {
        return LiveDisplayUtils.isActivityGone(activity)
                || introduceDetailBean == null
                || introduceDetailBean.getData() == null
                || TextUtils.isEmpty(introduceDetailBean.getData().title)
                || TextUtils.isEmpty(introduceDetailBean.getData().cover);
    }

    public static boolean isLiveRunning() {
        return liveRunning;
    }

    /**
     * Leaves liveRunning unchanged.
     */
    public static void clearLiveInfo() {
        liveTitle = null;
        liveCover = null;
    }

    public static void setLiveRunning(boolean running) {
        LiveNotificationHelper.liveRunning = running;
    }

    /**
     * Returns silently below Android 8.0, for a null service, or when no title and cover are
     * stored.
     */
    public static void showForegroundNotification(Service service) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (service == null) return;
        if (!hasLiveInfo()) return;

        Intent launchIntent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        PendingIntent pi;
        // From Android 12 a PendingIntent must state its mutability explicitly, or creating it
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(service,
                    1,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            pi = PendingIntent.getActivity(service,
                    1,
                    launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Notification.Builder builder = LiveNotificationHelper.buildNotification(service, pi,
                "shixizhi_live",
                service.getString(StringResources.host_app_name));

        // The custom view shows the stored title and cover.
        RemoteViews views = new RemoteViews(service.getPackageName(), LayoutResources.layout_live_notification_playing);
        views.setTextViewText(ViewIds.tv_live_title, liveTitle);
        views.setImageViewBitmap(ViewIds.iv_live_cover, liveCover);
        builder.setCustomContentView(views);

        // FOREGROUND_SERVICE_IMMEDIATE asks Android 12 and later to show the notification at once
        // instead of deferring it for a short time.
        if (SystemUtil.isAndroid12OrLater()) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        // The id is fixed, so each call replaces the same notification instead of adding another.
        service.startForeground(10101, builder.build());
    }

    /**
     * Does nothing when a session is already running or isInvalidLive rejects it. The cover is
     * loaded at 72 by 40 dp and bypasses the cache. The service is started only from the loader
     * callback, after the title and cover are stored, so the static fields are filled before the
     * service starts.
     */
    public static void loadCoverAndStartService(Activity activity, LiveIntroduceDetailBean introduceDetailBean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (LiveNotificationHelper.isLiveRunning()) {
            return;
        }
        if (LiveNotificationHelper.isInvalidLive(activity, introduceDetailBean)) {
            return;
        }
        ImageLoaderHub.getInstance()
                .fromPath(introduceDetailBean.getData().cover)
                .setContext(activity.getApplicationContext())
                .setOverrideSize(DensityUtils.dpToPxWithContext(activity, 72.0F), DensityUtils.dpToPxWithContext(activity, 40.0F))
                .setPreloadOnly(true)
                .setIgnoreCache(true)

                .setTransformation(new ImageCallback() {

                    @Override
                    public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
                        // A missing or recycled bitmap, or an activity that closed during loading,
                        // ends here without starting the service.
                        if (bitmap == null || bitmap.isRecycled() || LiveDisplayUtils.isActivityGone(activity)) {
                            return false;
                        }
                        LiveNotificationHelper.setLiveTitle(introduceDetailBean.getData().title);
                        LiveNotificationHelper.setLiveCover(bitmap);
                        Intent intent = new Intent(activity, LivePlayService.class);
                        activity.startForegroundService(intent);
                        return false;
                    }

                    @Override
                    public boolean onLoadFinished(boolean isSuccess, Exception e) {
                        return false;
                    }

                }).submit();
    }

    /**
     * Does nothing unless liveRunning is true. It stops the service and clears the title and
     * cover, but leaves liveRunning as it is.
     */
    public static void stopLiveService(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (!isLiveRunning()) {
            return;
        }
        context.stopService(new Intent(context, LivePlayService.class));
        clearLiveInfo();
    }

}
