/*
 * Shows a countdown to a target date, in hours, minutes and seconds. The view does not tick by
 * itself. While registered on the event bus, it takes the current time from broadcast schedule
 * events and redraws from it. start and stop switch the running flag and the timer group's
 * visibility. When the distance to the target falls under one second or reaches eight hours,
 * counting stops and the listener is called.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.huawei.android.klt.core.eventbus.EventBusData;

import app.res.ViewIds;
import app.res.LayoutIds;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务倒计时View
 */
public class CustomTimer extends LinearLayout {

    // 倒计时结束时的回调
    public TimeListener listener;

    // 任务倒计时View
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public TextView tipView;
    public Group timerGroup;

    /**
     * 目标时间
     */
    public Date targetDate;

    /**
     * 计时器状态
     */
    public boolean isRunning = false;

    public CustomTimer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 处理倒计时数据显示
    public final void updateCountdown(long remainingMs) {
        // Example: 3,725,000 ms gives 1 hour, then 125,000 ms left gives 2 minutes, then 5,000 ms
        // gives 5 seconds, shown as 01:02:05. Hours are not capped at 24.
        long hours = remainingMs / (60 * 60 * 1000);
        long minutes = (remainingMs - hours * 60L * 60L * 1000L) / (60 * 1000);
        long seconds = (remainingMs - hours * 60L * 60L * 1000L - minutes * 60L * 1000L) / 1000;

        hourView.setText(String.format(Locale.getDefault(), "%02d", hours));
        minuteView.setText(String.format(Locale.getDefault(), "%02d", minutes));
        secondView.setText(String.format(Locale.getDefault(), "%02d", seconds));
    }

    /**
     * 初始化布局
     */
    public final void initView(Context context) {
        // inflate实例化item中View树中各个组件的实例
        View root = inflate(context, LayoutIds.center_item_timer_view, this);
        tipView = root.findViewById(ViewIds.tv_timer_tip);
        hourView = root.findViewById(ViewIds.tv_timer_hour);
        minuteView = root.findViewById(ViewIds.tv_timer_min);
        secondView = root.findViewById(ViewIds.tv_timer_sec);
        timerGroup = root.findViewById(ViewIds.group_timer);
    }

    /**
     * 开启倒计时
     */
    public void start() {
        // Events are handled only while this flag is true.
        isRunning = true;
        showTimer();
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        isRunning = false;
        hideTimer();
    }

    public final void hideTimer() {
        if (timerGroup != null) {
            timerGroup.setVisibility(GONE);
        }
    }

    public final void showTimer() {
        if (timerGroup != null) {
            timerGroup.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registered check keeps a repeated attach from registering twice, and the detach
        // check avoids unregistering when not registered.
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
    }

    /**
     * Runs on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData event) {
        if (event != null && event.action != null) {
            // 倒计时设置与状态反馈
            if (event.action.equalsIgnoreCase("action_notify_card_time_schedule")) {
                // Events that arrive while stopped are ignored, including after the stop triggered
                // below.
                if (!isRunning) return;

                long timerMs = event.extra.getLong("key_notify_card_time");
                // Zero or negative times in the event are ignored.
                if (timerMs <= 0) {
                    return;
                }
                if (targetDate != null) {
                    long offsetMs = Math.abs(targetDate.getTime() - timerMs);
                    // 差值小于1秒或不小于8小时时停止计时并回调
                    if (offsetMs < 1000L || offsetMs >= 8 * 60 * 60 * 1000) {
                        isRunning = false;

                        // 通知外部
                        if (listener != null) {
                            // The boolean is true when the target is still after the event time.
                            // The second value is the event time plus one second.
                            listener.onTimeChanged(targetDate.after(new Date(timerMs)), timerMs + 1000L);
                        }
                    }
                    // The display is still redrawn with the absolute distance, even on the event
                    // that stops counting.
                    updateCountdown(Math.abs(targetDate.getTime() - timerMs));
                }
            }
        }
    }

    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置倒计时的目标时间
     *
     * @param targetDate 目标时间
     */
    public void setTimeData(Date targetDate) {
        this.targetDate = targetDate;
    }

    public void setTip(String tip) {
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    /**
     * 倒计时View -- 监听对外暴露的内容接口
     */
    public interface TimeListener {
        /**
         * isNewCard and delayMs receive the values computed in onEventMainThread.
         */
        void onTimeChanged(boolean isNewCard, long delayMs);
    }
}
