/*
 * Process-wide event bus: post pushes an Event into one subject, and each subscriber of
 * toObservable receives it on the main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The download pages' events by code (70 an item played offline, 2132 an item downloaded, 2144
 * items deleted, 2148 reload the items, 2180 courses deleted, 4 the network), delivered on the main
 * thread to whoever listens now.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * toSerialized lets post be called from several threads at once. A PublishSubject keeps
     * nothing, so an event posted with no subscriber is lost, and a late subscriber sees only
     * later events.
     */
    private final Subject<Event> subject = PublishSubject.<Event>create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Event event) {
        subject.onNext(event);
    }

    public Observable<Event> toObservable() {
        return subject.observeOn(AndroidSchedulers.mainThread());
    }

    public static class Event {
        private final int code;
        private final Object data;

        public Event(int code, Object data) {
            this.code = code;
            this.data = data;
        }

        public int getCode() {
            return code;
        }

        public Object getData() {
            return data;
        }
    }
}
