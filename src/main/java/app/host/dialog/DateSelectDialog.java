/*
 * Shows a bottom-anchored date and time chooser with number pickers for year, month, day, hour and
 * minute, each labelled through DateTimeUtils. show loads the given date into a Calendar, then
 * either builds the dialog on first use or resets the pickers, and displays it. Year and month
 * changes update the Calendar and rebuild the day picker so its range matches the month length,
 * and day changes are written back too. On confirm, the picker values are turned back into a year,
 * a 1-based month and a 0-based hour and minute before the listener is called.
 */
package app.host.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.android.klt.widget.picker.NumberPickerView;

import app.util.DateTimeUtils;
import app.host.res.LayoutRes;
import app.host.res.StyleIds;
import app.host.res.ViewIds;

import java.util.Calendar;

public class DateSelectDialog implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
    public Context context;
    public Dialog dialog;
    public NumberPickerView yearPicker;
    public NumberPickerView monthPicker;
    public NumberPickerView dayPicker;
    public NumberPickerView hourPicker;
    public NumberPickerView minutePicker;
    public TextView cancelView;
    public TextView titleView;
    public TextView sureView;
    /**
     * Holds the selected date. It is null until show runs, and every init method reads it, so the
     * pickers can only be built after show has set it.
     */
    public Calendar calendar;
    public String title = "";
    
    public DateSelectListener listener;

    public DateSelectDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Precondition: calendar must already be set, because initPickers reads it; show ensures this
     * by calling setDate first.
     */
    public final void createDialog() {
        dialog = new Dialog(context, StyleIds.kltDateSelectDialogStyle);
        View view = LayoutInflater.from(context).inflate(LayoutRes.host_date_select_dialog, null);
        cancelView = view.findViewById(ViewIds.tv_cancel);
        titleView = view.findViewById(ViewIds.tv_title);
        sureView = view.findViewById(ViewIds.tv_sure);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        yearPicker = view.findViewById(ViewIds.picker_year);
        monthPicker = view.findViewById(ViewIds.picker_month);
        dayPicker = view.findViewById(ViewIds.picker_day);
        hourPicker = view.findViewById(ViewIds.picker_hour);
        minutePicker = view.findViewById(ViewIds.picker_minute);
        
        initPickers(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog sits at the bottom, spans the full width and dims the screen behind it by
        // half.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.5f;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        titleView.setText(title);
    }

    public final void initDayPicker(boolean needRefresh) {
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The range comes from the month currently in the calendar, so there are 28 to 31 labels;
        // for February 2024 the picker runs from 1 to 29.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] dayArray = new String[maxDay];
        for (int i = 0; i < maxDay; i++) {
            dayArray[i] = DateTimeUtils.formatDayOfMonth(i + 1);

        }
        dayPicker.updateDisplayedValues(dayArray, needRefresh);
        setupPicker(dayPicker, 1, maxDay, currentDay);
        dayPicker.setOnValueChangedListener(this);
    }

    /**
     * Sets every picker from the calendar; refreshDays rebuilds the day labels of a shown dialog.
     */
    private void initPickers(boolean refreshDays) {
        initYearPicker();
        initMonthPicker();
        initDayPicker(refreshDays);
        initHourPicker();
        initMinutePicker();
    }

    public final void initHourPicker() {
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY tops out at 23, so there are 24 slots valued 1 to 24. Hour 0 has no slot of
        // its own: it falls into setupPicker's zero case, lands on 24, and onClick maps that back
        // to 0.
        int hourCount = 1 + calendar.getActualMaximum(Calendar.HOUR_OF_DAY);
        String[] hourArray = new String[hourCount];
        for (int i = 0; i < hourCount; i++) {
            hourArray[i] = DateTimeUtils.formatHour(i + 1);
        }
        hourPicker.setDisplayedValues(hourArray);
        setupPicker(hourPicker, 1, hourCount, currentHour);
    }

    public final void initMinutePicker() {
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Likewise there are 60 slots valued 1 to 60, and minute 0 is selected as slot 60.
        int minuteCount = 1 + calendar.getActualMaximum(Calendar.MINUTE);
        String[] minuteArray = new String[minuteCount];
        for (int i = 0; i < minuteCount; i++) {
            minuteArray[i] = DateTimeUtils.formatMinute(i + 1);
        }
        minutePicker.setDisplayedValues(minuteArray);
        setupPicker(minutePicker, 1, minuteCount, currentMinute);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        if (picker.getId() == ViewIds.picker_year) {
            int month = calendar.get(Calendar.MONTH);
            // The picker value is an index, so a value of 125 gives 125 + 1899 = 2024.
            calendar.set(Calendar.YEAR, newVal + 1900 - 1);
            // A lenient Calendar rolls an invalid day forward. For example, 29 February 2024 with
            // the year set to 2023 reads as 1 March, so the month has changed; the day is then
            // reset to the 1st and clamped to 28 February.
            if (calendar.get(Calendar.MONTH) != month) {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            // Rebuilding the day picker keeps its range in step with the month length after the
            // year changes.
            initDayPicker(true);
        } else if (picker.getId() == ViewIds.picker_month) {
            calendar.set(Calendar.MONTH, newVal - 1);
            if (calendar.get(Calendar.MONTH) != newVal - 1) {
                // 日期超出新月份天数时会进位到下个月，先回到1号再取该月最后一天
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, newVal - 1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            initDayPicker(true);
        } else if (picker.getId() == ViewIds.picker_day) {
            // The day picker's range was set from this month's length, so newVal is a day within
            // the month.
            calendar.set(Calendar.DAY_OF_MONTH, newVal);
        }
    }

    public final void initMonthPicker() {
        // Calendar months are 0-based, so January is picker value 1, and MONTH's maximum of 11
        // gives 12 slots.
        int currentMonth = 1+calendar.get(Calendar.MONTH);
        int monthCount = 1+calendar.getActualMaximum(Calendar.MONTH);
        String[] monthArray = new String[monthCount];
        for (int i = 0; i < monthCount; i++) {
            monthArray[i] = DateTimeUtils.formatMonth(i + 1);
        }
        monthPicker.setDisplayedValues(monthArray);
        setupPicker(monthPicker, 1, monthCount, currentMonth);
        monthPicker.setOnValueChangedListener(this);
    }

    /**
     * Only the year, month and day pickers get this listener, so changing the hour or minute does
     * not touch the calendar.
     */
    public final void initYearPicker() {
        // 年份从1900开始，共201年，选择器的值从1开始
        int currentYearIndex = (calendar.get(Calendar.YEAR) - 1900) + 1;
        String[] yearArray = new String[201];
        for (int i = 0; i < 201; i++) {
            yearArray[i] = DateTimeUtils.formatYear(1900 + i);
        }
        yearPicker.setDisplayedValues(yearArray);
        // A year outside 1900 to 2100 gives an index outside 1 to 201, and setupPicker then leaves
        // the year picker as it was.
        setupPicker(yearPicker, 1, 201, currentYearIndex);
        yearPicker.setOnValueChangedListener(this);
    }

    /**
     * Sets the range and the selected value together, treating 0 as the last value, so an hour or
     * minute of 0 selects slot 24 or 60. A default outside min to max returns before any setter,
     * so the picker keeps its previous range and value.
     */
    public final void setupPicker(NumberPickerView picker, int min, int max, int defaultValue) {
        if (defaultValue == 0) {
            defaultValue = max;
        }
        if (defaultValue < min || defaultValue > max) {
            return;
        }
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(defaultValue);
    }

    public void show(int year, int month, int day, int hour, int minute) {
        // Nothing is shown when the context is not an Activity, and the calendar and pickers are
        // left untouched.
        if (!(context instanceof Activity)) {
            return;
        }
        calendar = Calendar.getInstance();
        // month arrives as 1 to 12 and is stored 0-based.
        setDate(year, month - 1, day, hour, minute);
        // The dialog is built only once; if shown again, the pickers are reset from the new date.
        if (dialog == null) {
            createDialog();
        } else {
            initPickers(true);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void setDate(int year, int month, int day, int hour, int minute) {
        // clear() resets every field first, so seconds, milliseconds and any earlier date leave no
        // trace in the calendar.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    @Override 
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_cancel) {
            dismissDialog();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == ViewIds.tv_sure) {
            // The dialog closes before the listener runs, and the result is read from the pickers,
            // not from the calendar.
            dismissDialog();
            if (listener != null) {
                int year = yearPicker.getValue() + 1900 -1;
                int month = monthPicker.getValue();
                int day = dayPicker.getValue();
                // 24时、60分对应0
                int hour = hourPicker.getValue() == 24 ? 0 : hourPicker.getValue();
                int minute = minutePicker.getValue() == 60 ? 0 : minutePicker.getValue();

                listener.onConfirm(year, month ,day, hour, minute);
            }

        }
    }
    public interface DateSelectListener{
        /**
         * 取消
         */
        void onCancel();
        /**
         * 确认
         * @param year 年
         * @param month 月份[1-12]
         * @param day 日[1-max]
         * @param hour 时[0-23]
         * @param minute 分[0-59]
         */
        void onConfirm(int year,int month,int day, int hour,int minute);
    }
}
