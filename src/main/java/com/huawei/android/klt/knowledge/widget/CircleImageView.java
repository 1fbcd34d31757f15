/*
 * Draws an image view's drawable clipped to a circle (shapeType 1) or a rounded rectangle
 * (shapeType 2), then adds a press overlay and an optional border. With shapeType 0 it draws as a
 * plain image view. init sets defaults and lets XML attributes override them. onSizeChanged
 * records the sizes that the draw helpers use. onTouchEvent changes the alpha of the shared
 * overlay paint, which drawPressEffect then draws. onDraw always paints in this order: clipped
 * image, then overlay, then border.
 */
package com.huawei.android.klt.knowledge.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.android.klt.knowledge.KnowledgeStyleables;

public class CircleImageView extends AppCompatImageView {
    /**
     * This config is used only when a non-bitmap drawable has to be rasterized first.
     */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public int borderColor;
    public int borderWidth;
    /**
     * The overlay paint is shared with onTouchEvent. Alpha 0 keeps the overlay drawn but
     * invisible, and pressAlpha makes it show.
     */
    public Paint paint;
    public int pressAlpha;
    public int pressColor;
    public int radius;
    public int shapeType;
    /**
     * viewWidth and viewHeight are set only in onSizeChanged. The circle math uses viewWidth
     * alone, so in a non-square view the circle's radius comes from the width.
     */
    public int viewHeight;
    public int viewWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Defaults are assigned before reading the attributes, so any attribute absent from the XML
     * keeps its default. The colour ints are packed ARGB values, and pressAlpha 66 is on the 0 to
     * 255 scale.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.borderWidth = 0;
        this.pressAlpha = 66;
        this.borderColor = -570425345;
        this.pressColor = 1107296256;
        this.radius = 16;
        this.shapeType = 0;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, KnowledgeStyleables.KnowledgeCircleImageView);
            this.borderColor = ta.getColor(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_border_color, this.borderColor);
            this.borderWidth = ta.getDimensionPixelOffset(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_border_width, this.borderWidth);
            this.pressAlpha = ta.getInteger(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_press_alpha, this.pressAlpha);
            this.pressColor = ta.getColor(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_press_color, this.pressColor);
            this.radius = ta.getDimensionPixelOffset(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_radius_all, this.radius);
            this.shapeType = ta.getInteger(KnowledgeStyleables.KnowledgeCircleImageView_knowledge_shape_type, this.shapeType);
            // The TypedArray must be recycled once all six values have been read.
            ta.recycle();
        }
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.pressColor);
        // setColor also sets the alpha from the colour, so zeroing the alpha has to come after it,
        // or the overlay would show before any touch.
        this.paint.setAlpha(0);
        // setFlags replaces all of the paint's flags with anti-aliasing alone.
        this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        setDrawingCacheEnabled(true);
        // Clearing the will-not-draw flag makes sure this view's onDraw runs.
        setWillNotDraw(false);
    }

    @Override // android.widget.ImageView, android.view.View
    public void onDraw(Canvas canvas) {
        if (this.shapeType == 0) {
            super.onDraw(canvas);
            return;
        }
        Drawable drawable = getDrawable();
        // With no drawable, or before layout has given the view a size, nothing is drawn at all.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawImage(canvas, drawableToBitmap(drawable));
        // The press overlay is drawn only for clickable views, so touches on a non-clickable view
        // change the alpha without any visible effect.
        if (isClickable()) {
            drawPressEffect(canvas);
        }
        drawBorder(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public final void drawPressEffect(Canvas canvas) {
        int i = this.shapeType;
        if (i == 1) {
            // The radius is one pixel less than half the width. For example, width 100 gives
            // centre (50, 50) and radius 49.
            canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, (this.viewWidth / 2) - 1, this.paint);
        } else if (i == 2) {
            // The rectangle is inset one pixel on each side, and the corner radius is grown by one
            // to match.
            canvas.drawRoundRect(new RectF(1.0f, 1.0f, this.viewWidth - 1, this.viewHeight - 1), this.radius + 1, this.radius + 1, this.paint);
        }
    }

    @SuppressLint({"WrongConstant"})
    public final void drawImage(Canvas canvas, Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // An offscreen layer keeps the SRC_IN blend limited to the mask drawn in it, so pixels
        // already on the canvas are not affected.
        canvas.saveLayer(0.0f, 0.0f, this.viewWidth, this.viewHeight, null, 31);
        int i = this.shapeType;
        if (i == 1) {
            canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, (this.viewWidth / 2) - 1, paint);
        } else if (i == 2) {
            canvas.drawRoundRect(new RectF(1.0f, 1.0f, getWidth() - 1, getHeight() - 1), this.radius + 1, this.radius + 1, paint);
        }
        // The white shape drawn above acts as a mask. From here on, the bitmap's pixels are kept
        // only where that mask is.
        paint.setXfermode(porterDuffXfermode);
        // Each axis is scaled separately, so the image is stretched to fill the view without
        // keeping its aspect ratio. For example, a 200x100 bitmap in a 100x100 view scales by 0.5
        // and 1.0.
        float scaleWidth = (float) getWidth() / bitmap.getWidth();
        float scaleHeight = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // A filtered, scaled copy of the bitmap is created on every draw.
        canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), 0.0f, 0.0f, paint);
        // restore composites the masked layer onto the view's canvas.
        canvas.restore();
    }

    public final void drawBorder(Canvas canvas) {
        // A border width of 0, the default, skips the border entirely.
        if (this.borderWidth > 0) {
            Paint paint = new Paint();
            paint.setStrokeWidth(this.borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.borderColor);
            paint.setAntiAlias(true);
            int i = this.shapeType;
            if (i == 1) {
                // The stroke is centred on its path, so the radius shrinks by half the border to
                // keep the stroke inside the view. For example, width 100 and border 4 give radius
                // 48, with the stroke spanning 46 to 50.
                canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, (this.viewWidth - this.borderWidth) / 2, paint);
            } else if (i == 2) {
                // The rectangle is inset by half the stroke for the same reason. The division is
                // integer, so a border of 5 gives an inset of 2.
                RectF rectF = new RectF(this.borderWidth / 2, this.borderWidth / 2, getWidth() - (this.borderWidth / 2), getHeight() - (this.borderWidth / 2));
                int radius = this.radius;
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Down shows the overlay, move leaves it, anything else (such as cancel) clears it.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    this.paint.setAlpha(0);
                    invalidate();
                }
            } else {
                this.paint.setAlpha(0);
                invalidate();
            }
        } else {
            this.paint.setAlpha(this.pressAlpha);
            invalidate();
        }
        // The result of super is returned, so the normal click handling still runs after the
        // overlay alpha changes.
        return super.onTouchEvent(event);
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is rendered at its
     * intrinsic size, clamped to at least 2 pixels per side, because drawables without an
     * intrinsic size report -1.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicHeight = Math.max(drawable.getIntrinsicHeight(), 2);
        int intrinsicWidth = Math.max(drawable.getIntrinsicWidth(), 2);
        try {
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, DEFAULT_BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * invalidate redraws the view so the new corner radius shows, but only shapeType 2 uses it.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }
}
