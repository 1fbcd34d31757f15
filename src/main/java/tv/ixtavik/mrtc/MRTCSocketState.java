/*
 * Lifecycle states of the signaling socket, reported to listeners through didChangeState.
 */
package tv.ixtavik.mrtc;

public enum MRTCSocketState {
    kMRTCSocketStateClosed,
    kMRTCSocketConnecting,
    kMRTCSocketStateOpen,
    kMRTCSocketStateFailed
}
