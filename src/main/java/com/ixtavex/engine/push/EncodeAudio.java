/*
 * Configures an AAC-LC encoder in the constructor but starts it only in run(). run() loops, taking
 * PCM blocks from BaseEngine's audio queue, queueing each into the codec and draining whatever
 * output is ready. Packets go to the engine with millisecond times when pushing, or to the muxer's
 * audio track otherwise. stopThread() ends the loop by clearing the flag and waking the blocked
 * take(). The codec is then stopped and released on this thread.
 */
package com.ixtavex.engine.push;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;

import com.ixtavex.engine.push.lib.YaguMediaMuxer;

import java.nio.ByteBuffer;

/**
 * AAC encoder worker thread: takes PCM blocks from the engine's audio queue and feeds MediaCodec.
 * Output goes to the stream engine when pushing, or to the muxer when recording.
 */
public class EncodeAudio extends Thread {
    private static final String TAG = "EncodeAudio";
    private static final String MIME_TYPE = "audio/mp4a-latm";
    private static final int TIMEOUT_USEC = 10000;

    private final BaseEngine streamEngine;
    private final YaguMediaMuxer mMuxer;
    private final boolean mIsPush;
    private MediaCodec mediaCodec;
    private volatile boolean startThread = false;
    private int mAudioTrackIndex = -1;
    private boolean mMuxerStarted;

    public EncodeAudio(BaseEngine streamEngine, PushParam audioParam, YaguMediaMuxer muxer, boolean isPush) throws Exception {
        this.streamEngine = streamEngine;
        this.mMuxer = muxer;
        this.mIsPush = isPush;
        // Only the stereo constant gives 2 channels; any other value gives mono.
        int channels = audioParam.getAudioChannel() == PushParam.PUSH_AUDIO_CHANNEL_STEREO ? 2 : 1;
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, audioParam.getAudioSampleRate(), channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, audioParam.getAudioBitRate());
        // Input buffers hold 16384 bytes; encode() cuts longer blocks to what fits.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384);
        mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    @Override
    public void run() {
        if (mediaCodec == null || streamEngine == null) {
            return;
        }
        mediaCodec.start();
        startThread = true;
        // An interrupted take() leaves audioData null, and the loop simply checks the flag again.
        while (startThread) {
            SendData audioData = null;
            try {
                audioData = streamEngine.getAudioQueue().take();
            } catch (InterruptedException e) {
                Log.d(TAG, "audio queue interrupted");
            }
            // Blocks of size 0, like the one stopThread() queues, are skipped.
            if (audioData != null && audioData.getBufSize() > 0) {
                // Frame time is multiplied by 1000 into the microseconds that MediaCodec
                // timestamps use, and divided back when pushing.
                encode(audioData.getData(), audioData.getBufSize(), audioData.getFrameTime() * 1000);
            }
        }
        mediaCodec.stop();
        mediaCodec.release();
        mediaCodec = null;
    }

    private void encode(byte[] pcm, int size, long ptsUs) {
        try {
            int inputIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
            // If no input buffer frees within 10 ms, this PCM block is dropped, but ready output
            // is still drained.
            if (inputIndex >= 0) {
                ByteBuffer input = mediaCodec.getInputBuffer(inputIndex);
                input.clear();
                input.put(pcm, 0, Math.min(size, input.remaining()));
                mediaCodec.queueInputBuffer(inputIndex, 0, input.position(), ptsUs, 0);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int outputIndex = mediaCodec.dequeueOutputBuffer(info, 0);
            // Output is pulled without waiting until the codec has none ready, so each call
            // flushes everything encoded so far.
            while (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Adds the audio track once; this class never starts the muxer.
                    if (!mIsPush && mMuxer != null && !mMuxerStarted) {
                        mAudioTrackIndex = mMuxer.addTrack_Audio(mediaCodec.getOutputFormat());
                        mMuxerStarted = true;
                    }
                } else if (outputIndex >= 0) {
                    ByteBuffer output = mediaCodec.getOutputBuffer(outputIndex);
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    // Codec config buffers are never sent or written, in either mode.
                    if (info.size > 0 && output != null && !config) {
                        if (mIsPush) {
                            byte[] out = new byte[info.size];
                            output.position(info.offset);
                            output.get(out);
                            streamEngine.sendAACData(out, out.length, info.presentationTimeUs / 1000);
                        } else if (mMuxerStarted) {
                            mMuxer.writeSampleData(mAudioTrackIndex, output, info, YaguMediaMuxer.data_Type.AUDIO_DATA.ordinal());
                        }
                    }
                    mediaCodec.releaseOutputBuffer(outputIndex, false);
                }
                outputIndex = mediaCodec.dequeueOutputBuffer(info, 0);
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "MediaCodec encode audio data ERROR", e);
        }
    }

    /**
     * Clears the loop flag, then queues an empty block so a blocked take() returns.
     */
    public void stopThread() {
        startThread = false;
        streamEngine.getAudioQueue().offer(new SendData(null, 0, 0, 0, 0));
    }
}
