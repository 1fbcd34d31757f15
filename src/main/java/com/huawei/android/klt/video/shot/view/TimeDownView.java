/*
 * Shows a countdown as large centred text, one step per period. schedule starts a java.util.Timer
 * task, and on each period the task posts a message to a Handler. The handler updates the text,
 * plays a shrink animation and calls the listener. remaining, duration and drawEnabled are shared
 * between the timer thread, the handler and the view methods. Hiding the view stops drawing and
 * cancels the task; detaching cancels the whole timer, and schedule creates a new one on its next
 * call.
 */
package com.huawei.android.klt.video.shot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.DisplayUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时控件
 */
public class TimeDownView extends AppCompatTextView {

    public Timer timer;
    // 倒计时间隔
    public long period = 1000L;
    public CountTask task;

    public CountHandler handler;
    public TimeDownListener listener = null;

    public interface TimeDownListener {
        void onTick(int secondsUntilFinished);

        void onLastTick(int remained);

        void onFinish(int secondsUntilFinished);
    }

    /**
     * 1 lets onDraw draw the text and 0 skips it; setVisibility sets it, and it is cleared after
     * the last tick when pulseOnce is 1.
     */
    public int drawEnabled = 1;
    public int pulseOnce = 1;

    public ScaleAnimation scaleAnimation;
    public boolean animationEnabled = true;

    public int remaining;
    public int duration;
    public long delay;

    public TimeDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // Text size is set in pixels, computed from a 60sp value for this context.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.spToPx(context, 60.0f));
    }

    public void cancelAnimation() {
        clearAnimation();
    }

    /**
     * 开始倒计时
     *
     * @param second 起始计数，首个显示的数字为 second + 1
     */
    public void start(int second) {
        schedule(second, 0, 0L);
    }

    /**
     * @param second 起始计数，首个显示的数字为 second + 1
     * @param end    倒在第几秒停止
     * @param delay  延迟执行
     */
    public void schedule(int second, int end, long delay) {
        this.remaining = second;
        this.duration = end;
        this.delay = delay;
        // A TimerTask cannot be scheduled twice, so any previous one is cancelled and a new one
        // is made here. The first tick comes after delay ms, then one every period ms.
        if (task != null) {
            task.cancel();
        }
        task = new CountTask();
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(task, delay, period);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is dropped here and schedule builds a
            // fresh one.
            timer.cancel();
            timer = null;
        }
        task = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.drawEnabled == 0) {
            return;
        }
        super.onDraw(canvas);
    }

    public final void init() {
        if (null == timer) {
            timer = new Timer();
        }
        if (null == handler) {
            // A Handler made without a looper argument binds to the thread that runs the
            // constructor, which is where handleMessage will run.
            handler = new CountHandler();
        }
        setGravity(Gravity.CENTER);
        initAnimation();
    }

    public final void initAnimation() {
        if (null == scaleAnimation) {
            scaleAnimation = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The pulse lasts one period, read from period when the animation is first built;
            // changing period later does not change it.
            scaleAnimation.setDuration(period);
        }
    }

    public final void playAnimation() {
        if (animationEnabled) {
            startAnimation(scaleAnimation);
        }
    }

    public void setOnTimeDownListener(TimeDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            this.drawEnabled = 1;
            return;
        }
        // Any non-visible state stops drawing and cancels the pending ticks; becoming visible
        // again does not restart them.
        this.drawEnabled = 0;

        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public class CountTask extends TimerTask {

        @Override
        public void run() {
            // Once remaining has dropped below duration - 1, the task stays scheduled but posts
            // nothing.
            if (remaining < duration - 1) {
                return;
            }
            Message message = Message.obtain();
            message.what = 1;
            // run executes on the Timer thread, so the view is updated through the handler
            // instead.
            handler.sendMessage(message);
        }
    }

    public class CountHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            if (message.what != 1) {
                return;
            }

            if (listener != null) {
                listener.onTick(remaining);
            }

            // With start(3), so end 0, the ticks show 4, 3, 2, 1, and onFinish(0) comes with the
            // 1. Next, at remaining -1, onLastTick(-1) fires and, with pulseOnce 1, the text stops
            // drawing; remaining ends at -2. onTick is called on every one of these passes.
            if (remaining >= duration - 1) {
                if (remaining >= duration) {
                    // The shown number is one more than remaining.
                    setText(remaining + 1 + "");
                    playAnimation();
                    // 最后回调1次onFinish就行了
                    if (remaining == duration) {
                        if (listener != null) {
                            listener.onFinish(remaining);
                        }
                    }
                } else if (remaining == duration - 1) {
                    if (listener != null) {
                        listener.onLastTick(remaining);
                    }
                    if (pulseOnce == 1) {
                        drawEnabled = 0;
                    }
                    invalidate();
                }
                remaining--;
            }
        }
    }
}
