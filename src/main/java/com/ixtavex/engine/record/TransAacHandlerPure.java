/*
 * Runs a thread that copies a music file's AAC samples straight into the shared muxer, counting as
 * one of its tracks. The thread adds its track and calls start, then loops. Each pass waits while
 * paused and waits on the muxer's monitor until all tracks have started. It then reads one sample,
 * rewrites its time and writes it. changePauseState, delPreVClip and stopThread are called from
 * other threads and share mSync with the loop. On any exit the extractor is released, and if a
 * track was added the muxer's stop is called once to balance its start.
 */
package com.ixtavex.engine.record;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Background-music track of a recording: copies the AAC samples of a music file into the muxer
 * without re-encoding, while recording and not paused. Sample times follow the recording clock
 * (paused spans left out, scaled by the speed); the pause and resume moments (microseconds of
 * music) go into the given lists.
 */
public class TransAacHandlerPure extends Thread {
    private static final String TAG = "TransAacHandlerPure";
    private static final String AAC_MIME = "audio/mp4a-latm";

    private final String mMusicPath;
    private final MediaMuxerWrapper mMuxer;
    private final List<Long> mPauseTimeStamp;
    private final List<Long> mResumeTimeStamp;
    private final List<Float> mSpeedList;
    private final Object mSync = new Object();
    private volatile boolean mRunning = true;
    private volatile boolean mPause;
    private volatile float mSpeed = 1.0f;
    /**
     * Output time of the last copied sample; it grows only while copying, so paused spans add
     * nothing.
     */
    private long mSampleTimeUs;

    public TransAacHandlerPure(Context context, String musicPath, String aacPath, MediaMuxerWrapper muxer,
                               List<Long> pauseTimeStamp, List<Long> resumeTimeStamp, List<Float> speedList) {
        super("TransAacHandlerPure");
        mMusicPath = musicPath;
        mMuxer = muxer;
        mPauseTimeStamp = pauseTimeStamp;
        mResumeTimeStamp = resumeTimeStamp;
        mSpeedList = speedList;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void changePauseState(boolean pause) {
        synchronized (mSync) {
            // A repeated state is ignored, so the lists never get two pauses or two resumes in a
            // row from here.
            if (pause == mPause) {
                return;
            }
            mPause = pause;
            if (pause) {
                mPauseTimeStamp.add(mSampleTimeUs);
            } else {
                mResumeTimeStamp.add(mSampleTimeUs);
                // The speed is saved with each resume, so each mSpeedList entry pairs with the
                // mResumeTimeStamp entry added beside it.
                mSpeedList.add(mSpeed);
                // Wakes the copy loop parked in mSync.wait.
                mSync.notifyAll();
            }
        }
    }

    /** Forgets the last clip: its resume and the pause that ended it. */
    public void delPreVClip() {
        synchronized (mSync) {
            if (!mResumeTimeStamp.isEmpty()) {
                mResumeTimeStamp.remove(mResumeTimeStamp.size() - 1);
            }
            if (!mPauseTimeStamp.isEmpty()) {
                mPauseTimeStamp.remove(mPauseTimeStamp.size() - 1);
            }
        }
    }

    /** Music copied so far, in microseconds of output. */
    public long getSampleTime() {
        return mSampleTimeUs;
    }

    public void stopThread() {
        // The notify releases a paused loop, and the interrupt ends a wait with
        // InterruptedException; either way the loop then stops.
        mRunning = false;
        synchronized (mSync) {
            mSync.notifyAll();
        }
        interrupt();
    }

    @Override
    public void run() {
        MediaExtractor extractor = new MediaExtractor();
        int track = -1;
        boolean muxerTrack = false;
        try {
            extractor.setDataSource(mMusicPath);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                // The first track whose MIME is AAC is taken, and other tracks are ignored.
                if (AAC_MIME.equals(extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME))) {
                    track = i;
                    break;
                }
            }
            if (track < 0) {
                Log.e(TAG, "no AAC track in " + mMusicPath);
                // Returning here adds no track and never calls the muxer's start or stop.
                return;
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            int trackIndex = mMuxer.addTrack(format);
            muxerTrack = true;
            // Counts this track as ready; the muxer may still be waiting for the video track.
            mMuxer.start();
            // The buffer holds one sample; if the format gives no max input size, it gets 64 KiB.
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 64 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long lastSourceUs = -1;
            while (mRunning) {
                synchronized (mSync) {
                    // While paused the extractor does not advance, so the music resumes at the
                    // sample where it stopped.
                    while (mPause && mRunning) {
                        mSync.wait();
                    }
                }
                // The muxer starts once the video track is added too; its start() notifies.
                synchronized (mMuxer) {
                    while (!mMuxer.isStarted() && mRunning) {
                        // Waiting on the wrapper object uses the same lock that its synchronized
                        // methods take, so the notifyAll in its start() wakes this wait.
                        mMuxer.wait();
                    }
                }
                int size = extractor.readSampleData(buffer, 0);
                // A negative size means the music has run out, which ends the copy.
                if (size < 0) {
                    break;
                }
                long sourceUs = extractor.getSampleTime();
                // Only the gap between source samples is added, and the first sample adds none, so
                // output starts at zero and a pause adds no gap.
                long step = lastSourceUs < 0 ? 0 : sourceUs - lastSourceUs;
                lastSourceUs = sourceUs;
                // The gap is divided by the speed: at speed 2.0 a 23220 us gap adds 11610 us, and
                // at 0.5 it adds 46440 us.
                mSampleTimeUs += (long) (step / mSpeed);
                // Every sample is flagged as a sync sample.
                info.set(0, size, mSampleTimeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                if (mMuxer.isStarted()) {
                    mMuxer.writeSampleData(trackIndex, buffer, info);
                }
                extractor.advance();
            }
        } catch (InterruptedException e) {
            Log.d(TAG, "stopped");
        } catch (Exception e) {
            Log.e(TAG, "music copy failed", e);
        } finally {
            extractor.release();
            if (muxerTrack) {
                // Balances the start call made after addTrack, so the muxer can stop once the
                // other tracks are done too.
                mMuxer.stop();
            }
        }
    }
}
