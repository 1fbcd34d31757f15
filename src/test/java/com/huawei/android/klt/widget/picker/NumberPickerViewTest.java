/*
 * Checks that reloading the day column with fewer labels lowers its maximum, clamps a day past the
 * new end to that end, and reports the move to the value-change listener. The listener is set
 * after the initial 31-day setup, so only the reload's change is recorded.
 */
package com.huawei.android.klt.widget.picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date dialogs' day column: a shorter month's labels shrink the range and pull a day past its end back in, telling the dialog. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerViewTest {
    @Test
    public void shorterMonthPullsTheDayBackIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumberPickerView dayPicker = new NumberPickerView(activity);
        dayPicker.setMinValue(1);
        // With a minimum of 1, 31 labels make the range 1..31, and the value is set to the last
        // day.
        dayPicker.updateDisplayedValues(days(31), false);
        dayPicker.setValue(31);
        // Slot 0 records the old value and slot 1 the new one, written from the callback.
        int[] change = new int[2];
        dayPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                change[0] = oldVal;
                change[1] = newVal;
            }
        });

        // Going from 31 to 28 labels puts 31 out of range, so the value becomes 28 and the
        // listener is given 31 then 28.
        dayPicker.updateDisplayedValues(days(28), true);

        assertEquals(28, dayPicker.getMaxValue());
        assertEquals(28, dayPicker.getValue());
        assertEquals(31, change[0]);
        assertEquals(28, change[1]);
        // The labels are indexed from 0 while values start at 1, so value 28 reads label index 27,
        // which is "28".
        assertEquals("28", dayPicker.getDisplayedValues()[dayPicker.getValue() - 1]);
    }

    private static String[] days(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(i + 1);
        }
        return values;
    }
}
