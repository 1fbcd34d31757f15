/*
 * Runs a scan loop between the main thread and a background decode thread. The constructor builds
 * zxing hints, starts DecodeThread, starts the camera preview and asks for the first frame. The
 * camera manager delivers each frame to the decode thread's handler as MSG_DECODE; DecodeThread
 * crops and decodes it, then posts MSG_DECODE_SUCCEEDED with the Result, or MSG_DECODE_FAILED,
 * back to this handler. A failure asks for the next frame, while a success hands the result to the
 * activity and asks for nothing more. quitSynchronously stops the preview and ends the decode
 * thread's looper.
 */
package com.huawei.android.klt.widget.qrcode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import app.host.res.scan.camera.CameraManager;

/**
 * 扫码页的消息循环：相机预览帧交给解码线程，解出结果回到主线程交给页面，解不出就再要一帧；
 * 页面暂停时 quitSynchronously 停掉解码线程和预览。
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * Message codes shared by both handlers: MSG_DECODE and MSG_QUIT go to the decode thread, and
     * the other two come back to this handler.
     */
    public static final int MSG_DECODE = 1;
    public static final int MSG_DECODE_SUCCEEDED = 2;
    public static final int MSG_DECODE_FAILED = 3;
    public static final int MSG_QUIT = 4;

    /**
     * PREVIEW while a frame is requested or being decoded, SUCCESS after a result, DONE after
     * quitSynchronously; only the guard in restartPreviewAndDecode reads it.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public final CaptureActivity activity;
    public final CameraManager cameraManager;
    public final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        // Bound to the main looper, so results and activity calls run on the UI thread whichever
        // thread creates the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // The base hints are copied into a fresh map, so the formats and charset added below never
        // change the caller's map.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // With no formats, or an empty collection, only QR codes are searched for.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The thread is started before restartPreviewAndDecode, whose getHandler call blocks until
        // run has created the decode handler.
        decodeThread = new DecodeThread(this, cameraManager, hints);
        decodeThread.start();
        // Setting SUCCESS first lets the guard in restartPreviewAndDecode pass for the first frame
        // request.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_DECODE_SUCCEEDED:
                state = State.SUCCESS;
                // The decode thread makes no bitmap, so null goes with the result, and no further
                // frame is requested after a success.
                activity.handleDecode((Result) message.obj, null, 1.0f);
                break;
            case MSG_DECODE_FAILED:
                // 这一帧没解出来，再要一帧
                state = State.PREVIEW;
                // The frame goes to the decode thread's handler, so only one frame is in flight at
                // a time.
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
                break;
            default:
                break;
        }
    }

    public void quitSynchronously() {
        // DONE keeps restartPreviewAndDecode from asking for frames, and stopping the preview
        // before MSG_QUIT stops new frames reaching a looper that is ending.
        state = State.DONE;
        cameraManager.stopPreview();
        Message.obtain(decodeThread.getHandler(), MSG_QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the decode thread to leave its loop; an interrupt restores
            // the flag instead of propagating.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // A result or failure posted before the thread quit would otherwise still reach
        // handleMessage and call into the activity or request another frame.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        // Acts only after a success or at construction, so repeated calls while a frame is pending
        // never request a second one.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
            ViewfinderView viewfinderView = activity.getViewfinderView();
            if (viewfinderView != null) {
                viewfinderView.drawViewfinder();
            }
        }
    }

    /**
     * 解码线程：把预览帧按取景框裁出亮度数据，用 zxing 解码
     */
    public static final class DecodeThread extends Thread {
        /**
         * Main-thread handler that receives every decode result.
         */
        private final Handler resultHandler;
        private final CameraManager cameraManager;
        private final MultiFormatReader reader = new MultiFormatReader();
        private final Object lock = new Object();
        private Handler handler;

        DecodeThread(Handler resultHandler, CameraManager cameraManager, Map<DecodeHintType, Object> hints) {
            this.resultHandler = resultHandler;
            this.cameraManager = cameraManager;
            reader.setHints(hints);
        }

        /**
         * The caller may arrive before run has reached Looper.prepare, so it waits on lock until
         * the handler exists. It returns null if the waiting thread is interrupted.
         */
        public Handler getHandler() {
            synchronized (lock) {
                while (handler == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            // The looper must exist before a Handler can bind to it; notifyAll then wakes any
            // getHandler caller.
            Looper.prepare();
            synchronized (lock) {
                handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        if (message.what == MSG_DECODE) {
                            // The frame bytes arrive in obj, with the frame width and height in
                            // arg1 and arg2.
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == MSG_QUIT) {
                            Looper looper = Looper.myLooper();
                            if (looper != null) {
                                // Ending the looper lets Looper.loop return and run finish, which
                                // is what the join in quitSynchronously waits for.
                                looper.quit();
                            }
                        }
                    }
                };
                lock.notifyAll();
            }
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            Result result = null;
            // A null frame, or a null source from the camera manager, skips decoding and counts as
            // a failure, so the loop still asks for another frame.
            PlanarYUVLuminanceSource source = data == null ? null : cameraManager.buildLuminanceSource(data, width, height);
            if (source != null) {
                try {
                    // decodeWithState reuses the hints set in the constructor rather than
                    // reloading them per frame. The reset in finally clears the reader between
                    // frames whether or not decoding threw.
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (ReaderException ignored) {
                    // no code in this frame
                } finally {
                    reader.reset();
                }
            }
            if (result != null) {
                // Exactly one message goes back per frame, which keeps the request-decode-reply
                // cycle alive.
                Message.obtain(resultHandler, MSG_DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                Message.obtain(resultHandler, MSG_DECODE_FAILED).sendToTarget();
            }
        }
    }
}
