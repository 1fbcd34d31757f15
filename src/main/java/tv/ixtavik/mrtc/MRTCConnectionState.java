/*
 * The connection states reported after ICE state changes.
 */
package tv.ixtavik.mrtc;

public enum MRTCConnectionState {
    kMRTCConnectionDisconnected,
    kMRTCConnectionConnected,
    kMRTCConnectionFailed
}
