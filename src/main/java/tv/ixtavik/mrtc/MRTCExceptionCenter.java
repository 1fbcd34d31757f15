/*
 * A process-wide singleton that passes reported exceptions to registered observers, which are
 * keyed by their owner's hashCode. The map has no synchronization, and registering an owner whose
 * hashCode is already present replaces that observer. Both reporting methods do nothing when no
 * observer is registered.
 */
package tv.ixtavik.mrtc;

import java.util.HashMap;

public class MRTCExceptionCenter {
    private static final MRTCExceptionCenter instance = new MRTCExceptionCenter();

    public static MRTCExceptionCenter sharedInstance() {
        return instance;
    }

    private HashMap<Integer, MRTCExceptionObserverEvents> observerMap;

    private MRTCExceptionCenter() {
        configuration();
    }

    private void configuration() {
        observerMap = new HashMap<>();
    }

    public void addObserver(Object owner, MRTCExceptionObserverEvents observer) {
        // Two different owners with equal hash codes share one slot, so the second registration
        // replaces the first.
        observerMap.put(owner.hashCode(), observer);
    }

    public void removeObserver(Object owner) {
        observerMap.remove(owner.hashCode());
    }

    /**
     * Unlike addExceptionMessage, this calls each stored observer without checking for null.
     */
    public void addException(MRTCException exception) {
        if (observerMap.size() > 0) {
            for (Integer key : observerMap.keySet()) {
                MRTCExceptionObserverEvents observer = observerMap.get(key);
                observer.onReceivedException(exception);
            }
        }
    }

    public void addExceptionMessage(MRTCException.MRTCExceptionType type, String message, Integer code) {
        if (observerMap.size() > 0) {
            // A single exception object is built only when an observer exists, and that same
            // object is passed to every observer.
            MRTCException exception = new MRTCException(type, message, code);
            for (Integer key : observerMap.keySet()) {
                MRTCExceptionObserverEvents observer = observerMap.get(key);
                if (observer != null) {
                    observer.onReceivedException(exception);
                }
            }
        }
    }
}
