/*
 * Rebuilds all of its child views whenever the month or the marked days change: one horizontal row
 * per week with seven equal-width cells, and blank cells before the first day and after the last.
 * The month is always held at day 1, and points hold full date keys, so only keys that fall in the
 * shown month mark anything.
 */
package com.huawei.android.klt.compre.siginview.calendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One month's days in weeks from Sunday; the days given as points (yyyy-MM-dd) are marked as signed in.
 */
public class MonthCalendar extends LinearLayout {
    private static final int MARK_COLOR = Color.parseColor("#0D97FF");

    private final Calendar month = Calendar.getInstance();
    private final Set<String> points = new HashSet<>();

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        layoutDays();
    }

    /** Shows the month (1 to 12) of the year. */
    public void setMonth(int year, int monthOfYear) {
        // clear() drops the time and any leftover fields, so set fixes the date at day 1 of that
        // month; monthOfYear counts from 1 while Calendar counts from 0.
        month.clear();
        month.set(year, monthOfYear - 1, 1);
        layoutDays();
    }

    public int getYear() {
        return month.get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public int getMonth() {
        return month.get(Calendar.MONTH) + 1;
    }

    /** The signed-in days, as yyyy-MM-dd. */
    public void setPointList(List<String> dates) {
        points.clear();
        if (dates != null) {
            points.addAll(dates);
        }
        layoutDays();
    }

    public boolean isPoint(int day) {
        return points.contains(key(day));
    }

    private String key(int day) {
        // Pads to four, two and two digits under the root locale, so keys keep ASCII digits on any
        // device and match yyyy-MM-dd strings exactly.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", getYear(), getMonth(), day);
    }

    private void layoutDays() {
        removeAllViews();
        // Counts the blank cells before day 1: a month starting on a Wednesday has DAY_OF_WEEK 4,
        // and SUNDAY is 1, so it gets 3 blanks.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        // Runs until every day is placed and the last week is full: an offset of 3 and 31 days
        // need 34 cells, so the loop goes on to 35, which makes five rows.
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            int day = cell - offset + 1;
            if (day >= 1 && day <= days) {
                text.setText(String.valueOf(day));
                if (isPoint(day)) {
                    text.setTextColor(Color.WHITE);
                    text.setBackgroundColor(MARK_COLOR);
                }
            }
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
