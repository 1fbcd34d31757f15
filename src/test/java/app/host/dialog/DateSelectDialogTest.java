/*
 * Robolectric tests of DateSelectDialog. Each dialog's confirm listener writes year, month, day,
 * hour and minute into the confirmed array, and a click on sureView triggers it. Months are
 * 1-based. Since NumberPicker.setValue does not call the listener, the tests call onValueChange
 * themselves with the old and new values, as a user's scroll would.
 */
package app.host.dialog;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppHolder;

/**
 * The date and time picker (a live class's start and end) gives back the time it was opened with,
 * midnight as hour 0, and a day that fits the month when the month is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class DateSelectDialogTest {

    /**
     * Holds the last confirmed year, month, day, hour and minute, overwritten by every confirm
     * from any dialog in the test.
     */
    private final int[] confirmed = new int[5];

    @Test
    public void givesBackTheChosenTime() {
        DateSelectDialog dialog = opened("Start");
        // A leap day at midnight comes back unchanged, with hour 0 kept as 0.
        dialog.show(2024, 2, 29, 0, 0);
        dialog.sureView.performClick();
        assertArrayEquals(new int[]{2024, 2, 29, 0, 0}, confirmed);

        DateSelectDialog end = opened("End");
        end.show(2023, 1, 31, 9, 30);
        end.monthPicker.setValue(2);
        end.onValueChange(end.monthPicker, 1, 2);
        end.sureView.performClick();
        // 31 January moved to February 2023, which is not a leap year, is clamped to the 28th.
        assertArrayEquals(new int[]{2023, 2, 28, 9, 30}, confirmed);
    }

    @Test
    public void aChosenDayStaysWhenTheMonthChanges() {
        DateSelectDialog dialog = opened("Start");
        dialog.show(2023, 1, 10, 9, 30);
        dialog.dayPicker.setValue(20);
        // The day is chosen first, so the move from January to March keeps 20, which fits both
        // months.
        dialog.onValueChange(dialog.dayPicker, 10, 20);
        dialog.monthPicker.setValue(3);
        dialog.onValueChange(dialog.monthPicker, 1, 3);
        dialog.sureView.performClick();
        assertArrayEquals(new int[]{2023, 3, 20, 9, 30}, confirmed);
    }

    @Test
    public void openedAgainItGivesBackTheNewTime() {
        DateSelectDialog dialog = opened("Start");
        dialog.show(2023, 1, 10, 9, 30);
        dialog.sureView.performClick();
        // Showing the same dialog again replaces the earlier values completely.
        dialog.show(2024, 5, 6, 14, 45);
        dialog.sureView.performClick();
        assertArrayEquals(new int[]{2024, 5, 6, 14, 45}, confirmed);
    }

    /**
     * Every dialog gets a fresh activity, and its listener fills the shared confirmed array.
     */
    private DateSelectDialog opened(String title) {
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateSelectDialog dialog = new DateSelectDialog(activity, title);
        dialog.setListener(new DateSelectDialog.DateSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(int year, int month, int day, int hour, int minute) {
                confirmed[0] = year;
                confirmed[1] = month;
                confirmed[2] = day;
                confirmed[3] = hour;
                confirmed[4] = minute;
            }
        });
        return dialog;
    }
}
