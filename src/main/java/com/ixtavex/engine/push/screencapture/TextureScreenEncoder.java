/*
 * Captured screen frames are re-encoded as video, with optional adaptive bitrate. startRecording
 * starts a Looper thread and waits on readyFence until that thread has built its EncoderHandler.
 * It then queues a start message whose work builds the EGL context, the encoder, a SurfaceTexture
 * and its Surface, and hands that Surface to the Callback. Each frame arriving on the Surface is
 * reported on a separate HandlerThread, which queues a message carrying the timestamp and
 * transform back to the encoder thread. The frame is then drawn into the encoder's input surface.
 * stopRecording and stop queue a stop message followed by a quit, so the release runs before the
 * loop ends.
 */
package com.ixtavex.engine.push.screencapture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import com.ixtavex.engine.live.lib.Rotation;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.push.EGLEncodeVideo;
import com.ixtavex.engine.push.lib.EglCore;
import com.ixtavex.engine.push.lib.WindowSurface;
import com.ixtavex.engine.yagulivepush.YaguLiveEngine_Ex;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TextureScreenEncoder implements Runnable, SurfaceTexture.OnFrameAvailableListener {
    /**
     * When true, every frame logs its full transform matrix as well as the lifecycle messages.
     */
    private static final boolean VERBOSE = true;
    private static final String TAG = "TextureScreenEncoder";

    //录制状态
    private final Object readyFence = new Object(); // guards ready/running
    /**
     * Set true on the encoder thread only after the handler exists; callers read it under
     * readyFence before touching the handler.
     */
    private boolean ready;
    /**
     * Set by startRecording before the thread starts, so a second call returns early; cleared
     * together with ready when the loop exits.
     */
    private boolean running;

    //纹理相关
    private ScreenFrameRect fullScreen;
    private Rotation rotation;
    private boolean flipHorizontal;
    private boolean flipVertical;
    /**
     * 4x4 matrix from SurfaceTexture.getTransformMatrix, allocated once on the first frame and
     * refilled for each later frame.
     */
    private float[] transform;
    private SurfaceTexture surfaceTexture;
    private int textureId;
    private HandlerThread videoFrameSender;
    /**
     * Bound to the SurfaceFrameSender thread so that onFrameAvailable callbacks do not run on the
     * encoder thread.
     */
    private android.os.Handler videoFrameHandler;
    private Surface surface;

    //编码相关
    private WindowSurface inputWindowSurface;
    private EGLEncodeVideo videoEncode;
    private EglCore eglCore;

    //消息相关
    public static final int MSG_START_RECORDING = 0;
    public static final int MSG_STOP_RECORDING = 1;
    public static final int MSG_FRAME_AVAILABLE = 2;
    //修改尺寸
    public static final int MSG_UPDATE_SIZE = 3;
    public static final int MSG_QUIT = 6;
    public static final int MSG_STOP = 7;

    /**
     * Written on the encoder thread and read from caller and frame threads, hence volatile.
     */
    private volatile EncoderHandler handler;

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Posted to the encoder thread's handler so that updateTexImage runs on the thread whose EGL
     * context owns the texture.
     */
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (surfaceTexture !=  null) {
                surfaceTexture.updateTexImage();
            }
        }
    };

    private EncoderConfig mConfig = null;

    private boolean mAdaptiveBitrate = false;
    private int mAdaptiveBitrate_Level = YaguLiveEngine_Ex.AdaptiveBitrate_level.AdaptiveBitrate_1.ordinal();
    /**
     * Adaptive state: frames counted in the current window, sum of the drainEncoder counts,
     * current bitrate, window start in ms, and a phase flag.
     */
    private int mCount = 0;
    private int mPktNum_Block = 0;
    private int mCurbitrate = 0;
    private long mCount_time = 0;
    private boolean mFirstAdaptiveBitrate = false;

    public void setIsAdaptiveBitrate(boolean isAdaptive,int level){
        mAdaptiveBitrate = isAdaptive;
        mAdaptiveBitrate_Level = level;
    }

    /**
     * Blocks the caller until the encoder thread has published its handler, and only then queues
     * the start message. The config itself travels in that message.
     */
    public void startRecording(EncoderConfig config,Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        if(VERBOSE) Log.d(TAG, "startRecording");
        synchronized (readyFence) {
            if (running) {
                Log.w(TAG, "Encoder thread already running");
                return;
            }
            running = true;

            this.rotation = rotation;
            this.flipHorizontal = flipHorizontal;
            this.flipVertical = flipVertical;
            new Thread(this, "TextureMovieEncoder").start();

            // The loop re-checks ready after spurious wakeups and ignored interrupts.
            while (!ready) {
                try {
                    readyFence.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
        handler.sendMessage(handler.obtainMessage(MSG_START_RECORDING,config));
    }

    /**
     * The stored values take effect at the next prepareEncoder, while an existing drawer is
     * updated directly from the caller's thread.
     */
    public void updateFullFrame(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        synchronized (readyFence) {
            this.rotation = rotation;
            this.flipHorizontal = flipHorizontal;
            this.flipVertical = flipVertical;
        }
        if (fullScreen != null) {
            fullScreen.updateFrame(rotation, flipHorizontal, flipVertical);
        }

    }

    /**
     * A Message carries a single object, so both dimensions are boxed into one map that is applied
     * later on the encoder thread.
     */
    public void updateSurfaceSize(int width,int height) {
        Map<String,Integer> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_SIZE, size));
    }

    public void frameAvailable(SurfaceTexture st, long timeStamp) {
        synchronized (readyFence) {
            if (!ready) {
                return;
            }
        }

        // Frames that arrive before ready, or that have a zero timestamp, are dropped without
        // reaching the encoder thread.
        if (transform == null) {
            transform = new float[16];
        }
        st.getTransformMatrix(transform);
        if (timeStamp == 0L) {
            Log.w(TAG, "HEY: got SurfaceTexture with timestamp of zero");
            return;
        }

        // A long does not fit the int arguments, so it is split: 0x0000000500000010 gives arg1=5
        // and arg2=16. Joining them back needs the low word treated as unsigned.
        handler.sendMessage(handler.obtainMessage(MSG_FRAME_AVAILABLE,
                (int) (timeStamp >> 32), (int) timeStamp, transform));
    }


    /**
     * removeCallbacks drops every queued update, since each frame posts the same Runnable. Looper
     * order guarantees STOP_RECORDING is handled before QUIT ends the loop.
     */
    public void stopRecording() {
        if(VERBOSE) Log.d(TAG, "stopRecording");

        synchronized (readyFence) {
            if (!ready) {
                return;
            }
        }

        handler.removeCallbacks(update);

        synchronized (this){

            handler.sendMessage(handler.obtainMessage(MSG_STOP_RECORDING));
            handler.sendMessage(handler.obtainMessage(MSG_QUIT));
        }

    }

    /**
     * Same sequence as stopRecording, except that its stop message leads only to GL and thread
     * cleanup, not to an encoder drain.
     */
    public void stop() {
        if(VERBOSE) Log.d(TAG, "stopRecording");

        synchronized (readyFence) {
            if (!ready) {
                return;
            }
        }

        handler.removeCallbacks(update);

        synchronized (this){

            handler.sendMessage(handler.obtainMessage(MSG_STOP));
            handler.sendMessage(handler.obtainMessage(MSG_QUIT));
        }

    }

    public boolean isRecording() {
        synchronized (readyFence) {
            return running;
        }
    }

    /**
     * Order matters: the window surface wraps the encoder's input surface, and it must be current
     * before the program and texture are created, because GL calls need a current context.
     */
    private void prepareEncoder(EncoderConfig config) {
        if(VERBOSE) Log.d(TAG, "prepareEncoder");
        try {
            videoEncode = new EGLEncodeVideo(config.mWidth, config.mHeight, config.mVideoBitRate, config.mEngine, null, true);
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        eglCore = new EglCore(config.mEglContext, 1); // recordable
        System.out.println("TextureScreenEncoder: new EglCore");

        inputWindowSurface = new WindowSurface(eglCore, videoEncode.getInputSurface(), true);
        System.out.println("TextureScreenEncoder: new WindowSurface");

        inputWindowSurface.makeCurrent();

        //帧绘制器，绘制从屏幕获取的帧纹理
        fullScreen = new ScreenFrameRect(
                new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT),
                rotation,
                flipHorizontal,
                flipVertical
        );

        // External texture that the SurfaceTexture below streams frames into, matching the
        // TEXTURE_EXT program.
        textureId = fullScreen.createTextureObject();
        Log.d(TAG,"Texture created id: "+textureId);

        //帧同步线程
        videoFrameSender = new HandlerThread("SurfaceFrameSender");
        videoFrameSender.start();
        videoFrameHandler = new Handler(videoFrameSender.getLooper());

        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this,videoFrameHandler);
        // Producer buffers are sized to the encoder's dimensions, so frames arrive at encode
        // resolution.
        surfaceTexture.setDefaultBufferSize(config.mWidth,config.mHeight);

        surface = new Surface(surfaceTexture);

        // Invoked once per start, after everything above exists; whoever produces screen frames
        // writes into this Surface.
        if (callback != null) {
            callback.onInputSurfacePrepared(surface);
        }
    }

    /**
     * The window surface and the drawer are released before eglCore, since they depend on its
     * context; the frame thread is quit last.
     */
    private void releaseEncoder() {
        if(VERBOSE) Log.d(TAG, "releaseEncoder");
        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (inputWindowSurface != null) {
            inputWindowSurface.release();
            inputWindowSurface = null;
        }
        if (fullScreen != null) {
            fullScreen.release(false);
            fullScreen = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }

        if (videoFrameHandler != null) {
            videoFrameHandler = null;
        }
        if (videoFrameSender != null) {
            videoFrameSender.quit();
            videoFrameSender = null;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Each frame queues another updateTexImage on the encoder thread about one 60 fps frame
        // later, then reports the frame itself.
        handler.postDelayed(update, 16); //为了保证surfaceTexture的帧可用
        frameAvailable(surfaceTexture, surfaceTexture.getTimestamp());
    }

    @Override
    public void run() {
        // Looper.prepare must run before the handler is built so that the handler binds to this
        // thread's looper.
        Looper.prepare();

        synchronized (readyFence) {
            handler = new EncoderHandler(this);
            ready = true;
            readyFence.notify();
        }
        Looper.loop();

        if (VERBOSE) Log.d(TAG, "Encoder thread exiting");
        // Resetting here lets startRecording run again, and makes later frame and stop calls
        // return early.
        synchronized (readyFence) {
            ready = running = false;
            handler = null;
        }
    }

    /**
     * mConfig is assigned only here, and its mVideoBitRate is the baseline for every adaptive
     * step. Level 1 begins in the phase that watches for congestion.
     */
    public void handleStartRecording(EncoderConfig config) {
        if(VERBOSE) Log.d(TAG, "handleStartRecording "+config);
        //使能自适应码率后，mconfig的参与传递必须只在此处处理。
        mConfig = config;
        mCurbitrate = mConfig.mVideoBitRate;
        mCount_time = System.currentTimeMillis();
        mFirstAdaptiveBitrate = true;//开始默认为自适应模式,收到拥塞后进入非自适应
        prepareEncoder(config);
    }

    public void handleFrameAvailable(float[] transform, long timeStamp) {
        if(VERBOSE) Log.d(TAG,"handleFrameAvailable tr="+ Arrays.toString(transform));

        // Non-blocking drain; the count it returns, averaged per frame over a window, is the
        // congestion signal below.
        int pkts = videoEncode.drainEncoder(false);

        if (mAdaptiveBitrate){
            mCount++;
            mPktNum_Block += pkts;
            if (mAdaptiveBitrate_Level  == YaguLiveEngine_Ex.AdaptiveBitrate_level.AdaptiveBitrate_1.ordinal()) {//自适应模式等级1
                // 1s判断一次拥塞控制，拥塞时降至初始的1/4
                if (System.currentTimeMillis() - mCount_time > 1000 && mFirstAdaptiveBitrate) {
                    // mCount is at least 1 here because it was incremented above, and the integer
                    // division truncates, so 9 over 2 frames gives 4.
                    pkts = mPktNum_Block / mCount;
                    mCount = 0;
                    mPktNum_Block = 0;
                    mCount_time = System.currentTimeMillis();
                    // An average of 5 or more drops the rate to a quarter once, for example
                    // 2,000,000 to 500,000. It also clears the flag for good, so only the 30 s
                    // branch runs afterwards.
                    if (pkts >= 5) {
                        if (mCurbitrate > mConfig.mVideoBitRate / 4) {
                            mCurbitrate = mConfig.mVideoBitRate / 4;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            // The engine is told the new rate; one code accompanies decreases and
                            // the other accompanies increases.
                            mConfig.mEngine.messageProcess(268435478, mCurbitrate,0);
                            mFirstAdaptiveBitrate = false;
                        }
                    }
                }
                //非拥塞，每半分钟增加初始的1/30，接近75%时停止
                if (System.currentTimeMillis() - mCount_time > 1000 * 30 && !mFirstAdaptiveBitrate) {
                    pkts = mPktNum_Block / mCount;
                    mCount = 0;
                    mPktNum_Block = 0;
                    mCount_time = System.currentTimeMillis();
                    // With a base of 2,000,000, each quiet window adds 66,666 while the rate is
                    // below 1,450,000. An average of 4 or 5 subtracts 100,000 while the rate is
                    // above 500,000, and 6 or more resets it to 500,000.
                    if (pkts <= 1) {
                        if (mCurbitrate < mConfig.mVideoBitRate * 3 / 4 - 50000) {
                            mCurbitrate += mConfig.mVideoBitRate / 30;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            mConfig.mEngine.messageProcess(268435479, mCurbitrate,0);
                        }
                    } else if (pkts >= 4 && pkts < 6) {//每30s降低初始的1/20
                        if (mCurbitrate > mConfig.mVideoBitRate / 4) {
                            mCurbitrate -= mConfig.mVideoBitRate / 20;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            mConfig.mEngine.messageProcess(268435478, mCurbitrate,0);
                        }
                    } else if (pkts >= 6) {//降至初始的1/4
                        if (mCurbitrate > mConfig.mVideoBitRate / 4) {
                            mCurbitrate = mConfig.mVideoBitRate / 4;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            mConfig.mEngine.messageProcess(268435478, mCurbitrate,0);
                        }
                    }
                }
            }else if (mAdaptiveBitrate_Level  == YaguLiveEngine_Ex.AdaptiveBitrate_level.AdaptiveBitrate_2.ordinal()) {//自适应模式等级2
                // 500ms判断一次拥塞控制,网络好的时候维持平稳,质量差的时候降至原则的1/3
                // >=8 每次降低初始的1/10，不低于1/3
                // <=1 每次增加初始的1/40
                if (System.currentTimeMillis() - mCount_time > 500) {
                    // Level 2 uses 500 ms windows. With a base of 2,000,000, an average of 8 or
                    // more subtracts 200,000 while the rate is above 666,666, and an average of 1
                    // or less adds 50,000 while it is below 1,950,000.
                    pkts = mPktNum_Block / mCount;
                    mCount = 0;
                    mPktNum_Block = 0;
                    mCount_time = System.currentTimeMillis();
                    if (pkts >= 8) {
                        if (mCurbitrate > mConfig.mVideoBitRate/3) {
                            mCurbitrate -= mConfig.mVideoBitRate / 10;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            mConfig.mEngine.messageProcess(268435478, mCurbitrate,0);
                            mFirstAdaptiveBitrate = true;
                        }
                    }else if (pkts <= 1 && mFirstAdaptiveBitrate){
                        if(mCurbitrate < mConfig.mVideoBitRate-50000) {
                            mCurbitrate += mConfig.mVideoBitRate / 40;
                            videoEncode.setBitrateOnFly(mCurbitrate);
                            mConfig.mEngine.messageProcess(268435479, mCurbitrate,0);
                        }
                    }
                }
            }
        }

        // The draw happens after this drain, so the drained output comes from frames submitted
        // earlier. swapBuffers submits the frame with the SurfaceTexture timestamp in nanoseconds.
        fullScreen.drawFrame(textureId, transform);
        inputWindowSurface.setPresentationTime(timeStamp);
        inputWindowSurface.swapBuffers();
    }

    /**
     * Only the producer's buffer size changes; the encoder and the window surface keep the size
     * set at start.
     */
    public void handleUpdateSize(Map<String,Integer> size) {
        int width = size.get("width");
        int height = size.get("height");
        Log.d(TAG, "handleUpdateSize:" + "width " +width + " height" +height);
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(width,height);
        }
    }

    public void handleStopRecording() {
        if (VERBOSE) Log.d(TAG, "handleStopRecording");
        // Passing true drains to end of stream before the encoder objects and the GL resources are
        // released.
        videoEncode.drainEncoder(true);

        videoEncode.releaseStatic();
        videoEncode.release();
        releaseEncoder();
    }

    /**
     * Releases only the GL objects and the frame thread; the encoder object is left as it is.
     */
    public void handleStop() {
        if (VERBOSE) Log.d(TAG, "handleStop");

        releaseEncoder();
    }


    public interface Callback {
        public void onInputSurfacePrepared(Surface inputSurface);
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * Immutable settings for one recording; this class reads only the engine, width, height, video
     * bitrate and EGL context.
     */
    public static class EncoderConfig {
        public final BaseEngine mEngine;
        public final String mRtmpUrl;
        public final int mWidth;
        public final int mHeight;
        public final int mVideoBitRate;
        public final int mVideoFrameRate;
        public final int mAudioBitRate;
        public final int mAudioSampleRate;
        public final int mCrf;
        public final EGLContext mEglContext;

        public EncoderConfig(BaseEngine engine,String rtmpUrl, int width, int height, int videoBitRate, int frameRate,int audioBitrate,int audioSampleRate,int crf, EGLContext eglContext) {
            mEngine = engine;
            mRtmpUrl = rtmpUrl;
            mWidth = width;
            mHeight = height;
            mVideoBitRate = videoBitRate;
            mVideoFrameRate = frameRate;
            mAudioBitRate =  audioBitrate;
            mAudioSampleRate = audioSampleRate;
            mCrf = crf;
            mEglContext = eglContext;
        }
    }
}
