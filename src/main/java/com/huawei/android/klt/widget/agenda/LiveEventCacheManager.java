/*
 * Keeps a local record of the system calendar events created for live sessions so that they can be
 * removed later. addEvent and consumeEvent both go through loadEventMap and saveEventMap. These
 * read and rewrite one Gson-serialized bean under the "event" key of the "live_calendar_event"
 * preferences, and every write replaces the whole stored map. Entries are keyed by start time.
 * Each value is itself a JSON string that maps the end time to the event URI, so consumeEvent
 * needs both times to find the URI to delete.
 */
package com.huawei.android.klt.widget.agenda;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.core.log.LogTool;

import app.calendar.CalendarHelper;
import app.util.PreferenceUtils;
import app.common.SystemUtil;

import org.json.JSONObject;

/**
 * 系统日历事件的本地缓存操作类
 */

public class LiveEventCacheManager {
    public static final String TAG = LiveEventCacheManager.class.getSimpleName();

    public CalendarHelper eventHandler;

    public LiveEventCacheManager(@NonNull Context context, @NonNull CalendarHelper calendarHelper) {
        this.eventHandler = calendarHelper;
    }

    /**
     * A missing or empty cache, a start time with no entry, or an end time absent from the inner
     * JSON returns false and leaves the stored map as it was.
     */
    public boolean consumeEvent(@NonNull String startLiveTime, @NonNull String endLiveTime) {
        // 获取map
        ArrayMap<String, String> dateTimeMap = loadEventMap();
        if (dateTimeMap == null || dateTimeMap.isEmpty()) {
            return false;
        }

        try {
            // 根据当前直播开始时间拿到事件的Uri，根据Uri删除系统日历上的事件
            JSONObject jsonObject = new JSONObject(dateTimeMap.get(startLiveTime));
            // Example: with the stored value {"E":"U"} for this start time, endLiveTime E yields
            // U; any other end time makes get throw, so the event is neither deleted nor dropped
            // from the cache.
            String eventUri = (String) jsonObject.get(endLiveTime);
            if (eventHandler != null) {
                // Deletion runs before the cache entry is removed, so if it throws, the entry
                // stays cached.
                eventHandler.deleteEventsByTitle(SystemUtil.getAppContext(), Uri.parse(eventUri), endLiveTime);

                dateTimeMap.remove(startLiveTime);
                LiveCalendarEventBean eventBean = new LiveCalendarEventBean();
                eventBean.arrayMapList = dateTimeMap;
                saveEventMap(eventBean);
            }
        } catch (Exception exception) {
            LogTool.infoWithTag(LiveEventCacheManager.class.getSimpleName(), exception.getMessage());
            return false;
        }
        return true;
    }


    /**
     * @return ：取出之前保存在本地的事件的map
     */
    public final ArrayMap<String, String> loadEventMap() {
        // 获取map
        final String liveCalendarEventBeanString = PreferenceUtils.readString("live_calendar_event", "event", "");
        // An unset preference reads as "", which Gson turns into null, so callers get null rather
        // than an empty map before the first save.
        LiveCalendarEventBean liveCalendarEventBean = new Gson().fromJson(liveCalendarEventBeanString, LiveCalendarEventBean.class);
        return liveCalendarEventBean != null ? liveCalendarEventBean.arrayMapList : null;
    }

    public void saveEventMap(Object eventBean) {
        // Writes synchronously and replaces the whole stored value, so callers must pass a bean
        // holding the complete map, not just the change.
        PreferenceUtils.saveStringSync("live_calendar_event", "event", new Gson().toJson(eventBean));
    }


    /**
     * Example: addEvent(S, E, U) stores the string {"E":"U"} under key S; calling it again with
     * the same S replaces the earlier pair, so each start time keeps one end time and one URI.
     */
    public void addEvent(@NonNull String startTime, @NonNull String endTime, @NonNull Uri uri) {
        if (uri == null) {
            LogTool.errorWithTag(TAG, "event uri should not be a null value .");
            return;
        }
        LiveCalendarEventBean liveCalendarEventBean = new LiveCalendarEventBean();

        ArrayMap<String, String> dateTimeMap = loadEventMap();
        if (dateTimeMap != null && dateTimeMap.size() > 0) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put(endTime, uri.toString());
            String jsonString = new Gson().toJson(map);
            dateTimeMap.put(startTime, jsonString);
            liveCalendarEventBean.arrayMapList = dateTimeMap;
        } else {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put(endTime, uri.toString());
            String jsonString = new Gson().toJson(map);
            arrayMap.put(startTime, jsonString);
            liveCalendarEventBean.arrayMapList = arrayMap;
        }
        saveEventMap(liveCalendarEventBean);
    }


    /**
     * Gson writes this as an object whose arrayMapList member holds the start-time map, the shape
     * loadEventMap reads back.
     */
    public static class LiveCalendarEventBean extends BaseBean {
        private static final long serialVersionUID = -6529727810873958609L;

        //key:事件开始时间；value：事件结束时间+Uri地址
        public ArrayMap<String, String> arrayMapList;
    }
}
