/*
 * Camera preview and stream push view built on the Yagu live engine. The constructor runs initAll
 * in a fixed order: beauty values, GL surface, engine (which needs the surface), default preview
 * (which needs the engine), then push config. startLivePush applies pushConfig, creates the
 * engine, registers this view as the message listener and starts pushing. onPushMessage turns
 * engine codes into PushStateListener calls posted to the view's thread, and turns speed reports
 * into three levels. Surface callbacks and pause/resume stop or restart the preview and move the
 * push in and out of the background. The previewing and pushing flags carry that state between
 * methods.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.huawei.android.klt.core.log.LogTool;
import com.ixtavex.engine.live.BeautyFlag;
import com.ixtavex.engine.live.CameraCapture;
import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.live.MAudioRecord;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.render.YaguGLSurfaceView;
import com.ixtavex.engine.render.YaguImageRenderer;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine_Ex;
import com.ixtavex.engine.yagulivepush.YaguPushConfig;

import app.animation.StringResources;

/**
 * 直播组件
 */

public class LiveView extends RelativeLayout implements SurfaceHolder.Callback, View.OnClickListener, View.OnTouchListener, BaseEngine.OnPushMessageListener,
        MAudioRecord.AudioInterface, YaguImageRenderer.OnPreviewMessageListener, YaguImageRenderer.OnGetMixTextureListener, MAudioRecord.AudioDataCallbackInterface {

    /**
     * Starts at 1 and is replaced by the value switchCamera returns. It is passed to every
     * startPreview call.
     */
    public int cameraId = 1;

    public SurfaceHolder surfaceHolder;

    public YaguLiveEngine_Ex liveEngine;

    public int engineType = YaguLiveEngine_Ex.Engine_Type.yaguengine.ordinal();

    public EffectParam.BeautyParam beautyParam = null;

    public int beautyFlag = BeautyFlag.YAGU_ENGINE;

    /**
     * Set by startDefaultPreview and resumePreview. Cleared by releaseAccelerometer and release.
     * release reads it to decide whether to stop the preview.
     */
    public boolean previewing = false;

    public boolean paused = false;
    public boolean pushing = false;

    public boolean isCapturing = false;

    public boolean isMuted = false;
    public boolean isRecording = false;
    public YaguPushConfig pushConfig;

    public YaguGLSurfaceView glSurfaceView;

    /**
     * Starts at -1, so the cooldown check sees a huge delta and reports no cooldown until the
     * first switch.
     */
    public long lastCameraSwitchTime = -1;

    /**
     * Window in milliseconds after a camera switch during which speed reports are ignored.
     */
    private static final long CAMERA_SWITCH_DURATION = 2000;

    public PushStateListener pushListener;


    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAll();

    }

    /**
     * Each notify helper checks for a null listener, so messages that arrive before
     * setOnPushListener are dropped.
     */
    private void notifyConnectTimeout() {
        if (pushListener != null) {
            pushListener.onConnectTimeout();
        }
    }

    private void notifyConnectFailed() {
        if (pushListener != null) {
            pushListener.onConnectFailed();
        }
    }

    private void notifyPushFailed() {
        if (pushListener != null) {
            pushListener.onPushFailed();
        }
    }

    private void notifyPushSuccess() {
        if (pushListener != null) {
            pushListener.onPushSuccess();
        }
    }

    public interface PushStateListener {
        void onPushSuccess();

        void onConnectTimeout();

        void onSpeedLevel(int speedLevel,String speedLevelText);

        void onConnectFailed();

        void onPushFailed();

    }

    /**
     * Adds a full-size GL view as a child. This view is registered for surface create and destroy
     * events and for touch-to-focus. The EGL context is kept across pauses, and the screen stays
     * on while the view is visible.
     */
    public void initSurface() {
        glSurfaceView = new YaguGLSurfaceView(getContext());
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        glSurfaceView.setLayoutParams(rlp);
        glSurfaceView.setIsRemoveOrAdd(true);
        addView(glSurfaceView);
        surfaceHolder = glSurfaceView.getHolder();
        surfaceHolder.addCallback(this);
        glSurfaceView.setPreserveEGLContextOnPause(true);
        glSurfaceView.setOnTouchListener(this);
        glSurfaceView.setKeepScreenOn(true);
    }

    /**
     * Clears previewing without stopping the preview itself.
     */
    public void releaseAccelerometer() {
        YaguLiveEngine.unregisterAccelerometer();
        previewing = false;
    }

    /**
     * Registers the accelerometer even when there is no engine. Rotation 90 or 270 counts as
     * landscape. previewing changes only if the preview actually restarts.
     */
    public void resumePreview() {
        YaguLiveEngine.registerAccelerometer(getContext());
        if (liveEngine != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int r = wm.getDefaultDisplay().getRotation();
            boolean isLandscapeScreen = r == Surface.ROTATION_90 || r == Surface.ROTATION_270;
            liveEngine.startPreview(cameraId, null, YaguLiveEngine_Ex.Render_Mode.fit_out.ordinal(), isLandscapeScreen);
            previewing = true;
        }
    }

    /**
     * Stops the engine preview but leaves previewing true.
     */
    public void pausePreview() {
        if (liveEngine != null) {
            liveEngine.stopPreview();
        }
        paused = true;
    }

    /**
     * Maps an Integer report to a level. Below 100 gives -1 (poor), 100 to 149 gives 0 (general),
     * and 150 or more gives 1 (fine). Example: 120 gives level 0. Non-Integer values are ignored,
     * and so is every report during the camera-switch cooldown.
     */
    public void handlePushSpeed(Object o) {
        if (isCameraSwitchCoolingDown()) {
            return;
        }

        if (pushListener != null) {
            if (o instanceof Integer) {
                int speedKbps = (int) o;
                if (speedKbps < 100) {
                    pushListener.onSpeedLevel(-1, getResources().getString(StringResources.live_prepare_live_push_speed_poor));
                } else if (speedKbps >= 100 && speedKbps < 150) {
                    pushListener.onSpeedLevel(0, getResources().getString(StringResources.live_prepare_live_push_speed_general));
                } else if (speedKbps >= 150) {
                    pushListener.onSpeedLevel(1, getResources().getString(StringResources.live_prepare_live_push_speed_fine));
                }
            }
        }
    }

    /**
     * Example: after a switch at t=10000, t=11500 gives 1500 < 2000, so cooling down; t=12000 does
     * not. abs also treats a switch time up to 2000 ms in the future as cooling down.
     */
    public final boolean isCameraSwitchCoolingDown() {
        long delta = System.currentTimeMillis() - lastCameraSwitchTime;
        return Math.abs(delta) < CAMERA_SWITCH_DURATION;
    }


    /**
     * Order matters: initEngine needs glSurfaceView, and startDefaultPreview dereferences
     * liveEngine. The push config is built last, and startLivePush is the only place that applies
     * it.
     */
    public final void initAll() {
        initBeautyParam();
        initSurface();
        initEngine();
        startDefaultPreview();
        initPushConfig();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LogTool.debugWithTag("LiveView", "onConfigurationChanged:" + newConfig.orientation);
        // Landscape and portrait are passed to the engine. Any other orientation value changes
        // nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (liveEngine != null) {
                liveEngine.switchLand(true);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (liveEngine != null) {
                liveEngine.switchLand(false);
            }
        }
    }

    @Override
    public void onPushMessage(final int i, Object o, Object o1) {
        // The codes are matched against the values that the log lines name. Connect and push
        // results are posted so that listeners run on the view's thread.
        switch (i) {
            case 268435462:
                LogTool.debugWithTag("LiveView", "onPushMessage YAGUPUSH_MSG_CONNECT_FAILED");
                post(() -> notifyConnectFailed());
                break;
            case 268435461:
                LogTool.debugWithTag("LiveView", " onPushMessage PushMsg.YAGUPUSH_MSG_CONNECT_TIMEOUT");
                post(() -> notifyConnectTimeout());
                break;
            case 268435456:
                LogTool.debugWithTag("LiveView", "onPushMessage YAGUPUSH_MSG_CONNECT_SUCCESS");
                post(() -> notifyPushSuccess());
                break;
            case 268435468:
                LogTool.debugWithTag("LiveView", "onPushMessage YAGUPUSH_MSG_PUSH_SPEED, o = " + o + ", o1 = " + o1);
                // Unlike the other results, the speed report is handled directly on the thread
                // that delivered the message.
                handlePushSpeed(o);
                break;
            case 268435463:
                LogTool.debugWithTag("LiveView", "onPushMessage YAGUPUSH_MSG_PUSH_FAILED");
                // The push is stopped in the engine before the listener hears of the failure.
                liveEngine.stopPush();
                post(() -> notifyPushFailed());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP triggers tap-to-focus. Returning true consumes every touch on the
        // surface.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            liveEngine.focusOnTouch(event);
        }
        return true;
    }

    /**
     * Tears down in order: engine callbacks, accelerometer, preview if previewing, push if
     * pushing, then destroy and uninit. Exceptions in the preview stop and the teardown are caught
     * and ignored. liveEngine ends null, so any later call that dereferences it will throw.
     */
    public void release() {
        // Callbacks are cleared only while an engine exists.
        if (liveEngine != null) {
            liveEngine.setAudioDataCallbackInterface(null);
            liveEngine.setOnMessageListener(null, null, null, null);
        }
        YaguLiveEngine.unregisterAccelerometer();
        if (previewing) {
            try {
                liveEngine.stopPreview();
                previewing = false;
            } catch (Exception e) {
            }
        }

        if (pushing) {
            stopLivePush();
        }

        try {
            liveEngine.destroyEngine();
            liveEngine.uinit();
            liveEngine = null;
            pushing = false;
        } catch (Exception e) {
        }
    }

    /**
     * Sets brightness, redness and strength to a fixed 0.7 each.
     */
    public void initBeautyParam() {
        beautyParam = new EffectParam.BeautyParam();
        beautyParam.bright = 0.7f;
        beautyParam.red = 0.7f;
        beautyParam.strength = 0.7f;
    }

    /**
     * Fixed settings are used as given, including 2500000 video bitrate, 50000 audio bitrate, 30
     * frames per second and 720 size. They reach the engine only when startLivePush calls
     * configEngine, so edits made afterwards apply from the next push start.
     */
    public void initPushConfig() {
        pushConfig = new YaguPushConfig();
        pushConfig.setEncodeType(2);
        pushConfig.setVideoBitRate(2500000);
        pushConfig.setAudioBitRate(50000);
        pushConfig.setCrf(26);
        pushConfig.setNoVideo(false);
        pushConfig.setVideoFormat(17);
        pushConfig.setVideoFrameRate(30);
        pushConfig.setVideoSize(YaguPushConfig.Push_Video_Size.SIZE_720);
        pushConfig.setProfile(3);
        pushConfig.setVideoFlip(0);
        pushConfig.setDynamicRate(false);
        pushConfig.setLogFlag(2);
    }

    public void initEngine() {
        // Passes the surface created by initSurface. init is given the same engine type used to
        // build the engine.
        liveEngine = new YaguLiveEngine_Ex(glSurfaceView, getContext(), engineType, beautyFlag, true);
        liveEngine.init(getContext(), engineType);
        liveEngine.setLog(true);
    }

    public void setOnPushListener(PushStateListener onPushListener) {
        this.pushListener = onPushListener;
    }

    @Override
    public void onPreviewMessage(int i, Object o, Object o1) {

    }

    @Override
    public void volumeChange(int volume) {
    }

    @Override
    public int onGetMixTextureCallBack() {
        return -1;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        LogTool.debugWithTag("LiveView", "LiveView: --------surfaceChanged-----");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogTool.debugWithTag("LiveView", "LiveView: --------surfaceCreated-----");
        if (pushing) {
            if (liveEngine != null) {
                liveEngine.enterBackGround(false);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogTool.debugWithTag("LiveView", "LiveView: --------surfaceDestroyed-----");
        // Stops the preview but leaves previewing unchanged, then moves an active push into the
        // background.
        if (liveEngine != null) {
            liveEngine.stopPreview();
        }
        if (pushing) {
            if (liveEngine != null) {
                liveEngine.enterBackGround(true);
            }
        }
    }

    /**
     * Like resumePreview, but it also fixes a 16:9 preview size and does not register the
     * accelerometer. It has no null check, so initEngine must have run.
     */
    public void startDefaultPreview() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int r = wm.getDefaultDisplay().getRotation();
        boolean isLandscapeScreen = r == Surface.ROTATION_90 || r == Surface.ROTATION_270;
        liveEngine.setPreviewSizeType(CameraCapture.PreviewSizeType.PREVIEWSIZE16_9);
        liveEngine.startPreview(cameraId, null, YaguLiveEngine_Ex.Render_Mode.fit_out.ordinal(), isLandscapeScreen);
        previewing = true;
    }

    public void startLivePush(String url) {
        // Order: adaptive bitrate, config, create, listeners, push, then audio callback. pushing
        // becomes true without waiting for the connect result.
        liveEngine.setIsAdaptiveBitrate(true, YaguLiveEngine_Ex.AdaptiveBitrate_level.AdaptiveBitrate_1.ordinal());
        liveEngine.configEngine(pushConfig);
        liveEngine.createEngine();
        liveEngine.setOnMessageListener(this, this, this, this);
        liveEngine.startPush(url, true);
        liveEngine.setAudioDataCallbackInterface(this);
        pushing = true;

    }

    public void stopLivePush() {
        // A failing stop is caught and ignored, and pushing is cleared anyway.
        if (liveEngine != null) {
            try {
                liveEngine.stopPush();
            } catch (Exception e) {
            }
        }
        pushing = false;
    }

    public void switchCamera() {
        // Stamps the time before switching, so speed reports are muted for the next 2000 ms.
        lastCameraSwitchTime = System.currentTimeMillis();
        cameraId = liveEngine.switchCamera();
    }

    @Override
    public void audioDataCallback(byte[] audioData) {

    }
}
