/*
 * Pull-side listener that also receives the remote SDP offer sent with "on_offer".
 */
package tv.ixtavik.mrtc;

public interface MRTCSocketPullEvents extends MRTCSocketEvents {
    void onReceivedOffer(String offer);
}
