/*
 * Rewrites a recorded MP4 by copying compressed samples from a MediaExtractor straight into a
 * MediaMuxer, without decoding. Frame ranges marked for deletion are dropped, and the kept samples
 * get fresh timestamps so the output timeline closes over the gaps. The constructor stores the
 * source and target files, base timestamp steps, segment boundary and flag lists, and speed lists.
 * run() passes these to one of the two public methods, chosen by record mode. Both methods
 * reassign the shared extractor, muxer, mime and format fields, so they work through instance
 * state as well as their arguments.
 */
package com.ixtavex.engine.record;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Log;

import com.ixtavex.engine.utils.Debug;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds every argument captured at construction so the conversion can run through run(), for
 * example on a worker thread; the class starts no thread itself.
 */
public class VideoDecoder implements Runnable {
    private MediaExtractor mediaExtractor;// ACTION: 使用分离器，分别获取音频&视频
    private MediaMuxer mediaMuxer;// ACTION: 混合器，将音频视频混合成mp4
    private MediaCodec mediaDecoder;
    /**
     * Scratch holders overwritten for each track during the track scan, so after the scan they
     * hold the last track's values.
     */
    private MediaFormat mediaFormat;
    private String mime = null;

    private static final boolean DEBUG = Debug.getDebug();
    private static final String TAG = "SVEngine";

    private long vFirstTs = 0;

    /**
     * Base per-frame timestamp steps copied from the constructor; run() passes them back in as
     * vInterval, aInterval and micInterval, where they are divided by segment speeds.
     */
    private long vSampleTime = 0;
    private long aSampleTime = 0;
    private long mMicSampleTime = 0;

    /**
     * Per-segment deletion flags: true means that segment's frames are dropped, and entry i pairs
     * with entries i and i+1 of the matching resume list; the constructor replaces these defaults
     * with the caller's lists.
     */
    private List<Boolean> mVList = new ArrayList<>();
    private List<Boolean> mAList = new ArrayList<>();
    private int mRecordSvMode = 1;//录制模式 1=decodeVideoDelVAMusic 其他=decodeVideoDelVAMusicNON

    private File[] mFiles = null;

    /**
     * Divides the mode-1 video step; the constructor sets it to 1.0 and nothing shown changes it,
     * so mode-1 video frames are spaced exactly vInterval apart.
     */
    private float mSpeed = 1.0f;
    /**
     * mSpeedListV is indexed by video segment in the second method, mSpeedListMusic by video
     * segment in mode 1, and mSpeedListMic by audio segment in mode 2.
     */
    private List<Float> mSpeedListV = null;
    private List<Float> mSpeedListMusic = null;
    /**
     * Filled in mode 1 with the music speed of each kept segment, in order, so index i matches
     * index i of mASctionFrameCountAccumulatedList.
     */
    private List<Float> mSpeedListMusicAfterDel = new ArrayList<>();
    private List<Float> mSpeedListMic = null;

    /**
     * @param files     [0]=原视频地址 [1]=新视频地址
     * @param vInterval 视频时间轴间距
     */
    public VideoDecoder(File[] files, long vInterval, long aInterval, long micInterval, List<Long> VResumeFrameCountList, List<Boolean> VList, List<Long> AResumeFrameCountList, List<Boolean> AList, int recordSvMode, List<Float> speedListV, List<Float> speedListMusic, List<Float> speedListMic) {
        // The lists are stored as references, not copies, so changes the caller makes before run()
        // executes are seen by the conversion.
        mFiles = files;
        vSampleTime = vInterval;
        aSampleTime = aInterval;
        mMicSampleTime = micInterval;
        mVResumeFrameCountList = VResumeFrameCountList;
        mAResumeFrameCountList = AResumeFrameCountList;
        mVList = VList;
        mAList = AList;
        mRecordSvMode = recordSvMode;
        mSpeedListV = speedListV;
        mSpeedListMusic = speedListMusic;
        mSpeedListMic = speedListMic;
        mSpeed = 1.0f;
    }

    /**
     * Frame-count boundaries, using the 1-based counts of the decode loops: segment i covers
     * counts from entry i through entry i+1 inclusive, so each list needs one more entry than its
     * flag list.
     */
    private List<Long> mVResumeFrameCountList = new ArrayList<>();
    private List<Long> mAResumeFrameCountList = new ArrayList<>();
    /**
     * Running totals of audio samples, one per kept video segment, built in mode 1 and used to
     * choose each audio step and where to stop.
     */
    private List<Long> mASctionFrameCountAccumulatedList = new ArrayList<>();

    /**
     * @param fromVideoSrc 原视频资源地址
     * @param toVideoPath  目标视频资源地址
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean decodeVideoDelVAMusic(String fromVideoSrc, String toVideoPath, long vInterval, long aInterval, long micInterval, List<Long> VResumeFrameCountList, List<Boolean> VList, List<Long> AResumeFrameCountList, List<Boolean> AList, int recordSvMode) {
        //如果所有VList都是true则直接返回
        if (VList.size() > 0) {
            boolean doCopy = true;
            for (int i = 0; i < VList.size(); i++) {
                if (!VList.get(i)) {
                    doCopy = false;
                }
            }
            // An empty flag list falls through to a full rewrite. When every segment is marked for
            // deletion, nothing is opened or written and true is returned with the target path
            // untouched.
            if (doCopy) {
                return true;
            }
        }

        mediaExtractor = new MediaExtractor();

        // A bad source or target path is logged, the extractor is released and false is returned.
        try {
            mediaExtractor.setDataSource(fromVideoSrc);
            mediaMuxer = new MediaMuxer(toVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Exception e) {
            Log.e(TAG, "error path" + e.getMessage());
            mediaExtractor.release();
            mediaExtractor = null;
            return false;
        }

        int videoInputSize = 0;
        // Extractor indices default to 0 and muxer indices to -1. Every video or audio track that
        // reads fully is added to the muxer, but only the last of each type is later copied.
        int vTrackIndex = 0, aTrackIndex = 0, aOutIndex = -1, vOutIndex = -1;
        int audioMaxInputSize = 0;

        /**
         * ACTION: 找到视频，读取信息
         */
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            try {
                mediaFormat = mediaExtractor.getTrackFormat(i);
                mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    vTrackIndex = i;

                    // getInteger and getLong throw when a key is missing; the catch below then
                    // logs and moves on, so that track never reaches addTrack.
                    int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                    int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    videoInputSize = mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    long videoDuration = mediaFormat.getLong(MediaFormat.KEY_DURATION);

                    if (DEBUG) {
                        Log.i(TAG, "width and height is " + width + " " + height + ";maxInputSize is " + videoInputSize + ";duration is " + videoDuration);
                    }
                    // Every addTrack call must come before mediaMuxer.start(); writeSampleData
                    // needs the returned muxer index, not the extractor index.
                    vOutIndex = mediaMuxer.addTrack(mediaFormat);
                } else if (mime.startsWith("audio/")) {
                    //取出音频的信息
                    aTrackIndex = i;
                    int sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    int channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    audioMaxInputSize = mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    long audioDuration = mediaFormat.getLong(MediaFormat.KEY_DURATION);
                    if (DEBUG) {
                        Log.i(TAG, "sampleRate is " + sampleRate + ";channelCount is " + channelCount + ";audioMaxInputSize is " + audioMaxInputSize + ";audioDuration is " + audioDuration);
                    }

                    aOutIndex = mediaMuxer.addTrack(mediaFormat);
                }
                if (DEBUG) {
                    Log.i(TAG, "file mime is " + mime);
                }
            } catch (Exception e) {
                if (DEBUG)
                    Log.e(TAG, " read error " + e.getMessage());
            }

        }

        //按未删除的片段累计音频帧数，写入音频时据此确定每帧的时间间隔
        {
            long accumulatedFrames = 0;
            for (int i = 0; i < VList.size(); i++) {
                if (VList.get(i) == false) {
                    mSpeedListMusicAfterDel.add(mSpeedListMusic.get(i));
                    // Each kept segment adds its frame count, times vInterval, divided by 26122
                    // times the segment's music speed. The frame count is the boundary difference
                    // plus one because both ends are inclusive. E.g. boundaries 0 and 30,
                    // vInterval 33333, speed 1.0: 31*33333/26122 = 39.56, truncated to 39; a
                    // same-size segment at speed 0.5 adds 1033323/13061 = 79.1, truncated to 79,
                    // so the totals are 39 and 118.
                    accumulatedFrames += (long) (((VResumeFrameCountList.get(i + 1) - VResumeFrameCountList.get(i)) + 1) * vInterval / (mSpeedListMusic.get(i) * 26122.0f));
                    mASctionFrameCountAccumulatedList.add(accumulatedFrames);
                }
            }
        }

        //ByteBuffer结构
        ByteBuffer inputBuffer = ByteBuffer.allocate(videoInputSize);
        mediaMuxer.start();
        // Only the video track is selected, so readSampleData returns video samples alone until it
        // is unselected.
        mediaExtractor.selectTrack(vTrackIndex);

        MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
        // Output timestamps are rebuilt from zero instead of copied from the source, which is what
        // lets deleted frames leave no gap.
        videoInfo.presentationTimeUs = 0;
        long vFrameCount = 0;

        boolean toSkip = false;
        //跳过片段后需等到下一个关键帧才恢复写入
        boolean waitKeyFrame = false;

        // ACTION:提取视频部分
        while (true) {
            int readVideoSampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
            if (readVideoSampleSize < 0) {
                break;
            }
            //存储帧信息
            int sampleFlag = mediaExtractor.getSampleFlags();

            // Flags and size must be taken before advance(), which moves the extractor on to the
            // next sample.
            mediaExtractor.advance();

            videoInfo.offset = 0;
            videoInfo.size = readVideoSampleSize;
            videoInfo.flags = sampleFlag;

            // Incremented before the range test, so the first frame has count 1.
            vFrameCount++;

            long st = vInterval;
            toSkip = false;
            // A frame is dropped when it falls inside any deleted segment, both ends inclusive,
            // and dropping arms waitKeyFrame. E.g. flags false, true with boundaries 0, 30, 60:
            // counts 1 to 29 are kept, 30 to 60 dropped, and copying resumes after 60 at a sync
            // frame.
            for (int i = 0; i < VList.size(); i++) {
                if (VList.get(i) && VResumeFrameCountList.get(i) <= vFrameCount && vFrameCount <= VResumeFrameCountList.get(i + 1)) {
                    toSkip = true;
                    waitKeyFrame = true;
                    break;
                }
            }

            // After a deleted range, writing resumes only at a sample whose flags equal
            // BUFFER_FLAG_SYNC_FRAME exactly, so the kept part starts on a sync frame and earlier
            // non-sync frames are discarded.
            if (waitKeyFrame && !toSkip) {
                if (sampleFlag == MediaCodec.BUFFER_FLAG_SYNC_FRAME) {
                    mediaMuxer.writeSampleData(vOutIndex, inputBuffer, videoInfo);
                    // The step is added after the write, so each frame carries the time built up
                    // by the frames written before it; the compound assignment truncates the float
                    // quotient back into the long field.
                    videoInfo.presentationTimeUs += st / mSpeed;
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic addNewIFrame vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                    waitKeyFrame = false;
                } else {
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic not NewIFrame vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                }
            } else {
                if (!toSkip) {
                    mediaMuxer.writeSampleData(vOutIndex, inputBuffer, videoInfo);
                    videoInfo.presentationTimeUs += st / mSpeed;
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic add Frame !toSkip vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                } else {
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic add Frame toSkip vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                }
            }
        }

        mediaExtractor.unselectTrack(vTrackIndex);

        // Only mode 1 copies audio here, and its length and step come from the kept video segments
        // rather than from AList.
        if (recordSvMode == 1) {
            //提取音频部分
            mediaExtractor.selectTrack(aTrackIndex);
            MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
            // Starting step of 26122 times mSpeed, used until a running total selects a segment
            // speed.
            long st = (long) (mSpeed * 26122.0f);
            audioInfo.presentationTimeUs = 0;
            long aFrameCount = 0;

            while (true) {
                int readVideoSampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                if (readVideoSampleSize < 0) {
                    mediaExtractor.unselectTrack(aTrackIndex);
                    break;
                }
                mediaExtractor.advance();

                audioInfo.offset = 0;
                audioInfo.size = readVideoSampleSize;

                // Samples are written in order from the start of the audio track with no ranges
                // skipped; only their count and per-sample step follow the kept video segments.
                mediaMuxer.writeSampleData(aOutIndex, inputBuffer, audioInfo);
                // Uses the speed of the first kept segment whose running total exceeds the samples
                // written so far. With totals 39 and 118 and speeds 1.0 and 0.5, samples 0 to 38
                // step 26122 and samples 39 to 117 step 13061.
                for (int i = 0; i < mASctionFrameCountAccumulatedList.size(); i++) {
                    if (aFrameCount < mASctionFrameCountAccumulatedList.get(i)) {
                        st = (long) (mSpeedListMusicAfterDel.get(i) * 26122.0f);
                        break;
                    }
                }
                audioInfo.presentationTimeUs += st;

                // Stops once the written count reaches the last total; with an empty list the
                // pre-increment never runs and audio is copied until end of stream.
                if (mASctionFrameCountAccumulatedList.size() >= 1 && ++aFrameCount >= mASctionFrameCountAccumulatedList.get(mASctionFrameCountAccumulatedList.size() - 1)) {
                    break;
                }

            }
        }

        // stop() finalizes the MP4 container and must follow start() and the writes; release()
        // then frees the muxer.
        mediaMuxer.stop();
        mediaMuxer.release();
        mediaExtractor.release();
        mediaExtractor = null;

        return true;
    }

    /**
     * @param fromVideoSrc 原视频资源地址
     * @param toVideoPath  目标视频资源地址
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean decodeVideoDelVAMusicNON(String fromVideoSrc, String toVideoPath, long vInterval, long aInterval, long micInterval, List<Long> VResumeFrameCountList, List<Boolean> VList, List<Long> AResumeFrameCountList, List<Boolean> AList, int recordSvMode) {
        //如果所有VList都是true则直接返回
        if (VList.size() > 0) {
            boolean doCopy = true;
            for (int i = 0; i < VList.size(); i++) {
                if (!VList.get(i)) {
                    doCopy = false;
                }
            }
            if (doCopy) {
                return true;
            }
        }

        mediaExtractor = new MediaExtractor();

        try {
            mediaExtractor.setDataSource(fromVideoSrc);
            mediaMuxer = new MediaMuxer(toVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Exception e) {
            Log.e(TAG, "error path" + e.getMessage());
            mediaExtractor.release();
            mediaExtractor = null;
            return false;
        }

        int videoInputSize = 0;
        int vTrackIndex = 0, aTrackIndex = 0, aOutIndex = -1, vOutIndex = -1;
        int audioMaxInputSize = 0;

        /**
         * ACTION: 找到视频，读取信息
         */
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            try {
                mediaFormat = mediaExtractor.getTrackFormat(i);
                mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    vTrackIndex = i;

                    int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                    int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                    videoInputSize = mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    long videoDuration = mediaFormat.getLong(MediaFormat.KEY_DURATION);

                    if (DEBUG) {
                        Log.i(TAG, "width and height is " + width + " " + height + ";maxInputSize is " + videoInputSize + ";duration is " + videoDuration);
                    }
                    vOutIndex = mediaMuxer.addTrack(mediaFormat);
                } else if (mime.startsWith("audio/")) {
                    //取出音频的信息
                    aTrackIndex = i;
                    int sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    int channelCount = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    audioMaxInputSize = mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                    long audioDuration = mediaFormat.getLong(MediaFormat.KEY_DURATION);
                    if (DEBUG) {
                        Log.i(TAG, "sampleRate is " + sampleRate + ";channelCount is " + channelCount + ";audioMaxInputSize is " + audioMaxInputSize + ";audioDuration is " + audioDuration);
                    }

                    aOutIndex = mediaMuxer.addTrack(mediaFormat);
                }
                if (DEBUG) {
                    Log.i(TAG, "file mime is " + mime);
                }
            } catch (Exception e) {
                if (DEBUG)
                    Log.e(TAG, " read error " + e.getMessage());
            }

        }

        if (DEBUG) {
            for (int i = 0; i < VList.size(); i++) {
                Log.i(TAG, "vList " + VList.get(i));
            }
        }

        if (DEBUG) {
            for (int i = 0; i < VResumeFrameCountList.size(); i++) {
                Log.i(TAG, "vResumeFrameCountList " + VResumeFrameCountList.get(i));
            }
        }

        //ByteBuffer结构
        ByteBuffer inputBuffer = ByteBuffer.allocate(videoInputSize);
        mediaMuxer.start();
        mediaExtractor.selectTrack(vTrackIndex);

        MediaCodec.BufferInfo videoInfo = new MediaCodec.BufferInfo();
        videoInfo.presentationTimeUs = 0;
        long vFrameCount = 0;

        boolean toSkip = false;
        //跳过片段后需等到下一个关键帧才恢复写入
        boolean waitKeyFrame = false;

        // Declared outside the loop, so a frame that matches no boundary reuses the previous step,
        // and the audio pass below starts with the last video step.
        long st = 0;
        // ACTION:提取视频部分
        while (true) {
            int readVideoSampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
            if (readVideoSampleSize < 0) {
                break;
            }
            //存储帧信息
            int sampleFlag = mediaExtractor.getSampleFlags();

            mediaExtractor.advance();

            videoInfo.offset = 0;
            videoInfo.size = readVideoSampleSize;
            videoInfo.flags = sampleFlag;

            vFrameCount++;

            toSkip = false;
            for (int i = 0; i < VList.size(); i++) {
                if (VList.get(i) && VResumeFrameCountList.get(i) <= vFrameCount && vFrameCount <= VResumeFrameCountList.get(i + 1)) {
                    toSkip = true;
                    waitKeyFrame = true;
                    break;
                }
            }

            if (!toSkip) {
                // For a kept frame, the step comes from the first boundary above the count. E.g.
                // boundaries 0, 30, 60, speeds 1.0 and 2.0, vInterval 33333: count 10 gives 33333,
                // and count 45 gives 16666.5, truncated to 16666; counts at or past the last
                // boundary keep the old step.
                for (int r = 1; r < VResumeFrameCountList.size(); r++) {
                    if (vFrameCount < VResumeFrameCountList.get(r)) {
                        st = (long) (vInterval / mSpeedListV.get(r - 1));
                        break;
                    }
                }
            }

            if (waitKeyFrame && !toSkip) {
                if (sampleFlag == MediaCodec.BUFFER_FLAG_SYNC_FRAME) {
                    mediaMuxer.writeSampleData(vOutIndex, inputBuffer, videoInfo);
                    videoInfo.presentationTimeUs += st;
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic addNewIFrame vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag + " st " + st);
                    waitKeyFrame = false;
                } else {
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic not NewIFrame vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                }
            } else {
                if (!toSkip) {
                    mediaMuxer.writeSampleData(vOutIndex, inputBuffer, videoInfo);
                    videoInfo.presentationTimeUs += st;
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic add Frame !toSkip vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag + " st " + st);
                } else {
                    if (DEBUG)
                        Log.i(TAG, "decodeVideoDelVAMusic add Frame toSkip vFrameCount " + vFrameCount + " videoInfo.size " + videoInfo.size + " sampleFlag " + sampleFlag);
                }
            }
        }

        mediaExtractor.unselectTrack(vTrackIndex);

        // Audio is copied only in mode 2; any other mode that reaches this method writes no audio
        // samples, though the audio track was still added to the muxer.
        if (recordSvMode == 2) {
            for (int i = 0; i < AList.size(); i++) {
                if (AList.get(i)) {
                    long len = AResumeFrameCountList.get(i + 1) - AResumeFrameCountList.get(i);
                }
            }

            //提取音频部分
            mediaExtractor.selectTrack(aTrackIndex);
            MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
            long aFrameCount = 0;
            audioInfo.presentationTimeUs = 0;

            while (true) {
                int readVideoSampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                if (readVideoSampleSize < 0) {
                    break;
                }
                mediaExtractor.advance();

                audioInfo.offset = 0;
                audioInfo.size = readVideoSampleSize;

                // Counted from 1, the same way as the video frames, so AResumeFrameCountList uses
                // the same inclusive ranges.
                aFrameCount++;

                toSkip = false;
                for (int i = 0; i < AList.size(); i++) {
                    // Audio ranges use AList with the same inclusive test as video, but no
                    // sync-frame wait follows a deleted audio range.
                    if (AList.get(i) && AResumeFrameCountList.get(i) <= aFrameCount && aFrameCount <= AResumeFrameCountList.get(i + 1)) {
                        toSkip = true;
                        break;
                    }
                }

                if (!toSkip) {
                    for (int r = 1; r < AResumeFrameCountList.size(); r++) {
                        if (aFrameCount < AResumeFrameCountList.get(r)) {
                            // Per-segment audio step: micInterval divided by the speed of the
                            // audio segment containing this count, truncated to long.
                            st = (long) (micInterval / mSpeedListMic.get(r - 1));
                            break;
                        }
                    }
                }

                // Dropped samples add no time, so the kept audio is packed end to end just like
                // the video.
                if (!toSkip) {
                    mediaMuxer.writeSampleData(aOutIndex, inputBuffer, audioInfo);
                    audioInfo.presentationTimeUs += st;
                }

                if (DEBUG) {
                    Log.i(TAG, "decodeVideoDelVAMusicNON aFrameCount " + aFrameCount + " audioInfo.size " + audioInfo.size + " st " + st + " toSkip " + toSkip);
                }

            }

            mediaExtractor.unselectTrack(aTrackIndex);
        }

        mediaMuxer.stop();
        mediaMuxer.release();
        mediaExtractor.release();
        mediaExtractor = null;

        return true;
    }

    @Override
    public void run() {
        Log.d(TAG, "decodeVideoDelVAMusic run");
        // Any mode other than 1 goes to the second method; the boolean results are discarded, so a
        // bad path shows only in the log.
        if (mRecordSvMode == 1)
            decodeVideoDelVAMusic(mFiles[0].toString(), mFiles[1].toString(), vSampleTime, aSampleTime, mMicSampleTime, mVResumeFrameCountList, mVList, mAResumeFrameCountList, mAList, mRecordSvMode);
        else
            decodeVideoDelVAMusicNON(mFiles[0].toString(), mFiles[1].toString(), vSampleTime, aSampleTime, mMicSampleTime, mVResumeFrameCountList, mVList, mAResumeFrameCountList, mAList, mRecordSvMode);

        Log.d(TAG, "decodeVideoDelVAMusic finish");
    }
}
