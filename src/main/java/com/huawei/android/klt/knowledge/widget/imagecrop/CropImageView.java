/*
 * Holds the picture's placement in one Matrix, imageMatrix. fitImage resets it whenever the
 * picture, the view size or the frame size changes, gestures post moves and scales onto it, and
 * keepFrameCovered corrects it after each gesture. focusRect, set only by fitImage, is shared by
 * drawing, covering and cropping. Cropping inverts the matrix to map the frame back to bitmap
 * pixels, and saving scales and writes that crop on a new thread and then posts the outcome to the
 * main looper.
 */
package com.huawei.android.klt.knowledge.widget.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows a picture under a crop frame (a rectangle or a circle of the focus size, centred); the
 * picture is moved with a finger and scaled with two, and always covers the frame. The part under
 * the frame is saved at the asked size into a folder, off the main thread; the listener hears the
 * saved file (or the failure) on the main thread.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * Values for focusStyle; any value other than STYLE_CIRCLE draws a rectangle frame.
     */
    public static final int STYLE_RECTANGLE = 0;
    public static final int STYLE_CIRCLE = 1;

    public int focusStyle = STYLE_RECTANGLE;
    /**
     * Frame size in view pixels, clamped to the view by updateFocusRect. Writing these public
     * fields directly skips the refit that the setters do.
     */
    public int focusWidth = 250;
    public int focusHeight = 250;
    /**
     * Read on the main thread only when a save finishes, so a listener set after saveCroppedBitmap
     * starts still hears that save's outcome.
     */
    public OnBitmapSaveCompleteListener saveListener;

    private final Matrix imageMatrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(Color.parseColor("#AF000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the pinch focus, so the point between the fingers stays in place.
                // keepFrameCovered then undoes any shrinking or shifting that would uncover the
                // frame.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setFocusStyle(int focusStyle) {
        this.focusStyle = focusStyle;
        invalidate();
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
        // Refitting discards any move or zoom the user made.
        fitImage();
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.saveListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each new picture starts fitted to the frame. Before layout, fitImage returns early and
        // the fit happens in onSizeChanged instead.
        fitImage();
    }

    /**
     * The picture turned by the given degrees (as its EXIF orientation says), or itself for none.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Any multiple of 360, including 0, returns the same instance; otherwise a new filtered
        // bitmap is made.
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void updateFocusRect() {
        // Clamps the frame to the view and centres it. For example, a 1080x1920 view with the
        // 250x250 default gives left 415, top 835, right 665 and bottom 1085.
        float width = Math.min(focusWidth, getWidth());
        float height = Math.min(focusHeight, getHeight());
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        focusRect.set(left, top, left + width, top + height);
    }

    /**
     * Scales the picture so that it just covers the frame, centred on it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateFocusRect();
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Taking the larger ratio makes the picture cover the frame on both axes. For example, a
        // 1000x500 picture and a 250x250 frame give max(0.25, 0.5) = 0.5, so the picture becomes
        // 500x250 with its sides overhanging.
        float scale = Math.max(focusRect.width() / dw, focusRect.height() / dh);
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        // Translates after scaling so that the scaled picture's centre lands on the frame's
        // centre. With the numbers above, the picture starts 125 pixels to the left of the frame.
        imageMatrix.postTranslate(focusRect.centerX() - dw * scale / 2f, focusRect.centerY() - dh * scale / 2f);
        setImageMatrix(imageMatrix);
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        return bounds;
    }

    private void keepFrameCovered() {
        if (getDrawable() == null) {
            return;
        }
        RectF bounds = imageBounds();
        // If a pinch shrank the picture below the frame, it is scaled back up about the frame
        // centre by the larger of the two needed ratios. The bounds are then read again for the
        // shift below.
        if (bounds.width() < focusRect.width() || bounds.height() < focusRect.height()) {
            float scale = Math.max(focusRect.width() / bounds.width(), focusRect.height() / bounds.height());
            imageMatrix.postScale(scale, scale, focusRect.centerX(), focusRect.centerY());
            bounds = imageBounds();
        }
        float dx = 0;
        float dy = 0;
        // Each axis is shifted at most once: a gap at the left or top pulls the picture back,
        // otherwise a gap at the right or bottom pushes it back.
        if (bounds.left > focusRect.left) {
            dx = focusRect.left - bounds.left;
        } else if (bounds.right < focusRect.right) {
            dx = focusRect.right - bounds.right;
        }
        if (bounds.top > focusRect.top) {
            dy = focusRect.top - bounds.top;
        } else if (bounds.bottom < focusRect.bottom) {
            dy = focusRect.bottom - bounds.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first. Panning runs only for one-finger events while
        // no pinch is in progress, so a two-finger gesture only scales.
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = event.getX();
                lastY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                keepFrameCovered();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect.isEmpty()) {
            return;
        }
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path frame = new Path();
        if (focusStyle == STYLE_CIRCLE) {
            frame.addCircle(focusRect.centerX(), focusRect.centerY(),
                    Math.min(focusRect.width(), focusRect.height()) / 2f, Path.Direction.CW);
        } else {
            frame.addRect(focusRect, Path.Direction.CW);
        }
        // Cutting the frame out of a full-view path leaves the mask covering only the area outside
        // the frame, and the border is then stroked on the frame itself. A circle frame's diameter
        // is the frame's shorter side.
        mask.op(frame, Path.Op.DIFFERENCE);
        canvas.drawPath(mask, maskPaint);
        canvas.drawPath(frame, borderPaint);
    }

    /**
     * The part of the picture under the frame, at the picture's own resolution.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || focusRect.isEmpty()) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        // The inverse matrix maps the frame from view coordinates into the bitmap's own pixel
        // coordinates.
        imageMatrix.invert(inverse);
        RectF area = new RectF(focusRect);
        inverse.mapRect(area);
        // Edges are rounded and clamped to the bitmap. For example, a frame that maps to left -0.4
        // and width 500.6 gives left 0 and width min(bitmapWidth, 501).
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(source.getWidth() - left, Math.round(area.width()));
        int height = Math.min(source.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    /**
     * Saves the part under the frame, scaled to the output size (a circle frame gives a PNG with a
     * clear outside, a rectangle a JPEG), into the folder.
     */
    public void saveCroppedBitmap(File folder, int outputWidth, int outputHeight, boolean circle) {
        // The crop is taken on the calling thread before the worker starts, so it reflects the
        // matrix at the moment of the call.
        Bitmap cropped = getCroppedBitmap();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(folder, "crop_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
            boolean saved = false;
            if (cropped != null) {
                // A zero or negative output size keeps the crop's own size on that axis. For
                // example, 0x400 on a 500x500 crop gives 500x400.
                Bitmap output = Bitmap.createScaledBitmap(cropped, outputWidth > 0 ? outputWidth : cropped.getWidth(),
                        outputHeight > 0 ? outputHeight : cropped.getHeight(), true);
                if (circle) {
                    output = toCircle(output);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    saved = output.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    saved = false;
                }
            }
            // Copied into an effectively final local so the lambda can use it. A null crop leaves
            // it false, so the listener still hears a failure, with a file that was never written.
            boolean result = saved;
            main.post(() -> {
                if (saveListener == null) {
                    return;
                }
                if (result) {
                    saveListener.onBitmapSaved(file);
                } else {
                    saveListener.onBitmapSaveFailed(file);
                }
            });
        }).start();
    }

    private static Bitmap toCircle(Bitmap square) {
        Bitmap out = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Path circle = new Path();
        circle.addCircle(square.getWidth() / 2f, square.getHeight() / 2f,
                Math.min(square.getWidth(), square.getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawBitmap(square, 0, 0, null);
        return out;
    }

    /**
     * Where a save ends: the file written, or the file that could not be.
     */
    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaved(File file);

        void onBitmapSaveFailed(File file);
    }
}
