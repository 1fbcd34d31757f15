/*
 * Adds events with a single alert reminder to the device calendar through the calendar content
 * provider, and looks up or deletes them. insertEvent is the core path: it skips titles already
 * present, opens the calendar app's insert screen when no calendar row exists, and otherwise
 * inserts an event row and then a reminder row keyed by the new event's id. The permission
 * wrappers check READ_CALENDAR and WRITE_CALENDAR first and only request them when missing,
 * without retrying the insert afterwards. The instance field reminderMillis sets each event's end
 * time.
 */
package app.calendar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.premissions.EasyPermissions;

import app.host.permission.PermissionHelper;
import d.g.a.b.j1.crash2.KltLog;
import app.util.DateTimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;

/**
 * 系统日历事件及提醒
 */
public class CalendarHelper {
    /**
     * Tag for the debug logs written after each event and reminder insert.
     */
    public static final String TAG = "a";
    /**
     * Read by buildEventValues and buildIntentValues to derive the end time; setReminderMinutes
     * overwrites it for this instance only.
     */
    public int reminderMillis = 10 * 60 * 1000;//事件时长（毫秒），默认10分钟

    /**
     * 获取系统日历中第一个日历的id，没有时返回-1
     */
    @SuppressLint("Range")
    public static int getCalendarId(Context ctx) {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        Cursor calendarCursor = ctx.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, projection,
                null, null, null);
        // Stays -1 when the query returns null or no rows; otherwise it holds the _id of whichever
        // row the provider returns first, since no sort order is given.
        int id = -1;
        if (calendarCursor != null) {
            if (calendarCursor.moveToFirst()) {
                id = calendarCursor.getInt(calendarCursor
                        .getColumnIndex(CalendarContract.Calendars._ID));
            }
            calendarCursor.close();
        }
        return id;
    }

    /**
     * Requests calendar permissions through the host helper with a null callback, so nothing here
     * learns the result.
     */
    public void requestCalendarPermission(Activity activity) {
        PermissionHelper.requestCalendarPermissionForActivity(activity, null);
    }

    public void requestCalendarPermissionFragment(Fragment fragment) {
        PermissionHelper.requestCalendarPermission(fragment, null);
    }

    /**
     * When isPermit is true, inserts only if both calendar permissions are already held; otherwise
     * it requests them and returns null without inserting. When isPermit is false the check is
     * skipped, so the caller must already hold the permissions. Returns the reminder URI from
     * insertEvent.
     */
    @androidx.annotation.Nullable
    public Uri insertEventIfPermitted(Activity activity, String title, String description, String startTime, boolean isPermit) {
        if (isPermit) {
            if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                Calendar startCal = parseStartTime(startTime);
                return insertEvent(activity, title, description, startCal);
            }
            requestCalendarPermission(activity);
            return null;
        } else {
            Calendar startCal = parseStartTime(startTime);
            return insertEvent(activity, title, description, startCal);
        }
    }

    /**
     * 添加到系统日历
     */
    @androidx.annotation.Nullable
    public Uri insertEvent(Context context, String eventDesc, String eventContent, Calendar startCal) {
        // Order matters: the duplicate check runs before any insert, so an existing event with the
        // same title returns null with nothing written and no intent started. An empty title skips
        // that check because isEventPresent returns false for it.
        int calId = getCalendarId(context);
        if (isEventPresent(context, eventDesc)) {
            return null;
        }
        // With no calendar row (-1) the user is sent to the calendar app's insert screen and the
        // method returns null, since nothing is inserted here.
        if (calId < 0) {
            startInsertEventIntent(context, buildIntentValues(eventDesc, eventContent, startCal));
        } else {
            Uri reminderUri = null;
            ContentValues values = buildEventValues(calId, eventDesc, eventContent, startCal);
            // The reminder needs the new event's id, so it is inserted only after the event row
            // exists; a null event URI leaves reminderUri null.
            Uri uri = insertEventRecord(context, values);
            if (uri != null) {
                try {
                    // parseId reads the trailing numeric segment, e.g. a URI ending in /57 gives
                    // event id 57; a URI without one throws, which is logged and yields null.
                    long eventId = ContentUris.parseId(uri);
                    reminderUri = insertReminder(context, eventId);
                } catch (Exception e) {
                    LogTool.warningWithTag(CalendarHelper.class.getSimpleName(), e.getMessage());
                }
            }
            // The returned value is the reminder row's URI, not the event's; deleteEvent expects
            // this form.
            return reminderUri;
        }
        return null;
    }

    /**
     * Parses startTime after passing it through DateTimeUtils.utcToLocal, expecting the pattern
     * yyyy-MM-dd HH:mm:ss. Any failure is only logged and the Calendar keeps the current time, so
     * a bad string schedules the event at the moment of the call.
     */
    @SuppressLint("SimpleDateFormat")
    public Calendar parseStartTime(String startTime) {
        Calendar cal = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            cal.setTime(formatter.parse(DateTimeUtils.utcToLocal(startTime, null, null)));
        } catch (Exception e) {
            LogTool.warningWithTag(CalendarHelper.class.getSimpleName(), e.getMessage());
        }
        return cal;
    }

    /**
     * Inserts when both permissions are held, otherwise requests them through the fragment; the
     * insert result is discarded and no insert follows a later grant.
     */
    public void insertEventWithFragment(Activity activity, String eventDesc, String eventContent, String startTime, Fragment fragment) {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            Calendar startCal = parseStartTime(startTime);
            insertEvent(activity, eventDesc, eventContent, startCal);
        } else {
            requestCalendarPermissionFragment(fragment);
        }
    }

    /**
     * End time is start plus reminderMillis: with the default 600000 ms, a start of 10:00 gives an
     * end of 10:10. The event is stored in the device's default time zone and flagged as having an
     * alarm.
     */
    public final ContentValues buildEventValues(int calId, String eventDesc, String eventContent, Calendar startCal) {
        long startMillis = startCal.getTimeInMillis();
        long endMillis = startCal.getTimeInMillis() + reminderMillis;

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calId);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.TITLE, eventDesc);
        values.put(CalendarContract.Events.DESCRIPTION, eventContent);
        values.put(CalendarContract.Events.HAS_ALARM, 1);

        return values;
    }

    /**
     * Uses the intent extra keys for begin and end time and carries no calendar id, because these
     * values are copied into an ACTION_INSERT intent rather than written to the provider.
     */
    public final ContentValues buildIntentValues(String eventDesc, String eventContent, Calendar startCal) {
        long startMillis = startCal.getTimeInMillis();
        long endMillis = startCal.getTimeInMillis() + reminderMillis;
        ContentValues values = new ContentValues();
        values.put(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis);
        values.put(CalendarContract.EXTRA_EVENT_END_TIME, endMillis);
        values.put(CalendarContract.Events.TITLE, eventDesc);
        values.put(CalendarContract.Events.DESCRIPTION, eventContent);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        return values;
    }

    /**
     * 设置事件时长（分钟）
     */
    public void setReminderMinutes(int minutes) {
        // Converts minutes to milliseconds in int arithmetic: 30 gives 1800000. Values above 35791
        // minutes overflow int.
        reminderMillis = 60 * 1000 * minutes;
    }

    /**
     * 判断权限是否获取
     *
     * @return true 有权限，false 没有权限
     */
    public boolean ensureCalendarPermission(Activity activity) {
        // True only when both READ_CALENDAR and WRITE_CALENDAR are held; otherwise a request is
        // started and false returned, leaving any retry to the caller.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            return true;
        } else {
            requestCalendarPermission(activity);
            return false;
        }
    }

    /**
     * 判断权限是否获取(fragment使用)
     *
     * @return true 有权限，false 没有权限
     */
    public boolean ensureCalendarPermissionForFragment(Context contextent, Fragment fragment) {
        // Checks with the given context but requests through the fragment's host activity, taking
        // the activity path rather than requestCalendarPermissionFragment.
        if (EasyPermissions.hasPermissions(contextent, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            return true;
        } else {
            requestCalendarPermission(fragment.getActivity());
            return false;
        }
    }

    //删除事件
    public void deleteEvent(Context context, Uri reminderUri) {
        try {
            // Takes the last path segment as an id and appends it to the reminders URI; any
            // failure is only logged.
            Uri eventUri = ContentUris.withAppendedId(
                    CalendarContract.Reminders.CONTENT_URI, Long.parseLong(
                            reminderUri.getPath().substring(
                                    reminderUri.getPath().lastIndexOf("/") + 1, reminderUri.getPath().length())));
            // Deletes only the reminder row, e.g. a URI ending in /12 removes reminder 12; the
            // event row itself is left in place.
            context.getContentResolver().delete(eventUri, null, null);
        } catch (Exception e) {
            LogTool.warningWithTag(CalendarHelper.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * 删除事件和提醒,根据事件的标题.删除提醒表和事件表资料
     */
    public void deleteEventsByTitle(Context context, Uri calendarUri, String eventTitle) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }

        // The cursor from calendarUri must expose title and event_id columns; every row whose
        // title equals eventTitle has its event deleted by _id and its reminders by event_id.
        Cursor event = context.getContentResolver().query(calendarUri, null, null, null, null);
        int delete = -1;
        Uri eventUri = CalendarContract.Events.CONTENT_URI;
        Uri reminderUri = CalendarContract.Reminders.CONTENT_URI;

        // 事件
        try {
            if (event != null && event.getCount() > 0) {
                event.moveToFirst();
                while (!event.isAfterLast()) {
                    String title = event.getString(event.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(title)) {
                        // A null eventTitle throws here on the first non-empty title; the
                        // exception is caught below and only logged.
                        if (eventTitle.equals(title)) {
                            String idColumn = "event_id";
                            String eventId = event.getString(event.getColumnIndex(idColumn));
                            String selection = "(_id = ?)";
                            String[] selectionArgs = new String[]{eventId};
                            // Event row first, then its reminders; both deletes use the same
                            // event_id value read from the current cursor row.
                            delete = context.getContentResolver().delete(eventUri, selection, selectionArgs);

                            String remindSelection = "(event_id = ?)";
                            String[] remindSelectionArgs = new String[]{eventId};
                            context.getContentResolver().delete(reminderUri, remindSelection, remindSelectionArgs);

                            if (delete == -1) {
                                break;
                            }
                        }
                    }
                    event.moveToNext();
                }
            }
        } catch (Exception e) {
            LogTool.warningWithTag(getClass().getSimpleName(), e.getMessage());
        } finally {
            // Runs whether the loop ends, breaks or throws, so the cursor is closed on every path.
            if (event != null) {
                event.close();
            }
        }
    }

    public final Uri insertEventRecord(Context context, ContentValues values) {
        // insertEvent treats a null result as a failed insert and parses the event id from a
        // non-null one.
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        KltLog.debug(TAG, "insertEvent: " + uri);
        return uri;
    }

    public final void startInsertEventIntent(Context context, ContentValues values) {
        try {
            // Each ContentValues entry becomes an intent extra so the calendar app's insert screen
            // opens prefilled.
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
            Set<String> keys = values.keySet();
            for (String key : keys) {
                // Long values such as the times are passed as long extras; others as strings.
                Object value = values.get(key);
                if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                } else {
                    // For example HAS_ALARM's Integer 1 is sent as the string "1".
                    intent.putExtra(key, values.getAsString(key));
                }
            }
            // Failures such as no activity handling the intent are caught and only logged.
            context.startActivity(intent);
        } catch (Exception e) {
            LogTool.warningWithTag(CalendarHelper.class.getSimpleName(), "insertEventIntent error: " + e.getMessage());
        }

    }

    public final Uri insertReminder(Context context, long eventId) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        // One alert reminder that fires one minute before the event start.
        values.put(CalendarContract.Reminders.MINUTES, 1);
        values.put(CalendarContract.Reminders.EVENT_ID, eventId);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        Uri uri = cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        KltLog.debug(TAG, "insertReminder: " + uri);
        return uri;
    }

    /**
     * Scans every event title across all calendars with an unfiltered query; compareTo == 0 means
     * an exact, case-sensitive match. A null context or empty title returns false without
     * querying.
     */
    public final boolean isEventPresent(Context context, String eventTitle) {
        if (context != null && (!TextUtils.isEmpty(eventTitle))) {
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                        if (!TextUtils.isEmpty(title) && (eventTitle.compareTo(title) == 0)) {
                            // The cursor is closed before returning from inside the loop.
                            cursor.close();
                            return true;
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Same scan as isEventPresent without the moveToFirst check; on an empty cursor isAfterLast is
     * already true, so the loop is skipped and false returned.
     */
    public boolean containsEventTitle(Context context, String eventTitle) {
        if (context != null && (!TextUtils.isEmpty(eventTitle))) {
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!TextUtils.isEmpty(title) && (eventTitle.compareTo(title) == 0)) {
                        cursor.close();
                        return true;
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
        }
        return false;
    }
}
