/*
 * Holds the push settings as one mutable bean: video size, rate, bitrate, format, flip and
 * rotation; audio channel, sample rate and bitrate; URL, dynamic-rate and log flags. It also holds
 * the constant codes those settings take. Most setters store the value as given. setAudioChannel
 * and setVideoFormat translate Android constants into the engine's own codes, and checkSupportType
 * tests a value against the codes accepted for one kind of setting. EncodeVideo reads the video
 * size, bitrate and frame rate from it when it configures the encoder.
 */
package com.ixtavex.engine.push;

import android.graphics.ImageFormat;
import android.media.AudioFormat;

public class PushParam {

    //Push Status
    public static final int YAGUPUSH_STATUS_NONE    = 0;  /**< 无效状态  */
    public static final int YAGUPUSH_STATUS_START   = 1;  /**< 推流中  */
    public static final int YAGUPUSH_STATUS_STOP    = 2;  /**< 停止状态  */
    public static final int YAGUPUSH_STATUS_ERROR   = 3;  /**< 错误状态  */

    //Push Mode
    public static final int PUSH_DATA_SOFT_ENCODE = 0x01;    /**< 音视频数据软编码  */
    public static final int PUSH_DATA_HARD_ENCODE = 0x02;    /**< 音视频数据硬编码  */

    //Audio SampleRate
    public static final int PUSH_AUDIO_SAMPLERATE_8000  = 8000;
    public static final int PUSH_AUDIO_SAMPLERATE_11025 = 11025;
    public static final int PUSH_AUDIO_SAMPLERATE_12000 = 12000;
    public static final int PUSH_AUDIO_SAMPLERATE_16000 = 16000;
    public static final int PUSH_AUDIO_SAMPLERATE_22050 = 22050;
    public static final int PUSH_AUDIO_SAMPLERATE_24000 = 24000;
    public static final int PUSH_AUDIO_SAMPLERATE_32000 = 32000;
    public static final int PUSH_AUDIO_SAMPLERATE_36000 = 36000;
    public static final int PUSH_AUDIO_SAMPLERATE_44100 = 44100;
    public static final int PUSH_AUDIO_SAMPLERATE_48000 = 48000;

    //Audio Channel
    public static final int PUSH_AUDIO_CHANNLE_MONO     = 1;	// 单声道   1 channel
    public static final int PUSH_AUDIO_CHANNEL_STEREO   = 2;	// 双声道   2 channel

    //Video H264 Profile
    public static final int PUSH_BASELINE_PROFILE       = 1;		// 基本画质。支持I/P帧，只支持无交错（Progressive）和CAVLC
    public static final int PUSH_HIGH_PROFILE           = 2;		// 高级画质。支持I/P/B帧，支持无交错（Progressive）和交错（Interlaced）
    public static final int PUSH_MAIN_PROFILE           = 3;		// 主流画质。提供I/P/B帧，支持无交错（Progressive）和交错（Interlaced）

    //Video Format
    public static final int PUSH_VIDEO_FORMAT_NV21		= 0x70000002;	/**< YUV420: NV21  */
    public static final int PUSH_VIDEO_FORMAT_RGB32		= 0x17000777;	/**< RGB32  */
    public static final int PUSH_VIDEO_FORMAT_BGR32		= 0x17001777;	/**< BGR32  */

    //Video Hard Encode YUV Format
    public static final int PUSH_VIDEO_FORMAT_NV12		= 0x70000003;	/**< YUV420: NV12  */
    public static final int PUSH_VIDEO_FORMAT_I420		= 0x50000811;	/**< YUV420: I420  */

    //Video Check Support Type
    public static final int	SUPPORT_AUDIO_CHANNEL       = 0x01;	/**< 是否支持该声道(在编码前确定)  */
    public static final int	SUPPORT_AUDIO_SAMPLERATE    = 0x02;	/**< 是否支持该采样率(在编码前确定)  */
    public static final int	SUPPORT_VIDEO_FORMAT        = 0x03;	/**< 是否支持该视频格式  */

    //Video Flip
    public static final int PUSH_VIDEO_FLIP_NONE                    = 0x00;   /**< 图像不进行翻转  */
    public static final int PUSH_VIDEO_FLIP_HORIZONTAL              = 0x02;   /**< 采集图像水平反转  */
    public static final int PUSH_VIDEO_FLIP_VERTICAL                = 0x04;   /**< 采集图像垂直反转  */
    //Camera Mode
    public static final int PUSH_CAMERA_MODE_NORMAL 				= 0x01;/**< 正常模式  */
    public static final int PUSH_CAMERA_MODE_SMOOTH 				= 0x02;/**< 平滑模式  */


    /**
     * Rotation codes count quarter turns: 1 for 90, 2 for 180 and 3 for 270 degrees.
     */
    public static final int PUSH_VIDEO_ROTATE_90                    = 0x01;   /**< 图像旋转90度  */
    public static final int PUSH_VIDEO_ROTATE_180                   = 0x02;   /**< 图像旋转180度  */
    public static final int PUSH_VIDEO_ROTATE_270                   = 0x03;   /**< 图像旋转270度  */

    /**
     * Log 日志级别定义
     */

    public static final int	PUSH_LOGFLAG_INFO                       = 0x00;   /**< 信息  */
    public static final int	PUSH_LOGFLAG_ERROR                      = 0x01;   /**< 错误  */
    public static final int	PUSH_LOGFLAG_DEBUG                      = 0x02;   /**< 调试  */

    //Video Encode Info
    private int encodeType;	//推流 编码类型
    private int profile;        // h264编码 画质
    private int pushMode;       // 常规模式 - 平滑模式
    private boolean noVideo = false;


    private String  rtmpURL;                        /**< 推流地址  */

    private int     videoFlip = PUSH_VIDEO_FLIP_NONE;            /**< 视频翻转 水平反转 0x02 垂直反转 0x04; 默认不翻转 */

    private int     videoBitRate;               /**< 视频码率 */
    private int     videoWidth;                    /**< 推流视频宽的大小, 即为编码时视频宽 */
    private int     videoHeight;                   /**< 推流视频高的大小, 即为编码时视频高 */
    private int     videoFrameRate;	            /**< 视频帧率  */
    private int     videoRotate;               /**< 视频旋转  */

    /**
     * Holds an engine channel code, 1 or 2, or 0 when setAudioChannel got a value it does not map.
     */
    private int     audioChannel;
    private int     audioSampleRate;
    private int     audioBitRate;

    private int     previewWidth;
    private int     previewHeight;
    /**
     * Holds either an engine format code or an Android ImageFormat value as passed in; see
     * setVideoFormat.
     */
    private int     videoFormat;               /**< 采集视频格式 */
    private int     dstVideoFormat;             /**< 支持的视频格式，用于硬编码 */

    private boolean     dynamicRate;               /**< 是否开启视频码率动态调节  */
    private int     	crf;                        /**< crf值 */

    private int	    logFlag;					/**< log日志打印等级  */
    private MRect   videoRect;                   /**< 视频区域  */

    /**
     * Transport type, written by setProtocolType and defaulting to 0.
     */
    private int     protocolType = 0x00;         /**< 传输方式 */

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public int getAudioChannel() {
        return audioChannel;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getCrf() {
        return crf;
    }

    public int getDstVideoFormat() {
        return dstVideoFormat;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public int getLogFlag() {
        return logFlag;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getProfile() {
        return profile;
    }

    public int getPushMode() {
        return pushMode;
    }

    public String getRtmpURL() {
        return rtmpURL;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public int getVideoFlip() {
        return videoFlip;
    }

    public int getVideoFormat() {
        return videoFormat;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public MRect getVideoRect() {
        return videoRect;
    }

    public int getVideoRotate() {
        return videoRotate;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isDynamicRate() {
        return dynamicRate;
    }

    public boolean isNoVideo() {
        return noVideo;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    /**
     * Maps AudioFormat.CHANNEL_IN_MONO to 1 and CHANNEL_IN_STEREO to 2. Any other value, such as
     * the plain count 2, is stored as 0, which checkSupportType rejects.
     */
    public void setAudioChannel(int channel) {

        if( channel == AudioFormat.CHANNEL_IN_MONO )
            this.audioChannel =  PUSH_AUDIO_CHANNLE_MONO;
        else if( channel == AudioFormat.CHANNEL_IN_STEREO )
            this.audioChannel = PUSH_AUDIO_CHANNEL_STEREO;
        else
            this.audioChannel = 0;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setCrf(int crf) {
        this.crf = crf;
    }

    public void setDstVideoFormat(int dstVideoFormat) {
        this.dstVideoFormat = dstVideoFormat;
    }

    public void setDynamicRate(boolean dynamicRate) {
        this.dynamicRate = dynamicRate;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public void setLogFlag(int logFlag) {
        this.logFlag = logFlag;
    }

    public void setNoVideo(boolean noVideo) {
        this.noVideo = noVideo;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setProfile(int profile) {
        this.profile = profile;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setPushMode(int pushMode) {
        this.pushMode = pushMode;
    }

    public void setRtmpURL(String rtmpURL) {
        this.rtmpURL = rtmpURL;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setVideoFlip(int videoFlip) {
        this.videoFlip = videoFlip;
    }

    /**
     * ImageFormat.NV21 becomes the engine's PUSH_VIDEO_FORMAT_NV21 code. Any other value, for
     * example PUSH_VIDEO_FORMAT_RGB32, is stored unchanged, so engine codes and ImageFormat values
     * share this field.
     */
    public void setVideoFormat(int videoFormat) {
        if( videoFormat == ImageFormat.NV21 )
          this.videoFormat = PUSH_VIDEO_FORMAT_NV21;
        else
          this.videoFormat = videoFormat;
    }

    public void setVideoFrameRate(int videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoRect(MRect videoRect) {
        this.videoRect = videoRect;
    }

    public void setVideoRotate(int videoRotate) {
        this.videoRotate = videoRotate;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Returns true only when value is one of the codes listed for the selected type, and a type
     * with no case returns false. Example: checkSupportType(44100, SUPPORT_AUDIO_SAMPLERATE) is
     * true, while checkSupportType(PUSH_VIDEO_FORMAT_NV12, SUPPORT_VIDEO_FORMAT) is false.
     */
    public static boolean checkSupportType(int value, int type){

        boolean isSupport = false;

        switch (type){
            case SUPPORT_AUDIO_CHANNEL:
                if( value == PUSH_AUDIO_CHANNEL_STEREO ||
                    value == PUSH_AUDIO_CHANNLE_MONO   )
                {
                    return true;
                }
                break;
            case SUPPORT_AUDIO_SAMPLERATE:
                // All ten sample-rate constants are accepted, from 8000 through 48000.
                if( value == PUSH_AUDIO_SAMPLERATE_11025    ||
                    value == PUSH_AUDIO_SAMPLERATE_12000    ||
                    value == PUSH_AUDIO_SAMPLERATE_16000    ||
                    value == PUSH_AUDIO_SAMPLERATE_22050    ||
                    value == PUSH_AUDIO_SAMPLERATE_24000    ||
                    value == PUSH_AUDIO_SAMPLERATE_32000    ||
                    value == PUSH_AUDIO_SAMPLERATE_36000    ||
                    value == PUSH_AUDIO_SAMPLERATE_44100    ||
                    value == PUSH_AUDIO_SAMPLERATE_48000    ||
                    value == PUSH_AUDIO_SAMPLERATE_8000 )
                {
                    return true;
                }
                break;
            case SUPPORT_VIDEO_FORMAT:
                if( value == PUSH_VIDEO_FORMAT_NV21 ||
                    value == PUSH_VIDEO_FORMAT_RGB32||
                    value == PUSH_VIDEO_FORMAT_BGR32)
                {
                    return true;
                }
                break;
        }

        return isSupport;
    }
}
