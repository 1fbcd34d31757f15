/*
 * One matrix, imageMatrix, places the picture for both drawing and cropping. fitImage rebuilds it
 * whenever the view size, the frame size or the picture changes. Drags add translations to it, and
 * cropFrame inverts it to map the frame back into the picture's pixels. onDraw shades everything
 * outside the frame. Saving crops and scales on the calling thread, writes the file on a new
 * thread and posts the outcome to the main thread, so the listener always runs there.
 */
package com.huawei.android.klt.video.widget.imagecrop;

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

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A picture under a crop frame of a set size in the middle of the view. The picture fills the frame
 * at least and can be dragged under it; saveCroppedBitmap writes what the frame covers, at the
 * size asked for, as a JPEG in the given folder and tells the listener.
 */
public class CropImageView extends AppCompatImageView {
    private static final String TAG = "CropImageView";

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveComplete(File file);

        void onBitmapSaveError(File file);
    }

    public Style focusStyle = Style.RECTANGLE;
    /**
     * The wanted frame size in pixels; fitImage shrinks it to the view's size when the view is
     * smaller.
     */
    public int focusWidth = 250;
    public int focusHeight = 250;
    public final RectF focusRect = new RectF();
    public final Matrix imageMatrix = new Matrix();
    public final Paint maskPaint = new Paint();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OnBitmapSaveCompleteListener saveListener;
    public float lastX;
    public float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw the picture through the given matrix alone;
        // any other scale type would ignore both the fit and the drags.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setFocusStyle(Style style) {
        focusStyle = style == null ? Style.RECTANGLE : style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        fitImage();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        saveListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new picture is fitted at once. If the view has no size yet, onSizeChanged fits it
        // again once layout gives it one.
        fitImage();
    }

    /**
     * The picture turned by the given degrees (its EXIF rotation); the same picture for 0.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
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

    /**
     * Centres the frame and scales the picture so it covers the frame, centred under it.
     */
    public final void fitImage() {
        int width = getWidth();
        int height = getHeight();
        // The frame is capped at the view's size, and before layout (size 0) the wanted size is
        // used as it is. For example, focusWidth 250 in a 200-wide view gives a 200-wide frame.
        float frameWidth = Math.min(focusWidth, width > 0 ? width : focusWidth);
        float frameHeight = Math.min(focusHeight, height > 0 ? height : focusHeight);
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        focusRect.set(left, top, left + frameWidth, top + frameHeight);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Taking the larger ratio makes the picture cover the frame in both directions and crops
        // the longer side. For example, a 1000x500 picture and a 250x250 frame give max(0.25, 0.5)
        // = 0.5, so the picture is shown at 500x250.
        float scale = Math.max(frameWidth / drawable.getIntrinsicWidth(), frameHeight / drawable.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        // After scaling, this shifts the picture so its centre lands on the frame's centre. For
        // the 500x250 picture and a frame centred at (150, 150), the shift is (150-250, 150-125) =
        // (-100, 25).
        imageMatrix.postTranslate(focusRect.centerX() - drawable.getIntrinsicWidth() * scale / 2f,
            focusRect.centerY() - drawable.getIntrinsicHeight() * scale / 2f);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves only translate the matrix, so the scale set by fitImage is kept. The clamp
                // that follows undoes any over-drag in the same step, before the matrix is
                // applied.
                imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                keepFrameCovered();
                setImageMatrix(imageMatrix);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the picture back so that it still covers the whole frame.
     */
    public final void keepFrameCovered() {
        RectF image = imageBounds();
        if (image == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // Each axis is clamped on one side only, which works because fitImage made the picture at
        // least as large as the frame. For example, image.left 30 with focusRect.left 25 gives dx
        // = -5.
        if (image.left > focusRect.left) {
            dx = focusRect.left - image.left;
        } else if (image.right < focusRect.right) {
            dx = focusRect.right - image.right;
        }
        if (image.top > focusRect.top) {
            dy = focusRect.top - image.top;
        } else if (image.bottom < focusRect.bottom) {
            dy = focusRect.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    public final RectF imageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Built again on every draw: the whole view as the outer rectangle, then the frame wound
        // the opposite way. Under the default non-zero fill the two windings cancel over the
        // frame, which leaves it unshaded.
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusStyle == Style.CIRCLE) {
            mask.addCircle(focusRect.centerX(), focusRect.centerY(),
                Math.min(focusRect.width(), focusRect.height()) / 2f, Path.Direction.CCW);
        } else {
            mask.addRect(focusRect, Path.Direction.CCW);
        }
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /**
     * What the frame covers, in the picture's own pixels; null without a picture.
     */
    public final Bitmap cropFrame() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        // The inverse matrix maps the frame from view space back into picture pixels. With scale
        // 0.5 and translate (-100, 25), frame left 25 maps to (25 + 100) / 0.5 = 250.
        imageMatrix.invert(inverse);
        RectF area = new RectF(focusRect);
        inverse.mapRect(area);
        // Rounded and clamped to the bitmap, so a frame reaching past the picture's edge is
        // trimmed before createBitmap.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(source.getWidth(), Math.round(area.right));
        int bottom = Math.min(source.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    /**
     * Saves the cropped picture scaled to width x height (a circle crop keeps a transparent PNG);
     * the listener hears back on the main thread.
     */
    public void saveCroppedBitmap(File folder, int width, int height, boolean isCircle, boolean isSaveRectangle) {
        Bitmap cropped = cropFrame();
        // PNG is used only for a circle that is not saved as a rectangle; both the file suffix and
        // the compress format follow this flag.
        boolean png = isCircle && !isSaveRectangle;
        File file = new File(folder, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        if (cropped == null) {
            notifySaved(file, false);
            return;
        }
        // Scaling runs on the calling thread. A zero or negative width or height keeps the crop at
        // its own size.
        Bitmap scaled = width > 0 && height > 0 ? Bitmap.createScaledBitmap(cropped, width, height, true) : cropped;
        // Each call starts its own named thread, so compression and the file write stay off the
        // calling thread.
        new Thread(() -> {
            boolean ok;
            try (FileOutputStream out = new FileOutputStream(file)) {
                ok = scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                LogTool.i(TAG, e.getMessage());
                ok = false;
            }
            notifySaved(file, ok);
        }, TAG).start();
    }

    public final void notifySaved(File file, boolean ok) {
        // Posted to the main looper, so the listener runs on the UI thread even when called from
        // the save thread. The listener is read when the post runs, and a missing listener drops
        // the result.
        mainHandler.post(() -> {
            if (saveListener == null) {
                return;
            }
            if (ok) {
                saveListener.onBitmapSaveComplete(file);
            } else {
                saveListener.onBitmapSaveError(file);
            }
        });
    }
}
