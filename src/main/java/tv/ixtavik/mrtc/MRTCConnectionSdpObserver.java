/*
 * Receives the description created and set locally for an offer or answer.
 */
package tv.ixtavik.mrtc;

import org.webrtc.SessionDescription;

public interface MRTCConnectionSdpObserver {
    void onCreateSuccess(SessionDescription sdp);
}
