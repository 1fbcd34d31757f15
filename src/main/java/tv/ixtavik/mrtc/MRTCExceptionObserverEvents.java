/*
 * Lets an observer registered with the exception center receive a reported MRTCException.
 */
package tv.ixtavik.mrtc;

public interface MRTCExceptionObserverEvents {
    void onReceivedException(MRTCException exception);
}
