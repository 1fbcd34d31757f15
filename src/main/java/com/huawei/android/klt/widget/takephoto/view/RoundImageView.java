/*
 * Draws the view's drawable clipped to a circle, a rounded rectangle or an oval, with an optional
 * stroked border on the same outline. On every draw the drawable is turned into a bitmap and
 * wrapped in a clamped BitmapShader. A shared Matrix scales and centres that shader so the image
 * covers the shape. The shape is then filled with the shader and stroked with the border paint.
 * Layout must supply the geometry first: onMeasure sets viewSize and radius for the circle, and
 * onSizeChanged sets bounds for the rounded and oval shapes.
 */
package com.huawei.android.klt.widget.takephoto.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.huawei.android.klt.widget.R;

/**
 * 圆形图片：轮廓+填充
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * 圆形图片
     */
    public static final int TYPE_CIRCLE = 0;
    /**
     * 圆角图片
     */
    public static final int TYPE_ROUND = 1;
    /**
     * 椭圆图片
     */
    public static final int TYPE_OVAL = 2;
    /**
     * Rebuilt from the current drawable on every draw rather than cached.
     */
    public BitmapShader shader;
    /**
     * Outline for the rounded and oval shapes, inset by half the border width; assigned only in
     * onSizeChanged and only for those two shapes.
     */
    public RectF bounds;
    public Path path;
    public int shapeType;
    public int borderColor;
    public float borderWidth;
    public float cornerRadius;
    public float leftTopRadius;
    public float leftBottomRadius;
    public float rightTopRadius;
    public float rightBottomRadius;
    /**
     * Circle radius, set in onMeasure only for TYPE_CIRCLE; the circle's centre sits at radius
     * plus half the border width on both axes.
     */
    public float radius;
    /**
     * Side of the square the circle is measured into, and the length the shader scales the
     * bitmap's shorter side to.
     */
    public int viewSize;
    public Paint borderPaint;
    public Paint imagePaint;
    /**
     * Reused across draws; setTranslate replaces its contents before preScale multiplies in the
     * scale.
     */
    public Matrix shaderMatrix;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes with these fallbacks: an oval shape, a white border of zero
     * width and a 10dp corner radius. It then creates the paints; the TypedArray is recycled first
     * since nothing reads it afterwards.
     */
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.Klt_RoundImageView, defStyleAttr, 0);
        shapeType = typedArray.getInt(R.styleable.Klt_RoundImageView_klt_type, TYPE_OVAL);
        borderColor = typedArray.getColor(R.styleable.Klt_RoundImageView_border_color, Color.WHITE);
        borderWidth = typedArray.getDimension(R.styleable.Klt_RoundImageView_border_width, 0f);
        cornerRadius = typedArray.getDimension(R.styleable.Klt_RoundImageView_corner_radius, dpToPx(10));
        leftTopRadius = typedArray.getDimension(R.styleable.Klt_RoundImageView_leftTop_corner_radius, 0f);
        leftBottomRadius = typedArray.getDimension(R.styleable.Klt_RoundImageView_leftBottom_corner_radius, 0f);
        rightTopRadius = typedArray.getDimension(R.styleable.Klt_RoundImageView_rightTop_corner_radius, 0f);
        rightBottomRadius = typedArray.getDimension(R.styleable.Klt_RoundImageView_rightBottom_corner_radius, 0f);
        typedArray.recycle();
        initPaints();
    }

    /**
     * The float from applyDimension is cast to int, which drops the fraction: 10dp at a density of
     * 2.75 gives 27.5 and returns 27.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own backing bitmap, so no new bitmap is created for it.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Other drawables are drawn at their intrinsic size into a new ARGB_8888 bitmap. A
            // drawable with no intrinsic size (-1) is drawn at the view size instead.
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            if (drawableWidth <= 0) {
                drawableWidth = Math.max(getWidth(), 1);
            }
            if (drawableHeight <= 0) {
                drawableHeight = Math.max(getHeight(), 1);
            }
            Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public final void initPaints() {
        path = new Path();
        shaderMatrix = new Matrix();
        // 初始化填充画笔
        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        // 初始化边框画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Invalidates only when the colour actually changes; onDraw copies borderColor into the paint,
     * so the next draw picks it up. Returns this for chaining.
     */
    public RoundImageView setBorderColor(int color) {
        if (borderColor != color) {
            borderColor = color;
            invalidate();
        }
        return this;
    }

    /**
     * Needs bounds, which onSizeChanged sets for rounded and oval shapes; the path is reset first
     * so each call holds a single outline.
     */
    public final void buildRoundPath() {
        path.reset();
        // Any non-zero per-corner radius switches to per-corner mode, where corners left at zero
        // stay square and cornerRadius is ignored. For example, leftTop 8 with the rest 0 rounds
        // only the top-left corner. Only when all four are zero does cornerRadius apply to every
        // corner.
        if (leftTopRadius != 0 || leftBottomRadius != 0 || rightTopRadius != 0 || rightBottomRadius != 0) {
            // 规定四个角，按照左上、右上、右下、左下的顺序依次设定圆角半径
            float[] radii = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        } else {
            // 规定四个角，按照左上、右上、右下、左下的顺序依次设定圆角半径
            float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius};
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    public final void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        // Circle: scale so the bitmap's shorter side equals viewSize, then shift by half the
        // overflow to centre it. A 400x200 bitmap in a 100px circle scales by 0.5 to 200x100,
        // giving dx 50 and dy 0, so the middle 100x100 shows.
        if (shapeType == TYPE_CIRCLE) {
            int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
            scale = viewSize * 1.0f / bitmapSize;
            // shader的变换矩阵，我们这里主要用于放大或者缩小
            float dx = (bitmap.getWidth() * scale - viewSize) / 2;
            float dy = (bitmap.getHeight() * scale - viewSize) / 2;
            shaderMatrix.setTranslate(-dx, -dy);
        } else if (shapeType == TYPE_ROUND || shapeType == TYPE_OVAL) {
            // Rounded and oval shapes use centre-crop: the larger of the two ratios makes both
            // scaled sides cover the view. A 150x150 bitmap in a 300x200 view gives ratios 2 and
            // 1.33, so scale 2, a 300x300 image, dx 0 and dy 50.
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
                scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
                float dx = (bitmap.getWidth() * scale - getWidth()) / 2;
                float dy = (bitmap.getHeight() * scale - getHeight()) / 2;
                // shader的变换矩阵，我们这里主要用于放大或者缩小
                shaderMatrix.setTranslate(-dx, -dy);
            }
        }
        // Because the translation was set first, preScale makes the matrix scale bitmap points
        // before translating them, which is why dx and dy were computed in scaled pixels.
        shaderMatrix.preScale(scale, scale);
        shader.setLocalMatrix(shaderMatrix);
        shader.setLocalMatrix(shaderMatrix);
        imagePaint.setShader(shader);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Border colour and width are applied before the empty-drawable check, but with no
        // drawable nothing is painted at all, not even the border.
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        if (getDrawable() == null) {
            return;
        }
        updateShader();
        // Each shape is filled with the image shader first and then stroked on the same outline,
        // so the border sits over the image edge.
        if (shapeType == TYPE_ROUND) {
            buildRoundPath();
            canvas.drawPath(path, imagePaint);
            canvas.drawPath(path, borderPaint);
        } else if (shapeType == TYPE_CIRCLE) {
            canvas.drawCircle(radius + borderWidth / 2, radius + borderWidth / 2, radius, imagePaint);
            canvas.drawCircle(radius + borderWidth / 2, radius + borderWidth / 2, radius, borderPaint);
        } else {
            canvas.drawOval(bounds, imagePaint);
            canvas.drawOval(bounds, borderPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the circle forces a square. It takes the smaller of the two spec sizes, not the
        // superclass's measured size, and keeps the whole stroke inside. With viewSize 101 and
        // border 4, integer division gives a radius of 50 - 2 = 48, centred at 50.
        if (shapeType == TYPE_CIRCLE) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            viewSize = Math.min(width, height);
            radius = viewSize / 2 - borderWidth / 2;
            setMeasuredDimension(viewSize, viewSize);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds is left untouched for the circle, which draws from radius instead.
        if (shapeType == TYPE_ROUND || shapeType == TYPE_OVAL) {
            // 为了边框显示完整，四边各预留出边框一半的宽度
            bounds = new RectF(borderWidth / 2, borderWidth / 2, w - borderWidth / 2, h - borderWidth / 2);
        }
    }
}
