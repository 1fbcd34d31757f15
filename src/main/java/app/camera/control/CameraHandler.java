/*
 * Serializes camera work onto one background looper thread. Each public request method wraps its
 * arguments in a Message and posts it to the handler; dispatchMessage then calls the matching
 * CameraControl method on that thread, in the order the messages come due. Arguments travel in
 * msg.obj, and the two picture flags are packed into arg1 and arg2. Callers get no result back
 * synchronously. After quit ends the looper, posted requests are no longer delivered.
 */
package app.camera.control;

import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;

import app.camera.util.CameraUtils;

/**
 * Runs camera operations on a dedicated handler thread.
 */
public class CameraHandler {

    /**
     * Started in the constructor and owned by this object; its looper backs the handler below.
     */
    public HandlerThread thread;
    public Handler handler;
    public CameraControl camera;

    /**
     * construct
     *
     * @param camera camera control
     */
    public CameraHandler(CameraControl camera) {
        this.camera = camera;

        // The thread must be started before getLooper is called, because the handler is built on
        // that looper.
        thread = new HandlerThread("Widget JCameraThread");
        thread.start();

        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Forwards to the outer class's dispatchMessage, so every request runs on the
                // camera thread rather than on the caller's thread.
                CameraHandler.this.dispatchMessage(msg);
            }
        };
    }

    /**
     * stop the camera
     */
    public void stop() {
        handler.sendEmptyMessage(HandlerWhat.STOP);
    }

    /**
     * pause the camera
     */
    public void pause() {
        handler.sendEmptyMessage(HandlerWhat.PAUSE);
    }

    /**
     * resume the camera
     */
    public void resume() {
        handler.sendEmptyMessage(HandlerWhat.RESUME);
    }

    /**
     * run in handler thread
     *
     * @param msg msg
     */
    public final void dispatchMessage(Message msg) {
        // Message codes not listed here fall through to default and are ignored.
        switch (msg.what) {
            case HandlerWhat.PAUSE:
                camera.pause();
                break;
            case HandlerWhat.RESUME:
                camera.resume();
                break;
            case HandlerWhat.SET_ZOOM:
                // Message.obtain boxed the float from setZoom into a Float, so the cast unboxes it
                // here.
                camera.setZoom(((Float) msg.obj));
                break;
            case HandlerWhat.STOP:
                camera.stop();
                break;
            case HandlerWhat.PREVIEW:
                camera.startPreview();
                break;
            case HandlerWhat.CAPTURE:
                camera.capture();
                break;
            case HandlerWhat.DECODE_LVE_ALL:
                PointF point = (PointF) msg.obj;
                camera.focusAt(point.x, point.y);
                break;
            case HandlerWhat.TAKE_PICTURE:
                // Reverses the packing done in takePicture: arg1 carries the flash flag and arg2
                // the vertical flag, both as ints from CameraUtils.toInt.
                camera.takePicture(CameraUtils.toBoolean(msg.arg1),
                        CameraUtils.toBoolean(msg.arg2),
                        (PreviewController.SnapshotCallback) msg.obj);
                break;
            case HandlerWhat.SET_CALLBACK:
                camera.setCameraCallback((PreviewController.BitmapCallback) msg.obj);
                break;
            case HandlerWhat.SET_HOLDER:
                camera.setPreviewHolder(((SurfaceHolder) msg.obj));
                break;
            case HandlerWhat.QUIT:
                // quitSafely still runs messages that are already due but drops ones scheduled
                // later, such as a zoom request posted less than 20 ms before quit.
                thread.quitSafely();
                break;
            default:
                break;
        }
    }

    /**
     * do focus at (x, y)
     *
     * @param x x
     * @param y y
     */
    public void focusAt(float x, float y) {
        // DECODE_LVE_ALL is private to HandlerWhat, so this method is how outside code asks for a
        // focus; x and y ride in a new PointF.
        Message msg = Message.obtain(handler, HandlerWhat.DECODE_LVE_ALL, new PointF(x, y));
        handler.sendMessage(msg);
    }

    /**
     * quit the handler thread
     */
    public void quit() {
        handler.sendEmptyMessage(HandlerWhat.QUIT);
    }

    /**
     * set preview display surfaceview
     *
     * @param holder SurfaceHolder
     */
    public void setPreviewHolder(SurfaceHolder holder) {
        Message msg = Message.obtain(handler, HandlerWhat.SET_HOLDER, holder);
        handler.sendMessage(msg);
    }

    /**
     * set zoom scale
     *
     * @param scale scale
     */
    public void setZoom(float scale) {
        Message msg = Message.obtain(handler, HandlerWhat.SET_ZOOM, scale);
        // Delivered 20 ms after the call, so any undelayed request posted within those 20 ms, such
        // as capture, reaches the camera before this zoom.
        handler.sendMessageDelayed(msg, 20);
    }

    /**
     * request a capture
     */
    public void capture() {
        handler.sendEmptyMessage(HandlerWhat.CAPTURE);
    }

    /**
     * take a picture
     *
     * @param openFlash openFlash
     * @param isVertical isVertical
     * @param callback PreviewController.SnapshotCallback
     */
    public void takePicture(boolean openFlash, boolean isVertical, PreviewController.SnapshotCallback callback) {
        Message msg = Message.obtain(handler, HandlerWhat.TAKE_PICTURE, callback);
        // The booleans travel as ints in arg1 and arg2, which leaves msg.obj free for the
        // callback.
        msg.arg1 = CameraUtils.toInt(openFlash);
        msg.arg2 = CameraUtils.toInt(isVertical);
        handler.sendMessage(msg);
    }

    /**
     * start camera preview
     */
    public void startPreview() {
        handler.sendEmptyMessage(HandlerWhat.PREVIEW);
    }

    /**
     * set camera callback
     *
     * @param params BitmapCallback
     */
    public void setParams(PreviewController.BitmapCallback params) {
        Message msg = Message.obtain(handler, HandlerWhat.SET_CALLBACK, params);
        handler.sendMessage(msg);
    }

    /**
     * handler message WHAT
     */
    public static class HandlerWhat {
        public static final int PAUSE = 2;
        public static final int RESUME = 4;
        public static final int STOP = 5;
        public static final int QUIT = 11;
        public static final int PREVIEW = 3;
        public static final int CAPTURE = 7;
        public static final int TAKE_PICTURE = 8;
        public static final int SET_CALLBACK = 6;
        public static final int SET_HOLDER = 10;
        public static final int SET_ZOOM = 1;
        /**
         * Private, so only CameraHandler's own focusAt can build this message; all the codes are
         * distinct values from 1 to 11.
         */
        private static final int DECODE_LVE_ALL = 9;
    }
}
