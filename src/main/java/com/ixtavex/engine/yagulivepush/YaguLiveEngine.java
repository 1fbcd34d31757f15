/*
 * Declares the contract for a live capture-and-push engine as abstract methods, and leaves camera
 * preview, streaming, recording, beauty filters, sound effects, audio mixing and remote streams to
 * subclasses. The only concrete state here is static and shared by every instance: one
 * Accelerometer and a VERBOSE switch. registerAccelerometer starts the Accelerometer, and
 * unregisterAccelerometer stops and clears it. The comments beside the lifecycle methods list
 * create, configure, init, preview, push, stop and uninit steps, but nothing here enforces that
 * order.
 */
package com.ixtavex.engine.yagulivepush;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.ixtavex.engine.live.CameraCapture;
import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.live.MAudioRecord;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.render.YaguImageRenderer;
import com.ixtavex.engine.utils.Accelerometer;

import org.bytedeco.javacpp.swresample;

public abstract class YaguLiveEngine {

    /**
     * These values match FFmpeg's channel-layout bitmasks. Mono is the front-centre bit (0x4), and
     * stereo is front-left plus front-right (0x1 | 0x2 = 0x3), so both can go where libswresample
     * expects a layout mask.
     */
    public static final long AV_CH_LAYOUT_MONO = 0x4l;
    public static final long AV_CH_LAYOUT_STEREO = 0x3l;
    /**
     * Public, mutable and static, so one assignment changes it for every engine in the process; it
     * starts false.
     */
    public static boolean VERBOSE = false;
    /**
     * One sensor reader shared by all engines; it is null until registerAccelerometer runs, and
     * null again after unregisterAccelerometer.
     */
    private static Accelerometer mAccelerometer;
    //重采样
    private int sampleFormat;
    private int sourceSamples;
    private int targetSamples;
    private int targetMaxSamples;
    private int[] targetLineSize;
    private swresample.SwrContext swrContext; //重采样


    /**
     * Builds a new Accelerometer from the given Context and starts it at once, overwriting
     * whatever reference the static field held; only unregisterAccelerometer stops it again.
     */
    public static void registerAccelerometer(Context context) {
        mAccelerometer = new Accelerometer(context);
        mAccelerometer.start();
    }

    /**
     * Stops the shared reader and clears the reference; the null check makes a call with nothing
     * registered, or a repeated call, a no-op.
     */
    public static void unregisterAccelerometer() {
        if (mAccelerometer != null) {
            mAccelerometer.stop();
            mAccelerometer = null;
        }
    }

    //创建推流引擎
    public abstract void createEngine();

    public abstract void destroyEngine();

    //配置推流引擎
    public abstract void configEngine(YaguPushConfig pushConfig);

    //初始化推流引擎
    public abstract void init(Context mContext, int mPushMode);

    //开始摄像头采集数据
    public abstract boolean startPreview(int mCameraView, SurfaceView localView, int mPushMode, boolean mbVideoPush, int mPushExtWidth);

    //推流
    public abstract int startPush(String pushURL, PushEngine pushEngine, boolean mbAudioPush);

    //停止预览
    public abstract void stopPreview();

    //关闭推流引擎
    public abstract void uinit();

    public abstract int stopPush();

    /**
     * Takes all four listeners in one call: preview messages, push messages, audio data and
     * mix-texture notifications. Whether any of them may be null is left to the implementation.
     */
    public abstract void setOnMessageListener(YaguImageRenderer.OnPreviewMessageListener previewMsgListener,
                                              BaseEngine.OnPushMessageListener pushMsgListener,
                                              MAudioRecord.AudioInterface audioInterface,
                                              YaguImageRenderer.OnGetMixTextureListener onGetMixTextureListener);

    public abstract void setFocus(int x, int y);

    public abstract void switchLand(boolean landscape, int rotation);

    //修改美颜参数
    public abstract void setBeautyPara(int perType, int perVal);

    public abstract int switchCamera();

    public abstract void setPreviewSizeType(CameraCapture.PreviewSizeType sizeType);

    public abstract Bitmap getBmp();

    public abstract int startRecord(int format, String filePath, String name);

    public abstract int stopRecord();

    public abstract int stopAllEffects();

    public abstract void setSoftEncode(boolean isSoftEncode);

    public abstract void changedWorkMode(int mode);

    public abstract void focusOnTouch(MotionEvent event);

    public abstract void setFaceSkinSoftenLevel(int level);

    public abstract void setFaceBrightLevel(int level);

    public abstract void pushExternalPic(Bitmap pic, boolean isBottom);

    public abstract void startSnap(boolean isSnap);

    /**
     * The sound-effect calls share an int soundId key. preloadEffect and playEffect take it
     * together with a file path, and unloadEffect, pauseEffect, resumeEffect and stopEffect refer
     * back to it by id alone. pauseAllEffects, resumeAllEffects and stopAllEffects take no id.
     */
    public abstract int unloadEffect(int soundId);

    public abstract CameraCapture getCamCapture();

    public abstract int resumeEffect(int soundId);

    public abstract int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    public abstract int setSpeakerphoneVolume(int volume);

    public abstract int pauseEffect(int soundId);

    public abstract void setParameters(String key);

    public abstract void setEffectType(int effectId, EffectParam.BeautyParam beautyParam);

    public abstract int pauseAllEffects();

    public abstract int preloadEffect(int soundId, String filePath);

    public abstract String getPushIp();

    public abstract void setFlipHorizontal(boolean isFlipHorizontal);

    public abstract void setAudioProcess(boolean isAudioProcess);

    public abstract void setVolume(int value, int track);

    public abstract void setRemoteVideoStreamType(int uid, int streamType);

    public abstract int stopEffect(int soundId);

    public abstract void doRenderRemote(int uid, SurfaceView renderView, int mediaStuff);

    public abstract int enableReverb(boolean isReverb);

    public abstract int mutedRemoteStream(int uid, boolean isMuted, int type, boolean audioStream);

    /**
     * loopback and replace are boxed Booleans, so callers can pass null; unboxing a null in an
     * implementation would throw NullPointerException.
     */
    public abstract int startAudioMixing(String filePath, Boolean loopback, Boolean replace, int playTimes);

    public abstract void setAudioDataCallbackInterface(MAudioRecord.AudioDataCallbackInterface audioDataCallbackInterface);

    public abstract void setBitrateOnFly(int bps);

    public abstract void pauseAudioMixing(boolean isPause);

    public abstract void setStickPicNew(String picPath);

    public abstract void setIsAdaptiveBitrate(boolean adaptive, int cBitrate);

    public abstract Camera.Size getPreviewSize();

    public abstract void enterBackGround(boolean isEnter);

    public abstract int resumeAllEffects();

    public abstract int stopAudioMixing();

    public abstract int mutedLocalStream(int soundType, int muteStat, boolean isMuted);

    public abstract int voiceChange(int soundEffect);

    /**
     * Single-method callback, so a lambda can implement it; it receives the finished Bitmap.
     */
    public interface BitmapReadyCallbacks {
        void onBitmapReady(Bitmap bitmap);
    }
}
