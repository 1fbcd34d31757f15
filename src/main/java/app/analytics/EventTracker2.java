/*
 * Builds and sends the app's analytics events. Each public method first builds a "main" map that
 * starts with the point id from point(). Page, view and dialog entries go through enter(), which
 * records a timestamp in enterTimes. The matching exits go through exit(), which takes that
 * timestamp back out to work out how long the page or dialog stayed open. Every path ends in
 * send(). send() drops the event while enabled is false and otherwise hands it to
 * EventReporter.sendMixEvent. The many alias methods only forward to a few real ones, so any
 * change to a real method changes all of its aliases too.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import app.analytics.view.ActivityUtils;
import app.async.ExecutorManager;
import app.util.DateTimeUtils;

import retrofit2.Callback;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's tracking points. Each point has an id (TrackingPoints, TrackEventIds: "051102" ...)
 * and is sent, as a mixed event, through EventReporter to the analytics endpoint:
 * eventType "click", "page", "pageExit", "view", "viewExit", "show", "dismiss", "event" or "launch",
 * eventSubType the point id, and mainAttribute the point id, the page or element name and, for
 * views, the activity and view path. A page, view or dialog exit carries its enter time: the one
 * the caller gives, else the one recorded when it was tracked as entered, and the time it stayed.
 * Nothing is sent before TrackingConfig.init has enabled tracking.
 */
public class EventTracker2 {

    /**
     * Holder class for a lazy singleton: the JVM creates INSTANCE only when getInstance first
     * touches this class, and class initialisation makes that creation thread-safe without any
     * locking.
     */
    public static class InstanceHolder {
        public static final EventTracker2 INSTANCE = new EventTracker2();
    }

    public static EventTracker2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Enter times in milliseconds by "type:id:name", taken off again on exit.
     */
    public final Map<String, Long> enterTimes = new ConcurrentHashMap<>();

    /**
     * Marked volatile because TrackingConfig.init sets it from one thread while tracking calls
     * read it in send() and sendCollectAsync() from any thread.
     */
    public volatile boolean enabled;

    /**
     * Private, so getInstance is the only way to get a tracker and every caller shares the same
     * enterTimes.
     */
    private EventTracker2() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // ------------------------------------------------------------------ clicks

    public void trackClick(String eventId, View view) {
        // A plain click is the callback form with a null callback, so both paths build the same
        // event.
        trackClickWithCallback(eventId, view, null);
    }

    /**
     * A click; the callback, when given, hears how the post ended. While tracking is off the
     * callback hears nothing.
     */
    public void trackClickWithCallback(String eventId, View view, Callback<String> callback) {
        // pageName and viewPath are added only when a view is given; with a null view the event
        // carries just the eventId.
        Map<String, Object> main = point(eventId);
        if (view != null) {
            Activity activity = ActivityUtils.getActivityFromView(view);
            // The simple class name of the activity that hosts the view, or "" when the view can't
            // be traced to one.
            main.put("pageName", activity == null ? "" : activity.getClass().getSimpleName());
            // Called even when activity is null, so describeView must handle a null activity
            // itself.
            main.put("viewPath", ActivityUtils.describeView(activity, view));
        }
        // Clicks carry no assistant map; only the callback is passed through.
        send("click", eventId, main, null, callback);
    }

    public void trackClickByName(String eventId, String name) {
        Map<String, Object> main = point(eventId);
        // A null name is sent as "" so the map never holds a null value.
        main.put("pageName", name == null ? "" : name);
        send("click", eventId, main, null, null);
    }

    public void trackClickByClass(String eventId, Class<?> cls) {
        // Uses the class's simple name, for example "HomeActivity" with no package, as the page
        // name.
        trackClickByName(eventId, cls == null ? "" : cls.getSimpleName());
    }

    /**
     * A View-based "event" is sent as an ordinary click, with type "click".
     */
    public void trackEvent(String eventId, View view) {
        trackClick(eventId, view);
    }

    /**
     * A name-based "event" is likewise a click, not the "event" type that onEvent sends.
     */
    public void trackEvent(String eventId, String name) {
        trackClickByName(eventId, name);
    }

    // ------------------------------------------------------------------ pages

    /**
     * A page shown; its enter time is kept for trackPageExit.
     */
    public void trackPage(String eventId, String pageName) {
        // Records the enter time under "page:eventId:pageName" and sends a "page" event.
        enter("page", eventId, pageName);
    }

    public void trackPage(String eventId, Class<?> pageClass) {
        // A null class gives the name "". The enter key then ends in ":", which matches only an
        // exit that also passes "".
        trackPage(eventId, pageClass == null ? "" : pageClass.getSimpleName());
    }

    public void trackPageView(String eventId, String pageName) {
        trackPage(eventId, pageName);
    }

    /**
     * Looks up the "page" key. eventId and pageName must match those given to trackPage exactly,
     * or no enter time is found and stayTime is left out.
     */
    public void trackPageExit(String eventId, String pageName, String openTime) {
        exit("page", "pageExit", eventId, pageName, openTime, null);
    }

    // ------------------------------------------------------------------ parts of a page, dialogs

    public void trackViewEvent(String eventId, String name, Map<String, Object> extra) {
        // Enters under kind "view", so the matching exit is trackViewExit, not trackPageExit.
        enter("view", eventId, name, extra);
    }

    public void trackViewExit(String eventId, String name, String openTime, Map<String, Object> extra) {
        // Pairs with trackViewEvent through the key "view:eventId:name"; extra is copied into the
        // assistant map.
        exit("view", "viewExit", eventId, name, openTime, extra);
    }

    public void trackShow(String eventId, String name) {
        // A dialog shown: kind "show" is both the event type and the first part of the enter key.
        enter("show", eventId, name);
    }

    /**
     * Looks up the key under "show" but sends the event type "dismiss". This is why exit() takes
     * the kind and the type as two separate arguments.
     */
    public void trackDismiss(String eventId, String name, String showTime) {
        exit("show", "dismiss", eventId, name, showTime, null);
    }

    // ------------------------------------------------------------------ app level

    /**
     * A start or return of the app, with the privacy session it runs under.
     */
    public void sendLaunchLog(String sessionToken, long launchTime) {
        // Launch events skip point(), so their main map has no eventId; "appLaunch" goes only as
        // the event id argument.
        Map<String, Object> main = new HashMap<>();
        main.put("sessionToken", sessionToken == null ? "" : sessionToken);
        // Stored as a Long in the main map, just as the caller passed it.
        main.put("launchTime", launchTime);
        send("launch", "appLaunch", main, null, null);
    }

    /**
     * Sends a ready-made collection record (UEM data mirrored in offline mode) off the calling
     * thread, as a "DataCollection" message.
     */
    public void sendCollectAsync(Map<String, Object> config) {
        // The enabled check runs on the calling thread before any work is queued, so nothing is
        // queued while tracking is off.
        if (!enabled || config == null) {
            return;
        }
        // The message is built and posted on the background pool; msgTime is the time the task
        // runs, not the time of the call.
        ExecutorManager.getInstance().execute(() -> {
            Map<String, Object> message = new HashMap<>();
            message.put("msgType", "DataCollection");
            message.put("msgContent", config);
            message.put("msgTime", now());
            // Goes straight to postEvent, skipping sendMixEvent and any second enabled check.
            EventReporter.getInstance().postEvent(message);
        });
    }

    /**
     * A point with free text (a result, an error message).
     */
    public void onEvent(String eventId, String content, Map<String, Object> extra) {
        // A null content is sent as "".
        Map<String, Object> main = point(eventId);
        main.put("content", content == null ? "" : content);
        // The extra map is passed as the assistant map unchanged, with no copy made here.
        send("event", eventId, main, extra, null);
    }

    public void track(String eventId, String content) {
        // Shorthand for onEvent with no extra map.
        onEvent(eventId, content, null);
    }

    // ------------------------------------------------------------------ the same points under other names

    public void reportClick(String eventId, View view) {
        trackClick(eventId, view);
    }

    public void report(String eventId, View view) {
        trackClick(eventId, view);
    }

    public void trackClickEvent(String eventId, View view) {
        trackClick(eventId, view);
    }

    public void trackPageStart(String eventId, String pageName) {
        trackPage(eventId, pageName);
    }

    public void trackPageEvent(String eventId, String pageName) {
        trackPage(eventId, pageName);
    }

    /**
     * Enters under kind "view", so it pairs with trackViewExit or onPageEnd.
     */
    public void trackModule(String eventId, String name) {
        trackViewEvent(eventId, name, null);
    }

    /**
     * Despite its name, this records a "view" entry, not a "page" one. A later trackPageExit with
     * the same id and name will not find its enter time.
     */
    public void onPageStart(String eventId, String name, Map<String, Object> extra) {
        trackViewEvent(eventId, name, extra);
    }

    /**
     * Exits the "view" kind, so it pairs with onPageStart, trackViewEvent or trackModule.
     */
    public void onPageEnd(String eventId, String name, String openTime, Map<String, Object> extra) {
        trackViewExit(eventId, name, openTime, extra);
    }

    // ------------------------------------------------------------------ inside

    private void enter(String kind, String eventId, String name) {
        enter(kind, eventId, name, null);
    }

    private void enter(String kind, String eventId, String name, Map<String, Object> extra) {
        // The time is stored before send() checks enabled, so entries are recorded even while
        // tracking is off. A second enter with the same key replaces the earlier time.
        enterTimes.put(key(kind, eventId, name), System.currentTimeMillis());
        Map<String, Object> main = point(eventId);
        // The map holds "" for a null name, while key() uses the raw name and gets "null". Enter
        // and exit both build the key the same way, so they still match.
        main.put("pageName", name == null ? "" : name);
        send(kind, eventId, main, extra, null);
    }

    /**
     * openTime wins over the recorded enter time; stayTime is only known from the latter.
     */
    private void exit(String kind, String type, String eventId, String name, String openTime,
            Map<String, Object> extra) {
        // remove, not get: a second exit for the same key finds nothing and sends no stayTime.
        // Example: trackPage("051102","Home") at t=1000, then trackPageExit("051102","Home",null)
        // at t=6000, sends openTime as the UTC ISO form of 1000 and stayTime 5000.
        Long enteredAt = enterTimes.remove(key(kind, eventId, name));
        Map<String, Object> main = point(eventId);
        main.put("pageName", name == null ? "" : name);
        // The extra map is copied so the keys added below never change the caller's map.
        Map<String, Object> assistant = extra == null ? new HashMap<>() : new HashMap<>(extra);
        if (openTime != null) {
            assistant.put("openTime", openTime);
        } else if (enteredAt != null) {
            assistant.put("openTime", DateTimeUtils.formatUtcIso(new Date(enteredAt)));
        }
        if (enteredAt != null) {
            assistant.put("stayTime", System.currentTimeMillis() - enteredAt);
        }
        // closeTime is always added, even when no enter time was found.
        assistant.put("closeTime", now());
        // type is the exit event type ("pageExit", "viewExit" or "dismiss"), not the kind used for
        // the key.
        send(type, eventId, main, assistant, null);
    }

    private void send(String type, String eventId, Map<String, Object> main, Map<String, Object> assistant,
            Callback<String> callback) {
        // The single gate for every event except sendCollectAsync; an event dropped here is not
        // queued or retried.
        if (!enabled) {
            return;
        }
        EventReporter.getInstance().sendMixEvent(type, eventId, main, assistant, null, callback);
    }

    /**
     * Each call returns a new map, so callers can add their own fields without touching other
     * events.
     */
    private static Map<String, Object> point(String eventId) {
        Map<String, Object> main = new HashMap<>();
        main.put("eventId", eventId == null ? "" : eventId);
        return main;
    }

    /**
     * Joins kind, id and name with ":"; null parts become "null", for example "page:051102:null".
     */
    private static String key(String kind, String eventId, String name) {
        return kind + ":" + eventId + ":" + name;
    }

    /**
     * The current time formatted as a UTC ISO string, used for closeTime and msgTime.
     */
    private static String now() {
        return DateTimeUtils.formatUtcIso(new Date());
    }
}
