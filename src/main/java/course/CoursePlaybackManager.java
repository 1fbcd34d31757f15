/*
 * Singleton holding course audio playback state and the link to CourseService. play reports
 * progress, records index, bean and mode, starts the service once and rebinds so
 * onServiceConnected hands those values to the binder. release unbinds, stops the service and
 * forgets the intent. The copy-on-write playlist lets getPlaylistCopy hand out snapshots, and the
 * notification helpers build a silent channel and a custom-view notification whose removal fires
 * an "onDelete" broadcast.
 */
package course;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.huawei.android.klt.widget.notification.CourseService;
import com.huawei.android.klt.widget.web.jsbridge.course.CourseAudioBean;

import app.common.SystemUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 课程播放控制管理类
 */
public class CoursePlaybackManager {

    public static CoursePlaybackManager instance;

    /**
     * Changed from outside through setPrepared; CourseAudioController.releaseAudio does nothing
     * while it is false.
     */
    public boolean prepared = false;

    public final List<CourseAudioBean> playlist = new CopyOnWriteArrayList<>();

    public CourseAudioBean currentBean;

    public int currentIndex;

    public int playbackMode;

    public NotificationManager notificationManager;

    public boolean bound = false;

    public Intent serviceIntent;

    /**
     * The binder receives whatever currentIndex, currentBean and playbackMode hold when the
     * connection arrives, and play sets them before binding.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((CourseService.CourseBinder) service).setPlaylist(currentIndex, currentBean, playbackMode);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public CoursePlaybackManager() {
    }

    public static synchronized CoursePlaybackManager getInstance() {
        if (instance == null) {
            instance = new CoursePlaybackManager();
        }
        return instance;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /**
     * Replaces the contents rather than the list object, so the final field keeps its instance;
     * null just empties it.
     */
    public void setPlaylist(List<CourseAudioBean> audios) {
        playlist.clear();
        if (audios != null) {
            playlist.addAll(audios);
        }
    }

    public List<CourseAudioBean> getPlaylistCopy() {
        try {
            // Cloning a CopyOnWriteArrayList gives a shallow copy, so callers can iterate or
            // change it without touching the playlist, though the beans are shared; any failure
            // returns an empty list.
            return (List<CourseAudioBean>) ((CopyOnWriteArrayList<CourseAudioBean>) this.playlist).clone();
        } catch (Exception ex) {
            return new CopyOnWriteArrayList<>();
        }
    }

    public void play(Context context, CourseAudioBean bean, int index, int playbackMode) {
        // Progress for the audio being left is reported only if its time is above 0.
        if (currentBean != null && currentBean.time > 0) {
            CourseAudioController.reportProgress(currentBean, false);
        }
        currentIndex = index;
        currentBean = bean;
        // The new bean is reported at once too when its status is 0 and its time is above 0, for
        // example a resumed audio at time 120.
        if (currentBean != null && currentBean.status == 0 && currentBean.time > 0) {
            CourseAudioController.reportProgress(currentBean, false);
        }
        this.playbackMode = playbackMode;
        // The service is started once per intent; later calls only rebind, since serviceIntent
        // stays set until release clears it.
        if (serviceIntent == null) {
            serviceIntent = new Intent(context, CourseService.class);
            context.startService(serviceIntent);
        }
        // Unbinding before binding again lets a fresh connection deliver the new index, bean and
        // mode to the service.
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    public void release(Context context) {
        // serviceIntent is cleared after stopService, so the next play() starts the service
        // again before binding.
        if (serviceIntent != null) {
            if (bound) {
                context.unbindService(serviceConnection);
                bound = false;
            }
            context.stopService(serviceIntent);
            serviceIntent = null;
        }
    }

    public void createChannel(String channel, String ticker) {
        // Notification channels exist only from Android O, so below it nothing is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel notificationChannel = new NotificationChannel(channel, ticker, NotificationManager.IMPORTANCE_LOW);
        // Low importance with no sound, vibration or badge keeps playback notifications quiet.
        notificationChannel.setSound(null, null);
        notificationChannel.enableVibration(false);
        notificationChannel.setShowBadge(false);
        // The manager is kept so cancelNotification can clear notifications later.
        notificationManager = (NotificationManager) SystemUtil.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public Notification.Builder buildNotification(Context context, String channel, String ticker, RemoteViews remoteViews) {
        Notification.Builder builder = new Notification.Builder(context).setSmallIcon(context.getApplicationInfo().icon)
                .setTicker(ticker)
                .setAutoCancel(true);
        // Before Android N the custom view is the whole content; from N it is the collapsed view,
        // and from Android 12 also the expanded view, with the foreground service notice shown at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setContent(remoteViews);
        } else {
            builder.setCustomContentView(remoteViews);
            if (SystemUtil.isAndroid12OrLater()) {
                builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
                builder.setCustomBigContentView(remoteViews);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = null;
            // The channel is created only when it is not found; an empty name or a missing manager
            // counts as not found.
            if (!TextUtils.isEmpty(channel) && manager != null) {
                notificationChannel = manager.getNotificationChannel(channel);
            }
            if (notificationChannel == null) {
                createChannel(channel, ticker);
            }
            builder.setChannelId(channel);
        }
        //通知被删除时发送广播
        Intent receiIntent = new Intent(CourseAudioController.buildAction("onDelete"));
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification built here share one
        // delete PendingIntent, updated in place.
        PendingIntent broaIntent;
        // From Android S a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            broaIntent = PendingIntent.getBroadcast(context, 0, receiIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            broaIntent = PendingIntent.getBroadcast(context, 0, receiIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setDeleteIntent(broaIntent);
        return builder;
    }

    public void cancelNotification() {
        if (notificationManager != null) {
            // cancelAll removes every notification the app posted, not only the playback one; the
            // manager is set only by createChannel, so before that this does nothing.
            notificationManager.cancelAll();
        }
    }

}
