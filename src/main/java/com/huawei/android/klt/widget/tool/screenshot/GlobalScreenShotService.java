/*
 * Runs as a foreground service that takes one screenshot through MediaProjection and saves it.
 * onStartCommand checks the consent result and finds the activity. startProjection then clears the
 * activity's secure flag if it was set, creates a virtual display that feeds an ImageReader, and
 * waits for the first frame. After a 300 ms delay, an RxJava chain captures the decor view on the
 * main thread, keeps only its status and navigation bar strips, and draws them over the projected
 * frame off the main thread. finishCapture releases the projection, restores the secure flag and
 * mode, saves any result and stops the service.
 */
package com.huawei.android.klt.widget.tool.screenshot;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.async.ExecutorManager;
import app.host.res.StringResourceIds;
import app.security.screen.ScreenSecureUtil;
import app.util.BitmapUtils;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.utility.screenshot.ScreenShotMode;

import d.g.a.b.c2.y0.screenshot.GlobalScreenShotUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class GlobalScreenShotService extends Service {
    /**
     * Action and extra keys shared with GlobalScreenShotFragment, which fills them; onStartCommand
     * ignores intents with any other action.
     */
    public static final String ACTION_SCREENSHOT = "action_screenshot";
    public static final String PARAM_RESULT_CODE = "param_result_code";
    public static final String PARAM_RESULT_DATA = "param_result_data";
    public static final String PARAM_CURR_ACTIVITY = "param_curr_activity";
    public static final String PARAM_CURR_ACTIVITY_WIDTH = "param_curr_activity_width";
    public static final String PARAM_CURR_ACTIVITY_HEIGHT = "param_curr_activity_height";
    public static final String PARAM_CURR_ACTIVITY_STATUS_H = "param_curr_activity_status_h";
    public static final String PARAM_CURR_ACTIVITY_NAV_H = "param_curr_activity_nav_h";
    public static final String PARAM_CURR_ACTIVITY_DENSITY_DPI = "param_curr_activity_density_dpi";

    /**
     * These hold values only between startProjection and releaseResources, which nulls each one,
     * so a later start or onDestroy never releases the same object twice.
     */
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    public Disposable disposable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android 8.0 及以上版本启动前台服务
        createForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelNotification();
        releaseResources();
    }

    /**
     * 取消通知栏
     */
    public final void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1);
    }

    /**
     * 释放资源
     */
    public final void releaseResources() {
        // 取消rx操作（如果有）
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing first stops queued stages from running against a display or projection
            // that is being released; nulling the fields makes repeated calls no-ops.
            disposable.dispose();
            disposable = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean startSuccess = false;
        // Missing extras read as 0 or null; a result code other than RESULT_OK, no data or no
        // matching activity leave startSuccess false, and the service stops itself.
        if (intent != null && TextUtils.equals(intent.getAction(), ACTION_SCREENSHOT)) {
            int resultCode = intent.getIntExtra(PARAM_RESULT_CODE, 0);
            Intent resultData = intent.getParcelableExtra(PARAM_RESULT_DATA);
            String activityTag = intent.getStringExtra(PARAM_CURR_ACTIVITY);
            Activity activity = GlobalScreenShotUtil.findActivityByName(activityTag);
            if (resultCode == Activity.RESULT_OK && resultData != null && activity != null) {
                // Any earlier capture still in progress is torn down before a new projection
                // starts.
                releaseResources();
                startSuccess = true;
                int width = intent.getIntExtra(PARAM_CURR_ACTIVITY_WIDTH, 0);
                int height = intent.getIntExtra(PARAM_CURR_ACTIVITY_HEIGHT, 0);
                int statusH = intent.getIntExtra(PARAM_CURR_ACTIVITY_STATUS_H, 0);
                int navH = intent.getIntExtra(PARAM_CURR_ACTIVITY_NAV_H, 0);
                int densityDpi = intent.getIntExtra(PARAM_CURR_ACTIVITY_DENSITY_DPI, 0);
                startProjection(activity, resultCode, resultData, width, height, statusH, navH, densityDpi);
            }
        }
        if (!startSuccess) {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startProjection(Activity activity, int resultCode, Intent resultData, int width, int height, int statusH, int navH, int densityDpi) {
        // The original secure state is kept in cacheSecure and carried through the chain, so
        // finishCapture restores the flag and the NORMAL mode after both success and error.
        final boolean cacheSecure = ScreenSecureUtil.isActivitySecure(activity);
        if (cacheSecure) {
            ScreenSecureUtil.setActivitySecure(activity, false);
            GlobalScreenShotUtil.setGlobalMode(ScreenShotMode.SHOT);
        }
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The projection is built from the consent result and is stopped again in
        // releaseResources.
        mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
        // 使用 ImageReader 创建
        ImageReader imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        // The reader matches the virtual display's width and height and buffers up to two images;
        // a width or height of 0 makes ImageReader.newInstance throw. A null handler delivers the
        // callback on the calling thread's looper.
        imageReader.setOnImageAvailableListener(imageReader1 -> onImageAvailable(imageReader, activity, cacheSecure, width, height, statusH, navH, imageReader1), null);
        // The display mirrors the screen into the reader's surface at the sender's densityDpi, and
        // frames start arriving once it exists.
        virtualDisplay = mediaProjection.createVirtualDisplay(
                "screenshot", width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                imageReader.getSurface(), null, null);
    }

    /**
     * 截取图片成功时的回调处理
     *
     * @param imageReader 关联mediaProjection和image的打桩
     */
    private void onImageAvailable(ImageReader imageReader, Activity activity, boolean cacheSecure, int width, int height, int statusH,
                                  int navH, ImageReader imageReader1) {
        // 解除监听，对bitmap处理，这里做一次延时
        imageReader.setOnImageAvailableListener(null, null);
        // 延时300ms
        ExecutorManager.getInstance().postDelayed(() -> {
            // Runs on ExecutorManager's thread after the delay. Only one run happens because the
            // listener was removed on the first frame; later frames stay in the reader for
            // composeImage to take the latest.
            runCapture(activity, imageReader, cacheSecure, width, height, statusH, navH);
        }, 300L);
    }

    private void runCapture(Activity activity, ImageReader imageReader, boolean cacheSecure, int width, int height, int statusH,
                            int navH) {
        buildCaptureChain(activity, imageReader, cacheSecure, width, height, statusH, navH);
    }


    public final void buildCaptureChain(Activity activity, ImageReader imageReader, boolean cacheSecure, int width, int height, int statusH,
                                   int navH) {
        // The empty string only triggers the chain. subscribeOn affects only the emission, while
        // each observeOn moves the stages after it: decor capture on the main thread, trimming and
        // composition on io, and the result back on the main thread. The disposable is stored so
        // releaseResources can cancel it.
        this.disposable = Observable.just("")
                // 从原布局画布获取bitmap
                .observeOn(AndroidSchedulers.mainThread())
                // 1. 获取状态栏+Decorview
                .map(obj -> captureWindow(activity, obj))

                // 2. 保留状态栏和导航栏区域
                .observeOn(Schedulers.io())
                .map(bitmap -> trimScreenshot(width, height, statusH, navH, bitmap))

                // 3. 两块bitmap合并
                .map(bitmap -> composeWithImage(imageReader, width, height, bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        bitmap -> onCaptureSuccess(activity, cacheSecure, bitmap),
                        throwable -> onCaptureError(activity, cacheSecure, throwable));
    }

    /**
     * The emitted value is not used.
     */
    private Bitmap captureWindow(Activity activity, String obj) throws Exception {
        return captureDecorView(activity);
    }

    private Bitmap trimScreenshot(int width, int height, int statusH, int navH, Bitmap bitmap) throws Exception {
        return trimBitmap(bitmap, width, height, statusH, navH);
    }

    private Bitmap composeWithImage(ImageReader imageReader, int width, int height, Bitmap bitmap) throws Exception {
        return composeImage(imageReader, bitmap, width, height);
    }

    private void onCaptureSuccess(Activity activity, boolean cacheSecure, Bitmap bitmap) throws Exception {
        finishCapture(activity, bitmap, cacheSecure);
    }

    /**
     * A failure at any stage ends here with no bitmap, so cleanup and the secure flag restore
     * still happen but nothing is saved.
     */
    private void onCaptureError(Activity activity, boolean cacheSecure, Throwable throwable) throws Exception {
        finishCapture(activity, null, cacheSecure);
    }

    public final void finishCapture(Activity activity, Bitmap bitmap, boolean cacheSecure) {
        // The projection is released before the secure flag is turned back on and before stopSelf;
        // the onDestroy that follows then finds nothing left to release.
        releaseResources();
        if (cacheSecure) {
            GlobalScreenShotUtil.setGlobalMode(ScreenShotMode.NORMAL);
            ScreenSecureUtil.setActivitySecure(activity, true);
        }
        if (bitmap != null) {
            GlobalScreenShotUtil.saveScreenShot(activity, bitmap);
        }
        stopSelf();
    }

    /**
     * 截取DecorView的bitmap
     */
    public final Bitmap captureDecorView(Activity activity) {
        // Called from the chain on the main thread, where view drawing has to happen.
        View decorView = activity.getWindow().getDecorView();
        // 1. 获取状态栏+Decorview
        return BitmapUtils.captureView(decorView);
    }


    public final Bitmap trimBitmap(Bitmap bitmap, int realScreenWidth, int realScreenHeight, int statusBarHeight, int navBarHeight) {
        // The new bitmap starts fully transparent, and only the top statusBarHeight rows and the
        // bottom navBarHeight rows are copied into it at the same positions. For example, a 1080
        // by 2340 screen with a status bar of 80 and a navigation bar of 120 gets rows 0 to 79 and
        // 2220 to 2339, and the middle stays transparent.
        Bitmap upBitmap = Bitmap.createBitmap(realScreenWidth, realScreenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(upBitmap);
        // 上部
        Rect topRect = new Rect(0, 0, realScreenWidth, statusBarHeight);
        canvas.drawBitmap(bitmap, topRect, topRect, null);
        // 下部
        Rect bottomRect = new Rect(0, realScreenHeight - navBarHeight, realScreenWidth, realScreenHeight);
        canvas.drawBitmap(bitmap, bottomRect, bottomRect, null);
        canvas.save();
        canvas.restore();
        return upBitmap;
    }

    /**
     * OpenGL 以及 Canvas 绘制output在前，普通canvas绘制在后
     *
     * @param imageReader      截屏输出
     * @param bitmapToCheck    画面vg
     * @param realScreenWidth  宽度
     * @param realScreenHeight 高度
     * @return bitmap
     */
    public final Bitmap composeImage(ImageReader imageReader, Bitmap bitmapToCheck, int realScreenWidth, int realScreenHeight) {
        Image source = null;
        try {
            // acquireLatestImage returns the newest buffered frame and drops older ones; a thrown
            // exception is only logged and leaves source null.
            source = imageReader.acquireLatestImage();
        } catch (Exception e) {
            LogTool.i("GlobalScreenShotService", "imageReader 获取失败");
        }
        if (source == null) {
            // A null return makes RxJava's map signal an error, so the chain goes to
            // onCaptureError and nothing is saved.
            return null;
        }
        final Bitmap realBitMap = imageToBitmap(realScreenWidth, realScreenHeight, source);
        Bitmap screenBitmap = Bitmap.createBitmap(realScreenWidth, realScreenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenBitmap);
        // The projected frame is drawn first and the trimmed bitmap on top, so its transparent
        // middle lets the projected content show while its bar strips replace the projected bars.
        canvas.drawBitmap(realBitMap, 0, 0, null);
        canvas.drawBitmap(bitmapToCheck, 0, 0, null);
        canvas.save();
        canvas.restore();
        return screenBitmap;
    }

    public final Bitmap imageToBitmap(int realScreenWidth, int realScreenHeight, @NotNull Image source) {
        Bitmap bitmap = BitmapUtils.toBitmap(source);
        // 防止尺寸不一致
        bitmap = BitmapUtils.scaleBitmap(bitmap, realScreenWidth, realScreenHeight);
        // Closing returns the buffer to the reader, which holds at most two images.
        source.close();
        return bitmap;
    }

    /**
     * 使用前台服务
     */
    public final void createForegroundNotification() {
        // Below Android 8.0 no channel is created and the service is not moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "com.huawei.android.klt.shot.notification";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Shot Foreground Service", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Intent mainIntent = new Intent(GlobalScreenShotService.this, GlobalScreenShotService.class);
            PendingIntent mainPendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is
                // given there while older versions take 0. The wrapped intent carries no action,
                // so onStartCommand would reject it and stop the service.
                mainPendingIntent = PendingIntent.getService(GlobalScreenShotService.this, 0, mainIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                mainPendingIntent = PendingIntent.getService(GlobalScreenShotService.this, 0, mainIntent, 0);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(GlobalScreenShotService.this, channelId)
                    .setContentTitle(getResources().getString(StringResourceIds.host_forbid_shot_shoting))
                    .setContentIntent(mainPendingIntent);
            Notification notification = builder.build();
            // Id 1 is the same id that cancelNotification removes in onDestroy.
            startForeground(1, notification);

        }
    }
}
