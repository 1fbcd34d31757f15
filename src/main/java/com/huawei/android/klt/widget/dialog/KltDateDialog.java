/*
 * Shows a bottom sheet with year, month and day wheels and reports the chosen date to an
 * OnDateSelectedListener. One Calendar holds the working date. The constructors and setDate fill
 * it, bindViews builds the three pickers from it when the view is created, and changes to the year
 * or month are written back so the day wheel can be rebuilt with the right number of days. The
 * confirm button reads the three picker values directly, not the Calendar. The year wheel is index
 * based, and position 1 stands for 1900.
 */
package com.huawei.android.klt.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.android.klt.widget.picker.NumberPickerView;

import app.util.DateTimeUtils;
import app.host.res.LayoutRes;
import app.host.res.StyleIds;
import app.host.res.ViewIds;

import java.util.Calendar;

/**
 * 日期选择的通用对话框
 */
public class KltDateDialog extends BaseBottomDialog implements View.OnClickListener,
    NumberPickerView.OnValueChangeListener {
    public TextView titleView, cancelView, sureView;
    public NumberPickerView yearPicker, monthPicker, dayPicker;
    public OnDateSelectedListener listener;
    public String title;
    public Calendar calendar;

    public KltDateDialog() {
        // Defaults to today; the month goes in 0-based, exactly as Calendar returns it.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        setDate(year, month, dayOfMonth);
    }

    /**
     * @param year       年份
     * @param monthOfYea 月份
     * @param dayOfMonth 日
     */
    public KltDateDialog(int year, int monthOfYea, int dayOfMonth) {
        // Takes a 1-based month and shifts it to Calendar's 0-based form, so (2024, 3, 15) stores
        // 15 March.
        calendar = Calendar.getInstance();
        setDate(year, monthOfYea - 1, dayOfMonth);
    }

    /**
     * The month passed to onDateSelected is 1-based, as on the month wheel.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(int y, int m, int d);

        void onCancel();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Runs only from onCreateView, so a title set after the view exists is stored but not shown; a
     * null title keeps the layout's text.
     */
    public final void updateTitle() {
        if (title != null) {
            titleView.setText(title);
        }
    }

    public final void setupPicker(NumberPickerView picker, int min, int max, int cur) {
        // 0 表示未设置，取最大值
        if (cur == 0) {
            cur = max;
        }
        // A current value outside [min, max] leaves the picker's range and value untouched instead
        // of clamping them.
        if (cur >= min && cur <= max) {
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(cur);
        }
    }

    public final void setDate(int year, int month, int day) {
        // clear() resets every field, time of day included, before the three date fields are set.
        // Calendar is lenient by default, so a day past the month's end rolls into the next month
        // when fields are next computed.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public final void updateYearPicker() {
        int currentYear = calendar.get(Calendar.YEAR);
        // Wheel positions are 1-based and start at 1900, so 2024 maps to 2024 - 1900 + 1 = 125.
        int currentYearIdx = currentYear - 1900 + 1;
        // 默认年份区域从 1900 到 2100
        String[] displayedValues = new String[201];
        // The 201 entries cover 1900 through 2100 inclusive.
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = DateTimeUtils.formatYear(i + 1900);
        }
        yearPicker.setDisplayedValues(displayedValues);
        setupPicker(yearPicker, 1, displayedValues.length, currentYearIdx);
        yearPicker.setOnValueChangedListener(this);
    }

    public final void updateMonthPicker() {
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // getActualMaximum(MONTH) is 11 for the Gregorian calendar, which gives 12 entries labeled
        // 1 to 12.
        int maximum = calendar.getActualMaximum(Calendar.MONTH) + 1;
        String[] displayedValues = new String[maximum];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = DateTimeUtils.formatMonth(i + 1);
        }
        monthPicker.setDisplayedValues(displayedValues);
        setupPicker(monthPicker, 1, displayedValues.length, currentMonth);
        monthPicker.setOnValueChangedListener(this);
    }

    public final void updateDayPicker(boolean isRefresh) {
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The day count follows the month and year now in the Calendar, for example 29 for
        // February 2024 and 28 for February 2023.
        int maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] displayedValues = new String[maximum];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = DateTimeUtils.formatDayOfMonth(i + 1);
        }
        // isRefresh is false on the first build and true when a year or month change rebuilds the
        // wheel.
        dayPicker.updateDisplayedValues(displayedValues, isRefresh);
        setupPicker(dayPicker, 1, displayedValues.length, currentDay);
    }

    /**
     * All views are looked up before the update methods configure them. Only the year and month
     * wheels get a change listener, so day changes never reach the Calendar.
     */
    public final void bindViews(View view) {
        titleView = view.findViewById(ViewIds.tv_title);
        cancelView = view.findViewById(ViewIds.tv_cancel);
        sureView = view.findViewById(ViewIds.tv_sure);
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
        yearPicker = view.findViewById(ViewIds.picker_year);
        monthPicker = view.findViewById(ViewIds.picker_month);
        dayPicker = view.findViewById(ViewIds.picker_day);
        updateYearPicker();
        updateMonthPicker();
        updateDayPicker(false);
    }

    @Override
    public int getThemeResId() {
        return StyleIds.HostDefaultBottomDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutRes.host_date_dialog, null);
        bindViews(rootView);
        updateTitle();
        return rootView;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        if (picker.getId() == ViewIds.picker_year) { // 注意1900 起始值
            // Turns the wheel position back into a year, so position 125 sets 2024, then rebuilds
            // the days for leap years.
            calendar.set(Calendar.YEAR, newVal + 1900 - 1);
            updateDayPicker(true);
        } else if (picker.getId() == ViewIds.picker_month) {
            calendar.set(Calendar.MONTH, newVal - 1);
            // Reading MONTH makes the lenient Calendar normalize. For example, 31 January 2023 set
            // to February reads back as 3 March, so the month is set again, which leaves 3
            // February.
            if (calendar.get(Calendar.MONTH) != newVal - 1) {
                calendar.set(Calendar.MONTH, newVal - 1);
            }
            updateDayPicker(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss whether or not a listener is set; only cancel calls onCancel.
        if (v.getId() == ViewIds.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (v.getId() == ViewIds.tv_sure) {
            if (listener != null) {
                // Uses the same 1900-based offset as onValueChange to turn the wheel position back
                // into a year.
                int year = yearPicker.getValue() + 1900 - 1;
                listener.onDateSelected(year, monthPicker.getValue(), dayPicker.getValue());
            }
            dismiss();
        }
    }
}
