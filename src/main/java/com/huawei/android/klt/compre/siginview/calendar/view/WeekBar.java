/*
 * Builds seven equal-weight name cells for Calendar days 1 to 7, Sunday to Saturday, using the
 * default locale's short weekday names. This matches MonthCalendar's Sunday-first cells.
 */
package com.huawei.android.klt.compre.siginview.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * The row of weekday names over a month calendar, Sunday first as the calendar lays its weeks out.
 */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The array from getShortWeekdays has an empty entry at index 0, so the loop reads indices
        // 1 to 7.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[day]);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
