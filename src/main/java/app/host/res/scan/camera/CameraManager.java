/*
 * Owns one android.hardware.Camera for a barcode scanner; most methods synchronize on the
 * instance. openDriver opens the camera once, picks a preview size and focus mode, and binds the
 * surface. startPreview and requestPreviewFrame then deliver one frame at a time to a Handler,
 * which must ask again for every later frame. buildLuminanceSource cuts the scan box out of such a
 * frame for ZXing. The box is computed in screen pixels, mapped into the preview, and both results
 * are cached until close.
 */
package app.host.res.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for the code scanner: opens it onto a preview surface, hands single preview
 * frames to a decode handler, switches the torch, and knows the framing rectangle (the scan box)
 * in screen and preview coordinates.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    public static final String TAG = "CameraManager";
    /**
     * Bounds in pixels on the side of the scan box: a 320 px wide screen gives 200, raised to 240;
     * a 2000 px wide one gives 1250, capped at 1200.
     */
    public static final int MIN_FRAME = 240;
    public static final int MAX_FRAME = 1200;

    public final Context context;
    public Camera camera;
    public boolean previewing;
    public Point screenResolution;
    public Point previewResolution;
    public Rect framingRect;
    public Rect framingRectInPreview;
    public Handler previewHandler;
    public int previewMessage;

    public CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // Only the first call opens and configures the camera; later calls only rebind the preview
        // to the given holder.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("cannot open the camera", e);
            }
            if (camera == null) {
                throw new IOException("no back camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
            // bestPreviewSize compares only the long-to-short ratio of this screen size, so the
            // screen's orientation does not matter there.
            previewResolution = bestPreviewSize(parameters, screenResolution);
            parameters.setPreviewSize(previewResolution.x, previewResolution.y);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // A refused parameter set is logged and the camera keeps its own defaults, so opening
            // still succeeds.
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                Log.w(TAG, "camera refused the parameters: " + e.getMessage());
            }
            // Rotates only the on-screen preview by 90 degrees; the frame bytes stay unrotated,
            // which is why getFramingRectInPreview swaps the axes.
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void close() {
        if (camera != null) {
            // The preview is stopped before release, and the cached rects are dropped so the next
            // open recomputes them; both resolutions stay until openDriver replaces them.
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
        // Cleared even when the preview was not running, so a frame already on its way finds no
        // target and is dropped.
        previewHandler = null;
    }

    /**
     * The next preview frame goes to the handler as message what (data, width, height)
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            // The handler is read when the frame arrives, not when it is requested, and it is
            // cleared after one send. The message carries the width in arg1, the height in arg2
            // and the frame bytes in obj.
            camera.setOneShotPreviewCallback((data, cam) -> {
                Handler target = previewHandler;
                Point size = previewResolution;
                if (target != null && size != null) {
                    target.obtainMessage(previewMessage, size.x, size.y, data).sendToTarget();
                    previewHandler = null;
                }
            });
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // Parameters are written only on a real change, so repeated sensor events do not
        // reconfigure the camera each time.
        if (modes != null && modes.contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * The scan box on the screen: 5/8 of the screen's width, square, centered
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // On a 1080x1920 screen: 1080*5/8 = 675 is inside the bounds, left = (1080-675)/2 =
            // 202, top = (1920-675)/3 = 415, giving (202, 415, 877, 1090), above the vertical
            // middle.
            int size = Math.max(MIN_FRAME, Math.min(MAX_FRAME, metrics.widthPixels * 5 / 8));
            int left = (metrics.widthPixels - size) / 2;
            int top = (metrics.heightPixels - size) / 3;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /**
     * The scan box in the coordinates of the (landscape) preview frames
     */
    public synchronized Rect getFramingRectInPreview() {
        // Stays null until openDriver has set both resolutions; buildLuminanceSource then uses the
        // whole frame.
        if (framingRectInPreview == null && previewResolution != null && screenResolution != null) {
            // With the box above, a 1920x1080 preview and a 1080x1920 screen, both scales are 1,
            // so the result is (415, 202, 1090, 877), with the axes exchanged.
            Rect rect = new Rect(getFramingRect());
            // The preview is landscape and the screen portrait: x and y swap.
            framingRectInPreview = new Rect(
                    rect.top * previewResolution.x / screenResolution.y,
                    rect.left * previewResolution.y / screenResolution.x,
                    rect.bottom * previewResolution.x / screenResolution.y,
                    rect.right * previewResolution.y / screenResolution.x);
        }
        return framingRectInPreview;
    }

    /**
     * The part of a preview frame inside the scan box, for ZXing
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // The width and height come from the message sent by requestPreviewFrame, which takes them
        // from previewResolution, the same size this rect was scaled to.
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    public static Point bestPreviewSize(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        // Returned when no listed size qualifies: the camera's current size, or the screen swapped
        // to landscape.
        Point best = current == null ? new Point(screen.y, screen.x) : new Point(current.width, current.height);
        if (sizes == null) {
            return best;
        }
        // the screen in landscape, as the preview frames come
        double ratio = (double) Math.max(screen.x, screen.y) / Math.min(screen.x, screen.y);
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes under 480x320 pixels are skipped whatever their ratio.
            if (size.width * size.height < 480 * 320) {
                continue;
            }
            // The closest aspect ratio wins and a tie goes to the wider size: for a 16:9 screen,
            // 1280x720 and 1920x1080 both differ by 0, and 1920x1080 is kept.
            double diff = Math.abs((double) size.width / size.height - ratio);
            if (diff < bestDiff || (diff == bestDiff && size.width > best.x)) {
                bestDiff = diff;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }
}
