/*
 * Streams the device screen plus microphone audio through a push engine. `configEngine` must run
 * first: it fixes an orientation-aware video size and the engine's `PushParam`.
 * `startScreenCapture` then validates its inputs, picks or creates the `PushEngine`, gets the
 * audio recorder and screen density, and calls `startPush`. Unless an existing engine is being
 * reused, `startPush` creates the engine, starts pushing and starts audio. It then mirrors the
 * screen into a virtual display whose surface is supplied later by the texture encoder's callback.
 * Orientation changes resize both the display and the encoder, while `stopVideo` and
 * `stopScreenCapture` tear down video alone or everything.
 */
package com.ixtavex.engine.push.screencapture;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.opengl.EGL14;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.ixtavex.engine.YaguLog;
import com.ixtavex.engine.live.MAudioRecord;
import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.push.PushParam;
import com.ixtavex.engine.utils.tlog.Logger;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine_Ex;
import com.ixtavex.engine.yagulivepush.YaguPushConfig;

/**
 * ScreenPushEngine
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenPushEngine {
    private final String TAG = ScreenPushEngine.class.getSimpleName();

    private PushEngine pushEngine;
    private FragmentActivity activity;
    private String rtmpURL = "";
    private VirtualDisplay virtualDisplay;
    private BaseEngine.OnPushMessageListener onMessageListener = null;
    private int dpi;
    private MediaProjection mediaProjection;
    private MAudioRecord audioRecord;
    private PushParam param;
    private boolean mAdaptiveBitrate = false; // 默认关闭自适应码率模块
    private int mAdaptiveBitrate_Level = -1; //-1 表示不指定
    private Surface inputSurface;
    private TextureScreenEncoder textureScreenEncoder;

    private int getDPI() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics describe the whole physical display; only its density is used, as the
        // virtual display's dpi.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Placeholder until `configEngine` replaces it; `startPush` reads bitrates and CRF from
     * whatever is set here.
     */
    private YaguPushConfig config = new YaguPushConfig();

    private final Context context;
    private int videoWidth;
    private int videoHeight;
    private boolean isBland;
    private boolean isInitBland;
    private boolean isSwitchMode = false;// 推流的时候是否是切换
    /**
     * Volatile because `isStartPush()` may be polled from other threads; it also stops `startPush`
     * from running twice.
     */
    private volatile boolean isStartPush = false;

    public ScreenPushEngine(Context context) {
        this.context = context;
        if (context instanceof FragmentActivity)
            this.activity = (FragmentActivity) context;
    }

    public void configEngine(YaguPushConfig config) {
        this.config = config;
        Configuration mConfiguration = this.context.getResources().getConfiguration();
        // 默认是竖屏模式
        this.isInitBland = mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.isBland = this.isInitBland;
        this.videoWidth = config.getVideoWidth();
        this.videoHeight = config.getVideoHeight();
        // In landscape the size is forced wide: a configured 720x1280 becomes 1280x720, while
        // 1280x720 stays unchanged.
        if (isInitBland && videoWidth < videoHeight) {
            this.videoWidth = config.getVideoHeight();
            this.videoHeight = config.getVideoWidth();
        }

        param = new PushParam();
        param.setLogFlag(2);
        param.setDynamicRate(true);
        param.setProfile(3);
        // A CRF of 0 means unset and falls back to 26; `startPush` applies the same default to the
        // encoder config.
        param.setCrf(config.getCrf() == 0 ? 26 : config.getCrf());
        param.setAudioBitRate(config.getAudioBitRate());
        param.setAudioChannel(12);
        param.setAudioSampleRate(44100);
        param.setVideoBitRate(config.getVideoBitRate());
        param.setVideoFrameRate(config.getVideoFrameRate());
        param.setVideoWidth(this.videoWidth);
        param.setVideoHeight(this.videoHeight);
        param.setPushMode(2);
        param.setVideoFormat(ImageFormat.NV21);
        param.setEncodeType(2);
    }

    /**
     * 销毁引擎
     */
    public void destroyEngine() {
        if (pushEngine != null) {
            int ret = pushEngine.destoryEngine();
            Log.d(TAG, "zento ScreenPushEngine destroyEngine ret = " + ret);
            YaguLog.debug(TAG, "zento ScreenPushEngine destroyEngine ret = " + ret);
            Logger.i(TAG,"zento ScreenPushEngine destroyEngine ret = " + ret);
        }
        // Cleared even when destruction was skipped, so a later capture creates a fresh engine.
        pushEngine = null;
    }

    public PushEngine getPushEngine() {
        return pushEngine;
    }

    public void init() {
        if (activity == null)
            Log.e(TAG,"context not FragmentActivity!");
        YaguLog.debug(TAG, "zento ScreenPushEngine init");
        Logger.i(TAG,"zento ScreenPushEngine init");
    }

    public boolean isStartPush() {
        return isStartPush;
    }

    public int mutedLocalStream(int streamType, int streamTrack, boolean muted) {
        // streamType 0: 音频; streamTrack 2: 麦克风和远端
        if (streamType == 0) {
            if (streamTrack == 2) {
                if (pushEngine != null) {
                    pushEngine.setPushMuted(muted);// 麦克风静音、扬声器静音（发往远端）
                }
                if (null != audioRecord) {
                    audioRecord.setMute(0, muted);// 麦克风静音、扬声器静音（发往本地）
                    audioRecord.setMute(1, muted);// 麦克风静音、扬声器静音（发往本地）
                }
            } else {
                if (null != audioRecord) {
                    audioRecord.setMute(streamTrack, muted);
                }
            }
        }
        return 0;
    }

    /**
     * 设置自适应码率
     */
    public void setIsAdaptiveBitrate(boolean isAdaptiveBitrate, int adapticeBitrateLevel) {
        this.mAdaptiveBitrate = isAdaptiveBitrate;
        this.mAdaptiveBitrate_Level = adapticeBitrateLevel;
        // The values are stored first so that `startPush` can apply them to an engine created
        // later.
        if (pushEngine != null) {
            pushEngine.setIsAdaptiveBitrate(mAdaptiveBitrate, mAdaptiveBitrate_Level);
        }
    }

    public void setOnMessageListener(BaseEngine.OnPushMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    /**
     * 开始推流
     */
    public void startPush() {
        if (isStartPush)
            return;
        if (onMessageListener != null) {
            onMessageListener.onPushMessage(268435481, YaguLiveEngine_Ex.Push_Video_Type.screen, null);
        }

        int width;
        int height;
        // The display follows the current orientation: with 1280x720 captured in landscape and the
        // device now portrait, the display becomes 720x1280.
        if (isInitBland != isBland) {
            width = videoHeight;
            height = videoWidth;
        } else {
            width = videoWidth;
            height = videoHeight;
        }

        //创建引擎
        if (!isSwitchMode) {
            pushEngine.createEngine(context, param);
            pushEngine.setOnMessageListener(onMessageListener);
            pushEngine.messageProcess(268435465, rtmpURL, 0);
            pushEngine.setIsAdaptiveBitrate(mAdaptiveBitrate, mAdaptiveBitrate_Level);
            pushEngine.startPush(rtmpURL);
            audioRecord.setPushEngine(pushEngine);
            audioRecord.start();
        }

        //开始视频屏幕捕捉
        //视频数据
        virtualDisplay = mediaProjection.createVirtualDisplay("Stream Display", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null, null);

        textureScreenEncoder = pushEngine.getTextureScreenEncoder();
        textureScreenEncoder.setCallback(new TextureScreenEncoder.Callback() {
            @Override
            public void onInputSurfacePrepared(Surface inputSurface) {
                ScreenPushEngine.this.inputSurface = inputSurface;
                virtualDisplay.setSurface(inputSurface);
            }
        });

        // Passes the base size; the real surface size and rotation are applied right after by
        // `updateTextureEncoderRotation`. The EGL context is whatever is current on the calling
        // thread.
        TextureScreenEncoder.EncoderConfig encoderConfig =
                new TextureScreenEncoder.EncoderConfig(
                        pushEngine,
                        rtmpURL,
                        videoWidth,
                        videoHeight,
                        config.getVideoBitRate(),
                        config.getVideoFrameRate(),
                        config.getAudioBitRate(),
                        config.getAudioSampleRate(),
                        config.getCrf() == 0 ? 26 : config.getCrf(),
                        EGL14.eglGetCurrentContext()
                );

        textureScreenEncoder.startRecording(encoderConfig, Rotation.NORMAL, false, true);
        updateTextureEncoderRotation(this.isBland);

        isStartPush = true;
    }

    /**
     * Same orientation as at configuration gives a normal quad and the base size; otherwise the
     * quad is rotated 90 degrees and width and height are swapped. Both branches keep the vertical
     * flip used at start.
     */
    private void updateTextureEncoderRotation(boolean currentLand) {
        if (isInitBland == currentLand) {
            textureScreenEncoder.updateFullFrame(Rotation.NORMAL, false, true);
            textureScreenEncoder.updateSurfaceSize(videoWidth, videoHeight);
        } else {
            textureScreenEncoder.updateFullFrame(Rotation.ROTATION_90, false, true);
            textureScreenEncoder.updateSurfaceSize(videoHeight, videoWidth);
        }
    }

    /**
     * Requires `configEngine` to have run, because `startPush` passes `param` to the engine. An
     * empty URL or a null projection returns before any state changes.
     */
    public void startScreenCapture(String rtmpUrl, MediaProjection mediaProjection, PushEngine pushEngine) {
        if (rtmpUrl == null || "".equals(rtmpUrl)) {
            YaguLog.error(TAG, "ScreenPushEngine startPush Pushurl is null");
            Log.e(TAG, "ScreenPushEngine startPush Pushurl is null");
            return;
        }
        if (mediaProjection == null) {
            YaguLog.error(TAG, "ScreenPushEngine startPush mediaProjection is null");
            Log.e(TAG, "ScreenPushEngine startPush mediaProjection is null");
            return;
        }
        rtmpURL = rtmpUrl;

        this.mediaProjection = mediaProjection;

        // A null engine means a new session; a non-null one is treated as an engine that is
        // already pushing, and switch mode skips its setup.
        if (pushEngine == null) {
            this.pushEngine = new PushEngine();
        } else {
            this.isSwitchMode = true;
            this.pushEngine = pushEngine;
        }
        // 初始化音频
        audioRecord = MAudioRecord.getInstance(context, 8192);
        dpi = getDPI();

        startPush();

    }

    /**
     * 结束推流与音视频录制  同时释放资源
     *
     * @return stopPush 的结果，没有推流引擎时为 -2
     */
    public int stopScreenCapture() {
        // Flags are cleared first so that `isStartPush()` reports false during teardown. The
        // result stays -2 unless an engine exists to answer `stopPush`.
        isStartPush = false;
        isSwitchMode = false;
        textureScreenEncoder = null;
        int result = -2;
        if (audioRecord != null) {
            audioRecord.stopThread();
            audioRecord.setPushEngine(null);
            audioRecord = null;
        }
        if (pushEngine != null) {
            result = pushEngine.stopPush();
        }

        if (virtualDisplay != null) {
            // Detaches the encoder surface before releasing the display so that nothing renders
            // into it afterwards.
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        return result;
    }

    /**
     * 关闭视频 继续推流进入音频模式
     */
    public void stopVideo() {
        // Only the video path is stopped; the push engine and the audio recorder keep running, so
        // audio streaming continues.
        isStartPush = false;
        isSwitchMode = false;

        this.textureScreenEncoder = null;
        if (pushEngine != null)
            pushEngine.stopTextureScreenEncoder();
        if (virtualDisplay != null) {
            virtualDisplay.setSurface(null);
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
    }

    public void switchLand(boolean isLand) {
        this.isBland = isLand;
        updateVideoSize(isLand);
    }

    public void updateVideoSize(final boolean isLand) {
        // Does nothing until `startPush` has created the display.
        if (virtualDisplay == null)
            return;
        // Detaches the surface while the encoder and display change size, then reattaches it after
        // 600 ms. `new Handler()` binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        virtualDisplay.setSurface(null);
        updateTextureEncoderRotation(isLand);
        if (isInitBland == isLand)
            virtualDisplay.resize(videoWidth, videoHeight, dpi);
        else
            virtualDisplay.resize(videoHeight, videoWidth, dpi);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Capture may have been stopped during the delay, which would leave the display
                // null.
                if (virtualDisplay != null)
                    virtualDisplay.setSurface(inputSurface);
            }
        }, 600);
    }

}
