/*
 * Wraps an Android MediaCodec H.264 encoder in a thread that takes raw frames from the engine's
 * video queue, converts each one to the encoder's color layout through a native call, and encodes
 * it. The constructor picks and configures the first codec and color-format pair that succeeds.
 * run() starts the codec and loops until stopThread() clears the flag and queues an empty item to
 * unblock it. Encoded output goes to the engine as H.264 for streaming, or, when not pushing, into
 * a muxer track that is added and started once the codec reports its output format. getColorFormat
 * tells callers which frame layout the chosen format expects.
 */
package com.ixtavex.engine.push;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.ixtavex.engine.push.lib.YaguMediaMuxer;

import java.nio.ByteBuffer;

@SuppressLint("NewApi")
public class EncodeVideo  extends Thread {

    private static String TAG = "";

    private MediaCodec mediaCodec = null;

    /**
     * Loop flag for run(); it becomes true only after the codec starts, and stopThread() clears
     * it.
     */
    private boolean startThread = false;

    private BaseEngine   streamEngine = null;

    private SendData  videoData   = null;
    /**
     * Conversion target reused for every frame; run() allocates it once, sized to the engine's
     * videoBufSize.
     */
    private byte[]    dstData     = null;

    private int frameRate = 0;

    /**
     * Color format of the configuration that succeeded; getColorFormat maps it to an engine format
     * constant.
     */
    private int colorFormat = 0;
    /**
     * Largest output presentation time seen so far, in microseconds; sent timestamps are clamped
     * to it so they never go backwards.
     */
    private long lastPts = 0;

    private YaguMediaMuxer    mMuxer = null;
    /**
     * Set once the muxer's video track is added and the muxer started; resetOutputFormat refuses
     * to start it a second time.
     */
    private boolean           mMuxerStarted = false;
    private int               mVideoTrackIndex = -1;
    /**
     * True sends encoded data to the engine for streaming; false writes it into mMuxer instead.
     */
    private boolean           mIsPush = true;

    public EncodeVideo(BaseEngine streamEngine, PushParam videoParam, YaguMediaMuxer mMuxer, boolean isPush) throws Exception
    {
        this.frameRate = videoParam.getVideoFrameRate();

        this.streamEngine = streamEngine;

        CodecManager.Codec[] codecs = CodecManager.findEncodersForMimeType(CodecManager.H264_MIME_TYPE);

        boolean isSupport = false;

        if (codecs != null && codecs.length > 0) {
            // 使用第一个能成功配置的编码器及颜色格式
            for (int i = 0; i < codecs.length; i++) {
                // The break ends only this format loop; the isSupport guard then makes every later
                // codec's iterations do nothing, so the first successful pair is kept.
                for (int j = 0; j < codecs[i].formats.length; j++) {
                    if (!isSupport) {
                        try {
                            int format = codecs[i].formats[j];

                            colorFormat = format;

                            // Each attempt creates its own codec instance; if configure throws,
                            // the catch releases it before the next format is tried.
                            mediaCodec = MediaCodec.createByCodecName(codecs[i].name);

                            MediaFormat mediaFormat = MediaFormat.createVideoFormat(
                                    CodecManager.H264_MIME_TYPE,
                                    videoParam.getVideoWidth(),
                                    videoParam.getVideoHeight());

                            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoParam.getVideoBitRate());
                            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoParam.getVideoFrameRate());

                            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);         // 关键帧间隔时间 秒

                            mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

                            isSupport = true;
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mediaCodec != null) {
                                mediaCodec.release();
                                mediaCodec = null;
                            }
                        }
                    }
                }
            }
        }

        this.mMuxer = mMuxer;
        this.mIsPush = isPush;

        // When no codec and format pair could be configured, the constructor logs and throws a
        // bare Exception.
        if (!isSupport) {
            Log.e(TAG, "The Hard video encode is not support!");
            throw new Exception();
        }
    }

    private long computePresentationTime(int frameIndex) {
        return 132 + frameIndex * 1000000 / frameRate;
    }

    private void getOutputFormat() {
        MediaFormat format = mediaCodec.getOutputFormat();
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        int color_format = format.getInteger(MediaFormat.KEY_COLOR_FORMAT);
        int slice_height = format.getInteger(MediaFormat.KEY_SLICE_HEIGHT);
        int mime = format.getInteger(MediaFormat.KEY_MIME);
        int stride = format.getInteger(MediaFormat.KEY_STRIDE);
        Log.e(TAG, "MediaCodec MediaFormat width = " + width +  ",  heigth = " + height + ",  color-format = " + color_format + ",  slice-height = " + slice_height + ",  mime = " + mime + ",  stride = " + stride);

    }

    /**
     * Adds the codec's current output format as the muxer's video track and starts the muxer. It
     * belongs after INFO_OUTPUT_FORMAT_CHANGED, when MediaCodec has settled the output format, and
     * may run only once: a second call throws IllegalStateException. With no muxer it returns
     * without setting mMuxerStarted.
     */
    private void resetOutputFormat()
    {
        if( mMuxer == null )
        {
            Log.e( TAG, "mudu mMuxer == null" );
            return;
        }

        if (mMuxerStarted) {
            throw new IllegalStateException("output format already changed!");
        }
        if( mediaCodec != null && mMuxer != null )
        {
            MediaFormat newFormat = mediaCodec.getOutputFormat();
            Log.i(TAG, "output format changed.\n new format: " + newFormat.toString());
            mVideoTrackIndex = mMuxer.addTrack_Video( newFormat );
            mMuxer.startMuxer();
        }

        mMuxerStarted = true;

        Log.i(TAG, "started media muxer, videoIndex=" + mVideoTrackIndex);

    }

    /**
     * Asks the running encoder to emit a sync frame soon; setParameters needs API 19, so older
     * devices are ignored, and so is a released codec.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void RequestKeyFrameSoon() {
        Log.i(TAG, "RequestKeyFrameSoon");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        if (mediaCodec != null) {
            mediaCodec.setParameters(params);
        }
    }

    /**
     * Changes the target bitrate without reconfiguring the codec; it has the same API 19 and
     * null-codec guards as RequestKeyFrameSoon.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void SetBitrateOnFly(int bitRate) {
        Log.i(TAG, "SetBitrateOnFly bps = " + bitRate);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (mediaCodec != null) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitRate);
            mediaCodec.setParameters(params);
        }
    }

    /**
     * Feeds one converted frame and drains whatever output is ready, using zero timeouts so the
     * caller never waits; if no input buffer is free, the frame is dropped. Errors are logged and
     * swallowed, and the result is always 0.
     */
    public int encodeVideo(byte[] dstData, int nFrame, long ptsTime) {

        try {
            ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
            ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();

            int inputBufferIndex = mediaCodec.dequeueInputBuffer(0);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                inputBuffer.clear();
                inputBuffer.put(dstData);
                // ptsTime is in microseconds, as MediaCodec expects; run() supplies the frame time
                // multiplied by 1000.
                mediaCodec.queueInputBuffer(inputBufferIndex, 0, dstData.length, ptsTime, 0);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            // Only the first dequeue is checked for a format change, and only record mode acts on
            // it, because the streaming path sends H.264 to the engine and needs no muxer track.
            if( outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED )
            {
                if( !mIsPush )
                {
                    resetOutputFormat();
                }
            }
            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];

                // Example: outputs at 40000 and then 33000 µs both leave lastPts at 40000, so both
                // are sent as 40 ms.
                if( lastPts == 0 || lastPts < bufferInfo.presentationTimeUs )
                    lastPts = bufferInfo.presentationTimeUs;

                // The payload is copied out because the codec takes the buffer back at
                // releaseOutputBuffer.
                byte[] outData = new byte[bufferInfo.size];
                outputBuffer.get(outData);

                Log.e( TAG, "MEDIACODEC VIDEO size =" + bufferInfo.size + "   ptsTime = " + lastPts/1000 );

                if (outData.length > 0) {
                    if ( mIsPush ) {
                        // lastPts/1000 converts microseconds back to milliseconds for the engine.
                        streamEngine.sendH264Data( outData, outData.length, lastPts/1000 );
                    }
                    else
                    {
                        //写入视频到mMuxer中
                        if( mMuxer != null ) {
                            mMuxer.writeSampleData(mVideoTrackIndex, outputBuffer, bufferInfo, YaguMediaMuxer.data_Type.VIDEO_DATA.ordinal());
                            Log.e(TAG, "mudu Test Record mVideoTrackIndex = " + mVideoTrackIndex);
                        }
                    }
                }

                // Every dequeued buffer is released, whether it was sent, written or empty; the
                // codec reuses released buffers for later output.
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            }
        } catch (Throwable t) {
            Log.e(TAG, "MediaCodec encode video data ERROR!!!");
            t.printStackTrace();
        }
        return 0;
    }

    /**
     * Planar formats give I420, semi-planar ones give NV12, and anything else gives 0. For
     * example, COLOR_FormatYUV420SemiPlanar returns PUSH_VIDEO_FORMAT_NV12.
     */
    public int getColorFormat(){

        if( colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar ||
                colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar )
        {
            return PushParam.PUSH_VIDEO_FORMAT_I420;
        }
        else if( colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar ||
                colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar ||
                colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar )
        {
            return PushParam.PUSH_VIDEO_FORMAT_NV12;
        }

        return 0;
    }

    public boolean getIsMuxerStarted(){
        return mMuxerStarted;
    }

    @Override
    public void run(){

        Log.i(TAG, "----------------------------MediaCodec Encode Video Start--------------------------");

        if( mediaCodec == null )
        {
            return;
        }

        if( streamEngine == null )
        {
            return;
        }

        mediaCodec.start();

        startThread = true;

        int nFrame = 0;
        lastPts = 0;

        while( startThread )
        {
            try {
                // take() blocks until an item arrives; if it is interrupted, videoData stays null,
                // this pass does nothing, and the flag is checked again.
                videoData  = streamEngine.getVideoQueue().take();
            } catch (InterruptedException e) {
                Log.e(TAG, "MediaCodec get data ERROR!!!");
                e.printStackTrace();
            }

            if(dstData == null)
                dstData = new byte[streamEngine.videoBufSize];

            // Zero-size items, such as the wake-up item from stopThread(), are skipped here.
            if( videoData != null && videoData.getBufSize() > 0 )
            {
                streamEngine.native_convertColorFormat(
                        streamEngine.videoBufSize,
                        videoData.getData(),
                        dstData);
                encodeVideo(dstData, nFrame, videoData.getFrameTime()*1000);
                nFrame++;
            }

            // Cleared so that an interrupted take() on the next pass does not encode the previous
            // frame again.
            videoData = null;
        }

        mediaCodec.stop();
        mediaCodec.release();
        mediaCodec = null;

        Log.i(TAG, "----------------------------MediaCodec Encode Video Stop---------------------------");
    }


    /**
     * run() sets startThread to true when it starts, so a stop issued before that point is
     * overwritten.
     */
    public void stopThread()
    {
        startThread = false;

        //队列加一个空值退出，避免阻塞
        SendData videoData =  new SendData( null, 0, 0, 0, 0 );
        streamEngine.getVideoQueue().offer(videoData);

        // Interrupts the calling thread when it is not the main thread, and this encoder thread
        // when it is.
        if( currentThread().getId() != Looper.getMainLooper().getThread().getId() )
            currentThread().interrupt();
        else
            this.interrupt();
    }
}
