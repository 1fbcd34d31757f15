/*
 * A horizontal list of notification cards that runs a one-second clock. setData copies the tasks
 * into cards, builds the adapter, layout manager and spacing on the first call, and on later calls
 * only hands over the list. While attached, a handler ticks each second: it adds 1000 ms to
 * serverCurTime, or uses device time while that is unset, and posts the result on the event bus as
 * a schedule-time event. setServerCurTime posts a separate live-time event, which
 * NotifyCardItemView listens for. A breakpoint listener redraws the adapter when the screen-size
 * class changes.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.center.task.adapter.NotifyCardAdapter;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.widget.suggestions.HorizontalDecoration;

import lib.app.core.base.center.CenterIds;
import lib.app.core.base.center.CenterLayouts;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时通知的卡片
 *
 */
public class RealTimeNotificationCard extends ConstraintLayout {

    public Context context;

    public RecyclerView recyclerView;

    public List<AssignTaskBean> cards;

    public NotifyCardAdapter adapter;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the view.
     */
    public Handler handler = new Handler();

    public Runnable timeTicker;

    public ResponsiveLayoutHelper.BreakpointListener breakpointListener;

    /**
     * -1 means no server time is known yet, and each tick then posts the device clock instead.
     */
    public long serverCurTime = -1;

    public RealTimeNotificationCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        View view = inflate(context, CenterLayouts.center_card_view_notify, this);
        recyclerView = view.findViewById(CenterIds.list_notify_cards);
    }

    public final void postScheduleTime(long curTime) {
        EventBusData eventData = new EventBusData("action_notify_card_time_schedule");
        Bundle bundle = new Bundle();
        bundle.putLong("key_notify_card_time", curTime);
        eventData.extra = bundle;
        EventBusHelper.post(eventData);
    }

    public final void postLiveTime(long curTime) {
        EventBusData eventData = new EventBusData("action_notify_card_time_live");
        Bundle bundle = new Bundle();
        bundle.putLong("key_notify_card_time_live", curTime);
        eventData.extra = bundle;
        EventBusHelper.post(eventData);
    }

    public final void stopTicker() {
        if (handler != null && timeTicker != null) {
            handler.removeCallbacks(timeTicker);
        }
    }

    public final void registerListener() {
        if (breakpointListener != null) {
            return;
        }
        ResponsiveLayoutHelper.addViewListener(this, breakpointListener = () -> {
            refreshAdapter();
        });
    }

    /**
     * Removes any pending tick before posting, so repeated attaches never stack two tick chains.
     * The runnable is created only once.
     */
    public final void startTicker() {
        if (timeTicker != null) {
            handler.removeCallbacks(timeTicker);
        } else {
            timeTicker = () -> tick();
        }
        handler.postDelayed(timeTicker, 1000);
    }

    /**
     * Each tick posts the next one, so ticking goes on until stopTicker removes it. For example, a
     * serverCurTime of 1,000,000 becomes 1,001,000 and that value is posted.
     */
    private void tick() {
        if (serverCurTime < 0) {
            postScheduleTime(System.currentTimeMillis());
        } else {
            serverCurTime = serverCurTime + 1000;
            postScheduleTime(serverCurTime);
        }
        handler.postDelayed(timeTicker, 1000);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerListener();
        startTicker();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTicker();
        if (breakpointListener != null) {
            ResponsiveLayoutHelper.removeListener(breakpointListener);
            breakpointListener = null;
        }
    }

    /**
     * A null list is ignored. The same cards instance is cleared and refilled, so the adapter
     * keeps holding the current list.
     */
    public void setData(List<AssignTaskBean> assignTasks) {
        if (assignTasks == null) {
            return;
        }
        if (cards == null) {
            cards = new ArrayList<>();
        } else {
            cards.clear();
        }
        this.cards.addAll(assignTasks);
        if (adapter == null) {
            this.adapter = new NotifyCardAdapter(context, cards);
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // The decoration is added only on the first call, because adding it on each call would
            // stack the 12 dp spacing.
            HorizontalDecoration decoration = new HorizontalDecoration(DensityUtils.dpToPx(12F));
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setAssignTasks(cards);
        }
    }

    /**
     * The first positive time is only stored. A live event is posted only once a positive time is
     * already held, and it carries the new value. The stored value then replaces the base that
     * ticks add to.
     */
    public void setServerCurTime(long serverCurTime) {
        if (this.serverCurTime > 0) {
            postLiveTime(serverCurTime);
        }
        this.serverCurTime = serverCurTime;
    }

    private void refreshAdapter() {
        if (adapter == null) {
            return;
        }
        // A full refresh makes every item rebind under the new layout size.
        adapter.notifyDataSetChanged();
    }

}
