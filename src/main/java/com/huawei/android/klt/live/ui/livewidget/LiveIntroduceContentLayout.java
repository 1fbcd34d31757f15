/*
 * Shows a live session's introduction (title, overview, lecturer, start time with a countdown,
 * reservation count) and drives reservation and calendar actions. Detail data arrives through the
 * LiveIntroduceViewModel observer and flows into showReserveNumber, updateDetail,
 * setCalendarVisibility and the appointment menu bar. A polling timer, first started in initData,
 * re-requests the detail while the status is pre-live or expired and cancels itself once the
 * status becomes "ongoing". When the TimerView countdown ends, the view switches to the ended
 * layout, posts event-bus notices for the status and restarts polling after one second.
 * Reservation toggles adjust the static reserveCount and add or remove a calendar event through
 * CalendarHelper and LiveEventCacheManager; initData relies on the binding and play status model
 * that initView sets.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import lib.app.shared.module.core.event.EventPoster;
import lib.app.shared.module.core.util.DateHelper;
import lib.app.shared.module.core.util.NetworkHelper;
import lib.app.shared.module.core.util.TextHelper;
import lib.app.shared.module.live.LiveIds;
import lib.app.shared.module.live.LiveLayouts;
import lib.app.shared.module.live.LiveStrings;
import com.huawei.android.klt.live.router.LiveRouter;
import lib.app.shared.module.live.net.polling.LivePollingTimer;
import lib.app.shared.module.widget.base.timer.PollingTimer;
import app.calendar.CalendarHelper;
import lib.app.shared.module.widget.toast.ToastHelper;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.live.data.bean.LiveOverview;
import com.huawei.android.klt.live.data.klt.appointment.LiveAppointBean;
import com.huawei.android.klt.live.data.klt.livedetail.Data;
import com.huawei.android.klt.live.data.klt.livedetail.LiveIntroduceDetailBean;
import com.huawei.android.klt.live.databinding.LiveIntroduceContentBinding;
import com.huawei.android.klt.live.player.BaseConstraintLayout;
import com.huawei.android.klt.live.player.LivePlayStatusTagLayout;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.player.util.LivePlayStatusModel;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.viewmodel.LiveAppointViewModel;
import com.huawei.android.klt.live.viewmodel.LiveIntroduceViewModel;
import com.huawei.android.klt.live.viewmodel.LiveViewModel;
import com.huawei.android.klt.widget.agenda.LiveEventCacheManager;
import com.huawei.android.klt.widget.span.TimerView;

public class LiveIntroduceContentLayout extends BaseConstraintLayout {
    private static final String TAG = LiveIntroduceContentLayout.class.getSimpleName();
    /**
     * Static, so one value is shared by every instance in the process; it holds the last known
     * reservation count, is changed locally on reserve toggles and is reset to 0 on ON_DESTROY.
     */
    private static int reserveCount = 0;
    private LiveIntroduceContentBinding binding;
    private CalendarHelper calendarHelper;
    private LiveEventCacheManager cacheManager;
    /**
     * Timer for periodic detail refresh, separate from the visible TimerView countdown; null
     * whenever polling is stopped.
     */
    private LivePollingTimer countDownTimer;
    private LiveIntroduceDetailBean detailBean;
    private Uri eventUri;
    /**
     * Set by showEndedLayout and cleared by applyStartTime when the live is not finished;
     * setCalendarVisibility reads it to hide the share button.
     */
    private boolean isCountDownFinish = false;
    /**
     * True only when pauseCountDown cancelled a running timer, so resumeCountDown restarts polling
     * only in that case.
     */
    private boolean isInPause = false;
    private LivePlayStatusModel playStatusModel;
    /**
     * Raw start time string from the detail data; stays empty until applyStartTime or
     * ensureStartTime fills it, and the calendar notice text depends on it.
     */
    private String startTime = "";

    public LiveIntroduceContentLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public int getLayout() {
        return LiveLayouts.live_introduce_content;
    }

    @Override
    public void initView(View view) {
        this.binding = LiveIntroduceContentBinding.bind(view);
        // Attaches click statistics hooks to the action button with two fixed identifiers.
        HookOnClickListener.getInstance().bindClick(this.binding.topBinding.actionButton, "07220702", "07230702");
        // The context is cast to LiveMainActivity here and throughout, so this view only works
        // inside that activity.
        this.playStatusModel = ((LiveMainActivity) getContext()).getPlayStatusModel();
        this.calendarHelper = new CalendarHelper();
        // The cache manager shares the same CalendarHelper that inserts events.
        this.cacheManager = new LiveEventCacheManager(getContext(), this.calendarHelper);
        LogTool.i(TAG, "viewCreated: ");
    }

    @Override
    public void initData() {
        ((LiveMainActivity) getContext()).getViewModel(LiveIntroduceViewModel.class).introduceDetailData.observe((LiveMainActivity) getContext(), new Observer<LiveIntroduceDetailBean>() {

            @Override
            public void onChanged(LiveIntroduceDetailBean liveIntroduceDetailBean) {
                // A null bean only shows a no-data toast; the last good detailBean is kept.
                if (liveIntroduceDetailBean != null) {
                    LiveIntroduceContentLayout.this.detailBean = liveIntroduceDetailBean;
                    LogTool.i(LiveIntroduceContentLayout.TAG, "onChanged---: " + liveIntroduceDetailBean.getResultCode() + " " + LiveIntroduceContentLayout.this.playStatusModel.getStatus() + " " + liveIntroduceDetailBean.data.numberOfReservations);
                    // The count is shown before updateDetail so that reserveCount is already
                    // current when showDetail calls refreshReserveStatus for an "ongoing" live.
                    LiveIntroduceContentLayout.this.showReserveNumber(liveIntroduceDetailBean.data.numberOfReservations);
                    LiveIntroduceContentLayout.this.updateDetail(liveIntroduceDetailBean);
                    LiveIntroduceContentLayout.this.setCalendarVisibility(liveIntroduceDetailBean);
                    if (liveIntroduceDetailBean.getData() != null) {
                        // The menu bar gets the server status and reservation flag so its button
                        // state matches the detail just received.
                        LiveIntroduceContentLayout.this.binding.appointMenuBar.setLiveStatus(liveIntroduceDetailBean.data.status);
                        LiveIntroduceContentLayout.this.binding.appointMenuBar.setReserved(liveIntroduceDetailBean.data.reservation);
                        return;
                    }
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(LiveIntroduceContentLayout.this.getContext(), LiveIntroduceContentLayout.this.getResources().getString(LiveStrings.no_data_error), 0).show();
            }
        });
        bindAppointObservers();
        bindTimerListener();
        ((LiveMainActivity) getContext()).getViewModel(LiveViewModel.class).knowledgeResource.observe((LiveMainActivity) getContext(), data -> {
            // The knowledge link is shown only outside preview mode and only when both the
            // resource id and the parent resource are non-empty.
            if (!((LiveMainActivity) getContext()).isPreviewMode() && data != null && !TextHelper.isEmpty(data.resourceId) && !TextHelper.isEmpty(data.parentResource)) {
                ((LivePlayStatusTagLayout) ((LiveMainActivity) getContext()).findViewById(LiveIds.live_play_status_layout)).showKnowledgeTag(data.parentResource, data.resourceId);
                LiveJumpKnowledgeView jumpView = this.binding.jumpView;
                // 0 is View.VISIBLE; the jump view opens the same resource pair through
                // LiveRouter.
                jumpView.setVisibility(0);
                jumpView.setNormalListener(() -> LiveRouter.getInstance().openKnowledgeResource(getContext(), data.parentResource, data.resourceId));
            }
        });
        // The first poll runs after 15 seconds, then every 15 seconds, because startCountDown
        // always uses a 15000 ms period.
        startCountDown(15000L);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        LogTool.i(TAG, "onStateChanged: " + event.name());
        // Only ON_DESTROY is handled; cancelling polling stops further detail requests, and
        // resetting the static count keeps the next screen from starting with a stale value.
        if (event == Lifecycle.Event.ON_DESTROY) {
            PollingTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            this.countDownTimer = null;
            reserveCount = 0;
        }
    }

    private void bindTimerListener() {
        this.binding.timerView.setInEndOfTimeListener(new TimerView.TimeListener() {

            @Override
            public void onTimeEnd() {
                LiveIntroduceContentLayout.this.showEndedLayout();
                LogTool.i(LiveIntroduceContentLayout.TAG, "count_down end: " + LiveIntroduceContentLayout.this.playStatusModel.getStatus() + " " + LiveIntroduceContentLayout.reserveCount);
                // The menu bar receives the timer's own end flag rather than an assumed true.
                LiveIntroduceContentLayout.this.binding.appointMenuBar.setBoolCountDownEnd(LiveIntroduceContentLayout.this.binding.timerView.isEnd());
                String status = LiveIntroduceContentLayout.this.playStatusModel.getStatus();
                // Ended-like statuses post a count-end notice and refresh the reserve row;
                // "ongoing" refreshes and posts a sticky online notice; "notStart" only posts the
                // count-end notice.
                switch (status) {
                    case "beginning":
                    case "expiredDisplayable":
                    case "expired":
                        EventPoster.post(new EventBusData("live_calendar_count_end_action", true));
                        LiveIntroduceContentLayout.this.refreshReserveStatus();
                        break;
                    case "ongoing":
                        LiveIntroduceContentLayout.this.refreshReserveStatus();
                        EventPoster.postSticky(new EventBusData("live_online_action", true));
                        break;
                    case "notStart":
                        EventPoster.post(new EventBusData("live_calendar_count_end_action", true));
                        break;
                    default:
                        break;
                }
                // Polling restarts after 1 second so fresh detail data arrives soon after the
                // countdown ends; startCountDown cancels any current timer first.
                LiveIntroduceContentLayout.this.startCountDown(1000L);
            }

            @Override
            public void onTimeUpdate() {
                // Runs on each countdown tick; 8 is View.GONE, so expired states hide the
                // countdown and pre-live states show it.
                String status = LiveIntroduceContentLayout.this.playStatusModel.getStatus();
                switch (status) {
                    case "expiredDisplayable":
                    case "expired":
                        LiveIntroduceContentLayout.this.binding.countDownLayout.setVisibility(8);
                        break;
                    case "beginning":
                    case "notStart":
                        LiveIntroduceContentLayout.this.binding.countDownLayout.setVisibility(0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void bindAppointObservers() {
        ((LiveMainActivity) getContext()).getViewModel(LiveAppointViewModel.class).appointData.observe((LiveMainActivity) getContext(), new Observer<LiveAppointBean>() {

            @Override
            public void onChanged(LiveAppointBean liveAppointBean) {
                // On any non-null response the button is marked reserved and a success toast is
                // shown; a calendar event is added only with data present, result code 20000 and
                // calendar permission granted.
                if (liveAppointBean != null) {
                    LogTool.i(LiveIntroduceContentLayout.TAG, "onChanged: " + liveAppointBean.getResultCode());
                    LiveIntroduceContentLayout.this.binding.appointMenuBar.setReserved(true);
                    LiveIntroduceContentLayout.this.binding.appointMenuBar.refreshState();
                    ToastHelper.makeToast(LiveIntroduceContentLayout.this.getContext(), LiveIntroduceContentLayout.this.getContext().getResources().getString(LiveStrings.live_appoint_success)).show();
                    if (liveAppointBean.getData() != null && liveAppointBean.getResultCode() == 20000 && LiveIntroduceContentLayout.this.calendarHelper != null && LiveIntroduceContentLayout.this.calendarHelper.hasCalendarPermission((LiveMainActivity) LiveIntroduceContentLayout.this.getContext())) {
                        LiveIntroduceContentLayout.this.addToCalendar();
                    }
                }
            }
        });
        this.binding.appointMenuBar.setInReserveListener(new LiveAppointMenButtonBar.OnReserveListener() {

            // Called when the menu bar toggles reservation: the count moves in both directions,
            // but a calendar event is added only when reserving, the router reports calendar
            // support and permission is granted.
            @Override
            public void onReserveChanged(boolean reserved) {
                LiveIntroduceContentLayout.this.updateReserveCount(reserved);
                if (reserved && LiveRouter.getInstance().isCalendarEnabled() && LiveIntroduceContentLayout.this.calendarHelper != null && LiveIntroduceContentLayout.this.calendarHelper.hasCalendarPermission((LiveMainActivity) LiveIntroduceContentLayout.this.getContext())) {
                    LiveIntroduceContentLayout.this.addToCalendar();
                }
            }
        });
    }

    /**
     * The host forwards request codes here; only 65218 leads to a calendar insert, and any other
     * value is ignored.
     */
    public void handleRequestCode(int requestCode) {
        if (requestCode == 65218) {
            addToCalendar();
        }
    }

    public LiveIntroduceContentBinding getBinding() {
        return this.binding;
    }

    /**
     * A delay of 0 makes the first poll after resuming happen at once.
     */
    public void resumeCountDown() {
        if (this.isInPause) {
            startCountDown(0L);
        }
    }

    public void pauseCountDown() {
        stopCountDown(true);
    }

    private String buildNoticeText() {
        // Filling startTime from detailBean lets the notice text be built even before
        // applyStartTime has run.
        ensureStartTime();
        String str = this.detailBean.data.title;
        String string = getContext().getResources().getString(LiveStrings.live_calendar_notice);
        Object[] objArr = new Object[2];
        if (str == null) {
            str = "";
        }
        objArr[0] = str;
        String str2 = this.startTime;
        // The start time is rendered with the pattern "MM月dd日 HH:mm"; a null start time becomes an
        // empty string, as does a null title.
        objArr[1] = str2 != null ? DateHelper.formatTime(str2, "MM月dd日 HH:mm") : "";
        return String.format(string, objArr);
    }

    private void ensureStartTime() {
        LiveIntroduceDetailBean liveIntroduceDetailBean;
        // An already set startTime is kept; it is copied from the detail only while empty and only
        // when the detail, its data and its start time are present.
        if (TextUtils.isEmpty(this.startTime) && (liveIntroduceDetailBean = this.detailBean) != null && liveIntroduceDetailBean.data != null && !TextUtils.isEmpty(this.detailBean.data.startTime)) {
            this.startTime = this.detailBean.data.startTime;
        }
    }

    private void applyStartTime(String str) {
        this.startTime = str;
        // For a finished live the countdown stays hidden; otherwise the countdown state is reset,
        // the TimerView target is set to the start time in milliseconds and a count-end notice
        // with false is posted.
        if (((LiveMainActivity) getContext()).isLiveFinished()) {
            this.binding.countDownLayout.setVisibility(8);
        } else {
            this.isCountDownFinish = false;
            this.binding.appointMenuBar.setBoolCountDownEnd(false);
            this.binding.countDownLayout.setVisibility(0);
            this.binding.timerView.setBoolEnd(false);
            this.binding.timerView.setTarget(this.calendarHelper.getTimeMillis(str));
            EventPoster.post(new EventBusData("live_calendar_count_end_action", false));
        }
        // The start time is parsed, normalized to "yyyy-MM-dd HH:mm:ss", then converted into the
        // display format from live_calendar_format.
        String formattedDate = DateHelper.formatDate(DateHelper.parseDate(str, null, null), "yyyy-MM-dd HH:mm:ss");
        String string = getContext().getString(LiveStrings.live_calendar_format);
        String timeText = DateHelper.convertDateFormat(formattedDate, string);
        this.binding.startTimeText.setText(timeText);
        String string2 = getContext().getString(LiveStrings.live_start_note);
        StringBuilder sb = new StringBuilder(string2);
        // The time text is inserted at index 2 of the note string, so the span below covers
        // exactly it: a 16-character time gives span indices 2 to 18.
        sb.insert(2, timeText);
        SpannableString spannableString = new SpannableString(sb.toString());
        // highlight the inserted start time
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(getContext().getString(LiveStrings.live_color_start_time))), 2, timeText.length() + 2, 33);
        this.binding.startNoteText.setText(spannableString);
    }

    private void showReserveNumber(int count) {
        LogTool.i(TAG, "showNumberOfReserve: " + count);
        // The static count and the activity both get the new value, so other readers of
        // reserveCount see it.
        reserveCount = count;
        if (getContext() instanceof LiveMainActivity) {
            ((LiveMainActivity) getContext()).setReserveCount(count);
        }
        StringBuffer stringBuffer = new StringBuffer(getResources().getString(LiveStrings.live_appoint_number_note));
        // The count is prepended to the note text, so 3 gives "3" followed by the note.
        stringBuffer.insert(0, count);
        this.binding.appointedNumber.setText(stringBuffer.toString());
        // A positive count only updates the text; making the row visible is left to
        // refreshReserveStatus, while zero or negative hides it.
        if (count > 0) {
            this.binding.reserveCountText.setText(stringBuffer.toString());
        } else {
            this.binding.reserveCountText.setVisibility(8);
        }
    }

    private void requestIntroduceData() {
        LiveMainActivity liveMainActivity = (LiveMainActivity) getContext();
        // The result comes back through the introduceDetailData observer registered in initData,
        // which redraws the whole view.
        liveMainActivity.getViewModel(LiveIntroduceViewModel.class).loadLiveDetailAuto(liveMainActivity.getActId(), liveMainActivity.getLiveId(), liveMainActivity.getScope());
    }

    private void showDetail(String str, String str2, String str3) {
        LogTool.i(TAG, "showDetail: " + this.playStatusModel.getStatus() + "  " + str + "  " + str2 + " " + str3 + " " + reserveCount);
        LiveRouter.getInstance().setOverviewText(getContext(), this.binding.introduceDetail, str);
        this.binding.introduceTitle.setText(str2);
        // For an "ongoing" live the countdown is hidden and the going-time row with the reserve
        // count is shown.
        if ("ongoing".equals(this.playStatusModel.getStatus())) {
            this.binding.countDownLayout.setVisibility(8);
            refreshReserveStatus();
        }
    }

    private void updateReserveCount(boolean reserved) {
        int count;
        // Reserving adds one; unreserving subtracts one and removes the calendar event. The static
        // value may go below zero, but the shown count is clamped: from 0, unreserving stores -1
        // and displays 0.
        if (reserved) {
            int increased = reserveCount + 1;
            reserveCount = increased;
            count = increased;
        } else {
            count = reserveCount - 1;
            int clamped = 0;
            reserveCount = count;
            if (count >= 0) {
                clamped = count;
            }
            removeCalendarEvent();
            count = clamped;
        }
        showReserveNumber(count);
    }

    private void refreshReserveStatus() {
        LogTool.i(TAG, "updateReserveStatus: " + reserveCount);
        this.binding.goingTimeLayout.setVisibility(0);
        // The count text is hidden only when the count is exactly 0.
        this.binding.reserveCountText.setVisibility(reserveCount == 0 ? 8 : 0);
    }

    @SuppressLint({"WrongConstant"})
    private void updateDetail(LiveIntroduceDetailBean liveIntroduceDetailBean) {
        if (liveIntroduceDetailBean.getData() != null) {
            // Once the local status is "ended" it is never overwritten by the server status, so a
            // finished live cannot fall back to an earlier state.
            if (!TextUtils.equals(this.playStatusModel.getStatus(), "ended")) {
                this.playStatusModel.setStatus(liveIntroduceDetailBean.data.status);
            }
            applyStartTime(liveIntroduceDetailBean.data.startTime);
            updateLecturer(liveIntroduceDetailBean.getData());
            // The overview field is parsed by LiveOverview and its text passed through
            // LiveRouter.parseText before display; an empty overview leaves the title and detail
            // untouched.
            if (!TextUtils.isEmpty(liveIntroduceDetailBean.data.overview)) {
                LiveOverview liveOverview = new LiveOverview(liveIntroduceDetailBean.data.overview);
                showDetail(LiveRouter.getInstance().parseText(liveOverview.text), liveIntroduceDetailBean.data.title, liveOverview.cover);
            }
        }
    }

    private void updateLecturer(Data data) {
        // An empty lecturer hides both the header and the name; otherwise both are shown with the
        // name.
        if (TextUtils.isEmpty(data.originLecturer)) {
            this.binding.lectureHeader.setVisibility(8);
            this.binding.lectureText.setVisibility(8);
            return;
        }
        this.binding.lectureHeader.setVisibility(0);
        this.binding.lectureText.setVisibility(0);
        this.binding.lectureText.setText(data.originLecturer);
    }

    private void startCountDown(long delay) {
        // Stopping with pause=false cancels any running timer without setting the pause flag, so
        // countDownTimer is always null here and a new timer is created.
        stopCountDown(false);
        if (this.countDownTimer == null) {
            this.countDownTimer = new LivePollingTimer();
        }
        this.isInPause = false;
        PollingTimer timer = this.countDownTimer;
        // The delay applies only to the first poll; later polls follow every 15000 ms.
        timer.schedule(delay, 15000L, new PollingTimer.Callback() {

            @Override
            public void onPoll() {
                String status = LiveIntroduceContentLayout.this.playStatusModel.getStatus();
                // Pre-live and expired statuses reload the detail when the network is up and post
                // a sticky offline notice; "ongoing" posts a sticky online notice and ends
                // polling; other statuses such as "ended" do nothing while the timer keeps
                // running.
                switch (status) {
                    case "beginning":
                    case "expiredDisplayable":
                    case "expired":
                    case "notStart":
                        if (NetworkHelper.isConnected()) {
                            EventPoster.postSticky(new EventBusData("live_online_action", false));
                            LiveIntroduceContentLayout.this.requestIntroduceData();
                        }
                        break;
                    case "ongoing":
                        EventPoster.postSticky(new EventBusData("live_online_action", true));
                        LiveIntroduceContentLayout.this.countDownTimer.cancel();
                        LiveIntroduceContentLayout.this.countDownTimer = null;
                        break;
                    default:
                        break;
                }
            }
        });
        timer.start();
    }

    /**
     * The pause flag is set only when a timer was actually cancelled; pausing with no active timer
     * leaves isInPause unchanged.
     */
    private void stopCountDown(boolean pause) {
        PollingTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.countDownTimer = null;
            if (pause) {
                this.isInPause = true;
            }
        }
    }

    private void removeCalendarEvent() {
        // The cached event is looked up by live id and notice text, so the text must match what
        // addToCalendar saved; a changed title or start time produces a different key.
        this.cacheManager.removeEvent(this.detailBean.data.id, buildNoticeText());
    }

    private void addToCalendar() {
        buildNoticeText();
        // The returned event URI is stored so it can be saved into the cache below, keyed by live
        // id and the same notice text.
        this.eventUri = this.calendarHelper.insertEvent((LiveMainActivity) getContext(), buildNoticeText(), "", this.startTime, true);
        this.binding.appointMenuBar.refreshState();
        this.cacheManager.saveEvent(this.detailBean.data.id, buildNoticeText(), this.eventUri);
    }

    private void showEndedLayout() {
        // Marks the countdown finished, stops the timer view, hides reservation, share and
        // countdown controls, and shows the going-time row.
        this.isCountDownFinish = true;
        this.binding.goingTimeLayout.setVisibility(0);
        this.binding.appointMenuBar.setVisibility(8);
        this.binding.shareButton.setVisibility(8);
        this.binding.countDownLayout.setVisibility(8);
        this.binding.timerView.stop();
    }

    private void setCalendarVisibility(LiveIntroduceDetailBean liveIntroduceDetailBean) {
        LogTool.i(TAG, "setCalendarVisibility: " + liveIntroduceDetailBean.getData().status);
        try {
            String str = liveIntroduceDetailBean.data.status;
            boolean showShare = false;
            // A null status makes the string switch throw, which the catch below absorbs, leaving
            // visibility unchanged.
            switch (str) {
                case "expiredEnded":
                case "ended":
                case "expired":
                case "expiredDisplayable":
                    showEndedLayout();
                    break;
                case "ongoing":
                    this.binding.countDownLayout.setVisibility(8);
                    refreshReserveStatus();
                    break;
                // "notStart" enables sharing and then falls through to "beginning", where the
                // going-time row stays hidden unless the activity reports the live as finished.
                case "notStart":
                    showShare = true;
                    // fall through
                case "beginning":
                    if (!((LiveMainActivity) getContext()).isLiveFinished()) {
                        this.binding.goingTimeLayout.setVisibility(8);
                        break;
                    }
                    this.binding.goingTimeLayout.setVisibility(0);
                    break;
                default:
                    break;
            }
            // Share is visible only for "notStart" when neither the countdown nor the live has
            // finished.
            if (!showShare || this.isCountDownFinish || ((LiveMainActivity) getContext()).isLiveFinished()) {
                this.binding.shareButton.setVisibility(8);
            } else {
                this.binding.shareButton.setVisibility(0);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void initAttrs(Context context, AttributeSet attributeSet) {
    }
}
