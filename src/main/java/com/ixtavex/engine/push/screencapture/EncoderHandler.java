/*
 * Relays work to a screen-capture texture encoder on the thread whose Looper this handler is bound
 * to, routing each message by its integer `what` to the matching encoder method. The encoder is
 * held only through a weak reference, so a pending message never keeps it alive. If the encoder
 * has been collected, the message is dropped with a warning. Frame messages carry their 64-bit
 * timestamp split across the two int arguments.
 */
package com.ixtavex.engine.push.screencapture;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 在线程产生的消息处理
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class EncoderHandler extends Handler {
    private static final String TAG = "VideoEncoderHandler";
    /**
     * Weak so that queued messages do not keep the encoder reachable; it is checked for null on
     * every message.
     */
    private final WeakReference<TextureScreenEncoder> weakEncoder;


    public EncoderHandler(TextureScreenEncoder encoder) {
        weakEncoder = new WeakReference<>(encoder);
    }

    /**
     * Dispatches a message to the encoder.
     *
     * @throws RuntimeException if the message type is unknown.
     */
    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        Object obj = msg.obj;
        TextureScreenEncoder encoder = weakEncoder.get();
        if (encoder == null) {
            Log.w(TAG, "EncoderHandler.handleMessage: encoder is null");
            return;
        }

        // Any `what` other than 0, 1, 2, 3, 6 or 7 reaches the default branch and throws on the
        // handler thread.
        switch (what) {
            case 0: // start recording
                encoder.handleStartRecording((TextureScreenEncoder.EncoderConfig) msg.obj);
                break;
            case 1: // stop recording
                encoder.handleStopRecording();
                break;
            case 2: // frame available
                // Rebuilds the timestamp with `arg1` as the high 32 bits and `arg2` as the low 32.
                // The mask stops sign extension: `arg1`=1 and `arg2`=-1 give 8589934591, whereas
                // without the mask the result would be -1.
                long timestamp = (((long) msg.arg1) << 32) | (((long) msg.arg2) & 0xffffffffL);
                encoder.handleFrameAvailable((float[]) obj, timestamp);
                break;
            case 3: // update size
                encoder.handleUpdateSize((Map) obj);
                break;
            case 6: // exit loop
                Log.d(TAG, "Exit encoder loop");
                // Quits the Looper of the thread running this handler, which ends that thread's
                // message loop.
                Looper.myLooper().quit();
                break;
            case 7: // stop
                encoder.handleStop();
                break;
            default:
                throw new RuntimeException("Unhandled msg what=" + what);
        }
    }
}
