/*
 * Static wrappers around the default greenrobot EventBus, plus a second set of names that simply
 * forward to them.
 */
package d.g.a.b.j1.eventbus;

import com.huawei.android.klt.core.eventbus.EventBusData;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void post(EventBusData eventBusData) {
        EventBus.getDefault().post(eventBusData);
    }

    /**
     * A sticky post also keeps the latest event of its type, so subscribers that register later
     * still receive it.
     */
    public static void postSticky(EventBusData eventBusData) {
        EventBus.getDefault().postSticky(eventBusData);
    }

    public static void register(Object subscriber) {
        // EventBus throws when an already registered subscriber registers again, so this check
        // turns repeated calls into no-ops; unregister is guarded the same way.
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    // The names the callers use for the methods above.

    public static void postEvent(EventBusData eventBusData) {
        post(eventBusData);
    }

    public static void postEventStick(EventBusData eventBusData) {
        postSticky(eventBusData);
    }

    public static void registerEventBus(Object subscriber) {
        register(subscriber);
    }

    public static void unregisterEventBus(Object subscriber) {
        unregister(subscriber);
    }
}
