/*
 * Draws a video timeline strip from state that callers write into public fields: a thumbnail
 * bitmap stretched between the minRange and maxRange fractions of the padded width, a 2dp cursor
 * bar at cursorX, and two rounded border rectangles. The borders run from the left edge to
 * leftPosition / duration of the measured width and from rightPosition / duration to the right
 * edge. thumbBitmap must be set before the first draw, and nothing is drawn while maxRange is not
 * greater than minRange. The range and time fields survive state save and restore through a
 * Bundle, and touch events are consumed without changing any field.
 */
package com.huawei.android.klt.video.widget.timelineEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

import com.huawei.android.klt.core.log.LogTool;

public class VideoViewRangeSeekBar extends View {
    /**
     * 缩略图bitmap
     */
    public Bitmap thumbBitmap;
    public long duration;
    public int height;
    public Paint bitmapPaint;
    public Paint borderPaint;
    public Paint cursorPaint;
    /**
     * 缩略图区域左位置
     */
    public double minRange = 0f;
    /**
     * 缩略图区域右位置
     */
    public double maxRange = 1f;
    /**
     * 缩略图选择左时间戳
     */
    public double minTime = 0;
    /**
     * 缩略图选择右时间戳
     */
    public double maxTime = 1;
    public float bitmapTop = 0;
    /**
     * 游标
     */
    public long cursorX;
    /**
     * Both values are in the same unit as duration and are divided by it in onDraw, so
     * leftPosition 2000 with duration 10000 on a 500px view puts the left border's right edge at
     * 100px.
     */
    public double leftPosition;
    public double rightPosition;

    public VideoViewRangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRangeSeekBarChangeListener {
    }

    /**
     * dp转为px
     *
     * @param selfDp
     */
    public int dpToPx(int selfDp) {
        // 乘以像素密度（设备像素/设备独立像素），然后+0.5是"四舍五入"的意思
        return (int) (selfDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Maps a 0..1 fraction into the padded content area, for example paddings 10 and 10 on a 520px
     * view give 10 + 0.5 * 500 = 260 for fraction 0.5.
     */
    public final float fractionToX(double fraction) {
        return (float) (getPaddingLeft() + fraction * (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float sliderLeft = 0;
        float sliderRight = getWidth() - getPaddingRight();
        final float widthToHeight = (sliderRight - sliderLeft) / thumbBitmap.getWidth();

        float sliderStartX = fractionToX(minRange);
        float sliderEndX = fractionToX(maxRange);
        // Horizontal scale that makes the bitmap span exactly from sliderStartX to sliderEndX, so
        // a 400px span over a 200px-wide bitmap gives 2.
        float scale_pro = (sliderEndX - sliderStartX) / thumbBitmap.getWidth();

        // A zero or negative span skips the whole frame, including the cursor and both borders,
        // not only the thumbnail.
        if (scale_pro > 0) {
            try {
                Matrix matrix_select = new Matrix();
                matrix_select.postScale(scale_pro, 1);
                // The matrix scales only x, so the copy keeps the original height, and a new
                // scaled bitmap is made on every draw.
                Bitmap new_bmp = Bitmap.createBitmap(thumbBitmap, 0, 0, thumbBitmap.getWidth(),
                    thumbBitmap.getHeight(), matrix_select, true);

                canvas.drawBitmap(new_bmp, sliderStartX, bitmapTop, bitmapPaint);

                Matrix matrix = new Matrix();
                matrix.postScale(widthToHeight, 1);

                // The cursor spans the height field from 0, not the measured height, so height
                // must be set for it to show.
                canvas.drawRect(cursorX, 0, (cursorX + dpToPx(2)), height, cursorPaint);

                int videoViewWidth = getMeasuredWidth();

                // 左边框
                RectF leftBorderRect = new RectF(0, DensityUtils.dp2px(8),
                    (int) (leftPosition / duration * videoViewWidth), (height - DensityUtils.dp2px(8)));
                canvas.drawRoundRect(leftBorderRect, dpToPx(4), dpToPx(4), borderPaint);

                // 右边框
                int rightPosition2 = (int) (rightPosition / duration * videoViewWidth);
                LogTool.debug("-----------right---" + rightPosition2);
                RectF rightBorderRect = new RectF(rightPosition2, DensityUtils.dp2px(8), videoViewWidth,
                    (height - DensityUtils.dp2px(8)));
                canvas.drawRoundRect(rightBorderRect, dpToPx(4), dpToPx(4), borderPaint);

            } catch (Exception e) {
                // Any failure in scaling or drawing ends this frame at that step and logs the
                // bitmap size and scale for diagnosis.
                String errorInfo = "IllegalArgumentException--width=" + thumbBitmap.getWidth() + "Height="
                + thumbBitmap.getHeight()
                + "scale_pro="
                + scale_pro;
                LogTool.errorWithThrowable(errorInfo, e);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth;
        int mHeight;

        // AT_MOST takes the full offered size just like EXACTLY, so wrap_content fills the parent;
        // only UNSPECIFIED falls back to 300 by 120 raw pixels.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                mWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                mWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                mWidth = 300;
                break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                mHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                mHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                mHeight = 120;
                break;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state being the Bundle built by onSaveInstanceState; a null state
        // returns without calling super.
        Bundle bundle = (Bundle) state;
        if (bundle == null) {
            return;
        }
        Parcelable superStateStr = bundle.getParcelable("SUPER");
        super.onRestoreInstanceState(superStateStr);
        minRange = bundle.getDouble("MIN");
        maxRange = bundle.getDouble("MAX");
        minTime = bundle.getDouble("MIN_TIME");
        maxTime = bundle.getDouble("MAX_TIME");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // The keys here must match those read in onRestoreInstanceState, and the parent's state is
        // nested under SUPER.
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", minRange);
        bundle.putDouble("MAX", maxRange);
        bundle.putDouble("MIN_TIME", minTime);
        bundle.putDouble("MAX_TIME", maxTime);
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int pointerIndex;
        final int action = event.getAction();
        // Masking removes the pointer index bits so ACTION_POINTER_UP matches for any finger;
        // returning true keeps later move and up events coming to this view.
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                pointerIndex = event.getPointerCount() - 1;
                event.getPointerId(pointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                break;

            default:
                break;
        }
        return true;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
    }
}
