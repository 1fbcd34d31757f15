/*
 * Posts the download part's events on EventBus's default bus through one shared instance. Event
 * carries just two ints, and what arg means depends on what.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The download part's events (what, arg), e.g. network changes (what 4: 3 Wi-Fi, 1 mobile, 2 none,
 * 4 other), handed to the app's event bus for the pages that subscribe to {@link Event}.
 */
public class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Only subscribers registered on EventBus.getDefault() receive the event.
     */
    public void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public static class Event {
        public final int what;
        public final int arg;

        public Event(int what, int arg) {
            this.what = what;
            this.arg = arg;
        }
    }
}
