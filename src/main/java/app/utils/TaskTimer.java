/*
 * Runs a listener callback again and again on a java.util.Timer background thread. Callers first
 * store the delay, period and listener with schedule (schedule2 only forwards to it). Then start
 * lazily creates the Timer and a TimerTask that calls whatever listener is set when it fires. stop
 * cancels both, drops them and clears the listener, so a later start builds fresh ones.
 */
package app.utils;

import com.huawei.android.klt.core.log.LogTool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 毫秒任务
 */
public class TaskTimer {
    public Timer timer;
    public TimerTask timerTask;
    public long delay = 0;
    public long period = 1000;
    public TickListener listener;

    public interface TickListener {
        void onTick();
    }

    public final Timer getTimer() {
        if (null == this.timer) {
            this.timer = new Timer();
        }
        return this.timer;
    }

    /**
     * The task reads the listener field at each tick rather than holding its own copy, so a
     * listener swapped by schedule or cleared by stop takes effect on the next tick.
     */
    public final TimerTask getTimerTask() {
        if (this.timerTask == null) {
            this.timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (null != listener) {
                        listener.onTick();
                    }
                }
            };
        }
        return this.timerTask;
    }

    /**
     * 设置定时参数
     *
     * @param delay  开始时间
     * @param period 间隔时间
     */
    public TaskTimer schedule(long delay, long period, TickListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
        return this;
    }

    public TaskTimer schedule2(long delay, long period, TickListener listener) {
        return schedule(delay, period, listener);
    }

    /**
     * 开始
     */
    public void start() {
        try {
            // Delay and period are milliseconds; with the defaults 0 and 1000 the first tick runs
            // at once and then every second. Timer rejects a negative delay, a period of 0 or
            // less, or a task already scheduled, so a second start without stop throws; all of
            // these are only logged here.
            getTimer().schedule(getTimerTask(), this.delay, this.period);
        } catch (Exception e) {
            LogTool.infoWithTag("TimerTaskTool-start", e.getMessage());
        }
    }

    /**
     * 释放
     */
    public void stop() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        this.listener = null;
    }
}
