/*
 * Shows a countdown to a target time as text, refreshed once a second by a java.util.Timer that
 * runs while the view is attached to a window. Each tick computes days, hours, minutes and seconds
 * on the timer thread, formats them with the current pattern and can wrap digits in background
 * spans. It then posts the text and the listener calls to the UI thread. The ended flag stops
 * ticking once the target passes, while finished makes later targets be ignored.
 */
package com.huawei.android.klt.widget.span;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.host.res.DrawableIds;
import app.host.lib.base.res.Styleables;
import d.g.a.b.c2.span.TextImageSpan;
import app.util.DensityUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerView extends AppCompatTextView {
    public Calendar targetTime;

    /**
     * Non-null only while a countdown runs; startTimer checks it so that at most one Timer exists
     * per view.
     */
    public Timer timer;

    // 单位
    public int unit;

    // 是否结束
    public boolean ended;

    public String format;

    // 是否结束
    public boolean finished;

    public CountdownListener listener;

    // 数字背景
    public boolean hasDigitBackground;
    public Drawable digitBackground;

    public TimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Fixed height used for a digit with its background: 32 dp converted to pixels, not read from
     * the drawable.
     */
    private int getDrawableIntrinsicHeight() {
        return DensityUtils.dpToPx(getContext(), 32f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        final int digitHeight = getDrawableIntrinsicHeight();
        final int lineHeight = getLineHeight();
        // Grows the height by however much the digit height exceeds one text line, e.g. 96 px
        // digits over a 50 px line add 46 px; a shorter digit leaves the measured height
        // unchanged.
        final int interval = digitHeight - lineHeight;
        setMeasuredDimension(widthSpecSize, interval > 0 ? (measuredHeight + interval) : measuredHeight);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setTextScaleX(float size) {
        super.setTextScaleX(size);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        super.setTypeface(tf);
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Context context = getContext();
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs, Styleables.TimerView, defStyleAttr, defStyleRes);

        // 数字的背景
        digitBackground = typedArray.getDrawable(Styleables.TimerView_digitBackground);

        // 是否显示数字背景
        hasDigitBackground = typedArray.getBoolean(Styleables.TimerView_digitBackgroundEnabled, false);

        // 如果有给digitBackground赋值，则digitBackgroundEnabled自动为true
        if (digitBackground != null) {
            hasDigitBackground = true;
        } else if (hasDigitBackground) {
            // 设置默认背景
            int resId = DrawableIds.host_timer_char_bg;
            // Loads the host's default drawable when only the enabled flag was given; a failed
            // load is only logged.
            try {
                this.digitBackground = context.getDrawable(resId);
                this.digitBackground.setBounds(0, 0, this.digitBackground.getIntrinsicWidth(),
                        this.digitBackground.getIntrinsicHeight());
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Unable to find resource: " + resId);
            }
        }

        // 设置默认单位
        final int defaultUnit = hasDigitBackground ? 13 : 12;
        unit = typedArray.getInt(Styleables.TimerView_unit, defaultUnit);

        typedArray.recycle();

        // Only unit 12 selects the day-plus-clock pattern; any other value selects the pattern
        // with day, hour, minute and second markers.
        if (unit == 12) {
            this.format = "还剩%02d天 %02d:%02d";
        } else {
            this.format = "%02d天%02d时%02d分%02d秒";
        }

        // Ties the timer to window attachment: it starts on attach if a target is set and stops on
        // detach, so a reattached view resumes without a new setTarget.
        getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                startTimer();
            }

            @Override
            public void onWindowDetached() {
                stopTimer();
            }
        });
    }

    public final void startTimer() {
        // Skipped once ended, before any target is set, or while a Timer already runs; stopTimer
        // clears the field so a later call can start a fresh one.
        if (!ended && this.targetTime != null && this.timer == null) {
            this.timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; the tick after the one that reaches the target
                    // sees ended and cancels the timer from inside its own task.
                    if (ended) {
                        stopTimer();
                    } else {
                        updateCountdown();
                    }
                }
            };
            // 每1000ms执行一次
            this.timer.schedule(timerTask, 0, 1000);
        }
    }

    public void stopTimer() {
        if (this.timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared for startTimer
            // to create a new one.
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void updateCountdown() {
        long diff = (this.targetTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 1000;
        long s = 0;
        long mi = 0;
        long h = 0;
        long day = 0;
        if (diff > 0) {
            // Splits the remaining seconds into parts, e.g. 90061 s gives day 1, h 1, mi 1, s 1,
            // because 86400 + 3600 + 60 + 1 = 90061.
            day = diff / (60 * 60 * 24);
            h = diff / (60 * 60) - day * 24;
            mi = diff / (60) - day * 24 * 60 - h * 60;
            s = diff - day * 24 * 60 * 60 - h * 60 * 60 - mi * 60;
            if (this.listener != null) {
                post(() -> notifyTick());
            }
        } else {
            // Past the target every part stays 0, so the last text shows all zeros; this flag then
            // stops the timer on the next tick.
            ended = true;
            if (this.listener != null) {
                post(() -> notifyEnd());
            }
        }
        String text = String.format(this.format, day, h, mi, s);
        SpannableString sb = new SpannableString(text);
        this.applyDigitSpans(text, sb);
        // The text is built on the timer thread but applied through post, because views may only
        // be changed on the UI thread.
        post(() -> setSpannedText(sb));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    // 用数字背景替换数字
    public final void applyDigitSpans(String text, SpannableString sb) {
        if (this.hasDigitBackground) {
            final int top = DensityUtils.dpToPx(getContext(), 2.5f);
            final int size = DensityUtils.spToPx(getContext(), 24f);
            final int color = Color.parseColor("#ff333333");
            // indexOf returns -1 for a marker absent from the text; the day-plus-clock pattern has
            // only the day marker, so only characters before it get spans and the later loops run
            // zero times.
            final int dayIndex = text.indexOf('天');
            final int hourIndex = text.indexOf('时');
            final int minuteIndex = text.indexOf('分');
            final int secondIndex = text.indexOf('秒');

            // Each loop gives every character between two markers its own span, so each digit is
            // drawn over the background drawable, while the markers themselves stay plain text.
            for (int i = 0; i < dayIndex; i++) {
                final TextImageSpan span = new TextImageSpan(this.digitBackground, 2, top);
                span.setTextSize(size);
                span.setTextColor(color);
                sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            for (int i = (dayIndex + 1); i < hourIndex; i++) {
                final TextImageSpan span = new TextImageSpan(this.digitBackground, 2, top);
                span.setTextSize(size);
                span.setTextColor(color);
                sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            for (int i = (hourIndex + 1); i < minuteIndex; i++) {
                final TextImageSpan span = new TextImageSpan(this.digitBackground, 2, top);
                span.setTextSize(size);
                span.setTextColor(color);
                sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            for (int i = (minuteIndex + 1); i < secondIndex; i++) {
                final TextImageSpan span = new TextImageSpan(this.digitBackground, 2, top);
                span.setTextSize(size);
                span.setTextColor(color);
                sb.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    // 设置结束时间
    public void setTarget(Calendar target) {
        // 如果已结束，不在接收时间设置
        if (!finished) {
            this.targetTime = target;
            // Clearing ended lets a new target restart the countdown after an earlier one ran out.
            this.ended = false;
            startTimer();
        }
    }

    // 设置结束时间
    public void setTarget(Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        setTarget(calendar);
    }

    public void setInEndOfTimeListener(CountdownListener listener) {
        this.listener = listener;
    }

    // 结束
    public void setBoolEnd(boolean isEnd) {
        this.finished = isEnd;
    }

    /**
     * A new format takes effect at the next tick and receives day, hour, minute and second as four
     * long arguments, in that order.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Posted to the UI thread on each tick while time remains, and only when a listener is set.
     */
    private void notifyTick() {
        this.listener.onTick();
    }

    private void notifyEnd() {
        // Marks the view finished so later setTarget calls are ignored; this happens only if a
        // listener was set when the end was reached.
        this.finished = true;
        this.listener.onEnd();
    }

    private void setSpannedText(SpannableString sb) {
        setText(sb);
    }

    public interface CountdownListener {
        void onEnd();

        void onTick();
    }
}
