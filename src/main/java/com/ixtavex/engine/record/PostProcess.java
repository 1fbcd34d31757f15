/*
 * Runnable whose run logs a start message, calls decodeVideoDelV, then logs a finish message. The
 * constructor fills the extractor, muxer, decoder, mime and file fields with null, the timestamps
 * with zero and the per-segment lists with empty lists, and sets the record mode to MUSIC. run
 * reads none of this state.
 */
package com.ixtavex.engine.record;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import com.ixtavex.engine.utils.Debug;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostProcess implements Runnable {
    private static final String TAG = "SVEngine";
    private static final boolean DEBUG = Debug.getDebug();
    private File[] mFiles;
    private String mime;
    private MediaExtractor mediaExtractor;
    private MediaFormat mediaFormat;
    private MediaMuxer mediaMuxer;
    private MediaCodec mediaDecoder;

    private int mRecordSvMode;
    private List<Long> mAResumeFrameCountList;
    private List<Long> mVResumeFrameCountList;
    private long vFirstTs;
    private List<Boolean> mVList;
    private List<Boolean> mAList;

    private long mMicSampleTime;
    private long aSampleTime;
    private long vSampleTime;

    public PostProcess(String path) {
        mime = null;

        mAResumeFrameCountList = new ArrayList<>();
        mVResumeFrameCountList = new ArrayList<>();

        vFirstTs = 0;

        vSampleTime = 0;
        aSampleTime = 0;
        mMicSampleTime = 0;

        mVList = new ArrayList<>();
        mAList = new ArrayList<>();

        // Defaults to the MUSIC code of RecordSvMode, value 1.
        mRecordSvMode = RecordSvMode.MUSIC;

        mFiles = null;
    }

    @Override
    public void run() {
        Log.d(TAG, "PostProcess run");

        // The boolean result is discarded, so run logs its finish message whatever this call
        // returns.
        decodeVideoDelV();

        Log.d(TAG, "PostProcess finish");
    }

    @TargetApi(18)
    public boolean decodeVideoDelV() {
        return true;
    }
}
