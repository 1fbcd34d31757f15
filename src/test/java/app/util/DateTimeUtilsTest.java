/*
 * Pins the default time zone to Asia/Shanghai and the locale to English so DateTimeUtils' output
 * is fixed, and restores both after each test. Covers server strings to local text, local input to
 * a UTC ISO string, relative feed labels and play durations.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.common.AppHolder;

/**
 * The date rules the lists and cards show: server time to local text, local input back to the
 * server's UTC form, and the relative labels of feeds.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {
    private TimeZone savedZone;
    private Locale savedLocale;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        savedLocale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Locale.setDefault(Locale.ENGLISH);
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
        Locale.setDefault(savedLocale);
    }

    @Test
    public void serverTimeIsShownInLocalTime() {
        // 00:30Z plus Shanghai's eight hours gives 08:30; the +08:00 form is the same instant, and
        // a string without a zone is read as local time.
        assertEquals("2020-05-01 08:30", DateTimeUtils.formatIsoDate("2020-05-01T00:30:00.000Z", "yyyy-MM-dd HH:mm"));
        assertEquals("2020-05-01 08:30", DateTimeUtils.formatIsoDate("2020-05-01T08:30:00.000+08:00", "yyyy-MM-dd HH:mm"));
        assertEquals("05-01 08:30", DateTimeUtils.formatIsoDate("2020-05-01 08:30:00", "MM-dd HH:mm"));
        // Empty or unparsable input gives an empty string rather than an exception.
        assertEquals("", DateTimeUtils.formatIsoDate("", "yyyy-MM-dd"));
        assertEquals("", DateTimeUtils.formatIsoDate("soon", "yyyy-MM-dd"));
    }

    @Test
    public void localInputGoesToTheServerAsUtc() {
        // 08:30 in Shanghai is 00:30 UTC, printed with milliseconds and a Z.
        assertEquals("2020-05-01T00:30:00.000Z",
                DateTimeUtils.formatUtcIso(DateTimeUtils.parseDate("2020-05-01 08:30", "yyyy-MM-dd HH:mm")));
        // A start time read with a minutes pattern drops its seconds.
        assertEquals("2020-05-01T00:30:00.000Z", DateTimeUtils.toServerTime(
                DateTimeUtils.parseTime("2020-05-01 08:30:59", "yyyy-MM-dd HH:mm")));
        // Unparsable input gives -1.
        assertEquals(-1, DateTimeUtils.parseToMillis("not a date", "yyyy-MM-dd HH:mm"));
    }

    @Test
    public void feedTimesReadRelativeToNow() {
        Calendar now = Calendar.getInstance();
        // Noon on 15 June 2021 local time; now is passed in, so the labels do not depend on the
        // clock.
        now.set(2021, Calendar.JUNE, 15, 12, 0, 0);
        long t = now.getTimeInMillis();
        // 20 seconds already reads as 1 min, not 0, and 59 minutes is still shown in minutes.
        assertEquals("1 min ago", DateTimeUtils.formatRelative(t - 20 * 1000L, t));
        assertEquals("59 min ago", DateTimeUtils.formatRelative(t - 59 * 60 * 1000L, t));
        // 125 minutes is 2 h 5 min and shows as 2 h.
        assertEquals("2 h ago", DateTimeUtils.formatRelative(t - 125 * 60 * 1000L, t));
        // 20 hours before noon is 16:00 on 14 June, the previous day.
        assertEquals("Yesterday", DateTimeUtils.formatRelative(t - 20 * 60 * 60 * 1000L, t));
        // 105 days back is 2 March of the same year, shown as month-day; 365 days back is 15 June
        // 2020, another year, so the full date appears.
        assertEquals("03-02", DateTimeUtils.formatRelative(t - 105L * 24 * 60 * 60 * 1000L, t));
        assertEquals("2020-06-15", DateTimeUtils.formatRelative(t - 365L * 24 * 60 * 60 * 1000L, t));
    }

    @Test
    public void playTimeIsMinutesAndSecondsUntilAnHour() {
        // 75 s is 1 min 15 s as mm:ss; 3725 s is 1 h 2 min 5 s, which adds an hour field.
        assertEquals("01:15", DateTimeUtils.formatDuration(75));
        assertEquals("1:02:05", DateTimeUtils.formatDuration(3725));
    }
}
