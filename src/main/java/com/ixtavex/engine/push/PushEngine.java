/*
 * Drives a live-stream push engine whose work is done in native methods, and switches between
 * native software encoding and Android MediaCodec encoders fed with camera NV21 buffers or
 * textures. Callers run createEngine first, then startPush or startRecord, feed frames through
 * pushVideoData and pushAudioData, stop with stopPush or stopRecord, and finish with
 * destoryEngine. Most entry points check engineHandle and pushStatus, which is 0 after create or
 * destroy, 1 while running and 2 after a stop. Recording keeps pause and resume timestamps,
 * per-clip flags and speed lists that are shared with the encoders and read back on stop by
 * VideoDecoder and then PostProcess. Once scheduled, a Handler runnable posts itself again every
 * five seconds to report packet loss and stream settings to YaguAnalyse.
 */
package com.ixtavex.engine.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.ixtavik.yaguplayer.utils.YaguAnalyse;
import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.push.lib.YaguMediaMuxer;
import com.ixtavex.engine.push.screencapture.TextureScreenEncoder;
import com.ixtavex.engine.record.AudioCodec;
import com.ixtavex.engine.record.MediaAudioEncoder;
import com.ixtavex.engine.record.MediaEncoder;
import com.ixtavex.engine.record.MediaMuxerWrapper;
import com.ixtavex.engine.record.PostProcess;
import com.ixtavex.engine.record.TransAacHandlerPure;
import com.ixtavex.engine.record.VideoDecoder;
import com.ixtavex.engine.utils.AndroidUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hardware encoders, background frame feeding, recording with pause and speed support, and
 * statistics reporting to the shared engine state inherited from BaseEngine.
 */
public class PushEngine extends BaseEngine {

    private static String TAG = "PushEngine";

    /**
     * Controls the RunTextureVideo loop: the loop runs while this is true. setRunBackGround sets
     * it, and stopPush and stopRecord clear it.
     */
    private boolean runBackGround = false;

    private AndroidUtils androidUtils = null;
    /**
     * The muxer handed to the push-mode encoders; startPush sets it to null before creating them.
     */
    private YaguMediaMuxer mMuxer = null;

    private String pushUrl = null;

    private YaguAnalyse analyse;

    /**
     * Counter values from the previous statistics run, so that each report covers only the
     * interval since the last one.
     */
    private long lastLostPktSize;
    private long lastPktSize;
    private long lastTimestamp;

    private Context mContext = null;

    /**
     * The MP4 muxer for local recording; startRecord creates it, and stopRecording stops it, reads
     * the microphone sample time from it and drops it.
     */
    private MediaMuxerWrapper mMuxer_record = null;
    private AudioCodec audioCodec;
    private TransAacHandlerPure mTransAacHandlerPure;
    /**
     * The recording source as the startRecord switch uses it: 0 is video only, 1 adds a music file
     * through TransAacHandlerPure, 2 adds microphone audio through MediaAudioEncoder.
     */
    private int mRecordSvMode = 1;
    /**
     * The output files of the recording muxer; VideoDecoder receives all of them, and
     * getOutputPath returns the second.
     */
    private File[] mFiles = null;

    //黑屏缓冲buf
    private byte[] blackBuf = null;

    //视频暂停列表
    private List<Long> mVPauseTimeStamp = new ArrayList<>();
    //视频继续列表
    private List<Long> mVResumeTimeStamp = new ArrayList<>();

    //音频暂停列表
    private List<Long> mAPauseTimeStamp = new ArrayList<>();
    //音频继续列表
    private List<Long> mAResumeTimeStamp = new ArrayList<>();

    //视频继续帧列表
    private List<Long> mVResumeFrameCountList = new ArrayList<>();
    //音频继续帧列表
    private List<Long> mAResumeFrameCountList = new ArrayList<>();

    //视频第一帧时间戳
    private long vFirstTs = 0;

    //视频总时长
    private long vSampleTime = 0;
    //音乐总时长
    private long aSampleTime = 0;
    //麦克风总时长
    private long mMicSampleTime = 0;

    //视频片段存在列表
    private List<Boolean> mVList = new ArrayList<>();
    //音频片段存在列表
    private List<Boolean> mAList = new ArrayList<>();

    /**
     * The current speed factor; setSpeed updates it, startRecord adds it to the speed lists, and
     * stopRecording scales the music frame interval by it.
     */
    private float mSpeed=1.0f;

    /**
     * Speed lists, one each for video, music and microphone, filled by startRecord and by the
     * encoders that share them, then passed to VideoDecoder.
     */
    private List<Float> mSpeedListV=new ArrayList<>();
    private List<Float> mSpeedListMusic=new ArrayList<>();
    private List<Float> mSpeedListMic=new ArrayList<>();


    /**
     * Removes any pending post before posting again, so at most one report is queued; the first
     * report runs 5000 ms later.
     */
    private void startAnalyseTimer() {
        if(this.mHandler == null) {
            return;
        }

        this.mHandler.removeCallbacks(this.analyseRunnable);
        this.mHandler.postDelayed(this.analyseRunnable, 5000L);
    }



    /**
     * Removing the pending post ends the cycle, because each run of analyseRunnable is what
     * schedules the next one.
     */
    private void endAnalysetimer() {
        if(this.mHandler == null) {
            return;
        }

        this.mHandler.removeCallbacks(this.analyseRunnable);
    }



    /**
     * Falls back to software encoding (encode type 1) when the API level is below KITKAT, when the
     * MediaCodec class is missing, when the probe encoder cannot be built, or when it reports
     * color format 0. Before that, it pads the crop rectangle to sizes the encoder accepts.
     */
    private void hardEncodeInit(PushParam param) {

        Log.i(TAG, "hardEncodeInit");

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
            Log.i(TAG, "Phone does not support the MediaCodec API, SDK need > JELLY_BEAN_MR2");
            param.setEncodeType(1);
            return;
        }
        try {
            Class.forName("android.media.MediaCodec");
            Log.i(TAG, "Phone supports the MediaCoded API");
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "Phone does not support the MediaCodec API");
            param.setEncodeType(1);
            return;
        }

        // The width is rounded up to a multiple of 32 and the height to a multiple of 16 by moving
        // right and bottom outward. For example, width 720 leaves remainder 16 and becomes 736,
        // while height 1280 is already a multiple and stays unchanged. The video size is updated
        // only for a dimension that was padded.
        int nWidthBuf = 0;  // videoRect stride
        int nHeightBuf = 0; // videoRect scanline

        MRect videoRect = param.getVideoRect();
        if(videoRect != null) {
            nWidthBuf = videoRect.right - videoRect.left;
            if(nWidthBuf % 32 != 0) {
                videoRect.right = videoRect.right + (32 - nWidthBuf % 32);
                nWidthBuf = nWidthBuf + (32 - nWidthBuf % 32);
                param.setVideoWidth(nWidthBuf);
            }
            nHeightBuf = videoRect.bottom - videoRect.top;
            if(nHeightBuf % 16 != 0) {
                videoRect.bottom = videoRect.bottom + (16 - nHeightBuf % 16);
                nHeightBuf = nHeightBuf + (16 - nHeightBuf % 16);
                param.setVideoHeight(nHeightBuf);
            }
        }

        // Texture mode stops here, so it builds no probe encoder and leaves videoBufSize
        // unchanged.
        if(param.getPushMode() == 2) {
            return;
        }

        EncodeVideo test;
        try {
            // The probe is also stored in encodeVideo. Any exception from its constructor selects
            // software encoding.
            test = encodeVideo = new EncodeVideo(this, param, null, true);
        } catch (Exception e) {
            param.setEncodeType(1);
            return;
        }
        // The size of one 4:2:0 frame, width × height × 3 / 2. For example, 736 × 1280 gives
        // 1,413,120 bytes. When there is no videoRect, both values are 0 and so is the size.
        videoBufSize = nWidthBuf * nHeightBuf * 3 / 2;

        // A color format of 0 means the encoder offered none that can be used; any other value
        // replaces the default destination format set in createEngine.
        int nColorFormat = test.getColorFormat();
        if(nColorFormat != 0) {
            param.setDstVideoFormat(nColorFormat);
        } else {
            Log.e(TAG, "hard encode video color is not support, using soft encode !");
            param.setEncodeType(1);
        }
    }


    /**
     * Created together with the engine, so it binds to the Looper of the constructing thread, and
     * analyseRunnable runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable analyseRunnable = new Runnable() {
        @Override
        public void run() {
            long timeStamp = System.currentTimeMillis() / 1000L;
            // Each report uses deltas since the previous run. For example, lost 10→16 and total
            // 1000→1300 give 6 / 300 = 0.02.
            long lostPkt = PushEngine.this.lostPktSize - PushEngine.this.lastLostPktSize;
            long totalPkt = PushEngine.this.totalPktSize - PushEngine.this.lastPktSize;
            double per = 0.0D;

            // When no packets were sent in the interval, the rate stays 0 instead of dividing by
            // zero.
            if(totalPkt != 0L) {
                per = (double)lostPkt * 1.0D / (double)totalPkt;
            }

            // Saves the current counters so the next run measures only new packets.
            PushEngine.this.lastLostPktSize = PushEngine.this.lostPktSize;
            PushEngine.this.lastPktSize = PushEngine.this.totalPktSize;

            Map<String, Object> publishParam = new HashMap();

            publishParam.put("videoCodec", "H264");
            publishParam.put("audioCodec", "AAC");
            publishParam.put("videoPacketsLostRate", per);
            // The loss counters are not split by stream, so audio and video report the same rate.
            publishParam.put("audioPacketsLostRate", per);
            publishParam.put("videoBitrate", PushEngine.this.pushParam.getVideoBitRate());
            publishParam.put("videoFrameRate", PushEngine.this.pushParam.getVideoFrameRate());
            publishParam.put("videoFrameWidth", PushEngine.this.pushParam.getVideoWidth());
            publishParam.put("videoFrameHeight", PushEngine.this.pushParam.getVideoHeight());
            publishParam.put("videoSize", PushEngine.this.pushParam.getVideoWidth() + "*" + PushEngine.this.pushParam.getVideoHeight());
            publishParam.put("audioBitrate", PushEngine.this.pushParam.getAudioBitRate());
            publishParam.put("prepareTime", Integer.valueOf(0));
            publishParam.put("url", PushEngine.this.pushUrl);

            // Created lazily from mContext, which createEngine sets.
            if(PushEngine.this.analyse == null) {
                PushEngine.this.analyse = new YaguAnalyse(PushEngine.this.mContext);
            }

            // The timestamp is in whole seconds, taken from currentTimeMillis / 1000.
            PushEngine.this.analyse.collection(YaguAnalyse.MDState.PULL, publishParam, timeStamp);

            // Schedules the next run in 5 s; endAnalysetimer breaks this chain by removing the
            // pending post.
            if(PushEngine.this.mHandler != null) {
                PushEngine.this.mHandler.postDelayed(PushEngine.this.analyseRunnable, 5000L);
            }
        }
    };



    /**
     * Keeps the stream fed while the app is in the background. Every baseTime ms it either signals
     * a background frame to the texture encoder or pushes blackBuf, which is the buffer from
     * createEngine or setPreviewSize, or the last frame given to pushVideoData.
     */
    public class RunTextureVideo implements Runnable{

        /**
         * The sleep between frames and the frame duration passed to the texture encoder; 60 ms is
         * about 16.7 frames per second.
         */
        private int baseTime = 60;
        private int index = 0;


        /**
         * index becomes 1 here, so the first frame handed to bgFrameAvailable has index 1.
         */
        public RunTextureVideo(){
            index ++;
        }

        @Override
        public void run() {
            while(runBackGround){

                if(pushParam.getPushMode() == 2 && textureEncoder!=null) {
                    //flush data
                    textureEncoder.bgFrameAvailable(index++, baseTime);
                    Log.e("runbackground", "runBackGround:bgFrameAvailable " + index + " baseTime：" + baseTime);
                }else{
                    // Stamps the buffer with wall-clock time, because no camera timestamp exists
                    // in the background.
                    int nRet = native_pushVideoData(blackBuf, blackBuf.length,
                            System.currentTimeMillis(), getIsAdaptiveBitrate());
                    if (nRet != 0) {
                        Log.i(TAG, "pushVideoData ERROR ret = " + nRet);
                    }
                }

                try {
                    // An interrupt only cuts the sleep short; the loop ends only when
                    // runBackGround becomes false.
                    Thread.sleep(baseTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Finishes a recording in a fixed order. It stops the muxer and reads the microphone length,
     * stops the music transcoder, then runs VideoDecoder on the collected files, lengths, clip
     * flags and speed lists, and finally runs PostProcess. The caller's thread blocks until both
     * threads have finished.
     */
    private void stopRecording(){
        if(mMuxer_record!=null){
            mMuxer_record.stopRecording(mRecordSvMode);
            mMicSampleTime = mMuxer_record.getSampleTime();
            mMuxer_record = null;
        }

        if(audioCodec!=null){
            audioCodec.stopThread();
            audioCodec.release();
            audioCodec = null;
        }

        if(mTransAacHandlerPure!=null){
            aSampleTime = mTransAacHandlerPure.getSampleTime();
            mTransAacHandlerPure.stopThread();
            mTransAacHandlerPure = null;
        }

        // This replaces the value read from mTransAacHandlerPure just above: VideoDecoder takes a
        // music interval, one frame's 26122 us scaled by the current speed, not the music length.
        aSampleTime = (long)(26122f * mSpeed);
        // Receives everything collected since startRecord: the per-clip resume frame counts, the
        // existence flags and the speed lists for each source.
        VideoDecoder videoDecoder = new VideoDecoder(mFiles, vSampleTime,aSampleTime,mMicSampleTime,
                mVResumeFrameCountList,mVList,mAResumeFrameCountList,mAList,mRecordSvMode,
                mSpeedListV,mSpeedListMusic,mSpeedListMic);
        Thread thread = new Thread(videoDecoder);
        thread.start();
        // Checks once per second instead of joining, so the wait can run up to a second past the
        // decoder's end.
        while(thread.isAlive()){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        PostProcess1("","");

    }
    /**
     * Runs PostProcess for the given input on a new thread and polls until it ends, so it returns
     * only after post-processing is done.
     */
    public void PostProcess1(String input, String outPut) {
        PostProcess postProcess = new PostProcess(input);
        Thread thread = new Thread(postProcess);
        thread.start();
        while(thread.isAlive()){
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Callbacks with no body, needed only because the MediaAudioEncoder constructor in microphone
     * record mode takes a listener.
     */
    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {
        @Override
        public void onPrepared(final MediaEncoder encoder) {

        }
        @Override
        public void onStopped(final MediaEncoder encoder) {

        }
    };

    /**
     * Pauses or resumes every encoder that exists; those that are null are skipped. The encoders
     * record their pause and resume times in the shared timestamp lists.
     */
    public void changePauseState(boolean bPause){
        if(textureEncoder!=null){
            textureEncoder.changePauseState(bPause);
        }
        if(mTransAacHandlerPure!=null){
            mTransAacHandlerPure.changePauseState(bPause);
        }
        if(mediaAudioEncoder!=null){
            mediaAudioEncoder.changePauseState(bPause);
        }

    }



    ///////////////////////////////////////////////////////////////////////////////
    // #function: setPushMuted
    // #remark : 设置push静音状态
    // #para mIsMute: push静音状态
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int setPushMuted(boolean mIsMute) {
        // A nonzero native result is logged and returned unchanged.
        int nRet = native_setMuted(mIsMute);
        if(nRet != 0) {
            Log.e(TAG, "setPushMuted ERROR ret = " + nRet);
        }

        return nRet;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: isPushMuted
    // #remark : 获取push静音状态
    // #return : True-yes;  False-no
    ///////////////////////////////////////////////////////////////////////////////
    public boolean isPushMuted() {
        return native_isMuted();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: getPushDelay
    // #remark : 获取push时延毫秒数
    // #return : push时延
    ///////////////////////////////////////////////////////////////////////////////
    public int getPushDelay( ) {
        return native_getPushDelay();
    }

    /**
     * Reflects the outcome of hardEncodeInit, which may have lowered type 2 to 1; returns false
     * before createEngine has stored pushParam.
     */
    public boolean isSupportHWEncode() {
        if(pushParam != null && pushParam.getEncodeType() == 2) {
            return true;
        } else {
            return false;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // #function: createEngine
    // #remark : create push engine model
    // #para : param
    // #return : 0-success  -1-failed
    /////////////////////////////////////////////////////////////////////////////////////////
    public int createEngine(Context context, PushParam param) {
        // Validates the parameters and sets the encoding mode, then creates the native engine. It
        // returns -1 for a null or unsupported parameter, and otherwise returns the native result
        // cast to int.
        Log.i(TAG, "PushEngine createEngine");

        // check param
        if(param == null) {
            Log.e(TAG, "[PUSH] push param is null, please input param value!");
            return -1;
        }
        // The second argument selects what checkSupportType checks: 1 for channel count, 2 for
        // sample rate, 3 for video format.
        if(!PushParam.checkSupportType(param.getAudioChannel(), 1)) {
            Log.e(TAG, "[PUSH] push param audio channel is not support, please input param value again!");
            return -1;
        }
        if(!PushParam.checkSupportType(param.getAudioSampleRate(), 2)) {
            Log.e(TAG, "[PUSH] push param audio sample rate is not support, please input param value again!");
            return -1;
        }
        if(!PushParam.checkSupportType(param.getVideoFormat(), 3)) {
            Log.e(TAG, "[PUSH] push param video format is not support, it support NV21, please input param value again!");
            return -1;
        }
        // A default destination format, which hardEncodeInit replaces with the encoder's reported
        // color format when hardware encoding works.
        param.setDstVideoFormat(1342179345);

        // encode mode
        if(param.getPushMode() == 2) {
            // Texture (smooth) mode needs JELLY_BEAN_MR2 or later and always asks for hardware
            // encoding.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Log.e(TAG, "[PUSH] push param push mode smooth is not support, the android sdk is too less!");
                return -1;
            }
            param.setEncodeType(2);
        }

        // video encode
        if(param.getEncodeType() == 2) {
            hardEncodeInit(param);

            // Sized from the preview dimensions as a 4:2:0 frame; for example, 640 × 480 gives
            // 460,800 bytes.
            blackBuf = new byte[param.getPreviewHeight() * param.getPreviewWidth() * 3 / 2];
        }

        pushStatus = 0;
        mContext = context;

        // create
        long nRet = native_create(param);
        // pushParam is stored whatever native_create returned.
        pushParam = param;

        androidUtils = new AndroidUtils();

        Log.i(TAG, "PushEngine createEngine ret = " + nRet + "       engineHandle = " + engineHandle);
        return (int) nRet;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: destoryEngine
    // #remark : destroy push engine model
    // #para : null
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int destoryEngine() {
        // Returns 0 without doing anything when no engine exists, so repeated calls do no harm.
        // engineHandle is cleared even when the native destroy fails.
        Log.i(TAG, "PushEngine destoryEngine");
        if(engineHandle == 0) {
            return 0;
        }

        blackBuf = null;

        pushStatus = 0;
        int nRet = native_destory();
        if(nRet != 0) {
            Log.e(TAG, "PushEngine destoryEngine ERROR ret = " + nRet);
        }
        engineHandle = 0;

        endAnalysetimer();

        return nRet;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setPreviewSize
    // #remark : set video preview size
    // #para : width
    // #para : height
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int setPreviewSize(int width, int height) {
        // Allocates only when no buffer exists yet, so an existing blackBuf keeps its earlier
        // size.
        if(pushParam.getEncodeType() == 2 &&
                blackBuf == null) {
            blackBuf = new byte[width * height * 3 / 2];
        }

        return native_setPreviewSize(width, height);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setPreviewSizeFormat
    // #remark : set video preview size and format
    // #para : width
    // #para : height
    // #para : format
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int setPreviewSizeFormat(int width, int height, int format) {
        return native_setPreviewSizeFormat(width, height, format);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setRunBackGround
    // #remark : set push back-ground model.
    //           1 - run in back-ground;  0 - run in fore-ground
    // #para : isBackGround
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int setRunBackGround(boolean isBackGround) {
        // Acts only while pushing (status 1) and only when the state changes. Entering background
        // with hardware encoding starts a new RunTextureVideo thread, and leaving it clears the
        // flag that ends that thread's loop.
        Log.i(TAG, "enter setRunBackGround, isBackGround = " + isBackGround);
        if(pushStatus != 1) {
            return 0;
        }
        if(runBackGround == isBackGround) {
            return 0;
        }

        runBackGround = isBackGround;

        if(runBackGround && pushParam.getEncodeType() == 2) {
            RunTextureVideo backThread = new RunTextureVideo();
            new Thread(backThread).start();
        }

        // The texture encoder is told in every encode mode, and the native engine last.
        if(textureEncoder!=null){
            textureEncoder.setBackGround(runBackGround);
        }

        return native_setRunBackGround(isBackGround);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setChangeBitRate
    // #remark : set whether change bit rate accroding to network status
    // #para : isChange            1 - change;  0 - not change
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int setChangeBitRate(boolean isChange) {
        int nRet = native_setChangeBitRate(isChange);
        if(nRet != 0) {
            Log.e(TAG, "setChangeBitRate ERROR ret = " + nRet);
        }

        return nRet;
    }

    @Override
    public void setEffect(int effectType, EffectParam.BeautyParam beautyParam, int value) {
        // Applies only to the texture encoder, at the configured video size; without a created
        // engine it logs and does nothing.
        if(engineHandle == 0) {
            Log.e(TAG, "PushEngine[ setEffect ] The engine is not create, please create first!!");
            return;
        }

        if(textureEncoder != null && pushParam != null) {
            textureEncoder.setEffectProgram(effectType, pushParam.getVideoWidth(), pushParam.getVideoHeight(), beautyParam);
        }
    }

    public int setNoVideoPrePush(boolean isNoVideo) {
        int nRet = native_setNoVideoPrePush(isNoVideo);
        if(nRet != 0) {
            Log.e(TAG, "setNoVideoPrePush ERROR ret = " + nRet);
        }

        return nRet;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setVideoFlip
    // #remark : set whether flip and flip type
    // #para : nFlipType  flip type, accepted values: 0 (no flip), 2, 4
    // #return :
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public void setVideoFlip(int nFlipType) {
        // Any value other than 0, 2 or 4 is ignored without a message.
        if((nFlipType == 2) ||
                (nFlipType == 4) ||
                (nFlipType == 0)) {
            native_setVideoFlip(nFlipType);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setVideoFlipMult
    // #remark : set whether flip and flip type
    // #para : nFlipTypes  int[] flip type
    // #return :
    ///////////////////////////////////////////////////////////////////////////////
    public void setVideoFlipMult(int[] nFlipTypes) {
        // A null or empty array is ignored, so the native side never receives one.
        if(nFlipTypes == null || nFlipTypes.length == 0) {
            return;
        }

        native_setVideoFlipMult(nFlipTypes);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setVideoRotate
    // #remark : set whether rotate and rotate angle
    // #para : rotate   angle，0、90、180、270
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public int setVideoRotate(int nAngle) {
        return native_setVideoRotate(nAngle);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: setVideoRect
    // #remark : set video cut size
    // #para : videoRect
    ///////////////////////////////////////////////////////////////////////////////
    public int setVideoRect(MRect videoRect) {
        return native_setVideoRect(videoRect);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: startPush
    // #remark : start stream push
    // #para : pushURL
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int startPush(String pushURL) {
        // Returns -1 when already pushing, when no engine exists or when the URL is empty, and -2
        // when a hardware encoder cannot be built, leaving pushStatus unchanged in both cases.
        // Otherwise pushStatus becomes 1 only if the native start succeeds.
        Log.i(TAG, "PushEngine startPush");

        // check parameter
        if(pushStatus == 1) {
            Log.e(TAG, "PushEngine[ startPush ] The engine pushStatus == PushParam.YAGUPUSH_STATUS_START!!");
            return -1;
        }
        if(engineHandle == 0) {
            Log.e(TAG, "PushEngine[ startPush ] The engine is not create, please create first!!");
            return -1;
        }
        if(pushURL == null || pushURL.equalsIgnoreCase("")) {
            Log.e(TAG, "PushEngine[PUSH] push pushURL can not null!");
            return -1;
        }
        this.pushUrl = pushURL;

        // create video audio encode
        if(pushParam.getEncodeType() == 2) {
            try {
                mMuxer = null;
                // Hardware mode always gets an audio encoder; for video it gets a texture encoder
                // in mode 2 (plus a screen encoder on Lollipop and later) or a new EncodeVideo,
                // which replaces the one stored by hardEncodeInit.
                encodeAudio = new EncodeAudio(this, pushParam, mMuxer, true);
                encodeAudio.start();

                if(pushParam.getPushMode() == 2) {
                    textureEncoder = new TextureEncoder(mMuxer, true);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        textureScreenEncoder = new TextureScreenEncoder();
                    }
                } else {
                    encodeVideo = new EncodeVideo(this, pushParam, mMuxer, true);
                    encodeVideo.start();
                }
            } catch (Exception e) {
                Log.e(TAG, "PushEnginestartPush hard encode is error!");
                return -2;
            }
        }

        // A reset to 0 makes the next pushAudioData call set the time origin; until then, hardware
        // pushVideoData returns -2.
        startPushTime = 0;

        Log.i(TAG, "before PushEngine native_startPush");
        int nRet = native_startPush(pushURL);
        Log.i(TAG, "after PushEngine native_startPush");
        if(nRet != 0) {
            Log.e(TAG, "PushEngine startPush ERROR ret = " + nRet);
        } else {
            pushStatus = 1;
        }

        return nRet;
    }

    /**
     * With hardware encoding, builds the MP4 muxer, the texture encoder and the audio source for
     * nSV_mode, then starts the muxer. With software encoding it creates nothing but still sets
     * pushStatus to 1 and returns 0. Returns -1 without an engine and -2 on any exception during
     * setup.
     */
    public int startRecord(Context context,int nSV_mode,String mMusicFilePath,String filePath) {
        // check parameter
        if(engineHandle == 0) {
            Log.e(TAG, "PushEngine[ startRecordSV ] The engine is not create, please create first!!");
            return -1;
        }

        // create video audio encode
        if(pushParam.getEncodeType() == 2) {
            try {
                mRecordSvMode = nSV_mode;
                /** Configuration directory address */
                String mStorage;
                try {
                    mMuxer_record = new MediaMuxerWrapper(".mp4", filePath);
                    mFiles = mMuxer_record.getOutputFiles();
                    // Video-only recording has one encoder; modes with music or microphone have
                    // two.
                    mMuxer_record.setEncoderCount(mRecordSvMode == 0 ? 1 : 2);
                    // Opens the first video clip at the current speed; the encoder shares this
                    // list and the timestamp lists.
                    mSpeedListV.add(mSpeed);
                    textureEncoder = new TextureEncoder(mMuxer_record, mVPauseTimeStamp, mVResumeTimeStamp,mVResumeFrameCountList,mVList,mSpeedListV,false);
                    // The external storage root, which prefixes the intermediate AAC file for
                    // music mode.
                    mStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
                    switch (mRecordSvMode){
                        case 0:
                            break;
                        case 1:
                            android.os.Build.MODEL.toLowerCase();
                            // Music mode starts its transcoder right away with the current speed,
                            // while microphone mode only adds its first speed entry and builds the
                            // encoder.
                            mTransAacHandlerPure = new TransAacHandlerPure(context, mMusicFilePath,mStorage + "/dawang.aac", mMuxer_record,
                                    mAPauseTimeStamp,mAResumeTimeStamp,mSpeedListMusic);
                            mTransAacHandlerPure.setSpeed(mSpeed);
                            mTransAacHandlerPure.start();
                            break;
                        case 2:
                            mSpeedListMic.add(mSpeed);
                            mediaAudioEncoder = new MediaAudioEncoder(mMuxer_record,mMediaEncoderListener,mAResumeFrameCountList,mAList,mSpeedListMic);
                            break;
                        default:Log.e("", "Skipping unsupported record " + mRecordSvMode);break;
                    }
                    // Prepares and starts the muxer only after every encoder for the mode has been
                    // attached to it.
                    mMuxer_record.prepare();
                    mMuxer_record.startRecording();
                } catch (final IOException e) {
                    Log.e(TAG, "startCapture:", e);
                    return -2;
                }

            } catch (Exception e) {
                Log.e(TAG, "PushEngine startRecordSV startRecording is error!");
                return -2;
            }
        }

        pushStatus = 1;

        return 0;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: stopPush
    // #remark : stop stream push
    // #para : null
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    public int stopPush() {
        // Sets pushStatus to 2 first, so pushVideoData and pushAudioData return -3 while the
        // encoders shut down. It then stops the texture or buffer video path, the screen encoder
        // and audio, ends any background loop and stops the native push. A native failure is
        // logged and returned.
        Log.i(TAG, "PushEngine stopPush");

        // check parameter
        if(engineHandle == 0) {
            Log.e(TAG, "PushEngine[ stopPush ] The engine is not create, please create first!!");
            return -1;
        }

        pushStatus = 2;

        // video encode
        if(pushParam.getEncodeType() == 2) {
            if(pushParam.getPushMode() == 2 && textureEncoder!=null) {
                textureEncoder.stopRecording();
                textureEncoder = null;
            } else {
                if(encodeVideo != null) {
                    // Pending frames are dropped before the encoder thread stops, so they are
                    // never encoded.
                    videoQueue.clear();
                    encodeVideo.stopThread();
                }
            }
            if(textureScreenEncoder!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                textureScreenEncoder.stopRecording();
                textureScreenEncoder = null;
            }
            // audio encode
            if(encodeAudio != null) {
                encodeAudio.stopThread();
            }
        }

        runBackGround = false;
        startPushTime = 0;

        int nRet = native_stopPush();
        if(nRet != 0) {
            Log.e(TAG, "PushEngine stopPush ERROR ret = " + nRet);
        } else {
            pushStatus = 2;
        }

        endAnalysetimer();
        Log.i(TAG, "leave stopPush, textureEncoder=" + textureEncoder);

        return nRet;
    }

    /**
     * Stops video capture, then calls stopRecording, which blocks until decoding and
     * post-processing finish. It returns 0 whenever an engine exists.
     */
    public int stopRecord() {
        // check parameter
        if(engineHandle == 0) {
            Log.e(TAG, "PushEngine[ stopPush ] The engine is not create, please create first!!");
            return -1;
        }

        pushStatus = 2;

        // video encode
        if(pushParam.getEncodeType() == 2) {
            if(pushParam.getPushMode() == 2 && textureEncoder!=null) {
                // The first timestamp and sample time are read before stopRecording, because the
                // texture encoder is then nulled; vSampleTime goes on to VideoDecoder.
                vFirstTs = textureEncoder.getFirstTs();
                vSampleTime = textureEncoder.getSampleTime();
                textureEncoder.stopRecording();
                textureEncoder = null;
            } else {
                if(encodeVideo != null) {
                    videoQueue.clear();
                    encodeVideo.stopThread();
                }
            }
            stopRecording();
        }

        runBackGround = false;
        startPushTime = 0;

        pushStatus = 2;

        return 0;
    }

    /**
     * Returns null when there is no texture encoder, for example outside texture mode or after a
     * stop.
     */
    public Bitmap getCatureScreenBmp() {
        if(textureEncoder != null) {
            Bitmap bitmap = textureEncoder.getCatureScreenBmp();
            return bitmap;
        }
        return null;
    }

    /**
     * push video data
     * "nv21" - NV21 video buffer; "ts" - frame timestamp
     */
    public int pushVideoData(byte[] nv21,long ts) {
        // check
        if(this.engineHandle == 0) {
            Log.e(TAG, "pushVideoData: The engine is not create, please create first!!");
            return -1;
        }
        if(pushStatus != 1) {
            Log.e(TAG, "pushVideoData: The engine is not start push, please wait!!");
            return -3;
        }

        if(pushParam.getPushMode() == 2) {
            return 0;
        }

        // The latest frame is kept so that RunTextureVideo repeats it while in the background.
        if(nv21 != null) {
            blackBuf = nv21;
        }

        // soft encode, or no hard video encoder
        if((pushParam.getEncodeType() != 2) || encodeVideo == null) {
            int nRet = native_pushVideoData(nv21, 0, ts, getIsAdaptiveBitrate());
            if(nRet != 0) {
                Log.e(TAG, "pushVideoData ERROR ret = " + nRet);
            }
            return nRet;
        }

        // Hardware video waits for the first audio sample to fix the time origin, so frames before
        // it are refused with -2.
        if(startPushTime == 0) {
            return -2;
        }else{
            Log.e(TAG, "offer videoQueue sendData frameTime=" + ts +"  startPushTime=" + startPushTime );
            // Timestamps are relative to the audio origin; for example, startPushTime 1000 and ts
            // 1040 give 40.
            videoData = new SendData(nv21, nv21.length, 0, 0, ts-startPushTime);
            videoQueue.offer(videoData);
        }

        return 0;
    }

    /**
     * Deletes the previous clip in each recording encoder that exists; each one updates the shared
     * lists that VideoDecoder reads.
     */
    public void delPreVClip(){
        if(textureEncoder!=null){
            textureEncoder.delPreVClip();
        }
        if(mediaAudioEncoder!=null){
            mediaAudioEncoder.delPreVClip();
        }
        if(mTransAacHandlerPure!=null){
            mTransAacHandlerPure.delPreVClip();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: pushAudioData
    // #remark : push audio data
    // #para : pcmData       PCM data
    // #param : dataSize     data size
    // #param : ts           utc timestamp
    // #return : 0-success  其他-failed
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public int pushAudioData(byte[] pcmData, int dataSize, long ts) {
        // Returns -1 without an engine and -3 when not pushing. Otherwise it sends the samples to
        // native code, or queues them for the hardware audio encoder with a timestamp relative to
        // the first audio sample.
        Log.i(TAG, "enter PushEngine pushAudioData dataSize= " + dataSize+"audioTime"+ts);

        // check
        if(this.engineHandle == 0) {
            Log.e(TAG, "pushAudioData: The engine is not create, please create first!!");
            return -1;
        }
        if(pushStatus != 1) {
            Log.e(TAG, "pushAudioData: The engine is not start push, please wait!!");
            return -3;
        }

        // 静音时推送无声数据
        if(isPushMuted()) {
            // When muted, the samples are replaced by dataSize zero bytes, so silence is sent and
            // timing continues.
            pcmData = new byte[dataSize];
            Arrays.fill(pcmData, (byte)0);
        }

        if((pushParam.getEncodeType() != 2) || (encodeAudio == null)) {
            int nRet = native_pushAudioData(pcmData, dataSize, ts);
            if(nRet != 0) {
                Log.e(TAG, "pushAudioData ERROR ret = " + nRet);
            }
            return nRet;
        }
        // The first audio sample after startPush sets the shared time origin that video timestamps
        // are also measured from.
        if(startPushTime == 0) {
            startPushTime = ts;
        }
        audioData = new SendData(pcmData, dataSize, 0, 0, ts-startPushTime);
        audioQueue.offer(audioData);

        return 0;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: getTransmitSize
    // #remark : get total transmit data size
    // #para : null
    // #return : transmit data size
    ///////////////////////////////////////////////////////////////////////////////
    public long getTransmitSize() {
        // androidUtils is created in createEngine, which must run before this.
        return androidUtils.getTotalBytes();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // #function: getPushIp
    // #remark : get push stream ip address
    // #para : null
    // #return : push stream ip address
    ///////////////////////////////////////////////////////////////////////////////
    @Override
    public String getPushIp() {
        return native_getPushIp();
    }

    public String getOutputPath(){
        // Reads the second file from the list fetched in startRecord.
        return mFiles[1].toString();
    }
    public void stopTextureEncoder(){
        // Only hardware texture mode has a texture encoder to stop here.
        if(pushParam.getEncodeType() == 2 &&
                pushParam.getPushMode() == 2) {
            if(textureEncoder!=null){
                textureEncoder.stop();
            }
        }
    }
    public void stopTextureScreenEncoder(){
        if(textureScreenEncoder!=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            textureScreenEncoder.stop();
        }
    }
    /**
     *设置播放的速度
     * @param speed
     */
    public void setSpeed(float speed){
        // The value is also kept for later recordings and for the music interval in stopRecording;
        // each live encoder gets it now.
        mSpeed = speed;
        if(textureEncoder!=null){
            textureEncoder.setSpeed(speed);
        }
        if(mTransAacHandlerPure!=null){
            mTransAacHandlerPure.setSpeed(speed);
        }
        if(mediaAudioEncoder!=null){
            mediaAudioEncoder.setSpeed(speed);
        }

    }

    public void setBLand(boolean bLand){
        // Forwarded only when a texture encoder exists; otherwise the call has no effect.
        if(textureEncoder!=null){
            textureEncoder.setBLand(bLand);
        }
    }
}
