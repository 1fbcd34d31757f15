/*
 * start returns -1 until create has run, and destroy clears both flags. A started read sleeps for
 * the block's playing time, at least 1 ms: 4096 bytes take 23 ms at 176,400 bytes a second. Mode,
 * gain and effect calls are only stored or dropped.
 */
package com.audioengine;

import android.content.Context;
import android.os.Build;

import java.nio.ByteBuffer;

/**
 * Stand-in for the native audio engine (com.audioengine, not served; its capture, mixer and effects
 * run in native code on a device). Only the members the live push engine calls. While started it
 * hands out silent 16-bit stereo blocks at the pace of a 44.1 kHz capture; music, sound snaps,
 * reverb and voice change only keep their state.
 */
public class Oriole {
    private static final int BYTES_PER_SECOND = 44100 * 2 * 2;
    private static Oriole sInstance;

    private OrioleListener mListener;
    private volatile boolean mStarted;
    private boolean mCreated;
    private int mMode;
    private final boolean[] mInputEnabled = new boolean[2];
    private final int[] mInputGain = new int[2];
    private int mOutputGain;

    public static synchronized Oriole getInstance() {
        if (sInstance == null) {
            sInstance = new Oriole();
        }
        return sInstance;
    }

    /** The device description handed to create(). */
    public static String getMobilInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.SDK_INT;
    }

    /** Length of a music file in milliseconds; not known without the native decoder. */
    public static long getDuration(String path) {
        return 0;
    }

    public void create(String mobileInfo) {
        mCreated = true;
    }

    public void destroy() {
        mStarted = false;
        mCreated = false;
    }

    public int start() {
        if (!mCreated) {
            return -1;
        }
        mStarted = true;
        return 0;
    }

    public void stop() {
        mStarted = false;
    }

    public void setOrioleListener(OrioleListener listener) {
        mListener = listener;
    }

    public void changedMode(int mode) {
        mMode = mode;
    }

    public void enableMixerInput(int input, boolean enable) {
        mInputEnabled[input] = enable;
    }

    public void setMixerInputGain(int input, int gain) {
        mInputGain[input] = gain;
    }

    public void setMixerOutputGain(int output, int gain) {
        mOutputGain = gain;
    }

    /**
     * Fills len bytes of the buffer at offset (its position is left as it is) with one block of
     * silence, taking as long as that block lasts; returns len, or 0 when not started.
     */
    public int orioleDataBlockRead(ByteBuffer buffer, int offset, int len) {
        try {
            Thread.sleep(Math.max(1, len * 1000L / BYTES_PER_SECOND));
        } catch (InterruptedException e) {
            // stopThread interrupts the capture thread; the caller then sees its stop flag
            return 0;
        }
        if (!mStarted) {
            return 0;
        }
        for (int i = 0; i < len; i++) {
            buffer.put(offset + i, (byte) 0);
        }
        return len;
    }

    public void playMusic(String path, long duration) {
        if (mListener != null) {
            mListener.onMusicStart();
        }
    }

    public void pauseMusic() {
    }

    public void startMusic() {
    }

    public void stopMusic() {
        if (mListener != null) {
            mListener.onMusicStop();
        }
    }

    public void playSoundsnap(String path, long duration) {
    }

    public void stopSoundsnap() {
    }

    public int enableReverb(boolean enable) {
        return 0;
    }

    public void initVoiceChange(int index) {
    }

    public void enableVoiceChange(boolean enable) {
    }

    public void releaseVoiceChange() {
    }
}
