/*
 * Wraps two push engines behind one object: a camera engine (YaguEngine_Push) that handles
 * preview, effects, audio and recording, and, on Lollipop and later, a screen-capture engine
 * (ScreenPushEngine). The constructor builds both only when the given engine type is the
 * yaguengine ordinal, and nearly every method forwards to one or both of them behind that same
 * type check and, in most methods, a null check. mPushUrl and mPushVideoType record the current
 * push address and source, so switchPushScreenCapture and switchPushCamera can move a live push
 * from one engine to the other by handing over its PushEngine. Starting a push first passes
 * valid() and a microphone probe. The method docs mark init as following createEngine and
 * configEngine as required. The static networkSpeedTest runs curl subprocesses to find up to three
 * CDN IPs for a push URL and time an upload to each.
 */
package com.ixtavex.engine.yagulivepush;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

import com.ixtavex.engine.YaguLog;
import com.ixtavex.engine.live.BeautyFlag;
import com.ixtavex.engine.live.CameraCapture;
import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.live.MAudioRecord;
import com.ixtavex.engine.live.YaguEngine_Push;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.push.screencapture.ScreenPushEngine;
import com.ixtavex.engine.render.YaguGLSurfaceView;
import com.ixtavex.engine.render.YaguImageRenderer;
import com.ixtavex.engine.utils.Verification;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 直播推流引擎扩展类（yaguengine）
 */
public class YaguLiveEngine_Ex extends  YaguLiveEngine{

    /**
     * Compared against the yaguengine ordinal in most methods; Engine_Type has a single constant,
     * so only 0 passes. The constructor overwrites this default with the caller's engine_Type.
     */
    private int mEngine_Type = Engine_Type.yaguengine.ordinal();
    /**
     * Camera engine. Stays null if the constructor's type does not match or construction throws an
     * Exception, and uinit sets it back to null; null-checked methods then do nothing or return
     * their fallback value.
     */
    private YaguEngine_Push myaguengine = null;
    /**
     * Address given to the last start call, reused by the two switch methods so the other engine
     * pushes to the same address.
     */
    private String mPushUrl = "";
    private int mBeauty_Type=BeautyFlag.YAGU_ENGINE;
    /**
     * Written from the verification callback; while true, valid() stops any push and refuses new
     * ones.
     */
    private boolean isForbidden=false;//是否禁止使用

    /**
     * Screen engine, created only on API 21 and later, so it is null on older devices; each use
     * re-checks the SDK version as well.
     */
    private ScreenPushEngine mScreenEngine;
    /**
     * Which source currently feeds the push; each start and switch method sets it just before
     * handing off to the engine.
     */
    private Push_Video_Type mPushVideoType;


    public YaguLiveEngine_Ex(YaguGLSurfaceView playerView, Context context, int engine_Type, int beauty_Type,boolean useAudioDSP) {

        // Both values are stored before any engine exists, so a type other than yaguengine leaves
        // both engine fields null.
        this.mEngine_Type = engine_Type;
        this.mBeauty_Type=beauty_Type;
        if (engine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine == null) {
                try {
                    // The native library is loaded before the camera engine is constructed; an
                    // Exception from either step is only printed and leaves myaguengine null.
                    System.loadLibrary("pushengine");
                    this.myaguengine = new YaguEngine_Push(playerView, context, mEngine_Type,beauty_Type,useAudioDSP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mScreenEngine ==null) {
                // The screen engine relies on MediaProjection, which exists only from Lollipop.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mScreenEngine = new ScreenPushEngine(context);
                }
            }
        }

    }

    /**
     * Gate used by both start methods. When not yet forbidden it registers a listener with the
     * Verification singleton and returns true at once; the verdict arrives later through onValid,
     * so a start proceeds first and is stopped afterwards if the check fails. When already
     * forbidden it stops the push and returns false.
     */
    private boolean valid(){
        if (!isForbidden){
            Verification.getInstance().setVerificationListener(new Verification.VerificationListener() {
                @Override
                public void onValid(boolean isValid) {
                    // Kept so the next start fails straight away through the else branch.
                    isForbidden=!isValid;
                    if (!isValid){
                        Log.d( "PushEngine","抱歉，使用期限已结束");
                        // Ends a push already started by the call that registered this listener.
                        stopPush();
                    }
                }
            });
            return true;
        }else {
            Log.d( "PushEngine","抱歉，使用期限已结束");
            stopPush();
            return false;
        }
    }


    /**
     * 获取版本号
     */
    public String getYaguLiveEngineVersion(){
        return "";
    }

    /**
     * 日志
     */

    public void setLog(boolean isOn) {
        YaguLog.setLog(isOn);
    }
    /**
     * 基础功能 设置状态回调
     *
     * @param previewlistener 预览状态回调
     * @param pushlistener
     * @param audiointerface  音频数据回调
     */
    @Override
    public void setOnMessageListener(YaguImageRenderer.OnPreviewMessageListener previewlistener, BaseEngine.OnPushMessageListener pushlistener, MAudioRecord.AudioInterface audiointerface,YaguImageRenderer.OnGetMixTextureListener listener) {
        // Each engine receives the same push listener, so push status from camera or screen source
        // reaches one caller.
        if (myaguengine != null) {
            myaguengine.setOnMessageListener(previewlistener, pushlistener, audiointerface,listener);
        }
        if (mScreenEngine !=null){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mScreenEngine.setOnMessageListener(pushlistener);
            }
        }
    }

    /**
     * 创建引擎
     */

    @Override
    public void createEngine() {
        // Only the camera engine has a create step here; the screen engine is prepared by init
        // alone.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.createEngine();
            }
        }
    }

    /**
     * 推送外部图片
     */
    @Override
    public void pushExternalPic(Bitmap bitmap,boolean isTouPin) {
        if (myaguengine != null) {
            myaguengine.pushExternalPic(bitmap,isTouPin);

        }
    }

    /**
     * 创建引擎后
     */

    @Override
    public void init(Context context, int index) {
        // Both engines are initialised together, the screen engine only on Lollipop and later.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.init(context, index);
            }
            if (mScreenEngine != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mScreenEngine.init();
                }
            }
        }
    }

    /**
     * 必须设置
     */

    @Override
    public void configEngine(YaguPushConfig config) {
        // Both engines receive the same config object, so pushes from either source start from the
        // same settings.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.configEngine(config);
            }
            if (mScreenEngine != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mScreenEngine.configEngine(config);
                }
            }
        }
    }

    /**
     * 开始预览
     * @param cameraID
     * @param surfaceView
     * @param mode
     * @param isFront
     * @return
     */
    public boolean startPreview(int cameraID, SurfaceView surfaceView, int mode, boolean isFront) {
        // Returns false instead of throwing when the camera engine could not be built.
        if (myaguengine != null) {
            return myaguengine.startPreview(cameraID, surfaceView, mode, isFront);
        } else {
            return false;
        }
    }

    @Override
    public boolean startPreview(int cameraID, SurfaceView surfaceView, int mode, boolean isFront,int yagu_type) {
        // Overload taking a type for the camera engine; same false fallback.
        if (myaguengine != null) {
            return myaguengine.startPreview(cameraID, surfaceView, mode, isFront,yagu_type);
        } else {
            return false;
        }
    }

    /**
     * 第二个摄像头
     * @param mode
     * @param context
     */
    public void openSecondCam(int mode, int yaguType, SurfaceView surfaceView, Context context) {
        // Forwarded as is; nothing happens without a camera engine.
        if (myaguengine != null) {
            myaguengine.openSecondCam(mode,yaguType,surfaceView,context);
        }
    }

    /**
     * 关闭第二个摄像头
     */
    public void closeSecondCam() {
        if (myaguengine != null) {
            myaguengine.closeSecondCam();
        }
    }

    /**
     * 切换工作模式
     *
     * @param mode
     */
    @Override
    public void changedWorkMode(int mode) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.changedWorkMode(mode);
            }
        }
    }

    @Override
    public void startSnap(boolean easeOn) {
        if (myaguengine != null) {
            myaguengine.startSnap(easeOn);
        }
    }

    /**
     * 设置贴纸图片
     */
    @Override
    public void setStickPicNew(String pngPicPath) {
        if (myaguengine != null) {
            myaguengine.setStickPicNew(pngPicPath);
        }
    }

    /**
     * 前后摄像头切换
     *
     * @return
     */
    @Override
    public int switchCamera() {
        // Returns -1 when there is no camera engine, otherwise the engine's own result.
        if (myaguengine != null) {
            return myaguengine.switchCamera();
        }
        return -1;

    }
    /**
     * 指定打开的摄像头
     * @param cameraId
     * @return
     */
    public int switchCamera(int cameraId) {
        // Same -1 fallback as the no-argument version.
        if (myaguengine != null) {
            return myaguengine.switchCamera(cameraId);
        }
        return -1;
    }


    /**
     * 水平翻转
     *
     * @param enable
     */
    @Override
    public void setFlipHorizontal(boolean enable) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            myaguengine.setFlipHorizontal(enable);
        }
    }

    /**
     * 闪光灯
     * @param enable
     */
    public void setFlash(boolean enable) {

    }

    /**
     * 语音变调
     *
     * @param index
     * @return
     */
    @Override
    public int voiceChange(int index) {
        // Falls back to 0 rather than -1, so a missing engine looks the same as an engine result
        // of 0.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                return myaguengine.voiceChange(index);
            }
        }
        return 0;
    }

    @Override
    public void setIsAdaptiveBitrate(boolean enable, int model) {
        // Both engines get the adaptive setting; setBitrateOnFly below reaches only the camera
        // engine.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.setIsAdaptiveBitrate(enable, model);
            }
            if (mScreenEngine != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mScreenEngine.setIsAdaptiveBitrate(enable, model);
                }
            }
        }
    }

    @Override
    public void setBitrateOnFly(int bitrate) {
        // Camera engine only; the screen engine's bitrate is left unchanged.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.setBitrateOnFly(bitrate);
            }
        }
    }

    @Override
    public void setParameters(String param) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.setParameters(param);
            }
        }
    }

    /**
     * 开始直播推流
     *
     * @param PushUrl
     * @param flag
     */
    public int startPush(String PushUrl, boolean flag) {
        // Validity and microphone checks run before any field is written, so a refused call leaves
        // mPushUrl and mPushVideoType unchanged and returns -1.
        if (!valid()){
            return -1;
        }
        if (!isHasMicPermission()) {
            return -1;
        }
        this.mPushUrl=PushUrl;
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.mPushVideoType = Push_Video_Type.camera;
            // A null PushEngine here, unlike switchPushCamera, which passes the screen engine's
            // PushEngine and true.
            return this.myaguengine.startPush(PushUrl, null, flag);
        }
        return -1;
    }

    @Override
    public int startPush(String url, PushEngine engine, boolean isSrceenOrCameraSwitch) {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void startScreenCapture(String PushUrl, MediaProjection projection) {
        // Same gates as startPush, but failure returns silently because this method returns
        // nothing.
        if (!valid()){
            return;
        }
        if (!isHasMicPermission()) {
            return ;
        }
        this.mPushUrl = PushUrl;
        if (this.mScreenEngine != null) {
            // Source is recorded only when a screen engine exists.
            this.mPushVideoType = Push_Video_Type.screen;
            // Null PushEngine, as in startPush; switchPushScreenCapture passes the camera engine's
            // instead.
            this.mScreenEngine.startScreenCapture(PushUrl, projection, null);
        }
    }

    /**
     * 检测麦克风是否可以录音
     */
    public static boolean isHasMicPermission() {
        // Probes microphone access by opening a 44.1 kHz stereo 16-bit recorder on the MIC source,
        // starting it and reading back its state; no audio is read, so the minimum buffer size is
        // enough.
        int SAMPLE_RATE_INHZ = 44100;
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_INHZ, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_INHZ,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        try {
            mRecorder.startRecording();
            // startRecording can return without throwing while the microphone is unavailable, so
            // the state is checked; anything other than RECORDSTATE_RECORDING counts as no access.
            if (mRecorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                mRecorder.release();
                return false;
            }
            // Stopped and released on success so the probe does not hold the microphone when the
            // engine opens it for the push.
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the probe counts as no access.
            return false;
        }
        return true;
    }

    /**
     *
     * @param isAudioOn 是否开启音频耳返
     */
    @Override
    public void setAudioProcess(boolean isAudioOn) {
        if (myaguengine != null) {
            myaguengine.setAudioProcess(isAudioOn);
        }
    }

    /**
     * 开启或关闭扬声器
     *
     * @param enable
     */
    public int setEnableSpeakerphone(boolean enable) {
        // Falls back to 0 when there is no engine or the type differs.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                return myaguengine.setEnableSpeakerphone(enable);
            }
        }
        return 0;
    }

    /**
     * 停止推流
     *
     * @return
     */
    @Override
    public int stopPush() {
        // Either engine may be null here after uinit; valid() can call this from its listener too.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            // Screen capture is stopped first; its outcome is not reported, and the result comes
            // from the camera engine, or -1 when that engine is null or the type differs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mScreenEngine != null) {
                mScreenEngine.stopScreenCapture();
            }
            if (this.myaguengine != null) {
                return this.myaguengine.stopPush();
            }
        }
        return -1;

    }

    /**
     * 释放引擎
     */
    @Override
    public void uinit() {
        // The camera engine is released through its own uinit before being dropped; for the screen
        // engine only the reference is cleared, and after this every null-checked method becomes a
        // no-op.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (myaguengine != null) {
                myaguengine.uinit();
                myaguengine = null;
            }
            if (mScreenEngine != null) {
                mScreenEngine = null;
            }
        }

    }

    /**
     * 获取摄像头zoom值
     * @param percentage
     * @return
     */
    public int getCameraZoom(int percentage) {
        // Returns -1 when there is no camera engine.
        if (myaguengine != null) {
            return myaguengine.getCameraZoom(percentage);
        }
        return -1;
    }
    /**
     * 设置摄像头zoom值
     * @param zoom 根据zoom值进行缩放
     */
    public void setCarmerZoom(int zoom) {
        if (myaguengine != null) {
            myaguengine.setCarmerZoom(zoom);
        }
    }

    /**
     * 获取EGL上下文
     */
    public EGLContext getEglContext() {
        // Returns null when there is no camera engine, so callers sharing the GL context must
        // check.
        if (myaguengine != null) {
            return myaguengine.getEglContext();
        }
        return null;
    }

    /**
     * 获取预览尺寸
     */
    @Override
    public Camera.Size getPreviewSize() {
        if (myaguengine != null) {
            return myaguengine.getPreviewSize();
        }
        return null;
    }

    /**
     * 切换横屏/竖屏
     *
     * @param isLand
     */
    public void switchLand(boolean isLand) {
        // This overload turns both engines; the two-argument version below reaches only the camera
        // engine.
        if (myaguengine != null) {
            myaguengine.switchLand(isLand);
        }
        if (mScreenEngine != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mScreenEngine.switchLand(isLand);
            }
        }
    }

    /**
     * 横屏/竖屏
     * @param isLand
     * @param mode
     */
    @Override
    public void switchLand(boolean isLand, int mode) {
        if (myaguengine != null) {
            // The orientation flag is then passed on as the effect-parameter flag so filters
            // follow the new orientation.
            myaguengine.switchLand(isLand, mode);
            updateEffectParams(isLand);
        }
    }

    /**
     * 滤镜
     * @param type
     * @param para
     */
    @Override
    public void setEffectType(int type, EffectParam.BeautyParam para) {
        if (myaguengine != null) {
            myaguengine.setEffectType(type, para);
        }
    }

    /**
     * Camera engine only, taking just a type and no parameter object.
     */
    public void setEffectType_Ex(int type) {
        if (myaguengine != null) {
            myaguengine.setEffectType_Ex(type);
        }
    }

    /**
     * 静音
     * @param uid
     * @param mediaType
     * @param muted
     * @return
     */
    @Override
    public int mutedLocalStream(int uid, int mediaType, boolean muted) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            // Both engines are muted so the setting holds whichever source is live; only the
            // camera engine's result is returned.
            int i = this.myaguengine.mutedLocalStream(uid, mediaType, muted);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.mScreenEngine.mutedLocalStream(uid, mediaType, muted);
            }
            return i;
        }
        return -1;
    }

    /**
     * @param userId
     * @param muted
     * @param mediaType
     * @param noobo
     * @return
     */
    @Override
    public int mutedRemoteStream(int userId, boolean muted, int mediaType, boolean noobo) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            // Remote streams are handled only by the camera engine.
            return this.myaguengine.mutedRemoteStream(userId, muted, mediaType, noobo);
        }
        return -1;
    }

    /**
     * 推流中切换为屏幕采集
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void switchPushScreenCapture(MediaProjection projection) {

        // Acts only while the camera engine is pushing; otherwise the call does nothing.
        if (this.myaguengine != null) {
            if (this.myaguengine.isStartPush()) {
                // This PushEngine is handed to the screen engine, so the push to mPushUrl goes on
                // with screen video.
                PushEngine pushEngine = this.myaguengine.getPushEngine();
                if (this.mScreenEngine != null) {

                    this.mPushVideoType = Push_Video_Type.screen;
                    // Screen capture starts before the camera video stops, so the push is never
                    // left without a video source during the switch.
                    this.mScreenEngine.startScreenCapture(this.mPushUrl, projection, pushEngine);
                    if (this.myaguengine != null) {
                        this.myaguengine.stopVideo();
                    }
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void switchPushCamera() {
        // Reverse of switchPushScreenCapture: acts only while the screen engine is pushing.
        if (this.mScreenEngine != null) {
            if (this.mScreenEngine.isStartPush()) {
                PushEngine pushEngine = this.mScreenEngine.getPushEngine();
                if (this.myaguengine != null) {
                    this.mPushVideoType = Push_Video_Type.camera;
                    // Passes the screen engine's PushEngine and true, so the camera engine takes
                    // over that push rather than opening a new one.
                    this.myaguengine.startPush(this.mPushUrl, pushEngine, true);
                    if (this.mScreenEngine != null) {
                        // Screen video is stopped only after the camera engine has been restarted
                        // on the shared PushEngine.
                        this.mScreenEngine.stopVideo();
                    }
                }
            }
        }
    }

    /**
     * 开始录制
     * @param type
     * @param url
     * @param roomid
     * @return
     */
    @Override
    public int startRecord(int type,String url,String roomid) {
        // Camera engine only; -1 when the type differs.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            return this.myaguengine.startRecord(type,url,roomid);
        }
        return -1;
    }

    @Override
    public void doRenderRemote(int userId, SurfaceView vSurface, int mode) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.myaguengine.doRenderRemote(userId, vSurface, mode);
        }
    }

    @Override
    public String getPushIp(){
        // Returns null when there is no camera engine.
        if (this.myaguengine != null) {
            return this.myaguengine.getPushIp();
        }
        return null;
    }
    @Override
    public void setRemoteVideoStreamType(int userId, int streamType) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.myaguengine.setRemoteVideoStreamType(userId, streamType);
        }
    }

    /**
     * 前台后台切换
     * @param isBackground
     */
    @Override
    public void enterBackGround(boolean isBackground) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.myaguengine.enterBackGround(isBackground);
        }
    }

    /**
     * 设置音量
     * @param index
     * @param volume
     */
    @Override
    public void setVolume(int index, int volume) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                this.myaguengine.setVolume(index, volume);
            }
        }
    }

    /**
     * 销毁引擎
     */
    @Override
    public void destroyEngine() {
        // Both engines are destroyed, the screen one only on Lollipop and later; unlike uinit, the
        // references are kept.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                this.myaguengine.destroyEngine();
            }
            if (this.mScreenEngine != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.mScreenEngine.destroyEngine();
                }
            }
        }

    }

    /**
     * Forwarded to the camera engine without a null check.
     */
    public void setSpeed(float speed) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.myaguengine.setSpeed(speed);
        }
    }

    /**
     * 预览聚焦处理
     * @param event
     */
    @Override
    public void focusOnTouch(MotionEvent event) {
        // The touch event goes to the camera engine for focusing.
        if (this.myaguengine != null) {
            this.myaguengine.focusOnTouch(event);
        }
    }

    /**
     * 聚焦
     * @param width
     * @param height
     */
    @Override
    public void setFocus(int width, int height) {
        if (this.myaguengine != null) {
            this.myaguengine.setFocus(width, height);
        }
    }

    /**
     * 设置预览尺寸类型
     * @param yagu_Type
     */
    @Override
    public void setPreviewSizeType(CameraCapture.PreviewSizeType yagu_Type) {
        // Takes effect through the camera engine only.
        if (this.myaguengine != null) {
            this.myaguengine.setPreviewSizeType(yagu_Type);
        }

    }

    @Override
    public int setSpeakerphoneVolume(int volume) {
        // Falls back to 0 like setEnableSpeakerphone.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.setSpeakerphoneVolume(volume);
            }
        }
        return 0;
    }

    /**
     * 播放背景音乐
     * @param musicPath
     * @param isPush
     * @param musicEnable
     * @param replace
     * @return
     */
    @Override
    public int startAudioMixing(String musicPath, Boolean isPush, Boolean musicEnable, int replace) {
        // Returns -1 when there is no engine or the type differs.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.startAudioMixing(musicPath, isPush, musicEnable, replace);
            }
        }
        return -1;
    }

    /**
     * 停止播放背景音乐
     * @return
     */
    @Override
    public int stopAudioMixing() {
        // Returns -1 when there is no engine.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.stopAudioMixing();
            }
        }

        return -1;
    }

    /**
     * 停止录制
     * @return
     */
    @Override
    public int stopRecord() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            return this.myaguengine.stopRecord();
        }
        return -1;
    }

    /**
     * 关闭摄像头
     */
    @Override
    public void stopPreview() {
        // Only the camera engine has a preview to stop.
        if (this.myaguengine != null) {
            this.myaguengine.stopPreview();
        }
    }

    /**
     * 获取bitmap
     * @return
     */
    @Override
    public Bitmap getBmp() {
        // Returns null when there is no camera engine.
        if (this.myaguengine != null) {
            return this.myaguengine.getBmp();
        }
        return null;

    }

    @Override
    public CameraCapture getCamCapture() {
        if (this.myaguengine != null) {
            return this.myaguengine.getCamCapture();
        }
        return null;
    }

    /**
     * 设置美颜属性
     *
     * @param index
     * @param value
     */
    @Override
    public void setBeautyPara(int index, int value) {
        if (this.myaguengine != null) {
            this.myaguengine.setBeautyPara(index, value);
        }
    }

    public void setCamFailListener(YaguEngine_Push.OpenCamFailListener failListener) {
        // Registered on the camera engine only, and only if it already exists, so this must follow
        // construction.
        if (this.myaguengine != null) {
            this.myaguengine.setCamFailListener(failListener);
        }
    }

    /**
     * 设置是否软编码
     * @param isSoft
     */
    @Override
    public void setSoftEncode(boolean isSoft) {
        // Camera engine only; the screen engine's encoder choice is not changed here.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                this.myaguengine.setSoftEncode(isSoft);
            }

        }
    }

    /**
     * 更新滤镜参数
     * @param yagu_new_effect_type
     */
    public void updateEffectParams(boolean yagu_new_effect_type) {
        // The boolean is passed straight through to updateEffectParam; switchLand(boolean, int)
        // passes the orientation flag here.
        if (myaguengine != null) {
            myaguengine.updateEffectParam(yagu_new_effect_type);
        }
    }

    public void delPreVClip() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            myaguengine.delPreVClip();
        }
    }

    @Override
    public void setAudioDataCallbackInterface(MAudioRecord.AudioDataCallbackInterface callbackInterface) {
        // Camera engine only, so audio callbacks come from its capture.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                this.myaguengine.setAudioDataCallbackInterface(callbackInterface);
            }
        }
    }

    @Override
    public void setFaceSkinSoftenLevel(int level)//美颜
    {
        // Forwarded to the camera engine; no type check.
        if (this.myaguengine != null) {
            this.myaguengine.setFaceSkinSoftenLevel(level);
        }
    }

    @Override
    public void setFaceBrightLevel(int bright)//美颜
    {
        if (this.myaguengine != null) {
            this.myaguengine.setFaceBrightLevel(bright);
        }
    }

    @Override
    public void pauseAudioMixing(boolean ispause) {
        // Pauses or resumes the mixing started by startAudioMixing.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                this.myaguengine.pauseAudioMixing(ispause);
            }
        }
    }

    public void changePauseState(boolean isPause) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            this.myaguengine.changePauseState(isPause);
        }
    }

    public String getOutputPath() {
        if (this.myaguengine != null) {
            return this.myaguengine.getOutputPath();
        }
        return null;
    }

    @Override
    public int playEffect(int id, String soundFilePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        // Sound effect calls from here on share one pattern: the camera engine's result, or -1
        // when it is missing or the type differs.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.playEffect(id, soundFilePath, loopCount, pitch, pan, gain, publish);
            }
        }
        return -1;
    }

    @Override
    public int stopAllEffects() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.stopAllEffects();
            }
        }
        return -1;
    }

    @Override
    public int pauseAllEffects() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.pauseAllEffects();
            }
        }
        return -1;
    }

    @Override
    public int resumeAllEffects() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.resumeAllEffects();
            }
        }
        return -1;
    }

    @Override
    public int resumeEffect(int id) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.resumeEffect(id);
            }
        }
        return -1;
    }

    @Override
    public int enableReverb(boolean enabled) {
        // Falls back to 0, unlike the effect calls around it, which fall back to -1.
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.enableReverb(enabled);
            }
        }
        return 0;
    }

    /**
     * Start and stop of this test are forwarded separately; both return -1 without an engine.
     */
    public int enableLastMileTest() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.enableLastMileTest();
            }
        }
        return -1;
    }

    public int disableLastMileTest() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.disableLastMileTest();
            }
        }
        return -1;
    }

    public Bitmap getCatureScreenBmp() {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            return this.myaguengine.getCatureScreenBmp();
        }
        return null;
    }
    /**
     * Returns -1 when there is no engine, like the other effect calls.
     */
    @Override
    public int preloadEffect(int id, String soundFilePath) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.preloadEffect(id, soundFilePath);
            }
        }
        return -1;
    }

    @Override
    public int pauseEffect(int id) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.pauseEffect(id);
            }
        }
        return -1;
    }

    @Override
    public int unloadEffect(int id) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.unloadEffect(id);
            }
        }
        return -1;
    }

    @Override
    public int stopEffect(int id) {
        if (mEngine_Type == Engine_Type.yaguengine.ordinal()) {
            if (this.myaguengine != null) {
                return this.myaguengine.stopEffect(id);
            }
        }
        return -1;
    }

    /**
     * One entry per CDN IP: the address and its measured speed value; 0 and null until filled.
     */
    public static class networkSpeedTest_Result{
        public int mCurrentUploadspeed;
        public String mCurrentIp;
    }

    /**
     * 网络测速
     * @param pushurl
     */
    public static networkSpeedTest_Result[] networkSpeedTest(String pushurl,String filename) {
        // Asks a fixed host, through curl in verbose mode, for up to three IPs for the push URL;
        // the push URL and the wanted count go in request headers.
        ProcessBuilder cmd = new ProcessBuilder("curl","-v","sdk.wscdns.com",
                "-H","WS_URL: "+pushurl,
                "-H","WS_RETIP_NUM: 3",
                "-H","WS_URL_TYPE: 1"
        );

        // Merges curl's verbose stderr into stdout so one reader sees both the connection log and
        // the body lines.
        cmd.redirectErrorStream(true);


        // Always returns three entries; slots that no IP fills keep a null IP and a speed of 0.
        networkSpeedTest_Result[] networkspeedtest_result=new networkSpeedTest_Result[3];
        for (int i=0;i<3;i++){
            networkspeedtest_result[i]= new networkSpeedTest_Result();
        }

        BufferedReader br = null;
        try {
            Process p = cmd.start();
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String msg;
            boolean isIp=false;
            int i=0;
            // 连接关闭之后的每一行都是一个 IP
            while ((msg = br.readLine()) != null) {
                // Lines before this marker are curl's connection log; only later lines that fully
                // match the IP pattern are taken, at most three.
                if (msg.equals("* Closing connection 0")) {
                    isIp = true;
                }else if (isIp && i < 3 && Patterns.IP_ADDRESS.matcher(msg).matches()) {
                    networkspeedtest_result[i].mCurrentIp=msg;
                    // Each IP is tested in turn and this call blocks until the upload finishes;
                    // the helper's result is multiplied by 8, and a failed test gives 0.
                    networkspeedtest_result[i].mCurrentUploadspeed=cdnIP_networkSpeedTest(pushurl,filename,networkspeedtest_result[i].mCurrentIp)*8;
                    i++;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return networkspeedtest_result;
    }

    /**
     * Uploads the given file with a curl multipart POST straight to one IP, passing the push URL
     * as a query parameter, and parses the upload figure from curl's progress output.
     */
    private static int cdnIP_networkSpeedTest(String purl,String filenamepath,String ip) {
        // The file path is used both as the form file and as part of the request path.
        ProcessBuilder cmd = new ProcessBuilder("curl", "-X", "POST", "-F", "filename=@"+filenamepath, "http://" + ip + "/chinanetcenter/"+filenamepath+"?wsHost="+purl);

        cmd.redirectErrorStream(true);

        BufferedReader br = null;
        // Returned unchanged when no progress row parses, so a failed upload gives 0.
        int current_UploadSpeed=0;

        try {
            Process p = cmd.start();
            br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String msg;
            while ((msg = br.readLine()) != null) {
                // Curl's progress rows start with the percentage done, so only rows at 100 are
                // parsed; the length check keeps substring(0, 3) in range.
                if (msg.length()>3&&msg.substring(0,3).equals("100")){
                    // The number is read from character 72 up to the last character, which is
                    // dropped, with spaces removed. A matching line shorter than 73 characters, or
                    // a slice that is not an integer, is skipped and the earlier value is kept.
                    try {
                        current_UploadSpeed=Integer.parseInt(msg.substring(72,msg.length() - 1).replace(" ", ""));
                    } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Holds the last 100 row that parsed, since each later one overwrites the value.
        return current_UploadSpeed;
    }

    public enum CamZoomType {
        CurrentZoom,
        MaxZoom
    }

    public enum AdaptiveBitrate_level {
        AdaptiveBitrate_1,
        AdaptiveBitrate_2
    }

    public enum Push_Mode {
        fit_in,
        fit_out
    }

    public enum Render_Mode {
        fit_in,
        fit_out
    }

    /**
     * Single constant with ordinal 0, the value the engine-type checks compare against.
     */
    public enum Engine_Type {
        yaguengine
    }

    /**
     * Values stored in mPushVideoType by the start and switch methods.
     */
    public enum Push_Video_Type {
        camera,
        screen
    }

}
