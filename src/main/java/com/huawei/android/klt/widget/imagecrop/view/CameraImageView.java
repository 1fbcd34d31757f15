/*
 * Draws one bitmap through a transformation matrix and lets the user drag it with one finger or
 * zoom it with two, choosing the part that shows behind a MaskImageView's circle. setImageBitmap
 * wraps the bitmap in a drawable and waits for layout. Then fitImageToMask sets the matrix so the
 * image's shorter side spans the mask circle's diameter plus 4 dp, centred on the mask.
 * onTouchEvent tracks a gesture mode, and handleTouchMove turns moves into translations or 2 %
 * zoom steps on the same matrix, which onDraw applies. setMaskImageView must be called before a
 * fit runs.
 */
package com.huawei.android.klt.widget.imagecrop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.lib.base.host.widget.Styleables;
import app.util.DensityUtils;
import app.common.SystemUtil;

/**
 * 用于拍照截图的View 增加截图选择框的控制
 */
public class CameraImageView extends View {
    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a pinch zoom.
     */
    public int touchMode = 0;
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    /**
     * Intrinsic bounds of the drawable in image coordinates. Mapping it through matrix gives where
     * the image currently sits on screen.
     */
    public RectF sourceRect;
    /**
     * Scratch rectangle reused for mapped results.
     */
    public RectF mappedRect = new RectF();
    /**
     * Finger distance at the last applied zoom step.
     */
    public float previousDistance;
    public float currentDistance;
    /**
     * Last raw screen position of the drag, in pixels.
     */
    public float lastX, lastY;
    public MaskImageView maskImageView;
    public boolean status;
    public Drawable drawable;
    /**
     * When set, fitImageToMask shrinks the image and aligns its top with the fitting square. It is
     * read only when a fit runs.
     */
    public boolean workCardPhoto = false;

    public static void refitImage(CameraImageView imageView) {
        imageView.fitImageToMask();
    }

    public final void waitForLayoutThenFit() {
        // The first listener removes itself so it fires once. It then waits for the mask's next
        // layout, so the fit runs once the mask has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                maskImageView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            maskImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            refitImage(CameraImageView.this);
                        }
                    });
            }
        });
    }

    public final void fitImageToMask() {
        // Bitmap->MaskImageView
        if (drawable == null)
            return;

        // The fitting square has side 2 × minRadius; the extra 4 dp makes it slightly larger than
        // the mask circle.
        int minRadius = Math.round(maskImageView.getDrawableRadius())
            + DensityUtils.dpToPx(SystemUtil.getAppContext(), 4.0f);
        int centerX = Math.round(maskImageView.getWidth() * 0.5f);
        int centerY = Math.round(maskImageView.getHeight() * 0.5f);

        // (dx, dy) is the top-left corner of that square, centred on the mask.
        int dx = centerX - minRadius;
        int dy = centerY - minRadius;
        float scale = 0.0f;
        int imgWidth = drawable.getIntrinsicWidth();
        int imgHeight = drawable.getIntrinsicHeight();
        float tx = 0.0f, ty = 0.0f;

        // With minRadius > 0 this reduces to imgWidth > imgHeight. Landscape images are scaled so
        // their height spans the square and are centred horizontally; others are scaled to its
        // width and centred vertically. For example, a 1000 × 1000 mask with radius 400 and 4 dp =
        // 12 px gives minRadius 412 and dx = dy = 88. A 2000 × 1000 image then gets scale 0.824,
        // width 1648, tx = −324 and ty = 88.
        if (imgWidth * minRadius * 2 > minRadius * 2 * imgHeight) {
            scale = minRadius * 2 / (float) imgHeight;
            tx = dx + (minRadius * 2 - imgWidth * scale) * 0.5f;
            ty = dy;
        } else {
            scale = minRadius * 2 / (float) imgWidth;
            tx = dx;
            ty = dy + (minRadius * 2 - imgHeight * scale) * 0.5f;
        }
        // setScale replaces any earlier drag or zoom, so every fit starts from scratch.
        matrix.setScale(scale, scale);
        matrix.postTranslate(tx, ty);
        // 工牌照片模式下缩小图片，并将其顶部对齐到遮罩区域顶部
        if (workCardPhoto) {
            // Scales to 85 % about the image's current centre, maps again to find the new top
            // edge, and shifts that edge up or down to dy.
            matrix.mapRect(mappedRect, sourceRect);
            matrix.postScale(0.85f, 0.85f, mappedRect.centerX(), mappedRect.centerY());
            matrix.mapRect(mappedRect, sourceRect);
            float yToTop = dy - mappedRect.top;
            matrix.postTranslate(0.0f, yToTop);
        }
        postInvalidate();
    }

    /**
     * Calculate the distance between two fingers
     */
    public final float spacing(MotionEvent event) {
        // Needs at least two pointers; touchMode 2 is only set while a second pointer is down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 重新设置图片矩阵
     */
    public void reset() {
        // Clears every drag and zoom. A refit is only scheduled when the view already has a size;
        // otherwise the image stays untransformed until setImageBitmap schedules a fit.
        matrix.reset();
        if (getWidth() > 0 && getHeight() > 0) {
            waitForLayoutThenFit();
        }
    }

    /**
     * 移动拖拽图片
     */
    public final void handleTouchMove(MotionEvent event) {
        if (touchMode == 1) {
            // Raw screen coordinates keep the finger delta independent of the matrix and of the
            // view's position.
            float x = event.getRawX();
            float y = event.getRawY();
            matrix.postTranslate(x - lastX, y - lastY);
            postInvalidate();
            lastX = x;
            lastY = y;
        }
        if (touchMode == 2) {
            // Distances of 10 px or less are treated as a single touch and ignored.
            float s = spacing(event);
            if (s > 10f) {
                currentDistance = s;
                float difference = currentDistance - previousDistance;
                if (difference == 0.0f)
                    return;
                // ignore very small changes of the finger distance
                if (Math.abs(difference) > 5.0f) {
                    // Each move event applies one fixed step, 2 % larger or smaller about the
                    // image's current centre, however far the fingers moved. previousDistance only
                    // advances when a step is applied, so slow changes add up. Going from 200 to
                    // 203 does nothing; at 206 the difference of 6 zooms in, and 206 becomes the
                    // new reference.
                    if (difference > 0f) {
                        matrix.mapRect(mappedRect, sourceRect);
                        matrix.postScale(1.02f, 1.02f, mappedRect.centerX(), mappedRect.centerY());
                    } else {
                        RectF beforeRect = new RectF();
                        matrix.mapRect(beforeRect, sourceRect);
                        matrix.postScale(0.98f, 0.98f, beforeRect.centerX(), beforeRect.centerY());
                    }
                    postInvalidate();
                    previousDistance = currentDistance;
                }
            }
        }
    }

    public CameraImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The optional hostChangeStatus attribute sets the initial status, default false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.HostCameraImageView, defStyle, 0);
        status = typedArray.getBoolean(Styleables.HostCameraImageView_hostChangeStatus, false);
        typedArray.recycle();
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        // Redraws only on an actual change.
        if (this.status == status) {
            return;
        }
        this.status = status;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // no image has been set yet
        if (drawable == null)
            return;
        // The matrix applies only to this drawable and is undone by restoring to the count saved
        // before.
        int sc = canvas.getSaveCount();
        canvas.save();
        canvas.concat(matrix);

        // The drawable paints within the intrinsic bounds set in setImageBitmap, so the matrix
        // alone decides position and size.
        drawable.draw(canvas);

        canvas.restoreToCount(sc);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK drops the pointer index, so secondary-pointer events match the POINTER
        // cases.
        int evtAction = event.getAction() & MotionEvent.ACTION_MASK;
        switch (evtAction) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                // Starting point for drag deltas, truncated to whole pixels.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (event.getPointerCount() == 2) {
                    previousDistance = spacing(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                float distance = spacing(event);
                // If the distance is greater than 10, the second point is considered to exist.
                if (distance > 10f) {
                    touchMode = 2;
                    previousDistance = distance;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;

            case MotionEvent.ACTION_UP:
                touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, and the remaining finger no longer drags. A
                // new ACTION_DOWN or second finger starts the next gesture.
                touchMode = 0;
                break;
            default:
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Set the picture and refresh the display mode
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        drawable = new BitmapDrawable(getResources(), this.bitmap);
        // sourceRect matches the drawable's bounds, so mapRect on it yields the image's on-screen
        // rectangle.
        sourceRect =
            new RectF(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Drawable.draw paints only within its bounds, so they are set to the full intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Fitting waits for layout because it needs the sizes of both this view and the mask.
        waitForLayoutThenFit();
    }

    public void setMaskImageView(MaskImageView imageView) {
        maskImageView = imageView;
    }

    public void setWorkCardPhoto(boolean isWorkCardPhoto) {
        this.workCardPhoto = isWorkCardPhoto;
    }
}
