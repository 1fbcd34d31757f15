package com.ixtavex.engine.push;

import android.opengl.EGLContext;

import com.ixtavex.engine.live.EffectParam;
import com.ixtavex.engine.push.screencapture.TextureScreenEncoder;
import com.ixtavex.engine.record.MediaAudioEncoder;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native push engine: libpushengine and the JNI class it binds (BaseEngine), which
 * packs and sends the RTMP stream and converts colour formats in native code and cannot load on
 * this JVM. Only the members the push code calls. The Java side is kept as the engine has it (the
 * shared state PushEngine works on, the listener that native calls back through messageProcess);
 * the native calls are answered in Java: create hands out a handle, start takes an rtmp address,
 * stop and destroy end it, data is taken while pushing and no stream leaves the machine.
 * native_getImage answers null: the engine keeps those shader sources in native code.
 */
public class BaseEngine {

    public interface OnPushMessageListener {
        void onPushMessage(int msg, Object obj, Object obj1);
    }

    private static final AtomicLong sHandles = new AtomicLong();

    protected long engineHandle = 0;
    protected int pushStatus = PushParam.YAGUPUSH_STATUS_NONE;
    protected PushParam pushParam;
    public int videoBufSize;
    protected long startPushTime;
    protected long lostPktSize;
    protected long totalPktSize;

    protected final LinkedBlockingQueue<SendData> videoQueue = new LinkedBlockingQueue<>();
    protected final LinkedBlockingQueue<SendData> audioQueue = new LinkedBlockingQueue<>();
    protected SendData videoData;
    protected SendData audioData;

    protected EncodeVideo encodeVideo;
    protected EncodeAudio encodeAudio;
    protected TextureEncoder textureEncoder;
    protected TextureScreenEncoder textureScreenEncoder;
    protected MediaAudioEncoder mediaAudioEncoder;

    private OnPushMessageListener onMessageListener;
    private boolean isAdaptiveBitrate;

    private boolean muted;
    private String pushUrl;

    public void setOnMessageListener(OnPushMessageListener listener) {
        this.onMessageListener = listener;
    }

    /**
     * Engine messages (the native side calls back through here): packet counters are kept for the
     * loss-rate report, then every message goes on to the listener.
     */
    public void messageProcess(int msg, Object obj, Object obj1) {
        if (msg == PushMsg.YAGUPUSH_MSG_LOSTPKT_NUM && obj instanceof Number) {
            lostPktSize += ((Number) obj).longValue();
        } else if (msg == PushMsg.YAGUPUSH_MSG_PKTSIZE && obj instanceof Number) {
            totalPktSize += ((Number) obj).longValue();
        }
        OnPushMessageListener listener = onMessageListener;
        if (listener != null) {
            listener.onPushMessage(msg, obj, obj1);
        }
    }

    public void setIsAdaptiveBitrate(boolean adaptive, int level) {
        this.isAdaptiveBitrate = adaptive;
        if (textureScreenEncoder != null) {
            textureScreenEncoder.setIsAdaptiveBitrate(adaptive, level);
        }
    }

    public boolean getIsAdaptiveBitrate() {
        return isAdaptiveBitrate;
    }

    public void setBitrateOnFly(int bitrate) {
        if (encodeVideo != null) {
            encodeVideo.SetBitrateOnFly(bitrate);
        }
    }

    /**
     * A preview frame (external texture, its transform, time stamp in ns, the preview's EGL
     * context) for the texture encoder, when one is running.
     */
    public void onTextureFrame(int textureId, float[] texMatrix, long timestampNs, EGLContext eglContext) {
        TextureEncoder encoder = textureEncoder;
        if (encoder != null && pushParam != null) {
            encoder.frameAvailable(textureId, texMatrix, timestampNs, eglContext, this, pushParam.getVideoBitRate());
        }
    }

    public TextureScreenEncoder getTextureScreenEncoder() {
        return textureScreenEncoder;
    }

    public LinkedBlockingQueue<SendData> getVideoQueue() {
        return videoQueue;
    }

    public LinkedBlockingQueue<SendData> getAudioQueue() {
        return audioQueue;
    }

    /** Hardware-encoded H.264 for the stream; returns the packets still waiting to be sent (none here). */
    public int sendH264Data(byte[] data, int length, long pts) {
        return 0;
    }

    /** Hardware-encoded AAC for the stream; returns the packets still waiting to be sent (none here). */
    public int sendAACData(byte[] data, int length, long pts) {
        return 0;
    }

    public void setEffect(int effectType, EffectParam.BeautyParam beautyParam, int value) {
    }

    public void setVideoFlip(int flipType) {
        native_setVideoFlip(flipType);
    }

    public int setVideoRotate(int angle) {
        return native_setVideoRotate(angle);
    }

    public int pushAudioData(byte[] pcmData, int dataSize, long ts) {
        return native_pushAudioData(pcmData, dataSize, ts);
    }

    public String getPushIp() {
        return native_getPushIp();
    }

    public static String native_getImage(int id) {
        return null;
    }

    protected long native_create(PushParam param) {
        engineHandle = sHandles.incrementAndGet();
        return 0;
    }

    protected int native_destory() {
        engineHandle = 0;
        pushUrl = null;
        return 0;
    }

    /** Takes an rtmp:// address; anything else is refused with -1. */
    protected int native_startPush(String url) {
        if (engineHandle == 0 || url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        pushUrl = url;
        return 0;
    }

    protected int native_stopPush() {
        if (engineHandle == 0) {
            return -1;
        }
        pushUrl = null;
        return 0;
    }

    protected int native_pushVideoData(byte[] data, int size, long ts, boolean adaptive) {
        return pushUrl != null ? 0 : -1;
    }

    protected int native_pushAudioData(byte[] pcm, int size, long ts) {
        return pushUrl != null ? 0 : -1;
    }

    protected int native_convertColorFormat(int size, byte[] src, byte[] dst) {
        // Copies bytes unchanged, no format conversion: at most size bytes, cut to the shorter
        // array, so size 100 with a 60-byte dst copies 60.
        System.arraycopy(src, 0, dst, 0, Math.min(size, Math.min(src.length, dst.length)));
        return 0;
    }

    protected int native_setMuted(boolean mute) {
        muted = mute;
        return 0;
    }

    protected boolean native_isMuted() {
        return muted;
    }

    protected int native_getPushDelay() {
        return 0;
    }

    /** Host of the rtmp address being pushed to, or "" when not pushing. */
    protected String native_getPushIp() {
        String url = pushUrl;
        return url != null ? String.valueOf(URI.create(url).getHost()) : "";
    }

    protected int native_setPreviewSize(int width, int height) {
        return 0;
    }

    protected int native_setPreviewSizeFormat(int width, int height, int format) {
        return 0;
    }

    protected int native_setRunBackGround(boolean background) {
        return 0;
    }

    protected int native_setChangeBitRate(boolean change) {
        return 0;
    }

    protected int native_setNoVideoPrePush(boolean noVideo) {
        return 0;
    }

    protected int native_setVideoFlip(int flipType) {
        return 0;
    }

    protected int native_setVideoFlipMult(int[] flipTypes) {
        return 0;
    }

    protected int native_setVideoRotate(int angle) {
        return 0;
    }

    protected int native_setVideoRect(MRect rect) {
        return 0;
    }
}
