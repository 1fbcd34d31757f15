/*
 * ImageView that paints its image clipped to a circle instead of a rectangle. The image becomes a
 * bitmap wrapped in a clamped BitmapShader, whose matrix centre-crops it into the area inside the
 * border. onDraw fills a circle of radius radius with that shader and strokes a border circle of
 * radius innerRadius. updateShader recomputes the paints, radii and shader matrix after every
 * image, size, border-width or xfer-mode change. Unless fullDisplay is set, both radii are cut to
 * 5/6, and getDrawableRadius exposes the content radius that CameraImageView fits its photo to.
 */
package com.huawei.android.klt.widget.imagecrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.android.klt.core.log.LogTool;

import app.lib.base.host.widget.Styleables;

/**
 * 带蒙板的图片视图
 */
public class MaskImageView extends ImageView {
    private static final String TAG = "MaskImageView";
    /**
     * CENTER_CROP is the only scale type this view accepts; the shader matrix carries it out.
     */
    public static final ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public final RectF contentRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint();
    public final Paint borderPaint = new Paint();

    /**
     * Bitmap fed to the shader; while it is null, updateShader does nothing.
     */
    public Bitmap bitmap;
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public int bitmapHeight;
    public int bitmapWidth;
    /**
     * Radius of the image circle; innerRadius is the radius of the border circle.
     */
    public float radius;
    public float innerRadius;
    public BitmapShader shader;
    public boolean xferMode;
    /**
     * Centre of the last drawn circle, updated in onDraw.
     */
    public int centerX;
    public int centerY;
    public boolean fullDisplay;

    /**
     * ready becomes true at the end of the constructor, and pendingUpdate records an updateShader
     * call made before that.
     */
    public boolean ready;
    public boolean pendingUpdate;

    /**
     * Get a Bitmap from any Drawable
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        // Hands back the drawable's own bitmap rather than a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A 1 × 1 bitmap is enough because the clamped shader stretches its single pixel
                // over the whole circle.
                bitmap = Bitmap.createBitmap(1, 1, DEFAULT_CONFIG);
            } else {
                // Any other drawable without an intrinsic size reports -1, so createBitmap throws
                // IllegalArgumentException. That and OutOfMemoryError are caught here.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    DEFAULT_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    public void logDebug(String info) {
        LogTool.infoWithTag(TAG, info);
    }

    /**
     * Update the shader
     */
    public final void updateShader() {
        // Setter overrides can run from the ImageView constructor before this class's field
        // initializers, while the paints are still null. Returning here leaves them untouched.
        if (!ready) {
            // called before the constructor has finished, defer until it is done
            pendingUpdate = true;
            return;
        }
        if (null == bitmap) {
            return;
        }

        // CLAMP repeats edge pixels wherever the mapped bitmap does not reach.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());

        // For example, a 600 × 600 view with borderWidth 6 gives innerRadius 297, contentRect
        // 6..594 and radius 294. Without fullDisplay these become 247.5 and 245.
        innerRadius = Math.min(((viewRect.height() - borderWidth) / 2.0f), ((viewRect.width() - borderWidth) / 2.0f));

        contentRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);

        radius = Math.min(contentRect.height() / 2.0f, contentRect.width() / 2.0f);

        if (!fullDisplay) {
            radius = radius * 5f / 6f;
            innerRadius = innerRadius * 5f / 6f;
        }

        if (xferMode) {
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        }
        // updateMatrix relies on the bitmap size and contentRect just computed, and on the shader
        // created above.
        updateMatrix();
        invalidate();
    }

    public final void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        // Resets to identity before building the centre-crop transform.
        shaderMatrix.set(null);

        // Cross-multiplied aspect comparison. A bitmap wider than the content area is scaled to
        // its height and centred horizontally; otherwise it is scaled to its width and centred
        // vertically, so the content area is covered. For example, 588 × 588 content with a 1000 ×
        // 500 bitmap gives scale 1.176, width 1176 and dx = −294.
        if (bitmapWidth * contentRect.height() > contentRect.width() * bitmapHeight) {
            scale = contentRect.height() / (float) bitmapHeight;
            dx = (contentRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = contentRect.width() / (float) bitmapWidth;
            dy = (contentRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets round through (int)(v + 0.5), which truncates toward zero for negatives, so −294
        // becomes −293 and then −287 after adding a border of 6.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Calls the superclass directly, since this class's setScaleType only validates.
        super.setScaleType(SCALE_TYPE);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.HostMaskImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(Styleables.HostMaskImageView_hostBorderWidth, 0);
        borderColor = a.getColor(Styleables.HostMaskImageView_hostBorderColor, Color.BLACK);
        xferMode = a.getBoolean(Styleables.HostMaskImageView_hostXferMode, false);
        fullDisplay = a.getBoolean(Styleables.HostMaskImageView_hostFullDisplay, false);
        a.recycle();

        // Any updateShader request made during the superclass constructor runs now that the fields
        // are initialized, and the flag is cleared afterwards.
        ready = true;
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = !pendingUpdate;
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public float getDrawableRadius() {
        return radius;
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    public boolean getXfermode() {
        return xferMode;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn without an image. super.onDraw is never called, so only the two circles
        // appear.
        if (getDrawable() == null) {
            return;
        }

        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        logDebug(String.format("onDraw Circle(%s,%s) radius=%s", centerX, centerY, radius));
        // draw the inner bitmap
        canvas.drawCircle(centerX, centerY, radius, bitmapPaint);
        // draw the border
        canvas.drawCircle(centerX, centerY, innerRadius, borderPaint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Radii and contentRect depend on the view size, so the shader is rebuilt on every size
        // change. This keeps the radius that CameraImageView reads in step with the view.
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Only the paint colour changes, so no shader rebuild is needed.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Border width moves contentRect and both radii, so the shader is rebuilt.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // drawableToBitmap may return null, in which case updateShader keeps the previous shader.
        bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other type throws. CENTER_CROP itself is accepted without being stored, since
        // getScaleType always reports it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public void setXfermode(boolean xfermode) {
        if (xfermode == this.xferMode) {
            return;
        }

        this.xferMode = xfermode;
        updateShader();
    }
}
