/*
 * Clips its children to a rounded rectangle whose corners come from XML attributes or from
 * setCornerRadii. A uniform radius applies when all four per-corner radii are negative, which is
 * how unset attributes are read. Otherwise each corner uses its own value or falls back to radius.
 * Every corner is capped at half the view height, and the clip is only applied while the layout
 * has at least one child.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import app.core.lib.host.res.StyleableIds;
import com.huawei.android.klt.widget.R;

public class CornerLayout extends FrameLayout {

    public CornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public float radius;
    public RectF bounds = new RectF();
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    public CornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Per-corner attributes default to -1, the marker for "not set" that buildCornerRadii and
     * dispatchDraw test for.
     */
    public final void loadAttributes(TypedArray a) {
        // default value is dimension
        float defaultRadius = getResources().getDimension(R.dimen.dp_0);
        radius = a.getDimension(StyleableIds.CornerLayout_cl_cornerRadius, defaultRadius);
        topLeftRadius = a.getDimension(StyleableIds.CornerLayout_cl_cornerRadius_leftTop, -1);
        bottomLeftRadius = a.getDimension(StyleableIds.CornerLayout_cl_cornerRadius_leftBottom, -1);
        topRightRadius = a.getDimension(StyleableIds.CornerLayout_cl_cornerRadius_rightTop, -1);
        bottomRightRadius = a.getDimension(StyleableIds.CornerLayout_cl_cornerRadius_rightBottom, -1);
    }

    /**
     * Builds the x,y radius pairs in the order top-left, top-right, bottom-right, bottom-left that
     * Path.addRoundRect expects. Each value is truncated to int and capped at height / 2. For
     * height 101 the cap is 50, so a fallback radius of 80 becomes 50 and a corner radius of 12.7
     * becomes 12.
     */
    public float[] buildCornerRadii(int height) {
        int maxRadius = height / 2;
        int topLeft = (int) (topLeftRadius >= 0 ? topLeftRadius : radius);
        if (topLeft > maxRadius) {
            topLeft = maxRadius;
        }
        int topRight = (int) (topRightRadius >= 0 ? topRightRadius : radius);
        if (topRight > maxRadius) {
            topRight = maxRadius;
        }
        int bottomRight = (int) (bottomRightRadius >= 0 ? bottomRightRadius : radius);
        if (bottomRight > maxRadius) {
            bottomRight = maxRadius;
        }
        int bottomLeft = (int) (bottomLeftRadius >= 0 ? bottomLeftRadius : radius);
        if (bottomLeft > maxRadius) {
            bottomLeft = maxRadius;
        }
        float[] cornerRadii = new float[8];
        cornerRadii[0] = cornerRadii[1] = topLeft; // top left radius in px
        cornerRadii[2] = cornerRadii[3] = topRight; // top right
        cornerRadii[4] = cornerRadii[5] = bottomRight; // bottom right
        cornerRadii[6] = cornerRadii[7] = bottomLeft; // bottom left
        return cornerRadii;
    }


    public final void readAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CornerLayout);
        // If no styled attributes are obtained, all radii keep their field defaults of 0.
        if (a == null) {
            return;
        }

        loadAttributes(a);
    }

    /**
     * Initialize Corner attributes
     *
     * @param context     context
     * @param attrs       attrs
     */
    public final void init(Context context, AttributeSet attrs) {
        readAttributes(attrs);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void dispatchDraw(Canvas canvas) {

        // Height comes from bounds, which onSizeChanged keeps at the view's size with left and top
        // at 0.
        int height = (int) (bounds.bottom - bounds.top);
        View childAt = getChildAt(0);
        if (null != childAt) {
            if (topLeftRadius < 0 && bottomLeftRadius < 0 && topRightRadius < 0 && bottomRightRadius < 0) {
                Path clipPath = new Path();
                // height / 2 is integer division, so for height 101 any radius above 50 is clamped
                // to 50.
                if (radius > height / 2) {
                    clipPath.addRoundRect(bounds, height / 2, height / 2, Path.Direction.CW);
                } else {
                    clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
                }
                canvas.clipPath(clipPath);
            } else {
                float[] cornerRadius = buildCornerRadii(height);
                //子view被切块
                Path clipPath = new Path();
                // This addRoundRect overload, which takes a radii array, needs API 21; that is why
                // the method carries the annotation.
                clipPath.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, Path.Direction.CW);
                canvas.clipPath(clipPath);
            }

        }

        // The clip is set before the children draw, so everything they paint is cut to the rounded
        // path.
        super.dispatchDraw(canvas);
    }

    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.storeCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        // Resetting radius to 0 means any corner passed as negative ends up square. Passing four
        // negatives selects the uniform branch with radius 0, so no rounding is applied.
        this.setDefaultRadius(0);
        postInvalidate();
    }

    public final void storeCornerRadii(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final void setDefaultRadius(float defaultRadius) {
        this.radius = defaultRadius;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.right = w;
        bounds.bottom = h;
    }
}
