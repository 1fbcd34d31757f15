package d.g.a.b.j1.eventbus;

import com.huawei.android.klt.core.eventbus.EventBusData;

import org.greenrobot.eventbus.EventBus;

/**
 * Wrappers over the default EventBus that make register and unregister idempotent.
 */
public class EventBusHelper {
    public static boolean isRegistered(Object obj) {
        return EventBus.getDefault().isRegistered(obj);
    }

    public static void post(EventBusData eventBusData) {
        EventBus.getDefault().post(eventBusData);
    }

    public static void postSticky(EventBusData eventBusData) {
        EventBus.getDefault().postSticky(eventBusData);
    }

    public static void register(Object obj) {
        // EventBus throws on a second register of the same subscriber, so registration is checked
        // first.
        if (!isRegistered(obj)) {
            EventBus.getDefault().register(obj);
        }
    }

    public static void unregister(Object obj) {
        if (isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }

    // The names the callers use for the methods above.

    public static void postEvent(EventBusData eventBusData) {
        post(eventBusData);
    }

    public static void postEventStick(EventBusData eventBusData) {
        postSticky(eventBusData);
    }

    public static void registerEventBus(Object obj) {
        register(obj);
    }

    public static void unregisterEventBus(Object obj) {
        unregister(obj);
    }
}
