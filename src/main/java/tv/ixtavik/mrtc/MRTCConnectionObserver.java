/*
 * Receives local ICE candidates and connection state changes, on the executor.
 */
package tv.ixtavik.mrtc;

import org.webrtc.IceCandidate;

public interface MRTCConnectionObserver {
    void didGenerateICECandidate(IceCandidate candidate);
    void didChangeState(MRTCConnectionState state);
}
