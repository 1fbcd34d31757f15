/*
 * Captures microphone PCM at 44.1 kHz, stereo, 16-bit, on its own thread and hands each chunk it
 * reads to the engine with a wall-clock timestamp. run() records until stopThread() clears the
 * loop flag. suspendThread and resumeThread pause the loop and wake it through wait and notify on
 * this object.
 */
package com.ixtavex.engine.push;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

public class MPushAudioRecord extends Thread{

    private static String TAG = "MAudioRecord";

    private AudioRecord audioRecord;

    private int mSampleRate     = 44100;		 //44.1K采样率
    private int mChannel        = AudioFormat.CHANNEL_IN_STEREO;
    private int mSampBit        = AudioFormat.ENCODING_PCM_16BIT;

    private int nKMallocTimes   = 10;			 //AudioRecord的buffer大小为AudioRecord.getMinBufferSize获取缓存大小的倍数
    private int nInputAACSize   = 0x2000;        //每次读取8K数据
    private int mMinBufSize     = 0;

    private boolean  startRecord = false;
    /**
     * Checked at the top of each loop pass; suspendThread sets it, and resumeThread or stopThread
     * clears it.
     */
    private boolean  theadSuspend = false;
    private long     lastTime    = 0;

    private BaseEngine pushEngine    = null;

    public byte[] recordData;                     // 音频录制数据buf

    public MPushAudioRecord(BaseEngine pushEngine)
    {
        Log.i(TAG, "MAudioRecord");
        System.out.println( "MAudioRecord" );

        mMinBufSize = AudioRecord.getMinBufferSize(
                mSampleRate,
                mChannel,
                mSampBit);

        // The record buffer is ten times the platform minimum, which gives headroom when reads
        // fall behind.
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,// 从MIC采集音频
                mSampleRate,
                mChannel,
                mSampBit,
                mMinBufSize * nKMallocTimes);

        startRecord = true;

        // One 8192-byte chunk is about 46 ms of audio: 44100 samples × 2 channels × 2 bytes =
        // 176400 bytes per second.
        recordData = new byte[ nInputAACSize ];

        this.pushEngine = pushEngine;
    }


    public int getChannel() {
        return mChannel;
    }

    public BaseEngine getPushEngine() {
        return pushEngine;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public void resumeThread(){
        synchronized (this)
        {
            theadSuspend = false;
            notify();
        }
    }

    public void run(){

        try
        {
            // A newly constructed AudioRecord reports RECORDSTATE_STOPPED; any other state ends
            // the thread without recording.
            if( audioRecord.getRecordingState() !=  AudioRecord.RECORDSTATE_STOPPED )
            {
                Log.e(TAG, "AudioRecord initialized is Error!!");
                return;
            }

            audioRecord.startRecording();

            Log.e(TAG, "----------------------------AudioRecord is start------------------------------------");

            while( startRecord )
            {
                synchronized (this)
                {
                    try {
                        while( theadSuspend )
                            wait();
                    } catch (InterruptedException e) {
                        // An interrupt while paused leaves the loop, so stopThread's interrupt
                        // also ends a suspended thread.
                        break;
                    }
                }

                // The same recordData array is reused and overwritten on every pass, so the engine
                // has to use its contents before the next read returns.
                int ret = audioRecord.read(recordData, 0, nInputAACSize);

                if (ret > 0 && pushEngine != null) {

                    // The timestamp is taken after the read returns, in milliseconds.
                    long recordTime = System.currentTimeMillis();

                    Log.e( "thread", "-------------------------------audio run length = " + ret + "  time = " + recordTime );

                    pushEngine.pushAudioData(recordData, ret, recordTime);
                }
            }

            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            recordData = null;

            Log.e(TAG, "----------------------------AudioRecord is stop------------------------------------");

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void setPushEngine(PushEngine pushEngine) {
        this.pushEngine = pushEngine;
    }

    /**
     * Clears suspension so a paused loop can exit, but does not notify. A thread waiting in wait()
     * leaves through the interrupt.
     */
    public void stopThread()
    {
        theadSuspend = false;

        this.interrupt();

        startRecord = false;
    }

    /**
     * Takes effect at the next loop pass; a read already under way completes and is pushed.
     */
    public void suspendThread(){
        theadSuspend = true;
    }
}
