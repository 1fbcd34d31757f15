/*
 * Holds the settings for a push session in one mutable bean: stream URL, video size, rate, format,
 * rotation, flip and encoding, and audio sample rate, channels, bitrate and echo cancellation. It
 * also holds a second group of channel, role, uid, key and separate video values. The instance is
 * what YaguLiveEngine.configEngine takes. The class does no checking, synchronization or copying,
 * so the last write wins and readers see the live object. The only derived values come from
 * getVideoWidth and getVideoHeight, which map the Push_Video_Size enum to a 9:16 portrait pair and
 * fall back to 720×1280 when no size is set.
 */
package com.ixtavex.engine.yagulivepush;

import com.ixtavex.engine.push.MRect;

public class YaguPushConfig {
    //PUSH XXX PUSH STATUS
    public static final int YAGUPUSH_STATUS_NONE = 0;//PUSH引擎没有初始化
    public static final int YAGUPUSH_STATUS_START = 1;//PUSH引擎开始推流
    public static final int YAGUPUSH_STATUS_STOP = 2;//PUSH引擎停止推流
    public static final int YAGUPUSH_STATUS_ERROR = 3;//PUSH引擎出错

    //DATA XXX FORMAT（视频的格式）
    public static final int PUSH_VIDEO_FORMAT_NV21 = 0x70000002;
    /**
     * Format codes are opaque ints; setVideoFormat and setDstVideoFormat store any int without
     * checking that it is one of these constants.
     */
    public static final int PUSH_VIDEO_FORMAT_I420 = 0x50000811;
    public static final int PUSH_VIDEO_FORMAT_NV12 = 0x70000003;
    public static final int PUSH_VIDEO_FORMAT_BGR32 = 0x17001777;
    public static final int PUSH_VIDEO_FORMAT_RGB32 = 0x17000777;
    //DATA XXX ROTATE（旋转角度）
    public static final int PUSH_VIDEO_ROTATE_90 = 0x1;
    /**
     * No constant exists for 0, which is also videoRotate's value when setVideoRotate is never
     * called.
     */
    public static final int PUSH_VIDEO_ROTATE_180 = 0x2;
    public static final int PUSH_VIDEO_ROTATE_270 = 0x3;
    //LOG
    public static final int PUSH_LOGFLAG_INFO = 0x0;
    public static final int PUSH_LOGFLAG_ERROR = 0x1;
    public static final int PUSH_LOGFLAG_DEBUG = 0x2;
    public static final int SUPPORT_VIDEO_FORMAT = 3;
    //PROFILE【编码】
    public static final int PUSH_BASELINE_PROFILE = 0x1;//基本
    /**
     * These values are identifiers, not a ranking: HIGH is 2 and MAIN is 3, so comparing them
     * numerically says nothing about which profile is richer.
     */
    public static final int PUSH_HIGH_PROFILE = 0x2;//高
    public static final int PUSH_MAIN_PROFILE = 0x3;
    //DATA
    public static final int PUSH_DATA_SOFT_ENCODE = 0x1;//软编码
    public static final int PUSH_DATA_HARD_ENCODE = 0x2;//硬编码
    /**
     * The non-zero flip values are distinct single bits (0x2, 0x4), while videoFlip itself is a
     * plain int that takes any value set.
     */
    public static final int PUSH_VIDEO_FLIP_NONE = 0x0;//不翻转
    public static final int PUSH_VIDEO_FLIP_HORIZONTAL = 0x2;//水平翻转
    public static final int PUSH_VIDEO_FLIP_VERTICAL = 0x4;//垂直翻转
    public static final int PUSH_CAMERA_MODE_NORMAL = 0x1;//正常模式
    public static final int PUSH_CAMERA_MODE_SMOOTH = 0x2;//平滑模式
    //AUDIO --SAMPLE enu（采样率）
    public static final int PUSH_AUDIO_SAMPLERATE_8000 = 8000;
    /**
     * These rates are only a menu; setAudioSampleRate accepts any int, including 0, which is the
     * field's value until it is set.
     */
    public static final int PUSH_AUDIO_SAMPLERATE_11025 = 11025;
    public static final int PUSH_AUDIO_SAMPLERATE_12000 = 12000;
    public static final int PUSH_AUDIO_SAMPLERATE_16000 = 16000;
    public static final int PUSH_AUDIO_SAMPLERATE_22050 = 22050;
    public static final int PUSH_AUDIO_SAMPLERATE_24000 = 24000;
    public static final int PUSH_AUDIO_SAMPLERATE_32000 = 32000;
    public static final int PUSH_AUDIO_SAMPLERATE_36000 = 36000;
    public static final int PUSH_AUDIO_SAMPLERATE_44100 = 44100;
    public static final int PUSH_AUDIO_SAMPLERATE_48000 = 48000;
    //AUDIO --CHANNLE enum
    public static final int PUSH_AUDIO_CHANNLE_MONO = 0x1;
    /**
     * Mono and stereo here equal the channel count (1 and 2). In YaguLiveEngine the layout
     * bitmasks are 0x4 for mono and 0x3 for stereo, so the two sets must not be swapped for each
     * other.
     */
    public static final int PUSH_AUDIO_CHANNEL_STEREO = 0x2;
    public static final int SUPPORT_AUDIO_CHANNEL = 1;
    public static final int SUPPORT_AUDIO_SAMPLERATE = 2;
    /**
     * Null until setRtmpURL runs; no format check is made on the URL.
     */
    private String rtmpURL;
    //Video
    private int videoFrameRate;
    private int videoBitRate;
    /**
     * Starts false, as does noVideo; mbAudioAec starts true and mVideoProfile starts at -1, and
     * every other field keeps Java's default of 0 or null.
     */
    private boolean dynamicRate = false;
    /**
     * Null means no size was chosen; the width and height getters then return 720 and 1280.
     */
    private Push_Video_Size videoSize;
    private int previewWidth;
    private int previewHeight;
    /**
     * Held by reference: setVideoRect stores the caller's MRect and getVideoRect returns that same
     * object, with no copy.
     */
    private MRect videoRect;
    private int videoRotate;
    private int logFlag;
    private int profile;
    private int crf;
    private int videoFormat;
    private int dstVideoFormat;
    private int videoFlip;
    private boolean noVideo = false;
    // 是否交换高度和宽度
    private boolean mSwapWidthAndHeight;
    //Audio
    private int audioSampleRate;
    private int audioChannel;
    private int audioBitRate;
    private int pushMode;
    private int encodeType;
    //CameraID
    private int camID;
    private boolean mbAudioAec = true;//回声消除

    private int mClientRole;
    private String mChannelKey;
    private int mUid;
    private String mAppID;

    private int mChannelProfile;

    private int mAudioprofile_Agora;
    private int mAudioscenario_Agora;

    /**
     * These video values are independent of videoFrameRate, videoBitRate and the size enum; no
     * getter derives one group from the other.
     */
    private int mVideoFrameRate_Agora;
    private int mVideoBitRate_Agora;
    private int mVideoWidth_Agora;
    private int mVideoHeight_Agora;
    /**
     * Starts at -1, not 0, so an unset value differs from an explicit 0.
     */
    private int mVideoProfile = -1 ;

    private String mFecSchemeEnable;
    private int mAudioInterval;
    private String mChannelName;

    private String mPermissionKey;

    public int getPushMode() {
        return this.pushMode;
    }

    public void setPushMode(int value) {
        this.pushMode = value;
    }

    public int getEncodeType() {
        return this.encodeType;
    }

    /**
     * Any int is stored; nothing ties encodeType to PUSH_DATA_SOFT_ENCODE or
     * PUSH_DATA_HARD_ENCODE.
     */
    public void setEncodeType(int value) {
        this.encodeType = value;
    }

    public String getRtmpURL() {
        return this.rtmpURL;
    }

    public void setRtmpURL(String url) {
        this.rtmpURL = url;
    }

    public int getVideoFrameRate() {
        return this.videoFrameRate;
    }

    public void setVideoFrameRate(int value) {
        this.videoFrameRate = value;
    }

    public int getVideoBitRate() {
        return this.videoBitRate;
    }

    public void setVideoBitRate(int value) {
        this.videoBitRate = value;
    }

    public void setVideoSize(Push_Video_Size vsize) {
        this.videoSize = vsize;
    }

    public boolean isDynamicRate() {
        return dynamicRate;
    }

    public void setDynamicRate(boolean dynamicRate) {
        this.dynamicRate = dynamicRate;
    }

    /**
     * Maps the size enum to the portrait width. For example, SIZE_540 gives 540, which pairs with
     * 960 from getVideoHeight, and null gives 720.
     */
    public int getVideoWidth() {
        if (videoSize == null) {
            return 720;
        }
        switch (videoSize) {
            case SIZE_1080: {
                return 1080;
            }
            case SIZE_720: {
                return 720;
            }
            case SIZE_540: {
                return 540;
            }
            case SIZE_480: {
                return 480;
            }
            // Reached only if Push_Video_Size gains a constant not listed above; it then gives the
            // same result as the null case.
            default:
                return 720;
        }
    }

    /**
     * Gives the long side for a 9:16 frame: 1080 maps to 1920, 720 to 1280 and 540 to 960. For 480
     * it gives 853, because 480×16/9 is 853.33 and the value is written truncated.
     */
    public int getVideoHeight() {
        if (videoSize == null) {
            return 1280;
        }
        switch (videoSize) {
            case SIZE_1080: {
                return 1920;
            }
            case SIZE_720: {
                return 1280;
            }
            case SIZE_540: {
                return 960;
            }
            case SIZE_480: {
                return 853;
            }
            default:
                return 1280;
        }
    }

    public boolean isWapWidthAndHeight() {
        return mSwapWidthAndHeight;
    }

    public void setWapWidthAndHeight(boolean wH) {
        this.mSwapWidthAndHeight = wH;

    }

    public int getAudioSampleRate() {
        return this.audioSampleRate;
    }

    public void setAudioSampleRate(int value) {
        this.audioSampleRate = value;
    }

    public int getAudioChannel() {
        return this.audioChannel;
    }

    public void setAudioChannel(int value) {
        this.audioChannel = value;
    }

    public int getAudioBitRate() {
        return this.audioBitRate;
    }

    public void setAudioBitRate(int value) {
        this.audioBitRate = value;
    }

    public int getVideoFormat() {
        return this.videoFormat;
    }

    public void setVideoFormat(int value) {
        this.videoFormat = value;
    }

    public int getProfile() {
        return this.profile;
    }

    public void setProfile(int value) {
        this.profile = value;
    }

    public int getCrf() {
        return this.crf;
    }

    public void setCrf(int value) {
        this.crf = value;
    }

    public int getDstVideoFormat() {
        return this.dstVideoFormat;
    }

    public void setDstVideoFormat(int value) {
        this.dstVideoFormat = value;
    }

    public int getLogFlag() {
        return this.logFlag;
    }

    public void setLogFlag(int value) {
        this.logFlag = value;
    }

    /**
     * The accessor is named CameraID while the field is camID; the value is stored as given.
     */
    public int getCameraID() {
        return this.camID;
    }

    public void setCameraID(int value) {
        this.camID = value;
    }

    public int getVideoRotate() {
        return this.videoRotate;
    }

    public void setVideoRotate(int value) {
        this.videoRotate = value;
    }

    public MRect getVideoRect() {
        return this.videoRect;
    }

    public void setVideoRect(MRect value) {
        this.videoRect = value;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public void setPreviewWidth(int value) {
        this.previewWidth = value;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    public void setPreviewHeight(int value) {
        this.previewHeight = value;
    }

    public int getVideoFlip() {
        return this.videoFlip;
    }

    public void setVideoFlip(int value) {
        this.videoFlip = value;
    }

    public boolean isNoVideo() {
        return this.noVideo;
    }

    public void setNoVideo(boolean value) {
        this.noVideo = value;
    }

    /**
     * The order of these constants does not matter to the size getters, which switch on the
     * constant and not its ordinal.
     */
    public enum Push_Video_Size {
        SIZE_1080,
        SIZE_720,
        SIZE_540,
        SIZE_480

    }

    public boolean getAudioAec() {
        return mbAudioAec;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the primitive field.
     */
    public void setAudioAec(Boolean aec) {
        mbAudioAec = aec;
    }

    public int getAudioprofile_Agora() {
        return mAudioprofile_Agora;
    }

    public void setAudioprofile_Agora(int audioprofile) {
        mAudioprofile_Agora = audioprofile;
    }

    public int getAudioscenario_Agora() {
        return mAudioscenario_Agora;
    }

    public void setAudioscenario_Agora(int audioscenario) {
        mAudioscenario_Agora = audioscenario;
    }

    public int getChannelProfile() {
        return mChannelProfile;
    }

    public void setChannelProfile(int ChannelProfile) {
        mChannelProfile = ChannelProfile;
    }

    public int getClientRole() {
        return mClientRole;
    }

    public void setClientRole(int mClientRole) {
        this.mClientRole = mClientRole;
    }

    public String getAppID() {
        return mAppID;
    }

    public void setAppID(String mAppID) {
        this.mAppID = mAppID;
    }

    public int getUid() {
        return mUid;
    }

    public void setUid(int mUid) {
        this.mUid = mUid;
    }

    public String getChannelKey() {
        return mChannelKey;
    }

    public void setChannelKey(String mChannelKey) {
        this.mChannelKey = mChannelKey;
    }

    public void setVideoFrameRate_Agora(int frameRate){
        mVideoFrameRate_Agora = frameRate;
    }

    public int getVideoFrameRate_Agora () {
        return mVideoFrameRate_Agora;
    }

    public void setVideoBitRate_Agora(int videoBitrate) {
        mVideoBitRate_Agora = videoBitrate;
    }

    public int getVideoBitRate_Agora() {
        return mVideoBitRate_Agora;
    }

    public void setVideoWidth_Agora(int videoWidth) {
        mVideoWidth_Agora = videoWidth;
    }

    public int getVideoWidth_Agora() {
        return mVideoWidth_Agora;
    }

    public void setVideoHeight_Agora(int videoHeight) {
        mVideoHeight_Agora  = videoHeight;
    }

    public int getVideoHeight_Agora() {
        return mVideoHeight_Agora;
    }

    public void setVideoProfile(int videoProfile) {
        mVideoProfile = videoProfile;
    }

    public int getVideoProfile() {
        return mVideoProfile;
    }

    /**
     * The FEC scheme value is kept as a String; it is stored and returned unchanged, with no
     * parsing.
     */
    public String getMoreFecSchemeEnable() {
        return mFecSchemeEnable;
    }

    public void setMoreFecSchemeEnable(String fecSchemeEnable) {
        mFecSchemeEnable = fecSchemeEnable;
    }

    public int getAudioInterval() {
        return mAudioInterval;
    }

    public void setAudioInterval(int audioInterval) {
        mAudioInterval = audioInterval;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public void setChannelName(String channelName) {
        mChannelName = channelName;
    }

    public String getPermissionKey() {
        return mPermissionKey;
    }

    public void setPermissionKey(String permissionKey) {
        mPermissionKey = permissionKey;
    }
}
