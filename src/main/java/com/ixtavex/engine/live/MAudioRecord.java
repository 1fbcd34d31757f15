/*
 * Captures microphone audio through the Oriole engine on a dedicated thread and forwards each
 * block to a push engine, optionally mixing in music playback. getInstance creates a single
 * recorder. The caller starts the thread and sets a push engine before any blocks are read. run
 * configures the mixer, starts the engine and loops: it parks while suspended, reads a block into
 * a direct buffer, copies it into recordData, then hands it to the callback, the push engine and
 * the volume meter. stopThread ends the loop, and run's finally block tears the engine down and
 * clears the singleton.
 */
package com.ixtavex.engine.live;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Looper;
import android.util.Log;

import com.audioengine.Oriole;
import com.audioengine.OrioleListener;
import com.ixtavex.engine.push.BaseEngine;
import com.ixtavex.engine.utils.tlog.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MAudioRecord extends Thread implements OrioleListener {
    private static String TAG = "MAudioRecord";
    private static Object object = new Object();
    /**
     * Set both by getInstance and by the constructor, and cleared in run's finally block, so once
     * the thread has finished, getInstance builds a fresh recorder instead of returning a thread
     * that cannot be started again.
     */
    private static volatile MAudioRecord instance;

    private BaseEngine pushEngine;
    private int mSampleRate = 44100;
    private int mChannel = AudioFormat.CHANNEL_IN_STEREO;
    private int mSampBit = AudioFormat.ENCODING_PCM_16BIT;
    // 缓存
    private int nKMallocTimes = 10;
    /**
     * Block size in bytes: it sizes recordData and outdata and is the length requested on every
     * read.
     */
    private int nInputAACSize = 8192;
    public byte[] recordData;
    /**
     * Direct buffer that the native read fills; after each read its bytes are copied into
     * recordData and its position is reset.
     */
    public ByteBuffer outdata;
    private Oriole mYaguaudio = null;
    private AudioInterface audioInterface = null;
    /**
     * 录音标志
     */
    private boolean startRecord = false;
    /**
     * 线程暂停标志
     */
    private boolean theadSuspend = false;
    /**
     * 频谱音量
     */
    private int mSpectrumVolume = 0;
    private Context mContext;
    /**
     * Updated both by the music control methods and by the engine's onMusicStart and onMusicStop
     * callbacks, so it also follows starts and stops reported by the engine itself.
     */
    private boolean mIsmusicStart = false;

    /**
     * Ordinals serve as mixer input indices: 0 for music, 1 for speech. setMute and setVolume take
     * the same raw indices.
     */
    public enum InputChannal {
        MusicChannal,
        SpeechChannal;

        private InputChannal() {
        }
    }

    private AudioDataCallbackInterface audioDataCallbackInterface = null;

    public interface AudioDataCallbackInterface {
        void audioDataCallback(byte[] data);
    }

    /**
     * The push engine is null when created through getInstance, so setPushEngine must be called
     * before the loop reads any audio. startRecord starts true so that run enters its loop.
     */
    private MAudioRecord(BaseEngine pushEngine, Context context, int nInputAACSize) {
        mContext = context;
        startRecord = true;
        this.nInputAACSize = nInputAACSize;
        recordData = new byte[nInputAACSize];
        this.outdata =  ByteBuffer.allocateDirect(nInputAACSize);
        this.pushEngine = pushEngine;
        instance = this;
        Log.d(TAG, "mudu MAudioRecord() before");
        mYaguaudio = Oriole.getInstance();
        mYaguaudio.create(Oriole.getMobilInfo(context));
        Log.d(TAG, "mudu MAudioRecord() after");
    }

    /**
     * nInputAACSize only matters on first creation; later calls return the existing recorder with
     * its original block size.
     */
    public static MAudioRecord getInstance(Context context, int nInputAACSize) {
        synchronized (object) {
            if (instance == null) {
                instance = new MAudioRecord(null, context, nInputAACSize);
            }
            return instance;
        }
    }

    public void changedWorkMode(int param) {
        if (mYaguaudio != null) {
            mYaguaudio.changedMode(param);
        }
    }

    public int enableReverb(boolean enable){
        return mYaguaudio.enableReverb(enable);
    }

    public void setAudioProcess(boolean enable) {
    }

    public void setAudioInterface(AudioInterface audioInterface) {
        this.audioInterface = audioInterface;
    }

    public AudioInterface getAudioInterface(){
        return audioInterface;
    }

    public int getChannel() {
        return this.mChannel;
    }

    public boolean getIsmusicStart() {
        return this.mIsmusicStart;
    }

    public BaseEngine getPushEngine() {
        return pushEngine;
    }


    public int getSampleRate() {
        return this.mSampleRate;
    }

    public void musicPause() {
        if (mYaguaudio != null) {
            this.mIsmusicStart = false;
            mYaguaudio.pauseMusic();
        }
    }

    public void musicStart(String pathname) {
        if (mYaguaudio != null) {
            this.mIsmusicStart = true;
            mYaguaudio.playMusic(pathname,Oriole.getDuration(pathname));
        }
    }

    public void musicStop() {
        if (mYaguaudio != null) {
            this.mIsmusicStart = false;
            mYaguaudio.stopMusic();
        }
    }

    @Override
    public void onMusicStart() {
        this.mIsmusicStart = true;
        Log.d(TAG, "mudu SendMusicStartMessage");
    }

    @Override
    public void onMusicStop() {
        this.mIsmusicStart = false;
        Log.d(TAG, "mudu SendMusicStopMessage");
    }

    public void playSoundsnap(String pathname) {
        mYaguaudio.playSoundsnap(pathname,Oriole.getDuration(pathname));
    }

    public void resumeMusic() {
        if (mYaguaudio != null) {
            this.mIsmusicStart = true;
            mYaguaudio.startMusic();
        }
    }

    /**
     * Restarts the engine, then clears the flag and calls notify under the same monitor that run
     * waits on, so a parked loop wakes and resumes reading.
     */
    public void resumeThread() {
        synchronized (this) {
            Logger.e(TAG, "resumeThread");
            if(mYaguaudio != null) {
                Logger.i(TAG, "resumeThread mYaguaudio != null");
            mYaguaudio.start();
            }
            this.theadSuspend = false;
            notify();
        }
    }

    @Override
    public void run() {
        // Before the loop, both mixer inputs are enabled at gain 100, the output gain is set to
        // 100 and the engine is put in mode 1.
        if (mYaguaudio != null) {
            mYaguaudio.setOrioleListener(this);
            if (this.mYaguaudio != null) {
                this.mYaguaudio.enableMixerInput(InputChannal.MusicChannal.ordinal(), true);
                this.mYaguaudio.enableMixerInput(InputChannal.SpeechChannal.ordinal(), true);
                this.mYaguaudio.setMixerInputGain(InputChannal.MusicChannal.ordinal(), 100);
                this.mYaguaudio.setMixerInputGain(InputChannal.SpeechChannal.ordinal(), 100);
                this.mYaguaudio.setMixerOutputGain(0, 100);
                mYaguaudio.changedMode(1);
            }
        }

        try {
            if (mYaguaudio != null) {
                Log.d(TAG, "mudu mYaguaudio.start()");
                int res = mYaguaudio.start();
                Log.d(TAG, "mudu mYaguaudio.start() res = " + res);
            }
            Log.i(TAG, "----------------------------AudioRecord is start------------------------------------");
            Logger.i(TAG, "----------------------------AudioRecord is start------------------------------------");
            while (true) {
                if (this.startRecord) {
                    synchronized (this) {
                        // An interrupt from stopThread while parked here raises
                        // InterruptedException, which the catch below absorbs before the finally
                        // block runs.
                        while (theadSuspend) {
                            wait();
                        }
                    }
                    // Blocks are only read while a push engine is set; until then the loop spins
                    // without reading.
                    if (pushEngine != null) {
                        Log.e("AudioRecord", "--------------mYaguaudio.orioleDataBlockRead before ------ ");
                        Logger.e("AudioRecord", "--------------mYaguaudio.orioleDataBlockRead before ------ ");
                        int len = mYaguaudio.orioleDataBlockRead(outdata, 0, nInputAACSize);
                        Log.e("AudioRecord", "--------------mYaguaudio.orioleDataBlockRead after ------ " + len);
                        Logger.e("AudioRecord", "--------------mYaguaudio.orioleDataBlockRead after ------ " + len);
                        // The whole block is copied whatever len is, and clear puts the position
                        // back to 0 so the next read fills the buffer from the start.
                        outdata.get(recordData, 0, recordData.length);
                        ((Buffer) outdata).clear();

                        // The callback receives the full array, even when len is smaller than the
                        // block or not positive.
                        if (audioDataCallbackInterface != null) {
                            audioDataCallbackInterface.audioDataCallback(recordData);
                        }

                        if (len > 0 && pushEngine != null) {
                            Log.e("MAudioRecord", "---------------audio run length = " + len);
                            Logger.e("MAudioRecord", "---------------audio run length = " + len);
                            // The timestamp is wall-clock milliseconds taken at push time, not at
                            // capture.
                            pushEngine.pushAudioData(recordData, len, System.currentTimeMillis());
                            getVolume(recordData, len);
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on a normal exit or after an exception: it stops and destroys the engine, drops
            // the references and clears instance so that getInstance creates a new recorder.
            if (mYaguaudio != null) {
                mYaguaudio.stop();
                mYaguaudio.destroy();
                mYaguaudio = null;
            }
            recordData = null;
            pushEngine = null;
            mContext = null;
            instance = null;
            Log.i(TAG, "----------------------------AudioRecord is stop------------------------------------");
            Logger.i(TAG, "----------------------------AudioRecord is stop------------------------------------");
        }
    }

    public void setAudioDataCallbackInterface(AudioDataCallbackInterface audioDataCallbackInterface) {
        this.audioDataCallbackInterface = audioDataCallbackInterface;
    }

    /**
     * Muting disables the mixer input rather than zeroing its gain, so the gain set through
     * setVolume is kept for when the input is unmuted.
     */
    public void setMute(int inputChannel, boolean mute) {
        if(null != mYaguaudio) {
            mYaguaudio.enableMixerInput(inputChannel, !mute);
        }
    }

    public void setPushEngine(BaseEngine pushEngine) {
        this.pushEngine = pushEngine;
    }

    public void setVolume(int inputChannel, int gain) {
        if(null != mYaguaudio) {
            mYaguaudio.setMixerInputGain(inputChannel, gain);
        }
    }

    public void stopSoundsnap() {
        mYaguaudio.stopSoundsnap();
    }

    /**
     * Clearing the suspend flag first stops the loop from parking again. Off the main thread this
     * interrupts this recorder thread; on the main thread it interrupts the instance. Either way,
     * the loop exits at its next startRecord check.
     */
    public void stopThread() {
        Logger.e(TAG, "stopThread");
        theadSuspend = false;
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {
            this.interrupt();
        } else if (instance != null) {
            instance.interrupt();
        }
        this.startRecord = false;
    }

    /**
     * The flag only takes effect when the loop next checks it. resumeThread restarts the engine
     * and wakes the loop.
     */
    public void suspendThread() {
        this.theadSuspend = true;
        if (this.mYaguaudio != null) {
            this.mYaguaudio.stop();
        }
    }

    /**
     * The current voice effect is disabled and released before a new one is initialised with index
     * and re-enabled.
     */
    public void voiceChange(int index) {
        mYaguaudio.enableVoiceChange(false);
        mYaguaudio.releaseVoiceChange();
        mYaguaudio.initVoiceChange(index);
        mYaguaudio.enableVoiceChange(true);
    }

    /**
     * Treats data as little-endian 16-bit PCM. length >> 1 is the sample count, and only every
     * fourth sample is checked: for 8192 bytes that gives 4096 samples, of which samples 0, 4 …
     * 4092 (1024 in all) are tested for the peak absolute value.
     */
    private void getVolume(byte[] data, int length) {
        short sMaxSound = 0;
        int sampleBit = length >> 1;
        for (int i = 0; i < sampleBit; i += 4) {
            int pos = i << 1;
            short us = (short) (data[pos] + (data[pos + 1] << 8));
            if (us < (short) 0) {
                us = (short) (-us);
            }
            if (sMaxSound < us) {
                sMaxSound = us;
            }
        }
        // The peak is scaled to 0..99 and averaged with the previous value. For example, with a
        // previous value of 40 and a peak of 16384, 16384*100>>15 = 50, and (40+50)>>1 = 45; the
        // result is clamped to 0..100.
        mSpectrumVolume += ((sMaxSound * 100) >> 15);
        mSpectrumVolume = Math.max(0, mSpectrumVolume);
        mSpectrumVolume = mSpectrumVolume >> 1;
        mSpectrumVolume = Math.min(100, mSpectrumVolume);
        if (audioInterface != null)
            audioInterface.volumeChange(mSpectrumVolume);
    }

    public interface AudioInterface {
        void volumeChange(int volume);

    }
}
