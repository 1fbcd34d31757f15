/*
 * Draws an image view whose content is clipped to a rounded rectangle with separate x and y radii
 * per corner, plus an optional stroked border. readAttributes loads the sizes from XML and
 * initPaints fills unset corner radii from fallbacks, which decides whether onDraw uses the custom
 * path. In that path the drawable is rendered to a bitmap, cropped by computeCropRect according to
 * styleType, and composited into an off-screen layer through a rounded mask. Otherwise ImageView
 * draws the content itself. Setters change fields only; their values take effect on the next
 * onDraw.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.core.base.res.StyleableIds;

@SuppressLint("AppCompatCustomView")
public class RadiusImageView extends ImageView {
    /**
     * Set in initPaints when a border, border space or any corner radius is nonzero, after the
     * fallbacks are filled; onDraw only clips when this is true. Radius setters leave it
     * unchanged, so setCircle must be called to switch modes after construction.
     */
    public boolean circle;

    public Context context;
    /**
     * Per-corner fallbacks read only by fillCornerRadii during construction; they seed any x or y
     * radius left at zero.
     */
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /**
     * The radii actually drawn, fed to Path.addRoundRect. A value of 0 here at construction means
     * unset and is replaced by the corner fallback.
     */
    public float topLeftRadiusX;
    public float topLeftRadiusY;
    public float topRightRadiusX;
    public float topRightRadiusY;
    public float bottomLeftRadiusX;
    public float bottomLeftRadiusY;
    public float bottomRightRadiusX;
    public float bottomRightRadiusY;
    public float borderWidth;
    /**
     * Gap between the border and the clipped content; it adds to the content inset in onDraw.
     */
    public float borderSpace;
    public int borderColor;
    public Paint paint;
    public Paint borderPaint;
    /**
     * Shared fallback for any corner radius left at zero.
     */
    public float radius;

    /**
     * Selects the crop placement in computeCropRect: 0 is centered sideways and top-aligned, 1 is
     * centered, 2 is centered sideways and bottom-aligned, and 3 is the whole bitmap. Any other
     * value gives an empty source rect.
     */
    public int styleType;

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before readAttributes, which reads styled attributes through this
        // field.
        this.context = context;
        readAttributes(attrs);

    }

    /**
     * round rect
     *
     * @param canvas   canvas
     * @param rect     rect
     * @param paint    paint
     * @param inOffset inOffset
     */

    public final void drawRoundRectPath(Canvas canvas, RectF rect, Paint paint, float inOffset) {

        // Each corner's radii shrink by inOffset so the curves follow the inset rectangle. With
        // radius 10 and a 4 px border, for example, the border stroke path gets radius 8. The
        // array order is top-left, top-right, bottom-right, bottom-left, with x before y for each.
        Path path = new Path();
        float tlX = clampedDifference(topLeftRadiusX, inOffset);
        float tlY = clampedDifference(topLeftRadiusY, inOffset);

        float trX = clampedDifference(topRightRadiusX, inOffset);
        float trY = clampedDifference(topRightRadiusY, inOffset);

        float brX = clampedDifference(bottomRightRadiusX, inOffset);
        float brY = clampedDifference(bottomRightRadiusY, inOffset);

        float blX = clampedDifference(bottomLeftRadiusX, inOffset);
        float blY = clampedDifference(bottomLeftRadiusY, inOffset);
        path.addRoundRect(rect, new float[]{tlX, tlY, trX, trY, brX, brY, blX, blY}, Path.Direction.CW);

        path.close();
        canvas.drawPath(path, paint);
    }

    public final float clampedDifference(float value, float offset) {
        // Keeps radii non-negative: value 3 with offset 5 gives 0, not -2.
        return Math.max(value - offset, 0);
    }

    /**
     * check if has drawable size
     *
     * @param drawable drawable
     * @return boolean
     */
    public final boolean hasDrawableSize(Drawable drawable) {
        // Guards drawableToBitmap, because Bitmap.createBitmap rejects a width or height of zero
        // or less. Drawables with no intrinsic size fall back to ImageView's own drawing.
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    /**
     * drawableToBitmap
     *
     * @param drawable drawable
     * @return Bitmap
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Drawables that are not opaque need an alpha channel; opaque ones use the smaller 16-bit
        // format.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // A new bitmap is allocated on every call, and onDraw calls this once per frame in the
        // clipped mode.
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, w, h);

        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Computes the crop rectangle for the given bitmap while trying to preserve the set locations
     *
     * @param previous   Previous Bitmap
     * @param viewWidth  Width of the target area
     * @param viewHeight Height of the target area
     * @return A rectangle which represents the area of the current Bitmap which would be included on the resulting
     * image
     */
    public final Rect computeCropRect(@NonNull Bitmap previous, int viewWidth, int viewHeight) {

        int bitmapWidth = previous.getWidth();
        int bitmapHeight = previous.getHeight();

        // Compares aspect ratios by cross-multiplying, avoiding division: bitmapWidth/bitmapHeight
        // against viewWidth/viewHeight.
        int bitmapWidthHeight = (bitmapWidth * viewHeight);
        int widthBitmapHeight = (bitmapHeight * viewWidth);
        int[] viewPortDimensions = new int[]{bitmapWidth, bitmapHeight};

        if (bitmapWidthHeight == widthBitmapHeight) {
            // The Bitmap has the same aspect ratio as the target area
            return new Rect(0, 0, bitmapWidth, bitmapHeight);
        }

        // The bitmap's region that matches the view's ratio is computed. For a 200x100 bitmap and
        // a 100x100 view, the products are 20000 and 10000, so the width becomes 10000/100 = 100.
        // A taller bitmap keeps its width and shrinks its height instead.
        if (bitmapWidthHeight > widthBitmapHeight) {
            // The Bitmap is wider/shorter than the ImageView
            viewPortDimensions[0] = (widthBitmapHeight / viewHeight);
        } else if (bitmapWidthHeight < widthBitmapHeight) {
            // The Bitmap is narrower/taller than the ImageView
            viewPortDimensions[1] = (bitmapWidthHeight / viewWidth);
        }
        // True when the bitmap is wider than the region, so the sides get trimmed; false means the
        // height is trimmed or nothing is.
        boolean cropVertical = bitmapWidth > viewPortDimensions[0];
        switch (styleType) {
            case 0:
                // For the 200x100 example this gives (50, 0, 150, 100), centered sideways. A
                // taller bitmap keeps its top rows.
                return new Rect(cropVertical ? (bitmapWidth - viewPortDimensions[0]) / 2 : 0,
                        0,
                        cropVertical ? (bitmapWidth + viewPortDimensions[0]) / 2 : viewPortDimensions[0],
                        viewPortDimensions[1]);

            case 1:

                // Centers the region on whichever axis is trimmed.
                return new Rect(cropVertical ? (bitmapWidth - viewPortDimensions[0]) / 2 : 0,
                        cropVertical ? 0 : (bitmapHeight - viewPortDimensions[1]) / 2,
                        cropVertical ? (bitmapWidth + viewPortDimensions[0]) / 2 : viewPortDimensions[0],
                        cropVertical ? viewPortDimensions[1] : (bitmapHeight + viewPortDimensions[1]) / 2);

            case 2:
                // Like case 0, but a taller bitmap keeps its bottom rows.
                return new Rect(cropVertical ? (bitmapWidth - viewPortDimensions[0]) / 2 : 0,
                        cropVertical ? 0 : bitmapHeight - viewPortDimensions[1],
                        cropVertical ? (bitmapWidth + viewPortDimensions[0]) / 2 : viewPortDimensions[0],
                        cropVertical ? viewPortDimensions[1] : bitmapHeight);
            case 3:
                // Uses the whole bitmap, so it is stretched to the destination rect without
                // cropping.
                return new Rect(0,
                        0,
                        bitmapWidth,
                        bitmapHeight);
        }
        return new Rect(0, 0, 0, 0);
    }

    public final void readAttributes(AttributeSet attributeSet) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attributeSet, StyleableIds.RadiusImageView);
        radius = typedArray.getDimension(StyleableIds.RadiusImageView_riv_radius, 0);
        topLeftRadius = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topLeftRadius, 0);
        topRightRadius = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topRightRadius, 0);
        bottomLeftRadius = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomRightRadius, 0);
        styleType = typedArray.getInt(StyleableIds.RadiusImageView_riv_scaleType, 0);
        borderWidth = typedArray.getDimension(StyleableIds.RadiusImageView_riv_borderWidth, 0);
        borderSpace = typedArray.getDimension(StyleableIds.RadiusImageView_riv_borderSpace, 0);
        // Default -1 is opaque white as an ARGB int.
        borderColor = typedArray.getColor(StyleableIds.RadiusImageView_riv_borderColor, -1);

        topLeftRadiusX = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topLeftRadius_x, 0);
        topLeftRadiusY = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topLeftRadius_y, 0);
        topRightRadiusX = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topRightRadius_x, 0);
        topRightRadiusY = typedArray.getDimension(StyleableIds.RadiusImageView_riv_topRightRadius_y, 0);
        bottomLeftRadiusX = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomLeftRadius_x, 0);
        bottomLeftRadiusY = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomLeftRadius_y, 0);
        bottomRightRadiusX = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomRightRadius_x, 0);
        bottomRightRadiusY = typedArray.getDimension(StyleableIds.RadiusImageView_riv_bottomRightRadius_y, 0);
        // The array is recycled before initPaints, since initPaints needs only the fields.
        typedArray.recycle();
        initPaints();
    }

    public void initPaints() {
        // Must run before circle is computed, so a nonzero shared or per-corner radius alone is
        // enough to turn clipping on.
        fillCornerRadii();
        circle = borderWidth != 0 || borderSpace != 0 || topLeftRadiusX != 0 || topLeftRadiusY != 0 || topRightRadiusX
                != 0 || topRightRadiusY != 0 || bottomLeftRadiusX != 0 || bottomLeftRadiusY != 0 || bottomRightRadiusX
                != 0 || bottomRightRadiusY != 0;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        if (circle) {
            // Set only when clipping is on; onDraw then draws the bitmap itself using the computed
            // crop rect.
            setScaleType(ScaleType.MATRIX);
        }
    }

    public final void fillCornerRadii() {
        // Precedence is explicit x or y, then per-corner radius, then shared radius. With radius 8
        // and topLeftRadiusX 12, top-left becomes x 12 and y 8. Zero cannot mean a square corner
        // here, because it always counts as unset.
        if (radius != 0) {
            topLeftRadius = topLeftRadius == 0 ? radius : topLeftRadius;
            topRightRadius = topRightRadius == 0 ? radius : topRightRadius;
            bottomLeftRadius = bottomLeftRadius == 0 ? radius : bottomLeftRadius;
            bottomRightRadius = bottomRightRadius == 0 ? radius : bottomRightRadius;
        }

        topLeftRadiusX = topLeftRadiusX == 0 ? topLeftRadius : topLeftRadiusX;
        topLeftRadiusY = topLeftRadiusY == 0 ? topLeftRadius : topLeftRadiusY;
        topRightRadiusX = topRightRadiusX == 0 ? topRightRadius : topRightRadiusX;
        topRightRadiusY = topRightRadiusY == 0 ? topRightRadius : topRightRadiusY;
        bottomLeftRadiusX = bottomLeftRadiusX == 0 ? bottomLeftRadius : bottomLeftRadiusX;
        bottomLeftRadiusY = bottomLeftRadiusY == 0 ? bottomLeftRadius : bottomLeftRadiusY;
        bottomRightRadiusX = bottomRightRadiusX == 0 ? bottomRightRadius : bottomRightRadiusX;
        bottomRightRadiusY = bottomRightRadiusY == 0 ? bottomRightRadius : bottomRightRadiusY;
    }


    public Paint getBorderPaint() {
        return borderPaint;
    }

    public Paint getPaint() {
        return paint;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // draw border
        if (borderWidth != 0) {
            RectF rect = new RectF(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom);
            // A stroke is centered on its path, so insetting by half its width keeps the whole
            // border inside the padded area.
            rect.inset(borderWidth / 2, borderWidth / 2);

            drawRoundRectPath(canvas, rect, borderPaint, borderWidth / 2);
        }

        if (hasDrawableSize(drawable) && circle) {
            RectF rect = new RectF(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom);

            float spaceAndBorder = borderSpace + borderWidth;
            // The content sits one pixel less than border plus space inside the padding, so it
            // reaches one pixel under the border's inner edge. With a 4 px border and 2 px space
            // the offset is 5, and sums of 1 or less give 0.
            float contentOffset = spaceAndBorder > 1.0f ? spaceAndBorder - 1.0f : 0.0f;
            rect.inset(contentOffset, contentOffset);

            // An off-screen layer limits the SRC_IN blend below to the mask drawn in this layer,
            // not to what is already on the canvas.
            int n = canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);

            drawRoundRectPath(canvas, rect, paint, contentOffset);

            // SRC_IN keeps bitmap pixels only where the mask was drawn, so the mask has to be
            // drawn first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Bitmap source = drawableToBitmap(drawable);
            canvas.drawBitmap(source, computeCropRect(source, (int) rect.width(), (int) rect.height()), rect, paint);
            // Cleared so the next frame's mask draw with this paint is not blended.
            paint.setXfermode(null);
            canvas.restoreToCount(n);
        } else {
            // The border, if any, was already drawn above, so the plain content lands on top of
            // it.
            super.onDraw(canvas);
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // The paint is updated too, because onDraw uses borderPaint and not this field.
        borderPaint.setColor(borderColor);
    }

    public void setBorderSpace(float borderSpace) {
        // Read directly in onDraw, so it needs no paint update.
        this.borderSpace = borderSpace;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setBottomLeftRadius(float radius) {
        this.setBottomLeftRadiusX(radius);
        this.setBottomLeftRadiusY(radius);
    }

    public void setBottomLeftRadiusX(float bottomLeftRadiusX) {
        this.bottomLeftRadiusX = bottomLeftRadiusX;
    }

    public void setBottomLeftRadiusY(float bottomLeftRadiusY) {
        this.bottomLeftRadiusY = bottomLeftRadiusY;
    }

    public void setBottomRightRadius(float radius) {
        this.setBottomRightRadiusX(radius);
        this.setBottomRightRadiusY(radius);
    }

    public void setBottomRightRadiusX(float bottomRightRadiusX) {
        this.bottomRightRadiusX = bottomRightRadiusX;
    }

    public void setBottomRightRadiusY(float bottomRightRadiusY) {
        this.bottomRightRadiusY = bottomRightRadiusY;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    /**
     * Sets the x and y radius of all four corners; the per-corner fallback fields stay unchanged.
     */
    public void setRadius(float radius) {
        this.setTopLeftRadius(radius);
        this.setTopRightRadius(radius);
        this.setBottomLeftRadius(radius);
        this.setBottomRightRadius(radius);
    }


    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTopLeftRadius(float radius) {
        this.setTopLeftRadiusX(radius);
        this.setTopLeftRadiusY(radius);
    }

    public void setTopLeftRadiusX(float topLeftRadiusX) {
        this.topLeftRadiusX = topLeftRadiusX;
    }

    public void setTopLeftRadiusY(float topLeftRadiusY) {
        this.topLeftRadiusY = topLeftRadiusY;
    }

    public void setTopRightRadius(float radius) {
        this.setTopRightRadiusX(radius);
        this.setTopRightRadiusY(radius);
    }

    public void setTopRightRadiusX(float topRightRadiusX) {
        this.topRightRadiusX = topRightRadiusX;
    }

    public void setTopRightRadiusY(float topRightRadiusY) {
        this.topRightRadiusY = topRightRadiusY;
    }
}
