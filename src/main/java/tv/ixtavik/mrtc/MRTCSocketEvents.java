/*
 * Callbacks from the signaling socket: connection failure, state changes, disconnect reason and
 * remote ICE candidates.
 */
package tv.ixtavik.mrtc;

public interface MRTCSocketEvents {

    void connectFailWithException(MRTCException exception);

    void didChangeState(MRTCSocketState state);

    void disconnectWithReason(String reason);

    void onReceivedCandidate(String candidate, Integer mline, String mid);
}
