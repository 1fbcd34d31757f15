/*
 * Models one page of a calendar, either a month grid or a single week, for a BaseCalendar view.
 * The constructor builds the page's date list, one empty rectangle per date and a tap detector.
 * Rectangles are positioned later, by layoutCells or getCellRect, from the view's measured size. A
 * tap is matched to a date by the shared index between cellRects and dates. The date is then
 * passed back to the calendar as a previous-month, next-month or ordinary click. The other methods
 * work out row offsets, default dates and checked dates for that same list.
 */
package calendar.grid;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.huawei.android.klt.compre.siginview.calendar.calendar.BaseCalendar;
import com.huawei.android.klt.compre.siginview.calendar.enumeration.CalendarType;

import calendar.attrs.model.CalendarDateUtils;
import calendar.core.CalendarAdapter;
import calendar.core.CalendarBackground;
import calendar.core.CalendarPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarGrid {
    public BaseCalendar calendar;
    public List<LocalDate> dates;
    public LocalDate focusDate;
    public CalendarType type;
    public List<LocalDate> checkedDates;
    public Rect bounds;
    /**
     * Same length and order as dates, so cellRects.get(i) is the area of dates.get(i).
     */
    public List<RectF> cellRects;
    public int rowCount;
    public GestureDetector gestureDetector;

    public CalendarGrid(BaseCalendar calendar, LocalDate focusDate, CalendarType type) {
        this.calendar = calendar;
        this.type = type;
        this.focusDate = focusDate;
        if (type == CalendarType.MONTH) {
            dates = CalendarDateUtils.getMonthDates(focusDate, calendar.getFirstDayOfWeek(), this.calendar.getMonthMode());

        } else {
            dates = CalendarDateUtils.getWeekDates(focusDate, calendar.getFirstDayOfWeek());
        }
        // Dates always come in whole weeks, so a week page has 1 row and a month page has as many
        // rows as its weeks.
        rowCount = dates.size() / 7;
        cellRects = createCellRects();
        // This is the calendar's own checked list, read once here. Later changes reach this grid
        // only if that list object is changed in place.
        checkedDates = this.calendar.getTotalCheckedDateList();
        bounds = new Rect(0, 0, calendar.getMeasuredWidth(), calendar.getMeasuredHeight());

        GestureDetector.SimpleOnGestureListener gListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event keeps the detector receiving the gesture, so
                // onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                /*遍历查找点击View范围，算出对应的日期*/
                for (int i = 0; i < cellRects.size(); i++) {
                    // The rectangles have to be laid out first. Until then they are all empty, and
                    // no tap matches a date.
                    if (cellRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                        LocalDate date = dates.get(i);
                        handleDateClick(date);
                        break;
                    }
                }
                return true;
            }
        };
        gestureDetector = new GestureDetector(calendar.getContext(), gListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * @param rectF
     * @param row
     * @param column
     * @return 返回cell的对应格子区域
     */
    public final RectF layoutCell(RectF rectF, int row, int column) {
        float cellWidth = (float) calendar.getMeasuredWidth() / 7;
        float cellHeight = calendar.getMeasuredHeight();

        // Pages with 5 rows or 1 row split the height evenly. Any other row count, such as 6, uses
        // rows of 4/5 of a fifth of the height, shifted down by half the leftover space. For
        // example, with height 500 and 6 rows: itemHeight 100, dateHeight 80, dateTop 10, so row 2
        // spans 170 to 250.
        if (rowCount == 5 || rowCount == 1) {
            cellHeight = cellHeight / rowCount;
            float left = cellWidth * column;
            float top = cellHeight * row;
            rectF.set(left, top, left + cellWidth, top + cellHeight);
        } else {
            float itemHeight = cellHeight / 5;
            float dateHeight = itemHeight * 4 / 5;

            float left = cellWidth * column;
            float top = row * dateHeight;

            float dateTop = (itemHeight - dateHeight) / 2;

            rectF.set(left, top + dateTop, left + cellWidth, top + dateHeight + dateTop);
        }

        return rectF;
    }

    public void layoutCells() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < 7; j++) {
                /*重新布局*/
                layoutCell(cellRects.get(i * 7 + j), i, j);
            }
        }
    }

    public final void handleDateClick(LocalDate date) {
        // Only month pages check for dates outside the focused month. On week pages every tap goes
        // to onDateClick.
        if (type == CalendarType.MONTH && CalendarDateUtils.isPreviousMonth(date, this.focusDate)) {
            calendar.onPreviousMonthDateClick(date);
        } else if (type == CalendarType.MONTH && CalendarDateUtils.isNextMonth(date, this.focusDate)) {
            calendar.onNextMonthDateClick(date);
        } else {
            calendar.onDateClick(date);
        }
    }

    public List<LocalDate> getCheckedDates() {
        return checkedDates;
    }

    public Rect getBounds() {
        return bounds;
    }

    public CalendarAdapter getCalendarAdapter() {
        return this.calendar.getCalendarAdapter();
    }

    public CalendarBackground getCalendarBackground() {
        return this.calendar.getCalendarBackground();
    }

    public int getCalendarHeight() {
        return this.calendar.getMeasuredHeight();
    }

    public CalendarPainter getCalendarPainter() {
        return this.calendar.getCalendarPainter();
    }

    public CalendarType getType() {
        return type;
    }

    public LocalDate getStartDate() {
        if (type == CalendarType.MONTH) {
            // A month page starts on the first of the focused month, even when its grid begins
            // with days from the month before.
            return new LocalDate(this.focusDate.getYear(), this.focusDate.getMonthOfYear(), 1);
        } else {
            return dates.get(0);
        }
    }

    public List<LocalDate> getDates() {
        return dates;
    }

    public List<LocalDate> getCheckedDatesInGrid() {
        List<LocalDate> checkedDateList = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            LocalDate item = dates.get(i);
            // The null check covers a calendar that returns no checked list, in which case the
            // result is empty.
            if (checkedDates != null && checkedDates.contains(item)) {
                checkedDateList.add(item);
            }
        }
        return checkedDateList;
    }

    public List<LocalDate> getDateList() {
        return dates;
    }

    public int getRowOffset(LocalDate date) {
        // A date that is not on the page gives index -1, and in integer division -1 / 7 is row 0.
        int index = dates.indexOf(date);
        int row = index / 7;
        // Uses integer pixels that match layoutCell. A height of 500 gives a row height of 100 for
        // 5 rows, and 80 otherwise, including for a 1-row week page.
        int rowHeight = (rowCount == 5) ? calendar.getMeasuredHeight() / 5 : calendar.getMeasuredHeight() / 5
            * 4 / 5;
        return rowHeight * row;
    }

    public int getGridHeight() {
        return calendar.getMeasuredHeight() * 4 / 5;
    }

    public int getRowCount() {
        return rowCount;
    }

    public final List<RectF> createCellRects() {
        List<RectF> cellRects = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            cellRects.add(new RectF());
        }

        return cellRects;
    }

    public LocalDate getMiddleDate() {
        // Picks the index just past the middle. A 42-day month gives index 22, and a 7-day week
        // gives index 4.
        return dates.get(dates.size() / 2 + 1);
    }

    public LocalDate getFocusDate() {
        return focusDate;
    }

    public LocalDate getDefaultDate() {
        LocalDate today = new LocalDate();
        // Prefers the first checked date on the page, then today if today is shown, then the first
        // date of the grid.
        if (getCheckedDatesInGrid().size() != 0) {
            return getCheckedDatesInGrid().get(0);
        } else if (this.dates.contains(today)) {
            return today;
        } else {
            return this.dates.get(0);
        }
    }

    public int getDefaultOffset() {
        return getRowOffset(getDefaultDate());
    }

    public RectF getCellRect(int row, int column) {
        // The rectangle is laid out again on every call, so it follows the calendar's current
        // measured size.
        RectF rectF = cellRects.get(row * 7 + column);
        return layoutCell(rectF, row, column);
    }

    public boolean isDateSelectable(LocalDate date) {
        return calendar.isDateAvailable(date);
    }

    public boolean isInCurrentMonth(LocalDate date) {
        // Month pages compare with the focused month. Week pages count every shown date as
        // current.
        if (this.type == CalendarType.MONTH) {
            return CalendarDateUtils.isSameMonth(date, focusDate);
        } else {
            return this.dates.contains(date);
        }
    }
}
