/*
 * A notification card for one exam item (type 3) or one live item (type 6). setData fills in the
 * static texts and image, works out a start flag on the bean from its start time and a server
 * time, shows a status and countdown tip, and then starts or stops the timer. When the timer
 * reports the end of a countdown, scheduleRefresh clears the tip, stops the timer and, one second
 * later on the main thread, works out the flag and status again; for non-live items it may also
 * restart the countdown. While attached, the view subscribes to the event bus, and live-time
 * events refresh the status of an ongoing live item. startFlag is written onto the bean, so
 * anything else holding that bean sees it too.
 */
package com.huawei.android.klt.center.task.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.center.bean.AssignTaskBean;
import com.huawei.android.klt.center.databinding.CenterItemNotifyViewBinding;
import com.huawei.android.klt.core.eventbus.EventBusData;

import lib.app.core.base.center.CenterLayouts;
import lib.app.core.base.center.CenterStrings;
import app.center.cancel.TaskTimeUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.util.DateTimeUtils;
import app.util.DensityUtils;
import app.util.StringFormatUtils;
import app.util.ViewUtils2;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时通知的卡片
 *
 */
public class NotifyCardItemView extends ConstraintLayout {

    public Context context;

    public CenterItemNotifyViewBinding binding;

    /**
     * The last bean passed to setData. The event handler reads its type and extField3.
     */
    public AssignTaskBean assignTask;

    public NotifyCardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        inflate(context, CenterLayouts.center_item_notify_view, this);
        binding = CenterItemNotifyViewBinding.bind(this);
    }

    /**
     * 刷新定时的各种变量
     */
    private void refreshTime(AssignTaskBean bean, long serverTime, boolean isStarted) {
        //刷新直播状态
        updateStartFlag(bean, serverTime);

        // 刷新直播状态
        updateStatusText(bean, serverTime);
        // Only non-live items whose timer reported a start get their countdown restarted.
        if (isStarted && bean.type != 6) {
            startCountdown(bean);
        }
    }

    private void scheduleRefresh(AssignTaskBean bean, boolean isStarted, long serverTime) {
        binding.timer.setTip("");
        binding.timer.stop();

        // The refresh runs on the main looper one second after the timer callback, using the
        // serverTime value the timer supplied.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            //下一秒执行
            refreshTime(bean, serverTime, isStarted);
        }, 1000);
    }

    private void setNormalData(AssignTaskBean bean) {
        binding.titleText.setText(bean.taskName);
        binding.contentText.setText(TaskTimeUtils.getStartTimeText(bean, null));
        binding.typeText.setText(getTypeText(bean));
        binding.detailButton.setText(getDetailButtonText(bean));
        binding.countsText.setText(getCountsText(bean));
        ImageLoaderHub.getInstance().load(bean.image).placeholder(TaskTimeUtils.getCoverPlaceholder(bean.type)).context(context).into(binding.coverImage);
        ViewUtils2.applyRoundOutline(binding.coverImage, DensityUtils.dpToPx(12F));
        ViewUtils2.applyRoundOutline(binding.typeText, DensityUtils.dpToPx(9F));

    }

    /**
     * 设置开始的标志
     */
    public final void updateStartFlag(AssignTaskBean bean, long serverTime) {
        // Flag values set here: 2 means ongoing, or started no more than 8 hours ago; 1 means it
        // starts within 30 minutes; 3 means it starts later, or a time could not be parsed; 0
        // means it started more than 8 hours ago.
        if (bean.type == 6 && bean.extField3 != null && bean.extField3.equalsIgnoreCase(
            "ongoing")) {
            // 正在直播
            bean.startFlag = 2;
            return;
        }
        Date start = DateTimeUtils.parseDate(bean.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date serverDate = null;

        // A negative serverTime, such as the -1 passed by setData, means the time is read from the
        // bean. Zero is taken as the epoch.
        if (serverTime < 0) {
            // 未传入服务器时间时，使用bean中的服务器时间
            serverDate = DateTimeUtils.parseDate(bean.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            // 否则使用传入的时间
            serverDate = new Date(serverTime);
        }
        if (start == null || serverDate == null) {
            bean.startFlag = 3;
            return;
        }
        // 开始时间大于当前时间，则为即将直播
        if (start.after(serverDate)) {
            // The threshold is 1,800,000 ms. For example, a 10:00 start with a 09:40 server time
            // is 1,200,000 ms away, giving 1; a 09:00 server time is 3,600,000 ms away, giving 3.
            if (start.getTime() - serverDate.getTime() > 1000 * 60 * 30) {
                // 距开始超过30分钟
                bean.startFlag = 3;
            } else {
                bean.startFlag = 1;
            }
        } else {
            // 已经直播,并且时间间隔大于8个小时，则为直播结束
            if (serverDate.getTime() - start.getTime() > 1000 * 60 * 60 * 8) {
                bean.startFlag = 0;
                return;
            }
            bean.startFlag = 2;
        }
    }

    /**
     * 直播，考试的详情描述，如：去直播或去考试
     */
    public final String getDetailButtonText(AssignTaskBean bean) {
        // Item types other than 3 and 6 get an empty label.
        if (bean.type == 3) {
            return context.getString(CenterStrings.center_goto_exam);
        } else if (bean.type == 6) {
            return context.getString(CenterStrings.center_goto_live);
        }
        return "";
    }

    /**
     * For type 6, a null extField3 counts as not ongoing, and the chosen count field must hold an
     * integer string, or this throws. A type-3 item with no extField2 shows "0".
     */
    public final String getCountsText(AssignTaskBean bean) {
        if (bean.type == 6) {
            if ("ongoing".equalsIgnoreCase(bean.extField3)) {
                return String.format(context.getString(CenterStrings.center_card_seen_count),
                    StringFormatUtils.formatCount(Integer.parseInt(bean.extField2)));
            }
            return String.format(context.getString(CenterStrings.center_card_status_live_appoint_counts),
                StringFormatUtils.formatCount(Integer.parseInt(bean.extField1)));
        } else if (bean.type == 3) {
            if (bean.extField2 != null) {
                return String.format(context.getString(CenterStrings.center_exam_count),
                    StringFormatUtils.formatCount(Integer.parseInt(bean.extField2)));
            } else {
                return String.format(context.getString(CenterStrings.center_exam_count), "0");
            }
        }
        return "";
    }

    /**
     * An ongoing live item shows the living text whatever the isStarted value. Otherwise the
     * not-started text is used when the item is inside the start window or isStarted is true, and
     * the about-to-start text in the remaining case.
     */
    public final String getLiveStatusText(AssignTaskBean bean, boolean isStarted) {
        String status;
        if ("ongoing".equalsIgnoreCase(bean.extField3)) {
            // 正在直播
            status = context.getString(CenterStrings.center_live_living);
        } else {
            if (TaskTimeUtils.isWithinStartWindow(bean)) {
                status = context.getString(CenterStrings.center_live_not_started);
            } else if (isStarted) {
                // 未开始直播
                status = context.getString(CenterStrings.center_live_not_started);
            } else {
                // 即将开始直播
                status = context.getString(CenterStrings.center_live_about_to_started);
            }
        }
        return status;
    }

    /**
     * 获取直播或考试的状态文本
     */
    public final String getStatusText(AssignTaskBean bean, boolean isStarted) {
        if (bean == null) {
            return "";
        }
        String status = "";
        // For exams, isStarted alone chooses between the started and the about-to-start text.
        if (bean.type == 3) {
            status = context.getString(isStarted ? CenterStrings.center_exam_started : CenterStrings.center_exam_about_to_started);
        } else if (bean.type == 6) {
            status = getLiveStatusText(bean, isStarted);
        }
        return status;
    }

    public final String getTypeText(AssignTaskBean bean) {
        String type = "";
        if (bean.type == 3) {
            type = context.getString(CenterStrings.center_tab_exam);
        } else if (bean.type == 6) {
            type = context.getString(CenterStrings.center_tab_live);
        }
        return type;
    }

    public final void updateStatusText(AssignTaskBean bean, long serverTime) {
        if (bean == null) {
            return;
        }
        // Flags 0 and 2 count as started, and flags 1 and 3 as not started, so startFlag must
        // already be up to date.
        boolean isStarted = bean.startFlag != 3 && bean.startFlag != 1;
        // 刷新直播状态
        binding.statusText.setText(getStatusText(bean, isStarted));

        // A positive time is formatted into the same pattern as the bean's own time string, so the
        // countdown text always gets a string. Otherwise bean.serverCurrTime is used.
        if (serverTime > 0) {
            binding.timer.setTip(TaskTimeUtils.getCountdownText(bean, isStarted, DateTimeUtils.formatDateDefault(new Date(serverTime), "yyyy-MM-dd HH:mm:ss")));
        } else {
            binding.timer.setTip(TaskTimeUtils.getCountdownText(bean, isStarted, bean.serverCurrTime));
        }
    }

    /**
     * 启动倒计时
     *
     */
    public final void startCountdown(AssignTaskBean bean) {
        // If the start time cannot be parsed, the timer is left in whatever state it had.
        Date start = DateTimeUtils.parseDate(bean.startedTime, "yyyy-MM-dd HH:mm:ss");
        if (start != null) {
            binding.timer.setTimeData(start);
            binding.timer.start();
        }
    }

    /**
     * 注册订阅者
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps repeated attaches from registering this view twice.
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }

    /**
     * 解除注册订阅者
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }
    }

    /**
     * 订阅者的数据处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventData) {
        // Only events with the live-time action are handled; any other action is ignored.
        if (eventData == null || eventData.action == null || !eventData.action.equalsIgnoreCase(
            "action_notify_card_time_live")) {
            return;
        }
        if (assignTask.type != 6) {
            return;
        }
        // Only an ongoing live item has its status text refreshed, using the time from the event's
        // extra bundle. The start flag is not worked out again here.
        if (assignTask.extField3 != null && assignTask.extField3.equalsIgnoreCase("ongoing")) {
            // 只刷新直播的状态
            long serverTime = eventData.extra.getLong("key_notify_card_time_live");
            updateStatusText(assignTask, serverTime);
        }
    }

    public void setData(AssignTaskBean bean) {
        // A null bean is ignored, and the previous bean stays in place.
        if (bean == null) {
            return;
        }
        this.assignTask = bean;
        // 刷新各种静态变量
        setNormalData(bean);
        //第一次刷新是否开始的状态
        updateStartFlag(bean, -1);

        //刷新直播的状态
        updateStatusText(bean, -1);

        // Each setData call replaces the listener, so callbacks always refresh the latest bean.
        binding.timer.setListener((isStarted, serverTime) -> {
            // 直播开始倒计时结束时回调
            scheduleRefresh(bean, isStarted, serverTime);
        });

        Date start = DateTimeUtils.parseDate(bean.startedTime, "yyyy-MM-dd HH:mm:ss");
        Date server = DateTimeUtils.parseDate(bean.getCurTime(), "yyyy-MM-dd HH:mm:ss");
        // If either time fails to parse, the timer is neither started nor stopped.
        if (start == null || server == null) {
            return;
        }
        // 直播时间
        if (bean.startFlag == 1 || (bean.startFlag == 2 && bean.type == 3)) {
            // 直播还未开始, 考试时启动计时
            binding.timer.setTimeData(start);
            binding.timer.start();
        } else {
            // 清除倒计时
            binding.timer.stop();
        }
    }
}
