/*
 * Drives a live camera session: it opens a camera, renders a GL preview, fills push parameters,
 * and then streams or records through a native push engine plus an audio recorder. The expected
 * order of calls is: constructor (creates the CameraCapture), init (creates the PreviewEngine),
 * startPreview (opens the camera and sets preview rotation, flip and mirror), configEngine (fills
 * mParam, partly from the preview size), createEngine (builds the PushEngine from the current
 * mParam), then startPush or startRecord. startPush wires the push engine into the preview engine
 * and the audio recorder; stopVideo, stopPush and stopRecord undo their own part of that wiring.
 * The shared state is mParam, the push and record flags, the camera id, the landscape flag and the
 * beauty type, which every orientation branch consults.
 */
package com.ixtavex.engine.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.ixtavex.engine.YaguLog;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.PushEngine;
import com.ixtavex.engine.push.PushParam;
import com.ixtavex.engine.render.YaguGLSurfaceView;
import com.ixtavex.engine.render.YaguImageRenderer;
import com.ixtavex.engine.utils.tlog.Logger;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine_Ex;
import com.ixtavex.engine.yagulivepush.YaguPushConfig;

import javax.microedition.khronos.egl.EGLContext;

/* 操作引擎的入口类 */
public class YaguEngine_Push extends YaguLiveEngine {
    private static String TAG = "YaguEngine_Push";

    private Context mContext;
    private PreviewEngine mPreviewEngine = null;
    private PushEngine mPushEngine = null;
    private MAudioRecord mAudioRecord = null;
    private YaguGLSurfaceView mSurfaceView = null;
    private int mRenderMode = 1;
    /**
     * Selects the orientation tables. Only the value BeautyFlag.YAGU_ENGINE gives a non-zero
     * preview degree, flip or mirror; any other value leaves the preview at 0 degrees with no flip
     * and no mirror.
     */
    private int mBeauty_Type = BeautyFlag.YAGU_ENGINE;
    /**
     * Read by configEngine to choose the encode type, push mode, video format and video rotate. It
     * is also read once by init when the PreviewEngine is built, so it has to be set through
     * setSoftEncode before init for the preview engine to see it.
     */
    private boolean mbSoftEncode = false;
    /**
     * Kept here so that startPush can apply the adaptive bitrate settings to a push engine created
     * after setIsAdaptiveBitrate was called. The level starts at -1.
     */
    private int mAdaptiveBitrate_Level = -1;
    private boolean mAdaptiveBitrate = false;
    /**
     * Landscape flag. It picks which display rotations the orientation tables react to: 0 and 180
     * in portrait, 90 and 270 in landscape.
     */
    private boolean mBland;
    /**
     * The last display rotation passed to startPreview, switchCamera or switchLand.
     */
    private int mRotation = 0;
    /**
     * 用于管理相机
     */
    private CameraCapture mCamCapture = null;
    private Camera mCam;
    /**
     * Camera index. switchCamera toggles it between 0 and 1 and returns -1 for any other value.
     * startPreview forces it to 0 on a device that has only one camera.
     */
    private int mCamID;

    public interface OpenCamFailListener {
        void openCamFail();
    }

    /**
     * Called by startPreview when the camera fails to open, before it returns false.
     */
    private OpenCamFailListener mCamFailListener;

    /**
     * Shared push parameters. configEngine fills them, startPreview may rewrite the video rotate
     * while pushing, and createEngine passes this object to the new PushEngine.
     */
    private PushParam mParam = new PushParam();    // 可以设置分辨率，编码，fps之类的参数
    /**
     * Declared volatile so that a thread calling isStartPush sees the latest write. It guards
     * startPush against running twice, and it guards stopVideo and stopPush against running
     * without a push.
     */
    private volatile boolean mbStartPush = false;        // 标志是否开始推流
    /**
     * Pairs startRecord with stopRecord; each returns -2 when called out of turn.
     */
    private boolean mbStartRecord = false;        // 标志是否开始录制
    /**
     * Set when startPush receives an external PushEngine. In that mode the url message and the
     * native startPush call are skipped.
     */
    private boolean isSwitchMode = false;        // 标志是否切换模式

    /**
     * 构造函数
     */
    public YaguEngine_Push(YaguGLSurfaceView surView, Context context, int mode, int beauty_type, boolean bSoftEncode) {
        // The mode and bSoftEncode arguments are not stored. Soft encoding must be chosen through
        // setSoftEncode, and the PreviewEngine is not built until init.
        Logger.i(TAG, "mudu YaguEngine_Push");
        YaguLog.debug(TAG, "mudu YaguEngine_Push");
        // Init capture
        if (mCamCapture == null) {
            mCamCapture = new CameraCapture(surView, context);
        }
        mSurfaceView = surView;
        mContext = context;
        mBeauty_Type = beauty_type;
    }

    /**
     * 设置预览配置
     */
    public boolean startPreview(int camId, SurfaceView localSurfaceView, int renderMode, boolean bland) {
        // Reads the current display rotation, one of the Surface.ROTATION_* values, and delegates
        // to the five-argument overload.
        int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        return startPreview(camId, localSurfaceView, renderMode, bland, rotation);
    }

    @Override
    public boolean startPreview(int camId, SurfaceView localSurfaceView, int renderMode, boolean bland, int rotation) {
        // Precondition: init must already have created the PreviewEngine. If it has not, the
        // method returns false without touching the camera. localSurfaceView is never read in this
        // method.
        if (mPreviewEngine == null)
        {
            Log.e("lzx","mudu mPreviewEngine is null");
            Logger.i("lzx","mudu mPreviewEngine is null");
            return false;
        }
        YaguLog.debug(TAG, "mudu YaguEngine_Push startPreview");
        Logger.i(TAG, "mudu YaguEngine_Push startPreview");
        mBland = bland;
        mCamID = camId;
        mRenderMode = renderMode;
        mRotation = rotation;
        int dgree = PreviewEngine.PREVIEW_ROTATION_0;
        boolean bFlip = false;
        boolean bMirror = false;
        // With a single camera, any requested index becomes 0. For example, a request for camera 1
        // on a one-camera phone opens camera 0, and later code uses 0 as well.
        if (Camera.getNumberOfCameras() == 1) {
            mCamID = 0;
        }
        // openCam returns false when uinit has cleared mCamCapture or when the capture cannot open
        // the camera. The listener is then notified and the preview engine is left unchanged.
        boolean ret = openCam(mCamID);

        if (ret == false) {
            if(mCamFailListener != null) mCamFailListener.openCamFail();
            Log.e(TAG, "opencam failed");
            YaguLog.debug(TAG, "mudu YaguEngine_Push startPreview openCam failed");
            Logger.i(TAG, "mudu YaguEngine_Push startPreview openCam failed");

            return false;
        }
        final Camera camera = getCamCapture().getCamera();
        mCam = camera;

        // The facing is read for mCamID after the single-camera reset, so the tables below match
        // the camera that was actually opened.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCamID, info); // get camerainfo
        // Portrait table. Only ROTATION_0 and ROTATION_180 change anything. For example, a front
        // camera at ROTATION_0 with the YAGU_ENGINE beauty type gives 270 degrees, no flip and
        // mirror on, while at ROTATION_180 it gives 90 degrees with mirror.
        if (mBland == false) {
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (rotation == Surface.ROTATION_0) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                        bFlip = false;
                        bMirror = true;
                    }
                } else if (rotation == Surface.ROTATION_180) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_90;
                        bFlip = false;
                        bMirror = true;
                    }
                }
            } else {
                // Back camera at ROTATION_0 with YAGU_ENGINE gives 270 degrees with both flip and
                // mirror. At ROTATION_180 only the degree changes to 270, and flip and mirror stay
                // false.
                if (rotation == Surface.ROTATION_0) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                        bFlip = true;
                        bMirror = true;
                    }
                } else if (rotation == Surface.ROTATION_180) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {

                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                    }
                }
            }

        } else {
            // Landscape table. Only ROTATION_90 and ROTATION_270 change anything. With
            // YAGU_ENGINE, a front camera gets 0 degrees with flip at ROTATION_90 and 180 degrees
            // with flip at ROTATION_270.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (rotation == Surface.ROTATION_90) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_0;
                        bFlip = true;
                        bMirror = false;
                    }
                } else if (rotation == Surface.ROTATION_270) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                        bFlip = true;
                        bMirror = false;
                    }
                }
            } else {
                // Back camera in landscape with YAGU_ENGINE gives 180 degrees with flip and mirror
                // at ROTATION_90, and 180 degrees alone at ROTATION_270.
                if (rotation == Surface.ROTATION_90) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {
                        bFlip = false;
                        bMirror = false;
                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                        bFlip = true;
                        bMirror = true;
                    }

                } else if (rotation == Surface.ROTATION_270) {
                    if (mBeauty_Type != BeautyFlag.YAGU_ENGINE) {

                    } else {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                    }
                }
            }
        }

        int cameraRotation = 3;


        // mRotateType is always 3 after a preview start. configEngine uses it as the video rotate
        // when the push mode is 1 and encoding is not soft, that is, on API levels up to
        // JELLY_BEAN_MR2.
        mRotateType = cameraRotation;

        // Hands the opened camera, together with the computed degree, flip and mirror, to the
        // preview engine, which owns the rendering from here on.
        mPreviewEngine.setCamera(camera, mCamID, dgree, bFlip, bMirror, renderMode, bland);
        Log.d(TAG, "mudu adjustImageScaling mRotation startPreview = " + dgree + " flipHorizontal = " + bFlip);

        Log.d(TAG, "mudu adjustImageScaling rotation = " + rotation + " mBland = " + mBland);
        // Only while a push is running, the video rotate in mParam is rewritten for the new
        // camera's facing. Hard encoding uses 3 for both facings; soft encoding uses 0 for the
        // front camera and 2 for the back. This is the path switchCamera takes mid-push.
        if (mPushEngine != null && mbStartPush == true) {
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (mbSoftEncode == false) {
                    mParam.setVideoRotate(3);
                } else {
                    mParam.setVideoRotate(0);
                }
            } else {
                if (mbSoftEncode == false) {
                    mParam.setVideoRotate(3);
                } else {
                    mParam.setVideoRotate(2);
                }
            }
        }
        mRenderMode = renderMode;
        return true;
    }

    @Override
    public void init(Context context, int renderMode) {
        // The PreviewEngine is built only once. A later call with an engine already present
        // changes nothing, including the render mode.
        if (mPreviewEngine == null) {
            // The surface view comes from the constructor and is cleared by uinit, so init fails
            // after uinit on the same instance.
            if (mSurfaceView == null) {
                Log.e(TAG, "Init fialed, mSurfaceView is null");
                Logger.e(TAG, "Init fialed, mSurfaceView is null");
                return;
            }
            YaguLog.debug(TAG, "mudu YaguEngine_Push init");
            Logger.i(TAG, "mudu YaguEngine_Push init");
            mPreviewEngine = new PreviewEngine(context, mSurfaceView, mBeauty_Type, renderMode, mbSoftEncode);
        }
    }


    @Override
    public void createEngine() {
        // Every call creates a new PushEngine and overwrites the field. The native result code is
        // only logged and is not returned to the caller.
        mPushEngine = new PushEngine();
        int ret = mPushEngine.createEngine(mContext, mParam);
        YaguLog.debug(TAG, "mudu YaguEngine_Push createEngine ret = " + ret);
        Logger.i(TAG, "mudu YaguEngine_Push createEngine ret = " + ret);
        Log.d(TAG, "mudu YaguEngine_Push createEngine ret = " + ret);
    }

    @Override
    public void destroyEngine() {
        if (mPushEngine != null) {
            int ret = mPushEngine.destoryEngine();
            Log.d(TAG, "mudu YaguEngine_Push destroyEngine ret = " + ret);
            YaguLog.debug(TAG, "mudu YaguEngine_Push destroyEngine ret = " + ret);
            Logger.i(TAG, "mudu YaguEngine_Push destroyEngine ret = " + ret);
        }
        // The field is cleared even when it was already null, so a second call does nothing
        // further.
        mPushEngine = null;
    }

    @Override
    public void uinit() {
        if (mPreviewEngine != null) {
            // Preview memory is released with the currently held camera before the references are
            // dropped. After this, openCam returns false and getCamCapture returns null.
            mPreviewEngine.releasePreviewEngineMem(getCamCapture().getCamera());
            mPreviewEngine = null;
        }
        YaguLog.debug(TAG, "mudu YaguEngine_Push uinit");
        Logger.i(TAG, "mudu YaguEngine_Push uinit");
        mSurfaceView = null;
        mContext = null;
        mCamCapture = null;
    }

    @Override
    public void stopPreview() {
        YaguLog.debug(TAG, "mudu YaguEngine_Push stopPreview");
        // Only the camera is released. The PreviewEngine stays, so a later startPreview can reopen
        // the camera without another init.
        closeCam();
    }

    @Override
    public void configEngine(YaguPushConfig yaguConfig) {
        YaguLog.debug(TAG, "mudu YaguEngine_Push configEngine");
        Logger.i(TAG, "mudu YaguEngine_Push configEngine");
        // Only the audio bitrate comes from the config. Channel layout and sample rate are fixed
        // to stereo at 44100 Hz.
        mParam.setAudioBitRate(yaguConfig.getAudioBitRate());
        mParam.setAudioChannel(AudioFormat.CHANNEL_IN_STEREO);
        mParam.setAudioSampleRate(44100);

        mParam.setNoVideo(yaguConfig.isNoVideo());

        // Encode type and push mode 2 are used only above API level 18 with hard encoding. Soft
        // encoding, or an older device, uses 1 for both.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mParam.setEncodeType(mbSoftEncode ? 1 : 2);
            mParam.setPushMode(mbSoftEncode ? 1 : 2);
        } else {
            mParam.setEncodeType(1);
            mParam.setPushMode(1);
        }

        mParam.setVideoBitRate(yaguConfig.getVideoBitRate());
        mParam.setCrf(yaguConfig.getCrf());

        // With no video the preview size is 0 by 0, and only the format still depends on the
        // encode mode.
        if (yaguConfig.isNoVideo()) {
            mParam.setVideoFormat(mbSoftEncode ? 385881975 : ImageFormat.NV21);
            mParam.setPreviewHeight(0);
            mParam.setPreviewWidth(0);
        } else {
            // The soft encode path takes its frame size from the PreviewEngine, so init must have
            // run. The hard path takes size and format from the camera preview, so startPreview
            // must have run.
            if (mbSoftEncode) {
                mParam.setVideoFormat(385881975);
                mParam.setPreviewHeight(mPreviewEngine.getFrameHeight());
                mParam.setPreviewWidth(mPreviewEngine.getFrameWidth());
            } else {
                if (getCamCapture().getPreviewSize() == null) {
                    YaguLog.error(TAG, "Please StartPreview First!!!!");
                    // This early return leaves the frame rate, output size, rotate, profile, flip,
                    // dynamic rate and log flag at whatever values mParam already held.
                    return;
                }
                mParam.setVideoFormat(getCamCapture().getPreviewFormat());
                mParam.setPreviewHeight(getCamCapture().getPreviewSize().height);
                mParam.setPreviewWidth(getCamCapture().getPreviewSize().width);
            }
        }

        mParam.setVideoFrameRate(yaguConfig.getVideoFrameRate());

        int width = yaguConfig.getVideoWidth();
        int height = yaguConfig.getVideoHeight();
        // If either dimension is 0, both fall back to 360 by 640.
        if (width == 0 || height == 0) {
            width = 360;
            height = 640;
        }

        // In landscape a portrait-shaped size is swapped. For example, 360x640 becomes width 640
        // and height 360. The video rotate is not set on this branch.
        if (mBland && width < height) {
            mParam.setVideoWidth(height);
            mParam.setVideoHeight(width);
        } else {
            // Push mode 1 sets the rotate from the facing of mCamID as left by the last
            // startPreview. Soft encoding uses 0 for the front camera and 2 for the back; hard
            // encoding uses mRotateType.
            if (mParam.getPushMode() == 1) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(mCamID, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mParam.setVideoRotate(mbSoftEncode ? 0 : mRotateType);
                } else {
                    mParam.setVideoRotate(mbSoftEncode ? 2 : mRotateType);
                }
            }

            mParam.setVideoHeight(height);
            mParam.setVideoWidth(width);
        }
        // Profile 3 and log flag 2 are applied regardless of the config.
        mParam.setProfile(3);
        mParam.setVideoFlip(yaguConfig.getVideoFlip());
        mParam.setDynamicRate(yaguConfig.isDynamicRate());
        mParam.setLogFlag(2);
    }

    @Override
    public void setAudioDataCallbackInterface(MAudioRecord.AudioDataCallbackInterface audioCallBack) {
        // The recorder exists only from startPush until stopPush, which drops it. A callback set
        // outside that window is discarded and has to be set again after the next startPush.
        if (mAudioRecord != null) {
            mAudioRecord.setAudioDataCallbackInterface(audioCallBack);
        }
    }

    @Override
    public void setAudioProcess(boolean audioProcess) {
        if (mAudioRecord != null) {
            mAudioRecord.setAudioProcess(audioProcess);
        }
    }

    @Override
    public int startPush(String url, PushEngine pushEngine, boolean isPushOnly) {
        // Returns -2 if a push is already running, and -1 if no engine has been created or the url
        // is null or empty. Otherwise it returns the native startPush result, or 0 in switch mode.
        if (!mbStartPush) {
            if (mPushEngine == null) {
                YaguLog.error(TAG, "YaguEngine_Push startPush mPushEngine is null");
                return -1;
            }
            // A supplied engine replaces the one made by createEngine and switches to switch mode.
            // The replaced engine is not destroyed here.
            if(pushEngine != null) {
                isSwitchMode = true;
                mPushEngine = pushEngine;
                mPushEngine.messageProcess(268435481, YaguLiveEngine_Ex.Push_Video_Type.camera, null);
            }
            // This wiring happens before the url check, so an empty url still leaves the preview
            // engine attached to mPushEngine and leaves switch mode on.
            if (null != mPreviewEngine) {
                mPreviewEngine.setPushEngine(mPushEngine);
            }
            if (url == null || "".equals(url)) {
                YaguLog.error(TAG, "YaguEngine_Push startPush Pushurl is null");
                return -1;
            }
            int res = 0;
            // In normal mode the url message and the adaptive bitrate settings go to the engine
            // before its native startPush is called.
            if(!isSwitchMode) {
                mPushEngine.messageProcess(268435465, url, 0);
                mPushEngine.setIsAdaptiveBitrate(mAdaptiveBitrate, mAdaptiveBitrate_Level);
                res = mPushEngine.startPush(url);
                YaguLog.debug(TAG, "YaguEngine_Push startPush startPush res = " + res);
            }
            // The recorder is created lazily with the argument 8192. If its thread has never run
            // it is started; otherwise it is resumed, which covers an instance whose thread had
            // already been started.
            if (mAudioRecord == null) {
                mAudioRecord = MAudioRecord.getInstance(mContext, 8192);
            }
            mAudioRecord.setPushEngine(mPushEngine);
            if (Thread.State.NEW == mAudioRecord.getState()) {
                mAudioRecord.start();
            } else {
                mAudioRecord.resumeThread();
            }

            // The beauty view size swaps the camera preview dimensions. For example, a 1280x720
            // preview gives view_width 720 and view_height 1280. Without a preview size, the
            // defaults of BeautyParam are kept.
            EffectParam.BeautyParam param = new EffectParam.BeautyParam();
            if (getCamCapture() != null) {
                if (getCamCapture().getPreviewSize() != null) {
                    param.view_width = getCamCapture().getPreviewSize().height;
                    param.view_height = getCamCapture().getPreviewSize().width;
                }
            }

            mPushEngine.setEffect(0, param, mBeauty_Type);
            // The flag is raised only after every component has been wired, and only on the paths
            // that reach this line.
            mbStartPush = true;
            return res;
        }
        return -2;
    }

    public int stopVideo() {
        // Stops only the texture encoder and detaches the preview engine. The audio recorder and
        // the push connection are left as they are, and the cleared flag lets startPush run again.
        // Returns 0, or -2 when no push is running.
        if (mbStartPush) {
            Logger.i(TAG, " mbStartPush  = " + mbStartPush);

            isSwitchMode = false;
            mbStartPush = false;

            if (null != mPreviewEngine) {
                mPreviewEngine.setPushEngine(null);
            }

            if (mPushEngine != null) {
                mPushEngine.stopTextureEncoder();
            }
            int res = 0;
            YaguLog.debug(TAG, " YaguEngine_Push stopVideo res = " + res);
            Logger.i(TAG, " YaguEngine_Push stopVideo res = " + res);
            return res;
        }
        return -2;
    }

    @Override
    public int stopPush() {
        if (mbStartPush) {
            Logger.i(TAG, " mbStartPush  = " + mbStartPush);
            // Stops the audio thread and drops the recorder, so audio callbacks and the audio
            // interface must be set again after the next startPush. Unlike stopVideo, it does not
            // detach the preview engine.
            if (mAudioRecord != null) {
                mAudioRecord.stopThread();
                mAudioRecord.setPushEngine(null);
                mAudioRecord = null;
            }

            isSwitchMode = false;
            mbStartPush = false;

            int res = 0;
            if (mPushEngine != null) {
                // The result is the push engine's own stopPush code, or 0 when there is no engine.
                res = mPushEngine.stopPush();
            }
            YaguLog.debug(TAG, " YaguEngine_Push stopPush res = " + res);
            Logger.i(TAG, " YaguEngine_Push stopPush res = " + res);
            return res;
        }
        return -2;
    }

    @Override
    public void changedWorkMode(int mode) {
        if (mAudioRecord != null) {
            mAudioRecord.changedWorkMode(mode);
        }
    }

    @Override
    public void enterBackGround(boolean bBackGround) {
        if (mPushEngine != null) {
            mPushEngine.setRunBackGround(bBackGround);
        }
    }

    @Override
    public void setOnMessageListener(YaguImageRenderer.OnPreviewMessageListener previewListener, BaseEngine.OnPushMessageListener pushListener,
                                     MAudioRecord.AudioInterface audioInterface, YaguImageRenderer.OnGetMixTextureListener onGetMixTextureListener) {
        // Each listener reaches only components that exist at the time of the call. The push
        // listener needs createEngine first, and the audio interface needs a running push.
        if (null != mPreviewEngine) {
            mPreviewEngine.setOnPreviewMessageListener(previewListener);
            mPreviewEngine.setOnGetMixTextureListener(onGetMixTextureListener);
        }

        if (null != mPushEngine) {
            mPushEngine.setOnMessageListener(pushListener);
        }

        if (null != mAudioRecord) {
            mAudioRecord.setAudioInterface(audioInterface);
        }
    }

    /**
     * 设置预览分辨率类型
     *
     * @param sizeType
     */
    @Override
    public void setPreviewSizeType(CameraCapture.PreviewSizeType sizeType) {
        // The size type goes to both the camera capture and the preview engine, whichever of them
        // exist.
        if (mCamCapture != null) {
            mCamCapture.setPreviewSizeType(sizeType);
        }
        if (mPreviewEngine != null) {
            mPreviewEngine.setPreviewSizeType(sizeType);
        }
    }

    /**
     * 是否是横屏
     *
     * @param bBland 是否横屏
     */
    @Override
    public void switchLand(boolean bBland, int rotation) {
        // Recomputes the preview orientation with the same table as startPreview. Every branch
        // assigns bMirror, so the initial true never survives and the results match startPreview
        // case by case.
        int dgree = PreviewEngine.PREVIEW_ROTATION_0;
        boolean bFlip = false;
        boolean bMirror = true;
        mBland = bBland;
        // mBland is stored before this check. Even when no camera is open, the next startPreview
        // uses the new orientation.
        if (getCamCapture().getCamera() == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCamID, info); // get camerainfo
        if (mBland == false) {
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (rotation == Surface.ROTATION_0) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                        bFlip = false;
                        bMirror = true;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }
                } else if (rotation == Surface.ROTATION_180) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_90;
                        bFlip = false;
                        bMirror = true;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }
                } else {
                    bMirror = false;
                }
            } else {
                if (rotation == Surface.ROTATION_0) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                        bFlip = true;
                        bMirror = true;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }
                } else if (rotation == Surface.ROTATION_180) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_270;
                        bFlip = false;
                        bMirror = false;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }

                } else {
                    bMirror = false;
                }
            }
        } else {
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (rotation == Surface.ROTATION_90) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_0;
                        bFlip = true;
                        bMirror = false;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }
                } else if (rotation == Surface.ROTATION_270) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                        bFlip = true;
                        bMirror = false;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }
                } else {
                    bMirror = false;
                }
            } else {
                if (rotation == Surface.ROTATION_90) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                        bFlip = true;
                        bMirror = true;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }

                } else if (rotation == Surface.ROTATION_270) {
                    if (mBeauty_Type == BeautyFlag.YAGU_ENGINE) {
                        dgree = PreviewEngine.PREVIEW_ROTATION_180;
                        bFlip = false;
                        bMirror = false;
                    } else {
                        bFlip = false;
                        bMirror = false;
                    }

                } else {
                    bMirror = false;
                }
            }
        }
        // Precondition: init must have created mPreviewEngine, because it is used here without a
        // null check.
        mPreviewEngine.setRotation(dgree, bFlip, bMirror, mBland);
        Log.d(TAG, "mudu adjustImageScaling mRotation switchLand = " + dgree + " flipHorizontal = " + bFlip);
    }

    @Override
    public void setSoftEncode(boolean isSoftEncode) {
        // Affects later configEngine calls, and init as long as the PreviewEngine has not been
        // built yet.
        mbSoftEncode = isSoftEncode;
    }

    @Override
    public void setStickPicNew(String filterPath) {
        if (mPreviewEngine != null) {
            // Forwards the filter path with the fixed arguments null, 0 and 2.
            mPreviewEngine.setPreprocess(filterPath, null, 0, 2);
        }
    }

    @Override
    public int switchCamera() {
        // Toggles between cameras 0 and 1 and restarts the preview at the current display
        // rotation. The return value is mCamID after startPreview, so a one-camera device toggling
        // from 0 returns 0 again, because startPreview resets the index.
        if (mCamID == 0) {
            mCamID = 1;
            mRotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            startPreview(mCamID, null, mRenderMode, mBland, mRotation);
            return mCamID;
        }
        if (mCamID == 1) {
            mCamID = 0;
            mRotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            startPreview(mCamID, null, mRenderMode, mBland, mRotation);
            return mCamID;
        }
        // Any index other than 0 or 1 is left alone and -1 is returned.
        return -1;
    }

    /**
     * 美颜 相关代码
     */
    @Override
    public void setEffectType(int type, EffectParam.BeautyParam nbeautyPara) {
        // When a push engine exists, the preview size is read without a null check, so
        // startPreview must have opened the camera. A null parameter is replaced by a default
        // BeautyParam.
        if (mPreviewEngine != null) {
            mPreviewEngine.setEffectType(type);
        }
        if (mPushEngine != null) {
            if (nbeautyPara == null) {
                nbeautyPara = new EffectParam.BeautyParam();
            }

            nbeautyPara.view_width = getCamCapture().getPreviewSize().height;
            nbeautyPara.view_height = getCamCapture().getPreviewSize().width;
            mPushEngine.setEffect(type, nbeautyPara, mBeauty_Type);
        }
    }

    public void setEffectType_Ex(int type) {
        if (mPreviewEngine != null) {
            mPreviewEngine.setEffectType_Ex(type);
        }
    }

    @Override
    public void setFlipHorizontal(boolean bFlip) {
        if (mPreviewEngine != null) {
            mPreviewEngine.setFlipHorizontal(bFlip);
        }
    }

    @Override
    public void setFocus(int x, int y) {
        if (getCamCapture() != null) {
            getCamCapture().setFocus(x, y);
        }
    }

    /**
     * Tells the push engine the landscape state, then resets effect 0 with the swapped preview
     * dimensions, as startPush does.
     */
    public void updateEffectParam(boolean bland) {
        EffectParam.BeautyParam param = new EffectParam.BeautyParam();
        if (getCamCapture() != null) {
            if (getCamCapture().getPreviewSize() != null) {
                param.view_width = getCamCapture().getPreviewSize().height;
                param.view_height = getCamCapture().getPreviewSize().width;
            }
        }
        if (mPushEngine != null) {
            mPushEngine.setBLand(bland);
            mPushEngine.setEffect(0, param, mBeauty_Type);
        }
        return;
    }

    @Override
    public int voiceChange(int effectType) {
        // Always returns 0, even when no recorder exists to apply the change.
        if (mAudioRecord != null) {
            mAudioRecord.voiceChange(effectType);
        }
        return 0;
    }

    @Override
    public String getPushIp() {
        if (null != mPushEngine) {
            return mPushEngine.getPushIp();
        }
        return null;
    }

    public SurfaceView createRenderView(Context context) {
        return null;
    }

    @Override
    public void doRenderRemote(int uid, SurfaceView surfaceView, int renderModel) {

    }

    public void setBeauty(float fDegree) {
    }

    @Override
    public int stopRecord() {
        // Pause is cleared before stopping. changePauseState does nothing without a push engine,
        // but mIsPause is already false by then.
        if (mbStartRecord) {
            mIsPause = false;
            changePauseState(mIsPause);
            int res = 0;
            if (mPushEngine != null) {
                res = mPushEngine.stopRecord();
            }
            YaguLog.debug(TAG, "mudu YaguEngine_Push stopRecord res = " + res);
            mbStartRecord = false;
            return res;
        } else {
            return -2;
        }
    }

    public boolean isTextureEncodeSupported() {
        return true;
    }

    @Override
    public int startRecord(int recordType, String path, String envPath) {
        if (!mbStartRecord) {
            if (mPushEngine == null) {
                return -1;
            }

            // Precondition: init and startPreview must have run, because the preview engine and
            // the preview size are used without null checks. The record flag is set whatever the
            // native result is.
            mPreviewEngine.setPushEngine(mPushEngine);
            int res = mPushEngine.startRecord(mContext, recordType, path, envPath);
            mbStartRecord = true;

            EffectParam.BeautyParam param = new EffectParam.BeautyParam();
            param.view_width = getCamCapture().getPreviewSize().height;
            param.view_height = getCamCapture().getPreviewSize().width;
            mPushEngine.setEffect(0, param, mBeauty_Type);

            return res;
        }
        return -2;
    }

    public int setEnableSpeakerphone(boolean enable) {
        return 0;
    }

    @Override
    public Camera.Size getPreviewSize() {
        if (mCamCapture == null) {
            return null;
        }
        return mCamCapture.getPreviewSize();
    }

    @Override
    public void pushExternalPic(Bitmap bitmap, boolean bIsCover) {
        if (mPreviewEngine != null) {
            mPreviewEngine.pushExternalPic(bitmap, bIsCover);
        }
    }

    /**
     * Always 3 once startPreview has run; see its use in configEngine.
     */
    private int mRotateType = 0;
    private boolean mIsPause = false;

    /**
     * mIsPause changes only when a push engine exists to receive the new state.
     */
    public void changePauseState(boolean pause) {
        if (mPushEngine == null) {
            return;
        }
        mPushEngine.changePauseState(pause);
        mIsPause = pause;
    }

    @Override
    public void setIsAdaptiveBitrate(boolean isAdaptiveBitrate, int level) {
        // Stored even when no engine exists yet, so that startPush can apply it to the engine once
        // it is started.
        mAdaptiveBitrate = isAdaptiveBitrate;
        mAdaptiveBitrate_Level = level;

        if (null != mPushEngine) {
            mPushEngine.setIsAdaptiveBitrate(mAdaptiveBitrate, mAdaptiveBitrate_Level);
        }
    }

    @Override
    public void setBitrateOnFly(int bitrate) {
        if (mPushEngine != null) {
            mPushEngine.setBitrateOnFly(bitrate);
        }
    }

    public void setTextureIdInterface(YaguImageRenderer.TextureIdInterface textureIdInterface) {
        if (mPreviewEngine != null) {
            mPreviewEngine.setTextureIdInterface(textureIdInterface);
        }
    }

    /******
     * 音乐相关
     */
    @Override
    public int startAudioMixing(String filePath, Boolean loopback, Boolean replace, int cycle) {
        // Only filePath is used; loopback, replace and cycle are ignored. Returns -1 when no push
        // is running, because the recorder does not exist then.
        if (mAudioRecord != null) {
            mAudioRecord.musicStart(filePath);
            return 0;
        }
        return -1;
    }

    @Override
    public int stopAudioMixing() {
        // Returns -1 both without a recorder and when no music is playing.
        if (mAudioRecord != null && mAudioRecord.getIsmusicStart()) {
            mAudioRecord.musicStop();
            return 0;
        }
        return -1;
    }


    @Override
    public void pauseAudioMixing(boolean pause) {
        if (mAudioRecord != null) {
            if (pause) {
                mAudioRecord.musicPause();
            } else {
                mAudioRecord.resumeMusic();
            }
        }
    }

    public String getOutputPath() {
        if (mPushEngine != null) {
            return mPushEngine.getOutputPath();
        } else {
            return null;
        }
    }

    @Override
    public void setVolume(int type, int value) {
        if (mAudioRecord != null) {
            mAudioRecord.setVolume(type, value);
        }

    }

    @Override
    public void setParameters(String key) {

    }


    public boolean isStartPush() {
        return mbStartPush;
    }

    @Override
    public void startSnap(boolean bStartSound) {
    }


    public PushEngine getPushEngine() {
        return mPushEngine;
    }

    @Override
    public CameraCapture getCamCapture() {
        return mCamCapture;
    }

    @Override
    public void setBeautyPara(int mode, int strLevel) {
    }

    @Override
    public void setFaceBrightLevel(int strLevel) {
    }

    @Override
    public void setFaceSkinSoftenLevel(int strLevel) {
    }


    public int getCameraZoom(int nZoom) {
        if (getCamCapture() != null) {
            return getCamCapture().getCameraZoom(nZoom);
        } else {
            return -1;
        }
    }

    public void setCarmerZoom(int nZoom) {
        if (getCamCapture() != null) {
            getCamCapture().setCameraZoom(nZoom);
        }
    }

    /**
     * 关闭相机
     */
    public void closeCam() {
        if (mCamCapture == null) {
            return;
        }
        YaguLog.debug(TAG, "mudu YaguEngine_Push closeCam");
        Logger.i(TAG, "mudu YaguEngine_Push closeCam");
        mCamCapture.releaseCamera();
    }

    /**
     * 打开相机
     *
     * @param cameraIndex
     * @return
     */
    public boolean openCam(int cameraIndex) {
        if (mCamCapture == null) {
            return false;
        }
        Logger.i(TAG, "mudu YaguEngine_Push openCam");
        YaguLog.debug(TAG, "mudu YaguEngine_Push openCam");
        return mCamCapture.openCam(cameraIndex);
    }

    @Override
    public Bitmap getBmp() {
        return mPreviewEngine.getBmp();
    }

    public EGLContext getEglContext() {
        if (mPreviewEngine != null) {
            return mPreviewEngine.getEglContext();
        }
        return null;
    }

    /**
     * 截屏
     *
     * @return
     */
    public Bitmap getCatureScreenBmp() {
        if (mPushEngine != null) {
            return mPushEngine.getCatureScreenBmp();
        }
        return null;
    }


    @Override
    public void focusOnTouch(MotionEvent event) {
        if (getCamCapture() == null) {
            Log.e(TAG, "GetCamCapture() != null");
            return;
        }
        getCamCapture().focusOnTouch(event);
    }

    /**
     * 设置录制速度
     */
    public void setSpeed(float fRate) {
        if (null != mPushEngine) {
            mPushEngine.setSpeed(fRate);
        }
    }

    /**
     * 音效
     */
    @Override
    public int playEffect(int soundID, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        // During a push the sound goes through the recorder. Otherwise a standalone MediaPlayer
        // plays it synchronously and releases itself on completion; an error handler returning
        // false also leads to completion under MediaPlayer's contract. Failures are only logged,
        // and the result is always 0.
        if (mAudioRecord != null) {
            mAudioRecord.playSoundsnap(filePath);
        } else {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.e("YaguEngine_Push", "media play error... [what: " + what + "]-> extra: " + extra);
                        return false;
                    }
                });
            } catch (Exception e) {
                Log.e("YaguEngine_Push", e.toString());
            }
        }
        return 0;
    }

    public MediaPlayer mediaPlayer = null;

    /**
     * 设置耳返
     */
    @Override
    public int enableReverb(boolean earsback) {
        if (mAudioRecord != null) {
            return mAudioRecord.enableReverb(earsback);
        } else {
            return -1;
        }
    }

    @Override
    public int stopEffect(int i) {
        if (mAudioRecord != null) {
            mAudioRecord.stopSoundsnap();
        }
        return 0;
    }

    @Override
    public int mutedRemoteStream(int uid, boolean muted, int streamType, boolean flush) {
        return 0;
    }

    @Override
    public int mutedLocalStream(int uid, int muteAll, boolean isNotUse) {
        // Only uid 0 is handled. A muteAll value of 2 mutes the push engine and recorder channels
        // 0 and 1; any other value is passed to the recorder as the channel to mute. The result is
        // always 0.
        if (uid == 0) {
            if (muteAll == 2)//all
            {
                if (mPushEngine != null) {
                    mPushEngine.setPushMuted(isNotUse);
                }
                if (mAudioRecord != null) {
                    mAudioRecord.setMute(0, isNotUse);
                    mAudioRecord.setMute(1, isNotUse);
                }
            } else {
                if (mAudioRecord != null) {
                    mAudioRecord.setMute(muteAll, isNotUse);
                }
            }
        }
        return 0;
    }

    /**
     * Same toggle as switchCamera(), but the caller supplies the display rotation instead of it
     * being read from WindowManager.
     */
    public int switchCamera(int rotation) {
        if (mCamID == 0) {
            mCamID = 1;
            mRotation = rotation;
            startPreview(mCamID, null, mRenderMode, mBland, rotation);
            return mCamID;
        }
        if (mCamID == 1) {
            mCamID = 0;
            mRotation = rotation;
            startPreview(mCamID, null, mRenderMode, mBland, rotation);
            return mCamID;
        }
        return -1;
    }

    public void switchLand(boolean bBland) {
        // Reads the current display rotation, records it in mRotation and applies the orientation
        // table for the new landscape flag.
        int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        mRotation = rotation;
        switchLand(bBland, rotation);
    }

    /**
     * Like resumeEffect, resumeAllEffects, preloadEffect, pauseEffect and pauseAllEffects, this
     * always returns -1 without acting.
     */
    @Override
    public int unloadEffect(int id) {
        return -1;
    }

    @Override
    public int resumeEffect(int id) {
        return -1;
    }

    @Override
    public int resumeAllEffects() {
        return -1;
    }

    @Override
    public int preloadEffect(int id, String file) {
        return -1;
    }

    @Override
    public int pauseEffect(int id) {
        return -1;
    }

    @Override
    public int pauseAllEffects() {
        return -1;
    }

    @Override
    public int stopAllEffects() {
        // Stops the recorder's sound and releases the standalone player used by playEffect when no
        // recorder existed, then clears the field.
        if (mAudioRecord != null) {
            mAudioRecord.stopSoundsnap();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return 0;
    }

    /**
     * Last-mile testing is not handled; enable and disable both return -1.
     */
    public int enableLastMileTest() {
        return -1;
    }

    public int disableLastMileTest() {
        return -1;
    }

    @Override
    public void setRemoteVideoStreamType(int uid, int type) {
    }

    @Override
    public int setSpeakerphoneVolume(int volume) {
        return 0;
    }

    /**
     * 关闭摄像头
     */
    public void closeSecondCam() {
        // Forwards to the preview engine; does nothing before init.
        if (null != mPreviewEngine) {
            mPreviewEngine.closeSeondCam();
        }
    }

    public void openSecondCam(int rotation, int surfaceId, SurfaceView surfaceView, Context context) {
        if (null != mPreviewEngine) {
            mPreviewEngine.openSecondCam(rotation, surfaceId, surfaceView, context);
        }
    }


    public void delPreVClip() {
        if (null != mPushEngine) {
            mPushEngine.delPreVClip();
        }
    }

    /**
     * Replaces any previously set listener; passing null stops startPreview from reporting open
     * failures.
     */
    public void setCamFailListener(OpenCamFailListener mCamFailListener) {
        this.mCamFailListener = mCamFailListener;
    }

}
