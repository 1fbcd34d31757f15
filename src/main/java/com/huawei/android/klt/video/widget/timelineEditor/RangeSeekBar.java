/*
 * Lets the user pick a time range on a timeline by dragging two handles over a thumbnail strip.
 * Each handle is held as two fractions: normalizedMin and normalizedMax over the padded width, for
 * drawing, and normalizedMinTime and normalizedMaxTime over the track, which normalizedToValue
 * maps onto absoluteMin..absoluteMax. onTouchEvent picks a handle on ACTION_DOWN and sends each
 * later position through trackTouchEvent and pixelToNormalized. That step clamps the handles so
 * they stay at least the pixel size of minCutTime apart. The listener hears of changes on down, on
 * up, and on moves when that is turned on. backgroundBitmap must be non-null before the first
 * draw.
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
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.host.shared.base.res.StringRes;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RangeSeekBar extends View {
    public static final String TAG = RangeSeekBar.class.getSimpleName();
    /**
     * When true, onTouchEvent passes every event to View's default handling, so the handles cannot
     * be dragged.
     */
    public boolean touchDown;
    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Paint bitmapPaint;
    public Paint barPaint;
    public Paint handlePaint;
    public Paint shadowPaint;

    public RectF barRect;
    /**
     * Rebuilt on every draw; after a frame it holds the right handle's rectangle.
     */
    public RectF thumbRect;

    /**
     * X of the ACTION_DOWN; later moves must exceed touchSlop from here before a drag begins.
     */
    public float touchDownX;

    public int thumbWidth;
    public int thumbHeight;
    public int thumbOffsetX;
    public int thumbRectWidth;
    public int thumbBottom;

    public boolean dragging;
    public int touchSlop;
    /**
     * Hit distance around a handle in pixels, multiplied by a scale factor in the range checks.
     */
    public float thumbTouchRadius;

    /**
     * Drawing positions as fractions of the padded width; the setters keep normalizedMin <=
     * normalizedMax, both within 0..1.
     */
    public double normalizedMin = 0d;
    public double normalizedMax = 1d;
    /**
     * Span that the time fractions map onto; minCutTime and the 6000 thresholds in onTouchEvent
     * use the same units.
     */
    public double absoluteMin;
    public double absoluteMax;
    /**
     * Time fractions over the track (width minus two thumb widths); getSelectedMinValue and
     * getSelectedMaxValue read these, not normalizedMin and normalizedMax.
     */
    public double normalizedMinTime = 0d;
    public double normalizedMaxTime = 1d;

    public int timeMarkerHeight;
    public Paint timeMarkerPaint;
    /**
     * Used directly as a pixel x, shifted right by thumbWidth, for the playback marker in onDraw.
     */
    public long currentPosition;

    public Thumb pressedThumb;
    /**
     * Replaced on ACTION_DOWN by the id of the touching pointer, then looked up in each later
     * event.
     */
    public int activePointerId = 255;

    public OnRangeSeekBarChangeListener listener;
    public Bitmap backgroundBitmap;
    public float bitmapTop = 0;
    /**
     * Smallest selectable span in absolute units; pixelToNormalized converts it into the pixel gap
     * minGapValue.
     */
    public long minCutTime = 3000L;
    /**
     * Recomputed in pixels on every pixelToNormalized call.
     */
    public double minGapValue = 1;
    public boolean notifyWhileDragging = false;

    /**
     * Track length left for the handles; for example, a view 1000 px wide with 40 px thumbs gives
     * 920.
     */
    private int getValueLength() {
        return getWidth() - thumbWidth * 2;
    }

    public int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 6 dp at density 2.75 gives 16.5
        // + 0.5 = 17 px.
        return (int) (dp * density + 0.5f);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Both checks accept touches within twice thumbTouchRadius. If both handles are in reach, a
     * touch past half the view width gives MIN and any other gives MAX. It returns null if neither
     * handle is hit.
     */
    public final Thumb getPressedThumb(float touchX) {
        boolean leftPressed = isWithinThumbRange(touchX, normalizedMin, 2);
        boolean rightPressed = isWithinThumbRange(touchX, normalizedMax, 2);

        Thumb pressedThumb = null;

        if (leftPressed && rightPressed) {
            float centerValue = touchX / getWidth();
            pressedThumb = centerValue > 0.5f ? Thumb.MIN : Thumb.MAX;
        } else if (leftPressed) {
            pressedThumb = Thumb.MIN;
        } else if (rightPressed) {
            pressedThumb = Thumb.MAX;
        }
        return pressedThumb;
    }
    public final boolean isWithinThumbRange(float touchX, double normalizedThumbValue, double scale) {
        return Math.abs(touchX - normalizedToPixel(normalizedThumbValue)) <= thumbTouchRadius * scale;
    }
    /**
     * Same as isWithinThumbRange, but with the handle's pixel position shifted right by one
     * thumbWidth, measuring from the left handle's right side.
     */
    public final boolean isWithinThumbRangeWithOffset(float touchX, double normalizedThumbValue, double scale) {
        return Math.abs(touchX - normalizedToPixel(normalizedThumbValue) - thumbWidth) <= thumbTouchRadius * scale;
    }
    /**
     * Maps 0..1 onto the width inside the padding: with padding 10 on each side and width 500, 0.5
     * gives 10 + 0.5 * 480 = 250.
     */
    public final float normalizedToPixel(double normalizedValue) {
        return (float) (getPaddingLeft() + normalizedValue * (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    /**
     * Linear map onto absoluteMin..absoluteMax, truncated to long; the range 0..60000 with 0.25
     * gives 15000.
     */
    public final long normalizedToValue(double normalized) {
        return (long) (absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    public long getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxTime);
    }

    public long getSelectedMinValue() {
        return normalizedToValue(normalizedMinTime);
    }

    public void startDragging() {
        dragging = true;
    }

    public void stopDragging() {
        dragging = false;
    }

    /**
     * Set when pixelToNormalized has to stop a handle at the minimum gap; passed on to the
     * listener.
     */
    public boolean reachedEdge;

    /**
     * Turns a touch x into a new drawing fraction for the left handle (what == 0) or the right one
     * (any other value), and stores the matching time fraction as a side effect. Before layout,
     * when the width is 0, it returns 0 and leaves both untouched.
     */
    public final double pixelToNormalized(float pixelValue, int what) {

        int realWidth = getWidth();

        if (realWidth <= 0.0) {
            return 0;
        }
        reachedEdge = false;

        double newValue;

        double value = pixelValue;

        float max = normalizedToPixel(normalizedMax);

        float min = normalizedToPixel(normalizedMin);

        double sectionValue;
        double tempNormalizedValue;
        // Minimum span in track pixels: 3000 out of a 60000 span on a 920 px track gives 46.
        double min_ = ((double) minCutTime / (absoluteMax - absoluteMin)) * (realWidth - 2 * thumbWidth);

        LogTool.log("-------------min-" + min_);
        // Above 300000, the gap keeps four decimals, formatted with Locale.ROOT so that
        // Double.parseDouble reads the dot back. Below that, Math.round(x + 0.5) rounds up, so 46
        // becomes 47.
        if (absoluteMax > 300000) {
            DecimalFormat df = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.ROOT));
            minGapValue = Double.parseDouble(df.format(min_));
        } else {
            minGapValue = Math.round(min_ + 0.5);
        }
        if (what == 0) {

            // A touch still on the left handle keeps its current fraction and changes nothing
            // else.
            if (isWithinThumbRangeWithOffset(pixelValue, normalizedMin, 0.5)) {
                return normalizedMin;
            }

            // Pixels to the right of the right handle, never below 0.
            if (getWidth() - max >= 0) {
                sectionValue = getWidth() - max;
            } else {
                sectionValue = 0;
            }

            // Furthest x the left handle may reach: for a 920 px track, 100 px to the right of the
            // right handle and a gap of 47, it is 920 - 147 = 773.
            double sectionMax = getValueLength() - (sectionValue + minGapValue);

            if (value > min) {
                value = value - min + min;
            } else if (value <= min) {
                value = min - (min - value);
            }

            if (value > sectionMax) {
                value = sectionMax;
                reachedEdge = true;
            }

            // Snaps to the start when within two thirds of a thumb width; the division is integer,
            // so a 40 px thumb gives 26.
            if (value < (thumbWidth * 2 / 3)) {
                value = 0;
            }

            tempNormalizedValue = value - 0;

            // The time fraction divides by the track length, while the drawing fraction below
            // divides by the full width.
            double minNormalizedValue = tempNormalizedValue / (realWidth - 2 * thumbWidth);

            normalizedMinTime = Math.min(1, Math.max(0, minNormalizedValue));

            newValue = (tempNormalizedValue) / (realWidth - 0);

            newValue = Math.min(1, Math.max(0, newValue));
        } else {

            // A touch still on the right handle keeps its current fraction.
            if (isWithinThumbRange(pixelValue, normalizedMax, 0.5)) {
                return normalizedMax;
            }

            // Largest allowed distance of the right handle from the view's right edge: the track
            // length less the left handle's x and the gap.
            double sectionMin = getValueLength() - (min + minGapValue);

            if (value > max) {
                value = value - max + max;
            } else if (value <= max) {
                value = max - (max - value);
            }

            // Distance of the touch from the view's right edge.
            double tempRightNormalizedValue = getWidth() - value;

            if (tempRightNormalizedValue > sectionMin) {
                value = getWidth() - sectionMin;
                reachedEdge = true;
                tempRightNormalizedValue = sectionMin;
            }

            // Within two thirds of a thumb width of the right edge, the handle snaps to that edge.
            if (tempRightNormalizedValue < (thumbWidth * 2 / 3)) {
                value = getWidth();
                tempRightNormalizedValue = 0;
            }

            tempRightNormalizedValue = tempRightNormalizedValue - 0;
            // The time fraction is 1 minus the distance over the track, so 184 px on a 920 px
            // track gives 0.8.
            newValue = Math.min(1, Math.max(0, 1 - (tempRightNormalizedValue / (realWidth - 2 * thumbWidth))));
            normalizedMaxTime = newValue;
            newValue = (value - 0) / (realWidth - 0);
            newValue = Math.min(1, Math.max(0, newValue));
        }
        return newValue;
    }

    public final void trackTouchEvent(MotionEvent event) {

        // Only single-pointer events move a handle.
        if (event.getPointerCount() > 1) {
            return;
        }
        Log.e(TAG, "trackTouchEvent: " + event.getAction() + " x: " + event.getX());
        // If the stored pointer is not in this event, reading its x fails and the catch drops the
        // event.
        int pointerIndex = event.findPointerIndex(activePointerId);
        float x;
        try {
            x = event.getX(pointerIndex);
        } catch (Exception e) {
            return;
        }

        LogTool.log("---------trackTouchEvent--" + Thumb.MIN.equals(pressedThumb));
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(pixelToNormalized(x, 0));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(pixelToNormalized(x, 1));
        }
    }

    /**
     * Zero span yields 0 instead of dividing by zero; otherwise 15000 in 0..60000 gives 0.25. The
     * result is not clamped here; the setters clamp it.
     */
    public final double valueToNormalized(long value) {
        if (0 == absoluteMax - absoluteMin) {
            return 0;
        } else {
            return (value - absoluteMin) / (absoluteMax - absoluteMin);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float androidWidth = getWidth() - getPaddingRight();

        float preMinScale = (androidWidth - 0) / backgroundBitmap.getWidth();

        float minPixel = normalizedToPixel(normalizedMin);
        float maxPixel = normalizedToPixel(normalizedMax);

        // Stretches the strip horizontally to fill exactly the space between the two handles. When
        // the handles meet, the scale is 0 and nothing at all is drawn.
        float scale_pro = (maxPixel - minPixel) / (float) backgroundBitmap.getWidth();
        if (scale_pro > 0) {
            try {
                Matrix matrix = new Matrix();
                matrix.postScale(scale_pro, 1);

                // A new scaled bitmap is created on every frame.
                Bitmap bitmap2 = Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), matrix, true);
                canvas.drawBitmap(bitmap2, minPixel, bitmapTop, bitmapPaint);
                matrix = new Matrix();
                matrix.postScale(preMinScale, 1);

                // Bar behind the selection, from 6 dp down to thumbHeight.
                barRect = new RectF(minPixel, dpToPx(6), maxPixel, thumbHeight);
                canvas.drawRoundRect(barRect, dpToPx(4), dpToPx(4), barPaint);

                // The left handle starts at its pixel and the right handle ends 2 dp past its
                // pixel, so both sit inside the selected span.
                thumbRect = new RectF(normalizedToPixel(normalizedMin), dpToPx(4), normalizedToPixel(normalizedMin) + thumbWidth + dpToPx(2), thumbHeight + dpToPx(2));
                canvas.drawRoundRect(thumbRect, dpToPx(4), dpToPx(4), handlePaint);

                thumbRect = new RectF(maxPixel - thumbWidth - dpToPx(2), dpToPx(4), maxPixel + dpToPx(2), thumbHeight + dpToPx(2));
                canvas.drawRoundRect(thumbRect, dpToPx(4), dpToPx(4), handlePaint);

                // Marks inside each handle, offset by thumbOffsetX, from 24 dp down to
                // thumbBottom.
                RectF leftRect = new RectF(normalizedToPixel(normalizedMin) + thumbOffsetX, dpToPx(24),
                        normalizedToPixel(normalizedMin) + thumbOffsetX + thumbRectWidth, thumbBottom);
                canvas.drawRoundRect(leftRect, dpToPx(2), dpToPx(2), shadowPaint);
                RectF rightRect = new RectF(normalizedToPixel(normalizedMax) - thumbWidth + thumbOffsetX, dpToPx(24),
                        normalizedToPixel(normalizedMax) - thumbWidth + thumbOffsetX + thumbRectWidth, thumbBottom);
                canvas.drawRoundRect(rightRect, dpToPx(2), dpToPx(2), shadowPaint);
                RectF timeMarkerRectF = new RectF(currentPosition + thumbWidth, 0, currentPosition + thumbWidth + dpToPx(2), timeMarkerHeight);
                canvas.drawRoundRect(timeMarkerRectF, dpToPx(2), dpToPx(2), timeMarkerPaint);
            } catch (Exception e) {
                // Logs the bitmap size and scale; whatever was drawn before the exception stays in
                // the frame.
                LogTool.errorWithThrowable("IllegalArgumentException--" + "width=" + backgroundBitmap.getWidth() + "Height=" + backgroundBitmap.getHeight() + "scale_pro=" + scale_pro, e);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to 300 x 120 px only under UNSPECIFIED; EXACTLY and AT_MOST both take the
        // given size.
        int width = 300;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int height = 120;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; the keys below match those written
        // there.
        final Bundle bundle = (Bundle) state;
        if (bundle == null) {
            return;
        }

        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
        normalizedMinTime = bundle.getDouble("MIN_TIME");
        normalizedMaxTime = bundle.getDouble("MAX_TIME");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        bundle.putDouble("MIN_TIME", normalizedMinTime);
        bundle.putDouble("MAX_TIME", normalizedMaxTime);
        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Defers to default handling when touchDown is set, when more than one finger is down, or
        // when the span is at most minCutTime or below 6000. A disabled view returns false.
        if (touchDown) {
            return super.onTouchEvent(event);
        }

        if (event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        if (!isEnabled()) {
            return false;
        }
        if (absoluteMax <= minCutTime) {
            return super.onTouchEvent(event);
        }
        if (absoluteMax < 6000) {
            return super.onTouchEvent(event);
        }
        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // With the single-pointer guard above, this is index 0.
                pointerIndex = event.getPointerCount() - 1;

                activePointerId = event.getPointerId(pointerIndex);

                touchDownX = event.getX(event.findPointerIndex(activePointerId));

                // A touch away from both handles goes to default handling and moves nothing.
                pressedThumb = getPressedThumb(touchDownX);
                if (pressedThumb == null) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);

                // Tracking starts on ACTION_DOWN itself, so the handle jumps to the finger.
                // Blocking parent interception keeps a scrolling parent from taking over the
                // gesture.
                startDragging();
                trackTouchEvent(event);
                requestParentDisallowIntercept();
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), MotionEvent.ACTION_DOWN, reachedEdge, pressedThumb);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                if (pressedThumb != null) {

                    // Called before trackTouchEvent, so the listener sees the values from the
                    // previous event.
                    if (notifyWhileDragging && listener != null) {
                        listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), MotionEvent.ACTION_MOVE, reachedEdge, pressedThumb);
                    }
                    if (dragging) {
                        trackTouchEvent(event);
                    } else {

                        // Not dragging yet: a drag starts only once the finger has moved more than
                        // touchSlop from touchDownX.
                        final float x = event.getX(event.findPointerIndex(activePointerId));
                        if (Math.abs(x - touchDownX) > touchSlop) {
                            setPressed(true);
                            Log.e(TAG, "没有拖住最大最小值");
                            invalidate();
                            startDragging();
                            trackTouchEvent(event);
                            requestParentDisallowIntercept();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    trackTouchEvent(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // Without a drag, a one-shot drag still applies the release position.
                    startDragging();
                    trackTouchEvent(event);
                    stopDragging();
                }
                long duration = getSelectedMaxValue() - getSelectedMinValue();

                // A span under 6000 only shows a toast; it is still reported and not undone.
                if (duration < 6000) {
                    ToastUtils.makeText(getContext(), getContext().getResources().getString(StringRes.video_edit_mix)).show();
                }
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), MotionEvent.ACTION_UP, reachedEdge, pressedThumb);
                }
                invalidate();
                // Cleared so that later moves without a new ACTION_DOWN change nothing.
                pressedThumb = null;
                break;

            default:
                break;
        }
        return true;
    }

    public final void requestParentDisallowIntercept() {
        if (getParent() == null) {
            return;
        }
        getParent().requestDisallowInterceptTouchEvent(true);

    }

    public void setNormalizedMinValue(double value) {
        // Caps the value at normalizedMax, then at 0..1: 0.9 with normalizedMax at 0.7 gives 0.7.
        // Only the drawing fraction changes; normalizedMinTime stays as it was.
        normalizedMin = Math.max(0d, Math.min(1d, Math.min(value, normalizedMax)));
        invalidate();
    }

    public void setNormalizedMaxValue(double value) {
        normalizedMax = Math.max(0d, Math.min(1d, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Equal bounds put the handle at the end. Only normalizedMax moves, so getSelectedMaxValue
     * does not follow this call.
     */
    public void setSelectedMaxValue(long value) {

        if (0 == absoluteMax - absoluteMin) {
            setNormalizedMaxValue(1);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public void setSelectedMinValue(long value) {
        if (0 == absoluteMax - absoluteMin) {
            setNormalizedMinValue(0);
        } else {
            setNormalizedMinValue(valueToNormalized(value));
        }
    }
    public void setTouchDown(boolean touchDown) {
        this.touchDown = touchDown;
    }
    public void setMin_cut_time(long value) {
        // Read on the next pixelToNormalized call and on every touch event.
        minCutTime = value;
    }

    public enum Thumb {
        MIN, MAX
    }
    public interface OnRangeSeekBarChangeListener {
        /**
         * The action is ACTION_DOWN, ACTION_MOVE or ACTION_UP; reachedEdge is the value left by
         * the last pixelToNormalized call.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean reachedEdge, Thumb pressedThumb);
    }

    public void setNotifyWhileDragging(boolean flag) {
        // When true, the listener is also called on ACTION_MOVE while a handle is held.
        this.notifyWhileDragging = flag;
    }

}
