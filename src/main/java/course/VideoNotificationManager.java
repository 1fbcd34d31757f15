/*
 * Singleton that shows or hides the video control notification served by
 * VideoControlNotificationService. show parses a JSON model into VideoInfo, skips repeats and
 * paused updates, then passes the info and control callback to the service binder and binds and
 * starts the service if it is not bound. A hidden model schedules a delayed unbind and stop, which
 * a later visible show cancels. The bound flag prevents binding twice or stopping an unbound
 * service.
 */
package course;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.notification.VideoControlNotificationBroadCastReceiver;
import com.huawei.android.klt.widget.notification.VideoControlNotificationService;
import com.huawei.android.klt.widget.notification.VideoInfo;

import app.async.ExecutorManager;

import org.json.JSONObject;

public class VideoNotificationManager {
    public static VideoNotificationManager instance;
    public boolean bound = false;
    public boolean paused = false;
    public boolean firstShow = true;
    /**
     * Holds the last posted delayed stop so show and a later stopDelayed can cancel it; volatile
     * so the newest reference is seen across threads.
     */
    private volatile Runnable pendingStop;
    public VideoInfo videoInfo;
    public VideoControlNotificationService.VideoControlBinder serviceBinder;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Info and callback stored before binding are delivered here once the connection
            // arrives, and only to a binder of the expected type.
            if (service instanceof VideoControlNotificationService.VideoControlBinder) {
                serviceBinder = (VideoControlNotificationService.VideoControlBinder) service;
                serviceBinder.updateVideoInfo(videoInfo);
                serviceBinder.registerCallback(callback);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A disconnect clears the flag, so the next show binds again.
            bound = false;
        }
    };

    public VideoControlNotificationBroadCastReceiver.ControlListener callback;

    public VideoNotificationManager() {
    }

    public static synchronized VideoNotificationManager getInstance() {
        if (instance == null) {
            instance = new VideoNotificationManager();
        }
        return instance;
    }

    public boolean isBound() {
        return bound;
    }

    public void markUnbound() {
        this.bound = false;
    }

    public void markPaused() {
        paused = true;
    }

    public void markResumed() {
        // Resuming also re-arms firstShow, so a later paused repeat schedules another 1.5 second
        // resume.
        firstShow = true;
        paused = false;
    }

    /**
     * bound is set right after the bind request, before onServiceConnected runs, so calls in
     * between do not bind twice.
     */
    public final void bindAndStart(Context context) {
        if (bound) {
            return;
        }
        Intent intent = new Intent(context, VideoControlNotificationService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // From Android O a service started from the background must be started with
        // startForegroundService and then go to the foreground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        bound = true;
    }

    public void stopDelayed(Context context) {
        if (!bound) {
            return;
        }
        // Stopping waits 1000 ms and is cancelled if show() asks to display the notification again
        // in between.
        ExecutorManager.getInstance().cancel(pendingStop);
        // The earlier pending stop has just been cancelled, so at most one stop is queued; the
        // delay is in milliseconds.
        pendingStop = () -> unbindAndStop(context);
        ExecutorManager.getInstance().postDelayed(pendingStop, 1000);
    }


    public void show(Context context, JSONObject model, VideoControlNotificationBroadCastReceiver.ControlListener callback) {
        if (model == null) {
            return;
        }
        // A missing or false showStatus means hide.
        boolean status = model.optBoolean("showStatus", false);
        if (!status) {
            // 通知栏需要隐藏，任务处理
            stopDelayed(context);
            return;
        }
        // A visible request cancels any stop still pending from an earlier hide.
        ExecutorManager.getInstance().cancel(pendingStop);
        VideoInfo videoInfo = new VideoInfo();
        this.callback = callback;
        videoInfo.title = model.optString("title", "");
        videoInfo.cover = model.optString("cover", "");
        videoInfo.playbackTime = model.optString("playbackTime", "");
        videoInfo.totalTime = model.optString("totalTime", "");
        // optInt returns 0 for a missing key, so an absent button status counts as status 0.
        videoInfo.playbackStatus = model.optInt("btnPlaybackStatus");
        videoInfo.btnFastForwardStatus = model.optInt("btnFastForwardStatus");
        videoInfo.btnFastRewindStatus = model.optInt("btnFastRewindStatus");
        videoInfo.courseTitle = model.optString("courseTitle", "");
        videoInfo.chapterTitle = model.optString("chapterTitle", "");
        // The same title with playback status 0 both before and now counts as already shown, so
        // the service is not updated.
        if (this.videoInfo != null && videoInfo.title.equals(this.videoInfo.title)
                && videoInfo.playbackStatus == 0 && this.videoInfo.playbackStatus == 0) {
            // 通知显示了，任务处理
            return;
        }
        // While paused, a model with the same title is ignored; the first such call schedules
        // markResumed after 1500 ms, which clears paused so updates show again.
        if (this.videoInfo != null && videoInfo.title.equals(this.videoInfo.title) && paused) {
            // 暂停态，不展示
            if (firstShow) {
                firstShow = false;
                //1.5秒后恢复展示
                ExecutorManager.getInstance().postDelayed(()->{
                    getInstance().markResumed();
                }, 1500);
            }
            return;
        }
        this.videoInfo = videoInfo;
        // A connected service gets the new info and callback at once; otherwise onServiceConnected
        // delivers them after bindAndStart.
        if (serviceBinder != null) {
            serviceBinder.updateVideoInfo(this.videoInfo);
            serviceBinder.registerCallback(callback);
        }
        bindAndStart(context);
    }

    private void unbindAndStop(Context context) {
        if (!bound) {
            return;
        }
        // The flag is cleared before unbinding, so a failing unbind or stop is only logged and
        // later calls return early.
        bound = false;
        try {
            Intent intent = new Intent(context, VideoControlNotificationService.class);
            context.unbindService(connection);
            context.stopService(intent);
        } catch (Exception ex) {
            LogTool.errorFromThrowable(ex);
        }
    }
}
